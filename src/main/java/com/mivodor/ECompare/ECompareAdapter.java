/*
 * Fills RecyclerView rows with EComparePojo entries: a title, an image that Picasso loads from the
 * server's ecompare upload folder, and an HTML summary in a scrollable text view. Each row has a
 * deal-detail button, tinted with the primary dark color from Singleton1, and a row click. Both
 * report the item, the position and a tag ("btn_deal_detail" or "Cell") to an OnItemClickListener.
 * One last-click timestamp is shared by all buttons and rows, so any click within 300 ms of the
 * previous accepted one is dropped.
 */
package com.mivodor.ECompare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ECompareAdapter extends RecyclerView.Adapter<ECompareAdapter.ECompareHolder> {
    /**
     * Must be non-null: the holder constructor reads resources from it and onBindViewHolder reads
     * the API base URL from it. Unlike ECardCategoriesAdapter, nothing here falls back to the
     * parent's context.
     */
    private Context context;
    private String comesActivityName;
    private List<EComparePojo> ECompareList;
    private OnItemClickListener listener = null;
    private static final long CLICK_TIME_INTERVAL = 300L;
    private long mLastClickTime = System.currentTimeMillis();

    public ECompareAdapter(Context context, List<EComparePojo> ECompareList, String comesActivityName, OnItemClickListener listener) {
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

        void onItemClick(EComparePojo item, int pos, String type_str, View itemView);
    }

    @NonNull
    @Override
    public ECompareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ecompare_cell, parent, false);
        return new ECompareHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ECompareHolder holder, final int position) {
        EComparePojo pojo = ECompareList.get(position);

        holder.txt_title.setText(pojo.getEcompare_name());

        // Joins the API base URL, "/upload/ecompare/" and the item's image file name.
        String url_str = context.getString(R.string.api_master_url) + "/upload/ecompare/" + pojo.getEcompare_image();
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_egift_card);

        // The scrolling movement method lets a summary longer than the text view scroll inside the
        // cell. FROM_HTML_MODE_COMPACT separates block elements with single line breaks and needs
        // API level 24 or higher.
        holder.txt_summary.setMovementMethod(new ScrollingMovementMethod());
        holder.txt_summary.setText(Html.fromHtml(pojo.getEcompare_summary(), Html.FROM_HTML_MODE_COMPACT));

        // Replaces the row click listener from the holder constructor with one bound to this item
        // and position. The deal-detail button's listener is not replaced and still looks up
        // getAdapterPosition at click time.
        holder.bind(ECompareList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return ECompareList.size();
    }

    public class ECompareHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rvMain;
        public LinearLayout linearLayoutForButton;
        public WebView webview_desc1;
        public TextView txt_title, txt_summary;
        public TextView btn_deal_detail;
        public ImageView img_egift_card, img_christmas;

        public ECompareHolder(View itemView) {
            super(itemView);
            rvMain = itemView.findViewById(R.id.rvMain);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_summary = (TextView) itemView.findViewById(R.id.txt_summary);
            img_egift_card = (ImageView) itemView.findViewById(R.id.img_egift_card);
            img_christmas = itemView.findViewById(R.id.img_christmas);
            btn_deal_detail = itemView.findViewById(R.id.btn_deal_detail);

            // Spaces are removed from the configured color before Color.parseColor. That call
            // throws IllegalArgumentException for text it cannot read, which stops the holder from
            // being created.
            GradientDrawable shape_dynamic = (GradientDrawable) context.getResources().getDrawable(R.drawable.rounded_bigcorner_fortop);
            shape_dynamic.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            // Every holder's button gets this drawable in the same site color.
            btn_deal_detail.setBackgroundDrawable(shape_dynamic);

            btn_deal_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Does nothing when no listener is set. Otherwise the shared timestamp gates
                    // the click, and the position is looked up at click time, so a holder no
                    // longer in the adapter (NO_POSITION) reports nothing.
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
                            listener.onItemClick(ECompareList.get(position), position, "btn_deal_detail", view);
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
         * the same shared 300 ms gate as the deal-detail button.
         */
        public void bind(final EComparePojo item, final OnItemClickListener listener, final int possition) {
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
