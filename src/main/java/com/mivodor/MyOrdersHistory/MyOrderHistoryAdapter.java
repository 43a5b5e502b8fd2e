/*
 * Shows order history as a RecyclerView table whose first row is a header and whose later rows are
 * ItemCart orders with number, date, status and four money amounts. The caller passes the full
 * list and a year, and getFilter() narrows the shown list by a month text, keeping only completed
 * orders whose month and year match. performFiltering reads myOrderList, publishResults swaps in a
 * new myfilteredOrderList and notifies, and getItemCount and onBindViewHolder read that list with
 * a one-row offset for the header. Taps on a row or on its action view reach one
 * OnItemClickListener tagged "Cell" or "btn_txtAction".
 */
package com.mivodor.MyOrdersHistory;

import android.content.Context;
import android.content.res.ColorStateList;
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
import java.util.Locale;

/**
 * A table whose row 0 is a header and whose row p shows myfilteredOrderList item p-1. An order list of 4
 * gives 5 rows, and an empty list still gives the header.
 */
public class MyOrderHistoryAdapter extends RecyclerView.Adapter<MyOrderHistoryAdapter.MyOrderHolder> implements Filterable {
    /**
     * Supplies the colors read through getResources() in onBindViewHolder.
     */
    private Context context;
    /**
     * Unfiltered source list; performFiltering iterates it in both branches, so each new month
     * text starts from every order rather than from an earlier result.
     */
    private List<ItemCart> myOrderList;
    /**
     * List behind the table rows; it starts as the same object as myOrderList and is replaced by
     * publishResults.
     */
    private List<ItemCart> myfilteredOrderList;

    public interface OnItemClickListener {
        void onItemClick(ItemCart ordId, int pos, String txtPressed);
    }

    private OnItemClickListener listener = null;

    @Override
    public Filter getFilter() {
        // Returns the single Filter held in Searched_Filter_year, so every filter call goes
        // through the same object.
        return Searched_Filter_year;
    }

    private Filter Searched_Filter_year = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ItemCart> filteredList = new ArrayList<>();

            // A null or empty text keeps every item in myOrderList, whatever its year or status.
            if (constraint == null || constraint.length() == 0) {
                Log1.i("Myy ","myOrderList size = " + myOrderList.size());
                filteredList.addAll(myOrderList);
            }
            else {

                // The constraint is matched as a substring of the English short month name, so
                // "ma" keeps both "Mar" and "May".
                String filterPattern = constraint.toString().toLowerCase().trim();

                // Each item's getItem_name() is read as a timestamp of the form yyyy-MM-dd
                // hh:mm:ss, and its year and English short month are written to the shared
                // orderYear and orderMonth fields.
                for (ItemCart item : myOrderList) {
                    try {
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                        Date changedDate = format1.parse(item.getItem_name());
                        SimpleDateFormat mYear = new SimpleDateFormat("yyyy");
                        orderYear = "" + mYear.format(changedDate);
                        SimpleDateFormat mMonth = new SimpleDateFormat("MMM", Locale.ENGLISH);
                        orderMonth = "" + mMonth.format(changedDate);
                        Log1.i("Myy MyOrderHistoryAdapter1 ","for changeddate orderYear = " + orderYear+ " and orderMonth = "+ orderMonth+" for item.getItem_name() = "+ item.getItem_name());
                    } catch (ParseException e) {
                        // On a parse failure orderYear and orderMonth keep the values from the
                        // previous item or an earlier bind, and the match below tests those
                        // values.
                        Log1.i("Myy MyOrderHistoryAdapter ","Error in changed date format1 = " + e);
                    }
                    // An item passes only when its month contains the text and its year contains
                    // selectedYear; an empty selectedYear matches every year.
                    if (orderMonth.toLowerCase().contains(filterPattern) && orderYear.toLowerCase().contains(selectedYear)) {
                        Log1.i("Myy ","item status = " + item.getItem_quantity());
                            // The status compare is exact and case-sensitive, so a status of
                            // "Completed" or "pending payment" is left out.
                            if(item.getItem_quantity().equals("completed")){
                            filteredList.add(item);
                            Log1.i("Myy ","MyOrderHistoryAdapter if myfilteredOrderList orderMonth = " + orderMonth+ " and filterPattern = "+ filterPattern+ " == matched for "+ item.getItem_name());
                            Log1.i("Myy ","MyOrderHistoryAdapter if myfilteredOrderList paid = " + item.getOrder_total());

                        }
                    } else {
                        Log1.i("Myy ","MyOrderHistoryAdapter else myfilteredOrderList no any match orderMonth = " + orderMonth+ " and filterPattern = "+ filterPattern+ " == matched for "+ item.getItem_name());
                    }
                }
            }

