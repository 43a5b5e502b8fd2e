/*
 * Lists BannerEComparePojo entries as cards from hotelauction_cell, each showing the banner name,
 * a banner image and a logo image loaded with Picasso, and passes card taps on to an
 * OnItemClickListener. The holder keeps the text view, both images and the card. onBindViewHolder
 * sets the name outside any try block and then loads both images inside one. An exception during
 * the first load therefore skips the logo load, but it is only logged through Log1, and the click
 * handler is still attached afterwards. The listener is optional and can be given at construction
 * or replaced with setListener.
 */
package com.mivodor.Travel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mivodor.ECompare.HomePageECompareBanner.BannerEComparePojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TravelAuctionAdapter extends RecyclerView.Adapter<TravelAuctionAdapter.ECompareHolder> {

    String TAG = "Myy TravelAuctionAdapter ";
    Context context;
    private OnItemClickListener listener = null;
    private List<BannerEComparePojo> travelList;

    /**
     * Caches the views of one hotelauction_cell so that a recycled cell can be bound again without
     * a new findViewById search.
     */
    public class ECompareHolder extends RecyclerView.ViewHolder {
        public TextView tvText;
        public ImageView imgShopImage,imgShopLogo;
        public MaterialCardView myCardView;

        public ECompareHolder(View view) {
            super(view);

            tvText = (TextView) view.findViewById(R.id.tvText);
            imgShopImage = (ImageView) view.findViewById(R.id.imgShopImage);
            imgShopLogo = (ImageView) view.findViewById(R.id.imgShopLogo);
            myCardView = (MaterialCardView) view.findViewById(R.id.myCardView);
        }
    }

    public TravelAuctionAdapter(Context context, List<BannerEComparePojo> travelList) {
        this.context = context;
        this.travelList = travelList;
    }
    public TravelAuctionAdapter(Context context, List<BannerEComparePojo> eCompareList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.travelList = eCompareList;
    }
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public TravelAuctionAdapter.ECompareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hotelauction_cell, parent, false);

        return new TravelAuctionAdapter.ECompareHolder(itemView);


    }

    @Override
    public void onBindViewHolder(TravelAuctionAdapter.ECompareHolder holder, int position) {
        // Captured for the click handler so that a tap reports the position this holder was bound
        // for.
        int finalPositionMy = position;
        BannerEComparePojo productModel = travelList.get(position);
        holder.tvText.setText(productModel.getBanner_name());
        try {
            Log1.i(TAG, "img1 imgShopImage imageurl = " + productModel.getBanner_image());
            // Picasso.get() returns Picasso's shared instance. Each load shows img_not_available
            // while it runs and when it fails, so a recycled cell does not keep showing the
            // previous item's image.
            Picasso.get().load(productModel.getBanner_image()).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.imgShopImage);
            Log1.i(TAG, "img1 imgShopLogo imageurl = " + productModel.getBanner_logo_image());
            Picasso.get().load(productModel.getBanner_logo_image()).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.imgShopLogo);
        } catch (Exception ex) {
            // Logged through Log1 and swallowed, so binding goes on to attach the click handler.
            Log1.i(TAG, "img1 Error in catch ex  = " + ex);
        }

        // Setting the handler again on each bind replaces the previous item's handler on this
        // recycled card. The button name passed on is always "btnViewDetail".
        holder.myCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && finalPositionMy != -1) {
                    listener.onItemClick(productModel, finalPositionMy, "btnViewDetail", v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so after the caller changes it the RecyclerView must be
        // notified before the new count is used.
        return travelList.size();
    }


    //This interface is created for getting the action on the user from the adapter to the activity
    //Observer Action Click Function interface start
    public interface OnItemClickListener {
        void onItemClick(BannerEComparePojo productModel, int position, String btnName, View view);
    }
    //Observer Action Click Function interface end
}
