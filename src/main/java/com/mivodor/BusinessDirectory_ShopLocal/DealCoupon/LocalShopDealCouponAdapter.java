/*
 * Shows a list of coupon records in a RecyclerView, one cell each, filling shop title, coupon
 * name, a discount label, a remaining-time label and a remote image. The adapter keeps the list, a
 * click listener and a mode string; onCreateViewHolder inflates a cell and records half the screen
 * width, which onBindViewHolder then uses to widen cells in the "recyclerView2" mode. The holder
 * wires button and cell clicks to the listener with an action name, and bind later replaces some
 * of those handlers with ones tied to the bound item. printDifference turns the gap between now
 * and the coupon's end date into the "D Days, H Hours" text.
 */
package com.mivodor.BusinessDirectory_ShopLocal.DealCoupon;

import android.app.Activity;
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

import com.mivodor.Coupon2.CouponPojo;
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

public class LocalShopDealCouponAdapter  extends RecyclerView.Adapter<LocalShopDealCouponAdapter.LocalShopDealCouponHolder> {

    /**
     * The list is held by reference, not copied, so changes the caller makes to it appear here
     * once the adapter is notified.
     */
    private List<CouponPojo> LocalShopDealsCouponsList;
    private Context context;
    private OnItemClickListener listener;
    private String comesfrom = "";
    /**
     * Half the screen width in pixels, written in onCreateViewHolder and read in onBindViewHolder;
     * it is 0 until the first holder is created.
     */
    int haldwidth = 0;

    /**
     * Handlers set in the holder constructor read this field on each click, so a new listener
     * takes effect at once for them, while handlers installed by bind keep the listener passed at
     * their last bind.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public OnItemClickListener getListener() { return listener; }

    /**
     * comesfrom picks the layout mode: only "recyclerView2" changes the cell width, and any other
     * value keeps the width from the inflated layout.
     */
    public LocalShopDealCouponAdapter(Context context, List<CouponPojo> LocalShopDealsCouponsList,String comesfrom, OnItemClickListener listener) {
        this.LocalShopDealsCouponsList = LocalShopDealsCouponsList;
        this.listener = listener;
        this.context = context;
        this.comesfrom = comesfrom;
    }

