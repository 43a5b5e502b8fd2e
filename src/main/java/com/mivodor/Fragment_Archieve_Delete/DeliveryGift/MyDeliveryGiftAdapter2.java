/*
 * Binds delivery gifts to recycler rows with the same image fallback, title, description and
 * see-more dialog as MyDeliveryGiftAdapter, but the claim label and expiry line depend on the
 * caller instead of on gift status. When comesFrom is MyEcardActivity every row reads Claimed with
 * no expiry line. Any other caller gets Claim and the raw expdate text when present. Taps on the
 * claim area reach the listener with the gift looked up in the current list, and filterList
 * replaces that list and redraws every row.
 */
package com.mivodor.Fragment_Archieve_Delete.DeliveryGift;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MyDeliveryGiftAdapter2 extends RecyclerView.Adapter<MyDeliveryGiftAdapter2.CouponHolder> {

    String TAG="Myy MyDeliveryGiftAdapter2 ";
    /**
     * Replaced by reference in filterList and read again by the claim handler when a row is
     * tapped.
     */
    private List<DeliveryGiftPojo> couponsList;
    private Context context;
    /**
     * Compared against MyEcardActivity on every bind, so it must not be null.
     */
    private String comesFrom;
    /**
     * May be null; the click handler checks before calling, and setListener can replace it later.
     */
    private OnItemClickListener listener;

    public MyDeliveryGiftAdapter2(Context context, List<DeliveryGiftPojo> couponsList, String comesFrom, OnItemClickListener listener) {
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
     * Swaps the list and redraws all rows; the list must not be null, because getItemCount calls
     * size on it.
     */
    public void filterList(List<DeliveryGiftPojo> filteredList) {
        couponsList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ewallet_deliverygift_cell, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        DeliveryGiftPojo coupon = couponsList.get(position);

        SharedPreferences SP2 = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
        // An empty string is the default when no site URL was saved in the login preferences.
        String siteURL = SP2.getString(context.getString(R.string.SITE_URL), "");

        // Primary and fallback URLs share the image file name; only the host prefix differs.
        String urlStrImgDeliveryImage1 = context.getString(R.string.api_master_url) + "/upload/deliverygift/" + coupon.getDel_giftimage();
        String urlStrImgDeliveryImage2 = siteURL + "/upload/deliverygift/" + coupon.getDel_giftimage();

        Log1.i(TAG,"urlStrImgDeliveryImage1 = "+urlStrImgDeliveryImage1);
        Log1.i(TAG,"urlStrImgDeliveryImage2 = "+urlStrImgDeliveryImage2);

        holder.img_deliveryImage.setVisibility(View.VISIBLE);

        // On error Picasso falls back to the site-URL copy; on success the same primary URL is
        // loaded into the view again.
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

                // Runs on the main thread's looper one second after the fallback request and only
                // logs whether a drawable is present.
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


        // A null or empty name hides the title rather than leaving text from a recycled row.
        if (coupon.getDel_giftname() != null && !coupon.getDel_giftname().equals("")) {
            holder.deliveryGiftTitle.setText(coupon.getDel_giftname());

            holder.deliveryGiftTitle.setVisibility(View.VISIBLE);
        } else {
            holder.deliveryGiftTitle.setVisibility(View.GONE);
        }

        // Reset first, so only rows whose plain description exceeds 100 characters show the
        // button.
        holder.btnSeeMore.setVisibility(View.GONE);
        if (coupon.getDel_giftdesc() != null && !coupon.getDel_giftdesc().equals("")) {
            // Tags are stripped here; the length check below counts the plain text, not the HTML.
            String strTmp1 = Html.fromHtml(coupon.getDel_giftdesc()).toString();

            holder.deliveryGiftDesc.setText(strTmp1);
            holder.deliveryGiftDesc.setVisibility(View.VISIBLE);

            holder.deliveryGiftDesc.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Keeps the list from stealing the gesture so the description can scroll
                    // inside the row; returning false leaves normal TextView handling in place.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            holder.deliveryGiftDesc.setMovementMethod(new ScrollingMovementMethod());

            // For example, a 101-character description shows the button, while a 100-character one
            // hides it.
            if (strTmp1.length() > 100) {
                Log1.i(TAG, "if strTmp1.length() = " + strTmp1.length());
                holder.btnSeeMore.setVisibility(View.VISIBLE);
            } else {
                Log1.i(TAG, "else strTmp1.length() = " + strTmp1.length());
                holder.btnSeeMore.setVisibility(View.GONE);
            }
        } else {
            holder.deliveryGiftDesc.setVisibility(View.GONE);
        }

        // Attached on every bind; the dialog parses the raw description again with line-break
        // flags so paragraphs and list items stay on separate lines.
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

                // Only the dialog text gets this replacement of that exact sequence with a space;
                // the row text keeps it.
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
                // With cancelable off, only the Yes button closes the dialog.
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        // Label and expiry depend on the caller, not on gift status, so every row in one adapter
        // shows the same label.
        if (comesFrom.equals("MyEcardActivity")) {
            holder.txtClaimed.setText("Claimed");
            holder.deliveryGiftExpiryDate.setVisibility(View.GONE);
        } else {
            holder.txtClaimed.setText("Claim");
            // expdate is shown as given, with no parsing or reformatting; a null or empty value
            // hides the line.
            if (coupon.getExpdate() != null && !coupon.getExpdate().equals("")) {
                holder.deliveryGiftExpiryDate.setText("Expiry Date: " + coupon.getExpdate());
                holder.deliveryGiftExpiryDate.setVisibility(View.VISIBLE);
            } else {
                holder.deliveryGiftExpiryDate.setVisibility(View.GONE);
            }
        }

        // position is the index at bind time; the gift is read from the current list at tap time
        // and sent with the tag btnClaimed, the container and the label.
        holder.btnClaimed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 matches RecyclerView's NO_POSITION.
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
     * One callback for claim taps, carrying the gift, its index, a tag naming the control, and the
     * tapped and label views.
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

        public CouponHolder(View itemView) {
            super(itemView);

            img_deliveryImage = (ImageView) itemView.findViewById(R.id.img_deliveryImage);
            deliveryGiftTitle = (TextView) itemView.findViewById(R.id.deliveryGiftTitle);
            deliveryGiftExpiryDate = (TextView) itemView.findViewById(R.id.deliveryGiftExpiryDate);
            deliveryGiftDesc = (TextView) itemView.findViewById(R.id.deliveryGiftDesc);
            lvButtonContainer = (LinearLayout) itemView.findViewById(R.id.lvButtonContainer);
            btnClaimed = (LinearLayout) itemView.findViewById(R.id.btnClaimed);
            txtClaimed = (TextView) itemView.findViewById(R.id.txtClaimed);
            btnSeeMore = (FancyButton) itemView.findViewById(R.id.btnSeeMore);

            // The colour string from the shared singleton has spaces removed; Color.parseColor
            // throws IllegalArgumentException on an unrecognised value, which stops holder
            // creation.
            btnSeeMore.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            btnSeeMore.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
        }
    }
}
