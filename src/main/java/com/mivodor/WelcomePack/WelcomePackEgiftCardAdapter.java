/*
 * Shows e-gift cards in a RecyclerView, one welcome_pack_egiftcard_cell row per card. Each row has
 * a title, discount text, a Picasso-loaded image, a favourite icon and an optional check-balance
 * button. onCreateViewHolder inflates a row, and the holder's constructor looks up its views,
 * colours them from the Singleton1 primary-dark value and attaches click handlers.
 * onBindViewHolder then fills the row from the card at that position. Taps go to one
 * OnItemClickListener with the card, its position, a type string and the tapped view.
 */
package com.mivodor.WelcomePack;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.sql.DriverManager;
import java.util.List;

public class WelcomePackEgiftCardAdapter extends RecyclerView.Adapter<WelcomePackEgiftCardAdapter.EgiftCardHolder> {

    private Context context;
    /**
     * The list is kept by reference, not copied. Callers that change it must notify the adapter,
     * because getItemCount and the click handlers read it live.
     */
    private List<EgiftCardPojo> EgiftCardList;
    /**
     * May be null; each handler checks it before calling, so taps are then ignored.
     */
    private OnItemClickListener listener = null;

    /**
     * Minimum gap in milliseconds between two accepted taps. A tap 250 ms after the last accepted
     * one is dropped, while one at 300 ms or later goes through.
     */
    private static final long CLICK_TIME_INTERVAL = 300; // prevent double click
    /**
     * Starts at construction time rather than zero, so a tap within 300 ms of creating the adapter
     * is also ignored. One value is shared by every holder and by both the check-balance and cell
     * handlers, so a tap on one row can suppress a tap on another.
     */
    private long mLastClickTime = System.currentTimeMillis();

    public WelcomePackEgiftCardAdapter(Context context, List<EgiftCardPojo> List,
                                       OnItemClickListener listner) {
        this.context = context;
        this.listener = listner;
        this.EgiftCardList = List;
    }

    /**
     * Changes the target for later taps, since most handlers read this field at click time. The
     * cell handler installed by bind is the exception: it keeps the listener passed when the row
     * was last bound.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public EgiftCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.welcome_pack_egiftcard_cell, parent, false);
        return new EgiftCardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EgiftCardHolder holder, int position) {

        EgiftCardPojo myEgiftCard = EgiftCardList.get(position);
        holder.txt_title.setText(myEgiftCard.getEcard_name());

        //regular YES
        if ("YES".equals(myEgiftCard.getIs_favourite())) {
            // Only the exact, case-sensitive string "YES" reaches this branch. Because the literal
            // comes first, a null flag falls to the else branch instead of throwing.
            holder.btn_favorite.setImageResource(R.drawable.favourite_icon3);
        } else {
            holder.btn_favorite.setImageResource(R.drawable.favourite_icon2);
        }

        //chk_balance
        if (myEgiftCard.getMy_ecard_check_balance().equals("") || myEgiftCard.getMy_ecard_check_balance().equals("#")) {
            // Reached when the balance value is empty or "#", which hides both the button and its
            // divider view3. Both branches set visibility explicitly because a recycled row keeps
            // the state of the card it last showed.
            holder.btn_chk_balance.setVisibility(View.GONE);
            holder.view3.setVisibility(View.GONE);
        } else {
            holder.btn_chk_balance.setVisibility(View.VISIBLE);
            holder.view3.setVisibility(View.VISIBLE);
        }

        // Wraps the raw percentage in fixed text, so 15 becomes "You Save 15%"; no number
        // formatting is applied.
        holder.txt_discount.setText("You Save " + myEgiftCard.getEcard_discount_percentage() + "%");

        // Builds the path from the api_master_url string resource, then "/upload/ecards/", then
        // the card's image name. For example, an image named card.png gives
        // <base>/upload/ecards/card.png.
        String url_str = context.getString(R.string.api_master_url) + "/upload/ecards/"
                + myEgiftCard.getEcard_image();
        DriverManager.println("category url : $url_str");
        // Picasso shows img_not_available while the image loads, and again if the load fails.
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_egift_card);

        // Replaces the cell tap handler for this row with one tied to this card and position.
        holder.bind(EgiftCardList.get(position), listener,position);
    }

    @Override
    public int getItemCount() {
        return EgiftCardList.size();
    }


    /**
     * The type argument is "btn_favorite", "btn_chk_balance" or "Cell", telling the caller which
     * part of the row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(EgiftCardPojo item, int possn, String type, View view);
    }

    /**
     * Declared as an inner class so its handlers can reach the adapter's list, listener and shared
     * click time.
     */
    public class EgiftCardHolder extends RecyclerView.ViewHolder {
        public TextView txt_title, txt_discount, btn_view_detail, btn_chk_balance;
        public ImageView img_egift_card, btn_favorite;
        public LinearLayout linearLayout5;
        public View view3;

