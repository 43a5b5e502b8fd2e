/*
 * Shows an order's items in a RecyclerView using the my_order_detail_cell layout, with name, price
 * and an action button tinted in the site's primary colour from Singleton1. Binding picks the
 * button's text from the item's link, the item's type and the adapter's ecard_type, and switches
 * the button's clickability along with it. Button taps reach the OnItemClickListener as
 * "btn_download" and row taps as "Cell", each with the ItemCart and its position. Binding reads
 * ecard_type only when an item has a link and type "0".
 */
package com.mivodor.MyOrder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.ItemCart;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;

import java.util.List;

public class MyOrderDetailInnerAdapter extends RecyclerView.Adapter<MyOrderDetailInnerAdapter.MyOrderHolder> {

    private List<ItemCart> myOrderList;
    private List<EgiftCardPojo> ecardList;
    private OnItemClickListener listener = null;
    /**
     * context and ecard_type are set only by the constructor that takes a Context.
     * onBindViewHolder dereferences ecard_type.
     */
    private Context context;
    private String ecard_type;

    public class MyOrderHolder extends RecyclerView.ViewHolder {
        public TextView txt_order_name;
        public TextView txt_order_price;
        public TextView btn_download;

        public MyOrderHolder(View view) {
            super(view);
            txt_order_name = view.findViewById(R.id.txt_order_name);
            txt_order_price = view.findViewById(R.id.txt_order_price);
            btn_download = view.findViewById(R.id.btn_download);

            // Each holder tints rounded_shape1 with the site's primary colour, with spaces removed
            // before Color.parseColor. That call throws IllegalArgumentException on any colour
            // string it does not recognise.
            GradientDrawable gdDefault = (GradientDrawable) view.getContext().getResources().getDrawable(R.drawable.rounded_shape1);
            gdDefault.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            btn_download.setBackgroundDrawable(gdDefault);

            // Taps are ignored while no listener is set or the holder has no adapter position.
            // Once binding makes the button non-clickable, taps on it no longer reach this
            // listener.
            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyOrderDetailInnerAdapter.this.listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            MyOrderDetailInnerAdapter.this.listener.onItemClick(myOrderList.get(position), position, "btn_download");
                        }
                    }
                }
            });

            // bind replaces this row listener on every bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyOrderDetailInnerAdapter.this.listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            MyOrderDetailInnerAdapter.this.listener.onItemClick(myOrderList.get(position), position, "Cell");
                        }
                    }
                }
            });
        }

        /**
         * Captures the item and position of this bind and calls the passed listener directly with
         * the type "Cell".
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

    public MyOrderDetailInnerAdapter(List<ItemCart> OrderList, OnItemClickListener listener) {
        this.listener = listener;
        this.myOrderList = OrderList;
    }

    /**
     * The only constructor that supplies context and ecard_type; binding uses ecard_type.
     */
    public MyOrderDetailInnerAdapter(Context context, List<ItemCart> OrderList, String ecardtype, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.myOrderList = OrderList;
        // ecardtype is compared with "3" during binding. A null value here makes binding throw for
        // a linked item of type "0".
        this.ecard_type = ecardtype;
    }

    public MyOrderDetailInnerAdapter(List<ItemCart> OrderList, List<EgiftCardPojo> ecardList, OnItemClickListener listener) {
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
        Log1.i("Myy MyOrderDetailInnerAdapter ", "txt_order_price = $" + String.format("%.2f", Float.parseFloat(item.getItem_price())));
        // The price is formatted to two decimals, e.g. "3.456" shows as "$ 3.46". A non-numeric
        // price throws NumberFormatException.
        holder.txt_order_price.setText("$ " + String.format("%.2f", Float.parseFloat(item.getItem_price())));

        Log1.i("Myy MyOrderDetailInnerAdapter ", "getMy_order_item_link = " + item.getMy_order_item_link() + " and notification_item.getMy_order_item_type() = " + item.getMy_order_item_type());
        // Only null and the text "null" count as no link here. An empty string takes the button
        // branch.
        if (item.getMy_order_item_link() != null && !item.getMy_order_item_link().equals("null")) {
            Log1.i("Myy MyOrderDetailInnerAdapter ", "getMy_order_item_type111 = " + item.getMy_order_item_type());
            holder.btn_download.setTextColor(Color.WHITE);
            // The button is tinted again on each bind because the no-link branch replaces its
            // background with a transparent colour, and rows are recycled.
            GradientDrawable gdDefault = (GradientDrawable) holder.itemView.getContext().getResources().getDrawable(R.drawable.rounded_shape1);
            gdDefault.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            holder.btn_download.setBackgroundDrawable(gdDefault);
            // The && short-circuits, so ecard_type is read only for type "0". For example, type
            // "0" with ecard_type "2" shows "Download", while type "0" with ecard_type "3", or
            // type "1", shows "View Card".
            if (item.getMy_order_item_type().equals("0") && !ecard_type.equals("3")) {
                Log1.i("Myy MyOrderDetailInnerAdapter ", "getMy_order_item_type = 0 for link");
                holder.btn_download.setText("Download");

                // Clickability is set in each branch so that a recycled row disabled by the branch
                // below becomes tappable again.
                holder.btn_download.setClickable(true);
            } else {
                Log1.i("Myy MyOrderDetailInnerAdapter ", "getMy_order_item_type = 1 or 2 for barcode");
                holder.btn_download.setText("View Card");
                holder.btn_download.setClickable(true);
            }
        } else {
            Log1.i("Myy MyOrderDetailInnerAdapter ", "getMy_order_item_type111 = main else");
            Log1.i("Myy MyOrderDetailInnerAdapter ", "Order payment status = " + item.getItem_quantity());
            Log1.i("Myy MyOrderDetailInnerAdapter ", "Order payment name = " + item.getItem_name());
            Log1.i("Myy MyOrderDetailInnerAdapter ", "Order payment type = " + item.getItem_product_type());
            // Without a link, the button shows item_product_type as dark grey text on a
            // transparent background.
            holder.btn_download.setText(item.getItem_product_type());

            holder.btn_download.setBackgroundColor(Color.TRANSPARENT);
            holder.btn_download.setTextColor(Color.DKGRAY);
            // With clickability off, the button does not handle taps, so it reports no
            // "btn_download" tap for this row.
            holder.btn_download.setClickable(false);
        }
        holder.bind(myOrderList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return myOrderList.size();
    }
}
