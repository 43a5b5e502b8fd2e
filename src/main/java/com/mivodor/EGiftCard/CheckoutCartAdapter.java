/*
 * Shows each cart item in a checkout list with its name, price, quantity, product type and
 * delivery fee for that line, all read from ItemCart getters. The price shown is the item's own
 * getTmpdiscountwithoutdelfee string, formatted to two decimals. onCreateViewHolder builds holders
 * and onBindViewHolder fills them, then calls bind, which replaces the row click handler set in
 * the holder's constructor. Taps on the price or the row reach the OnItemClickListener with the
 * item, its position, the label "txt_item_price" and the price TextView.
 */
package com.mivodor.EGiftCard;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.ItemCart;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;

import java.util.List;

public class CheckoutCartAdapter extends RecyclerView.Adapter<CheckoutCartAdapter.ItemCartHolder>  {
    String TAG = "Myy CheckoutCartAdapter ";
    /**
     * May stay null; the constructor's click handlers check it before calling, and setListener
     * swaps it for every holder at once because they all read this field.
     */
    private OnItemClickListener listener = null;
    /**
     * Held by reference and read again at bind and click time, so a caller that changes this list
     * must notify the adapter.
     */
    private List<ItemCart> NotificationList;

    public CheckoutCartAdapter(List<ItemCart> custom_dialoguePojoList, OnItemClickListener listener) {
        this.listener = listener;
        this.NotificationList = custom_dialoguePojoList;
    }

    public interface OnItemClickListener {
        /**
         * This adapter passes "txt_item_price" as ClickedFrom and the price TextView on every
         * path, whether the price or the whole row was tapped.
         */
        void onItemClick(ItemCart item, int possition,String ClickedFrom, TextView txt_item_price);
    }
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }
    @Override
    public ItemCartHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params of the XML root are kept.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkout_cart_cell,parent, false);
        return new ItemCartHolder(v);
    }


    @Override
    public void onBindViewHolder(ItemCartHolder itemCartHolder, int position) {
        ItemCart notification = NotificationList.get(position);
        itemCartHolder.txt_item_name.setText(notification.getItem_name());
        Log1.i(TAG, "txt_item_name = "+notification.getItem_name());

        // Each figure is parsed from its string form, so a non-numeric field throws
        // NumberFormatException while binding. Example: qty 2, value 50, dispercentage 10 and a
        // delivery fee of 1.5 give for_delfee_TMP 3, for_delfee 50*10*2/100 = 10 and tmpdiscount
        // 100 - 10 + 3 = 93.
        double qty=Double.valueOf(String.valueOf(notification.getItem_quantity()));
        double value=Double.valueOf(String.valueOf(notification.getItem_selected_value()));
        double dispercentage=Double.valueOf(notification.getItem_discount_percentage());
        double for_delfee_TMP= qty * Double.valueOf(notification.getEcard_deliveryfee().toString());
        double for_delfee=value * dispercentage * qty / 100;
        double tmpdiscount=qty *value - for_delfee + for_delfee_TMP;

        Log.i(TAG,"value : "+value+" dispercentage : "+dispercentage+" pricetmp :"+for_delfee+" tmpdiscount : "+tmpdiscount);

        // Formatted with the default locale, so a stored "12.5" shows as "$ 12.50" in most
        // locales.
        itemCartHolder.txt_item_price.setText("$ "+String.format("%.2f",Double.parseDouble(notification.getTmpdiscountwithoutdelfee())));
        Log1.i(TAG, "tmpdiscount = "+tmpdiscount);
        itemCartHolder.txt_item_qty.setText(notification.getItem_quantity());
        itemCartHolder.txt_item_type.setText(notification.getItem_product_type());
        Log1.i(TAG, "txt_item_type getItem_product_type = "+notification.getItem_product_type());
        // The code "EC" in any letter case is replaced by "Gift cards"; other type codes stay as
        // they are.
        if(notification.getItem_product_type().equalsIgnoreCase("EC")){

            itemCartHolder.txt_item_type.setText("Gift cards");
        }
        // Delivery fee times quantity, shown unformatted, so a fee of 1.5 with quantity 2 shows as
        // "3.0".
        double douDelFee=  Double.parseDouble(notification.getEcard_deliveryfee())*  Double.parseDouble(notification.getItem_quantity());
        itemCartHolder.tv_delfeecheckout.setText(douDelFee+"");

        // Runs on every bind and replaces the row listener set in the constructor.
        itemCartHolder.bind(NotificationList.get(position), listener,position);

    }

    @Override
    public int getItemCount() {
        return NotificationList.size();
    }


    /**
     * Inner class, so its handlers can read the adapter's list and listener.
     */
    public class ItemCartHolder extends RecyclerView.ViewHolder {


        public TextView txt_item_name;
        public TextView txt_item_price;

        public ImageView img_item;
        public TextView down_arrow;
        public LinearLayout btn_quantity;
        public TextView txt_item_qty;
        public ImageView btn_delete;
        public TextView txt_item_type;
        public TextView tv_delfeecheckout;

        public ItemCartHolder(View itemView) {
            super(itemView);


            txt_item_name = itemView.findViewById(R.id.txt_item_name);
            txt_item_price = itemView.findViewById(R.id.txt_item_price);
            tv_delfeecheckout = itemView.findViewById(R.id.tv_delfeecheckout);
            txt_item_qty = itemView.findViewById(R.id.txt_item_qty);
            txt_item_type = itemView.findViewById(R.id.txt_item_type);

            // Text colour comes from the primary colour in Singleton1, with spaces removed before
            // parsing; it is set once when the holder is created.
            txt_item_price.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")));

            txt_item_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // while a data change is waiting for layout; the check keeps a stale index
                    // from reaching the list.
                    if (listener != null) {
                        // Get the position of the clicked item
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Notify the listener with the position and view
                            listener.onItemClick(NotificationList.get(position), position,"txt_item_price", txt_item_price);
                        }
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Get the position of the clicked item
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Notify the listener with the position and view
                            listener.onItemClick(NotificationList.get(position), position,"txt_item_price", txt_item_price);
                        }
                    }
                }
            });
        }

        /**
         * The handler uses the position captured at bind time rather than the position at click
         * time, and unlike the constructor's handlers it calls the listener without a null check.
         */
        public void bind(final ItemCart item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(NotificationList.get(possition), possition,"txt_item_price", txt_item_price);
                }
            });
        }
    }
}
