/*
 * Shows a customer's orders in a RecyclerView, one my_order_cell row per ItemCart, and narrows
 * them through a Filter. The code reads the order id from item_shop_id, the status from
 * item_quantity, the order date from item_name and a comma-separated card list from ecardname. The
 * constructor points myOrderList and myfilteredOrderList at the caller's list, so publishResults
 * rewrites the displayed rows in place. To keep the unfiltered rows, performFiltering first copies
 * that list into myAllOrderList. Row taps go to the OnItemClickListener with the type "Cell".
 */
package com.mivodor.MyOrder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.ItemCart;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderHolder> implements Filterable {

    private List<ItemCart> myOrderList;
    /**
     * Same list object as myOrderList and the caller's list after construction. publishResults
     * clears and refills it, and that is what changes the rows the adapter shows.
     */
    private List<ItemCart> myfilteredOrderList;
    /**
     * Unfiltered copy, null until the first filter call fills it from myOrderList. Later calls
     * keep that first copy, so rows added to the list afterwards are not in it.
     */
    private List<ItemCart> myAllOrderList = null;
    private OnItemClickListener listener = null;
    private MyOrderHolder holder;
    private String param1 = "";
    private String param2 = "";
    /**
     * Holds the string "true" or "false". publishResults sets "true" when the filter result is
     * empty, and onBindViewHolder then shows tvNoRecord instead of the order cell.
     */
    public String showNoRecords = "false";

    public class MyOrderHolder extends RecyclerView.ViewHolder {
        public TextView txt_order_id;
        public TextView txt_order_status;
        public TextView txt_order_date;
        public TextView txt_order_price;
        public TextView txt_order_ecards;
        public TextView tvNoRecord;
        public LinearLayout lvOrderCellMain;

        public MyOrderHolder(View view) {
            super(view);
            txt_order_id = view.findViewById(R.id.txt_order_id);
            txt_order_status = view.findViewById(R.id.txt_order_status);
            txt_order_date = view.findViewById(R.id.txt_order_date);
            txt_order_price = view.findViewById(R.id.txt_order_price);
            txt_order_ecards = view.findViewById(R.id.txt_order_ecards);
            tvNoRecord = view.findViewById(R.id.tvNoRecord);
            lvOrderCellMain = view.findViewById(R.id.lvOrderCellMain);

            // The status colour is the site's primary dark colour with spaces stripped, e.g. "#1A
            // 2B3C" becomes "#1A2B3C". Color.parseColor throws IllegalArgumentException on any
            // string it does not recognise.
            txt_order_status.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")));

            // Looks the item up by the holder's adapter position at tap time and ignores taps
            // while that position is NO_POSITION. bind later replaces this listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(myOrderList.get(position), position, "Cell");
                        }
                    }
                }
            });
        }

        /**
         * Replaces the constructor's click listener with one that reports the item and position
         * captured at this bind. It calls the passed listener directly with the type "Cell".
         */
        public void bind(final ItemCart item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItemCart item, int position, String type);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Stores the list reference without copying, so both list fields and the caller share one
     * list.
     */
    public MyOrderAdapter(List<ItemCart> OrderList, OnItemClickListener listener) {
        this.listener = listener;
        this.myOrderList = OrderList;
        this.myfilteredOrderList = OrderList;
    }

    @Override
    public Filter getFilter() {
        return Searched_Filter_Completed_Order;
    }

    @Override
    public MyOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_cell, parent, false);
        return new MyOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(MyOrderHolder holder, int position) {
        this.holder = holder;
        ItemCart item = myOrderList.get(position);
        // Rows are recycled, so both branches set tvNoRecord and lvOrderCellMain explicitly.
        // Otherwise a reused row could keep the other visibility state.
        if (showNoRecords.equals("true")) {
            Log1.i("Myy ", "MyOrderAdapter show tvNoRecord showNoRecords = " + showNoRecords);
            holder.tvNoRecord.setVisibility(View.VISIBLE);
            holder.lvOrderCellMain.setVisibility(View.GONE);
        } else {
            Log1.i("Myy ", "MyOrderAdapter hide tvNoRecord showNoRecords = " + showNoRecords);
            holder.tvNoRecord.setVisibility(View.GONE);
            holder.lvOrderCellMain.setVisibility(View.VISIBLE);
        }

        Log1.i("Myy ", "MyOrderAdapter getMy_order_item_link = " + item.getMy_order_item_link());
        Log1.i("Myy ", "MyOrderAdapter txt_order_status = " + item.getItem_quantity());
        Log1.i("Myy ", "MyOrderAdapter1 completed txt_order_id " + item.getItem_shop_id() + " txt_order_status = " + item.getItem_quantity() + " for " + item.getEcardname());

        holder.txt_order_id.setText(item.getItem_shop_id());

        Log1.i("Myy ", "MyOrderAdapter txt_order_ecards = " + item.getEcardname());

        // A space is added after each comma, e.g. "Gold,Silver" becomes "Gold, Silver". A null or
        // empty name shows "-".
        if (item.getEcardname() != null && !item.getEcardname().equals("")) {
            String replaced_comma_space_etx = item.getEcardname().replaceAll(",", ", ");
            holder.txt_order_ecards.setText(replaced_comma_space_etx);
        } else {
            holder.txt_order_ecards.setText("-");
        }

        // The status text comes from item_quantity, the same field the filter matches on.
        holder.txt_order_status.setText(item.getItem_quantity());

        // The order date is stored in the item name field
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Text in yyyy-MM-dd HH:mm:ss form is shown as dd-MM-yy hh:mm:ss with an AM/PM marker.
        // An hour of 14 is accepted and shown as 02 PM. If parsing fails,
        // the date view keeps whatever text it already had.
        try {
            Date changeddate = spf.parse(item.getItem_name());
            Log1.i("Myy MyOrderAdapter ", "for changeddate11 = " + changeddate);
            spf = new SimpleDateFormat("dd-MM-yy hh:mm:ss aa");
            String date = spf.format(changeddate);
            Log1.i("Myy MyOrderAdapter ", "for changeddate = " + date);
            holder.txt_order_date.setText("" + date);
        } catch (ParseException e) {
            Log1.i("Myy MyOrderAdapter ", "Error in changed date format= " + e);
        }

        // item_price must parse as a float, e.g. "12.5" shows as "$ 12.50". A non-numeric value
        // throws NumberFormatException from Float.parseFloat.
        holder.txt_order_price.setText("$ " + String.format("%.2f", Float.parseFloat(item.getItem_price())));

        // Binding again each time replaces the holder's click listener, so the captured item and
        // position match this row.
        holder.bind(myOrderList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        // Counts myOrderList, which after a filter holds only the published rows because it is the
        // same object as myfilteredOrderList.
        return myOrderList.size();
    }

    // Any non-empty constraint keeps only completed or processing orders
    private Filter Searched_Filter_Completed_Order = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            Log1.i("Myy ", "myfilteredOrderList constraint = " + constraint);

            // A fresh local list that shadows the field of the same name. The field is touched
            // only in publishResults.
            ArrayList<ItemCart> myfilteredOrderList = new ArrayList<>();
            if (myAllOrderList == null) {
                myAllOrderList = new ArrayList<>(myOrderList);
            }

            // A null or empty constraint restores every row of the copy.
            if (constraint == null || constraint.length() == 0) {
                Log1.i("Myy ", "myfilteredOrderList myOrderList size = " + myAllOrderList.size());
                myfilteredOrderList.addAll(myAllOrderList);
            } else {
                // filterPattern is only logged. The match below depends on status alone, so "abc"
                // and "xyz" give the same result.
                String filterPattern = constraint.toString().toLowerCase().trim();
                Log1.i("Myy ", "myfilteredOrderList myOrderList filterPattern = " + filterPattern);

                for (ItemCart item : myAllOrderList) {
                    // The match is exact and case-sensitive, e.g. status "completed" is kept while
                    // "Completed" or "cancelled" is dropped.
                    if (item.getItem_quantity().equals("completed") || item.getItem_quantity().equals("processing")) {
                        myfilteredOrderList.add(item);
                        Log1.i("Myy ", "MyOrderAdapter if myfilteredOrderList item_status1 = " + item.getItem_quantity() + " and order id = " + item.getItem_id() + " filterPattern = " + filterPattern + " == matched for " + item.getItem_name());
                    } else {
                        Log1.i("Myy ", "MyOrderAdapter else myfilteredOrderList no any match completed order, item_status2 = " + item.getItem_quantity() + " and order id = " + item.getItem_id() + " filterPattern = " + filterPattern + " == matched for " + item.getItem_name());
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = myfilteredOrderList;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clearing and refilling the shared list in place changes what getItemCount and
            // binding see. The cast relies on performFiltering always returning an ArrayList.
            myfilteredOrderList.clear();
            myfilteredOrderList.addAll((ArrayList<ItemCart>) filterResults.values);
            Log1.i("Myy ", "publishResults myfilteredOrderList size = " + myfilteredOrderList.size());

            // An empty result sets the no-records flag before notifyDataSetChanged triggers
            // rebinding.
            if (myfilteredOrderList.size() == 0) {
                Log1.i("Myy ", "publishResults showNoRecords no any records");
                showNoRecords = "true";
            } else {
                Log1.i("Myy ", "publishResults showNoRecords show all records");
                showNoRecords = "false";
            }
            notifyDataSetChanged();
        }
    };
}
