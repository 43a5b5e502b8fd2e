/*
 * Shows each EgiftCardPojo as one text row of a dollar sign, the price and the name, and reports a
 * row tap to an OnItemClickListener with the tag "Cell". The listener comes from the constructor
 * or from setListener. The holder constructor installs a tap handler that reads the current
 * adapter position and the listener field at tap time. Each onBindViewHolder call then replaces
 * that handler through bind with one fixed to that row's item and position.
 */
package com.mivodor.MyOrdersHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import java.util.List;

public class MyAccountOvOrderAdapter extends RecyclerView.Adapter<MyAccountOvOrderAdapter.MyOrderHolder> {

    /**
     * Held as given, not copied; getItemCount and onBindViewHolder read it directly, so changes to
     * it need a notify call before the rows show them.
     */
    private List<EgiftCardPojo> myOrderedEcardList;

    public interface OnItemClickListener {
        void onItemClick(EgiftCardPojo my_ecard_code, int pos, String txtPressed);
    }

    private MyAccountOvOrderAdapter.OnItemClickListener listener;

    /**
     * A new listener reaches the constructor's handler at once, but handlers set by bind keep the
     * listener passed at their last bind until the row is rebound.
     */
    public void setListener(MyAccountOvOrderAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public MyAccountOvOrderAdapter.OnItemClickListener getListener() {
        return this.listener;
    }


    public MyAccountOvOrderAdapter(List<EgiftCardPojo> myOrderedEcardList, MyAccountOvOrderAdapter.OnItemClickListener listener1) {
        listener = listener1;
        this.myOrderedEcardList = myOrderedEcardList;
    }

    @Override
    public MyAccountOvOrderAdapter.MyOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_accountov_order_cell, parent, false);

        return new MyAccountOvOrderAdapter.MyOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAccountOvOrderAdapter.MyOrderHolder holder, int position) {
        EgiftCardPojo ord = myOrderedEcardList.get(position);
        // Price and name are joined after a dollar sign with no number formatting, so price 25 and
        // name Gift show as "$25 Gift".
        holder.txt_order_name.setText("$"+ord.getMy_ecard_price()+" "+ord.getEcard_name());
        Log1.i("Myy ", "txt_order_name = $"+ord.getMy_ecard_price()+" "+
                ord.getEcard_name());
        holder.bind(myOrderedEcardList.get(position), this.listener, position);
    }

    @Override
    public int getItemCount() {
        return myOrderedEcardList.size();
    }

    public class MyOrderHolder extends RecyclerView.ViewHolder {

        public TextView txt_order_name;

        public MyOrderHolder(View view) {
            super(view);
            txt_order_name = (TextView) view.findViewById(R.id.txt_order_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();

                        // NO_POSITION is skipped so a tap during a pending removal or change does
                        // not index the list.
                        if(position!=RecyclerView.NO_POSITION)
                        listener.onItemClick(myOrderedEcardList.get(position),position, "Cell");
                    }

                }
            });
        }

        public void bind(final EgiftCardPojo item, final MyAccountOvOrderAdapter.OnItemClickListener listener, final int possition) {
            // Uses the listener argument and the position captured now, replacing the handler set
            // in the holder constructor.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });

        }
    }
}
