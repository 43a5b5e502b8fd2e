/*
 * Shows cart lines in a RecyclerView. For each ItemCart, onBindViewHolder turns the string price,
 * quantity, discount percentage and per-unit delivery fee into a formatted unit price, saving,
 * delivery fee and total, and loads the item image with Picasso. Taps on the row, the delete icon
 * and the quantity control all go to one OnItemClickListener, with a tag naming where the tap came
 * from. The holder's constructor installs handlers that look up the item by its current adapter
 * position. bind runs on every bind and then replaces the row handler with one tied to that bind's
 * item and position.
 */
package com.mivodor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.squareup.picasso.Picasso;

import java.sql.DriverManager;
import java.util.List;

public class ItemCartAdapter extends RecyclerView.Adapter<ItemCartAdapter.ItemCartHolder> {

    /**
     * The caller's list is kept by reference, not copied. Item count, binding and every click read
     * entries from it, so the adapter sees later changes the caller makes.
     */
    private List<ItemCart> NotificationList;

    /**
     * The constructor-installed handlers read this field at tap time, so setListener changes what
     * they call. The row handler set in bind keeps the listener it was given on that bind.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }



    public ItemCartAdapter(List<ItemCart> NotificationList, OnItemClickListener listener) {
        this.listener = listener;
        this.NotificationList = NotificationList;
    }

    @NonNull
    @Override
    public ItemCartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_cart_cell, parent, false);

        ItemCartHolder viewHolder = new ItemCartHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCartHolder holder, int position) {
        ItemCart notification_item = NotificationList.get(position);

        holder.txt_item_name.setText(notification_item.getItem_name());

        // Quantity and unit price go through String.valueOf and are parsed as text, so a
        // non-numeric value throws NumberFormatException. Example: price 50, discount 10 and
        // quantity 2 give intvalue 500, pricetmp 500*2/100 = 10 and fixedprice 100 - 10 = 90.
        double quantity = Double.valueOf(String.valueOf(notification_item.getItem_quantity()));
        double pricevalue = Double.valueOf(String.valueOf(notification_item.getItem_selected_value()));
        double discountpercentage = Double.valueOf(notification_item.getItem_discount_percentage());
        double intvalue = pricevalue*discountpercentage;
        double pricetmp = (intvalue* quantity) / 100; // total discount
        double fixedprice = ((pricevalue) * quantity) - pricetmp ; // price after discount
        double tmpdiscount = 0;

        // A null fee, or the literal text "null", is overwritten with "0" on the item itself. The
        // change stays in the list, and the later equals calls on the fee cannot hit a null.
        if(notification_item.getEcard_deliveryfee() != null && !notification_item.getEcard_deliveryfee().equals("null")){
            Log1.i("Myy ItemCartAdapter ", "elseeee notification_item.getEcard_deliveryfee = "+notification_item.getEcard_deliveryfee() +" for notification_item.getEcardname() = "+notification_item.getItem_name() );
        }
        else{
            Log1.i("Myy ItemCartAdapter ", "ifffff notification_item.getEcard_deliveryfee = "+notification_item.getEcard_deliveryfee() +" for notification_item.getEcardname() = "+notification_item.getItem_name() );
            notification_item.setEcard_deliveryfee("0");
        }

        // The total is the discounted price plus the per-unit delivery fee times quantity, with an
        // empty fee counting as 0. Continuing the example, a fee of 5 gives 90 + 5*2 = 100.00.
        tmpdiscount =  fixedprice + ((notification_item.getEcard_deliveryfee().equals("") ? 0 : Double.valueOf(notification_item.getEcard_deliveryfee())) * quantity);

        Log1.i("Myy ItemCartAdapter ", "intvalue : "+ pricevalue + " dispercentage : "+discountpercentage + " pricetmp :"+pricetmp + " tmpdiscount : "+tmpdiscount+" ecard_deliveryfee : "+ notification_item.getEcard_deliveryfee());

        // Logs the discounted price of one unit, pricevalue - intvalue/100, which is 45 in the
        // example.
        Log1.i("Myy ItemCartAdapter1 ", "fixedprice : "+ ( ((pricevalue*1.0) - ((intvalue* 1.0)  / 100))) );
        Log1.i("Myy ItemCartAdapter1 ", "intvalue : "+ pricevalue);
        Log1.i("Myy ItemCartAdapter1 ", "pricetmp : "+ pricetmp);
        Log1.i("Myy ItemCartAdapter1 ", "item_discount_price : "+ notification_item.getItem_discount_price());
        Log1.i("Myy ItemCartAdapter1 ", "item_quantity : "+ notification_item.getItem_quantity());
        Log1.i("Myy ItemCartAdapter1 ", "ecard_deliveryfee : "+ notification_item.getEcard_deliveryfee());

        holder.txt_item_value.setText(String.format("%.2f", pricevalue));
        holder.txt_item_qty1.setText(notification_item.getItem_quantity());

        holder.txt_item_discount.setText(String.format("%.2f", discountpercentage)+"%");
        // The saving is (price*quantity/100)*discount, the same amount as pricetmp: 100/100*10
        // shows as 10.00.
        holder.txt_item_saving.setText((String.format("%.2f", (((pricevalue*quantity)/100)*discountpercentage)))+"");


        // An empty fee shows "0". Otherwise the fee times quantity is shown by plain double
        // concatenation, so 5 and 2 display as "10.0", without two-decimal formatting.
        if(notification_item.getEcard_deliveryfee().equals("")){
            holder.txt_item_delfee.setText("0");
        }
        else{
            double deliveryfee = Double.parseDouble(notification_item.getEcard_deliveryfee()) * Double.parseDouble(notification_item.getItem_quantity());
            Log1.i("Myy ItemCartAdapter1 ", "ecard_deliveryfee new : "+ deliveryfee);
            holder.txt_item_delfee.setText(""+deliveryfee);
        }


        Log1.i("Myy ItemCartAdapter1 ", "txt_item_total1 = "+String.format("%.2f", tmpdiscount));
        holder.txt_item_total1.setText(String.format("%.2f", tmpdiscount) );

        String url_str = String.valueOf(notification_item.getItem_image());

        DriverManager.println("category url : $url_str");
        // img_not_available is shown while the image loads and also when the load fails.
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_item);

        // Both controls are set visible on every bind, so a recycled row always shows them.
        holder.btn_delete.setVisibility(View.VISIBLE);
        holder.down_arrow1.setVisibility(View.VISIBLE);


        // Ties the row tap to this item and position, replacing the handler set in the
        // constructor.
        holder.bind(NotificationList.get(position), listener,position);

    }

    @Override
    public int getItemCount() {
        return NotificationList.size();
    }



    /**
     * Looks up the row's views once per holder and installs click handlers that resolve the item
     * through getAdapterPosition when tapped.
     */
    public class ItemCartHolder extends RecyclerView.ViewHolder {
        public TextView txt_item_name;
        public ImageView img_item;
        public ImageView btn_delete;
        public LinearLayout btn_quantity,btn_quantity1;

