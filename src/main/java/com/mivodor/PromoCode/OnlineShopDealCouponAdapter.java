/*
 * Shows a list of online-shop coupons in a RecyclerView and reports taps on each row to one
 * OnItemClickListener. onBindViewHolder fills a row from its coupon: description, count text,
 * favourite icon, the time left until the coupon's end date, and two Picasso images whose URLs use
 * a folder chosen from the saving type. The holder's constructor applies a theme colour from
 * Singleton1 and wires click handlers that look up the row position at click time. The bind call
 * at the end of each onBindViewHolder then replaces those handlers with ones that capture that
 * row's item and position. filterList swaps the whole list and redraws every row.
 */
package com.mivodor.PromoCode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

public class OnlineShopDealCouponAdapter extends RecyclerView.Adapter<OnlineShopDealCouponAdapter.OnlineShopDealCouponHolder> {


    private Context context;
    /**
     * The list currently shown, stored by reference. filterList replaces it, and getItemCount,
     * onBindViewHolder and the holder's constructor click handlers all index into it.
     */
    private List<OnlineShopDealCoupon> OnlineShopDealsCouponsList;
    /**
     * May be null. The click handlers set in the holder's constructor check for null, but the ones
     * set by bind do not.
     */
    private OnItemClickListener listener;



    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Replaces the list reference and redraws every row. A null list would make getItemCount
     * throw.
     */
    public void filterList(List<OnlineShopDealCoupon> filterdNames) {
        this.OnlineShopDealsCouponsList = filterdNames;
        notifyDataSetChanged();
    }

