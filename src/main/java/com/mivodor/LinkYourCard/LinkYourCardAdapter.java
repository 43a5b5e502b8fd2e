/*
 * Displays merchant offers in a RecyclerView, one cell per LinkYourCardPojo showing its logo,
 * merchant name and commission description. Cells come from the linkyourcard_cell layout and are
 * filled in onBindViewHolder. Each tap goes to one OnItemClickListener with a source tag:
 * "btnShopNow" for the shop button, or "Cell" for the rest of the row. filterList swaps the
 * backing list, and printDifference turns two dates into a days-and-hours label.
 */
package com.mivodor.LinkYourCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LinkYourCardAdapter extends RecyclerView.Adapter<LinkYourCardAdapter.CouponHolder> {
    String TAG = "Myy LinkYourCardAdapter ";
    /**
     * This is the caller's own list object, not a copy, and filterList replaces it as a whole.
     */
    private List<LinkYourCardPojo> OnlineShopDealsCouponsList;
    private OnItemClickListener listener;

    private Context context;

    public interface OnItemClickListener {
        void onItemClick(LinkYourCardPojo item, int possition, String from,View view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public LinkYourCardAdapter(Context context, List<LinkYourCardPojo> mList, OnItemClickListener listener) {
        this.context = context;
        this.OnlineShopDealsCouponsList = mList;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged makes the RecyclerView rebind its rows, so getItemCount and
     * onBindViewHolder then read the new list.
     */
    public void filterList(List<LinkYourCardPojo> filteredList) {
        OnlineShopDealsCouponsList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View CouponView = inflater.inflate(R.layout.linkyourcard_cell, parent, false);

        CouponHolder viewHolder = new CouponHolder(CouponView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        LinkYourCardPojo linkYourCardPojo = OnlineShopDealsCouponsList.get(position);

        String url_str = linkYourCardPojo.getLogo();
        Log1.i(TAG, "url_str = " + url_str);
        // The same fallback drawable is shown while the logo downloads and when the load fails.
        Picasso.get().load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_coupon1);

        holder.txt_localshopname.setText(linkYourCardPojo.getMerchant_name());
        holder.txt_couponname.setText(linkYourCardPojo.getComm_desc());

        holder.bind(OnlineShopDealsCouponsList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return OnlineShopDealsCouponsList.size();
    }

    public class CouponHolder extends RecyclerView.ViewHolder {
        public TextView txt_localshopname;
        public TextView txt_couponname;
        public ImageView img_coupon1;
        public Button btnShopNow;

        public CouponHolder(View view) {
            super(view);
            img_coupon1 = view.findViewById(R.id.img_coupon1);
            txt_localshopname = view.findViewById(R.id.txt_localshopname);
            txt_couponname = view.findViewById(R.id.txt_couponname);
            btnShopNow = view.findViewById(R.id.btnShopNow);

            // The position is read at tap time, not captured, so it follows list changes.
            // NO_POSITION, such as while the item is being removed, is skipped so the list is
            // never indexed with -1.
            btnShopNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            LinkYourCardPojo ChooseCategoriesPojopojo = OnlineShopDealsCouponsList.get(position);
                            listener.onItemClick(ChooseCategoriesPojopojo, position, "btnShopNow",v);
                        }
                    }
                }
            });

           itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)    {
                          int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            LinkYourCardPojo ChooseCategoriesPojopojo = OnlineShopDealsCouponsList.get(position);
                            listener.onItemClick(ChooseCategoriesPojopojo, position, "Cell",v);
                        }
                    }
                }
            });
        }

        /**
         * Replaces the itemView handler set in the constructor, so a cell tap then reports the
         * item and position captured here. The listener passed in must be non-null, because it is
         * called without a check.
         */
        public void bind(final LinkYourCardPojo item, final OnItemClickListener listener, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, position, "Cell",v);
                }
            });
        }
    }

    /**
     * Splits endDate minus startDate into days, hours, minutes and seconds by successive division
     * and remainder. It returns the days, plus the hours on a second line. Example: 93,784,000 ms
     * gives 1 day, remainder 7,384,000 gives 2 hours, then 3 minutes and 4 seconds, so the result
     * is "1 Days, \n2 Hours". Both dates must be non-null.
     */
    public String printDifference(Date startDate, Date endDate) {
        String finalDateDfference = "";
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        Log1.i(TAG, "startDate = " + startDate);
        Log1.i(TAG, "endDate = " + endDate);
        Log1.i(TAG, "different = " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Long division truncates toward zero, so when endDate is before startDate every part is
        // zero or negative and the hours branch below is skipped.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;


        Calendar calendar = Calendar.getInstance();

        // Set the milliseconds left over after the whole minutes
        calendar.setTimeInMillis(different);

        // Define the desired date format, including AM/PM
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");

        // The calendar holds under a minute of milliseconds, so this formats a time in the first
        // minute after the epoch, in the default time zone; it only feeds the log line.
        String myLocaldateString = dateFormat.format(calendar.getTime());

        Log1.i(TAG, "LocalDate hhh"+"= finalDateDfference = " + myLocaldateString);

        // Writes the full breakdown to standard output, while the returned string keeps only days
        // and hours.
        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);
        finalDateDfference = "" + elapsedDays + " Days";
        // Hours appear only when some remain after whole days.
        if(elapsedHours > 0)
            finalDateDfference =  "" + elapsedDays + " Days, \n" + elapsedHours + " Hours";
        Log1.i(TAG, "LocalDate = finalDateDfference = " + elapsedDays + " Days, " + elapsedHours + " Hours");
        return finalDateDfference;
    }
}
