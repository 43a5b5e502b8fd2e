/*
 * Binds coupon records to RecyclerView cells showing a shop name, coupon name, discount label,
 * image and the time left before the coupon's end date. For each bind it loads the image with
 * Picasso from a fixed upload path, picks the discount wording from the discount type, and turns
 * the gap between now and the end date into a days-and-hours string through printDifference.
 * Claim-button and cell taps reach the caller through OnItemClickListener, tagged
 * "btn_claimcoupon" or "Cell". filterList swaps in a new list and redraws every row.
 */
package com.mivodor.Coupon2;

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

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CouponOuterAdapter extends RecyclerView.Adapter<CouponOuterAdapter.CouponHolder> {

    /**
     * Stored as given; filterList replaces it as a whole, and every read, including the click
     * handlers, goes to whichever list is current.
     */
    private List<CouponPojo> OnlineShopDealsCouponsList;
    private OnItemClickListener listener = null;
    private Context context = null;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * notifyDataSetChanged rebinds all rows instead of signalling single-item changes, so it works
     * whatever the new list holds.
     */
    public void filterList(List<CouponPojo> CouponArrayList) {
        OnlineShopDealsCouponsList = CouponArrayList;
        notifyDataSetChanged();
    }

    public CouponOuterAdapter(Context context, List<CouponPojo> CouponArrayList,  OnItemClickListener listener) {
        this.context = context;
        this.OnlineShopDealsCouponsList = CouponArrayList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_outer_cell, parent, false);
        CouponOuterAdapter.CouponHolder couponHolder = new CouponOuterAdapter.CouponHolder(view);
        return couponHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final CouponHolder holder, final int position) {

        CouponPojo couponPojo = OnlineShopDealsCouponsList.get(position);

        // The image name is appended to a fixed upload path; img_not_available shows while loading
        // and if the load fails.
        String url_str = "https://www.coupon-host.example/upload/coupon/" + couponPojo.getCoupon_image();
        Log1.i("Myy ","CouponOuterAdapter url_str = "+url_str);
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_coupon1);

        holder.txt_localshopname.setText(couponPojo.getLocalshop_title());
        holder.txt_couponname.setText(couponPojo.getCoupon_name());

        //coupon_discounttype = 0 means %, otherwise $
        if (couponPojo.getCoupon_discounttype().equals("0")){
            holder.txt_discount.setText("Save " + couponPojo.getCoupon_discount() + "%");
        }else{
            holder.txt_discount.setText("Save $" + couponPojo.getCoupon_discount());
        }


        Log1.i("Myy ","DealCouponAdapter couponPojo.getCoupon_discount() = "+couponPojo.getCoupon_discount());
        // Only an exact "0" hides the label; INVISIBLE keeps its space, so the rest of the cell
        // layout does not move.
        if (couponPojo.getCoupon_discount().equals("0")){
            holder.txt_discount.setVisibility(View.INVISIBLE);
        }else{
            holder.txt_discount.setVisibility(View.VISIBLE);
        }

        //show time left
        try{

            Log1.i("Myy CouponOuterAdapter LocalDate ", "datetmp = " + couponPojo.getCoupon_enddate());
            String myFormatString2 = "yyyy-MM-dd";

            SimpleDateFormat df2 = new SimpleDateFormat(myFormatString2, Locale.ENGLISH);
            Date date2 = new Date();
            // Today's date and the clock time are formatted separately and parsed back together
            // below, so the "now" value is cut to whole seconds.
            String datetmp2 = df2.format(date2);

            Log1.i("Myy CouponOuterAdapter LocalDate currentDate ", "datetmp2 = " + datetmp2);

            // Both parse calls use this pattern, so the end date must be yyyy-MM-dd. If parsing
            // fails, the catch clears txt_couponremainingtime for this bind.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);

            SimpleDateFormat timeformat = new SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH);
            String currentTime = timeformat.format(new Date());
            Log1.i("Myy CouponOuterAdapter LocalDate ", "currentTime = " + currentTime);


            // The end date is taken at 00:00:00 of that day, so the time left counts down to the
            // start of the end date.
            Date date1 = dateFormat.parse(couponPojo.getCoupon_enddate()+" 00:00:00 am");
            Date date22 = dateFormat.parse(datetmp2+" "+currentTime);

            Log1.i("Myy CouponOuterAdapter LocalDate ", "date1 = " + date1);
            Log1.i("Myy CouponOuterAdapter LocalDate ", "date2 = " + date22);


            // Now comes first and the end date second, so a future end date gives a positive
            // difference.
            String finalDateDfference = printDifference(date22, date1);

            Log1.i("Myy CouponOuterAdapter LocalDate ", "finalDateDfference1 = " + finalDateDfference);
            holder.txt_couponremainingtime.setText("" +finalDateDfference );
        }catch (Exception e) {
            Log1.i("Myy Error ", "in CouponOuterAdapter LocalDate DateTimeFormatter = " +e);
            holder.txt_couponremainingtime.setText("");
        }

        // Runs after the fields are filled; bind swaps the cell click listener for one holding
        // this row's item and position.
        holder.bind(OnlineShopDealsCouponsList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return OnlineShopDealsCouponsList.size();
    }

    /**
     * Declared as an inner class so its click handlers can reach the adapter's current list and
     * listener.
     */
    public class CouponHolder extends RecyclerView.ViewHolder {
        public ImageView img_coupon1;
        public TextView txt_localshopname, txt_couponname, txt_couponremainingtime,tv_hot,txt_discount;
        public Button btn_claimcoupon;

        public CouponHolder(View itemview) {
            super(itemview);

            img_coupon1 = itemview.findViewById(R.id.img_coupon1);
            txt_localshopname = itemview.findViewById(R.id.txt_localshopname);
            txt_couponname = itemview.findViewById(R.id.txt_couponname);
            txt_couponremainingtime = itemview.findViewById(R.id.txt_couponremainingtime);
            tv_hot = itemview.findViewById(R.id.tv_hot);
            btn_claimcoupon = itemview.findViewById(R.id.btn_claimcoupon);
            txt_discount = itemview.findViewById(R.id.txt_discount);

            // Colour strings from the shared Singleton1 instance have spaces removed before
            // Color.parseColor, which throws on a string it cannot parse.
            tv_hot.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_claimcoupon.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));

            btn_claimcoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // A NO_POSITION result, given while the row is being removed or before
                        // layout catches up, is skipped instead of being passed to the list
                        // lookup.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineShopDealsCouponsList.get(position), position, "btn_claimcoupon",v);
                        }
                    }
                }
            });

            // bind sets a new cell listener every time a row is bound, so this handler is replaced
            // once the row is first bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineShopDealsCouponsList.get(position), position, "Cell",v);
                        }
                    }
                }
            });

        }
        /**
         * The new handler reports the item and position captured at bind time rather than reading
         * getAdapterPosition at tap time, and it calls the listener passed in at that bind.
         */
        public void bind(final CouponPojo item, final CouponOuterAdapter.OnItemClickListener listener, final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, position, "Cell",v);
                }
            });
        }
    }


    /**
     * Splits endDate minus startDate into whole days, then hours, minutes and seconds from the
     * remainders, and returns days plus hours when hours are above zero. Java division truncates
     * toward zero, so a past end date gives zero or negative parts: 1 day 5 hours in the past is
     * -104400000 ms, giving -1 days and -5 hours and the result "-1 Days", while less than a day
     * past gives "0 Days".
     */
    public String printDifference(Date startDate, Date endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        Log1.i("Myy CouponOuterAdapter LocalDate ", "startDate = " + startDate);
        Log1.i("Myy CouponOuterAdapter LocalDate ", "endDate = " + endDate);
        Log1.i("Myy CouponOuterAdapter LocalDate ", "different = " + different);


        // 1000 * 60 * 60 * 24 is 86,400,000, which fits in an int, so the product does not
        // overflow before it is widened to long.
        long daysInMilli = 1000 * 60 * 60 * 24;
        long hoursInMilli = daysInMilli / 24;
        long minutesInMilli = hoursInMilli / 60;
        long secondsInMilli = minutesInMilli / 60;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different =  different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        // The calendar formatting and printf only feed the log and standard output; the returned
        // text depends on elapsedDays and elapsedHours alone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(different);
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");

        Log1.i("Myy CouponOuterAdapter LocalDate hhh= ", "finalDateDfference = " + dateformat.format(cal.getTime()));

        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);


        String finalDateDfference =  elapsedDays + " Days";

        // The displayed hours are the computed hours. The hours line is added only when
        // that result is above zero. For example, 2 days 7 hours gives "2 Days, \n7 Hours", while
        // 2 days 0 hours gives "2 Days".
        long newelapsedHours = elapsedHours;

        if (newelapsedHours > 0){
            finalDateDfference =  elapsedDays + " Days, \n" + newelapsedHours + " Hours";
        }

        Log1.i("Myy CouponOuterAdapter LocalDate = ", "finalDateDfference = " + elapsedDays + " Days, " + elapsedHours + " Hours");
        return finalDateDfference;

    }

    /**
     * type names the tapped element, either "btn_claimcoupon" for the claim button or "Cell" for
     * the whole row.
     */
    public interface OnItemClickListener {

        void onItemClick(CouponPojo item, int position, String type,View view);

    }
}
