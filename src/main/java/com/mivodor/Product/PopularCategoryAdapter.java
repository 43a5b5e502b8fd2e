/*
 * Shows ShopCategory items as rows of popular_category_cell in a RecyclerView, writing each
 * category's name and loading its image from an address built from an app string resource. Taps on
 * a row go to an OnCategoryClickListener with the item and its position. The Context passed in is
 * used only to read that resource. The holder sets a click handler based on the live position when
 * it is created, and bind replaces it with one tied to the bound item.
 */
package com.mivodor.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.R;
import com.mivodor.ShopCategory;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PopularCategoryAdapter extends RecyclerView.Adapter<PopularCategoryAdapter.PopularCategoryHolder> {

    public interface OnCategoryClickListener {
        /**
         * There is no action tag or view, since the row itself is the only part given a click
         * handler.
         */
        void onItemClick(ShopCategory item, int position);
    }
    private Context context;
    private List<ShopCategory> ShopCategoryList;
    private OnCategoryClickListener listener;
    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public OnCategoryClickListener getListener() {
        return listener;
    }


    /**
     * The context must be non-null, because onBindViewHolder reads the base address from it for
     * every row.
     */
    public PopularCategoryAdapter(Context context,  List<ShopCategory> moduleList, OnCategoryClickListener listener) {
        this.context = context;
        this.listener=listener;
        this.ShopCategoryList = moduleList;

    }

    @Override
    public PopularCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.popular_category_cell, parent, false);

        return new PopularCategoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PopularCategoryHolder holder, int position) {
        ShopCategory SHM = ShopCategoryList.get(position);
        holder.txt_name.setText(SHM.getCat_name());
        // For example, if api_master_url holds base B and cat_image is shoes.png, the image loads
        // from B/upload/onlineshops/category/shoes.png. A null cat_image gives a path ending in
        // the text null, and img_not_available appears if the load fails.
        final String url = context.getString(R.string.api_master_url)
                +"/upload/onlineshops/category/"+SHM.getCat_image();
        Picasso.get().load(url).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_category);
        holder.bind(ShopCategoryList.get(position),listener,position);

    }

    @Override
    public int getItemCount() {
        return ShopCategoryList.size();
    }

    public class PopularCategoryHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public ImageView img_category;

        public PopularCategoryHolder(View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            img_category = itemView.findViewById(R.id.img_category);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, and NO_POSITION during removal is skipped
                    // so the list lookup stays in range.
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ShopCategoryList.get(position), position );
                        }
                    }
                }
            });

        }

        public void bind(final ShopCategory item, final OnCategoryClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The live adapter listener is read and checked for null on each tap, while
                    // the item and position come from this binding.
                    OnCategoryClickListener current = PopularCategoryAdapter.this.listener;
                    if (current != null) {
                        current.onItemClick(item, possition );
                    }
                }
            });
        }

        }
    }