    @NonNull
    @Override
    public LocalShopDealCouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.local_shop_deals_coupon_cell, parent, false);

        // The parent's context is cast to Activity, so the list must be shown with an Activity
        // context; the half width is recomputed from the default display for every new holder.
        haldwidth = ((Activity)parent.getContext()).getWindowManager().getDefaultDisplay().getWidth()/2;

        return new LocalShopDealCouponHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalShopDealCouponHolder holder, int position) {

        Log1.i("Myy ", "LocalShopDealCouponAdapter display haldwidth = " + haldwidth);

        if(comesfrom.equals("recyclerView2")){
            Log1.i("Myy ", "LocalShopDealCouponAdapter comesfrom = " + comesfrom + ", for 2X2 item in horizontal rv = recyclerView2");
            ViewGroup.LayoutParams params=holder.itemView.getLayoutParams();
            params.height = params.height;
            Log1.i("Myy ", "LocalShopDealCouponAdapter display layoutParams.height = " + params.height);
            // Cell width becomes half the screen plus 120 pixels: on a 1080-pixel display that is
            // 540 + 120 = 660, so about 1.6 cells are visible at once.
            params.width=haldwidth + 120;
            holder.itemView.setLayoutParams(params);
        }else{
            Log1.i("Myy ", "LocalShopDealCouponAdapter comesfrom = " + comesfrom + ", for show full item in horizontal rv = recyclerView2_1");
        }


        final CouponPojo couponPojo = LocalShopDealsCouponsList.get(position);

        holder. txt_title.setText(couponPojo.getLocalshop_title());
        holder. txt_couponname.setText(couponPojo.getCoupon_name());
        Log1.i("Myy ", "LocalShopDealCouponAdapter getCoupon_discounttype = " + couponPojo.getCoupon_discounttype());
        Log1.i("Myy ", "LocalShopDealCouponAdapter getCoupon_discount = " + couponPojo.getCoupon_discount());
        // Types "1", "2" and "3" show the amount in dollars and any other type shows a percentage:
        // type "2" with discount "15" reads "Save $15", type "4" reads "Save 15%".
        if ((couponPojo.getCoupon_discounttype().equals("1")) ||
                (couponPojo.getCoupon_discounttype().equals("2")) ||
                (couponPojo.getCoupon_discounttype().equals("3"))) {
            holder. txt_discount.setText("Save $" + couponPojo.getCoupon_discount());
        } else {
            holder. txt_discount.setText("Save " + couponPojo.getCoupon_discount() + "%");
        }

        Log1.i("Myy ", "LocalShopDealCouponAdapter couponPojo.getCoupon_discount() = " + couponPojo.getCoupon_discount());
        // The end date is padded with a midnight time so it matches the 12-hour pattern below,
        // making the countdown run to the start of that day.
        String datetmp = couponPojo.getCoupon_enddate() + " 00:00:00 am";
        String datetmp2 = "";
        Date date2, date1;
        // A discount of exactly "0" hides the label with INVISIBLE, which keeps its space in the
        // layout; the else branch is needed because a recycled holder may still carry the hidden
        // state.
        if (couponPojo.getCoupon_discount().equals("0")) {
            holder. txt_discount.setVisibility(View.INVISIBLE);
        } else {
            holder. txt_discount.setVisibility(View.VISIBLE);
        }


        // The stored image name is appended to a fixed upload path; Picasso shows the same
        // drawable while loading and on failure, and fit() scales the image to the view's measured
        // size.
        String url_str = "https://www.dealsportal.example/upload/coupon/" + couponPojo.getCoupon_image();
        Log1.i("Myy ", "LocalShopDealCouponAdapter url_str = " + url_str);

        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .fit()
                .into(holder.img_local_deal_coupon);

        // If either parse fails, the catch clears the time text, so a recycled holder does not
        // keep the previous coupon's time.
        try {

            Log1.i("Myy LocalShopDealCouponAdapter LocalDate ", "datetmp = " + couponPojo.getCoupon_enddate());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Today's date and the current 12-hour time are formatted separately and then joined,
            // so both the end date and now are parsed with the same pattern.
            datetmp2 = formatter.format(new Date());
            Log1.i("Myy LocalShopDealCouponAdapter LocalDate currentDate ", "datetmp2 = " + datetmp2);

            // Locale.ENGLISH fixes the AM/PM markers, so the "am" suffix added to the end date
            // parses.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);
            SimpleDateFormat formatter1 = new SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH);
            String currentTime = formatter1.format(new Date());
            Log1.i("Myy LocalShopDealCouponAdapter LocalDate ", "currentTime = " + currentTime);

            date1 = sdf.parse(datetmp);
            date2 = sdf.parse(datetmp2 + " " + currentTime);
            Log1.i("Myy LocalShopDealCouponAdapter LocalDate ", "date1 = " + date1);
            Log1.i("Myy LocalShopDealCouponAdapter LocalDate ", "date2 = " + date2);
            // Now is the start and the end date the end, so a coupon ending 3 days after today,
            // viewed at 14:30, gives 72 - 14.5 = 57.5 hours, shown as "2 Days, 9 Hours".
            String finalDateDfference1 = printDifference(date2, date1);
            Log1.i("Myy LocalShopDealCouponAdapter LocalDate ", "finalDateDfference1 = " + finalDateDfference1);
            holder.txt_time.setText(finalDateDfference1 + "");

        } catch (Exception e1) {
            Log1.i("Myy Error ", "in LocalShopDealCouponAdapter LocalDate DateTimeFormatter = " + e1);
            holder.txt_time.setText("");
        }


        // bind runs last, so its handlers replace the cell and share handlers set in the holder
        // constructor; they report the position captured here rather than the adapter position at
        // click time.
        holder.bind(LocalShopDealsCouponsList.get(position), listener ,position);
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so callers must notify the adapter after
        // changing that list.
        return LocalShopDealsCouponsList.size();
    }

    /**
     * Views are looked up once per inflated cell and kept in public fields for onBindViewHolder to
     * fill.
     */
    public class LocalShopDealCouponHolder extends RecyclerView.ViewHolder {

        public TextView txt_title;
        public TextView txt_couponname;
        public TextView txt_discount;
        public TextView txt_time;
        public Button btn_ordernow;
        public ImageView img_local_deal_coupon;
        public FancyButton btn_claim_coupon;
        public FancyButton btn_share;


        public LocalShopDealCouponHolder(final View itemView) {
            super(itemView);

            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_couponname = (TextView) itemView.findViewById(R.id.txt_couponname);
            txt_discount = (TextView) itemView.findViewById(R.id.txt_discount);
            btn_ordernow = (Button) itemView.findViewById(R.id.btn_ordernow);
            img_local_deal_coupon = (ImageView) itemView.findViewById(R.id.img_local_deal_coupon);
            btn_claim_coupon = (FancyButton) itemView.findViewById(R.id.btn_claim_coupon);
            btn_share = (FancyButton) itemView.findViewById(R.id.btn_share);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);

            // The site's dark primary colour from the shared singleton has its spaces removed
            // before Color.parseColor, which throws IllegalArgumentException for text it cannot
            // read.
            btn_ordernow.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            txt_discount.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));

            // These handlers look up the position at click time and skip NO_POSITION, which
            // RecyclerView returns while an item is being removed or before a pending layout; the
            // order-now handler stays in force because bind never replaces it.
            btn_ordernow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int getPosition = getAdapterPosition();
                        if (getPosition != RecyclerView.NO_POSITION)
                            listener.onItemClick(LocalShopDealsCouponsList.get(getPosition), getPosition, "btn_ordernow");
                    }
                }
            });
            btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int getPosition = getAdapterPosition();
                        if (getPosition != RecyclerView.NO_POSITION)
                            listener.onItemClick(LocalShopDealsCouponsList.get(getPosition), getPosition, "btn_share");
                    }
                }
            });
            // This cell handler, like the share handler above, is overwritten on every bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int getPosition = getAdapterPosition();
                        if (getPosition != RecyclerView.NO_POSITION)
                            listener.onItemClick(LocalShopDealsCouponsList.get(getPosition), getPosition, "Cell");
                    }
                }
            });

        }

        /**
         * Installs handlers that report the given item and position directly instead of looking
         * them up at click time; the claim button gets its only handler here.
         */
        public void bind(final CouponPojo item, final OnItemClickListener listener , final int possition) {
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
     * Action names the source of the click: "btn_ordernow", "btn_share", "btn_claim_coupon" or
     * "Cell".
     */
    public interface OnItemClickListener {
        void onItemClick(CouponPojo item, int Position, String Action);
    }


    /**
     * Returns "D Days, H Hours" for endDate minus startDate, with H being the leftover whole hours.
     * Example: 2 days 10 hours 30 minutes gives "2 Days, 10 Hours". A past end date gives
     * negative numbers, because long division truncates toward zero.
     */
    public String printDifference(Date startDate, Date endDate) {

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        Log1.i("Myy LocalShopDealCouponAdapter LocalDate ", "startDate = " + startDate);
        Log1.i("Myy LocalShopDealCouponAdapter LocalDate ", "endDate = " + endDate);
        Log1.i("Myy LocalShopDealCouponAdapter LocalDate ", "different = " + different);

        // Unit sizes in milliseconds; each division takes whole units and the remainder carries
        // down to the next smaller unit.
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        // Minutes and seconds feed only the console and log output; the returned text uses days
        // and hours alone.
        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        // The leftover milliseconds, under one minute by now, are formatted as a date for the log
        // only, so the result does not depend on this block.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(different);
        String format = "yyyy-MM-dd hh:mm:ss aa";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Log1.i("Myy LocalShopDealCouponAdapter LocalDate hhh= ", "finalDateDfference = " + sdf.format(c.getTime()));

        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);
        String hours = String.valueOf(elapsedHours);
        String separator = "Days";
        String finalDateDfference = elapsedDays + " " + separator + "," + " " + hours + " " + "Hours";
        Log1.i("Myy LocalShopDealCouponAdapter LocalDate = ", "finalDateDfference = " + finalDateDfference);
        return finalDateDfference;
    }
}
