/*
 * Shows store logos in a RecyclerView and filters them by logo type through the Filterable
 * interface. fullList is a snapshot of the list passed to the constructor, and every filter pass
 * rebuilds the visible filterList from that snapshot, so items added to the caller's list later
 * are never seen by the filter. Tapping a logo records it as the selected position, asks
 * RecyclerView to rebind the old and new selected rows, and reports the item to the listener with
 * the action "imgv1_occasion".
 */
package com.mivodor.EGiftCard.UltimateGiftCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class UltimateGiftcardArrayAdapter extends RecyclerView.Adapter<UltimateGiftcardArrayAdapter.CharityHolder> implements Filterable {
    String TAG = "Myy UltimateGiftcardArrayAdapter ";
    private ArrayList<UltimateGiftcardArrayPojo> filterList;
    /**
     * Copied in the constructor and never changed afterwards, so clearing the filter always
     * restores exactly the original items.
     */
    private ArrayList<UltimateGiftcardArrayPojo> fullList;   //For filtering

    private static final long CLICK_TIME_INTERVAL = 300;
    private OnItemClickListener listener = null;
    private Context context = null;
    private long mLastClickTime = System.currentTimeMillis();

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, so only publishResults touches filterList.
     */
    private Filter Searched_Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<UltimateGiftcardArrayPojo> completeFilteredList = new ArrayList<>();
            Log1.i(TAG, "FilterResults constraint length = " + (constraint == null ? 0 : constraint.length()));
            Log1.i(TAG, "FilterResults constraint = " + constraint);
            // A null or empty constraint keeps every item.
            if (constraint == null || constraint.length() == 0) {
                Log1.i(TAG, "if FilterResults FullList size = " + fullList.size());
                completeFilteredList.addAll(fullList);
            } else {
                // Trimmed and lowercased before the comparison, so " 2 " matches as "2".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (UltimateGiftcardArrayPojo item : fullList) {
                    Log1.i(TAG, "else item.getLogo_type() = " + item.getLogo_type() + " and filterPattern = " + filterPattern);
                    // Type "0" is kept for both "1" and "2", type "1" only for "1", and type "2"
                    // only for "2"; any other constraint, e.g. "3", gives an empty list. For "2"
                    // with items of types 0, 1 and 2, the 0 and 2 items are kept.
                    if ((item.getLogo_type().equals("0") && filterPattern.equals("1"))
                            || (item.getLogo_type().equals("1") && filterPattern.equals("1"))) {
                        completeFilteredList.add(item);
                        Log1.i(TAG, "inner if item.getLogo_type() = " + item.getLogo_type() + " and filterPattern = " + filterPattern);
                    } else if ((item.getLogo_type().equals("0") && filterPattern.equals("2"))
                            || (item.getLogo_type().equals("2") && filterPattern.equals("2"))) {
                        completeFilteredList.add(item);
                        Log1.i(TAG, "inner else if item.getLogo_type() = " + item.getLogo_type() + " and filterPattern = " + filterPattern);
                    } else {
                        Log1.i(TAG, "inner else else item.getLogo_type() = " + item.getLogo_type() + " and filterPattern = " + filterPattern);
                    }

                }
            }
            FilterResults results = new FilterResults();
            results.values = completeFilteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // filterList is the same list object the constructor received, so the caller's list is
            // emptied and refilled in place.
            filterList.clear();
            filterList.addAll((ArrayList) results.values);
            notifyDataSetChanged();
        }
    };

    public UltimateGiftcardArrayAdapter(Context context, ArrayList<UltimateGiftcardArrayPojo> filterList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.filterList = filterList;
        this.fullList = new ArrayList<>(filterList);  //to copy filter list and create full list
    }

    @Override
    public Filter getFilter() {
        return Searched_Filter;
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public CharityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ultimategiftcardarray_cell, parent, false);
        return new CharityHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CharityHolder holder, final int position) {

        UltimateGiftcardArrayPojo ultimateGiftcardArrayPojo = filterList.get(position);
        Log1.i(TAG, "ultimateGiftcardArrayPojo1 = " + ultimateGiftcardArrayPojo);
        String url_str = context.getString(R.string.api_master_url) + "/upload/ecards/storelogo/" + ultimateGiftcardArrayPojo.getLogo_image();
        Log1.i(TAG, "image url_str = " + url_str);
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.imgv1_occasion);
        // Both the old selected row and the new one are notified so RecyclerView rebinds them.
        // selectedPosition is -1 until the first tap, which skips the first notify.
        holder.imgv1_occasion.setOnClickListener(v -> {
            // if another item remains selected, unselect it
            if (selectedPosition >= 0)
                notifyItemChanged(selectedPosition);
            // Set selectedPosition to the current item, and refresh it
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(selectedPosition);
            // Reports the position captured at bind time, while selectedPosition uses
            // getAdapterPosition at tap time. The listener must be non-null here.
            listener.onItemClick(filterList.get(position), position, "imgv1_occasion", v);
            Log1.i(TAG, "selectedPosition = " + selectedPosition + " and position = " + position +
            " and logo_name = " + filterList.get(position).getLogo_name());
        });
        holder.bind(filterList.get(position), listener, position);

    }

    /**
     * Selection index for the whole adapter, shared by all holders; -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public class CharityHolder extends RecyclerView.ViewHolder {

        public ImageView imgv1_occasion;
        String selected = "0";

        public CharityHolder(View view) {
            super(view);
            imgv1_occasion = view.findViewById(R.id.imgv1_occasion);
        }

        public void bind(final UltimateGiftcardArrayPojo item, final OnItemClickListener listener, int position) {

        }
    }

    public interface OnItemClickListener {
        void onItemClick(UltimateGiftcardArrayPojo item, int position, String action, View view);
    }
}
