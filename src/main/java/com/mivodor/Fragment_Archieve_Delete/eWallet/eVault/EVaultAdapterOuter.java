/*
 * Lists saved vault entries in a RecyclerView with a name search. Each cell shows a display date,
 * or the card name for ecard id "689", and a Picasso image whose folder also depends on that id.
 * Taps on the cell or its remove button go to one OnItemClickListener, tagged "Cell" or
 * "btn_remove_evault", through a 300 ms throttle that all holders share. Searches match against a
 * copy of the list taken at construction and write the results back into the caller's own
 * ArrayList, which is the list the adapter displays.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EVaultAdapterOuter extends RecyclerView.Adapter<EVaultAdapterOuter.EVaultHolder> implements Filterable {

    String TAG = "Myy EVaultAdapterOuter ";
    private Context context;
    /**
     * FullList is a copy made in the constructor and is the only list searched; dataSet is the
     * caller's list object itself, shown by the adapter and rewritten by each filter result.
     */
    private ArrayList<EVaultPojo> FullList, dataSet;
    private OnItemClickListener listener = null; // click listener supplied by the caller
    private static final long CLICK_TIME_INTERVAL = 300; // 0.3 second
    /**
     * Starts at construction time, so taps within 300 ms of creating the adapter are dropped; one
     * value is shared by every cell and remove button.
     */
    private long mLastClickTime = System.currentTimeMillis();// ignore clicks that come too quickly after the last one

    public EVaultAdapterOuter(Context context, List<EVaultPojo> cat_list, OnItemClickListener Listner) {
        this.context = context;
        this.listener = Listner;
        // The cast requires an ArrayList; any other List type throws ClassCastException here.
        this.dataSet = (ArrayList<EVaultPojo>) cat_list;
        this.FullList = new ArrayList<>(cat_list);

        Log1.i(TAG, "cat_list.size = " + cat_list.size());
        Log1.i(TAG, "dataSet.size = " + dataSet.size());
        Log1.i(TAG, "FullList.size = " + FullList.size());
    }

    @Override
    public Filter getFilter() {
        return Searched_Filter;
    }

    /**
     * performFiltering runs on a worker thread and publishResults on the main thread, so only
     * publishResults changes dataSet and notifies the view.
     */
    private Filter Searched_Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<EVaultPojo> FilteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                Log1.i("Myy ", "FilterResults FullList size = " + FullList.size());
                FilteredList.addAll(FullList);

            } else {
                // A case-insensitive substring test on the name; e.g. " Visa " becomes "visa" and
                // matches "My Visa Card". An input of only spaces trims to empty and so returns
                // every item.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (EVaultPojo item : FullList) { // full list keeps all items and is never changed,
                    // so matching always runs against it while the result goes to the shown list.

                    if (item.getEcard_name().toLowerCase().contains(filterPattern)) {

                        FilteredList.add(item);

                        Log1.i("Myy ", "dataSet ecard id = " + item.getEcard_id()
                                + " filterPattern = " + filterPattern + " == matched for " + item.getEcard_name() );
                    } else {

                        Log1.i("Myy ", "dataSet no any match completed order,"
                                + " ecard id = " + item.getEcard_id() + " filterPattern = " + filterPattern
                                + " == matched for == " + item.getEcard_name());
                    }
                }
            }

            // to enable result from above loop to current dataset result
            FilterResults results = new FilterResults();
            results.values = FilteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clear and addAll refill the shared list object in place rather than replacing it.
            dataSet.clear();

            dataSet.addAll((ArrayList<EVaultPojo>) results.values);

            notifyDataSetChanged();
        }

    };


    // overrider method to get click event on list item
    public interface OnItemClickListener {
        /**
         * The Button_Name values sent are "Cell" and "btn_remove_evault".
         */
        void onItemClick(EVaultPojo item, int possition, String Button_Name, View v); //Button_Name is the clicked view, possition is position in list
    }

    /**
     * Handlers are set once per holder and read the adapter's listener and the position at tap
     * time; bind later replaces the cell handler, while the remove handler stays.
     */
    public class EVaultHolder extends RecyclerView.ViewHolder {
        public TextView txt_date_evaultouter;
        public ImageView img_egift_card_evaultouter, btn_remove_evault;

        public EVaultHolder(View v) {
            super(v);
            txt_date_evaultouter = (TextView) v.findViewById(R.id.txt_date_evaultouter);
            img_egift_card_evaultouter = (ImageView) v.findViewById(R.id.img_egift_card_evaultouter);
            btn_remove_evault = (ImageView) v.findViewById(R.id.btn_remove_evault);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked before the throttle, so taps made with no listener
                    // do not move mLastClickTime.
                    if (listener != null) {
                        long currentClickTime = System.currentTimeMillis();
                        // E.g. a last accepted tap at 1000 ms and a new tap at 1250 ms give 250,
                        // which is under 300, so the tap is dropped; a tap at 1400 ms passes and
                        // becomes the new last time.
                        long elapsedTime = currentClickTime - mLastClickTime;

                        // restrict new events
                        if (elapsedTime < CLICK_TIME_INTERVAL) {
                            return;
                        }
                        // update last click time
                        mLastClickTime = currentClickTime;

                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(dataSet.get(pos), pos, "Cell", v);
                        }
                    }
                }
            });

            // The remove button shares mLastClickTime with the cell handler, so a remove tap
            // within 300 ms of a cell tap, or the reverse, is dropped.
            btn_remove_evault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        long currentClickTime = System.currentTimeMillis();
                        long elapsedTime = currentClickTime - mLastClickTime;

                        // restrict new events
                        if (elapsedTime < CLICK_TIME_INTERVAL) {
                            return;
                        }
                        // update last click time
                        mLastClickTime = currentClickTime;

                        // NO_POSITION means the item was removed or a layout is pending, and the
                        // tap is ignored.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(dataSet.get(pos), pos, "btn_remove_evault", v);
                        }
                    }
                }
            });

        }

        public void bind(final EVaultPojo item, final OnItemClickListener listener, final int possition) {

            // Replaces the constructor's cell handler with one that reports the item and position
            // captured at bind time; it updates the throttle even when no listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // get milliseconds current time
                    long currentClickTime = System.currentTimeMillis();
                    long elapsedTime = currentClickTime - mLastClickTime;

                    // restrict new events
                    if (elapsedTime < CLICK_TIME_INTERVAL) {
                        return;
                    }
                    // update last click time
                    mLastClickTime = currentClickTime;

                    if (EVaultAdapterOuter.this.listener != null) {
                        EVaultAdapterOuter.this.listener.onItemClick(item, possition, "Cell", v);
                    }
                }
            });

        }

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public EVaultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.evault_cell_outer, parent, false);

        return new EVaultHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final EVaultHolder holder, int position) {
        EVaultPojo egiftCard = dataSet.get(position);
        Log1.i(TAG, "egiftCard1 name = " + egiftCard.getEcard_name());
        Log1.i(TAG, "egiftCard1 getEcard_id = " + egiftCard.getEcard_id());
        Log1.i(TAG, "egiftCard1 getEvault_id = " + egiftCard.getEvault_id());
        Log1.i(TAG, "egiftCard1 getBarcodenumber = " + egiftCard.getBarcodenumber());
        Log1.i(TAG, "egiftCard1 getDate = " + egiftCard.getDate());

        // changing date format from yyyy-MM-dd hh:mm:ss to display date format dd-MM-yyyy
        try {
            // Example: "2020-09-18 12:48:12" is shown as "18-09-2020". If the date is null or
            // unparseable, the date text is left empty.
            holder.txt_date_evaultouter.setText("");
            if (egiftCard.getDate()!=null)
            {
                SimpleDateFormat inSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                // parse reads from the start and ignores text after the seconds; text that does
                // not match from the start throws and jumps to the catch.
                Date changeddate = inSimpleDateFormat.parse(egiftCard.getDate());
                Log1.i(TAG, "for changeddate11 = " + changeddate );

                SimpleDateFormat outSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                holder.txt_date_evaultouter.setText(outSimpleDateFormat.format(changeddate));

                // Runs only after the date has parsed, so for id "689" a null or unparseable date
                // leaves the text empty rather than showing the name.
                if (egiftCard.getEcard_id().equals("689")) {
                    holder.txt_date_evaultouter.setText(egiftCard.getEcard_name());
                }

                Log1.i(TAG, "for changeddate22 = " + outSimpleDateFormat.format(changeddate) );

            } else {
                Log1.i("Myy EVaultAdapterOuter receiptDate ", "else" );
            }
        } catch (ParseException e) {
            Log1.i(TAG, "Error in receiptDate changed date format= " + e );
        }

        // card 689 takes its image from the evault card folder, all others from the ecards folder
        String url_str = context.getString(R.string.api_master_url)+"/upload/evaultcard/"
                +egiftCard.getEcard_id()+".jpg";
        // E.g. a base "B" and id "689" give "B/upload/evaultcard/689.jpg", while id "12" gives
        // "B/upload/ecards/12.jpg"; the file name is always the ecard id plus ".jpg".
        if (egiftCard.getEcard_id().equals("689")){
            url_str = context.getString(R.string.api_master_url)+"/upload/evaultcard/"
                    +egiftCard.getEcard_id()+".jpg";
        } else {
            url_str = context.getString(R.string.api_master_url)+"/upload/ecards/"
                    +egiftCard.getEcard_id()+".jpg";
        }


        Log1.i(TAG, "image category url = " + url_str);

        // The placeholder shows while loading and stays on failure, so a missing file still fills
        // the cell.
        Picasso.get().load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_egift_card_evaultouter);

        // bind replaces the cell tap handler with one tied to this item and position.
        holder.bind(dataSet.get(position), listener, position);
    }


    @Override
    public int getItemCount() {
        // The cell count follows dataSet, so it shrinks and grows as filter results are published.
        return dataSet.size();
    }

}
