/*
 * Binds a list of delivery gifts to recycler rows, each showing an image, title, plain-text
 * description, expiry line and claim label; tapping the claim area hands the gift and its row
 * views to the caller's listener. onBindViewHolder first loads the image under the master API URL
 * and, if Picasso reports an error, loads the same file name under the site URL saved in
 * preferences. filterList swaps the whole backing list and redraws, so getItemCount and the click
 * handler read whichever list was set last. The holder keeps the claim label's original background
 * so each bind can restore it before a row may be painted red.
 */
package com.mivodor.Fragment_Archieve_Delete.DeliveryGift;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MyDeliveryGiftAdapter extends RecyclerView.Adapter<MyDeliveryGiftAdapter.CouponHolder> {

    String TAG="Myy MyDeliveryGiftAdapter ";
    /**
     * Replaced by reference in filterList; the claim click handler reads it again at tap time
     * rather than keeping the bound item.
     */
    private List<DeliveryGiftPojo> couponsList;
    private Context context;
    private String comesFrom;
    /**
     * May be null; the claim handler checks before calling it, and setListener can swap it after
     * construction.
     */
    private OnItemClickListener listener;

    public MyDeliveryGiftAdapter(Context context, List<DeliveryGiftPojo> couponsList, String comesFrom, OnItemClickListener listener) {
        this.context = context;
        this.couponsList = couponsList;
        this.comesFrom = comesFrom;
        this.listener = listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * The new list must not be null, because getItemCount calls size on it during the redraw that
     * notifyDataSetChanged triggers.
     */
    public void filterList(List<DeliveryGiftPojo> filteredList) {
        couponsList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ewallet_deliverygift_cell, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        DeliveryGiftPojo coupon = couponsList.get(position);

        // Read again on each bind; if no site URL was saved, the default is an empty string.
        SharedPreferences SP2 = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
        String imgURL = SP2.getString(context.getString(R.string.SITE_URL), "");

        // Both URLs end in the same image file name and differ only in the host prefix, which lets
        // the second serve as the fallback.
        String urlStrImgDeliveryImage1 = context.getString(R.string.api_master_url) + "/upload/deliverygift/" + coupon.getDel_giftimage();
        String urlStrImgDeliveryImage2 = imgURL + "/upload/deliverygift/" + coupon.getDel_giftimage();

        Log1.i(TAG,"urlStrImgDeliveryImage1 = "+urlStrImgDeliveryImage1);
        Log1.i(TAG,"urlStrImgDeliveryImage2 = "+urlStrImgDeliveryImage2);

        holder.img_deliveryImage.setVisibility(View.VISIBLE);

        // The callback picks the source: onSuccess loads the primary URL again into the same view,
        // and onError switches to the site-URL copy.
        Picasso.get().load(urlStrImgDeliveryImage1).placeholder(R.drawable.img_not_available).into(holder.img_deliveryImage, new Callback() {
            @Override
            public void onSuccess() {
                Picasso.get().load(urlStrImgDeliveryImage1).placeholder(R.drawable.img_not_available).into(holder.img_deliveryImage);
                Log1.i(TAG,"img_deliveryImage urlStrImgDeliveryImage1 is already filled");
            }

            @Override
            public void onError(Exception e) {
                Picasso.get().load(urlStrImgDeliveryImage2).placeholder(R.drawable.img_not_available).into(holder.img_deliveryImage);

                Log1.i(TAG,"img_deliveryImage is empty, take from siteconfig");

                Log1.i(TAG,"img_deliveryImage is empty, take from siteconfig and new urlStrImgDeliveryImage2 = "+urlStrImgDeliveryImage2);

                // A Handler built with no Looper uses the current thread's looper, and Picasso
                // callbacks run on the main thread; the check runs one second later and only logs,
                // changing no view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // after 1 sec, log whether the fallback image has loaded
                        if (holder.img_deliveryImage.getDrawable() == null) {
                            Log1.i(TAG, "img_deliveryImage urlStrImgDeliveryImage2 not loaded yet");
                        }else{
                            Log1.i(TAG, "img_deliveryImage urlStrImgDeliveryImage2 is loaded");
                        }
                    }
                }, 1000);

            }
        });


        // A null or empty name hides the title, so a recycled row never shows a name left over
        // from an earlier gift.
        if (coupon.getDel_giftname() != null && !coupon.getDel_giftname().equals("")) {
            holder.deliveryGiftTitle.setText(coupon.getDel_giftname());

            holder.deliveryGiftTitle.setVisibility(View.VISIBLE);
        } else {
            holder.deliveryGiftTitle.setVisibility(View.GONE);
        }

        // Hidden before the check so a row without a description never keeps the button from a
        // previous bind.
        holder.btnSeeMore.setVisibility(View.GONE);
        if (coupon.getDel_giftdesc() != null && !coupon.getDel_giftdesc().equals("")) {
            // fromHtml strips the tags; the row shows this plain text, and its length decides
            // whether the see-more button appears.
            String strTmp1 = Html.fromHtml(coupon.getDel_giftdesc()).toString();

            holder.deliveryGiftDesc.setText(strTmp1);
            holder.deliveryGiftDesc.setVisibility(View.VISIBLE);

            holder.deliveryGiftDesc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Asks the list not to intercept the gesture so the description scrolls inside
                    // the row; returning false lets the TextView still handle the event.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            holder.deliveryGiftDesc.setMovementMethod(new ScrollingMovementMethod());

            // The count is of plain text after tags are removed: 250 characters shows the button,
            // exactly 100 does not.
            if (strTmp1.length() > 100) {
                holder.btnSeeMore.setVisibility(View.VISIBLE);
            } else {
                holder.btnSeeMore.setVisibility(View.GONE);
            }
        } else {
            holder.deliveryGiftDesc.setVisibility(View.GONE);
        }

        // Set on every bind, even while hidden; the dialog parses the raw description again with
        // flags that put line breaks after blockquotes, divs, headings, lists, list items and
        // paragraphs.
        holder.btnSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log1.i(TAG, "btnSeeMore Read more button clicked");
                AlertDialog.Builder alertadd = new AlertDialog.Builder(context);
                alertadd.setTitle("About Us");

                int flags = Html.FROM_HTML_MODE_LEGACY | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH;

                String strTmp = Html.fromHtml(coupon.getDel_giftdesc(), flags).toString();

                // Replaces that exact three-character sequence with a space in the dialog text
                // only; the row text is unchanged.
                strTmp = strTmp.replace("\u00e2\u20ac\u201c", " ");

                Log1.i(TAG, "strTmp = " + strTmp);


                alertadd.setMessage(strTmp);
                alertadd.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log1.i(TAG, "Ok clicked");

                        dialog.cancel();
                    }

                });


                AlertDialog dialog = alertadd.create();
                // Back and outside taps do not close it, so the Yes button is the only way out.
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        // Three cases: a missing expiry hides the line, "0" shows No Expiry, and any other value
        // shows the user's expiry date.
        if (coupon.getDel_giftexpiry() != null && !coupon.getDel_giftexpiry().equals("")) {


            // this is for expiry date is 0, means no expiry date
            if (coupon.getDel_giftexpiry().equals("0")) {
                holder.deliveryGiftExpiryDate.setText("Expiry Date: No Expiry");
            } else {

                String usr_rdate = coupon.getUsr_rdate();
                String del_giftexpiry = coupon.getDel_giftexpiry();
                String user_expirydate = coupon.getUser_expirydate();

                Log1.i(TAG, "usr_rdate = " + usr_rdate);
                Log1.i(TAG, "del_giftexpiry = " + del_giftexpiry);
                Log1.i(TAG, "user_expirydate = " + user_expirydate);

                Date date = null;
                try {
                    // The date shown comes from the user expiry date, not del_giftexpiry; a
                    // yyyy-MM-dd value is shown as dd-MM-yyyy, day first.
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(coupon.getUser_expirydate());

                    Log1.i(TAG, "for after date format user_expirydate = " + date);

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    String strDate = sdf.format(date);

                    Log1.i(TAG, "for after date format  usr_rdate1 changeddate = " + strDate);


                    // An is_expired of "1" adds Expired in red through a font tag, which
                    // Html.fromHtml turns into a colour span.
                    if (coupon.getIs_expired().equals("1")){
                        holder.deliveryGiftExpiryDate.setText(Html.fromHtml("Expiry Date: " + "<font color='red'>" + strDate + "  Expired" + "</font>"));
                    }else{
                        holder.deliveryGiftExpiryDate.setText(Html.fromHtml("Expiry Date: " + strDate));
                    }

                } catch (ParseException e) {
                    Log1.i(TAG, "Error in catch  usr_rdate e = " + e);
                }
            }

            holder.deliveryGiftExpiryDate.setVisibility(View.VISIBLE);
        } else {
            holder.deliveryGiftExpiryDate.setVisibility(View.GONE);
        }


        // equals is called directly on delgift_status and is_expired here, so neither
        // of them may be null. A gift with no expiry never shows "Expired": status "1" gives
        // Claimed and any other status gives Claim.
        holder.txtClaimed.setBackground(holder.txtClaimedBackground);
        // Calling equals on the literal sends a null expiry to the dated branch instead of
        // throwing here.
        if ("0".equals(coupon.getDel_giftexpiry())){

            if (coupon.getDelgift_status().equals("1")) {
                holder.txtClaimed.setText("Claimed");
            }else{
                holder.txtClaimed.setText("Claim");
            }

        }else{
            // For dated gifts, status "0" with is_expired "1" gives red Expired, status "0" with
            // "0" gives Claim, and every other pair, such as status "1" or is_expired "2", gives
            // Claimed.
            if (coupon.getDelgift_status().equals("0") && coupon.getIs_expired().equals("1")) {
                holder.txtClaimed.setText("Expired");
                holder.txtClaimed.setBackgroundColor(Color.RED);
            } else if (coupon.getDelgift_status().equals("0") && coupon.getIs_expired().equals("0")) {
                holder.txtClaimed.setText("Claim");
            } else {
                holder.txtClaimed.setText("Claimed");
            }
        }

        // position is the index captured at bind time, while the gift is looked up in the current
        // list when tapped; the listener receives the tag btnClaimed plus the container and label
        // views.
        holder.btnClaimed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is RecyclerView's NO_POSITION value.
                if (listener != null && position != -1) {
                    listener.onItemClick(couponsList.get(position), position, "btnClaimed", holder.btnClaimed, holder.txtClaimed);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return couponsList.size();
    }

    /**
     * One callback for row taps; clickTag names the control that was tapped, and the claim label
     * is passed along with the tapped view.
     */
    public interface OnItemClickListener {
        void onItemClick(DeliveryGiftPojo deliveryGiftPojo, int position, String clickTag, View view, TextView txtClaimed);
    }

    public class CouponHolder extends RecyclerView.ViewHolder {
        public ImageView img_deliveryImage;
        public TextView deliveryGiftTitle, deliveryGiftExpiryDate, deliveryGiftDesc;

        public LinearLayout lvButtonContainer, btnClaimed;
        public TextView txtClaimed;
        public FancyButton btnSeeMore;
        /**
         * The label's layout background, captured once per holder and restored on each bind to
         * undo an earlier red fill.
         */
        private Drawable txtClaimedBackground;

        public CouponHolder(View itemView) {
            super(itemView);

            img_deliveryImage = (ImageView) itemView.findViewById(R.id.img_deliveryImage);
            deliveryGiftTitle = (TextView) itemView.findViewById(R.id.deliveryGiftTitle);
            deliveryGiftExpiryDate = (TextView) itemView.findViewById(R.id.deliveryGiftExpiryDate);
            deliveryGiftDesc = (TextView) itemView.findViewById(R.id.deliveryGiftDesc);
            lvButtonContainer = (LinearLayout) itemView.findViewById(R.id.lvButtonContainer);
            btnClaimed = (LinearLayout) itemView.findViewById(R.id.btnClaimed);
            txtClaimed = (TextView) itemView.findViewById(R.id.txtClaimed);
            txtClaimedBackground = txtClaimed.getBackground();
            btnSeeMore = (FancyButton) itemView.findViewById(R.id.btnSeeMore);

            // Spaces are stripped before parsing; Color.parseColor throws IllegalArgumentException
            // on an unrecognised colour string, and then the holder cannot be built.
            btnSeeMore.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            btnSeeMore.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
        }
    }
}
