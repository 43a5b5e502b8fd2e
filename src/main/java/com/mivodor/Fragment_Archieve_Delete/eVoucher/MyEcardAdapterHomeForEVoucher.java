/*
 * Shows a list of e-voucher records as RecyclerView cards inflated from one layout. Taps on a card
 * or its buttons go to one listener as the record, its adapter position and a text tag. Each bind
 * fills the title, code, number, value and balance texts, loads the card image with Picasso from a
 * URL built from the image field, reformats the issue date and turns the expiry month count into
 * words. The comesfrom text, fixed at construction, decides whether the action button container
 * shows, while the archived container is hidden in every case. Click handlers are attached when
 * each holder is created and look up the listener and position at tap time.
 */
package com.mivodor.Fragment_Archieve_Delete.eVoucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Keeps the caller's list by reference rather than copying it, so a caller that changes the list
 * must also call the matching notify method for rows to update.
 */
public class MyEcardAdapterHomeForEVoucher extends RecyclerView.Adapter<MyEcardAdapterHomeForEVoucher.MyEcardHolder>{
    String TAG   = "Myy MyEcardAdapterHomeForEVoucher ";
    private List<EVoucherPojo> EVoucherList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Compared with "eVoucher" on every bind; a null value throws NullPointerException there.
     */
    private String comesfrom;

    /**
     * The listener may be null, in which case every tap is ignored.
     */
    public MyEcardAdapterHomeForEVoucher(Context context, List<EVoucherPojo> ecardCardlist, String comesfrom, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.EVoucherList = ecardCardlist;
        this.comesfrom = comesfrom;
    }

