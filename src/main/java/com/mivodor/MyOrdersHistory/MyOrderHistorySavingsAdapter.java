/*
 * Drives a savings table in a RecyclerView: row 0 is a header, and each monthList entry adds one
 * row below it. Month rows take their label from their position, so row 1 is "Jan" and row 12 is
 * "Dec", and row 13 is a totals row. The Jan and Feb rows show sums of completed order totals from
 * myOrderList for selectedYear. The Filter rebuilds myfilteredOrderList from completed orders of
 * the selected year, but that list only decides whether tvNoRecord is shown. The filter and the
 * bind code both write the orderYear and orderMonth fields, and clicks are passed to an
 * OnItemClickListener along with an order and its index.
 */
package com.mivodor.MyOrdersHistory;

import android.content.Context;
import android.content.res.ColorStateList;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements Filterable so that callers can run the filter on Searched_Filter, which publishes its
 * results back into this adapter.
 */
public class MyOrderHistorySavingsAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * selectedYear must match orderYear exactly in onBindViewHolder and sumCompletedTotal, but the
     * filter only checks that orderYear contains it.
     */
    private String selectedYear = "";
    private String selectedMonth = "";
    /**
     * Scratch fields that are overwritten for each parsed order, so they hold the year and month
     * of whichever date was parsed last by either the filter or a bind.
     */
    private String orderYear = "";
    private String orderMonth = "";
    /**
     * Holds the total of the last matching Jan or Feb order bound; rows 1 and 2 then replace it
     * with the month sum.
     */
    private Double paidAmountJan=0.0,paidAmountFeb=0.0;

    /**
     * The source orders; binding, month sums and the default click handler all read this list
     * rather than the filtered one.
     */
    private List<ItemCart> myOrderList;
    /**
     * Starts as the same list object as myOrderList; publishResults later swaps in a new ArrayList
     * copy.
     */
    private List<ItemCart> myfilteredOrderList;
    /**
     * Only the six-argument constructor sets this, and getItemCount and onBindViewHolder both read
     * it to size and label the rows.
     */
    private List<MonthPojo> monthList;

    private Context context;
    private OnItemClickListener listener = null;

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder to pick a layout.
     */
    public final static int TYPE_ITEM = 1;
    public final static int TYPE_FOOT = 2;

    /**
     * Leaves monthList unset, so getItemCount needs the other constructor or an assignment
     * elsewhere before the list is laid out.
     */
    public MyOrderHistorySavingsAdapter(Context ctx, List<ItemCart> myOrderList, String year, String month, OnItemClickListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.selectedYear = year;
        this.selectedMonth = month;
        this.myOrderList = myOrderList;
        this.myfilteredOrderList = myOrderList;
        Log1.i("Myy MyOrderHistorySavingsAdapter ", "selectedYear = " + year + " and selectedMonth = " + month);
    }

    /**
     * monthList.size() is logged here, so a null monthList throws during construction.
     */
    public MyOrderHistorySavingsAdapter(Context ctx, List<ItemCart> myOrderList,List<MonthPojo> monthList, String year, String month, OnItemClickListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.selectedYear = year;
        this.selectedMonth = month;
        this.myOrderList = myOrderList;
        this.myfilteredOrderList = myOrderList;
        this.monthList = monthList;
        Log1.i("Myy ", "monthList size = " + monthList.size());
        Log1.i("Myy MyOrderHistorySavingsAdapter ", "selectedYear = " + year + " and selectedMonth = " + month);
    }


    @Override
    public Filter getFilter() {
        // Returns the same Filter instance on every call, so all searches share it.
        return Searched_Filter;
    }

    private Filter Searched_Filter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<ItemCart> myFilteredList = new ArrayList<>();

            // A null or empty constraint copies every order, whatever its status or year.
            if (constraint == null || constraint.length() == 0) {
                Log1.i("Myy ", "myOrderList size = " + myOrderList.size());
                myFilteredList.addAll(myOrderList);

            } else {

                String filterPattern = constraint.toString().toLowerCase().trim();

                for (ItemCart item : myOrderList) {

                    try {
                        // item_name carries the order date as text in the "yyyy-MM-dd hh:mm:ss"
                        // pattern parsed just below.
                        String changedDate1 = item.getItem_name();
                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                        Date d = fmt.parse(changedDate1);
                        SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy");
                        orderYear = "" + fmt1.format(d);
                        SimpleDateFormat fmt2 = new SimpleDateFormat("MMM");
                        orderMonth = "" + fmt2.format(d);
                        Log1.i("Myy MyOrderHistorySavingsAdapter ", "for changeddate orderYear = " + orderYear + " and orderMonth = " + orderMonth + " for item.getItem_name() = " + item.getItem_name());
                    } catch (ParseException e) {
                        Log1.i("Myy MyOrderHistorySavingsAdapter ", "Error in changed date format1 = " + e);
                    }

                    // Containment test; for example, orderYear "2023" passes with selectedYear
                    // "2023", and an empty selectedYear passes every year.
                    if (orderYear.toLowerCase().contains(selectedYear)) {
                        Log1.i("Myy ", "item status = " + item.getItem_quantity());
                        // item_quantity holds the order status here, and only the exact string
                        // "completed" is kept.
                        if (item.getItem_quantity().equals("completed")) {
                            myFilteredList.add(item);
                            Log1.i("Myy ", "MyOrderHistorySavingsAdapter if myfilteredOrderList orderMonth = " + orderMonth + " and filterPattern = " + filterPattern + " == matched for " + item.getItem_name());
                        }
                    } else {
                        Log1.i("Myy ", "MyOrderHistorySavingsAdapter else myfilteredOrderList no any match orderMonth = " + orderMonth + " and filterPattern = " + filterPattern + " == matched for " + item.getItem_name());
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = myFilteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread. It replaces myfilteredOrderList with the results and redraws
            // every row.
            myfilteredOrderList = new ArrayList<>((List<ItemCart>) results.values);
            Log1.i("Myy ", "myfilteredOrderList size = " + myfilteredOrderList.size());
            notifyDataSetChanged();
        }
    };

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // TYPE_FOOT only comes from getItemViewType when isMyFooter matches.
        if (i == TYPE_FOOT) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.saving_footer_layout, viewGroup, false);
            return new FooterViewHolder(v);
        }
        // Every other view type inflates the ordinary table row, including the header at position
        // 0.
        final View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.order_history_table_saving_list_item, viewGroup, false);
        return new MyOrderHolder(view);
    }

    public void setHeaderBg(View view) {
        view.setBackgroundResource(R.drawable.table_header_cell_bg);
    }

    public void setContentBg(View view) {
        view.setBackgroundResource(R.drawable.table_content_cell_bg);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The footer holder gets no text or listener when it is bound.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;


        } else {

            MyOrderHolder contentHolder = (MyOrderHolder) holder;

            // Visibility depends on the filtered list's size, while the cell text comes from
            // myOrderList and monthList.
            if (myfilteredOrderList.size() > 0) {
                Log1.i("Myy ", "myfilteredOrderList tvNoRecord hide, adapter.itemCount = " + myfilteredOrderList.size());
                contentHolder.tvNoRecord.setVisibility(View.GONE);
            } else {
                Log1.i("Myy ", "myfilteredOrderList tvNoRecord show, adapter.itemCount = " + myfilteredOrderList.size());
                contentHolder.tvNoRecord.setVisibility(View.VISIBLE);
            }

            // adapterPosition decides which row is which (header, month, totals), while position
            // is used as a list index.
            final int adapterPosition = holder.getAdapterPosition();

            // Stripes the rows: odd positions are white and even ones silver, except row 13, which
            // stays silver; the header colours below then override row 0.
            if (position % 2 == 1 && adapterPosition != 13) {

                contentHolder.txtMonth.setBackgroundColor(context.getResources().getColor(R.color.white));
                contentHolder.txtPaid.setBackgroundColor(context.getResources().getColor(R.color.white));
                contentHolder.txtSaving.setBackgroundColor(context.getResources().getColor(R.color.white));
                contentHolder.txtValue.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {

                contentHolder.txtMonth.setBackgroundColor(context.getResources().getColor(R.color.regularColorSilver));
                contentHolder.txtPaid.setBackgroundColor(context.getResources().getColor(R.color.regularColorSilver));
                contentHolder.txtSaving.setBackgroundColor(context.getResources().getColor(R.color.regularColorSilver));
                contentHolder.txtValue.setBackgroundColor(context.getResources().getColor(R.color.regularColorSilver));
            }

            // Row 0 is the table header
            if (adapterPosition == 0) {
                // White text on button_color marks the header, and the else branch resets both.
                contentHolder.txtMonth.setTextColor(context.getResources().getColor(R.color.white));
                contentHolder.txtPaid.setTextColor(context.getResources().getColor(R.color.white));
                contentHolder.txtSaving.setTextColor(context.getResources().getColor(R.color.white));
                contentHolder.txtValue.setTextColor(context.getResources().getColor(R.color.white));

                contentHolder.txtMonth.setBackgroundColor(context.getResources().getColor(R.color.button_color));
                contentHolder.txtPaid.setBackgroundColor(context.getResources().getColor(R.color.button_color));
                contentHolder.txtSaving.setBackgroundColor(context.getResources().getColor(R.color.button_color));
                contentHolder.txtValue.setBackgroundColor(context.getResources().getColor(R.color.button_color));


                contentHolder.txtMonth.setText("Month");
                contentHolder.txtPaid.setText("Paid");
                contentHolder.txtSaving.setText("Saving");
                contentHolder.txtValue.setText("Value");
                Log1.i("Myy MyOrderHistorySavingsAdapter ", "for 0");

            } else {

                // Restores the colours captured when the holder was created, because a recycled
                // header or totals holder may still carry white or black text.
                contentHolder.txtMonth.setTextColor(contentHolder.defaultTextColors);
                contentHolder.txtPaid.setTextColor(contentHolder.defaultTextColors);
                contentHolder.txtSaving.setTextColor(contentHolder.defaultTextColors);
                contentHolder.txtValue.setTextColor(contentHolder.defaultTextColors);
                // Clears the amount cells so that a recycled row does not keep amounts from its
                // earlier position.
                contentHolder.txtPaid.setText("");
                contentHolder.txtSaving.setText("");
                contentHolder.txtValue.setText("");

                // Precondition: monthList needs at least `position` entries. Rows past the end of
                // myOrderList skip the order.
                try {
                    // Row n reads order n-1, so row 1 uses order 0, and rows past the end of
                    // myOrderList skip this block.
                    if (position <= myOrderList.size()) {
                    // Extract the order's year and month from its date string
                    String changedDate1 = myOrderList.get(position - 1).getItem_name();
                    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                    Date d = fmt.parse(changedDate1);
                    SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy");
                    orderYear = "" + fmt1.format(d);
                    SimpleDateFormat fmt2 = new SimpleDateFormat("MMM", Locale.ENGLISH);
                    orderMonth = "" + fmt2.format(d);
                    Log1.i("Myy MyOrderHistoryFragment ", "for changeddate orderYear = $orderYear and orderMonth = $orderMonth for order_count = $order_count");

                    // Putting the literal first means a null status simply fails the comparison.
                    if ("completed".equals(myOrderList.get(position - 1).getItem_quantity())) {
                        Log1.i("Myy ", "order_total2 = " + myOrderList.get(position - 1).getOrder_total() + " for orderYear = " + orderYear + " and orderMonth = " + orderMonth);

                        // These fields hold the total of the last matching order bound, not a sum;
                        // rows 1 and 2 replace it with the month sum before showing it.
                        // Matching uses English short month names and an exact selectedYear.
                        if (orderMonth.equals("Jan") && orderYear.equals(selectedYear)) {
                            paidAmountJan = Double.parseDouble(myOrderList.get(position - 1).getOrder_total());
                            Log1.i("Myy ", "jan setted = " + myOrderList.get(position - 1).getOrder_total());
                        } else if (orderMonth.equals("Feb") && orderYear.equals(selectedYear)) {
                            paidAmountFeb = Double.parseDouble(myOrderList.get(position - 1).getOrder_total());
                            Log1.i("Myy ", "feb setted = " + myOrderList.get(position - 1).getOrder_total());
                            // Whatever this sets is overwritten by the month sum for row 2 later
                            // in the same bind.
                            if (adapterPosition == 2) {
                                contentHolder.txtPaid.setText(myOrderList.get(position - 1).getOrder_total());
                            }
                        }
                    }
                    }

                    // The labels come only from adapterPosition; for example, row 1 shows "Jan"
                    // and the sum of completed January orders in selectedYear, formatted as a
                    // Double such as "20.0".
                    if (adapterPosition == 1) {
                        contentHolder.txtMonth.setText("Jan");
                        paidAmountJan = sumCompletedTotal("Jan");
                        contentHolder.txtPaid.setText(paidAmountJan + "");
                    } else if (adapterPosition == 2) {
                        contentHolder.txtMonth.setText("Feb");
                        paidAmountFeb = sumCompletedTotal("Feb");
                        contentHolder.txtPaid.setText(paidAmountFeb + "");
                    } else if (adapterPosition == 3) {
                        contentHolder.txtMonth.setText("March");
                    } else if (adapterPosition == 4) {
                        contentHolder.txtMonth.setText("April");
                    } else if (adapterPosition == 5) {
                        contentHolder.txtMonth.setText("May");
                    } else if (adapterPosition == 6) {
                        contentHolder.txtMonth.setText("June");
                    } else if (adapterPosition == 7) {
                        contentHolder.txtMonth.setText("July");
                    } else if (adapterPosition == 8) {
                        contentHolder.txtMonth.setText("Aug");
                    } else if (adapterPosition == 9) {
                        contentHolder.txtMonth.setText("Sep");
                    } else if (adapterPosition == 10) {
                        contentHolder.txtMonth.setText("Oct");
                    } else if (adapterPosition == 11) {
                        contentHolder.txtMonth.setText("Nov");
                    } else if (adapterPosition == 12) {
                        contentHolder.txtMonth.setText("Dec");
                    } else if (adapterPosition == 13) {
                        contentHolder.txtMonth.setTextColor(context.getResources().getColor(R.color.black));
                        contentHolder.txtPaid.setTextColor(context.getResources().getColor(R.color.black));
                        contentHolder.txtSaving.setTextColor(context.getResources().getColor(R.color.black));
                        contentHolder.txtValue.setTextColor(context.getResources().getColor(R.color.black));

                        contentHolder.txtMonth.setText("Total Savings");

                        contentHolder.txtPaid.setText("$0.00");
                        contentHolder.txtSaving.setText("$0.00");
                        contentHolder.txtValue.setText("$0.00");

                        Log1.i("Myy MyOrderHistorySavingsAdapter ", "for 13 footer");

                    }


                    // This runs after the month switch, so for a paid_month of "Jan", "Feb" or
                    // "March" the month name goes to txtMonth and txtPaid keeps its paid amount.
                    MonthPojo monthPojo = monthList.get(position - 1);
                    Log1.i("Myy monthPojo1 ", "paid month = " + monthPojo.toString());
                    if (monthPojo.getPaid_month().equals("Jan")) {
                        Log1.i("Myy monthPojo1 ", "inside jan");
                        contentHolder.txtMonth.setText(monthPojo.getPaid_month());
                    } else if (monthPojo.getPaid_month().equals("Feb")) {
                        Log1.i("Myy monthPojo1 ", "inside feb");
                        contentHolder.txtMonth.setText(monthPojo.getPaid_month());
                    } else if (monthPojo.getPaid_month().equals("March")) {
                        Log1.i("Myy monthPojo1 ", "inside march");
                        contentHolder.txtMonth.setText(monthPojo.getPaid_month());
                    }

                    // Rows that have a matching order get a listener holding that order and its
                    // index; the rest lose their listener so a recycled row cannot fire an old
                    // one.
                    if (position <= myOrderList.size()) {
                        ((MyOrderHolder) holder).bind(myOrderList.get(position - 1), listener, position - 1);
                    } else {
                        holder.itemView.setOnClickListener(null);
                    }

                } catch (ParseException e) {
                    Log1.i("Myy MyOrderHistoryFragment ", "Error in changed date format1 = $e");
                }

            }


        }

    }



    /**
     * Walks all of myOrderList and adds order_total for each order whose status is "completed",
     * whose English short month equals month and whose year equals selectedYear. For example,
     * completed orders dated "2023-01-05 10:00:00" (12.5) and "2023-01-20 03:00:00" (7.5) with
     * selectedYear "2023" sum to 20.0 for "Jan". An order whose date cannot be parsed is logged
     * and left out.
     */
    private double sumCompletedTotal(String month) {
        double sum = 0.0;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy");
        // Locale.ENGLISH keeps month names as "Jan" and "Feb" on any device, so they match the
        // literals passed in.
        SimpleDateFormat fmt2 = new SimpleDateFormat("MMM", Locale.ENGLISH);
        for (ItemCart item : myOrderList) {
            try {
                Date d = fmt.parse(item.getItem_name());
                if ("completed".equals(item.getItem_quantity()) && month.equals(fmt2.format(d))
                        && fmt1.format(d).equals(selectedYear)) {
                    sum += Double.parseDouble(item.getOrder_total());
                }
            } catch (ParseException e) {
                Log1.i("Myy MyOrderHistorySavingsAdapter ", "Error in changed date format1 = " + e);
            }
        }
        return sum;
    }

    @Override
    public int getItemCount() {
        // One header row plus one row for each monthList entry; 13 entries give 14 rows, positions
        // 0 to 13.
        return monthList.size() + 1;
    }

    /**
     * The footer type is chosen by the month count, one past the last row that getItemCount
     * reports, so month rows are never replaced by the footer. For example, 13 month entries give
     * 14 rows, with position 13 bound as the totals row.
     */
    private boolean isMyFooter(int position) {
        return position == monthList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position that is not the footer position is laid out as an ordinary row.
        if (isMyFooter(position)) {
            //FOOT
            return TYPE_FOOT;

        }
        //ITEM
        return TYPE_ITEM;
    }


    /**
     * Holds the four cells of a table row plus the no-record text, and installs a default click
     * handler.
     */
    public class MyOrderHolder extends RecyclerView.ViewHolder {

        public TextView txtMonth;
        public TextView txtPaid;
        public TextView txtSaving;
        public TextView txtValue;
        public TextView tvNoRecord;
        public LinearLayout lvSavingList;
        /**
         * Captured from txtMonth before any binding changes it, then applied to all four cells
         * when a row goes back to normal styling.
         */
        private ColorStateList defaultTextColors;

        public MyOrderHolder(View view) {
            super(view);
            txtMonth = view.findViewById(R.id.txtMonth);
            txtPaid = view.findViewById(R.id.txtPaid);
            txtSaving = view.findViewById(R.id.txtSaving);
            txtValue = view.findViewById(R.id.txtValue);
            tvNoRecord = view.findViewById(R.id.tvNoRecord);
            lvSavingList = view.findViewById(R.id.lvSavingList);
            defaultTextColors = txtMonth.getTextColors();

            // Uses the adapter position directly as the index into myOrderList, without
            // subtracting one. The header row keeps this handler because the header branch never
            // replaces it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        int position = getAdapterPosition();
                        // NO_POSITION is returned while the holder is not attached to an adapter
                        // position, for example during removal, and such clicks are dropped.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(myOrderList.get(position), position, "Cell");
                        }
                    }

                }
            });
        }

        /**
         * Replaces the default handler with one that holds the item and index given at bind time,
         * so a click reports that order even if the row later moves.
         */
        public void bind(final ItemCart item, final OnItemClickListener listener, final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, position, "Cell");
                }
            });
        }
    }

    /**
     * Callback for row clicks; every call in this adapter passes "Cell" as the type.
     */
    public interface OnItemClickListener {
        void onItemClick(ItemCart item, int position, String type);
    }


    /**
     * Looks up the footer's total cells and no-record text; onBindViewHolder writes nothing into
     * them.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public TextView txtTotalMonth;
        public TextView txtTotalPaid;
        public TextView txtTotalSavings;
        public TextView txtTotalValue;
        public TextView tvNoRecordSaving;

        public FooterViewHolder(View view) {
            super(view);
            txtTotalPaid = view.findViewById(R.id.txtTotalPaid);
            txtTotalSavings = view.findViewById(R.id.txtTotalSavings);
            txtTotalValue = view.findViewById(R.id.txtTotalValue);
            tvNoRecordSaving = view.findViewById(R.id.tvNoRecordSaving);
        }

    }
}