    public OnlineShopDealCouponAdapter(Context context, List<OnlineShopDealCoupon> OnlineShopDealsCouponsList, OnItemClickListener listener) {
        this.context = context;
        this.OnlineShopDealsCouponsList = OnlineShopDealsCouponsList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public OnlineShopDealCouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_shop_deals_coupon_cell, parent, false);
        return new OnlineShopDealCouponHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OnlineShopDealCouponHolder holder, int position) {

        final OnlineShopDealCoupon OnlineShopDealsCoupons = OnlineShopDealsCouponsList.get(position);

        holder.txt_detail.setText(OnlineShopDealsCoupons.getCoupon_desc());

        // The first number is always 1, so a coupon whose total is 5 shows "1/5".
        holder.txt_count.setText("" + 1 + "/" + OnlineShopDealsCoupons.getOnlineshop_total_coupon());


        // Calling equals on the literal means a null favourite value falls to the unfavourited
        // icon.
        if ("YES".equals(OnlineShopDealsCoupons.getIs_favorite())) {

            holder.btn_favorite.setImageResource(R.drawable.favourite_icon3);

        } else {
            holder.btn_favorite.setImageResource(R.drawable.favourite_icon2);


        }



        try {

            Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ", "datetmp = " + OnlineShopDealsCoupons.getCoupon_enddate());

            // Today's date, in the same yyyy-MM-dd form the end date must use so that both strings
            // fit the pattern below.
            SimpleDateFormat sdfdate = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
            String datetmp2 = sdfdate.format(new Date());

            Log1.i("Myy OnlineShopDealCouponAdapter LocalDate currentDate ", "datetmp2 = " + datetmp2);

            // The 12-hour hh field plus the aa marker is why the time strings carry "am" or "pm".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);
            String currentTime = new SimpleDateFormat("hh:mm:ss aa",Locale.ENGLISH).format(new Date());

            Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ", "currentTime = " + currentTime);


            // The end date is taken as midnight at the start of that day. This pattern and the
            // "am" marker use the English locale. A parse failure skips the setText
            // below, so txt_time keeps whatever text the view already had.
            Date date1 = sdf.parse(OnlineShopDealsCoupons.getCoupon_enddate() + " 00:00:00 am");

            // The current moment rebuilt from date and time strings, so milliseconds are dropped.
            Date date2 = sdf.parse(datetmp2 + " " + currentTime);

            Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ", "date1 = " + date1);
            Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ", "date2 = " + date2);

            // Now is passed as the start and the end date as the end, so the result is positive
            // while the end date is still ahead.
            String finalDateDfference = printDifference(date2, date1);

            Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ", "finalDateDfference1 = " + finalDateDfference);


            holder.txt_time.setText("" + finalDateDfference);

        } catch (Exception e) {
            Log1.i("Myy Error ", "in OnlineShopDealCouponAdapter LocalDate DateTimeFormatter = " + e);



        }



        // Upload folder of the shop images, chosen by saving type
        String shopfolder = "";

        // Saving-type codes 1 to 6 each pick a folder. Any other value leaves the folder empty, so
        // the URL gets an empty path segment ("onlineshops//name"). This code runs outside the
        // try, so a null saving type throws here.
        if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("1")) {

            shopfolder ="rakuten";

        } else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("2")) {

            shopfolder ="apd";

        } else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("3")) {

            shopfolder ="cf";

        } else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("4")) {

            shopfolder ="other";

        } else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("5")) {

            shopfolder ="ph";

        }else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("6")) {

            shopfolder ="ir";

        }





        // Also accepts the saving type as a folder name with a trailing slash, for example "cf/"
        // gives "cf". No value matches both chains, so at most one assignment takes effect.
        if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("rakuten/")) {

            shopfolder ="rakuten";

        } else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("apd/")) {

            shopfolder ="apd";

        } else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("cf/")) {

            shopfolder ="cf";

        } else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("other/")) {

            shopfolder ="other";

        } else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("ph/")) {

            shopfolder ="ph";

        }else if (OnlineShopDealsCoupons.getOnlineshop_savingtype().equals("ir/")) {

            shopfolder ="ir";

        }


        // For example, folder "cf" and image "x.png" give the master URL followed by
        // "/upload/onlineshops/cf/x.png".
        String product_image_link = context.getString(R.string.api_master_url) + "/upload/onlineshops/" + shopfolder +"/" + OnlineShopDealsCoupons.getOnlineshop_image();
        DriverManager.println("other message" + product_image_link);



        // The placeholder shows while loading and on failure. Loading into a recycled ImageView
        // replaces the request left from the row it showed before.
        Picasso.get().load(product_image_link).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_online_deal);

       // The logo file name is built from the affiliate id, so affiliate 42 gives "product_42.jpg"
       // in the same folder.
       String shop_image_link = context.getString(R.string.api_master_url) + "/upload/onlineshops/" + shopfolder +"/" + "product_" + OnlineShopDealsCoupons.getAffiliate_id() + ".jpg";
        Picasso.get().load(shop_image_link).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_online_sales_logo);


        // Replaces every click handler set in the holder's constructor with handlers fixed to this
        // item and position.
        holder.bind(OnlineShopDealsCouponsList.get(position), listener,position);

    }

    @Override
    public int getItemCount() {
        return OnlineShopDealsCouponsList.size();
    }


    public class OnlineShopDealCouponHolder extends RecyclerView.ViewHolder {


        /**
         * txt_name is looked up but never set by this adapter.
         */
        public TextView txt_count, txt_name, txt_time, txt_detail;
        public ImageView img_online_deal, img_online_sales_logo, btn_favorite;
        public FancyButton btn_claim, btn_online_deals_view_all;
        public LinearLayout layout_viewall;


        public OnlineShopDealCouponHolder(@NonNull View itemView) {
            super(itemView);


            layout_viewall = itemView.findViewById(R.id.layout_viewall);

            txt_count = itemView.findViewById(R.id.txt_count);


            txt_name = itemView.findViewById(R.id.txt_name);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_detail = itemView.findViewById(R.id.txt_detail);

            img_online_deal = itemView.findViewById(R.id.img_online_deal);
            img_online_sales_logo = itemView.findViewById(R.id.img_online_sales_logo);

            btn_claim = itemView.findViewById(R.id.btn_claim);
            btn_favorite = itemView.findViewById(R.id.btn_favorite);
            btn_online_deals_view_all = itemView.findViewById(R.id.btn_online_deals_view_all);


            // The theme colour has its spaces removed before parsing. Color.parseColor throws
            // IllegalArgumentException on a string it cannot read, which would stop the holder
            // from being created.
            layout_viewall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", ""))));

            btn_online_deals_view_all.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));

            btn_online_deals_view_all.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));



                // These handlers read getAdapterPosition at click time and skip NO_POSITION, which
                // covers rows being removed or animated. They stay in effect only until bind runs
                // for the row.
                btn_favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener != null) {
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClick(OnlineShopDealsCouponsList.get(position), position, "btn_favorite",v);
                            }
                        }

                    }
                });

                btn_claim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClick(OnlineShopDealsCouponsList.get(position), position, "btn_claim",v);
                            }
                        }
                    }
                });

                btn_online_deals_view_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClick(OnlineShopDealsCouponsList.get(position), position, "btn_online_deals_view_all",v);
                            }
                        }
                    }
                });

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
         * The handlers set here capture item and possition when the row is bound, not when it is
         * clicked. They call the listener without a null check, so the listener must be set before
         * any click.
         */
        public void bind(final OnlineShopDealCoupon item, final OnItemClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell",v);
                }
            });

            btn_claim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "btn_claim",v);
                }
            });


            btn_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "btn_favorite",v);
                }
            });

            btn_online_deals_view_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "btn_online_deals_view_all",v);
                }
            });

        }
    }


    /**
     * This returns a whole-day count, optionally followed by the remaining hours, from startDate to
     * endDate. The arguments must be non-null.
     */
    public String printDifference(Date startDate, Date endDate) {

        String datetime = "";


        // Milliseconds from start to end. Both Date values must be non-null.
        long different = endDate.getTime() - startDate.getTime();


        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ", "startDate = " + startDate);
        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ", "endDate = " + endDate);
        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ", "different = " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Each step divides by a unit and keeps the remainder for the next, smaller unit. For
        // example, 2 days 13 h 30 min gives days 2, hours 13, minutes 30, seconds 0.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        // The calendar holds only the leftover of under one minute. Its formatted value goes to
        // the log and nowhere else.
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(different);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        String finalDateDfference = sdf.format(calendar.getTime());


        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate hhh= ", "finalDateDfference = " + finalDateDfference);


        // Writes the full breakdown to standard output. It has no effect on the returned text.
        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);


        datetime = elapsedDays + " Days";


        // The hours shown are the computed remainder. When it is zero, only days are shown. For
        // example, 2 days 7 hours gives "2 Days, 7 Hours", and 2 days 0 hours gives "2 Days".
        long elapsedHours1 = elapsedHours;

        // Once the end has passed, the difference is negative. Java's truncating division then
        // gives days of zero or less and hours of zero or less, so only days are shown. For
        // example, 30 hours past gives "-1 Days", with the -6 hours dropped.
        if (elapsedHours1 > 0)

            datetime = elapsedDays + " Days, " + elapsedHours1 + " Hours";

        // Always includes hours, even when they are zero. This string is only logged.
        String finalDateDfference1 = "" + elapsedDays + " Days, " + elapsedHours + " Hours";


        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate = ", "finalDateDfference = " + finalDateDfference1);

        return datetime;
    }



    /**
     * cel_type says which part was tapped: "Cell", "btn_claim", "btn_favorite" or
     * "btn_online_deals_view_all". selfView is the view that got the click.
     */
    public interface OnItemClickListener {
        void onItemClick(OnlineShopDealCoupon item, int position, String cel_type, View selfView);
    }

}