            // Only values is set; publishResults reads nothing else from the results.
            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the list that getItemCount and onBindViewHolder read, leaving myOrderList
            // as the unfiltered source.
            myfilteredOrderList = (List<ItemCart>) results.values;
            Log1.i("Myy ","publishResults myfilteredOrderList size = " + myfilteredOrderList.size());
            notifyDataSetChanged();
        }
    };

    /**
     * orderYear and orderMonth are scratch fields written by both the filter and onBindViewHolder,
     * and selectedYear is the year text the filter requires.
     */
    private String selectedYear = "", selectedMonth = "", orderYear = "", orderMonth = "";


    /**
     * Both list fields start as the same list object, so until a filter runs the table shows every
     * item, including orders that are not completed.
     */
    public MyOrderHistoryAdapter(Context context, List<ItemCart> myOrderList, String currentyear, String currentMonth, OnItemClickListener listener1) {
        this.context = context;
        listener = listener1;
        selectedYear = currentyear;
        selectedMonth = currentMonth;
        this.myOrderList = myOrderList;
        myfilteredOrderList = myOrderList;
        Log1.i("Myy MyOrderHistoryAdapter ","selectedYear = " + selectedYear + " and selectedMonth = " + selectedMonth);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return this.listener;
    }

    @Override
    public MyOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_history_table_list_item, parent, false);
        return new MyOrderHolder(view);
    }

    public void setHeaderBg(View view) {
        // Sets the header cell drawable as the view's background.
        view.setBackgroundResource(R.drawable.table_header_cell_bg);
    }

    public void setContentBg(View view) {
        // Sets the content cell drawable as the view's background.
        view.setBackgroundResource(R.drawable.table_content_cell_bg);
    }

    // This method bind the data to the UI elements and will change
    // the color of alternate row with table header
    @Override
    public void onBindViewHolder(final MyOrderHolder holder, final int position) {

        // Every row runs this check, so tvNoRecord shows only when the list is empty, which is
        // when the header is the sole row.
        if (myfilteredOrderList.size() > 0) {
            Log1.i("Myy ","myfilteredOrderList tvNoRecord hide, adapter.itemCount = " + myfilteredOrderList.size());
            holder.tvNoRecord.setVisibility(View.GONE);
        } else {
            Log1.i("Myy ","myfilteredOrderList tvNoRecord show, adapter.itemCount = " + myfilteredOrderList.size());
            holder.tvNoRecord.setVisibility(View.VISIBLE);
        }

        // Header handling keys on the holder's adapter position, while the stripe color below keys
        // on the position argument.
        int rowPos = holder.getAdapterPosition();

        // Odd positions get white cells and even ones order_cell_color, so rows 1, 3 and 5 are
        // white and rows 2 and 4 tinted; row 0 gets the tint and is then recolored below.
        if (position % 2 == 1) {
            holder.txtOrderNo.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtDate.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtValue.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtDiscount.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtSaving.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtTotal.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtAction.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txtAction2.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.txtOrderNo.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtDate.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtStatus.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtValue.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtDiscount.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtSaving.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtTotal.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtAction.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
            holder.txtAction2.setBackgroundColor(context.getResources().getColor(R.color.order_cell_color));
        }

        // Row 0 is the header, with white text on the site's dark primary color, fixed captions,
        // and the Action caption shown in place of the txtAction2 view.
        if (rowPos == 0) {
            holder.txtOrderNo.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtDate.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtValue.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtDiscount.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtSaving.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtTotal.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtAction.setTextColor(context.getResources().getColor(R.color.white));


            // Spaces are stripped from the color text before Color.parseColor, which accepts forms
            // such as #RRGGBB and throws IllegalArgumentException on text it cannot read.
            holder.txtOrderNo.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark()).replace(" ", "")));
            holder.txtDate.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark()).replace(" ", "")));
            holder.txtStatus.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark()).replace(" ", "")));
            holder.txtValue.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark()).replace(" ", "")));
            holder.txtDiscount.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark()).replace(" ", "")));
            holder.txtSaving.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark()).replace(" ", "")));
            holder.txtTotal.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark()).replace(" ", "")));
            holder.txtAction.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark()).replace(" ", "")));
            holder.txtAction2.setBackgroundColor(Color.parseColor((Singleton1.getInstance().getMY_SITEColorPrimaryDark()).replace(" ", "")));

            holder.txtOrderNo.setText("Order No.");
            holder.txtDate.setText("Date");
            holder.txtStatus.setText("Status");
            holder.txtValue.setText("Value");
            holder.txtDiscount.setText("Discount");
            holder.txtSaving.setText("Saving");
            holder.txtTotal.setText("Total");
            holder.txtAction.setText("Action");
            holder.txtAction.setVisibility(View.VISIBLE);
            holder.txtAction2.setVisibility(View.GONE);
        } else {
            // Content rows swap the Action caption for the txtAction2 view and restore the text
            // colors saved in the holder, since a recycled holder may last have been the
            // white-text header.
            holder.txtAction.setVisibility(View.GONE);
            holder.txtAction2.setVisibility(View.VISIBLE);
            // This array must list the cells in the same order as defaultTextColors in
            // MyOrderHolder, because index i of one is paired with index i of the other.
            TextView[] cells = {holder.txtOrderNo, holder.txtDate, holder.txtStatus, holder.txtValue, holder.txtDiscount, holder.txtSaving, holder.txtTotal, holder.txtAction};
            for (int i = 0; i < cells.length; i++) {
                cells[i].setTextColor(holder.defaultTextColors[i]);
            }
            // Subtracts 1 to skip the header, so position 3 shows myfilteredOrderList.get(2).
            final ItemCart ord = myfilteredOrderList.get(position-1);
            Log1.i("Myy ","myOrderList = " + myOrderList.size());
            try {
                // This parse fills orderYear and orderMonth, which this method only logs; a
                // failure leaves their earlier values in place.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                Date changedDate = format1.parse(ord.getItem_name());
                SimpleDateFormat mYear = new SimpleDateFormat("yyyy");
                orderYear = "" + mYear.format(changedDate);
                SimpleDateFormat mMonth = new SimpleDateFormat("MMM");
                orderMonth = "" + mMonth.format(changedDate);
                Log1.i("Myy MyOrderHistoryAdapter ","for changeddate orderYear = " + orderYear+ " and orderMonth = "+ orderMonth+" for rowPos = "+ rowPos);

            } catch (ParseException e) {
                Log1.i("Myy MyOrderHistoryAdapter ","Error in changed date format1 = " + e);
            }

            Log1.i("Myy MyOrderHistoryAdapter ","if for not 0 txtOrderNo = " + holder.txtOrderNo.getText());
            // The order number is the shop id after a hash sign, so shop id 57 shows as "#57".
            holder.txtOrderNo.setText("#" + ord.getItem_shop_id());

                try {
                    // The display parse uses a 24-hour pattern and shows day/month/year with a
                    // 12-hour clock and an AM/PM marker, so a time of 14:05:09 shows as 02:05:09
                    // with the PM marker. If parsing fails, txtDate keeps whatever text the
                    // recycled holder last showed.
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date changedDate = format1.parse(ord.getItem_name());
                    Log1.i("Myy MyOrderHistoryAdapter ","for changeddate11 = " + changedDate);
                    SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa");
                    Log1.i("Myy MyOrderHistoryAdapter ","for changeddate = " + format2.format(changedDate));
                    holder.txtDate.setText(""+format2.format(changedDate));

                } catch (ParseException e) {
                    Log1.i("Myy MyOrderHistoryAdapter ","Error in changed date format2 = " + e);
                }


            // The two long status texts are shortened for the column, and any other status is
            // shown as stored.
            if (ord.getItem_quantity().equals("incomplete order")) {
                holder.txtStatus.setText("incomplete");
            }else if (ord.getItem_quantity().equals("pending payment")){
                holder.txtStatus.setText("pending");

            }
            else {
                holder.txtStatus.setText(ord.getItem_quantity());
            }

            // An empty full price leaves all four amounts blank. Otherwise each amount is parsed as a
            // float and shown with two decimals, so "12.5" becomes "$ 12.50". A non-numeric or
            // empty discount, saving or total, such as a JSON null read as "null", shows as 0.00.
            if (!ord.getOrder_fullprice().equals("")) {
                holder.txtValue.setText("$ "+String.format("%.2f", amount(ord.getOrder_fullprice())));
                holder.txtDiscount.setText("$ "+String.format("%.2f", amount(ord.getOrderitem_discount())));
                holder.txtSaving.setText("$ "+String.format("%.2f", amount(ord.getOrder_saving())));
                holder.txtTotal.setText("$ "+String.format("%.2f", amount(ord.getOrder_total())));

            } else {
                holder.txtValue.setText("");
                holder.txtDiscount.setText("");
                holder.txtSaving.setText("");
                holder.txtTotal.setText("");
            }

            // The listener gets the index into myfilteredOrderList rather than the adapter
            // position, fixed at bind time, and this call replaces the itemView click handler set
            // in the holder constructor.
            holder.bind(myfilteredOrderList.get(position-1), this.listener, position-1);
        }
    }

    /**
     * Only NumberFormatException is caught, so a null text still throws; Float.parseFloat ignores
     * leading and trailing whitespace, so " 3.5 " gives 3.5.
     */
    private static float amount(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    // This method return the number of rows to show in the
    // recycler view, including the header row.
    @Override
    public int getItemCount() {
        return myfilteredOrderList.size()+1;
    }

    // Holds the UI elements of one table row
    public class MyOrderHolder extends RecyclerView.ViewHolder {
        /**
         * Each row's layout carries all of these views, and the header and content branches switch
         * their text and visibility.
         */
        public TextView txtOrderNo, txtDate, txtStatus, txtValue, txtDiscount, txtSaving, txtTotal, txtAction, tvNoRecord, tvView;
        /**
         * Holds the row's action and is shown only on content rows.
         */
        LinearLayout txtAction2;
        /**
         * Text colors read from the layout before any bind changes them, in the same order as the
         * cells array in onBindViewHolder.
         */
        ColorStateList[] defaultTextColors;

        public MyOrderHolder(View view) {
            super(view);
            txtOrderNo = (TextView) view.findViewById(R.id.txtOrderNo);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            txtStatus = (TextView) view.findViewById(R.id.txtStatus);
            txtValue = (TextView) view.findViewById(R.id.txtValue);
            txtDiscount = (TextView) view.findViewById(R.id.txtDiscount);
            txtSaving = (TextView) view.findViewById(R.id.txtSaving);
            txtTotal = (TextView) view.findViewById(R.id.txtTotal);
            txtAction = (TextView) view.findViewById(R.id.txtAction);
            txtAction2 = (LinearLayout) view.findViewById(R.id.txtAction2);
            tvNoRecord = (TextView) view.findViewById(R.id.tvNoRecord);
            tvView = (TextView) view.findViewById(R.id.tvView);
            defaultTextColors = new ColorStateList[] {txtOrderNo.getTextColors(), txtDate.getTextColors(), txtStatus.getTextColors(), txtValue.getTextColors(), txtDiscount.getTextColors(), txtSaving.getTextColors(), txtTotal.getTextColors(), txtAction.getTextColors()};

            // Reads myOrderList at the adapter position when tapped; bind replaces this handler on
            // every content row it binds.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int possition = getAdapterPosition();
                        Log1.i("Myy ","MyOrderHistoryAdapter itemView position = " + possition);
                        Log1.i("Myy ","MyOrderHistoryAdapter itemView myOrderList.size = " + myOrderList.size());
                        if (myOrderList.size() != 0) {
                            Log1.i("Myy ","MyOrderHistoryAdapter itemView myOrderList.get(possition) = " + myOrderList.get(possition));
                            Log1.i("Myy ","MyOrderHistoryAdapter itemView myOrderList.get(possition).getItem_name() = " + myOrderList.get(possition).getItem_name());
                            if (possition != RecyclerView.NO_POSITION) {
                                listener.onItemClick(myOrderList.get(possition), possition, "Cell");
                            }
                        }
                    }
                }
            });

            // Subtracts 1 for the header, so adapter position 3 reports myfilteredOrderList.get(2)
            // with pos 2; the size check keeps an empty list from being read, and the
            // "btn_txtAction" tag lets the listener tell this tap from a row tap.
            txtAction2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int possition = getAdapterPosition();
                        Log1.i("Myy ","MyOrderHistoryAdapter txtAction2 position = " + possition);
                        Log1.i("Myy ","MyOrderHistoryAdapter txtAction2 myOrderList.size = " + myfilteredOrderList.size());
                        if (myfilteredOrderList.size() != 0) {
                            Log1.i("Myy ","MyOrderHistoryAdapter txtAction2 myOrderList.get(possition) = " + myfilteredOrderList.get(possition-1));
                            Log1.i("Myy ","MyOrderHistoryAdapter txtAction2 myOrderList.get(possition).getItem_name() = " + myfilteredOrderList.get(possition-1).getItem_name());
                            if (possition != RecyclerView.NO_POSITION) {
                                listener.onItemClick(myfilteredOrderList.get(possition-1), possition-1, "btn_txtAction");
                            }
                        }
                    }
                }
            });

        }

        /**
         * Captures item and index when bound, so a tap reports them even if the lists change
         * before the next rebind.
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
}
