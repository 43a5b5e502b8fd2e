/*
 * Shows a list of CouponPojo records as RecyclerView rows, each with a title, coupon name,
 * discount label, a day countdown to the end date and an image loaded by Picasso. onBindViewHolder
 * fills a recycled DealCouponHolder from the list entry and turns the end date into "N Days" text
 * through printDifference. The order button calls claimCouponRediect, which opens CouponDetail and
 * copies the coupon into shared preferences. Row taps go to the OnItemClickListener, throttled by
 * one click time shared by all rows.
 */
package com.mivodor.Coupon2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

public class DealCouponAdapter extends RecyclerView.Adapter<DealCouponAdapter.DealCouponHolder> {


    private Context context;
    /**
     * The row tap handler set in bind calls this without a null check. It must be non-null,
     * through the constructor or setListener, before a row is tapped.
     */
    private OnItemClickListener listener = null;
    private String comesActivityName;
    private String bannername;
    /**
     * Held by reference, not copied. Changes made to this list elsewhere need the matching notify
     * call, so that getItemCount and onBindViewHolder agree.
     */
    private List<CouponPojo> ECompareList;

    private static final long CLICK_TIME_INTERVAL = 300;
    /**
     * Starts at construction time rather than zero, so a tap within 300 ms of creating the adapter
     * is ignored too. A tap on one row also blocks taps on other rows during the interval.
     */
    private long mLastClickTime = System.currentTimeMillis();

    public DealCouponAdapter(Context context, List<CouponPojo> ECompareList, String comesActivityName, String bannername,OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.ECompareList = ECompareList;
        this.comesActivityName = comesActivityName;
        this.bannername = bannername;
    }

    /**
     * Affects only rows bound after this call. bind captures the listener it was handed, so rows
     * already on screen keep the old one until they are rebound.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return this.listener;
    }

    @Override
    public DealCouponAdapter.DealCouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the cell root's layout params are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewpager_deals_coupon_cell, parent, false);
        return new DealCouponHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DealCouponHolder holder, int position) {
        // Each view state below is set on every bind, both visibility branches included, because
        // the holder is reused and would otherwise keep the previous coupon's values.
        CouponPojo couponPojo = ECompareList.get(position);

        holder.txt_title.setText(couponPojo.getLocalshop_title());

        holder.txt_couponname.setText(couponPojo.getCoupon_name());

        Log1.i("Myy ", "DealCouponAdapter getCoupon_name = "+ couponPojo.getCoupon_name());
        Log1.i("Myy ", "DealCouponAdapter getCoupon_desc = "+ couponPojo.getCoupon_desc());
        Log1.i("Myy ", "DealCouponAdapter getCoupon_discounttype = "+ couponPojo.getCoupon_discounttype());
        Log1.i("Myy ", "DealCouponAdapter getCoupon_discount = "+ couponPojo.getCoupon_discount());



        // Types "1", "2" and "3" turn discount "5" into "Save $5". Any other type, null included,
        // gives "Save 5%".
        if ("1".equals(couponPojo.getCoupon_discounttype()) || "2".equals(couponPojo.getCoupon_discounttype()) || "3".equals(couponPojo.getCoupon_discounttype())) {
            holder.txt_discount.setText("Save $" + couponPojo.getCoupon_discount());
        } else {
            holder.txt_discount.setText("Save " +couponPojo.getCoupon_discount() + "%");
        }

        Log1.i("Myy ", "DealCouponAdapter couponPojo.getCoupon_discount() = " +couponPojo.getCoupon_discount());
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without a discount
        // keep the same layout.
        if(couponPojo.getCoupon_discount().equals("0")){
            holder.txt_discount.setVisibility(View.INVISIBLE);
        }else{
            holder.txt_discount.setVisibility(View.VISIBLE);
        }

        // This line sits outside the try below, so a null coupon_image throws here.
        String url_str = "https://www.shop-site.example/upload/coupon/" +couponPojo.getCoupon_image().toString();
        Log1.i("Myy ", "DealCouponAdapter url_str = $url_str");

        // Any exception other than ParseException jumps to the outer catch, which skips the
        // Picasso image load as well.
        try {
            Log1.i("Myy DealCouponAdapter LocalDate ", "datetmp = " + couponPojo.getCoupon_enddate());
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String datetmp2=dateFormat1.format(new Date());
            Log1.i("Myy DealCouponAdapter LocalDate currentDate ", "datetmp2 = $currentDate");

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);
            // Locale.ENGLISH keeps the AM/PM marker in the form the English-locale dateFormat
            // expects when it parses it back.
            String currentTime = (new SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH)).format(new Date());
            Log1.i("Myy DealCouponAdapter LocalDate ", "currentTime = $currentTime");

            // coupon_enddate is expected as yyyy-MM-dd. The appended " 00:00:00 am" makes it
            // midnight at the start of that day. The current time is rebuilt as text in the same
            // pattern so both values go through one parser. With an end date two days after today
            // and the time now 10:00 am, the difference is 38 hours. On ParseException txt_time is
            // cleared, so a recycled row does not keep the previous coupon's time.
            try {
                //Parsing the String
                Date date1 = dateFormat.parse(couponPojo.getCoupon_enddate() + " 00:00:00 am");
                Date date2 = dateFormat.parse(datetmp2 + " " + currentTime);
                Log1.i("Myy DealCouponAdapter LocalDate ", "date1 = $date1");
                Log1.i("Myy DealCouponAdapter LocalDate ", "date2 = $date2");
                // Now is passed first and the end date second, so a future end date gives a
                // positive difference.
                String finalDateDfference = printDifference(date2, date1);
                Log1.i("Myy CouponOuterAdapter LocalDate ", "finalDateDfference1 = " + finalDateDfference);

                holder.txt_time.setText("" + finalDateDfference);

            } catch (ParseException e) {
                e.printStackTrace();
                Log1.i("Myy Error ", "in DealCouponAdapter LocalDate DateTimeFormatter3 = $ex");
                holder.txt_time.setText("");
            }
            // Picasso shows the placeholder while loading and the error drawable on failure. It
            // also cancels any earlier request for this ImageView, so a late load cannot land in
            // the recycled row.
            Picasso.get()
                    .load(url_str)
                    .placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available)
                    .into(holder.img_local_deal_coupon);
        } catch (Exception ex) {
            Log1.i("Myy Error ", "in DealCouponAdapter LocalDate DateTimeFormatter1 = $ex");
        }



        // The listener captures this bind's couponPojo, so it is rebuilt on each bind to point at
        // the current coupon.
        holder.btn_ordernow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log1.i("Myy DealCouponAdapter ", "inside btn_ordernow");
                claimCouponRediect(couponPojo);
            }
        });

        holder.btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log1.i("Myy DealCouponAdapter ", "inside holder.btn_share");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The link uses the shop's seourl, not the coupon's.
                intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.domain_url) + "/coupon/" + couponPojo.getLocalshop_seourl());
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_title)));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log1.i("Myy DealCouponAdapter ", "inside holder.itemView");
                claimCouponRediect(couponPojo);
            }
        });

        // A View keeps only one click listener, so the one bind sets replaces the itemView
        // listener above. Row taps therefore reach OnItemClickListener with throttling. Moving
        // this call above the itemView listener would change which handler a tap reaches.
        holder.bind(ECompareList.get(position), listener, position);

        }

    @Override
    public int getItemCount() {
        return ECompareList.size();
    }

    /**
     * Declared as an inner class so that bind can read and update the adapter's mLastClickTime.
     */
    public class DealCouponHolder extends RecyclerView.ViewHolder {
        public TextView  txt_title;
        public TextView  txt_couponname;
        public TextView  txt_time;
        public TextView  txt_discount;

