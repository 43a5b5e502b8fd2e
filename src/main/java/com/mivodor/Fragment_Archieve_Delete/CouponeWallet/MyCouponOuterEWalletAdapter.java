/*
 * Turns a list of CouponPojo records into wallet cards. Each card shows a shop image, a site logo,
 * the coupon image, a QR code fetched from one of two hosts, a discount line, a scrollable
 * description and shop contact details. onCreateViewHolder inflates one card layout, and
 * CouponHolder wires the card's buttons to the single OnItemClickListener, passing a status string
 * that names the action. onBindViewHolder fills each card and finally calls bind, which replaces
 * the whole-card click handler. The comesfrom string given at construction decides whether the
 * download/print row shows, and filterList swaps the whole list at once.
 */
package com.mivodor.Fragment_Archieve_Delete.CouponeWallet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.Coupon2.CouponPojo;
import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MyCouponOuterEWalletAdapter extends RecyclerView.Adapter<MyCouponOuterEWalletAdapter.CouponHolder> {

    /**
     * Receives every card action. status is a fixed string such as "Cell", "btn_download",
     * "btn_print", "btn_delete", "btn_unarchive1" or "btn_archive1", and view is either the
     * clicked view or the card's main container.
     */
    public interface OnItemClickListener {
        void onItemClick(CouponPojo item, int position, String status, View view);
    }

    String TAG = "Myy MyCouponOuterEWalletAdapter ";

    /**
     * The constructor and filterList both assign the caller's list directly, so getItemCount and
     * every click handler read the caller's own list.
     */
    private List<CouponPojo> couponsList;
    private Context context;
    /**
     * The constructor-installed handlers read this field at click time, so a listener set later
     * through setListener reaches existing cards. The handler installed by bind keeps the listener
     * it was given.
     */
    private MyCouponOuterEWalletAdapter.OnItemClickListener listener;
    /**
     * onBindViewHolder calls equals on this directly, so it must not be null; only
     * "LocalShopsCoupon" shows the download/print row.
     */
    private String comesfrom;

    public MyCouponOuterEWalletAdapter(Context context, List<CouponPojo> couponsList, String comesfrom, MyCouponOuterEWalletAdapter.OnItemClickListener listener) {
        this.context =  context;
        this.couponsList = couponsList;
        this.listener = listener;
        this.comesfrom = comesfrom;

    }

    /**
     * Caches the card's views once per inflation. Its button handlers look up the current item
     * through getAdapterPosition at click time instead of holding a bound item.
     */
    public class CouponHolder extends RecyclerView.ViewHolder {
        public RelativeLayout couponmainContainer;
        public LinearLayout lvButtonContainer;
        public ImageView img_wemakelogo_ce, img_couponimage_ce, img_localshopimage_ce, img_barcodeimage_ce;
        public TextView tv_discount_ce, tv_coupon_name_ce, tv_localshop_map_ce, tv_generate_code_ce;
        public ImageView btnRedirect;
        public TextView tv_localshop_title_ce, tv_localshop_phone_ce, tv_localshop_website_ce;
        public LinearLayout btn_download, btn_print;
        public FancyButton btnSeeMore;
        public LinearLayout lvButtonContainerArchived;
        public LinearLayout btnUnArchived;
        public TextView txtUnArchived;
        public LinearLayout btnDeleteArchived;
        public TextView txtDeleteArchived;
        public LinearLayout btnArchive;


        public CouponHolder(@NonNull View view) {
            super(view);
            couponmainContainer = view.findViewById(R.id.couponmainContainer);
            lvButtonContainer = view.findViewById(R.id.lvButtonContainer);
            img_wemakelogo_ce = view.findViewById(R.id.img_wemakelogo_ce);
            img_couponimage_ce = view.findViewById(R.id.img_couponimage_ce);
            img_localshopimage_ce = view.findViewById(R.id.img_localshopimage_ce);
            img_barcodeimage_ce = view.findViewById(R.id.img_barcodeimage_ce);
            tv_discount_ce = view.findViewById(R.id.tv_discount_ce);
            tv_coupon_name_ce = view.findViewById(R.id.tv_coupon_name_ce);
            tv_localshop_map_ce = view.findViewById(R.id.tv_localshop_map_ce);
            tv_generate_code_ce = view.findViewById(R.id.tv_generate_code_ce);
            btnRedirect = view.findViewById(R.id.btnRedirect);
            tv_localshop_title_ce = view.findViewById(R.id.tv_localshop_title_ce);
            tv_localshop_phone_ce = view.findViewById(R.id.tv_localshop_phone_ce);
            tv_localshop_website_ce = view.findViewById(R.id.tv_localshop_website_ce);
            btn_download = view.findViewById(R.id.btn_download);
            btn_print = view.findViewById(R.id.btn_print);
            btnSeeMore = view.findViewById(R.id.btnSeeMore);
            lvButtonContainerArchived = view.findViewById(R.id.lvButtonContainerArchived);
            btnUnArchived = view.findViewById(R.id.btnUnArchived);
            txtUnArchived = view.findViewById(R.id.txtUnArchived);
            btnDeleteArchived = view.findViewById(R.id.btnDeleteArchived);
            txtDeleteArchived = view.findViewById(R.id.txtDeleteArchived);
            btnArchive = view.findViewById(R.id.btnArchive);


            // The site's primary colour from Singleton1 is stripped of spaces before parsing, so
            // "#1E88E5 " becomes "#1E88E5". Color.parseColor throws IllegalArgumentException for a
            // string it cannot parse, which makes holder creation fail.
            tv_discount_ce.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            tv_coupon_name_ce.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            tv_localshop_website_ce.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            btnSeeMore.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")));
            btnSeeMore.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")));

            // Reports "localshop_website_click" for whole-card taps. onBindViewHolder ends with
            // bind, which sets a new listener on itemView, so once a card is bound its taps report
            // "Cell".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION while the item is being removed
                        // or the data is being reset. Skipping that case avoids an out-of-range
                        // get on couponsList.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(couponsList.get(position), position, "localshop_website_click", v );
                        }
                    }
                }
            });

            // Hides the button row, hands couponmainContainer to the listener, then shows the row
            // again after 2000 ms. The row is hidden and restored even when position is
            // NO_POSITION.
            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        lvButtonContainer.setVisibility(View.GONE);
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(couponsList.get(position), position, "btn_download", couponmainContainer );
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lvButtonContainer.setVisibility(View.VISIBLE);
                            }
                        }, 2000);
                    }
                }
            });

            // Follows the same hide, notify and restore-after-2000-ms sequence as download, with
            // status "btn_print".
            btn_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        lvButtonContainer.setVisibility(View.GONE);
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(couponsList.get(position), position, "btn_print", couponmainContainer );
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lvButtonContainer.setVisibility(View.VISIBLE);
                            }
                        }, 2000);
                    }
                }
            });

            // This handler and the two below pass couponmainContainer with the statuses
            // "btn_delete", "btn_unarchive1" and "btn_archive1". None of them touches the button
            // row.
            btnDeleteArchived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(couponsList.get(position), position, "btn_delete", couponmainContainer );
                        }
                    }
                }
            });

            btnUnArchived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(couponsList.get(position), position, "btn_unarchive1", couponmainContainer );
                        }
                    }
                }
            });

            btnArchive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(couponsList.get(position), position, "btn_archive1", couponmainContainer );
                        }
                    }
                }
            });

        }

        /**
         * Replaces the constructor's itemView handler with one that reports "Cell". It uses the
         * item and position captured at bind time instead of looking them up on click, and it
         * calls listener without a null check, so listener must be set whenever a bound card is
         * tapped.
         */
        public void bind(final CouponPojo item, final OnItemClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell", v );
                }
            });
        }
    }

    @NonNull
    @Override
    public MyCouponOuterEWalletAdapter.CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.ewallet_coupon_outer_cell, parent, false);
        return new MyCouponOuterEWalletAdapter.CouponHolder(view);
    }

    public MyCouponOuterEWalletAdapter.OnItemClickListener getListener() {
        return listener;
    }

    /**
     * The swap takes effect at once for the constructor-installed handlers. Handlers installed by
     * bind pick it up only when their card is bound again.
     */
    public void setListener(MyCouponOuterEWalletAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCouponOuterEWalletAdapter.CouponHolder holder, int i) {

        final CouponPojo couponPojo = couponsList.get(i);

        // The archived row is set GONE here and again in both branches below, so this adapter
        // never shows it.
        holder.lvButtonContainerArchived.setVisibility(View.GONE);

        if(comesfrom.equals("LocalShopsCoupon")){
            holder.lvButtonContainer.setVisibility(View.VISIBLE);
            holder.lvButtonContainerArchived.setVisibility(View.GONE);
        }else{
            holder.lvButtonContainer.setVisibility(View.GONE);
            holder.lvButtonContainerArchived.setVisibility(View.GONE);
        }

        // 1. Localshops Image
        String url_str = context.getString(R.string.api_master_url) + "/upload/localshops/" + couponPojo.getLocalshop_image();
        Log1.i(TAG,"url_str = "+url_str);
        // Picasso shows img_not_available while loading and on failure. Because every load targets
        // the holder's ImageView, a new load into a recycled view replaces the earlier request.
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_localshopimage_ce);

        // 2. WeMakeLogo
        SharedPreferences sharedpreferences = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
        String imgAppIcon_url_str;
        // Site ID "101" uses a fixed logo under domain_url. Any other ID builds a path on the
        // master API host, so ID "7" gives .../upload/logo/7/logo.png. getMY_SITEID must not
        // return null.
        if(Singleton1.getInstance().getMY_SITEID().equals("101")){
            imgAppIcon_url_str = context.getString(R.string.domain_url) + "/images/app/barton_logo.png";
        }else{
            imgAppIcon_url_str = context.getString(R.string.api_master_url) + "/upload/logo/" + Singleton1.getInstance().getMY_SITEID() + "/logo.png";
        }
        Log1.i(TAG,"imgAppIcon_url_str = "+imgAppIcon_url_str);
        Picasso.get()
                .load(imgAppIcon_url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_wemakelogo_ce);

        // 3. Coupons
        String url_str3 = context.getString(R.string.api_master_url) + "/upload/coupon/" + couponPojo.getCoupon_image();
        Log1.i(TAG,"url_str = "+url_str3);
        Picasso.get()
                .load(url_str3)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_couponimage_ce);

        // 3. Scan Barcode
        String siteurl = sharedpreferences.getString(context.getString(R.string.SITE_URL), "");
        // Builds two candidate QR image URLs for the same generate code: first on the master API
        // host, then on the SITE_URL stored in the login shared preferences, which falls back to
        // "" when absent. Code "AB12" gives .../upload/userfiles/qrcode/AB12.png on each host.
        final String url_str_scansecond = context.getString(R.string.api_master_url) + "/upload/userfiles/qrcode/" + couponPojo.getGenerate_code()+".png";
        Log1.i(TAG,"image url_str_scansecond = "+url_str_scansecond);
        final String url_str_scansecond_siteconfig = siteurl + "/upload/userfiles/qrcode/" + couponPojo.getGenerate_code()+".png";

        holder.img_barcodeimage_ce.setVisibility(View.VISIBLE);
        // The tag records the primary URL this view was bound for. The delayed check below
        // compares against it to notice that the holder has since been rebound to a different
        // coupon.
        holder.img_barcodeimage_ce.setTag(url_str_scansecond);
        Picasso.get()
                .load(url_str_scansecond)
                .into(holder.img_barcodeimage_ce,new Callback() {

                    @Override
                    public void onSuccess() {
                        // On success the view is made visible and the same URL is requested again
                        // into it.
                        holder.img_barcodeimage_ce.setVisibility(View.VISIBLE);
                        Picasso.get()
                                .load(url_str_scansecond)
                                .into(holder.img_barcodeimage_ce);
                        Log1.i(TAG,"image is already filled");
                    }

                    @Override
                    public void onError(Exception e) {
                        // Falls back to the site-config host. A failure here is ignored, which
                        // leaves the visibility decision to the delayed check below.
                        Picasso.get()
                                .load(url_str_scansecond_siteconfig)
                                .into(holder.img_barcodeimage_ce, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        holder.img_barcodeimage_ce.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                    }
                                });

                        Log1.i(TAG,"image is empty, take from siteconfig");
                        Log1.i(TAG,"image is empty, take from siteconfig"+" and new url_str_scansecond_siteconfig = "+url_str_scansecond_siteconfig);
                        // After 1000 ms the check runs only if the tag still holds this coupon's
                        // primary URL. It then hides the view when getDrawable is null at that
                        // moment and shows it otherwise.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if (!url_str_scansecond.equals(holder.img_barcodeimage_ce.getTag())) {
                                    return;
                                }
                                if (holder.img_barcodeimage_ce.getDrawable() == null) {
                                    Log1.i(TAG,"img_barcode_scansecond image not loaded yet");
                                    holder.img_barcodeimage_ce.setVisibility(View.GONE);
                                } else {
                                    Log1.i(TAG,"img_barcode_scansecond image is loaded");
                                    holder.img_barcodeimage_ce.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 1000);
                    }
                });

        holder.img_barcodeimage_ce.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens the full-screen barcode screen with both candidate URLs, push_view set to
                // "ecardpage" and an empty barcodeNumber.
                Intent intent = new Intent(context, MyFullBarcodeShowActivity.class);
                intent.putExtra("push_view","ecardpage");
                intent.putExtra("url_str1", url_str_scansecond );
                intent.putExtra("url_str2", url_str_scansecond_siteconfig);
                intent.putExtra("barcodeNumber", "");
                context.startActivity(intent);
            }
        });

        // 4. Percentage Off

        if(couponPojo.getCoupon_discount()!=null && !couponPojo.getCoupon_discount().equals("")){
            holder. tv_discount_ce.setText(couponPojo.getCoupon_discount() + "% DISCOUNT");
        }else{
            holder. tv_discount_ce.setText("");
        }


        holder.tv_coupon_name_ce.setText(couponPojo.getCoupon_name());

        // Resetting to GONE before the description check stops a recycled card from keeping See
        // More from an earlier, longer description.
        holder.btnSeeMore.setVisibility(View.GONE);
        // 4. Description
        if(couponPojo.getCoupon_desc()!=null && !couponPojo.getCoupon_desc().equals("")){
            // The HTML markup is rendered to plain text, then one fixed character sequence is
            // replaced by a space. This happens before the text is displayed and before its length
            // is measured below.
            String strTmp = Html.fromHtml(couponPojo.getCoupon_desc(), Html.FROM_HTML_MODE_COMPACT).toString();
            strTmp = strTmp.replace("\u00e2\u20ac\u201c"," ");
            Log1.i(TAG,"strTmp = "+strTmp);
            holder.tv_localshop_map_ce.setText(strTmp);
            holder.tv_localshop_map_ce.setVisibility(View.VISIBLE);


            // Asking the parent not to intercept lets the description scroll inside the card
            // instead of the list taking the drag. Returning false leaves the event to the
            // TextView's ScrollingMovementMethod.
            holder . tv_localshop_map_ce . setOnTouchListener ( new View . OnTouchListener ( ){
                @Override
                public boolean onTouch (View v, MotionEvent event) {
                    // Tell the parent scroll view that we are in control now
                    // This will override if scroll view is using this event
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            holder . tv_localshop_map_ce . setMovementMethod ( new ScrollingMovementMethod ( ) );



            // Length is counted on the rendered plain text, so 150 visible characters show See
            // More while exactly 100 do not, whatever the size of the HTML source.
            if(strTmp.length()>100){
                holder.btnSeeMore.setVisibility(View.VISIBLE);
            }else{
                holder.btnSeeMore.setVisibility(View.GONE);
            }

        }else{
            // With no description, btnSeeMore stays GONE from the reset above.
            holder.tv_localshop_map_ce.setVisibility(View.GONE);
        }


        // The handler is set on every bind, even when the button is hidden. It renders the
        // description again with the same replacement and shows it in a non-cancelable dialog that
        // closes only through its one button.
        holder.btnSeeMore.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Log1.i(TAG,"btnSeeMore Read more button clicked");

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("About Us");

                String strTmp = Html.fromHtml(couponPojo.getCoupon_desc(), Html.FROM_HTML_MODE_COMPACT).toString();
                strTmp = strTmp.replace("\u00e2\u20ac\u201c"," ");
                Log1.i(TAG,"strTmp = "+strTmp);

                builder.setMessage(strTmp);
                builder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Log1.i(TAG,"Ok clicked");
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.show();

            }
        });





        // getGenerate_code must not be null, because it is concatenated here and compared with
        // equals just below.
        holder.tv_generate_code_ce.setText("Coupon Code: " + couponPojo.getGenerate_code());

        // Only the exact code "REDIRECT" shows the redirect button; any other code hides it, which
        // also resets a recycled card.
        if(couponPojo.getGenerate_code().equals("REDIRECT")){
            holder.btnRedirect.setVisibility(View.VISIBLE);
        }else{
            holder.btnRedirect.setVisibility(View.GONE);
        }


        holder.btnRedirect.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens the coupon link in whatever app handles ACTION_VIEW for that URI.
                // getCoupon_link must not be null because toString is called on it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(couponPojo.getCoupon_link().toString()));
                context.startActivity(intent);
            }
        });

        // The literal string "null" counts as missing, the same as null or empty. Each of the
        // three shop fields is hidden on its own when missing, and the VISIBLE branch undoes a
        // hide left over from an earlier bind.
        if(couponPojo.getLocalshop_title()!=null && !couponPojo.getLocalshop_title().equals("null")&& !couponPojo.getLocalshop_title().equals("")){
            holder.tv_localshop_title_ce.setText(couponPojo.getLocalshop_title());
            holder.tv_localshop_title_ce.setVisibility(View.VISIBLE);
        }else{
            holder.tv_localshop_title_ce.setVisibility(View.GONE);
        }

        if(couponPojo.getLocalshop_phone()!=null && !couponPojo.getLocalshop_phone().equals("null")&& !couponPojo.getLocalshop_phone().equals("")){
            holder.tv_localshop_phone_ce.setText(couponPojo.getLocalshop_phone());
            holder.tv_localshop_phone_ce.setVisibility(View.VISIBLE);
        }else{
            holder.tv_localshop_phone_ce.setVisibility(View.GONE);
        }

        if(couponPojo.getLocalshop_website()!=null && !couponPojo.getLocalshop_website().equals("null")&& !couponPojo.getLocalshop_website().equals("")){
            holder.tv_localshop_website_ce.setText(couponPojo.getLocalshop_website());
            holder.tv_localshop_website_ce.setVisibility(View.VISIBLE);
        }else{
            holder.tv_localshop_website_ce.setVisibility(View.GONE);
        }

        // This call must come last in binding because it replaces the constructor's itemView
        // handler. It passes the position as it stands at bind time.
        holder.bind(couponsList.get(i), listener,i);

    }

    @Override
    public int getItemCount() {
        return couponsList.size();
    }

    /**
     * Takes the given list by reference and calls notifyDataSetChanged, which rebinds every card.
     * Later changes to that list need another notify before they appear.
     */
    public void filterList(List<CouponPojo> filteredCoupon) {
        couponsList = filteredCoupon;
        notifyDataSetChanged();
    }

}
