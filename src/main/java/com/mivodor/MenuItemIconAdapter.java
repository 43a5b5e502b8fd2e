/*
 * Shows online-shop icons in a RecyclerView, one cell per OnlineShop, each image loaded with
 * Picasso from a fixed upload URL built from the shop's saving type and image name. A tap on a
 * cell reports the shop and its position to the OnItemClickListener. The holder's constructor
 * installs a handler that looks the shop up by its current adapter position. bind, run on every
 * bind, then replaces it with one fixed to that bind's shop and position.
 */
package com.mivodor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.OnlineStores.OnlineShop;
import com.squareup.picasso.Picasso;

import java.sql.DriverManager;
import java.util.List;

public class MenuItemIconAdapter extends RecyclerView.Adapter<MenuItemIconAdapter.MenuItemIconHolder> {
    /**
     * The caller's list is kept by reference; the count, binding and clicks all read it.
     */
    private List<OnlineShop> MenuItemIconList;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }



    public MenuItemIconAdapter(List<OnlineShop> MenuItemIconList, OnItemClickListener listener) {
        this.MenuItemIconList = MenuItemIconList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MenuItemIconAdapter.MenuItemIconHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.menu_item_icon_cell, parent, false);

        MenuItemIconAdapter.MenuItemIconHolder viewHolder = new MenuItemIconAdapter.MenuItemIconHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemIconAdapter.MenuItemIconHolder holder, int position) {
        OnlineShop item = MenuItemIconList.get(position);
        // The folder path ends in a slash, and the saving type and image name are appended right
        // after it with nothing added between them.
        String url_str = "https://www.shopsite.example/upload/onlineshops/"+item.getOnlineshop_savingtype()+item.getOnlineshop_image();
        DriverManager.println("category url : $url_str");
        // Both the placeholder and the error image are img_not_available.
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_menu_item);

        // Replaces the constructor's tap handler with one tied to this position.
        holder.bind(MenuItemIconList.get(position), listener, position);


    }

    @Override
    public int getItemCount() {
        return MenuItemIconList.size();
    }



    public class MenuItemIconHolder extends RecyclerView.ViewHolder {
        public ImageView img_menu_item;


        public MenuItemIconHolder(@NonNull View itemView) {
            super(itemView);
            img_menu_item = itemView.findViewById(R.id.img_menu_item);

            itemView.setTag(itemView);
            // Skips the tap without a listener or when the holder has no adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {

                            listener.onItemClick(MenuItemIconList.get(pos), pos);
                        }

                    }
                }
            });

        }

        /**
         * Reports the shop and position captured at bind time, and calls the given listener
         * without a null check.
         */
        public void bind(final OnlineShop item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition);
                }
            });
        }
    }

    /**
     * Callback for a tapped shop icon.
     */
    public interface OnItemClickListener {
        void onItemClick(OnlineShop item, int position);
    }
}
