/*
 * Shows e-gift cards in a RecyclerView, one ultimateegiftcard_cell row per EgiftCardPojo, with the
 * card name, discount percentage, favourite icon and a card image that Picasso loads from the API
 * base URL. Taps on the favourite button, the more-retailers area and the whole row all go to one
 * OnItemClickListener with an action string ("btn_favorite", "lvViewMoreRetailers", "Cell"), so a
 * single callback can tell them apart. Row taps are debounced through mLastClickTime, which
 * belongs to the adapter and so is shared by all rows. The list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.mivodor.EGiftCard.UltimateGiftCard;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.sql.DriverManager;
import java.util.List;

public class UltimateEgiftCardAdapter extends RecyclerView.Adapter<UltimateEgiftCardAdapter.EgiftCardHolder> {

    String TAG = "Myy UltimateEgiftCardAdapter ";
    private List<EgiftCardPojo> EgiftCardList;

    /**
     * Minimum gap in milliseconds between two accepted row taps.
     */
    private static final long CLICK_TIME_INTERVAL = 300;
    private OnItemClickListener listener = null;
    private String comesActivityName;
    private Context context;
    /**
     * Starts at construction time, so a row tap within 300 ms of creating the adapter is also
     * ignored. Because all holders share this one value, a tap on any row within 300 ms of the
     * last accepted tap on any row is dropped.
     */
    private long mLastClickTime = System.currentTimeMillis();

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }


    public UltimateEgiftCardAdapter(Context context, List<EgiftCardPojo> EgiftCardList, String comesActivityName, OnItemClickListener listener) {
        this.listener = listener;
        this.EgiftCardList = EgiftCardList;
        this.comesActivityName = comesActivityName;
        this.context = context;
    }

    @Override
    public EgiftCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ultimateegiftcard_cell, parent, false);

        return new EgiftCardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final EgiftCardHolder holder, final int position) {

        final EgiftCardPojo EgiftCardPojo = EgiftCardList.get(position);

        holder.txt_title.setText(EgiftCardPojo.getEcard_name());
        holder.openBottomSheetDialog.setText("Stores that accept the " + EgiftCardPojo.getEcard_name());

        // The constant comes first in the comparison, so a null is_favourite just shows the
        // non-favourite icon.
        if ("YES".equals(EgiftCardPojo.getIs_favourite())) {
            holder.btn_favorite.setImageResource(R.drawable.favourite_icon3);
        } else {
            holder.btn_favorite.setImageResource(R.drawable.favourite_icon2);
        }

        holder.txt_discount.setText("Save " + EgiftCardPojo.getEcard_discount_percentage() + "%");
        // The image name is resolved under /upload/ecards/ on the base URL from the api_master_url
        // string resource. The placeholder shows while the image loads, and the same image
        // replaces a failed load.
        String url_str = context.getString(R.string.api_master_url) + "/upload/ecards/" + EgiftCardPojo.getEcard_image();
        DriverManager.println("category url : $url_str");
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_egift_card);

        // This is called last, so the row click listener it installs replaces the one set in the
        // holder's constructor for every bound row.
        holder.bind(EgiftCardList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return EgiftCardList.size();
    }

    /**
     * Treats the argument as density-independent pixels and returns the matching pixel count for
     * the current display, truncated to int; e.g. 10 at density 2.0 gives 20.
     */
    public static int getValueInDP(Context context, int valueInPixels) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInPixels, context.getResources().getDisplayMetrics());
    }

    public class EgiftCardHolder extends RecyclerView.ViewHolder {
        public TextView txt_title,txt_discount, btn_view_detail,openBottomSheetDialog;
        public ImageView btn_favorite;
        public RoundedImageView img_egift_card;
        public LinearLayout lvViewMoreRetailers;

        public EgiftCardHolder(View view) {
            super(view);
            openBottomSheetDialog=view.findViewById(R.id.openBottomSheetDialog);
            txt_title = view.findViewById(R.id.txt_title);
            txt_discount = view.findViewById(R.id.txt_discount);
            img_egift_card = view.findViewById(R.id.img_egift_card);
            btn_favorite = view.findViewById(R.id.btn_favorite);
            btn_view_detail = view.findViewById(R.id.btn_view_detail);
            lvViewMoreRetailers = view.findViewById(R.id.lvViewMoreRetailers);


            // These listeners are set once per holder, not on each bind. They look up the item by
            // getAdapterPosition at tap time, so a recycled holder reports the row it currently
            // shows.
            btn_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_favorite", v);
                        }
                    }
                }
            });

            lvViewMoreRetailers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "lvViewMoreRetailers", v);
                        }
                    }
                }
            });

            // This listener lasts only until bind runs, because bind sets its own.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        long currentClickTime = System.currentTimeMillis();
                        long elapsedTime = currentClickTime - mLastClickTime;

                        // If double click...
                        if (elapsedTime < CLICK_TIME_INTERVAL) {
                            return;
                        }
                        mLastClickTime = currentClickTime;
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "Cell", v);
                        }
                    }
                }
            });
        }

        /**
         * Captures the item and position from bind time instead of reading getAdapterPosition on
         * click. It calls the listener passed in without a null check, so callers must pass a
         * non-null listener.
         */
        public void bind(final EgiftCardPojo item, final OnItemClickListener listener, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    long currentClickTime = System.currentTimeMillis();
                    long elapsedTime = currentClickTime - mLastClickTime;

                    // If double click...
                    if (elapsedTime < CLICK_TIME_INTERVAL) {
                        return;
                    }
                    mLastClickTime = currentClickTime;

                    listener.onItemClick(item, position, "Cell", v);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(EgiftCardPojo item, int position, String action, View view);
    }
}
