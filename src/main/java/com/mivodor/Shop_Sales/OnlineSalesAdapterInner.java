/*
 * Shows OnlineSales items in cells inflated from online_sales_detail_cell, loads each item's
 * banner from the special upload folder with Picasso, and passes taps to an OnItemClickListener
 * along with a tag naming the tapped area. The adapter keeps the list reference it is given, and
 * filterList swaps that reference and redraws every row. Each holder installs click handlers once
 * when it is created and again in bind on every onBindViewHolder call, so for a bound row the
 * handlers from bind are the ones in effect. Whether the view-all area handles taps depends on the
 * cell validation value read from Singleton1.
 */
package com.mivodor.Shop_Sales;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class OnlineSalesAdapterInner extends RecyclerView.Adapter<OnlineSalesAdapterInner.OnlineSalesHolder> {
    /**
     * This is the caller's list itself, not a copy; getItemCount reads its size on each call, and
     * the positions sent to the listener index into it.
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
     * bind captures this value when a row is bound, so a listener set later through setListener
     * only reaches rows bound after that.
     */
    private OnItemClickListener listener;

    /**
     * Swaps the list reference and redraws all rows; no items are copied or compared.
     */
    public void filterList(List<OnlineSales> filterdNames) {
        this.OnlineSalesList = filterdNames;
        notifyDataSetChanged();
    }

    // Interface for click handling
    public interface OnItemClickListener {
        /**
         * cell_btn_validation is "Cell" for a tap on the whole row and "btn_view_all" for a tap on
         * the view-all area.
         */
        void onItemClick(OnlineSales item, int position, String cell_btn_validation);
    }

    public OnlineSalesAdapterInner(Context context, List<OnlineSales> OnlineSales, OnItemClickListener listener) {
        this.context = context;
        this.OnlineSalesList = OnlineSales;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OnlineSalesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_sales_detail_cell, parent, false);
        return new OnlineSalesHolder(itemView);
    }

    /**
     * The banner URL is api_master_url + "/upload/special/" + the item's banner image name; for
     * example, base B and name a%20b.jpg give B/upload/special/a%20b.jpg, which decodes to
     * B/upload/special/a b.jpg.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull OnlineSalesHolder holder, int position) {
        OnlineSales item = OnlineSalesList.get(position);
        String inside_imageUrl = "";

        Log1.i("Myy OnlineSalesAdapter1 ", "cell for = " + Singleton1.getInstance().getOnline_special_cell_validation());
        Log1.i("Myy OnlineSalesAdapter1 inner ", "else = inner page");
        inside_imageUrl = context.getString(R.string.api_master_url) + "/upload/special/" + item.getOsbanner_image();
        Log1.i("Myy OnlineSalesAdapter category special else ", "image url : " + inside_imageUrl);
        String imageuri = "";
        // Decodes the whole URL, so %XX sequences become characters and '+' becomes a space; the
        // checked exception still has to be caught, and imageuri stays empty if it is thrown.
        try {
            imageuri = URLDecoder.decode(inside_imageUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // img_not_available is shown both while loading and on failure; into() on a recycled
        // ImageView cancels Picasso's earlier request for that view.
        Picasso.get()
                .load(imageuri)
                .placeholder(R.drawable.img_not_available) // Placeholder image while loading
                .error(R.drawable.img_not_available) // Image to show in case of error
                .into(holder.img_online_sales);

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
         * Looks up the child views once per holder; the constructor's handlers read the adapter
         * position at tap time and ignore taps while it is NO_POSITION.
         */
        public OnlineSalesHolder(@NonNull View itemView) {
            super(itemView);
            txt_count = itemView.findViewById(R.id.txt_count);
            img_online_sales = itemView.findViewById(R.id.img_online_sales);
            btn_view_all = itemView.findViewById(R.id.btn_view_all);
            img_online_sales_logo = itemView.findViewById(R.id.img_online_sales_logo);
            layout_viewall = itemView.findViewById(R.id.layout_viewall);

            if (Singleton1.getInstance().getOnline_special_cell_validation() == "onlinesale") {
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
         * Both handlers report the item and position fixed at bind time. The view-all handler is
         * replaced only under the onlinesale setting; otherwise the area keeps whatever handler it
         * already had.
         */
        public void bind(final OnlineSales item, final OnItemClickListener listener, final int possition) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });


            if (Singleton1.getInstance().getOnline_special_cell_validation() == "onlinesale") {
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
