/*
 * Shows CategoryProduct items in a RecyclerView, choosing one of two cell layouts from a shared
 * setting. Each row shows the shop title, product name, price, favourite icon and product image.
 * Taps on the row, share icon and favourite icon go to an OnCategoryClickListener with the action
 * tags "cell", "BtnShare" and "btn_favorite". The list can be swapped whole through filterList.
 * The holder constructor first sets click handlers that use the live adapter position, and every
 * bind replaces them with handlers tied to that binding's item and position.
 */
package com.mivodor.Product.CategoryProduct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryProductAdapter extends RecyclerView.Adapter<CategoryProductAdapter.PopularCategoryHolder> {

    public interface OnCategoryClickListener {
        /**
         * Action tells which part was tapped, and view is the tapped view; for example, view is
         * the favourite ImageView when Action is "btn_favorite".
         */
        void onItemClick(CategoryProduct item, int position, String Action,View view);
    }
    private List<CategoryProduct> ShopCategoryList;
    private OnCategoryClickListener listener;
    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public OnCategoryClickListener getListener() {
        return listener;
    }
    /**
     * Swaps the list reference and redraws every row, so rows bound after this read from
     * filteredList.
     */
    public void filterList(List<CategoryProduct> filteredList) {
        ShopCategoryList = filteredList;
        notifyDataSetChanged();
    }
    public CategoryProductAdapter(List<CategoryProduct> moduleList, OnCategoryClickListener listener) {
        this.listener=listener;
        this.ShopCategoryList = moduleList;

    }

    @Override
    public PopularCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // The layout is chosen for each new holder from Singleton1's setting: a match with
        // "product" gives category_product_cell, anything else gives category_detail_product_cell.
        // Both layouts must hold every view id the holder looks up. Holders already created keep
        // their layout when the setting changes.
        if(Singleton1.getInstance().getProduct_cell_validation()=="product") {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_product_cell, parent, false);
        }else{
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.category_detail_product_cell, parent, false);
        }
        return new PopularCategoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PopularCategoryHolder holder, int position) {
        CategoryProduct SHM = ShopCategoryList.get(position);
        holder.txt_name.setText(SHM.getOnlineshop_title());
        holder.txt_detail.setText(SHM.getProduct_name());
        // The price gets a dollar sign and a space in front, so "19.99" shows as "$ 19.99".
        holder.txt_price.setText("$ "+SHM.getProduct_price());
        // String.valueOf turns a null image into the text "null". The null test below therefore
        // always passes, and only an empty string takes the fallback branch.
        String url=String.valueOf(SHM.getProduct_image());
        // The match is exact and case-sensitive, with the literal first, so a null flag, "yes" or
        // "NO" all select favourite_icon2.
        if("YES".equals(SHM.getIs_favorite())) {
            holder.img_favorite.setImageResource(R.drawable.favourite_icon3);
        }else{
            holder.img_favorite.setImageResource(R.drawable.favourite_icon2);
        }

        // Both branches show img_not_available while loading and on failure. An empty url is never
        // passed to Picasso as a path; the drawable itself is loaded instead.
        if(url!=null && !url.equalsIgnoreCase("")){
            Picasso.get().load(url).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_product);
        }else {
            Picasso.get().load(R.drawable.img_not_available).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_product);
        }


        // Replaces the three handlers set in the constructor with ones bound to this item and
        // position.
        holder.bind(ShopCategoryList.get(position),listener,position);

    }

    @Override
    public int getItemCount() {
        return ShopCategoryList.size();
    }

    public class PopularCategoryHolder extends RecyclerView.ViewHolder {
        public TextView txt_price,txt_name,txt_detail;
        public ImageView img_product,img_share,img_favorite;
        public PopularCategoryHolder(View itemView) {
            super(itemView);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_name = itemView.findViewById(R.id.txt_name);
            img_product = itemView.findViewById(R.id.img_product);
            img_share = itemView.findViewById(R.id.img_share);
            txt_detail = itemView.findViewById(R.id.txt_detail);
            img_favorite = itemView.findViewById(R.id.img_favorite);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at tap time, and taps that report NO_POSITION
                        // during removal are ignored.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ShopCategoryList.get(position), position ,"cell",v);
                        }
                    }
                }
            });
            img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ShopCategoryList.get(position), position ,"BtnShare",v);
                        }
                    }
                }
            });
            img_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ShopCategoryList.get(position), position ,"btn_favorite",v);
                        }
                    }
                }
            });

        }

        /**
         * These handlers call the listener argument directly and report the position from bind
         * time. The adapter must therefore hold a non-null listener before rows are bound, and a
         * list change without a rebind still reports the old position.
         */
        public void bind(final CategoryProduct item, final OnCategoryClickListener listener, int possition) {
            img_share.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    listener.onItemClick(item, possition ,"BtnShare",v );
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    listener.onItemClick(item, possition ,"cell",v);
                }
            });

            img_favorite.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    listener.onItemClick(item, possition ,"btn_favorite",v);
                }
            });

        }

    }
}