    /**
     * Holder click handlers read this field on each tap, so a new listener also applies to rows
     * already on screen, and null turns taps off.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return this.listener;
    }

    /**
     * Tags sent are "copy_number_layout", "btn_shopecard", "btn_print", "btn_delete",
     * "btn_unarchive1" and "Cell", so a listener switches on the tag to know which view was
     * tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(EVoucherPojo item, int position, String tag);
    }

    @Override
    public MyEcardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's own size parameters apply while
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_ecard_cell_home_for_evoucher, parent, false);
        return new MyEcardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyEcardHolder holder, int position) {

        // The position comes from RecyclerView and lies within 0 to getItemCount() - 1.
        EVoucherPojo eVoucherCard = EVoucherList.get(position);
        // A null value or name appears as the text "null" in this title, since string
        // concatenation does not fail on null.
        holder.txt_order_title.setText("$ "+eVoucherCard.getVoucher_value()+" "+eVoucherCard.getEvoucher_name());

        String str_barcodenumber = eVoucherCard.getVoucher_code();
        holder.txt_evouchercode.setText(str_barcodenumber);

        String str_cardnumber = eVoucherCard.getVoucher_number();
        holder.txt_evouchernumber.setText(str_cardnumber);
        holder.txt_evouchervalue.setText(eVoucherCard.getVoucher_value());

        holder.txt_evoucher_balance.setText(eVoucherCard.getVoucher_balance());
        Log1.i(TAG,"itemview eVoucherCard.getVoucher_balance() = "+eVoucherCard.getVoucher_balance());
        // Nothing catches a failure here, so a balance that is null or not a number ends the bind
        // with an exception; "12.5" parses to 12.5.
        double a = Double.parseDouble(eVoucherCard.getVoucher_balance());
        Log1.i(TAG,"itemview eVoucherCard.getVoucher_balance() a = "+a);

        holder.lvButtonContainerArchived.setVisibility(View.GONE);

        // Both containers are set on every bind because holders are reused, and a reused row would
        // otherwise keep the previous record's visibility.
        if (!comesfrom.equals("eVoucher"))
        {
            holder.lvButtonContainer.setVisibility(View.GONE);
            holder.lvButtonContainerArchived.setVisibility(View.GONE);
        }

        else if (comesfrom.equals("eVoucher"))
        {
            holder.lvButtonContainer.setVisibility(View.VISIBLE);
            holder.lvButtonContainerArchived.setVisibility(View.GONE);
        }

        // The image field is appended without encoding; Picasso shows the placeholder while
        // loading and the same drawable if loading fails.
        String img_url = "https://www.benefits-host.example/upload/evoucher/" + eVoucherCard.getEvoucher_image();
        Picasso.get()
                .load(img_url)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_card_main);

        Log1.i(TAG, "for item_tmpInsurancedate = " + eVoucherCard.getVoucher_issuedate());
        if(eVoucherCard.getVoucher_issuedate() != null && !eVoucherCard.getVoucher_issuedate().equals(""))
        {
            try {
                // HH is the 0-23 hour field. Both formatters use the device default locale and
                // time zone.
                SimpleDateFormat formatter_main = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Parsing needs the time part as well; text with the date alone throws
                // ParseException, which the catch below handles.
                Date changeddate = formatter_main.parse(eVoucherCard.getVoucher_issuedate());
                Log1.i(TAG, "for changeddate11 = " + changeddate);

                // Reformats to day/month/year with a 12-hour clock and AM/PM marker, so 14:05:09
                // becomes 02:05:09 PM.
                SimpleDateFormat formatter_change = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa");
                String formattedDate = formatter_change.format(changeddate);
                Log1.i(TAG, "for changeddate = " + formatter_change.format(changeddate));

                // The " EST" suffix is fixed text; no time zone conversion is made, so it appears
                // whatever the device zone.
                holder.txt_issuedate.setText(formattedDate+" EST");

            } catch (Exception e) {
                Log1.i(TAG, "for changeddate Error = " + e);
            }
            // Runs after success and failure alike, so any non-empty issue date shows the row,
            // even one that failed to parse.
            holder.lv_issuedate.setVisibility(View.VISIBLE);
        }else {
            // Hiding is needed for reused holders that showed an issue date before.
            holder.lv_issuedate.setVisibility(View.GONE);
        }

        // Only null, the literal "null" and "0000-00-00" are excluded. An empty string or other
        // text reaches Integer.parseInt and throws NumberFormatException, which nothing catches.
        if(eVoucherCard.getVoucher_expirydate() != null && !(eVoucherCard.getVoucher_expirydate().equals("null")) && !(eVoucherCard.getVoucher_expirydate().equals("0000-00-00")))
        {
            // The expiry value is a number of months
            int totalMonths = Integer.parseInt(eVoucherCard.getVoucher_expirydate());
            // Worked examples: 30 gives "2 years, 6 months", 24 gives "2 years", and 13 gives "1
            // years, 1 month". Zero gives "no expiry", and 1 to 11 give months only.
            int years = totalMonths / 12;
            int remainingMonths = totalMonths % 12;
            Log1.i(TAG, "tv_ewallet_expiry eVoucherCard.getEcard_expmonth() = " + eVoucherCard.getVoucher_expirydate());
            Log1.i(TAG, "tv_ewallet_expiry years = " + years);
            Log1.i(TAG, "tv_ewallet_expiry remainingMonths = " + remainingMonths);
            // Negative counts from -1 to -11 also give "no expiry", because integer division
            // truncates toward zero and leaves years at 0.
            if (years == 0 && totalMonths <= 0)
                holder.tv_ewallet_expiry.setText("no expiry");
            else if (years == 0)
                holder.tv_ewallet_expiry.setText( remainingMonths + (remainingMonths == 1 ? " month" : " months"));
            else if (remainingMonths == 0)
                holder.tv_ewallet_expiry.setText( years + " years");
            else if (remainingMonths == 1)
                holder.tv_ewallet_expiry.setText( years + " years, " + remainingMonths + " month");
            else
                holder.tv_ewallet_expiry.setText( years + " years, " + remainingMonths + " months");
        } else {
            // Same text as a zero month count, so a missing expiry and a zero one look alike.
            Log1.i(TAG, "tv_ewallet_expiry else for Gifted and Archived");
            Log1.i(TAG, "tv_ewallet_expiry else eVoucherCard.getEcard_expmonth() = " + eVoucherCard.getVoucher_expirydate());
            holder.tv_ewallet_expiry.setText("no expiry");
        }

    }

    @Override
    public int getItemCount() {
        // Reads the live list size on each call, so the list must not be null.
        return EVoucherList.size();
    }

    /**
     * Looks up the card's views once when a row is inflated, so each bind only sets content. It
     * also attaches the tap handlers that report to the adapter's listener.
     */
    public class MyEcardHolder extends RecyclerView.ViewHolder{

