/*
 * Shows the loyalty cards of one SQLite cursor in RecyclerView rows and keeps a set of selected
 * positions. Each bind goes through cardAt, which moves the shared cursor to the row's position
 * and copies that row into a LoyaltyCard. Selection is keyed by adapter position, not by card id.
 * toggleSelection, clearSelections and getSelectedItems all work on that position set, and
 * getSelectedItems reads the cards back through whichever cursor is current.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.database.Cursor;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.databinding.LoyaltyCardLayoutBinding;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows of the device's loyalty cards (a {@link LoyaltyCardDbHelper} cursor): name, note, balance and expiry.
 * Rows can be selected; a selected row is shown checked.
 */
public class LoyaltyCardCursorAdapter extends RecyclerView.Adapter<LoyaltyCardCursorAdapter.CardHolder> {
    private Cursor cursor;
    /**
     * Holds only true entries, because unselected positions are deleted. So size() is the number
     * of selected rows.
     */
    private final SparseBooleanArray selectedItems = new SparseBooleanArray();
    /** The row whose selection changed last; -1 when none is to be animated. */
    private int currentSelectedIndex = -1;

    public LoyaltyCardCursorAdapter(Cursor cursor) {
        this.cursor = cursor;
    }

    /** Shows the new cursor's cards and closes the old cursor. */
    public void swapCursor(Cursor newCursor) {
        // Passing in the cursor already shown returns here, so the cursor in use is never closed.
        if (newCursor == cursor) {
            return;
        }
        Cursor old = cursor;
        cursor = newCursor;
        notifyDataSetChanged();
        // The old cursor is closed only after the adapter has stopped referring to it. A null
        // first cursor has nothing to close.
        if (old != null) {
            old.close();
        }
    }

    private LoyaltyCard cardAt(int position) {
        cursor.moveToPosition(position);
        return LoyaltyCard.toLoyaltyCard(cursor);
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor shows an empty list instead of failing on getCount.
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LoyaltyCardLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        LoyaltyCard card = cardAt(position);
        holder.binding.store.setText(card.store);
        holder.binding.note.setText(card.note);
        holder.binding.note.setVisibility(card.note == null || card.note.isEmpty() ? View.GONE : View.VISIBLE);
        // A balance of "", "0" or "0.00" hides the field. The database stores "0" for an empty
        // balance, so cards saved without one show no balance.
        boolean noBalance = card.balance == null || card.balance.isEmpty() || Double.parseDouble(card.balance) == 0;
        holder.binding.balance.setText(card.balance);
        holder.binding.balance.setVisibility(noBalance ? View.GONE : View.VISIBLE);
        if (card.expiry != null) {
            // Uses the long date style of the device's default locale, made from the stored
            // milliseconds.
            holder.binding.expiry.setText(DateFormat.getDateInstance(DateFormat.LONG).format(new Date(card.expiry)));
            holder.binding.expiry.setVisibility(View.VISIBLE);
        } else {
            holder.binding.expiry.setVisibility(View.GONE);
        }
        holder.binding.star.setVisibility(View.GONE);
        // Positions that were never toggled read as false, so new rows show unchecked.
        holder.binding.row.setChecked(selectedItems.get(position, false));
    }

    public void toggleSelection(int position) {
        currentSelectedIndex = position;
        // Toggling twice returns the row to unselected, and only this row is rebound.
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void clearSelections() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void resetAnimationIndex() {
        currentSelectedIndex = -1;
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /** The selected cards, in list order. */
    public List<LoyaltyCard> getSelectedItems() {
        List<LoyaltyCard> cards = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            // SparseBooleanArray keeps its keys in ascending order, so the cards come out in
            // position order. Each read moves the shared cursor.
            cards.add(cardAt(selectedItems.keyAt(i)));
        }
        return cards;
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        final LoyaltyCardLayoutBinding binding;

        CardHolder(LoyaltyCardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
