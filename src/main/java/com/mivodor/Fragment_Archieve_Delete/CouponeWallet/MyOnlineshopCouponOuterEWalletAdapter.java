/*
 * Shows a list of online-shop coupons in a RecyclerView, one card per OnlineshopCouponPojo, and
 * reports taps back through OnItemClickListener with a string that names the action.
 * onBindViewHolder fills each card: it builds image URLs from string resources, the site ID and
 * the saved SITE_URL, then loads them with Picasso. For the QR image it tries a second URL when
 * the first one fails. CouponHolder looks up the views and wires the button listeners once per
 * holder, and bind() then replaces the whole-row listener on each bind. The list reference is
 * shared between the adapter and the holders' listeners, so filterList() changes what every later
 * click resolves to.
 */
package com.mivodor.Fragment_Archieve_Delete.CouponeWallet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.Fragment_Archieve_Delete.AllThree.MyFullBarcodeShowActivity;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Adapter whose rows are CouponHolder instances inflated from ewallet_onlineshopcoupon_outer_cell;
 * comesfrom decides whether the download/print button row is shown.
 */
public class MyOnlineshopCouponOuterEWalletAdapter extends RecyclerView.Adapter<MyOnlineshopCouponOuterEWalletAdapter.CouponHolder>{

    /**
     * Backing list read by position in onBindViewHolder, getItemCount and every holder click
     * listener; filterList swaps the reference.
     */
    private List<OnlineshopCouponPojo> couponsList;
    String TAG="Myy MyOnlineshopCouponOuterEWalletAdapter ";
    /**
     * strType values sent by this adapter are "Cell", "localshop_website_click", "btn_download",
     * "btn_print", "btn_delete", "btn_unarchive1" and "btn_archive1"; view is the tapped view for
     * row clicks and couponmainContainer for the button actions.
     */
    public interface OnItemClickListener {
        void onItemClick(OnlineshopCouponPojo item,int position,String strType,View view);
    }

    private OnItemClickListener listener;
    /**
     * The holder button listeners read this field at click time, so a new listener applies at
     * once; row clicks use the listener passed in by bind() at the last bind instead.
     */
    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public OnItemClickListener getListener(){
        return listener;
    }

    private Context context;
    private String comesfrom;
    /**
     * comesfrom must be non-null because onBindViewHolder calls equals on it; only
     * "OnlineShopsCoupon" shows the download/print container.
     */
    public MyOnlineshopCouponOuterEWalletAdapter(Context mContext, List<OnlineshopCouponPojo> couponsList,String comesfrom,OnItemClickListener listener) {
        this.context = mContext;
        this.couponsList = couponsList;
        this.listener = listener;
        this.comesfrom = comesfrom;

    }

    /**
     * Stores the given list itself rather than a copy and rebinds all rows, so later edits to that
     * list show up on the next bind or click.
     */
    public void filterList(List<OnlineshopCouponPojo> filteredList) {
        couponsList = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Inflates one card without attaching it; the parent is passed only so the layout params
     * resolve.
     */
    public MyOnlineshopCouponOuterEWalletAdapter.CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view1 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ewallet_onlineshopcoupon_outer_cell, parent, false);