        public TextView txt_order_title;
        public ImageView img_card_main;
        public LinearLayout barcode_layout;
        public TextView txt_evouchercode;
        public TextView txt_evouchernumber;
        public LinearLayout copy_number_layout;
        public TextView txt_evouchervalue;
        public LinearLayout lv_issuedate;
        public TextView txt_issuedate;
        public TextView tv_ewallet_expiry;
        public TextView txt_evoucher_balance;
        public LinearLayout lvButtonContainer;
        public LinearLayout btn_shopecard;
        public TextView txt_shopecard;
        public LinearLayout btn_print;
        public TextView txt_print;
        public LinearLayout lv_cardnumberchange;
        public LinearLayout lvButtonContainerArchived;
        public LinearLayout btnUnArchived;
        public TextView txtUnArchived;
        public LinearLayout btnDeleteArchived;
        public TextView txtDeleteArchived;
        public CardView cardView;

        public LinearLayout copy_pinnumber_layout;

        public LinearLayout eVoucherSpecialErrorView1;

        public LinearLayout btn_check_balance;

        public TextView txt_saved;

        public LinearLayout btn_sendgift;
        public LinearLayout btn_shop_online;
        public LinearLayout btn_download;

        public TextView txt_check_balance;
        public TextView txt_sendgift;
        public TextView txt_shopo_online;
        public TextView txt_download;
        public TextView txt_price;
        public TextView txt_copycard;
        public TextView txt_copypin;
        public TextView txt_no_text;

        public ImageView img_archive1;
        public ImageView img_archive2;

        public LinearLayout btn_archive1;
        public LinearLayout btn_archive2;

        public LinearLayout btn_unarchive2;
        public LinearLayout btn_archive;
        public TextView txt_archive;

        public TextView txt_share;

        public ImageView img_card;
        public ImageView img_card1;

        public TextView btn_chk_balance;
        public TextView btn_chk_balance1;


        public MyEcardHolder(View itemView) {
            super(itemView);

            // Each cast must match the view type in the layout, or construction throws
            // ClassCastException.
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
            lvButtonContainer = (LinearLayout) itemView.findViewById(R.id.lvButtonContainer);
            btn_shopecard = (LinearLayout) itemView.findViewById(R.id.btn_shopecard);
            txt_shopecard = (TextView) itemView.findViewById(R.id.txt_shopecard);
            btn_print = (LinearLayout) itemView.findViewById(R.id.btn_print);
            txt_print = (TextView) itemView.findViewById(R.id.txt_print);
            lv_cardnumberchange = (LinearLayout) itemView.findViewById(R.id.lv_cardnumberchange);
            lvButtonContainerArchived = (LinearLayout) itemView.findViewById(R.id.lvButtonContainerArchived);
            btnUnArchived = (LinearLayout) itemView.findViewById(R.id.btnUnArchived);
            txtUnArchived = (TextView) itemView.findViewById(R.id.txtUnArchived);
            btnDeleteArchived = (LinearLayout) itemView.findViewById(R.id.btnDeleteArchived);
            txtDeleteArchived = (TextView) itemView.findViewById(R.id.txtDeleteArchived);
            cardView = (CardView) itemView.findViewById(R.id.cardView);

            copy_number_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at tap time and is NO_POSITION when the item has
                        // been removed or the layout is pending. In that case the tap is dropped
                        // instead of indexing the list with -1.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EVoucherList.get(position), position, "copy_number_layout");
                        }
                    }
                }
            });

            btn_shopecard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EVoucherList.get(position), position, "btn_shopecard");
                        }
                    }
                }
            });

            btn_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EVoucherList.get(position), position, "btn_print");
                        }
                    }
                }
            });

            btnDeleteArchived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // The tag sent is "btn_delete", which differs from this view's field
                            // name.
                            listener.onItemClick(EVoucherList.get(position), position, "btn_delete");
                        }
                    }
                }
            });

            btnUnArchived.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // The tag sent is "btn_unarchive1".
                            listener.onItemClick(EVoucherList.get(position), position, "btn_unarchive1");
                        }
                    }
                }
            });

            // Taps on the row outside the buttons above report "Cell". A button with its own click
            // listener takes its tap, so the row handler does not also fire.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EVoucherList.get(position), position, "Cell");
                        }
                    }
                }
            });
        }

        /**
         * Replaces the row handler set in the constructor with one that keeps the given record and
         * position fixed from this call, rather than reading them at tap time. It calls the given
         * listener without a null check.
         */
        public void bind(final EVoucherPojo item, final OnItemClickListener listener,final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item,possition,"Cell");
                }
            });
        }

    }
}
