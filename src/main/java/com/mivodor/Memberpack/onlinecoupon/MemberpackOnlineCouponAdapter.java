/*
 * Shows online-shop coupons in a RecyclerView and sends taps to an OnItemClickListener, tagged
 * with an event name. Each bind writes the shop title and a dollar or percent discount. It then
 * computes a countdown from now to the coupon end date through printDifference, and only after
 * that loads the coupon image with Picasso from the welcomepack upload path. The holder
 * constructor sets click handlers that look the item up by adapter position, and bind later swaps
 * some of them for handlers fixed to the bound item and position.
 */
package com.mivodor.Memberpack.onlinecoupon;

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

public class MemberpackOnlineCouponAdapter extends RecyclerView.Adapter<MemberpackOnlineCouponAdapter.MemberpackLocalShopDealCouponHolder> {

    /**
     * The caller's list is kept as given, not copied. It drives getItemCount, every bind and every
     * position lookup in the click handlers.
     */
    private List<MemberpackPojo> onlineofferlist;
    /**
     * Handed to bind on each bind and read at tap time by the constructor's handlers. setListener
     * therefore affects only future binds and those handlers.
     */
    private OnItemClickListener listener;
    private Context context;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * The context is used only to read the api_master_url string when building image addresses.
     */
    public MemberpackOnlineCouponAdapter(Context context, List<MemberpackPojo> onlineofferlist, OnItemClickListener listener) {
        this.onlineofferlist = onlineofferlist;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public MemberpackLocalShopDealCouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View ff = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.memberpackpack_onlineoffer_coupon_cell, parent, false);
        return new MemberpackLocalShopDealCouponHolder(ff);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberpackLocalShopDealCouponHolder holder, int position) {

        MemberpackPojo memberpackPojo = onlineofferlist.get(position);
        holder.txt_title.setText(memberpackPojo.getOnlineshop_title());
        // Visibility is set on every bind because holders are recycled. The coupon name view is
        // hidden and the discount view shown for every row, although the name text is still filled
        // in.
        holder.txt_couponname.setVisibility(View.GONE);
        holder.txt_couponname.setText(memberpackPojo.getCoupon_name());
        holder.txt_discount.setVisibility(View.VISIBLE);

        // Types "1", "2" and "3" render as dollars and anything else as a percent. For example,
        // discount "15" with type "3" shows "Save $15", and with type "5" shows "Save 15%".
        if (memberpackPojo.getCoupon_discounttype().equals("1") || memberpackPojo.getCoupon_discounttype().equals("2") || memberpackPojo.getCoupon_discounttype().equals("3")) {
            holder.txt_discount.setText("Save $" + memberpackPojo.getCoupon_discount());
        } else {
            holder.txt_discount.setText("Save " + memberpackPojo.getCoupon_discount() + "%");
        }

        // Images for this list come from the welcomepack upload folder under the base URL, with
        // the image name appended unchanged.
        String url_str = context.getString(R.string.api_master_url) + "/upload/welcomepack/" + memberpackPojo.getCoupon_image();
        Log1.i("Myy ", "MemberpackOnlineCouponAdapter url_str = " + url_str);
        // When parsing fails, the catch only logs. Both the countdown text and the image load
        // further down are then skipped for this bind.
        try {
            String datetmp = memberpackPojo.getCoupon_enddate();
            Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate ", "datetmp = " + datetmp);

            // Today's date is formatted with the device locale in yyyy-MM-dd, then parsed below
            // with the Locale.ENGLISH pattern.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String datetmp22 = simpleDateFormat.format(new Date());
            Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate currentDate ", "datetmp2 = " + datetmp22);

            // This uses Locale.ENGLISH, as does the formatter that builds currentTime, so the
            // appended "am" parses in any device locale.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);
            // The clock time is formatted with the same English locale the parser uses, so its
            // AM/PM marker matches on parse.
            String currentTime = new SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH).format(new Date());
            Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate ", "currentTime = " + currentTime);
            Date date1 = null;
            Date date2 = null;
            // The end date gets a fixed midnight time, so date1 is the start of the end day and
            // the countdown runs to that moment.
            date1 = simpleDateFormat2.parse(datetmp + " 00:00:00 am");
            date2 = simpleDateFormat2.parse(datetmp22 + " " + currentTime);

            Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate ", "date1 = " + date1);
            Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate ", "date2 = " + date2);
            // Passing (now, end) makes the result end minus now. At 8:00 pm with an end date two
            // days ahead, that is 4 hours to midnight plus 1 day, shown as "1 Days, 4 Hours".
            String finalDateDfference1 = printDifference(date2, date1);
            Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate ", "finalDateDfference1 = " + finalDateDfference1);
            holder.txt_time.setText("" + finalDateDfference1);

            // This image request sits inside the try after the countdown, so it starts only when
            // both dates parsed.
            Picasso.get()
                    .load(url_str)
                    .placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available)
                    .fit()
                    .into(holder.img_onlineoffer);

        } catch (Exception e) {
            Log1.i("Myy Error ", "in MemberpackOnlineCouponAdapter LocalDate DateTimeFormatter = " + e);
        }
        // bind replaces the cell and share handlers the constructor set, fixing them to this item
        // and position.
        holder.bind(onlineofferlist.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return onlineofferlist.size();
    }

    /**
     * Caches the cell's views once per inflation. Its handlers use the enclosing adapter's
     * listener and list.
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

            // After spaces are removed, the Singleton1 color must be a string Color.parseColor can
            // read, or holder creation throws.
            txt_couponname.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));



            // The order-now handler is never replaced by bind. It does nothing when the listener
            // is null or the cell has no adapter position.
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

            // Since bind runs right after a holder gets a row, bind's own cell handler is the one
            // that answers taps on a shown row.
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
         * Attaches handlers that report the item and position captured at bind time.
         * btn_claim_coupon gets its only handler here.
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
     * Called with the item, its position and an event name: "Cell", "btn_ordernow", "btn_share" or
     * "btn_claim_coupon".
     */
    public interface OnItemClickListener {
        void onItemClick(MemberpackPojo memberpackPojo, int position, String click_event);
    }

    /**
     * Gives endDate minus startDate as whole days and remaining hours, dropping smaller units.
     * Truncating division makes a past end date negative, so 27 hours ago reads "-1 Days, -3
     * Hours".
     */
    public String printDifference(Date startDate, Date endDate) {

        long different = endDate.getTime() - startDate.getTime();
        Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate ", "startDate = " + startDate);
        Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate ", "endDate = " + endDate);
        Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate ", "different = " + different);
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        // Days are divided out first and only the remainder goes on to hours, so each count
        // excludes the larger units before it.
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
        Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate hhh= ", "finalDateDfference = " + finalDateDfference);
        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds);

        // Example: 100,800,000 ms is 1 day (86,400,000) plus 14,400,000, which is 4 hours, giving
        // "1 Days, 4 Hours".

        finalDateDfference = elapsedDays + " Days, " + elapsedHours + " Hours";


        Log1.i("Myy MemberpackOnlineCouponAdapter LocalDate = ", "finalDateDfference = " + finalDateDfference);
        return finalDateDfference;
    }

}
