/*
 * Shows a list of banner items in a RecyclerView, one image cell per item, and reports taps to an
 * OnItemClickListener. onBindViewHolder builds each image URL from the api_master_url string
 * resource plus the upload path, loads it with Picasso, then calls bind so the whole cell reports
 * the item it was bound with. Taps on the image itself are resolved at click time through
 * getAdapterPosition. All holders share the adapter's mLastClickTime, so a tap on any cell within
 * 300 ms of the last accepted tap on any cell is dropped.
 */
package com.mivodor.ECompare.HomePageECompareBanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SecondBannerECompareAdapter extends RecyclerView.Adapter<SecondBannerECompareAdapter.SecondBannerECompareHolder> {
    /**
     * Minimum gap in milliseconds between two accepted taps, checked against mLastClickTime in
     * every click handler.
     */
    private static final long CLICK_TIME_INTERVAL = 300;

    private OnItemClickListener listener = null;

    private Context context;
    private List<BannerEComparePojo> ECompareList;
    private String comesActivityName;
    private String bannername;
    String TAG = "Myy SecondBannerECompareAdapter ";

    /**
     * Starts at construction time rather than zero, so taps in the first 300 ms after the adapter
     * is built are ignored too. Only accepted taps move it: accepted at 1000, dropped at 1200,
     * accepted at 1300.
     */
    private long mLastClickTime = System.currentTimeMillis();

    public SecondBannerECompareAdapter(Context context, List<BannerEComparePojo> ECompareList, String comesActivityName, String bannername, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.ECompareList = ECompareList;
        this.comesActivityName = comesActivityName;
        this.bannername = bannername;
    }

    /**
     * Image taps read the field on each click, so a new listener applies to them at once. Cell
     * taps keep the listener captured at their last bind unless that one was null.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public SecondBannerECompareAdapter.SecondBannerECompareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.second_banner_ecompare_cell, parent, false);
        return new SecondBannerECompareAdapter.SecondBannerECompareHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SecondBannerECompareAdapter.SecondBannerECompareHolder holder, int position) {
        // fetch the current set of data in the list at position
        BannerEComparePojo bannerEComparePojo = ECompareList.get(position);
        // Load the banner image from the upload folder on the API server
            String url_str = context.getString(R.string.api_master_url) + "/upload/appbanner/" + bannerEComparePojo.getBanner_image();
            // The URL is the API base from resources, then /upload/appbanner/, then the item's
            // banner_image.
            Log1.i(TAG, "url_str = " + url_str);
            // img_not_available is shown while Picasso loads and stays if the load fails.
            Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.imgBannereCompare1);

         // Every rebind installs a fresh cell click handler that holds this item and position.
         holder.bind(ECompareList.get(position), listener, position);
    }


    @Override
    public int getItemCount() {
        // Sized straight from the shared list, so RecyclerView only sees changes to it after a
        // notify call.
        return ECompareList.size();
    }

    /**
     * Non-static so its handlers can read the adapter's listener, list and mLastClickTime.
     */
    public class SecondBannerECompareHolder extends RecyclerView.ViewHolder {
        public ImageView imgBannereCompare1;

        public SecondBannerECompareHolder(View itemView) {
            super(itemView);
            imgBannereCompare1 = itemView.findViewById(R.id.imgBannereCompare1);
            // Setup the click listener
            imgBannereCompare1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the adapter field at tap time, so a listener set later through
                    // setListener is used without rebinding.
                    if (listener != null) {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
                            return; // Ignore click if it's too fast
                        }
                        // Recorded before the position check, so a tap on a cell that is being
                        // removed still starts the 300 ms window.
                        mLastClickTime = currentTime;
                        // Get the position of the item clicked
                        int position = getAdapterPosition();
                        // NO_POSITION is -1 while the holder is being removed or layout is
                        // pending, and indexing the list with it would throw.
                        if (position != RecyclerView.NO_POSITION) {
                            // Trigger the callback method and pass the position to the listener
                            listener.onItemClick(ECompareList.get(position), position,"imgBannereCompare1", view);
                        }
                    }
                }
            });

            // setOnClickListener keeps one listener per view, so bind replaces this handler; it is
            // in effect only until onBindViewHolder first calls bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
                            return; // Ignore click if it's too fast
                        }
                        mLastClickTime = currentTime;
                        // Get the position of the item clicked
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Trigger the callback method and pass the position to the listener
                            listener.onItemClick(ECompareList.get(position), position, "imgBannereCompare1", view);
                        }
                    }
                }
            });

        }

        /**
         * Captures the item and position at bind time instead of asking getAdapterPosition on tap.
         * The listener argument wins, and a null one falls back to the adapter field read at tap
         * time.
         */
        public void bind(BannerEComparePojo item, OnItemClickListener listener,int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnItemClickListener current = listener != null ? listener : SecondBannerECompareAdapter.this.listener;
                    if (current == null) {
                        return;
                    }
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
                        return; // Ignore click if it's too fast
                    }
                    mLastClickTime = currentTime;
                    // Cell taps send the same image tag as image taps, so receivers can't tell
                    // them apart by that string.
                    current.onItemClick(item,position,"imgBannereCompare1",view);
                }
            });
        }
    }
    // Define the method that the activity will implement to handle the click events
    public interface OnItemClickListener {
        /**
         * Gets the tapped item, its position, a tag string that this adapter always sets to
         * imgBannereCompare1, and the view that was tapped.
         */
        void onItemClick(BannerEComparePojo bannerECompare, int position, String ImageClick, View view);
    }

}
