/*
 * The adapter holds a caller's list by reference and binds title, city, logo and favourite icon
 * for each row. All click handling lives in the holder, which forwards every tap to one listener.
 * The adapter never changes the list or the shops itself; the caller updates a shop and the row
 * shows it when it is bound again.
 */
package com.mivodor.BusinessDirectory_ShopLocal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Shows LocalShop rows as local_shop_cell tiles (LocalShopActivity, FavouriteActivity). Every tap
 * reaches the one listener with a tag naming its source: "BtnShare", "btn_favorite" (with the
 * favourite ImageView, whose icon the caller flips), "BtnDealsCoupon", "BtnViewMore" or "Cell".
 */
public class LocalShopAdapter extends RecyclerView.Adapter<LocalShopAdapter.LocalShopHolder> {

    public interface OnItemClickListener {
        void onItemClick(LocalShop localShop, int position, String action, View view);
    }

    private final Context context;
    /**
     * Not final: filterList swaps it, and a tap reads whichever list is current at the moment of
     * the tap.
     */
    private List<LocalShop> localShopList;
    private final OnItemClickListener listener;

    public LocalShopAdapter(Context context, List<LocalShop> localShopList, OnItemClickListener listener) {
        this.context = context;
        this.localShopList = localShopList;
        this.listener = listener;
    }

    /**
     * Shows the given list itself, not a copy.
     */
    public void filterList(List<LocalShop> filteredList) {
        this.localShopList = filteredList;
        // notifyDataSetChanged redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public LocalShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_shop_cell, parent, false);
        return new LocalShopHolder(view);
    }

    @Override
    public void onBindViewHolder(LocalShopHolder holder, int position) {
        LocalShop localShop = localShopList.get(position);
        holder.txt_local_shop_title.setText(localShop.getLocalshop_title());
        holder.txt_cityname.setText(localShop.getCity_name());

        // The tile shows the shop's logo from the local shop upload folder.
        String url = context.getString(R.string.api_master_url) + "/upload/localshops/" + localShop.getLocalshop_image();
        // The placeholder shows while the logo loads, and the same image stays on any load error,
        // e.g. an empty image name that leaves only the folder path.
        Picasso.get().load(url).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_local_shop);

        // Both branches set the icon, so a recycled row never keeps another shop's state.
        if ("YES".equals(localShop.getLocalshop_is_favorite())) {
            holder.btn_favorite.setImageResource(R.drawable.favourite_icon3);
        } else {
            holder.btn_favorite.setImageResource(R.drawable.favourite_icon2);
        }
    }

    @Override
    public int getItemCount() {
        return localShopList.size();
    }

    public class LocalShopHolder extends RecyclerView.ViewHolder {
        public TextView txt_local_shop_title, txt_cityname;
        public ImageView img_local_shop, btn_favorite;
        public FancyButton btn_share;
        public Button btn_view_more, btn_deals_coupon;

        public LocalShopHolder(View itemView) {
            super(itemView);
            txt_local_shop_title = itemView.findViewById(R.id.txt_local_shop_title);
            txt_cityname = itemView.findViewById(R.id.txt_cityname);
            img_local_shop = itemView.findViewById(R.id.img_local_shop);
            btn_favorite = itemView.findViewById(R.id.btn_favorite);
            btn_share = itemView.findViewById(R.id.btn_share);
            btn_view_more = itemView.findViewById(R.id.btn_view_more);
            btn_deals_coupon = itemView.findViewById(R.id.btn_deals_coupon);

            // Listeners are set once per holder rather than in onBindViewHolder; because they look
            // up the position at tap time, a recycled holder reports the row it currently shows.
            btn_share.setOnClickListener(v -> report("BtnShare", v));
            btn_favorite.setOnClickListener(v -> report("btn_favorite", v));
            btn_deals_coupon.setOnClickListener(v -> report("BtnDealsCoupon", v));
            btn_view_more.setOnClickListener(v -> report("BtnViewMore", v));
            itemView.setOnClickListener(v -> report("Cell", v));
        }

        /**
         * Reports the row at its live adapter position, which is also its index in the list the
         * caller handed over.
         */
        private void report(String action, View view) {
            int position = getAdapterPosition();
            // NO_POSITION comes back while a row is being removed or before layout catches up.
            // Such taps are dropped, as are all taps when no listener was given.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(localShopList.get(position), position, action, view);
            }
        }
    }
}
