/*
 * Shows local-shop coupons from a list of MemberpackPojo in a RecyclerView and reports taps to an
 * OnItemClickListener, tagged with an event name. onBindViewHolder fills each cell with the shop
 * title, the coupon name and a dollar or percent discount. It starts a Picasso load of the coupon
 * image, then writes a countdown that printDifference builds from now to the coupon end date. The
 * holder constructor wires click handlers that look up the item by adapter position, and bind then
 * replaces some of them with handlers fixed to the bound item and position.
 */
package com.mivodor.Memberpack.localcoupon;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.Memberpack.MemberpackPojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

public class MemberpackLocalCouponAdapter extends RecyclerView.Adapter<MemberpackLocalCouponAdapter.MemberpackLocalShopDealCouponHolder> {

    /**
     * Backs getItemCount, every bind and every click lookup. The constructor stores the caller's
     * list itself, not a copy, so changes to it show on the next bind.
     */
    private List<MemberpackPojo> onlineofferlist;
    /**
     * Passed into bind on each onBindViewHolder and read by the constructor's click handlers when
     * a tap happens. A setListener call therefore reaches later binds and those handlers, but not
     * handlers that bind has already set.
     */
    private OnItemClickListener listener;
    /**
     * Used here only to resolve the api_master_url string for the image address.
     */
    private Context context;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public MemberpackLocalCouponAdapter(Context context, List<MemberpackPojo> onlineofferlist, OnItemClickListener listener) {
        this.onlineofferlist = onlineofferlist;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public MemberpackLocalShopDealCouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets RecyclerView add the cell itself while the
        // parent's layout params still apply.
        View ff = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.memberpackpack_localoffer_coupon_cell, parent, false);
        return new MemberpackLocalShopDealCouponHolder(ff);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberpackLocalShopDealCouponHolder holder, int position) {

        MemberpackPojo memberpackPojo = onlineofferlist.get(position);
        holder.txt_title.setText(memberpackPojo.getLocalshop_title());
        holder.txt_couponname.setText(memberpackPojo.getCoupon_name());

        // Discount types "1", "2" and "3" show a dollar amount, and any other value shows a
        // percent. For example, type "2" with discount "10" shows "Save $10", while type "4" shows
        // "Save 10%".
        if (memberpackPojo.getCoupon_discounttype().equals("1") || memberpackPojo.getCoupon_discounttype().equals("2") || memberpackPojo.getCoupon_discounttype().equals("3")) {
            holder.txt_discount.setText("Save $" + memberpackPojo.getCoupon_discount());
        } else {
            holder.txt_discount.setText("Save " + memberpackPojo.getCoupon_discount() + "%");
        }

        // The image name is appended as is to the coupon upload folder under the base URL. Picasso
        // shows img_not_available while loading and on failure, and fit() scales the image to the
        // ImageView's measured size.
        String url_str = context.getString(R.string.api_master_url) + "/upload/coupon/" + memberpackPojo.getCoupon_image();
        Log1.i("Myy ", "MemberpackLocalCouponAdapter url_str = " + url_str);
        // The image load runs before the date parsing, so a missing or unparseable end date does
        // not skip it.
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .fit()
                .into(holder.img_onlineoffer);
        // Any parse or format exception jumps to the catch, which blanks txt_time. That way a
        // recycled holder does not keep the previous coupon's countdown.
        try {
            // The end date is expected as yyyy-MM-dd with no time part, because a fixed midnight
            // time is appended to it before parsing.
            String datetmp = memberpackPojo.getCoupon_enddate();
            Log1.i("Myy MemberpackLocalCouponAdapter LocalDate ", "datetmp = " + datetmp);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String datetmp22 = simpleDateFormat.format(new Date());
            Log1.i("Myy MemberpackLocalCouponAdapter LocalDate currentDate ", "datetmp2 = " + datetmp22);

            // This parser uses Locale.US, like the formatter that builds currentTime, so date2's
            // AM/PM text matches and the literal "am" on the end date parses in any device locale.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.US);
            // Now is rebuilt by formatting today's date and the clock time and parsing them back.
            // This gives date2 whole seconds in the same pattern as date1.
            String currentTime = new SimpleDateFormat("hh:mm:ss aa", Locale.US).format(new Date());
            Log1.i("Myy MemberpackLocalCouponAdapter LocalDate ", "currentTime = " + currentTime);
            Date date1 = null;
            Date date2 = null;
            // Appending " 00:00:00 am" makes date1 the start of the end day, so the countdown runs
            // to the midnight that opens that day.
            date1 = simpleDateFormat2.parse(datetmp + " 00:00:00 am");
            date2 = simpleDateFormat2.parse(datetmp22 + " " + currentTime);

            Log1.i("Myy MemberpackLocalCouponAdapter LocalDate ", "date1 = " + date1);
            Log1.i("Myy MemberpackLocalCouponAdapter LocalDate ", "date2 = " + date2);
            // The arguments are passed as (now, end), so printDifference returns end minus now.
            // With now at 7:00 pm and an end date three days ahead, the gap is 5 hours to
            // tonight's midnight plus 2 days, shown as "2 Days, 5 Hours".
            String finalDateDfference1 = printDifference(date2, date1);
            Log1.i("Myy MemberpackLocalCouponAdapter LocalDate ", "finalDateDfference1 = " + finalDateDfference1);
            holder.txt_time.setText("" + finalDateDfference1);

        } catch (Exception e) {
            Log1.i("Myy Error ", "in MemberpackLocalCouponAdapter LocalDate DateTimeFormatter = " + e);
            holder.txt_time.setText("");
        }
        // bind runs on every bind and overwrites the cell and share handlers set in the holder
        // constructor. After that, those taps report the item and position captured here.
        holder.bind(onlineofferlist.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return onlineofferlist.size();
    }

    /**
     * Holds one cell's views, found once when the cell is inflated. As a non-static inner class,
     * its click handlers read the adapter's listener and list directly.
     */
    public class MemberpackLocalShopDealCouponHolder extends RecyclerView.ViewHolder {

        public TextView txt_title, txt_couponname, txt_discount;
        public Button btn_ordernow;
        public ImageView img_onlineoffer;
        public FancyButton btn_claim_coupon, btn_share;
        public TextView txt_time;

        public MemberpackLocalShopDealCouponHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_couponname = itemView.findViewById(R.id.txt_couponname);
            txt_discount = itemView.findViewById(R.id.txt_discount);
            btn_ordernow = itemView.findViewById(R.id.btn_ordernow);
            img_onlineoffer = itemView.findViewById(R.id.img_onlineoffer);
            btn_claim_coupon = itemView.findViewById(R.id.btn_claim_coupon);
            btn_share = itemView.findViewById(R.id.btn_share);
            txt_time = itemView.findViewById(R.id.txt_time);

            // The theme color from Singleton1 has its spaces removed and must then be a form
            // Color.parseColor accepts, such as #RRGGBB. Otherwise it throws while the holder is
            // being created.
            txt_couponname.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));



            // bind never replaces this handler, so btn_ordernow always looks the item up at tap
            // time. It ignores the tap when the listener is null or when the cell has no adapter
            // position, as happens while the cell is being removed.
            btn_ordernow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(onlineofferlist.get(position), position, "btn_ordernow");
                        }
                    }
                }
            });

            btn_share.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(onlineofferlist.get(position), position, "btn_share");
                        }
                    }
                }
            });

            // Every onBindViewHolder call runs bind right after the holder gets a row, and bind
            // replaces this cell handler and the share handler above. So the versions set in bind
            // are the ones that answer taps on a shown row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(onlineofferlist.get(position), position, "Cell");
                        }
                    }
                }
            });

        }


        /**
         * Sets the cell, claim and share handlers so they report the given item and position as
         * they were at bind time. btn_claim_coupon gets a handler only here. The listener argument
         * is captured, so a later setListener reaches these handlers only after the next bind.
         */
        public void bind(final MemberpackPojo item, final OnItemClickListener listener, int possition) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });


            btn_claim_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "btn_claim_coupon");
                }
            });

            btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "btn_share");
                }
            });


        }

    }

    /**
     * Receives the tapped item, its position and one of the event names "Cell", "btn_ordernow",
     * "btn_share" or "btn_claim_coupon".
     */
    public interface OnItemClickListener {
        void onItemClick(MemberpackPojo memberpackPojo, int position, String click_event);
    }

    /**
     * Returns endDate minus startDate as whole days and leftover hours, dropping minutes and
     * seconds. Java division truncates toward zero, so an end time 27 hours in the past gives "-1
     * Days, -3 Hours".
     */
    public String printDifference(Date startDate, Date endDate) {

        long different = endDate.getTime() - startDate.getTime();
        Log1.i("Myy MemberpackLocalCouponAdapter LocalDate ", "startDate = " + startDate);
        Log1.i("Myy MemberpackLocalCouponAdapter LocalDate ", "endDate = " + endDate);
        Log1.i("Myy MemberpackLocalCouponAdapter LocalDate ", "different = " + different);
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        // Each step divides out one unit and passes the remainder on to the next. This keeps days,
        // hours, minutes and seconds from overlapping.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;
        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;
        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;
        long elapsedSeconds = different / secondsInMilli;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(different);

        String finalDateDfference = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa").format(cal.getTime());
        Log1.i("Myy MemberpackLocalCouponAdapter LocalDate hhh= ", "finalDateDfference = " + finalDateDfference);
        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds);

        // Example: 190,800,000 ms is 2 days (172,800,000) with 18,000,000 left, which is 5 hours,
        // so the result is "2 Days, 5 Hours".

        finalDateDfference = elapsedDays + " Days, " + elapsedHours + " Hours";


        Log1.i("Myy MemberpackLocalCouponAdapter LocalDate = ", "finalDateDfference = " + finalDateDfference);
        return finalDateDfference;
    }

}
