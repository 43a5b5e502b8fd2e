/*
 * Shows one cell per OnlineSales item from online_sales_cell, tinting the view-all area with the
 * site's primary dark colour and reporting taps to an OnItemClickListener with a tag naming the
 * tapped area. Only when Singleton1's cell validation equals "onlinesale" does onBindViewHolder
 * fill in the banner count, show the view-all button and load the shop image and product logo with
 * Picasso. In every other case the bound row keeps whatever text and images it held before. The
 * adapter holds the caller's list reference, which filterList swaps before redrawing. Click
 * handlers are set in the holder constructor and set again in bind for each row.
 */
package com.mivodor.Shop_Sales;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class OnlineSalesAdapterOuter extends RecyclerView.Adapter<OnlineSalesAdapterOuter.OnlineSalesHolder> {
    /**
     * This is the same list object the caller passed in; positions reported to the listener are
     * indexes into it.
     */
    private List<OnlineSales> OnlineSalesList; // List to store items
    private Context context;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Captured by bind at bind time, so a listener set later through setListener only affects rows
     * bound afterwards.
     */
    private OnItemClickListener listener;

    /**
     * Replaces the list reference with the given one and redraws every row, without copying or
     * diffing.
     */
    public void filterList(List<OnlineSales> filterdNames) {
        this.OnlineSalesList = filterdNames;
        notifyDataSetChanged();
    }

    // Interface for click handling
    public interface OnItemClickListener {
        /**
         * The third argument is "Cell" for a tap on the row and "btn_view_all" for a tap on the
         * view-all area.
         */
        void onItemClick(OnlineSales item, int position, String cell_btn_validation);
    }

    public OnlineSalesAdapterOuter(Context context, List<OnlineSales> OnlineSales, OnItemClickListener listener) {
        this.context = context;
        this.OnlineSalesList = OnlineSales;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OnlineSalesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_sales_cell, parent, false);
        return new OnlineSalesHolder(itemView);
    }

    /**
     * Every branch in the onlinesale path makes the view-all button visible; the only thing that
     * changes is the count text.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull OnlineSalesHolder holder, int position) {
        OnlineSales item = OnlineSalesList.get(position);
        String inside_imageUrl = "";

        Log1.i("Myy OnlineSalesAdapter1 ", "cell for = " + Singleton1.getInstance().getOnline_special_cell_validation());
        if ("onlinesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
            Log1.i("Myy OnlineSalesAdapter1 outer ", "onlinesale = outer page");
            // Empty or "null" text gives a count of "1". Otherwise the text is parsed as an int: 1
            // gives "1" and 5 gives "1/5", meaning the first of five banners.
            if (!String.valueOf(item.getTotal_banner()).isEmpty() && !"null".equals(String.valueOf(item.getTotal_banner()))) {
                if (Integer.parseInt(String.valueOf(item.getTotal_banner())) == 1) {
                    holder.txt_count.setText("1");
                    holder.btn_view_all.setVisibility(View.VISIBLE);
                } else {
                    String formatted_total_banner = "1/" + item.getTotal_banner();
                    holder.txt_count.setText(formatted_total_banner);
                    holder.btn_view_all.setVisibility(View.VISIBLE);
                }
            } else {
                holder.txt_count.setText("1");
                holder.btn_view_all.setVisibility(View.VISIBLE);
            }
            // The shop image path joins the saving type and image name with no separator; for
            // example, saving type t/ and image s.jpg give base + "/upload/onlineshops/t/s.jpg".
            inside_imageUrl = context.getString(R.string.api_master_url) + "/upload/onlineshops/" + item.getOnlineshop_savingtype() + item.getOnlineshop_image();
            Log1.i("Myy OnlineSalesAdapter outer category ", "image url1 : " + inside_imageUrl);
            String imageuri = "";
            try {
                // URL-decoding turns %XX sequences into characters and '+' into spaces; if the
                // checked exception were thrown, imageuri would stay empty.
                imageuri = URLDecoder.decode(inside_imageUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The logo path is built from the affiliate id; for example, saving type t/ and
            // affiliate id 42 give base + "/upload/onlineshops/t/product_42.jpg".
            String rawUrl = context.getString(R.string.api_master_url) + "/upload/onlineshops/" + item.getOnlineshop_savingtype() + "product_" + item.getAffiliate_id() + ".jpg";
            Log1.i("Myy OnlineSalesAdapter outer category product ", "image url : " + rawUrl);
            String img_Uri = "";
            try {
                img_Uri = URLDecoder.decode(rawUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The logo and the shop image load separately, and each falls back to
            // img_not_available while loading or on error.
            Picasso.get()
                    .load(img_Uri)  // Load URL into Picasso
                    .placeholder(R.drawable.img_not_available) // Placeholder image while loading
                    .error(R.drawable.img_not_available) // Image to show in case of error
                    .into(holder.img_online_sales_logo);

            Picasso.get()
                    .load(imageuri)  // Load URL into Picasso
                    .placeholder(R.drawable.img_not_available) // Placeholder image while loading
                    .error(R.drawable.img_not_available) // Image to show in case of error
                    .into(holder.img_online_sales);
        }
        // Attach click listeners for this item
        holder.bind(OnlineSalesList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return OnlineSalesList.size();
    }

    public class OnlineSalesHolder extends RecyclerView.ViewHolder {

        public TextView txt_count;
        public ImageView img_online_sales;
        public FancyButton btn_view_all;
        public ImageView img_online_sales_logo;
        public LinearLayout layout_viewall;

        /**
         * Looks up the child views and applies the colour once per holder, so a colour changed in
         * Singleton1 later only reaches holders created after that.
         */
        public OnlineSalesHolder(@NonNull View itemView) {
            super(itemView);
            txt_count = itemView.findViewById(R.id.txt_count);
            img_online_sales = itemView.findViewById(R.id.img_online_sales);
            btn_view_all = itemView.findViewById(R.id.btn_view_all);
            img_online_sales_logo = itemView.findViewById(R.id.img_online_sales_logo);

            layout_viewall = itemView.findViewById(R.id.layout_viewall);



            // Spaces are stripped because Color.parseColor expects a compact form such as #RRGGBB;
            // the same colour is used for the layout tint, the button background and the button
            // border.
            layout_viewall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", ""))));
            btn_view_all.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_view_all.setBorderColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));

            // The constructor's handlers read the adapter position when tapped and skip the tap
            // while it is NO_POSITION.
            if ("onlinesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
                layout_viewall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {

                            int position = OnlineSalesHolder.this.getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClick(OnlineSalesList.get(position), position, "btn_view_all");
                            }
                        }
                    }
                });
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = OnlineSalesHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(OnlineSalesList.get(position), position, "Cell");
                        }
                    }
                }
            });
        }

        /**
         * Replaces the row handler, and under the onlinesale setting the view-all handler too,
         * with handlers that capture the item, position and listener given here.
         */
        public void bind(final OnlineSales item, final OnItemClickListener listener, final int possition) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });


            if ("onlinesale".equals(Singleton1.getInstance().getOnline_special_cell_validation())) {
                layout_viewall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(item, possition, "btn_view_all");
                    }
                });
            }
        }
    }
}
