/*
 * Lists gift cards in a RecyclerView with a text search. Each cell shows the card name and a
 * Picasso-loaded image, or a no-records message when the public showNoRecords flag is "true". The
 * shown list is the caller's own ArrayList, while a copy taken at construction is the source for
 * every search. Filtering can therefore narrow the view and then restore it without losing items.
 * Cell taps go to an OnItemClickListener through a 300 ms throttle that all cells of one adapter
 * share.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EVaultAdapter extends RecyclerView.Adapter<EVaultAdapter.EVaultHolder> implements Filterable {

    /**
     * Compared with equals on each bind, so only the exact text "true" switches cells to the
     * message; cells already on screen change only after they are rebound.
     */
    public String showNoRecords = "false";
    String TAG = "Myy EVaultAdapter ";
    public Context context;
    /**
     * A copy of the list made at construction; items added to the caller's list later are not
     * searched.
     */
    private ArrayList<EgiftCardPojo> FullList;
    /**
     * The same object as the list passed in, so publishResults clears and refills the caller's
     * list too.
     */
    private ArrayList<EgiftCardPojo> dataSet;
    private OnItemClickListener listener = null; // click listener supplied by the caller
    private static final long CLICK_TIME_INTERVAL = 300; // 0.3 second
    /**
     * Starts at construction time, so taps within 300 ms of creating the adapter are ignored. It
     * is shared by every holder, so a tap on one cell blocks taps on all cells for that window.
     */
    private long mLastClickTime = System.currentTimeMillis();// ignore clicks that come too quickly after the last one

    /**
     * Highest position animated so far; the start value of -1 lets position 0 animate first.
     */
    private int lastPosition = -1;

    public EVaultAdapter(Context context, List<EgiftCardPojo> cat_list, OnItemClickListener Listner) {
        this.context = context;
        this.listener = Listner;
        // The cast requires an ArrayList; any other List type throws ClassCastException here.
        this.dataSet = (ArrayList<EgiftCardPojo>) cat_list;
        FullList = new ArrayList<>(cat_list);

        Log1.i(TAG, "EVaultAdapter1 cat_list.size = " + cat_list.size());
        Log1.i(TAG, "EVaultAdapter1 dataSet.size = " + dataSet.size());
        Log1.i(TAG, "EVaultAdapter1 FullList.size = " + FullList.size());
    }

    @Override
    public Filter getFilter() {
        return Searched_Filter;
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread, which
     * is why only publishResults changes dataSet and notifies the view.
     */
    private Filter Searched_Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<EgiftCardPojo> FilteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                Log1.i(TAG, "FilterResults FullList size = " + FullList.size());
                FilteredList.addAll(FullList);

            } else {
                // Matching is a case-insensitive substring test on the card name; e.g. "  Gift"
                // becomes "gift" and matches "Birthday Gift". Input of only spaces trims to empty,
                // which every name contains, so every item is returned.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (EgiftCardPojo item : FullList) { // full list keeps all items and is never changed,
                    // so matching always runs against it while the result goes to the shown list.

                    if (item.getEcard_name().toLowerCase().contains(filterPattern)) {

                        FilteredList.add(item);

                        Log1.i(TAG, "dataSet ecard id = " + item.getEcard_id()
                                + " filterPattern = " + filterPattern + " == matched for " + item.getEcard_name() );
                    } else {

                        Log1.i(TAG, "dataSet no any match completed order,"
                                + " ecard id = " + item.getEcard_id() + " filterPattern = " + filterPattern
                                + " == matched for " + item.getEcard_name());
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
            // Clear and addAll keep the same list object that the adapter and the caller share,
            // rather than replacing it.
            dataSet.clear();

            dataSet.addAll((ArrayList<EgiftCardPojo>) results.values);

            notifyDataSetChanged();
        }

    };



    // overrider method to get click event on list item
    public interface OnItemClickListener {
        void onItemClick(EgiftCardPojo item, int possition, String Button_Name, View v); //Button_Name is the clicked view, possition is position in list
    }

    public class EVaultHolder extends RecyclerView.ViewHolder {
        public TextView txt_title;
        public RoundedImageView img_egift_card;
        public TextView tvNoRecord;
        public LinearLayout top_layout;

        public EVaultHolder(View v) {
            super(v);
            txt_title = (TextView) v.findViewById(R.id.txt_title);
            img_egift_card = (RoundedImageView) v.findViewById(R.id.img_egift_card);
            tvNoRecord = v.findViewById(R.id.tvNoRecord);
            top_layout = v.findViewById(R.id.top_layout);

            // This handler reads the position at tap time, but bind replaces it each time the
            // holder is bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        long currentClickTime = System.currentTimeMillis();
                        // E.g. a last accepted tap at 1000 ms and a new tap at 1200 ms give 200,
                        // which is under 300, so the tap is dropped; a tap at 1350 ms gives 350,
                        // passes, and becomes the new last time.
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


        }

        public void bind(final EgiftCardPojo item, final OnItemClickListener listener, final int possition) {

            // Replaces the handler set in the constructor, so cell taps report the item and
            // position captured when the cell was last bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // get milliseconds current time
                    long currentClickTime = System.currentTimeMillis();
                    // Same throttle as the constructor's handler, but it runs before the listener
                    // check, so taps move mLastClickTime even when no listener is set.
                    long elapsedTime = currentClickTime - mLastClickTime;

                    // restrict new events
                    if (elapsedTime < CLICK_TIME_INTERVAL) {
                        return;
                    }
                    // update last click time
                    mLastClickTime = currentClickTime;

                    if (EVaultAdapter.this.listener != null) {
                        EVaultAdapter.this.listener.onItemClick(item, possition, "Cell", v);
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
                .inflate(R.layout.evault_cell, parent, false);

        return new EVaultHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EVaultHolder holder, int position) {

        // The message and top_layout are toggled on every bind, because a recycled cell may still
        // show the other state.
        if (showNoRecords.equals("true")) {
            Log1.i(TAG, "show tvNoRecord showNoRecords = " + showNoRecords );
            holder.tvNoRecord.setVisibility(View.VISIBLE);
            holder.top_layout.setVisibility(View.GONE);
        } else {
            Log1.i(TAG, "hide tvNoRecord showNoRecords = " + showNoRecords );
            holder.tvNoRecord.setVisibility(View.GONE);
            holder.top_layout.setVisibility(View.VISIBLE);
        }

        // The card's data is still bound while the message shows; only visibility differs.
        EgiftCardPojo egiftCard = dataSet.get(position);

        holder.txt_title.setText(egiftCard.getEcard_name());

        // The image URL is a fixed upload folder plus the card's stored image name.
        String url_str = "https://www.shop.example/upload/ecards/"
                +egiftCard.getEcard_image();
        Log1.i(TAG, "image category url = " + url_str);

        Picasso.get().load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_egift_card);

        // bind installs the tap handler that stays in effect for this cell until its next bind.
        holder.bind(dataSet.get(position), listener, position);
    }

    /**
     * Animates a view only when its position is above every position animated so far. E.g. binds
     * at 0, 1 and 2 animate; scrolling back to 1 does not, because lastPosition is already 2.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {

            Animation animation = AnimationUtils.loadAnimation(context, com.blogspot.atifsoftwares.animatoolib.R.anim.animate_shrink_enter);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
