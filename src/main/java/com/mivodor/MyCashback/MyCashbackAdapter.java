/*
 * Feeds a RecyclerView table of cashback entries, inflating my_cashback_cell for every row and
 * reserving adapter position 0 for a header. getItemCount reports one more row than the list
 * holds. onBindViewHolder maps each later position p to list item p - 1, fills the seven columns
 * from that CashbackPojo, and calls bind so that a click hands the item and its list index to
 * OnItemClickListener. Rows alternate between white and order_cell_color backgrounds by position,
 * and the header takes the site's primary color from Singleton1.
 */
package com.mivodor.MyCashback;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCashbackAdapter extends RecyclerView.Adapter<MyCashbackAdapter.MyReferralFriendHolder>
{
    /**
     * The constructor assigns this the same list object as mycashbackList; in this file it is read
     * only to decide whether tvNORECORD is visible.
     */
    private List<CashbackPojo> myfilteredCashbackList;
    private Context context;
    private OnItemClickListener listener;
    private List<CashbackPojo> mycashbackList;
    private String orderYear = "", orderMonth = "";

    /**
     * Stores the caller's list without copying it, so both list fields point at that one list and
     * later edits to it change what the adapter binds.
     */
    public MyCashbackAdapter(Context context,List<CashbackPojo> mycashbackList,OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.mycashbackList = mycashbackList;
        this.myfilteredCashbackList = mycashbackList;
    }



    /**
     * The holder's constructor click handler reads this field at click time, but bind captures the
     * listener passed when the row is bound, so a new listener reaches data rows only after they
     * are bound again.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public MyCashbackAdapter.OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Both click handlers in this file pass "Cell" as TYPE.
     */
    public interface OnItemClickListener {
        void onItemClick(CashbackPojo cashbackPojo, int possition, String TYPE);
    }

    @Override
    public MyCashbackAdapter.MyReferralFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.my_cashback_cell, parent, false);
        return new MyReferralFriendHolder(view);
    }

    /**
     * Non-static inner class, so its click handler can read the adapter's listener and
     * mycashbackList directly.
     */
    public class MyReferralFriendHolder extends RecyclerView.ViewHolder {


        public TextView txtORDERID,txtDATE,txtSTATUS,txtSHOPNAME,txtTYPE,txtPURCHASE,txtAMOUNT,tvNORECORD;

        public TextView tvView;
        public MyReferralFriendHolder(View itemView) {
            super(itemView);


            tvNORECORD=itemView.findViewById(R.id.tvNORECORD);
            txtORDERID=itemView.findViewById(R.id.txtORDERID);
            txtDATE=itemView.findViewById(R.id.txtDATE);
            txtSTATUS=itemView.findViewById(R.id.txtSTATUS);
            txtSHOPNAME=itemView.findViewById(R.id.txtSHOPNAME);
            txtTYPE=itemView.findViewById(R.id.txtTYPE);
            txtPURCHASE=itemView.findViewById(R.id.txtPURCHASE);
            txtAMOUNT=itemView.findViewById(R.id.txtAMOUNT);

            // Default click handler installed when the holder is created; for data rows bind
            // replaces it. It passes the raw adapter position, which is one more than the list
            // index that bind reports.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null)
                    {
                        int possition = getAdapterPosition();
                        Log1.i("Myy ","MyCashbackAdapter possition = " + possition);
                        Log1.i("Myy ","MyCashbackAdapter mycashbackList.size = " + mycashbackList.size());

                        if (mycashbackList.size()!=0)
                        {
                            Log1.i("Myy ","MyCashbackAdapter mycashbackList.get(possition) = " + mycashbackList.get(possition));
                            Log1.i("Myy ","MyCashbackAdapter mycashbackList.get(possition).getSite_id() = " + mycashbackList.get(possition).getSite_id());
                            // NO_POSITION (-1) is returned while the holder is being removed or
                            // before its position is laid out, and no callback fires in that case.
                            if (possition != RecyclerView.NO_POSITION)
                            {
                                listener.onItemClick(mycashbackList.get(possition), possition, "Cell");
                            }
                        }
                    }
                }
            });

        }

        /**
         * Replaces the item view's click handler with one that captures this pojo and its list
         * index, so a click reports the entry shown when the row was bound; for example, adapter
         * position 3 is bound with index 2 and reports mycashbackList.get(2).
         */
        public void bind(final CashbackPojo cashbackPojo, final OnItemClickListener listener, final int possition) {


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(cashbackPojo, possition, "Cell");
                }
            });

        }
    }

    /**
     * Sets a drawable background, which replaces any color that setBackgroundColor applied earlier
     * to the same view.
     */
    public void setHeaderBg(View v) {
        v.setBackgroundResource(R.drawable.table_header_cell_bg);
    }

    public void setContentBg(View v) {
        v.setBackgroundResource(R.drawable.table_content_cell_bg);
    }

    /**
     * Every row goes through this method, and the header and data branches below write the same
     * seven TextViews of the recycled holder.
     */
    @Override
    public void onBindViewHolder(MyReferralFriendHolder holder, int position) {
        // Because both list fields share one list, this size is the number of data rows: with an
        // empty list getItemCount returns 1, only position 0 is bound, and tvNORECORD is shown in
        // that header row.
        if (myfilteredCashbackList.size() > 0) {
            Log1.i("Myy ","myfilteredCashbackList tvNORECORD hide, adapter.itemCount = " + myfilteredCashbackList.size());
            holder.tvNORECORD.setVisibility(View.GONE);
        } else {
            Log1.i("Myy ","myfilteredCashbackList tvNORECORD show, adapter.itemCount = " + myfilteredCashbackList.size());
            holder.tvNORECORD.setVisibility(View.VISIBLE);
        }
        // The header test below uses this adapter position, while the background parity and the
        // list lookup use the position parameter.
        int possition = holder.getAdapterPosition();

        // Odd positions are white and even ones order_cell_color, so the first data row (position
        // 1) is white and the second (position 2) is tinted; position 0 is repainted as the header
        // right after.
        if (position % 2 == 1)
        {
            holder.txtORDERID.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtDATE.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtSTATUS.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtSHOPNAME.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtTYPE.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtPURCHASE.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtAMOUNT.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        else
        {
            holder.txtORDERID.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtDATE.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtSTATUS.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtSHOPNAME.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtTYPE.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtPURCHASE.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtAMOUNT.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
        }
        // the first row is the table header, data rows start at position 1
        if (possition == 0)
        {
            // Spaces are stripped before Color.parseColor, so "#1E 88 E5" becomes "#1E88E5";
            // parseColor throws IllegalArgumentException for text it cannot read, and no code here
            // catches it.
            holder.txtORDERID.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            holder.txtDATE.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            holder.txtSTATUS.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            holder.txtSHOPNAME.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            holder.txtTYPE.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            holder.txtPURCHASE.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            holder.txtAMOUNT.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));

            holder.txtORDERID.setText("ORDER ID");
            holder.txtDATE.setText("Date");
            holder.txtSTATUS.setText("STATUS");
            holder.txtSHOPNAME.setText("SHOP NAME");
            holder.txtTYPE.setText("TYPE");
            holder.txtPURCHASE.setText("PURCHASE");
            holder.txtAMOUNT.setText("AMOUNT");

            holder.txtORDERID.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtDATE.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtSTATUS.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtSHOPNAME.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtTYPE.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtPURCHASE.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtAMOUNT.setTextColor(context.getResources().getColor(R.color.white));

            // Keeps each header cell exactly one line tall.
            holder.txtORDERID.setLines(1);
            holder.txtDATE.setLines(1);
            holder.txtSTATUS.setLines(1);
            holder.txtSHOPNAME.setLines(1);
            holder.txtTYPE.setLines(1);
            holder.txtPURCHASE.setLines(1);
            holder.txtAMOUNT.setLines(1);
        }
        else
        {
            // Skips the header: position 1 reads list index 0, and the last position, which equals
            // the list size, reads index size - 1.
            final CashbackPojo cashbackPojo1 = mycashbackList.get(position - 1);
            Log1.i("Myy ","mycashbackList = " + mycashbackList.size());
            Log1.i("Myy MyCashbackAdapter ","if for not 0 txtORDERID = " + holder.txtORDERID.getText() + " and position = " + position);

            // A null or empty value clears the cell explicitly, because a recycled holder still
            // holds the text of the row it showed before.
            if (cashbackPojo1.getOt_orderid() != null && !cashbackPojo1.getOt_orderid().equals(""))
            {
                holder.txtORDERID.setText(cashbackPojo1.getOt_orderid());
            }
            else
            {
                holder.txtORDERID.setText("");
            }

            Log1.i("Myy MyCashbackAdapter ","cashbackPojo1.getOt_createdate() = " + cashbackPojo1.getOt_createdate());
            Log1.i("Myy MyCashbackAdapter ","cashbackPojo1.getOt_process_date() = " + cashbackPojo1.getOt_process_date());
            try {
                if (cashbackPojo1.getOt_createdate() != null && !cashbackPojo1.getOt_createdate().equals(""))
                {
                    // The parse reads the 24-hour HH field, and the display shows hh with the AM/PM
                    // marker. On a ParseException, txtDATE keeps whatever text it had before.
                    SimpleDateFormat sdfoldformatdate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date changeddate11 = sdfoldformatdate1.parse(cashbackPojo1.getOt_createdate());
                    Log1.i("Myy MyCashbackAdapter ", "for changeddate11 = " + changeddate11);
                    sdfoldformatdate1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
                    Log1.i("Myy MyCashbackAdapter ", "for changeddate11 = " + sdfoldformatdate1.format(changeddate11));
                    holder.txtDATE.setText(""+sdfoldformatdate1.format(changeddate11));
                }
                else
                {
                    Log1.i("Myy MyCashbackAdapter ","in changeddate11 date empty");
                    holder.txtDATE.setText("");
                }
            } catch (ParseException e) {
                Log1.i("Myy MyCashbackAdapter ","Error in changeddate11 date format2 = " + e);
            }

            // Only "1" counts as completed; any other non-empty code is shown as Pending, and null
            // or empty clears the cell.
            if (cashbackPojo1.getOt_status() != null && !cashbackPojo1.getOt_status().equals(""))
            {
                if (cashbackPojo1.getOt_status().equals("1"))
                    holder.txtSTATUS.setText("Completed");
                else
                    holder.txtSTATUS.setText("Pending");
            }
            else
            {
                holder.txtSTATUS.setText("");
            }

            Log1.i("Myy MyCashbackAdapter ","cashbackPojo1.getOt_total_commission() = " + cashbackPojo1.getOt_total_commission() + " and cashbackPojo1.getOt_commission_debit() = " + cashbackPojo1.getOt_commission_debit());

            // Code "0" fills PURCHASE from ot_salse and AMOUNT from ot_total_commission; any other
            // non-empty code blanks PURCHASE and takes AMOUNT from ot_commission_debit.
            if (cashbackPojo1.getOt_transaction_type() != null && !cashbackPojo1.getOt_transaction_type().equals(""))
            {
                if (cashbackPojo1.getOt_transaction_type().equals("0")) {
                    holder.txtTYPE.setText("Credit");
                    // Float.parseFloat throws NumberFormatException on null or non-numeric text,
                    // and it is not caught here. String.format uses the default locale, so "3"
                    // prints as "$ 3.00", or with a comma as the separator on some devices.
                    holder.txtPURCHASE.setText("$ "+String.format("%.2f",Float.parseFloat(cashbackPojo1.getOt_salse())));
                    holder.txtAMOUNT.setText("$ "+String.format("%.2f",Float.parseFloat(cashbackPojo1.getOt_total_commission())));
                } else {
                    holder.txtTYPE.setText("Debit");
                    holder.txtPURCHASE.setText("");
                    holder.txtAMOUNT.setText("$ "+String.format("%.2f",Float.parseFloat(cashbackPojo1.getOt_commission_debit())));
                }
            }
            else
            {
                // Only TYPE is cleared in this branch; PURCHASE and AMOUNT are not written here.
                holder.txtTYPE.setText("");
            }

            // The store name goes in unchecked; TextView displays a null CharSequence as empty
            // text.
            holder.txtSHOPNAME.setText(cashbackPojo1.getOt_estorename());


            // Re-reads the same item as cashbackPojo1 and passes position - 1, so listeners
            // receive an index into mycashbackList rather than the adapter position.
            holder.bind(mycashbackList.get(position - 1), listener, position - 1);

        }
    }

    /**
     * The extra row is the header, so an empty list still yields one row and the count is never
     * zero.
     */
    @Override
    public int getItemCount() {
        return mycashbackList.size() + 1;
    }
}
