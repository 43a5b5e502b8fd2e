/*
 * Binds a list of ECardCategories to RecyclerView rows, each showing the category name, its saving
 * percentage and an image that Picasso loads from the server's upload folder. Each bind attaches a
 * row click listener that reports the item, its position and the tag "Cell" to an
 * OnItemClickListener. All rows share one last-click timestamp, so a click on any row within 300
 * ms of the previous accepted click is dropped.
 */
package com.mivodor.ECardCategories;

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
import com.squareup.picasso.Picasso;

import java.util.List;

public class ECardCategoriesAdapter extends RecyclerView.Adapter<ECardCategoriesAdapter.ECardCategoriesHolder> {
    /**
     * Either passed in, or taken from the first parent view in onCreateViewHolder when the
     * two-argument constructor was used; onBindViewHolder needs it to read the API base URL.
     */
    private Context context;
    private List<ECardCategories> ECardCategoriesList;
    private OnItemClickListener listener = null;
    private static final long CLICK_TIME_INTERVAL = 300L;
    /**
     * Starts at construction time, so clicks in the first 300 ms after the adapter is built are
     * also ignored.
     */
    private long mLastClickTime = System.currentTimeMillis();

    public ECardCategoriesAdapter(Context context, List<ECardCategories> ECardCategoriesList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.ECardCategoriesList = ECardCategoriesList;
    }

    /**
     * Leaves context null until onCreateViewHolder takes it from the parent view.
     */
    public ECardCategoriesAdapter(List<ECardCategories> ECardCategoriesList, OnItemClickListener listener) {
        this.listener = listener;
        this.ECardCategoriesList = ECardCategoriesList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public interface OnItemClickListener {

        void onItemClick(ECardCategories item, int pos, String type_str, View itemView);
    }

    @NonNull
    @Override
    public ECardCategoriesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecardcategories_cell, parent, false);
        return new ECardCategoriesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ECardCategoriesHolder holder, final int position) {
        final ECardCategories egiftCardCategories = ECardCategoriesList.get(position);
        holder.tv_ecardcategories.setText(egiftCardCategories.getCat_name());
        // An empty value shows as "%" and the text "null" as "null%". Any other value is parsed
        // and formatted with grouping and one decimal in the default locale, so "1234.56" shows as
        // "1,234.6%" in an English locale.
        if (egiftCardCategories.getCat_save_per().equals("null") || egiftCardCategories.getCat_save_per().equals("")) {
            holder.tv_ecardPercentage.setText(egiftCardCategories.getCat_save_per() + "%");
        } else {
            Double douX = Double.parseDouble(egiftCardCategories.getCat_save_per());
            holder.tv_ecardPercentage.setText(String.format("%,.1f", douX) + "%");
        }
        Log1.i("Myy ", "ECardCategoriesAdapter tv_ecardcategories egiftCardCategories.getCat_name() = " + egiftCardCategories.getCat_name());

        // Any exception while building the URL or starting the load is logged and swallowed, so
        // the row still gets its click listener below.
        try {
            String url_str = context.getString(R.string.api_master_url) + "/upload/ecardcategory/" + egiftCardCategories.getCat_image();
            Log1.i("Myy ", "ECardCategoriesAdapter img_ecardcategories egiftCardCategories.getCat_image() = url_str = " + url_str);
            // Picasso shows img_not_available while the image loads and again if the load fails.
            Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_ecardcategories);
        } catch (Exception ex) {
            Log1.i("Myy ", "Error in ECardCategoriesAdapter img_ecardcategories ex = " + ex);

        }

        // Replaces the click listener set in the holder constructor. From the first bind on,
        // clicks report the item and position captured here instead of looking up
        // getAdapterPosition.
        holder.bind(ECardCategoriesList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return ECardCategoriesList.size();
    }

    public class ECardCategoriesHolder extends RecyclerView.ViewHolder {
        public LinearLayout lv_ecardcategories;
        public TextView tv_ecardcategories;
        public TextView tv_ecardPercentage;
        public ImageView img_ecardcategories;

        public ECardCategoriesHolder(View itemView) {
            super(itemView);
            img_ecardcategories = (ImageView) itemView.findViewById(R.id.img_ecardcategories);
            tv_ecardcategories = (TextView) itemView.findViewById(R.id.tv_ecardcategories);
            tv_ecardPercentage = (TextView) itemView.findViewById(R.id.tv_ecardPercentage);
            lv_ecardcategories = (LinearLayout) itemView.findViewById(R.id.lv_ecardcategories);

            // Only in effect until the first bind; it skips the click when no listener is set or
            // when the holder has no adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Preventing multiple clicks within CLICK_TIME_INTERVAL
                        long currentClickTime = System.currentTimeMillis();
                        long elapsedTime = currentClickTime - mLastClickTime;
                        // With the 300 ms interval, a click at 1000 ms after one accepted at 800
                        // ms is dropped. A click at 1100 ms is accepted and becomes the new
                        // reference time.
                        if (elapsedTime < CLICK_TIME_INTERVAL) {
                            return;
                        }
                        mLastClickTime = currentClickTime;

                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(ECardCategoriesList.get(position), position, "Cell", view);
                        }
                    }
                }
            });
        }

        /**
         * Uses the adapter's listener as it was at bind time, so a later setListener only affects
         * rows bound afterwards.
         */
        public void bind(final ECardCategories item, final OnItemClickListener listener, final int possition) {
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
