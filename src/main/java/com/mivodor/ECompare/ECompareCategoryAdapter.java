/*
 * Shows ECompareCategoryPojo entries as RecyclerView rows, each with the category name, an image
 * that Picasso loads from the ecomparecategory upload folder, and a button whose label depends on
 * the name. The button is tinted with Singleton1's primary dark color and reports the tag
 * "btn_category_product" to an OnItemClickListener; the row reports "Cell". All buttons and rows
 * share one last-click timestamp, so clicks within 300 ms of the last accepted one are dropped.
 */
package com.mivodor.ECompare;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ECompareCategoryAdapter extends RecyclerView.Adapter<ECompareCategoryAdapter.ECompareHolder> {
    /**
     * Must be non-null, since onBindViewHolder reads the API base URL from it.
     */
    private Context context;
    private String comesActivityName;
    private List<ECompareCategoryPojo> ECompareList;
    private OnItemClickListener listener = null;
    private static final long CLICK_TIME_INTERVAL = 300L;
    private long mLastClickTime = System.currentTimeMillis();

    public ECompareCategoryAdapter(Context context, List<ECompareCategoryPojo> ECompareList, String comesActivityName, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.ECompareList = ECompareList;
        this.comesActivityName = comesActivityName;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public interface OnItemClickListener {

        void onItemClick(ECompareCategoryPojo item, int pos, String type_str, View itemView);
    }

    @NonNull
    @Override
    public ECompareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecompare_category_cell, parent, false);
        return new ECompareHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ECompareHolder holder, final int position) {
        ECompareCategoryPojo pojo = ECompareList.get(position);

        // Matching is exact and case-sensitive: only "Electricity", "Electricity & Gas" and "Gas"
        // get "Compare", while "gas" or "Broadband" get "Coming Soon". Both branches set the label
        // because recycled holders keep the text from their previous item. The name must be
        // non-null, since equals is called on it.
        if (pojo.getCat_name().equals("Electricity") || pojo.getCat_name().equals("Electricity & Gas") || pojo.getCat_name().equals("Gas")) {
            holder.btn_category_product.setText("Compare");
        } else {
            holder.btn_category_product.setText("Coming Soon");
        }


        Log1.i("Myy ", "ECompareCategoryAdapter getCat_name = " + pojo.getCat_name());
        holder.tv_category_name.setText(pojo.getCat_name());

        // Joins the API base URL, "/upload/ecomparecategory/" and the category's image file name.
        // Picasso shows img_not_available while the image loads and again if the load fails.
        String url_str = context.getString(R.string.api_master_url) + "/upload/ecomparecategory/" + pojo.getCat_image();
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_product_compare);

        // Replaces the row click listener from the holder constructor with one bound to this item
        // and position. The button's listener stays in place and looks up getAdapterPosition at
        // click time.
        holder.bind(ECompareList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return ECompareList.size();
    }

    public class ECompareHolder extends RecyclerView.ViewHolder {
        public TextView tv_category_name;
        public ImageView img_product_compare;
        public TextView btn_category_product;

        public ECompareHolder(View itemView) {
            super(itemView);
            tv_category_name = (TextView) itemView.findViewById(R.id.tv_category_name);
            img_product_compare = (ImageView) itemView.findViewById(R.id.img_product_compare);
            btn_category_product = (TextView) itemView.findViewById(R.id.btn_category_product);

            // Spaces are stripped before Color.parseColor. That call throws
            // IllegalArgumentException on text it cannot read, which stops the holder from being
            // created.
            btn_category_product.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));


            btn_category_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Does nothing without a listener. The 300 ms gate is checked before the
                    // position, so a holder no longer in the adapter (NO_POSITION) reports nothing
                    // but still updates the timestamp.
                    if (listener != null) {
                        // Preventing multiple clicks within CLICK_TIME_INTERVAL
                        long currentClickTime = System.currentTimeMillis();
                        long elapsedTime = currentClickTime - mLastClickTime;
                        if (elapsedTime < CLICK_TIME_INTERVAL) {
                            return;
                        }
                        mLastClickTime = currentClickTime;

                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ECompareList.get(position), position, "btn_category_product", view);
                        }
                    }
                }
            });

            // Only in effect until the first bind replaces it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Preventing multiple clicks within CLICK_TIME_INTERVAL
                        long currentClickTime = System.currentTimeMillis();
                        long elapsedTime = currentClickTime - mLastClickTime;
                        if (elapsedTime < CLICK_TIME_INTERVAL) {
                            return;
                        }
                        mLastClickTime = currentClickTime;

                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ECompareList.get(position), position, "Cell", view);
                        }
                    }
                }
            });
        }

        /**
         * Reports the item and position captured at bind time to the listener passed in. It uses
         * the same shared 300 ms gate as the button.
         */
        public void bind(final ECompareCategoryPojo item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Preventing multiple clicks within CLICK_TIME_INTERVAL
                    long currentClickTime = System.currentTimeMillis();
                    long elapsedTime = currentClickTime - mLastClickTime;
                    if (elapsedTime < CLICK_TIME_INTERVAL) {
                        return;
                    }
                    mLastClickTime = currentClickTime;

                    listener.onItemClick(item, possition, "Cell", v);
                }
            });
        }
    }


}