        return new CouponHolder(view1);
    }

    /**
     * Rebinds every view state explicitly, because holders are recycled and would otherwise keep
     * visibility, text or images from a previous coupon.
     */
    public void onBindViewHolder(final MyOnlineshopCouponOuterEWalletAdapter.CouponHolder holder, final int position) {
        final OnlineshopCouponPojo onlineshopCouponPojo1 = couponsList.get(position);
        // The archived-actions container is set to GONE in every branch of this bind, so its
        // buttons stay hidden here even though the holder wires listeners for them.
        holder.lvButtonContainerArchived.setVisibility(View.GONE);
        if (!comesfrom.equals("OnlineShopsCoupon")) {
            holder.lvButtonContainer.setVisibility(View.GONE);
            holder.lvButtonContainerArchived.setVisibility(View.GONE);
        } else {
            holder.lvButtonContainer.setVisibility(View.VISIBLE);
            holder.lvButtonContainerArchived.setVisibility(View.GONE);
        }

        Log1.i(TAG,"imgOnlineShopImage onlineshopCouponPojo1.getOnlineshop_savingtype() = "+onlineshopCouponPojo1.getOnlineshop_savingtype());
        // Upload folder of the shop image depends on the saving type
        String strShopName="";
        // Maps saving type codes "1" to "6" to a folder name; any other code leaves the folder
        // empty, so the URL gets an empty path segment and Picasso most likely shows the error
        // drawable. getOnlineshop_savingtype() must not be null here.
        if (onlineshopCouponPojo1.getOnlineshop_savingtype().equals("1")) {
            strShopName="rakuten";
        } else if (onlineshopCouponPojo1.getOnlineshop_savingtype().equals("2")) {
            strShopName="apd";
        } else if (onlineshopCouponPojo1.getOnlineshop_savingtype().equals("3")) {
            strShopName="cf";
        } else if (onlineshopCouponPojo1.getOnlineshop_savingtype().equals("4")) {
            strShopName="other";
        } else if (onlineshopCouponPojo1.getOnlineshop_savingtype().equals("5")) {
            strShopName="ph";
        } else if (onlineshopCouponPojo1.getOnlineshop_savingtype().equals("6")) {
            strShopName="ir";
        }

        // For example, saving type "4" with image "a.png" gives api_master_url +
        // "/upload/onlineshops/other/a.png".
        String url_str = context.getString(R.string.api_master_url)+"/upload/onlineshops/"+strShopName+"/"+onlineshopCouponPojo1.getOnlineshop_image();

        Log1.i(TAG, "imgOnlineShopImage url_str = " + url_str);
        Picasso.get().
                load(url_str).
                placeholder(R.drawable.img_not_available).
                error(R.drawable.img_not_available).
                into(holder.imgOnlineShopImage);

        // Read only for SITE_URL, which feeds the fallback QR URL further down.
        SharedPreferences sharedpreferences = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
        String url_str1;
        // Site ID "101" takes its logo from domain_url; every other site ID uses api_master_url +
        // "/upload/logo/<siteId>/logo.png".
        if (Singleton1.getInstance().getMY_SITEID().equals("101")) {
            url_str1 = context.getString(R.string.domain_url) + "/images/app/barton_logo.png";
        } else {
            url_str1 = context.getString(R.string.api_master_url) + "/upload/logo/" + Singleton1.getInstance().getMY_SITEID() + "/logo.png";
        }

        Log1.i(TAG, "imgAppIcon_url_str = " + url_str1);
        Picasso.get().
                load(url_str1).
                placeholder(R.drawable.img_not_available).
                error(R.drawable.img_not_available).
                into(holder.img_wemakelogo_ce);

        // The coupon image comes from the welcomepack upload folder under api_master_url.
        String url_str2 = context.getString(R.string.api_master_url) + "/upload/welcomepack/" + onlineshopCouponPojo1.getCoupon_image();

        Log1.i(TAG, "Left Logo Image url_str2 = " + url_str2);
        Picasso.get().
                load(url_str2).
                placeholder(R.drawable.img_not_available).
                error(R.drawable.img_not_available).
                into(holder.imgCouponimage);

        // Defaults to "", in which case the fallback QR URL starts with "/upload/..." and has no
        // host.
        String SITE_URL = sharedpreferences.getString(context.getString(R.string.SITE_URL), "");
        String url_str_scansecond = context.getString(R.string.api_master_url) + "/upload/welcomepack/qrcode/" + onlineshopCouponPojo1.getCoupon_barcode();
        Log1.i(TAG, "img_barcodeimage_ce url_str_scansecond = " + url_str_scansecond);

        // Same relative path as the primary QR URL but rooted at the site's own SITE_URL. It is
        // final because the callbacks and the click listener capture it.
        final String url_str_scansecond_siteconfig = SITE_URL + "/upload/welcomepack/qrcode/" + onlineshopCouponPojo1.getCoupon_barcode();
        holder.img_barcodeimage_ce.setVisibility(View.VISIBLE);
        // The tag records which coupon's primary QR URL this holder was bound for; the delayed
        // check below compares against it to detect that the holder has since been recycled.
        holder.img_barcodeimage_ce.setTag(url_str_scansecond);
        // No placeholder or error drawable is set here, so on failure the view is left to the
        // fallback logic in onError rather than showing img_not_available.
        Picasso.get().
                load(url_str_scansecond).
                into(holder.img_barcodeimage_ce, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        // Makes the view visible and issues a second load of the same URL into it.
                        holder.img_barcodeimage_ce.setVisibility(View.VISIBLE);
                        Picasso.get()
                                .load(url_str_scansecond)
                                .into(holder.img_barcodeimage_ce);
                        Log1.i(TAG, "img_barcodeimage_ce image is already filled");
                    }

                    @Override
                    public void onError(Exception e) {
                        // If the primary URL fails, the same view is loaded again from the
                        // SITE_URL-based address.
                        Picasso.get()
                                .load(url_str_scansecond_siteconfig)
                                .into(holder.img_barcodeimage_ce, new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        holder.img_barcodeimage_ce.setVisibility(View.VISIBLE);
                                    }

                                    // A failed fallback leaves the view untouched; the delayed
                                    // check below then hides it if it is still empty.
                                    @Override
                                    public void onError(Exception e) {
                                    }
                                });
                        Log1.i(TAG, "img_barcodeimage_ce image is empty, take from siteconfig");
                        Log1.i(TAG, "img_barcodeimage_ce image is empty, take from siteconfig and new url_str_scansecond_siteconfig = "+url_str_scansecond_siteconfig);

                        // One second after switching to the fallback URL, the QR view is hidden if
                        // it still has no drawable. A slow load that finishes later shows it again.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // If the holder was rebound to a coupon with a different barcode
                                // URL, this stale callback leaves the view alone.
                                if (!url_str_scansecond.equals(holder.img_barcodeimage_ce.getTag())) {
                                    return;
                                }
                                if (holder.img_barcodeimage_ce.getDrawable() == null) {
                                    Log1.i(TAG, "img_barcodeimage_ce img_barcode_scansecond image not loaded yet");
                                    holder.img_barcodeimage_ce.setVisibility(View.GONE);
                                } else {
                                    Log1.i(TAG, "img_barcodeimage_ce img_barcode_scansecond image is loaded");
                                    holder.img_barcodeimage_ce.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 1000);

                    }
                });

        // Opens the full-screen barcode screen and passes it both the primary and fallback QR
        // URLs, with an empty barcode number.
        holder.img_barcodeimage_ce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(context, MyFullBarcodeShowActivity.class);
                myIntent.putExtra("push_view","ecardpage");
                myIntent.putExtra("url_str1",url_str_scansecond);
                myIntent.putExtra("url_str2",url_str_scansecond_siteconfig);
                myIntent.putExtra("barcodeNumber","");
                context.startActivity(myIntent);
            }
        });

        // A discount of "15" shows as "15% DISCOUNT"; null or empty clears the text so a recycled
        // row does not keep an old value.
        if(onlineshopCouponPojo1.getCoupon_discount()!=null && !onlineshopCouponPojo1.getCoupon_discount().equals("")){
            holder.tv_discount_ce.setText(onlineshopCouponPojo1.getCoupon_discount()+"% DISCOUNT");
        } else {
            holder.tv_discount_ce.setText("");
        }

        holder.tv_coupon_name_ce.setText(onlineshopCouponPojo1.getCoupon_name());

        // Hidden first so a recycled row only shows the button when this coupon's description is
        // long enough.
        holder.btnSeeMore.setVisibility(View.GONE);
        if(onlineshopCouponPojo1.getCoupon_desc()!=null && !onlineshopCouponPojo1.getCoupon_desc().equals("")){
            // Converts the HTML description to plain text; FROM_HTML_MODE_COMPACT needs API 24 or
            // higher. The fixed three-character sequence is then replaced with a space.
            String strTmp = Html.fromHtml(onlineshopCouponPojo1.getCoupon_desc(), Html.FROM_HTML_MODE_COMPACT).toString();
            strTmp = strTmp.replace("\u00e2\u20ac\u201c", " ");

            Log1.i(TAG, "tv_localshop_map_ce strTmp = "+strTmp);
            holder.tv_localshop_map_ce.setText(strTmp);
            holder.tv_localshop_map_ce.setVisibility(View.VISIBLE);


            holder.tv_localshop_map_ce.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Let the text scroll inside the list
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning false lets the ScrollingMovementMethod still handle the event and
                    // scroll.
                    return false;
                }
            });
            holder.tv_localshop_map_ce.setMovementMethod(new ScrollingMovementMethod());
            // The limit is counted on the converted plain text: a 150-character description shows
            // the button, while a 100-character one does not.
            if(strTmp.length()>100){
                holder.btnSeeMore.setVisibility(View.VISIBLE);
            } else {
                holder.btnSeeMore.setVisibility(View.GONE);
            }
        } else {
            holder.tv_localshop_map_ce.setVisibility(View.GONE);
        }

        // Set for every row, visible or not; the dialog shows the full description, which the card
        // shows only in a scrolling box.
        holder.btnSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log1.i(TAG, "btnSeeMore Read more button clicked");
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setTitle("About Us");
                // Repeats the same conversion from the coupon captured at bind time, so the dialog
                // matches the card text.
                String strTmp = Html.fromHtml(onlineshopCouponPojo1.getCoupon_desc(), Html.FROM_HTML_MODE_COMPACT).toString();
                strTmp = strTmp.replace("\u00e2\u20ac\u201c", " ");
                Log1.i(TAG, "strTmp = "+strTmp);
                alertDialog.setMessage(strTmp);

                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log1.i(TAG, "Ok clicked");
                        dialog.cancel();
                    }
                });
                AlertDialog alert = alertDialog.create();
                // With cancel off, the dialog closes only through its "Yes" button, which calls
                // cancel.
                alert.setCancelable(false);
                alert.show();
            }
        });

        // The code value is concatenated directly, so a null code shows as "Coupon Code: null".
        holder.tv_generate_code_ce.setText("Coupon Code: " + onlineshopCouponPojo1.getCode_value());
        // The title check also rejects the literal text "null"; the phone and website checks below
        // only reject null and "".
        if (onlineshopCouponPojo1.getLocalshop_title() != null
            && !onlineshopCouponPojo1.getLocalshop_title().equals("null")
            && !onlineshopCouponPojo1.getLocalshop_title().equals("")) {
            holder.tv_localshop_title_ce.setText(onlineshopCouponPojo1.getLocalshop_title());
            Log1.i(TAG, "tv_localshop_title_ce = " + onlineshopCouponPojo1.getLocalshop_title());
            holder.tv_localshop_title_ce.setVisibility(View.VISIBLE);
        } else {
            holder.tv_localshop_title_ce.setVisibility(View.GONE);
        }

        if (onlineshopCouponPojo1.getLocalshop_phone() != null
            && !onlineshopCouponPojo1.getLocalshop_phone().equals("")) {
            holder.tv_localshop_phone_ce.setText(onlineshopCouponPojo1.getLocalshop_phone());
            Log1.i(TAG, "tv_localshop_phone_ce = " + onlineshopCouponPojo1.getLocalshop_phone());
            holder.tv_localshop_phone_ce.setVisibility(View.VISIBLE);
        } else {
            holder.tv_localshop_phone_ce.setVisibility(View.GONE);
        }

        if(onlineshopCouponPojo1.getLocalshop_website()!=null
                && !onlineshopCouponPojo1.getLocalshop_website().equals("")){
            holder.tv_localshop_website_ce.setText(onlineshopCouponPojo1.getLocalshop_website());
            Log1.i(TAG,"tv_localshop_website_ce = "+onlineshopCouponPojo1.getLocalshop_website());
            holder.tv_localshop_website_ce.setVisibility(View.VISIBLE);
        } else {
            holder.tv_localshop_website_ce.setVisibility(View.GONE);
        }

        // Installs the row click listener with this coupon and the bind-time position.
        holder.bind(couponsList.get(position), listener,position);
    }


    /**
     * Row count follows whichever list filterList last set.
     */
    public int getItemCount() {
        return couponsList.size();
    }


    /**
     * Inner (non-static) class so its listeners can read the adapter's listener and couponsList
     * fields.
     */
    public class CouponHolder extends RecyclerView.ViewHolder {
        public RelativeLayout couponmainContainer;
        public LinearLayout lvButtonContainer;
        /**
         * The image views for the site logo, coupon image, shop image and QR code, filled by
         * onBindViewHolder.
         */
        public ImageView img_wemakelogo_ce,imgCouponimage,imgOnlineShopImage,img_barcodeimage_ce;
        public TextView tv_discount_ce,tv_coupon_name_ce,tv_localshop_map_ce,tv_generate_code_ce,tv_localshop_title_ce,tv_localshop_phone_ce,tv_localshop_website_ce;
        /**
         * Download and print buttons inside lvButtonContainer; both hand couponmainContainer to
         * the listener.
         */
        public LinearLayout btn_download,btn_print;
        public FancyButton btnSeeMore;

        /**
         * Archive-related views; onBindViewHolder keeps lvButtonContainerArchived hidden, while
         * btnArchive's visibility is not changed here.
         */
        public LinearLayout lvButtonContainerArchived;
        public LinearLayout btnUnArchived;
        public TextView txtUnArchived;
        public LinearLayout btnDeleteArchived;
        public TextView txtDeleteArchived;
        public LinearLayout btnArchive;

        public CouponHolder(View view) {
            super(view);

            couponmainContainer=view.findViewById(R.id.couponmainContainer);
            lvButtonContainer=view.findViewById(R.id.lvButtonContainer);
            img_wemakelogo_ce=view.findViewById(R.id.img_wemakelogo_ce);
            imgCouponimage=view.findViewById(R.id.imgCouponimage);
            imgOnlineShopImage=view.findViewById(R.id.imgOnlineShopImage);
            img_barcodeimage_ce=view.findViewById(R.id.img_barcodeimage_ce);

            tv_discount_ce=view.findViewById(R.id.tv_discount_ce);
            tv_coupon_name_ce=view.findViewById(R.id.tv_coupon_name_ce);
            tv_localshop_map_ce=view.findViewById(R.id.tv_localshop_map_ce);
            tv_generate_code_ce=view.findViewById(R.id.tv_generate_code_ce);
            tv_localshop_title_ce=view.findViewById(R.id.tv_localshop_title_ce);
            tv_localshop_phone_ce=view.findViewById(R.id.tv_localshop_phone_ce);
            tv_localshop_website_ce=view.findViewById(R.id.tv_localshop_website_ce);
            btn_download=view.findViewById(R.id.btn_download);
            btn_print=view.findViewById(R.id.btn_print);
            btnSeeMore=view.findViewById(R.id.btnSeeMore);

            lvButtonContainerArchived=view.findViewById(R.id.lvButtonContainerArchived);
            btnUnArchived=view.findViewById(R.id.btnUnArchived);
            txtUnArchived=view.findViewById(R.id.txtUnArchived);
            btnDeleteArchived=view.findViewById(R.id.btnDeleteArchived);
            txtDeleteArchived=view.findViewById(R.id.txtDeleteArchived);
            btnArchive=view.findViewById(R.id.btnArchive);

            // Colours are applied once per holder from the singleton's primary colour with spaces
            // removed; Color.parseColor throws IllegalArgumentException for a malformed value, and
            // a later colour change does not reach holders that already exist.
            tv_discount_ce.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            tv_coupon_name_ce.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            tv_localshop_website_ce.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));

            btnSeeMore.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            btnSeeMore.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));

            // bind() replaces this listener on every bind, so this "localshop_website_click"
            // action is only in effect until the holder is first bound.
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(listener!=null){
                        // Resolved at click time so the item matches the current list; NO_POSITION
                        // means the row is being removed or rebound, and the click is then
                        // dropped.
                        int position=getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(couponsList.get(position),position,"localshop_website_click", v);
                        }
                    }
                }
            });

            btn_download.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(listener!=null){
                        int position=getAdapterPosition();
                        // The button row is hidden before the listener gets couponmainContainer
                        // and shown again 2000 ms later; this happens even when the position is
                        // invalid.
                        lvButtonContainer.setVisibility(View.GONE);
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(couponsList.get(position),position,"btn_download", couponmainContainer);
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                lvButtonContainer.setVisibility(View.VISIBLE);
                            }
                        }, 2000);
                    }
                }
            });

            // Same sequence as download, with the "btn_print" action.
            btn_print.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(listener!=null){
                        int position=getAdapterPosition();
                        lvButtonContainer.setVisibility(View.GONE);
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(couponsList.get(position),position,"btn_print", couponmainContainer);
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                lvButtonContainer.setVisibility(View.VISIBLE);
                            }
                        }, 2000);
                    }
                }
            });

            // Sends "btn_delete" with the card container; the button sits in the archived
            // container that this adapter hides.
            btnDeleteArchived.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(listener!=null){
                        int position=getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(couponsList.get(position),position,"btn_delete", couponmainContainer);
                        }
                    }
                }
            });

            // Sends "btn_unarchive1" with the card container when the position is still valid.
            btnUnArchived.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(listener!=null){
                        int position=getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(couponsList.get(position),position,"btn_unarchive1", couponmainContainer);
                        }
                    }
                }
            });

            // Sends "btn_archive1" with the card container when the position is still valid.
            btnArchive.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    if(listener!=null){
                        int position=getAdapterPosition();

                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(couponsList.get(position),position,"btn_archive1", couponmainContainer);
                        }
                    }
                }
            });

        }

        /**
         * Reports "Cell" with the item and position captured at bind time rather than the current
         * adapter position, and calls the passed listener without a null check.
         */
        public void bind(final OnlineshopCouponPojo item, final OnItemClickListener listener, final int possition){
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    listener.onItemClick(item,possition,"Cell", v);
                }
            });

        }
    }
}
