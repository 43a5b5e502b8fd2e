/*
 * Shows a list of EGiftPojo records as cards in a RecyclerView and reports taps back to one
 * listener. onCreateViewHolder inflates my_ecard_cell_home_for_egift. The MyEcardHolder
 * constructor finds the views, tints the panels and buttons with the colour from Singleton1, and
 * wires the click handlers once. onBindViewHolder fills text, expiry and image for each position.
 * A click looks up the holder's current adapter position when it happens, then passes the record,
 * the position and a type string to the listener field.
 */
package com.mivodor.Fragment_Archieve_Delete.eGift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyEcardAdapterHomeForEGift extends RecyclerView.Adapter<MyEcardAdapterHomeForEGift.MyEcardHolder> {

    /**
     * Read when a click happens rather than copied into each holder, so a later setListener also
     * applies to cells already created; null turns off the click callbacks wired in the holder
     * constructor.
     */
    private OnItemClickListener listener;
    /**
     * Stays null with the two-argument constructor; only the holder constructor reads it, to load
     * resources.
     */
    private Context context = null;
    /**
     * Kept as the caller's list itself, so the caller's changes show only after a RecyclerView
     * notify call; it must not be null, since getItemCount calls size().
     */
    private List<EGiftPojo> eGiftLost;

    public MyEcardAdapterHomeForEGift(List<EGiftPojo> eGiftLost, OnItemClickListener listener) {
        this.listener = listener;
        this.eGiftLost = eGiftLost;
    }

    /**
     * The type string says which part was tapped: "copy_number_layout", "btn_shopecard",
     * "btn_print" or "Cell".
     */
    public interface OnItemClickListener {
        void onItemClick(EGiftPojo item, int position, String type);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(MyEcardAdapterHomeForEGift.MyEcardHolder holder, int position) {
        final EGiftPojo item = eGiftLost.get(position);
        // Set as in the e-voucher cell: the title as the card screens name it, the card number and
        // PIN, value, balance, issue date, expiry from the months and the card's image.
        holder.txt_order_title.setText("$" + item.getOrderitem_ecardfullprice() + " " + item.getEcard_name());
        holder.txt_evouchernumber.setText(item.getCode());
        holder.txt_evouchercode.setText(item.getPin());
        holder.txt_evouchervalue.setText(item.getOrderitem_ecardfullprice());
        holder.txt_evoucher_balance.setText(item.getEcardavailablebalance());
        holder.txt_issuedate.setText(item.getIssuancedate());
        // Only the issue-date row's visibility changes here, so a recycled cell always gets its
        // visibility reset for the new item.
        holder.lv_issuedate.setVisibility(item.getIssuancedate() != null && !item.getIssuancedate().equals("") ? View.VISIBLE : View.GONE);
        String expmonth = item.getEcard_expmonth();
        // Comparing with the text "null" as well as real null covers a value that arrived as that
        // literal word; past this check the text must be a whole number, or Integer.parseInt
        // throws NumberFormatException.
        if (expmonth != null && !expmonth.equals("null") && !expmonth.equals("")) {
            // Splits the months into whole years and leftover months: 14 gives 1 and 2, 24 gives 2
            // and 0, 5 gives 0 and 5.
            int years = Integer.parseInt(expmonth) / 12, months = Integer.parseInt(expmonth) % 12;
            // String concatenation binds tighter than ?:, so the else branch is the years part
            // joined to the months part; traced, 14 gives "1 years, 2 months", 24 gives "2 years",
            // 1 gives "1 month", 0 gives "no expiry".
            holder.tv_ewallet_expiry.setText(years == 0 && months == 0 ? "no expiry" : (years == 0 ? "" : years + " years")
                    + (months == 0 ? "" : (years == 0 ? "" : ", ") + months + (months == 1 ? " month" : " months")));
        } else {
            holder.tv_ewallet_expiry.setText("no expiry");
        }
        // The base comes from a string resource, so the URL depends on the build's api_master_url
        // value.
        String img_url = holder.itemView.getContext().getString(R.string.api_master_url) + "/upload/ecards/" + item.getEcard_image();
        // Picasso shows img_not_available both while the image loads and when loading fails, so a
        // recycled cell never keeps the previous card's picture.
        Picasso.get().load(img_url).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_card_main);
    }

    /**
     * Unlike the two-argument constructor, this sets context, which the holder then uses for
     * drawable resources.
     */
    public MyEcardAdapterHomeForEGift(Context context, List<EGiftPojo> eGiftLost, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.eGiftLost = eGiftLost;
    }

    @Override
    public MyEcardAdapterHomeForEGift.MyEcardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // gives the view the right layout params.
        final View view = inflater.inflate(R.layout.my_ecard_cell_home_for_egift, parent, false);

        return new MyEcardHolder(view);
    }

    @Override
    public int getItemCount() {
        return eGiftLost.size();
    }

    /**
     * An inner, non-static class, so its handlers read the adapter's context, listener and
     * eGiftLost directly.
     */
    public class MyEcardHolder extends RecyclerView.ViewHolder {

        public TextView txt_shopo_online, txt_price, txt_no_text, txt_shopecard, txt_print, txt_check_balance, txt_copypin, txt_copycard, txt_download, txt_sendgift, txt_saved, txt_share, txt_archive;
        public TextView txt_order_title, txt_evouchercode, txt_evouchernumber, txt_evouchervalue, txt_evoucher_balance, txt_issuedate, tv_ewallet_expiry;

        public LinearLayout btn_shop_online, btn_download, btn_sendgift, lvArchived1, btn_check_balance, btn_archive, btn_archive1, btn_unarchive2, btn_archive2, copy_pinnumber_layout, barcode_layout, copy_number_layout, lv_issuedate, lvOuterEVoucher, lvinnerEVoucher, lvEVoucher1_1, lvEVoucher1_2, btn_print, lv_cardnumberchange;
        public LinearLayout btn_shopecard;
        public ImageView img_card, img_archive1, img_archive2, img_card1, img_card_main;
        public TextView btn_chk_balance, btn_chk_balance1;
        public CardView card_view;

        public MyEcardHolder(View itemView) {
            super(itemView);

            // Only the views looked up below are set; the other declared view fields stay null
            // until assigned.
            txt_order_title = (TextView) itemView.findViewById(R.id.txt_order_title);
            img_card_main = (ImageView) itemView.findViewById(R.id.img_card_main);
            barcode_layout = (LinearLayout) itemView.findViewById(R.id.barcode_layout);
            txt_evouchercode = (TextView) itemView.findViewById(R.id.txt_evouchercode);
            txt_evouchernumber = (TextView) itemView.findViewById(R.id.txt_evouchernumber);
            copy_number_layout = (LinearLayout) itemView.findViewById(R.id.copy_number_layout);
            txt_evouchervalue = (TextView) itemView.findViewById(R.id.txt_evouchervalue);
            lv_issuedate = (LinearLayout) itemView.findViewById(R.id.lv_issuedate);
            txt_issuedate = (TextView) itemView.findViewById(R.id.txt_issuedate);
            tv_ewallet_expiry = (TextView) itemView.findViewById(R.id.tv_ewallet_expiry);
            txt_evoucher_balance = (TextView) itemView.findViewById(R.id.txt_evoucher_balance);
            lvOuterEVoucher = (LinearLayout) itemView.findViewById(R.id.lvOuterEVoucher);
            lvinnerEVoucher = (LinearLayout) itemView.findViewById(R.id.lvinnerEVoucher);
            lvEVoucher1_1 = (LinearLayout) itemView.findViewById(R.id.lvEVoucher1_1);
            lvEVoucher1_2 = (LinearLayout) itemView.findViewById(R.id.lvEVoucher1_2);
            btn_shopecard = (LinearLayout) itemView.findViewById(R.id.btn_shopecard);
            txt_shopecard = (TextView) itemView.findViewById(R.id.txt_shopecard);
            btn_print = (LinearLayout) itemView.findViewById(R.id.btn_print);
            txt_print = (TextView) itemView.findViewById(R.id.txt_print);
            lv_cardnumberchange = (LinearLayout) itemView.findViewById(R.id.lv_cardnumberchange);

            // Spaces are removed before Color.parseColor, which throws IllegalArgumentException on
            // text it cannot read, so a bad colour string fails when the cell is created.
            lvOuterEVoucher.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            lvinnerEVoucher.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            lvEVoucher1_1.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            lvEVoucher1_2.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            // The adapter may be built without a context; fall back to the cell's own context
            Context resContext = context != null ? context : itemView.getContext();
            // The cast needs rounded_shape to be a shape drawable; both buttons then get this same
            // object, so a later change to its colour affects both.
            GradientDrawable drawable1 = (GradientDrawable) resContext.getResources().getDrawable(R.drawable.rounded_shape);
            drawable1.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            btn_shopecard.setBackgroundDrawable(drawable1);
            btn_print.setBackgroundDrawable(drawable1);
            btn_shopecard.postInvalidate();


            // getAdapterPosition is NO_POSITION while the item is being removed or before layout
            // catches up; skipping that case keeps eGiftLost.get from getting -1.
            copy_number_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(eGiftLost.get(position), position, "copy_number_layout");
                        }
                    }
                }
            });
            // Same pattern as above, with the "btn_shopecard" type string.
            btn_shopecard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(eGiftLost.get(position), position, "btn_shopecard");
                        }
                    }
                }
            });
            // Same pattern, with the "btn_print" type string; this button shares the tinted
            // drawable with btn_shopecard.
            btn_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(eGiftLost.get(position), position, "btn_print");
                        }
                    }
                }
            });


            // A tap anywhere else on the card reports "Cell"; the child views with their own
            // handlers above take their taps first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {

                            listener.onItemClick(eGiftLost.get(position), position, "Cell");
                        }
                    }
                }
            });
        }

        /**
         * Replaces the constructor's cell click handler with one that keeps the given item and
         * position fixed, so they can go stale after list changes, and it calls a null listener
         * without checking.
         */
        public void bind(final EGiftPojo item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell");
                }
            });
        }
    }


}
