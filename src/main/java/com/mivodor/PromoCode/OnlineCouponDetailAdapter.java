/*
 * Binds a list of online-shop coupons to RecyclerView rows. Each row shows the coupon description,
 * a "1/total" count, the time left until the coupon's end date, and two Picasso-loaded images from
 * a folder chosen by the saving type. onBindViewHolder fills a holder made by onCreateViewHolder
 * and calls printDifference for the countdown text. It then calls bind, which installs the click
 * handler that reports the row's coupon to the OnItemClickListener. The list is shared by binding,
 * item count and the holder's click code, and filterList swaps it as a whole.
 */
package com.mivodor.PromoCode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.io.PrintStream;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OnlineCouponDetailAdapter extends RecyclerView.Adapter<OnlineCouponDetailAdapter.OnlineShopDealCouponHolder> {
    /**
     * Backing list read by onBindViewHolder, getItemCount and the holder's click handler; it must
     * not be null, since getItemCount calls size() on it.
     */
    private List<OnlineShopDealCoupon> OnlineShopDealsCouponsList;
    private Context context;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public OnItemClickListener getListener() {
        return listener;
    }
    /**
     * Keeps the given list by reference and redraws every row; later edits to that list appear
     * only after another notify call.
     */
    public void filterList(List<OnlineShopDealCoupon> filterdNames) {
        this.OnlineShopDealsCouponsList = filterdNames;
        notifyDataSetChanged();
    }
    //OnlineShopDealCoupon Adapter
    public OnlineCouponDetailAdapter(Context context, List<OnlineShopDealCoupon> OnlineShopDealsCouponsList, OnItemClickListener listener) {
        this.context = context;
        this.OnlineShopDealsCouponsList = OnlineShopDealsCouponsList;
        this.listener = listener;
    }

    @Override
    public OnlineShopDealCouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_shop_deals_coupon_detail_cell, parent, false);
        return new OnlineShopDealCouponHolder(v);
    }

    @Override
    public void onBindViewHolder(OnlineShopDealCouponHolder holder, int positions) {
        OnlineShopDealCoupon OnlineShopDealCoupon = OnlineShopDealsCouponsList.get(positions);
        holder.txt_detail.setText(OnlineShopDealCoupon.getCoupon_desc());
        // The count always starts at 1; only the total comes from the coupon.
        holder.txt_count.setText("1/"+OnlineShopDealCoupon.getOnlineshop_total_coupon());

        try{
            Log1.i("Myy OnlineCouponDetailAdapter LocalDate ","datetmp = "+ OnlineShopDealCoupon.getCoupon_enddate());
            // Today's date and time are rebuilt as text in the end date's pattern so both parse
            // with one formatter.
            String datetmp=new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(new Date());
            Log1.i("Myy OnlineCouponDetailAdapter LocalDate currentDate ","datetmp2 = "+ datetmp);
            //get current date time
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa",Locale.ENGLISH);
            String datetmp1=new SimpleDateFormat("hh:mm:ss aa",Locale.ENGLISH).format(new Date());
            Log1.i("Myy OnlineCouponDetailAdapter LocalDate ","currentTime = "+ datetmp1);
            // The end date must be yyyy-MM-dd; appending a zero time reads it as the start of that
            // day.
            Date date1 = sdf.parse(OnlineShopDealCoupon.getCoupon_enddate()+" 00:00:00 am");
            Date currentDate = sdf.parse(datetmp+" "+datetmp1);
            Log1.i("Myy OnlineCouponDetailAdapter LocalDate ","date1 = "+ date1);
            Log1.i("Myy OnlineCouponDetailAdapter LocalDate ","date2 = "+ currentDate);


            // Counts from now to the end date; once the end date has passed, the difference is
            // negative and so are the printed counts.
            String finalDateDfference1=printDifference(currentDate,date1);
            Log1.i("Myy OnlineCouponDetailAdapter LocalDate ","finalDateDfference1 = "+ finalDateDfference1);
            holder.txt_time.setText(finalDateDfference1+"");
        }catch(Exception e){
            Log1.i("Myy Error ","in OnlineCouponDetailAdapter LocalDate DateTimeFormatter = "+e);
        }


        // Maps the saving-type code to an image folder name; any value other than "1" to "6"
        // leaves it empty, giving an empty path segment in both URLs.
        String savigType="";
        if(OnlineShopDealCoupon.getOnlineshop_savingtype().equals("1")){
            savigType="rakuten";
        } else if(OnlineShopDealCoupon.getOnlineshop_savingtype().equals("2")){
            savigType="apd";
        } else if(OnlineShopDealCoupon.getOnlineshop_savingtype().equals("3")){
            savigType="cf";
        } else if(OnlineShopDealCoupon.getOnlineshop_savingtype().equals("4")){
            savigType="other";
        } else if(OnlineShopDealCoupon.getOnlineshop_savingtype().equals("5")){
            savigType="ph";
        } else if(OnlineShopDealCoupon.getOnlineshop_savingtype().equals("6")){
            savigType="ir";
        }

        String image_url=context.getString(R.string.api_master_url)+"/upload/onlineshops/"+savigType+"/"+OnlineShopDealCoupon.getOnlineshop_image();
        DriverManager.println("other message"+image_url);
        // The same drawable serves as placeholder while loading and as the error image, so a
        // missing file still fills the slot.
        Picasso.get().load(image_url).placeholder(R.drawable.img_not_available).
                error(R.drawable.img_not_available).into(holder.img_online_deal);

        // The logo file is named after the affiliate id, as product_<id>.jpg, in the same folder
        // as the shop image.
        String image_url1=context.getString(R.string.api_master_url)+"/upload/onlineshops/"+savigType+"/product_"+OnlineShopDealCoupon.getAffiliate_id()+".jpg";
        Picasso.get().load(image_url1).placeholder(R.drawable.img_not_available).
                error(R.drawable.img_not_available).into(holder.img_online_sales_logo);

        // Must run after the views are filled: bind replaces the holder constructor's click
        // listener with one that captures this item and position.
        holder.bind(OnlineShopDealsCouponsList.get(positions), listener,positions);
    }

    @Override
    public int getItemCount() {
        return OnlineShopDealsCouponsList.size();
    }


    public class OnlineShopDealCouponHolder extends RecyclerView.ViewHolder{

        public TextView txt_name,txt_time,txt_detail,txt_count;
        public ImageView  img_online_deal,img_online_sales_logo;

        public OnlineShopDealCouponHolder(View view) {
            super(view);
            txt_count = (TextView) view.findViewById(R.id.txt_count);
            txt_name = (TextView) view.findViewById(R.id.txt_name);
            txt_time = (TextView) view.findViewById(R.id.txt_time);
            txt_detail = (TextView) view.findViewById(R.id.txt_detail);

            img_online_deal = view.findViewById(R.id.img_online_deal);
            img_online_sales_logo = view.findViewById(R.id.img_online_sales_logo);

            // Default click handler that looks up the coupon by current adapter position and skips
            // NO_POSITION for rows being removed or not yet laid out; every binding replaces it
            // via bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineShopDealsCouponsList.get(position), position,"Cell",v);
                        }
                    }
                }
            });
        }
        public void bind(final OnlineShopDealCoupon item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition,"Cell",v);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OnlineShopDealCoupon item, int positions,String type,View view);
    }

    //      difference between two dates
    public String printDifference(Date startDate, Date endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        // Splits end minus start, in milliseconds, into whole days, hours, minutes and seconds by
        // repeated division and remainder; e.g. 93,784,000 ms gives 1 day, 2 hours, 3 minutes, 4
        // seconds and returns "1 Days, 2 Hours".
        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ","startDate = "+ startDate);
        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ","endDate = "+ endDate);
        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate ","different = "+ different);
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        Calendar cal = Calendar.getInstance();
        // different now holds only the sub-minute remainder, so this formatted time is used only
        // for the log line.
        cal.setTimeInMillis(different);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate hhh= ","finalDateDfference = "+ df.format(cal.getTime()));
        PrintStream out = System.out;
        out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);
        String finalDateDfference=elapsedDays+" Days";
        // When the hour count is zero or below, only days are shown, e.g. "3 Days"; minutes and
        // seconds never reach the returned text.
        if(elapsedHours>0){
            // The shown hour count is elapsedHours.
            long finalHour=elapsedHours;
             finalDateDfference=elapsedDays+" Days, "+finalHour+" Hours";
        }
        Log1.i("Myy OnlineShopDealCouponAdapter LocalDate = ","finalDateDfference = "+ elapsedDays+" Days, "+elapsedHours+" Hours");
        return finalDateDfference;
    }
}
