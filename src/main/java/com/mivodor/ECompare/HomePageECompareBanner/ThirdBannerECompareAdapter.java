/*
 * Shows a list of banner items in a RecyclerView, one image cell per item, and reports taps to an
 * OnItemClickListener. Each item's banner_image is handed to Picasso as the complete image URL,
 * with no base prepended. After loading, onBindViewHolder calls bind, which replaces the cell's
 * click handler with one holding that item and position, while image taps resolve their position
 * through getAdapterPosition. Every holder shares one mLastClickTime, so taps anywhere closer than
 * 300 ms to the last accepted tap are dropped.
 */
package com.mivodor.ECompare.HomePageECompareBanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ThirdBannerECompareAdapter extends RecyclerView.Adapter<ThirdBannerECompareAdapter.BannerECompareHolder> {
    private static final long CLICK_TIME_INTERVAL = 300;
    private OnItemClickListener listener = null;
    private Context context;
    private List<BannerEComparePojo> ECompareList;
    private String comesActivityName;
    private String bannername;
    /**
     * Initialised to the construction time, so taps in the first 300 ms after the adapter is built
     * are dropped too. Only accepted taps update it: accepted at 5000, dropped at 5250, accepted
     * at 5310.
     */
    private long mLastClickTime = System.currentTimeMillis();

    public ThirdBannerECompareAdapter(Context context, List<BannerEComparePojo> ECompareList, String comesActivityName, String bannername, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.ECompareList = ECompareList;
        this.comesActivityName = comesActivityName;
        this.bannername = bannername;
    }

    /**
     * Image taps pick up the new listener at once. Cell taps use the one captured at their last
     * bind, falling back to this field only when that capture was null.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public BannerECompareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.third_banner_ecompare_cell_rv, parent, false);
        return new BannerECompareHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerECompareHolder holder, int position) {
        String image_url = ECompareList.get(position).getBanner_image();
        // banner_image must already be a full URL that Picasso can load; while it loads or if it
        // fails, img_not_available is shown.
        Picasso.get().load(image_url).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.imgBannereCompare1);

        // Binding after the image load gives each reused holder a handler for its current item
        // rather than the one it showed before.
        holder.bind(ECompareList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return ECompareList.size();
    }

    /**
     * Inner class so the click handlers share the adapter's listener, list and tap timestamp.
     */
    public class BannerECompareHolder extends RecyclerView.ViewHolder {
        public ImageView imgBannereCompare1;

        public BannerECompareHolder(View itemView) {
            super(itemView);
            imgBannereCompare1 = itemView.findViewById(R.id.imgBannereCompare1);
            // Setup the click listener
            imgBannereCompare1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener ignores the tap without touching mLastClickTime.
                    if (listener != null) {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
                            return; // Ignore click if it's too fast
                        }
                        // Set before the position check, so even a tap that reports nothing opens
                        // the 300 ms window.
                        mLastClickTime = currentTime;
                        // Get the position of the item clicked
                        int position = getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION (-1) during removal or pending
                        // layout, which would be out of range for the list.
                        if (position != RecyclerView.NO_POSITION) {
                            // Trigger the callback method and pass the position to the listener
                            listener.onItemClick(ECompareList.get(position), position, "imgBannereCompare1", view);
                        }
                    }
                }
            });

            // Only one click listener is kept per view, so the handler installed by bind replaces
            // this one on the first bind.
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
         * Position is frozen at bind time, so a cell tap reports the index from the last bind even
         * if items have shifted since without a rebind.
         */
        public void bind(BannerEComparePojo item, OnItemClickListener listener, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captured at bind takes precedence; the adapter field is read
                    // only when that capture is null.
                    OnItemClickListener target = listener != null ? listener : ThirdBannerECompareAdapter.this.listener;
                    if (target == null) {
                        return;
                    }
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - mLastClickTime < CLICK_TIME_INTERVAL) {
                        return; // Ignore click if it's too fast
                    }
                    mLastClickTime = currentTime;
                    target.onItemClick(item, position, "imgBannereCompare1", view);
                }
            });
        }
    }

    /**
     * Receives the tapped item, its position, a tag string that is always imgBannereCompare1 in
     * this adapter, and the tapped view.
     */
    public interface OnItemClickListener {
        void onItemClick(BannerEComparePojo bannerECompare, int position, String ImageClick, View view);
    }
}