        public EgiftCardHolder(View view) {
            super(view);
            txt_title = view.findViewById(R.id.txt_title);
            txt_discount = view.findViewById(R.id.txt_discount);
            img_egift_card = view.findViewById(R.id.img_egift_card);
            btn_favorite = view.findViewById(R.id.btn_favorite);
            btn_chk_balance = view.findViewById(R.id.btn_chk_balance);
            linearLayout5 = view.findViewById(R.id.linearLayout5);
            view3 = view.findViewById(R.id.view3);
            btn_view_detail = view.findViewById(R.id.btn_view_detail);

            // Spaces are stripped before Color.parseColor, which throws IllegalArgumentException
            // on a string it cannot parse. The colour is read once per holder, so rows created
            // before the value changes keep the old colour.
            linearLayout5.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_chk_balance.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_view_detail.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));

            // Favourite taps are not debounced, unlike the other two handlers.
            btn_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is looked up at click time instead of being captured, so it
                        // stays correct after items move. NO_POSITION means the row is no longer
                        // tied to an item.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) { // Check if an item was deleted, but the user clicked it before the UI removed it
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_favorite", view);
                        }
                    }
                }
            });

            btn_chk_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        long currentClickTime = System.currentTimeMillis();
                        // Compares against the adapter-wide time, so a tap on another row just
                        // before this one also blocks it.
                        if ((currentClickTime - mLastClickTime) < CLICK_TIME_INTERVAL) return; // ignore subsequence click
                        mLastClickTime = currentClickTime; // update record of click time
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) { // Check if an item was deleted, but the user clicked it before the UI removed it
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_chk_balance", view);
                        }
                    }
                }
            });

            // onBindViewHolder always calls bind, which replaces this handler before the row is
            // shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        long currentClickTime = System.currentTimeMillis();
                        if ((currentClickTime - mLastClickTime) < CLICK_TIME_INTERVAL) return; // ignore subsequence click
                        mLastClickTime = currentClickTime; // update record of click time
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) { // Check if an item was deleted, but the user clicked it before the UI removed it
                            listener.onItemClick(EgiftCardList.get(position), position, "Cell", view);
                        }
                    }
                }
            });


        }

        public void bind(final EgiftCardPojo item,
                         final OnItemClickListener listener,
                         final int possition) {
            // Captures the card and position at bind time instead of calling getAdapterPosition on
            // click, so the reported position is the one from the last bind. The click time is
            // updated before the listener null check, so a tap with no listener still starts the
            // 300 ms window.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentClickTime = System.currentTimeMillis();
                    if ((currentClickTime - mLastClickTime) < CLICK_TIME_INTERVAL)
                        return; // ignore subsequence click
                    mLastClickTime = currentClickTime; // update record of click time
                    if (listener != null) listener.onItemClick(item, possition, "Cell",v);
                }
            });
        }


    }
}
