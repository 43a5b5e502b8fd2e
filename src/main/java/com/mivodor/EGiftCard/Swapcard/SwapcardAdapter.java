/*
 * Shows a list of swapped gift cards in a RecyclerView, one swapcard_cell row per SwapcardPojo,
 * with the card code masked to its last four characters, the total balance and the applied amount.
 * The adapter keeps the list it was given by reference, so the caller owns it and must call the
 * notify methods after changing it. Tapping a row's remove view sends the listener the current
 * item, its adapter position, the action "tvSwapcardRemove" and the row's three text views, so the
 * receiver can update that row in place.
 */
package com.mivodor.EGiftCard.Swapcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.R;

import java.util.List;

public class SwapcardAdapter extends RecyclerView.Adapter<SwapcardAdapter.ItemCartHolder> {


    /**
     * Held by reference, and getItemCount and every bind read it directly, so changes the caller
     * makes show up only after a notify call.
     */
    private List<SwapcardPojo> swapcardList;


    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener1) {
        this.listener = listener1;
    }

    public OnItemClickListener getListener() {
        return listener;
    }


    public SwapcardAdapter(List<SwapcardPojo> CartList, OnItemClickListener listener1) {
        this.listener = listener1;
        this.swapcardList = CartList;
    }


    @Override
    public ItemCartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.swapcard_cell, parent, false);

        return new ItemCartHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemCartHolder holder, final int position) {
        SwapcardPojo swappedCard = swapcardList.get(position);

        // The code must be non-null here. When it is not empty it must be at least 19 characters
        // long or substring throws; e.g. "1234-5678-9012-3456" gives "XXXX-XXXX-XXXX-3456". An
        // empty code skips the setText, so the number view keeps its current text.
        if (!swappedCard.getEgiftcard_code_checkout().equals("")) {
           String maskedNo ="XXXX-XXXX-XXXX-" + swappedCard.getEgiftcard_code_checkout().substring(15, 19);
            holder.tvSwapcardNumber.setText(maskedNo);
        }

        holder.tv_Swapcardtotalbalance.setText(swappedCard.getSwapcardtotalbalance());
        holder.tv_Swapcardapplybalance.setText(swappedCard.getGift_amount());

        holder.tvRemoveSwapCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the position at click time instead of the bound one, since rows may
                    // have moved after binding. NO_POSITION means the row is being removed or not
                    // yet laid out, and the tap is then dropped.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(swapcardList.get(position), position, "tvSwapcardRemove", holder.tvSwapcardNumber, holder.tv_Swapcardtotalbalance, holder.tv_Swapcardapplybalance);
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return swapcardList.size();
    }


    public class ItemCartHolder extends RecyclerView.ViewHolder {

        public TextView tvSwapcardNumber, tvRemoveSwapCard, tv_Swapcardtotalbalance, tv_Swapcardapplybalance;


        public ItemCartHolder(View view) {
            super(view);

            tvSwapcardNumber = view.findViewById(R.id.tvSwapcardNumber);
            tvRemoveSwapCard = view.findViewById(R.id.tvRemoveSwapCard);

            tv_Swapcardtotalbalance = view.findViewById(R.id.tv_Swapcardtotalbalance);
            tv_Swapcardapplybalance = view.findViewById(R.id.tv_Swapcardapplybalance);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(SwapcardPojo item, int position, String action, TextView tvSwapcardNumber, TextView tv_Swapcardtotalbalance, TextView tv_Swapcardapplybalance);
    }
}
