/*
 * Lists the items of one order in a RecyclerView, one my_order_detail_cell row per ItemCart,
 * showing each item's name, price and an action button. onBindViewHolder styles the button from
 * the item's link and type. An item with a usable link gets white "Download" or "View Card" text
 * on rounded_shape1, and any other item shows its product type as dark grey text. Taps reach the
 * OnItemClickListener as "btn_download" for the button and "Cell" for the row, with the ItemCart
 * and its position.
 */
package com.mivodor.MyOrder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.ItemCart;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;

import java.util.List;

public class MyOrderDetailAdapter extends RecyclerView.Adapter<MyOrderDetailAdapter.MyOrderHolder> {

    private List<ItemCart> myOrderList;
    private List<EgiftCardPojo> ecardList;
    private OnItemClickListener listener = null;

    public class MyOrderHolder extends RecyclerView.ViewHolder {
        public TextView txt_order_name;
        public TextView txt_order_price;
        public TextView btn_download;

        public MyOrderHolder(View view) {
            super(view);
            txt_order_name = view.findViewById(R.id.txt_order_name);
            txt_order_price = view.findViewById(R.id.txt_order_price);
            btn_download = view.findViewById(R.id.btn_download);

            // Reads the row at tap time through getAdapterPosition and skips taps while the
            // position is NO_POSITION.
            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyOrderDetailAdapter.this.listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            MyOrderDetailAdapter.this.listener.onItemClick(myOrderList.get(position), position, "btn_download");
                        }
                    }
                }
            });

            // bind replaces this row listener each time the holder is bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyOrderDetailAdapter.this.listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            MyOrderDetailAdapter.this.listener.onItemClick(myOrderList.get(position), position, "Cell");
                        }
                    }
                }
            });
        }

        /**
         * Captures the item and position of this bind and calls the passed listener directly with
         * the type "Cell". The button listener set in the constructor stays in place.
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
     * Both constructors keep the caller's list by reference rather than copying it.
     */
    public MyOrderDetailAdapter(List<ItemCart> OrderList, OnItemClickListener listener) {
        this.listener = listener;
        this.myOrderList = OrderList;
    }

    public MyOrderDetailAdapter(List<ItemCart> OrderList, List<EgiftCardPojo> ecardList, OnItemClickListener listener) {
        this.listener = listener;
        this.myOrderList = OrderList;
        this.ecardList = ecardList;
    }

    @Override
    public MyOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_detail_cell, parent, false);
        return new MyOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(MyOrderHolder holder, int position) {

        ItemCart item = myOrderList.get(position);
        holder.txt_order_name.setText(item.getItem_name());
        // The price is parsed twice, once for the log and once for the view, e.g. "7" shows as "$
        // 7.00". A non-numeric price throws NumberFormatException.
        Log1.i("Myy MyOrderDetailAdapter ", "txt_order_price = $" + String.format("%.2f", Float.parseFloat(item.getItem_price())));
        holder.txt_order_price.setText("$ " + String.format("%.2f", Float.parseFloat(item.getItem_price())));

        Log1.i("Myy MyOrderDetailAdapter ", "getMy_order_item_link = " + item.getMy_order_item_link() + " and notification_item.getMy_order_item_type() = " + item.getMy_order_item_type());
        // A link counts as usable only if it is non-null, not the text "null" and not empty. For
        // example, a link of "null" takes the else branch.
        if (item.getMy_order_item_link() != null && !item.getMy_order_item_link().equals("null") && !item.getMy_order_item_link().equals("")) {
            Log1.i("Myy MyOrderDetailAdapter ", "getMy_order_item_type111 if = " + item.getMy_order_item_type());
            // Rows are recycled, so each branch sets text, text colour and background. Otherwise a
            // reused row could keep another item's styling.
            holder.btn_download.setTextColor(Color.WHITE);
            holder.btn_download.setBackground(ContextCompat.getDrawable(holder.btn_download.getContext(), R.drawable.rounded_shape1));
            // Type "0" shows "Download", and any other type, e.g. "1" or "2", shows "View Card". A
            // null type throws here.
            if (item.getMy_order_item_type().equals("0")) {
                Log1.i("Myy MyOrderDetailAdapter ", "getMy_order_item_type = 0 for link");
                holder.btn_download.setText("Download");
            } else {
                Log1.i("Myy MyOrderDetailAdapter ", "getMy_order_item_type = 1 or 2 for barcode");
                holder.btn_download.setText("View Card");
            }
        } else {
            Log1.i("Myy MyOrderDetailAdapter ", "getMy_order_item_type111 = main else");
            Log1.i("Myy MyOrderDetailAdapter ", "Order payment status = " + item.getItem_quantity());
            Log1.i("Myy MyOrderDetailAdapter ", "Order payment name = " + item.getItem_name());
            Log1.i("Myy MyOrderDetailAdapter ", "Order payment type = " + item.getItem_product_type());
            // Without a link, the button shows item_product_type on a transparent background in
            // dark grey. Its click listener stays attached.
            holder.btn_download.setText(item.getItem_product_type());

            holder.btn_download.setBackgroundColor(Color.TRANSPARENT);
            holder.btn_download.setTextColor(Color.DKGRAY);
        }
        // Sets the row listener again for this item and position.
        holder.bind(myOrderList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return myOrderList.size();
    }
}