        public FancyButton btn_claim_coupon, btn_share;
        public Button btn_ordernow;
        public ImageView img_local_deal_coupon;

        public DealCouponHolder(View view) {
            super(view);
            txt_title = (TextView) view.findViewById(R.id.txt_title);
            txt_couponname = (TextView) view.findViewById(R.id.txt_couponname);
            txt_discount = (TextView) view.findViewById(R.id.txt_discount);
            txt_time = (TextView) view.findViewById(R.id.txt_time);

            btn_ordernow = (Button) view.findViewById(R.id.btn_ordernow);
            btn_claim_coupon = (FancyButton) view.findViewById(R.id.btn_claim_coupon);
            btn_share = (FancyButton) view.findViewById(R.id.btn_share);

            img_local_deal_coupon = (ImageView) view.findViewById(R.id.img_local_deal_coupon);

            // Spaces are stripped from the Singleton1 color string before it goes to
            // Color.parseColor, which throws IllegalArgumentException on an unrecognized value.
            // The color is applied once, when the holder is created, not on each bind.
            btn_ordernow.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")));
            txt_discount.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")));
        }

        /**
         * An accepted tap requires at least 300 ms since the last accepted tap. With taps at 1000
         * and 1200 ms, the second sees 200 ms and is dropped without updating the time, so a third
         * tap at 1350 ms sees 350 ms and is accepted.
         */
        public void bind(final CouponPojo item, final OnItemClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentClickTime = System.currentTimeMillis();
                    long elapsedTime = currentClickTime - mLastClickTime;
                    // ignore repeated taps within the click interval
                    if(elapsedTime < CLICK_TIME_INTERVAL){
                        return;
                    }
                    mLastClickTime = currentClickTime;
                    listener.onItemClick(item, possition, "imgBannereCompare1", view);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CouponPojo billpayment, int possition, String imageClicked, View view);
    }
    /**
     * Returns whole days from startDate to endDate, adding hours only when more than zero remain
     * after the days. 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second and returns
     * "1 Days, \n1 Hours"; minutes and seconds go only to the log.
     */
    public String printDifference(Date startDate, Date endDate) {
        String finalDateDfference = "";
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        Log1.i("Myy CouponOuterAdapter LocalDate ", "startDate = " + startDate);
        Log1.i("Myy CouponOuterAdapter LocalDate ", "endDate = " + endDate);
        Log1.i("Myy CouponOuterAdapter LocalDate ", "different = " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Each division keeps whole units, and the following % passes only the remainder on to the
        // next smaller unit.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        // At this point different holds only the sub-minute remainder. This Calendar and
        // convertedDate feed the log line only and do not change the returned text.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(different);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        String convertedDate = sdf.format(calendar.getTime());
        Log1.i("Myy CouponOuterAdapter LocalDate hhh1 = ", "finalDateDfference = " + convertedDate);
        Log1.i("Myy CouponOuterAdapter LocalDate hhh2 = ", "finalDateDfference - %d days, %d hours, %d minutes, %d seconds%n" + elapsedDays + elapsedHours + elapsedMinutes + elapsedSeconds);
        Log1.i("Myy CouponOuterAdapter LocalDate hhh3 = ", "finalDateDfference - " + " days = " + elapsedDays + " hours = " + elapsedHours + " minutes " + elapsedMinutes + " seconds " + elapsedSeconds);
        String time1 = ""+elapsedDays+ " Days";
        // Hours are shown only when more than zero is left. 38 hours reads "1 Days, \n14 Hours";
        // whole days show days alone. Past end dates give negative values because division truncates toward zero, so
        // minus 30 hours becomes "-1 Days" with no hours line.
        long remainingHours = elapsedHours;
        if (remainingHours > 0) {
            time1 = ""+elapsedDays+ " Days, \n" +remainingHours + " Hours";
        }
        Log1.i("Myy CouponOuterAdapter LocalDate = ", "finalDateDfference = " + elapsedDays + " Days, " + elapsedHours + " Hours");

        return time1;

    }

    /**
     * Passes 15 coupon and shop values to CouponDetail as Intent extras. The same values are also
     * stored under the same keys in the preferences named by R.string.login_detail, and then the
     * activity is started.
     */
    public void claimCouponRediect(CouponPojo coupon) {
        Log1.i("Myy CouponFragment ", "btn_claimcoupon btn_ordernow inside if");
        Log1.i("Myy CouponFragment ", "btn_claimcoupon for coupon_name = " + coupon.getCoupon_name());


        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
        String member_id = preferences.getString(context.getString(R.string.user_id), "");

            Intent i = new Intent(context, CouponDetail.class);

            i.putExtra("coupon_id", coupon.getCoupon_id());
            i.putExtra("localshop_id", coupon.getLocalshop_id());
            i.putExtra("coupon_name", coupon.getCoupon_name());
            i.putExtra("localshop_title", coupon.getLocalshop_title());
            i.putExtra("coupon_seourl", coupon.getCoupon_seourl());
            i.putExtra("coupon_discounttype", coupon.getCoupon_discounttype());
            i.putExtra("coupon_discount", coupon.getCoupon_discount());
            i.putExtra("coupon_startdate", coupon.getCoupon_startdate());
            i.putExtra("coupon_enddate", coupon.getCoupon_enddate());
            i.putExtra("coupon_desc", coupon.getCoupon_desc());
            i.putExtra("coupon_tandc", coupon.getCoupon_tandc());
            i.putExtra("localshop_locationurl", coupon.getLocalshop_locationurl());
            i.putExtra("coupon_image", coupon.getCoupon_image());

            i.putExtra("coupon_price", coupon.getCoupon_price());
            i.putExtra("coupon_splprice", coupon.getCoupon_splprice());


            SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE).edit();

            editor.putString("coupon_id", coupon.getCoupon_id());
            editor.putString("localshop_id", coupon.getLocalshop_id());
            editor.putString("coupon_name", coupon.getCoupon_name());
            editor.putString("localshop_title", coupon.getLocalshop_title());
            editor.putString("coupon_seourl", coupon.getCoupon_seourl());
            editor.putString("coupon_discounttype", coupon.getCoupon_discounttype());
            editor.putString("coupon_discount", coupon.getCoupon_discount());
            editor.putString("coupon_startdate", coupon.getCoupon_startdate());
            editor.putString("coupon_enddate", coupon.getCoupon_enddate());
            editor.putString("coupon_desc", coupon.getCoupon_desc());
            editor.putString("coupon_tandc", coupon.getCoupon_tandc());
            editor.putString("localshop_locationurl", coupon.getLocalshop_locationurl());
            editor.putString("coupon_image", coupon.getCoupon_image());
            editor.putString("coupon_price", coupon.getCoupon_price());
            editor.putString("coupon_splprice", coupon.getCoupon_splprice());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so CouponDetail can read these keys as soon as it starts.
            editor.apply();

            context.startActivity(i);

    }
}
