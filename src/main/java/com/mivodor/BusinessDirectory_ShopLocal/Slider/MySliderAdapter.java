/*
 * Feeds a RecyclerView with slider cells, one per LocalShopSlider in the list given to the
 * constructor. The adapter keeps that list reference and reads it by position. onCreateViewHolder
 * inflates the cell, and MySliderHolder finds its two image views and wires click handlers.
 * onBindViewHolder builds the slide image address from the api_master_url string resource, loads
 * the images with Picasso and calls bind. Clicks on the logo or on the cell reach the shared
 * OnItemClickListener with the item, its position, a tag string and the clicked view, and the
 * caller tells targets apart by tag.
 */
package com.mivodor.BusinessDirectory_ShopLocal.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MySliderAdapter extends RecyclerView.Adapter<MySliderAdapter.MySliderHolder> {

    private List<LocalShopSlider> sliderList;
    private Context context;


    /**
     * Shared by every holder. The constructor's handlers read it at click time, so a listener set
     * later with setListener reaches them; bind instead keeps the listener it was handed.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public OnItemClickListener getListener() {
        return listener;
    }

    public MySliderAdapter(Context context, List<LocalShopSlider> sliderList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.sliderList = sliderList;
    }


    @Override
    public MySliderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_slider_cell, parent, false);
        return new MySliderHolder(view);
    }

    @Override
    public void onBindViewHolder(MySliderHolder holder, int position) {

        String logo_url_str = "";
        LocalShopSlider currentOption = sliderList.get(position);
        Log1.i("Myy MySliderAdapter ", "getSlider_image = " + currentOption.getSlider_image());
        // The item's file name is appended to the server base and a fixed upload folder, so an
        // image named a.jpg gives <base>/upload/localshops/slider/a.jpg.
        String url_str = context.getString(R.string.api_master_url) + "/upload/localshops/slider/" + currentOption.getSlider_image();
        Log1.i("Myy MySliderAdapter ", "url_str = " + url_str);

        logo_url_str = currentOption.getLocalshop_id();
        Log1.i("Myy MySliderAdapter ", "logo url = " + logo_url_str);



        // The default slider images are not loaded
        if (currentOption.getSlider_image().equals("1.jpg") || currentOption.getSlider_image().equals("2.jpg") || currentOption.getSlider_image().equals("3.jpg")) {
            Log1.i("Myy MySliderAdapter ", "hide image for getSlider_image = " + currentOption.getSlider_image());
        } else {
            // Picasso shows img_not_available while loading and again if the request fails, so a
            // bad name or a lost connection still leaves an image in place.
            Picasso.get()
                    .load(url_str)
                    .placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available)
                    .into(holder.img_card_slider);

        }

        Picasso.get()
                .load(logo_url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_logo);

        // Runs on every bind and replaces the cell click handler from the holder constructor with
        // one holding this item and position; the logo handler stays as the constructor built it.
        holder.bind(sliderList.get(position), listener, position);

    }


    @Override
    public int getItemCount() {

        return sliderList.size();
    }

    /**
     * The tag is "img_logo" for the logo and "Cell" for the rest of the cell; viewsss is the view
     * that was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(LocalShopSlider sliderPojo, int position, String tag, View viewsss);
    }

    public class MySliderHolder extends RecyclerView.ViewHolder {

        public TextView txt_order_title, txt_pin, txt_no, txt_archive1, txt_archive2;
        public RelativeLayout normal_layout_slider, barcode_layout;
        public TextView txt_price, btn_download, btn_chk_balance, btn_chk_balance1;
        public ImageView img_card_slider, img_logo;

        public MySliderHolder(View itemView) {
            super(itemView);


            img_card_slider = itemView.findViewById(R.id.img_card_slider);
            img_logo = itemView.findViewById(R.id.img_logo);


            img_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Triggers click upwards to the adapter on click
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION when the item has been removed or
                        // a data change is awaiting layout, and the check keeps sliderList.get
                        // from receiving -1.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(sliderList.get(position), position, "img_logo", v);
                        }
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Triggers click upwards to the adapter on click
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(sliderList.get(position), position, "Cell", v);
                        }
                    }
                }
            });
        }


        /**
         * The handler captures item, listener and possition as passed here, so each click reports
         * the tag "Cell" with this position instead of looking it up at click time.
         */
        public void bind(LocalShopSlider item, OnItemClickListener listener, int possition) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Triggers click upwards to the adapter on click
                    listener.onItemClick(item, possition, "Cell", v);
                }
            });
        }


    }
}
