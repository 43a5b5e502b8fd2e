/*
 * Shows a list of vouchers in a RecyclerView, one voucher_cell row per VoucherPojo, each with a
 * masked voucher number, the total balance and the applied amount. The adapter keeps a reference
 * to the caller's list rather than a copy, so edits to that list appear once the caller notifies
 * the adapter. Tapping a row's remove text calls OnItemClickListener with the item, its current
 * position, the tag "tvVoucherRemove" and the row's three TextViews. The removal itself is left to
 * the listener.
 */
package com.mivodor.EGiftCard.Voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.R;

import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ItemCartHolder> {



    /**
     * check_data names the control that fired; this adapter only ever sends "tvVoucherRemove".
     */
    public interface OnItemClickListener {
        void onItemClick(VoucherPojo item, int possition, String check_data, TextView tvVoucherNumber, TextView tvVoucherTotalBalance, TextView tvVoucherApplyBalance);
    }


    private Context context;
    private OnItemClickListener listener;
    private List<VoucherPojo> voucherList;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public VoucherAdapter(Context context, List<VoucherPojo> voucherList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.voucherList = voucherList;
    }

    @Override
    public ItemCartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.voucher_cell, parent, false);
        return new ItemCartHolder(view);
    }

    @Override
    public void onBindViewHolder(VoucherAdapter.ItemCartHolder holder, int position) {

        // The number and the apply amount must be non-null, because equals and parseDouble are
        // called on them directly.
        VoucherPojo voucherPojo = voucherList.get(position);



        holder.tvVoucherText.setText(context.getString(R.string.Voucher111)+" Number : ");

        // Mask the voucher number, showing only its last four characters
        if(!(voucherPojo.geteVoucherNumber().equals(""))){
            // When the number is empty this block is skipped, and tvVoucherNumber keeps the text
            // it already had.
            String voucherNumber = voucherPojo.geteVoucherNumber();
            // The last four characters are taken from indices 28 to 31 and appended after seven
            // masked groups, so a 32-character number ending "1234" shows as
            // "XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-1234"; a number shorter than 32 characters
            // throws StringIndexOutOfBoundsException.
            voucherNumber = "XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-"+voucherNumber.substring(28,32);
            holder.tvVoucherNumber.setText(voucherNumber);
        }

        holder.tv_vouchertotalbalance.setText(voucherPojo.getEvouchertotalbalance());

        // The apply amount is rounded to two decimals, so "12.5" shows as "12.50"; a value that is
        // not a number throws NumberFormatException. The total balance above is shown as received.
        holder.tv_voucherapplybalance.setText(String.format ("%.2f", Double.parseDouble(voucherPojo.getEvoucherapplybalance())));



        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after items move; NO_POSITION means the row is being removed
                    // or its layout is still pending.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(voucherList.get(pos), pos,"tvVoucherRemove",
                                holder.tvVoucherNumber, holder.tv_vouchertotalbalance, holder.tv_voucherapplybalance);

                    }
                }
            }
        });







    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }

    /**
     * Looks up the row's views once, so each later bind of a recycled row reuses them.
     */
    public class ItemCartHolder extends RecyclerView.ViewHolder {


        public TextView tvVoucherText;
        public TextView tvVoucherNumber;
        public TextView tv_vouchertotalbalance;
        public TextView tv_voucherapplybalance;
        public TextView tvRemove;





        public ItemCartHolder(View itemView) {
            super(itemView);


            tvVoucherText = itemView.findViewById(R.id.tvVoucherText);
            tvVoucherNumber = itemView.findViewById(R.id.tvVoucherNumber);


            tvRemove = itemView.findViewById(R.id.tvRemove);

            tv_vouchertotalbalance = itemView.findViewById(R.id.tv_vouchertotalbalance);
            tv_voucherapplybalance = itemView.findViewById(R.id.tv_voucherapplybalance);

        }
    }
}