        public TextView down_arrow;
        public TextView txt_item_qty,txt_item_price,txt_item_total;

        public TextView down_arrow1;
        public TextView txt_item_value,txt_item_qty1,txt_item_discount,txt_item_saving,txt_item_delfee,txt_item_total1;


        public ItemCartHolder(@NonNull View itemView) {
            super(itemView);
            txt_item_name = itemView.findViewById(R.id.txt_item_name);
            txt_item_qty = itemView.findViewById(R.id.txt_item_qty);
            img_item = itemView.findViewById(R.id.img_item);
            btn_delete = itemView.findViewById(R.id.btn_delete);

            btn_quantity = itemView.findViewById(R.id.btn_quantity);
            btn_quantity1 = itemView.findViewById(R.id.btn_quantity1);

            down_arrow1 = itemView.findViewById(R.id.down_arrow1);

            txt_item_value = itemView.findViewById(R.id.txt_item_value);
            txt_item_qty1 = itemView.findViewById(R.id.txt_item_qty1);
            txt_item_discount = itemView.findViewById(R.id.txt_item_discount);
            txt_item_saving = itemView.findViewById(R.id.txt_item_saving);
            txt_item_delfee = itemView.findViewById(R.id.txt_item_delfee);
            txt_item_total1 = itemView.findViewById(R.id.txt_item_total1);

            // Quantity taps on items whose comesFrom is "EgiftCardSalesActivity" are only logged;
            // other items report "btn_quantity". Like each handler here, it does nothing without a
            // listener or when the holder has no adapter position, such as during removal.
            btn_quantity1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            if(NotificationList.get(pos).comesFrom.equals("EgiftCardSalesActivity")){
                                Log1.i("Myy ItemCartAdapter1 ", "for sales if comesFrom : "+NotificationList.get(pos).comesFrom);
                            }
                            else
                            {
                                Log1.i("Myy ItemCartAdapter1 ", "for Gift Card else comesFrom : "+NotificationList.get(pos).comesFrom);
                                listener.onItemClick(NotificationList.get(pos), pos,"btn_quantity");
                            }

                        }

                    }
                }
            });

            // Reports "btn_delete" with the item at the current adapter position.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(NotificationList.get(pos), pos,"btn_delete");
                        }

                    }
                }
            });

            // Row tap handler, in effect only until bind replaces it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(NotificationList.get(pos), pos, "Cell");
                        }

                    }
                }
            });

        }

        /**
         * Reports "Cell" with the item and position fixed at bind time. Unlike the constructor's
         * handlers, it calls the given listener without a null check and does not re-read the
         * adapter position.
         */
        public void bind(final ItemCart item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition,"Cell");
                }
            });
        }
    }

    /**
     * A single callback for every tap in a cart row; fromwhere is "Cell", "btn_delete" or
     * "btn_quantity".
     */
    public interface OnItemClickListener {
        void onItemClick(ItemCart item, int position,String fromwhere);

    }
}
