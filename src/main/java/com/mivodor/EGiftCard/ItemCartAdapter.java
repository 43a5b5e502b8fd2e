/*
 * Feeds a RecyclerView with cart rows from a list of ItemCart, working out each row's value,
 * discount percentage, saving, delivery fee and total from the item's fields at bind time.
 * Quantity, value and discount are parsed as doubles, so a non-numeric value throws while the row
 * is bound. The money fields take the site primary colour from Singleton1, read once when each
 * holder is created. Taps on the quantity control, the delete icon and the row go to the listener
 * with a button label, except that the quantity tap is not passed on for items whose comesFrom is
 * "EgiftCardSalesActivity".
 */
package com.mivodor.EGiftCard;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.ItemCart;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.sql.DriverManager;
import java.util.List;

public class ItemCartAdapter extends RecyclerView.Adapter<ItemCartAdapter.ItemCartHolder> {

    private OnItemClickListener listener;

    /**
     * Kept by reference. onBindViewHolder can write to its items (the delivery fee), and code that
     * changes the list must notify the adapter.
     */
    private List<ItemCart> NotificationList;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * btn_type is "btn_quantity", "btn_delete" or "Cell", depending on which control was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ItemCart item, int position,String btn_type);
    }

    public ItemCartAdapter(List<ItemCart> NotificationList, OnItemClickListener listener) {
        this.listener = listener;
        this.NotificationList = NotificationList;
    }


    @NonNull
    @Override
    public ItemCartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_cell,parent,false);
        return new ItemCartHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemCartHolder holder, int position) {

        //Binding the data to the view
        ItemCart notification_item = NotificationList.get(position);
        // The quantity, value and discount read below are turned to text and parsed, so a missing
        // or non-numeric value throws NumberFormatException during binding.
        holder.txt_item_name.setText(notification_item.getItem_name());

        //item_quantity double
        double tmpitem_quantity = Double.valueOf(String.valueOf(notification_item.getItem_quantity()));

        //item_selected_value double
        double intvalue = Double.valueOf(String.valueOf(notification_item.getItem_selected_value()));

        //item_discount_percentage double
        double dispercentage = Double.valueOf(notification_item.getItem_discount_percentage());

        // Value times percentage, still scaled by 100. For value 50 and 10 percent this is 500.
        // pricetmp then covers the whole quantity: 500 * 2 / 100 = 10 off for two units.
        double intDiscountedPrice = intvalue * dispercentage;

        //discount amount for the whole quantity
        double pricetmp = (intDiscountedPrice * tmpitem_quantity) / 100;

        // A missing fee, either null or the text "null", is replaced by "0" in the item itself, so
        // later reads of the fee see a number. An empty string is left as it is and counted as
        // zero below.
        if(notification_item.getEcard_deliveryfee() != null && !notification_item.getEcard_deliveryfee().equals("null"))
        {
            Log1.i("Myy ItemCartAdapter ","elseeee notification_item.getEcard_deliveryfee = " + notification_item.getEcard_deliveryfee() + " for notification_item.getEcardname() = " + notification_item.getItem_name());
        }
        else
        {
            Log1.i("Myy ItemCartAdapter ","ifffff notification_item.getEcard_deliveryfee = " + notification_item.getEcard_deliveryfee() + " for notification_item.getEcardname() = " + notification_item.getItem_name());
            notification_item.setEcard_deliveryfee("0");
        }

        //DISCOUNT WITH DELIVERY FEE
        double tmpdiscount = (tmpitem_quantity * intvalue) - pricetmp + (tmpitem_quantity * (notification_item.getEcard_deliveryfee().equals("") ? 0 : Double.valueOf(notification_item.getEcard_deliveryfee())));
        Log1.i("Myy ItemCartAdapter ","intvalue : " + intvalue + " dispercentage : " + dispercentage + " pricetmp :" + pricetmp + " tmpdiscount : " + tmpdiscount + " ecard_deliveryfee : " + notification_item.getEcard_deliveryfee());

        // Price per unit after discount: 50 - 500 / 100 = 45.
        double fixedprice = ((intvalue * 1.0) - ((intDiscountedPrice * 1.0 )/ 100.0));
        Log1.i("Myy ItemCartAdapter1 ","fixedprice : " + fixedprice);
        Log1.i("Myy ItemCartAdapter1 ","intvalue : " + intvalue);
        Log1.i("Myy ItemCartAdapter1 ","pricetmp : " + pricetmp);
        Log1.i("Myy ItemCartAdapter1 ","item_discount_price : " + notification_item.getItem_discount_price());
        Log1.i("Myy ItemCartAdapter1 ","item_quantity : " + notification_item.getItem_quantity());
        Log1.i("Myy ItemCartAdapter1 ","ecard_deliveryfee : " + notification_item.getEcard_deliveryfee());

        // "%.2f" uses the default locale, so the decimal separator can be a comma on some devices.
        holder.txt_item_value.setText(String.format("%.2f", intvalue));
        holder.txt_item_qty1.setText(notification_item.getItem_quantity());
        holder.txt_item_discount.setText(String.format("%.2f", dispercentage) + "%");

        // Same discount as pricetmp, computed in another order: (50 * 2 / 100) * 10 = 10.
        double tmpsaving = (intvalue * tmpitem_quantity / 100) * dispercentage;
        holder.txt_item_saving.setText(String.format("%.2f", tmpsaving) + "");

        // An empty fee shows "0". Otherwise fee times quantity is shown without formatting, so 1.5
        // * 2 shows "3.0", and a non-numeric fee throws.
        if(notification_item.getEcard_deliveryfee().equals(""))
        {
            holder.txt_item_delfee.setText("0");
        }
        else
        {
            double tmpdelfee = Double.parseDouble(notification_item.getEcard_deliveryfee()) * Double.parseDouble(notification_item.getItem_quantity());
            Log1.i("Myy ItemCartAdapter1 ","ecard_deliveryfee new : " + tmpdelfee);
            holder.txt_item_delfee.setText(tmpdelfee + "");
        }

        Log1.i("Myy ItemCartAdapter1 ","txt_item_total1 = " + String.format("%.2f", tmpdiscount));
        holder.txt_item_total1.setText(String.format("%.2f", tmpdiscount));

        String url_str= String.valueOf(notification_item.getItem_image());
        DriverManager.println("category url : $url_str");

        // Loads the image without blocking the bind. The placeholder shows while it loads and the
        // same image is used if the load fails, and the new request replaces any earlier one for
        // this recycled ImageView.
        Picasso.get()
                .load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_item);

        // Set on every bind because a recycled holder keeps whatever visibility it had before.
        holder.btn_delete.setVisibility(View.VISIBLE);
        holder.down_arrow1.setVisibility(View.VISIBLE);

        // Replaces the row click listener set in the holder's constructor with one bound to this
        // item and position.
        holder.bind(NotificationList.get(position),listener,position);
    }


    @Override
    public int getItemCount() {

        return NotificationList.size();

    }

    public class ItemCartHolder extends RecyclerView.ViewHolder {
        public TextView txt_item_name,txt_item_qty,txt_item_price,txt_item_total,down_arrow;
        public ImageView img_item;
        public ImageView btn_delete;

        public LinearLayout btn_quantity,btn_quantity1;
        public TextView down_arrow1,txt_item_value,txt_item_qty1,txt_item_discount,txt_item_saving,txt_item_delfee,txt_item_total1;
        public ItemCartHolder(@NonNull View item) {
            super(item);

            txt_item_name=(TextView)item.findViewById(R.id.txt_item_name);
            txt_item_qty=(TextView)item.findViewById(R.id.txt_item_qty);
            img_item=(ImageView)item.findViewById(R.id.img_item);
            btn_delete=(ImageView)item.findViewById(R.id.btn_delete);
            btn_quantity=(LinearLayout)item.findViewById(R.id.btn_quantity);

            btn_quantity1=(LinearLayout)item.findViewById(R.id.btn_quantity1);
            down_arrow1=(TextView)item.findViewById(R.id.down_arrow1);
            txt_item_value=(TextView)item.findViewById(R.id.txt_item_value);
            txt_item_qty1=(TextView)item.findViewById(R.id.txt_item_qty1);
            txt_item_discount=(TextView)item.findViewById(R.id.txt_item_discount);
            txt_item_saving=(TextView)item.findViewById(R.id.txt_item_saving);
            txt_item_delfee=(TextView)item.findViewById(R.id.txt_item_delfee);
            txt_item_total1=(TextView)item.findViewById(R.id.txt_item_total1);

            // Color.parseColor throws IllegalArgumentException if the site colour, once spaces are
            // removed, is not a colour string it accepts, such as "#RRGGBB".
            txt_item_value.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            txt_item_discount.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            txt_item_saving.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            txt_item_delfee.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            txt_item_total1.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));

            btn_quantity1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {

                            // Items from "EgiftCardSalesActivity" are only logged and every other
                            // item reports "btn_quantity". A null comesFrom throws here, since
                            // equals is called on it.
                            if (NotificationList.get(position).comesFrom.equals("EgiftCardSalesActivity")) {
                                Log1.i("Myy ItemCartAdapter1 ", "for sales if comesFrom : " + NotificationList.get(position).comesFrom);
                            } else {
                                Log1.i("Myy ItemCartAdapter1 ", "for Gift Card else comesFrom : " + NotificationList.get(position).comesFrom);
                                listener.onItemClick(NotificationList.get(position), position,"btn_quantity");
                            }
                        }
                    }
                }
            });

            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        int position=getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(NotificationList.get(position),position,"btn_delete");
                        }
                    }
                }
            });

            // bind replaces this listener on each onBindViewHolder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(NotificationList.get(position), position,"Cell");
                        }
                    }
                }
            });

        }
        /**
         * Captures the item and its position at bind time, so a row tap reports that position even
         * if the list has moved since. The quantity and delete handlers instead read
         * getAdapterPosition when tapped. The listener passed in is called directly.
         */
        public void bind(ItemCart item, OnItemClickListener listener,int possition){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onItemClick(item,possition,"Cell");
                }
            });
        }

    }
}
