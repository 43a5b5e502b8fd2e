/*
 * Shows each e-gift card in a RecyclerView list as a row with its name, balance, expiry, balance
 * date, barcode or QR images, card number, PIN and in-store number. The holder constructor finds
 * the row's views, tints them from the site colours in Singleton1, and sends each tap to the
 * OnItemClickListener with a string key naming the tapped control. onBindViewHolder fills a
 * recycled holder from the card at that position. It loads images with Picasso, using a SITE_URL
 * fallback, and registers a date watcher and date picker that write the edited balance date back
 * into the card object. The adapter holds the caller's list by reference, so getItemCount and
 * every click look up the same list.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyEcardAdapterHomeForAll extends RecyclerView.Adapter<MyEcardAdapterHomeForAll.MyEcardHolder> {
    /**
     * Log tag passed to every Log1 call in this adapter.
     */
    String TAG = "Myy MyEcardAdapterHomeForAll ";

    /**
     * The caller's list itself, not a copy. Positions from getAdapterPosition and from binding
     * index into it, so changes to it need a matching notify call on the adapter.
     */
    private List<EgiftCardPojo> EgiftCardList;
    private OnItemClickListener listener;
    /**
     * Used for resources, SharedPreferences, the date picker dialog and image URLs. The holder
     * constructor and onBindViewHolder both read it, so it must be non-null before any row is
     * created.
     */
    private Context context;


    /**
     * Stores the given context, list and listener. No views are touched until the RecyclerView
     * asks for holders.
     */
    public MyEcardAdapterHomeForAll(Context context, List<EgiftCardPojo> egiftCard1, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.EgiftCardList = egiftCard1;
    }


    /**
     * Keeps the activity as the context and the list by reference. The address string is not kept.
     */
    public MyEcardAdapterHomeForAll(FragmentActivity context, ArrayList<EgiftCardPojo> OrderEcardPojoList, String assignAddressstr, OnItemClickListener listener) {

        this.context = context;
        this.listener = listener;
        this.EgiftCardList = OrderEcardPojoList;

    }

    /**
     * Leaves context null, and the holder constructor calls context.getResources(). Rows can only
     * be created after a context has been supplied some other way.
     */
    public MyEcardAdapterHomeForAll(List<EgiftCardPojo> egiftCard1, OnItemClickListener listener) {
        this.context = null;
        this.listener = listener;
        this.EgiftCardList = egiftCard1;
    }


    /**
     * Swapping the listener takes effect on the next tap, because every click handler reads the
     * field at click time. The one exception is the row-level handler set in bind, which captured
     * the listener passed when the row was bound.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * The third argument is an action key. The shown code sends "copy_number_layout",
     * "copy_pinnumber_layout", "btn_download", "txt_view_details_fornormal",
     * "txt_view_details_forbarcode", "Cell" and "updatecardbalanceinfo". Receivers should branch
     * on that string.
     */
    public interface OnItemClickListener {
        void onItemClick(EgiftCardPojo item, int pos, String copynumber);
    }


    /**
     * Inner, not static, class, so its click handlers can read the adapter's listener, list and
     * context directly.
     */
    public class MyEcardHolder extends RecyclerView.ViewHolder{
        public TextView txt_order_title1,txt_order_title,btn_chk_balance, btn_chk_balance1,txt_archive1, txt_archive2,txt_unarchive1,txt_unarchive2,txt_price,txt_issuedate;
        public ImageView img_card,img_cardSimpleCard, img_barcode1
           ,img_barcode_scanfirst, img_barcode_scansecond, img_card1,img_archive1,img_archive2;
        public CardView card_view;
        public RelativeLayout barcode_layout,normal_layout;
        public TextView btn_download, txt_view_details_fornormal, txt_view_details_forbarcode, tv_codetext;
        public LinearLayout copy_number_layout, copy_pinnumber_layout, lv_pin, lvForAll, lvForBunning, lv_cardnumberchange_home,lv_instoreno, btn_archive1, btn_archive2,btn_unarchive1,btn_unarchive2;
        public TextView txt_no, txt_pin, txt_scan_first, txt_scan_second,tv_ewallet_expiry, txt_instore_no;
        public ConstraintLayout clEgiftEWalletMain;
        public EditText et_ewallet_balance,et_ewallet_date;
        /**
         * Runs once per created row, not per bind. This is why the view lookups, colour tinting
         * and position-based click handlers live here: a handler set here asks getAdapterPosition
         * at tap time, so it stays correct after the holder is recycled to another card.
         */
        public MyEcardHolder(View itemView) {
            super(itemView);

            tv_ewallet_expiry  = (TextView)itemView.findViewById(R.id.tv_ewallet_expiry);

            txt_order_title1 = (TextView)itemView.findViewById(R.id.txt_order_title1);
            txt_order_title = (TextView)itemView.findViewById(R.id.txt_order_title);
            btn_download = (TextView)itemView.findViewById(R.id.btn_download);
            img_card = (ImageView)itemView.findViewById(R.id.img_card);
            img_cardSimpleCard = (ImageView)itemView.findViewById(R.id.img_cardSimpleCard);
            barcode_layout = itemView.findViewById(R.id.barcode_layout);
            normal_layout = itemView.findViewById(R.id.normal_layout);
            img_barcode1 = (ImageView) itemView.findViewById(R.id.img_barcode1);
            img_barcode_scanfirst = (ImageView) itemView.findViewById(R.id.img_barcode_scanfirst);
            img_barcode_scansecond = (ImageView) itemView.findViewById(R.id.img_barcode_scansecond);
            card_view = (CardView)itemView.findViewById(R.id.card_view);
            txt_scan_first  = (TextView)itemView.findViewById(R.id.txt_scan_first);
            txt_scan_second = (TextView)itemView.findViewById(R.id.txt_scan_second);
            lvForAll  = (LinearLayout)itemView.findViewById(R.id.lvForAll);
            lvForBunning = (LinearLayout)itemView.findViewById(R.id.lvForBunning);

            img_card1 = itemView.findViewById(R.id.img_card1);
            txt_pin  = itemView.findViewById(R.id.txt_pin);
            txt_no = itemView.findViewById(R.id.txt_no);

            copy_number_layout = itemView.findViewById(R.id.copy_number_layout);
            copy_pinnumber_layout = itemView.findViewById(R.id.copy_pinnumber_layout);

            lv_pin = itemView.findViewById(R.id.lv_pin);

            tv_codetext = itemView.findViewById(R.id.tv_codetext);
            txt_issuedate = itemView.findViewById(R.id.txt_issuedate);
            txt_view_details_fornormal = itemView.findViewById(R.id.txt_view_details_fornormal);
            txt_view_details_forbarcode = itemView.findViewById(R.id.txt_view_details_forbarcode);

            lv_cardnumberchange_home = itemView.findViewById(R.id.lv_cardnumberchange_home);
            lv_instoreno = itemView.findViewById(R.id.lv_instoreno);
            txt_instore_no = itemView.findViewById(R.id.txt_instore_no);

            clEgiftEWalletMain = itemView.findViewById(R.id.clEgiftEWalletMain);

            et_ewallet_balance  = itemView.findViewById(R.id.et_ewallet_balance);
            et_ewallet_date  = itemView.findViewById(R.id.et_ewallet_date);

            // Spaces are stripped before Color.parseColor, which throws IllegalArgumentException
            // on text such as "#FF 00 00"; after the replace it reads "#FF0000".
            txt_view_details_fornormal.setBackgroundColor(Color.parseColor( Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")));
            txt_view_details_forbarcode.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")));
            // Recolours the drawable returned from resources with the primary site colour, while
            // the two detail buttons above use the dark variant.
            GradientDrawable bgShape = (GradientDrawable) context.getResources().getDrawable(R.drawable.border_layout_likeviewdetails);
            bgShape.setColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ","")));


            // The cast below requires the layout's background for clEgiftEWalletMain to be a
            // GradientDrawable. Any other background type makes the cast throw a
            // ClassCastException.
            clEgiftEWalletMain.postInvalidate();
            GradientDrawable bgShape1;
            bgShape1 = (GradientDrawable) clEgiftEWalletMain.getBackground();
            bgShape1.setTint(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ","")));


            // Each control handler here follows the same pattern. It skips the tap when there is
            // no listener or the holder has no adapter position, then passes the current list item
            // and a key naming the control.
            copy_number_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getAdapterPosition returns NO_POSITION while the item is being removed
                        // or the layout is pending. Indexing the list with it would throw, so the
                        // tap is dropped instead.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position,"copy_number_layout");
                        }
                    }
                }
            });

            copy_pinnumber_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position,"copy_pinnumber_layout");
                        }
                    }
                }
            });


            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position,"btn_download");
                        }
                    }
                }
            });

            txt_view_details_fornormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position,"txt_view_details_fornormal");
                        }
                    }
                }
            });
            // Unlike the other handlers, this one catches any exception thrown while looking up
            // the item or running the listener, and only logs it.
            txt_view_details_forbarcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                listener.onItemClick(EgiftCardList.get(position), position,"txt_view_details_forbarcode");
                            }
                        }
                    } catch (Exception e) {
                        Log1.i(TAG, "Error in txt_view_details_forbarcode catch ex = " + e);
                    }

                }
            });


            // This row-level handler lasts only until the first bind, because bind replaces the
            // itemView click listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position,"Cell");
                        }
                    }
                }
            });


        }

        /**
         * Overwrites the constructor's itemView click listener with one that reports the item and
         * position captured at bind time and calls the passed listener without a null check. It
         * runs on every bind.
         */
        public void bind(final EgiftCardPojo item, final MyEcardAdapterHomeForAll.OnItemClickListener listener, int possition) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item, possition,"Cell");
                }
            });
        }
    }

    @Override
    public MyEcardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        View myEcardcell = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_ecard_cell_home_for_all,
                parent, false);
        return new MyEcardHolder(myEcardcell);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEcardHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Any card whose balance, barcode type or item type is null makes the equals or parse
        // calls below throw, so these fields must be set. The expiry months and balance date may
        // be null.
        EgiftCardPojo egiftCard = EgiftCardList.get(position);

        Log1.i(TAG,"EgiftCardList.size() = "+EgiftCardList.size());
        holder.txt_order_title1.setText(egiftCard.getEcard_name());
        holder.txt_order_title.setText(egiftCard.getEcard_name());

        Log1.i(TAG,"before formatCheck et_ewallet_balance = " + egiftCard.getEcardavailablebalance());
        DecimalFormat decimalFormat_price = new DecimalFormat("0.##");
        decimalFormat_price.setRoundingMode(RoundingMode.DOWN);

        // The balance must be a numeric string, because Double.parseDouble throws
        // NumberFormatException otherwise.
        double exampleDouble_price = Double.parseDouble(egiftCard.getEcardavailablebalance());
        // Whole amounts keep the stored text unchanged, so "50" shows "50" and "50.0" shows
        // "50.0".
        if (exampleDouble_price % 1 == 0) {
            holder.et_ewallet_balance.setText(egiftCard.getEcardavailablebalance());
            Log1.i(TAG,"before formatCheck decimal et_ewallet_balance = " + egiftCard.getEcardavailablebalance());
        }
        else {
            // Fractional amounts get grouping and two decimals from String.format, which rounds
            // half up: 1234.567 shows "1,234.57".
            holder.et_ewallet_balance.setText(String.format("%,.2f",Double.parseDouble(egiftCard.getEcardavailablebalance())));
            Log1.i(TAG,"before formatCheck digit et_ewallet_balance = " + egiftCard.getEcardavailablebalance());
        }

        // Move the cursor to the end of the text
        holder.et_ewallet_balance.setSelection(holder.et_ewallet_balance.getText().length());


        if(egiftCard.getEcard_expmonth()!=null)
        {
            int years;
            int remainingMonths;
            // The month count must be an integer string. Examples: 24 shows "2 years", 13 shows "1
            // years, 1 month", 30 shows "2 years, 6 months" and 6 shows "6 months". 0 shows "no
            // expiry". When the value is null, the text is left as the recycled row had it.
            int totalMonths = Integer.parseInt(egiftCard.getEcard_expmonth());
            years = totalMonths / 12;
            remainingMonths = totalMonths % 12;
            Log1.i(TAG, "tv_ewallet_expiry egiftCard.getEcard_expmonth() = " + egiftCard.getEcard_expmonth());
            Log1.i(TAG, "tv_ewallet_expiry years = " + years);
            Log1.i(TAG, "tv_ewallet_expiry remainingMonths = " + remainingMonths);
            // Negative counts down to -11 also give years 0 here, so -5 shows "no expiry".
            if(years==0 && totalMonths<=0)
            {
                holder.tv_ewallet_expiry.setText("no expiry");
            }
            else if (years==0)
            {
                holder.tv_ewallet_expiry.setText(remainingMonths + (remainingMonths==1 ? " month" : " months"));
            }
            else if (remainingMonths==0)
            {
                holder.tv_ewallet_expiry.setText(years + " years");
            } else if (remainingMonths==1) {
                holder.tv_ewallet_expiry.setText(years + " years, " + remainingMonths + " month");
            } else {
                holder.tv_ewallet_expiry.setText(years + " years, " + remainingMonths + " months");
            }
        }

        // The previous watcher is kept in the view tag. Removing it before setText means the
        // bind's own setText calls below fire no watcher. Otherwise a recycled row's old watcher
        // would write this card's date into the card it was bound to before.
        if (holder.et_ewallet_date.getTag() instanceof TextWatcher) {
            holder.et_ewallet_date.removeTextChangedListener((TextWatcher) holder.et_ewallet_date.getTag());
        }
        try {
            if(egiftCard.getEcardbalancedate()!=null){

            // Only the date part is shown. The time fields matter only for whether parsing
            // succeeds. On ParseException, the stored text is shown if it is in the d-M-yyyy
            // display form, and the field is cleared otherwise.
            Date changedate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(egiftCard.getEcardbalancedate());
            Log1.i(TAG, "for changeddate11 = " + changedate);
            SimpleDateFormat changedatemformat = new SimpleDateFormat("dd-MM-yyyy");
            Log1.i(TAG, "et_ewallet_date eWalletDate = " + changedate);
            Log1.i(TAG, "et_ewallet_date eWalletDate2 = " + changedatemformat.format(changedate));
                // This one formatted value is shown as "00-00-0000" instead of itself; every other
                // parsed date is shown as dd-MM-yyyy.
                if(changedatemformat.format(changedate).equals("30-11-0002")){
                    holder.et_ewallet_date.setText("00-00-0000");
                }
                else
                {
                    holder.et_ewallet_date.setText("" + changedatemformat.format(changedate));
                }
            }
            else {
                Log1.i(TAG, "et_ewallet_date else");
                holder.et_ewallet_date.setText("");
            }

        } catch (ParseException e) {
            Log1.i(TAG, "Error in et_ewallet_date changed date format= " + e);
            // A date saved by the watcher in the picker's d-M-yyyy form fails the pattern above
            // and reaches this path. For example "5-3-2024" is read as year 5, month 3, day 2024,
            // and then no time follows. Here it is shown as it was stored.
            holder.et_ewallet_date.setText(displayDateOrEmpty(egiftCard.getEcardbalancedate()));
        }

        // Only the balance field is given the Done action on the keyboard.
        holder.et_ewallet_balance.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Added only after the bound text is set, so it fires only for later edits: typing and the
        // date picker.
        TextWatcher dateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputs = holder.et_ewallet_date.getText().toString();
                Log1.i(TAG, "et_ewallet_date afterTextChanged inputs = " + inputs);

                // Uses the position captured when this row was bound, not getAdapterPosition, so
                // it stays right only while the list is unchanged until the next bind.
                if (listener != null) {
                    if (position != RecyclerView.NO_POSITION) {
                        // Writes the raw field text into the card object before notifying. The
                        // listener receives the already updated item under the key
                        // "updatecardbalanceinfo".
                        egiftCard.setEcardbalancedate(inputs);
                        Log1.i(TAG, "et_ewallet_date afterTextChanged position = " + position);
                        listener.onItemClick(EgiftCardList.get(position), position, "updatecardbalanceinfo");
                    }
                }
            }
        };
        holder.et_ewallet_date.addTextChangedListener(dateWatcher);
        // The tag is what the next bind of this holder reads to remove this watcher.
        holder.et_ewallet_date.setTag(dateWatcher);

        holder.et_ewallet_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on the current day, whatever date the field holds.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // Needs the adapter's context for the dialog; the constructor without a context
                // leaves this null.
                DatePickerDialog pickerDialog = new DatePickerDialog(context,R.style.AlertDialogCustom, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The month from the picker is zero-based, hence the +1. Day 5 of month
                        // index 2 gives "5-3-" followed by the year. This setText fires the
                        // watcher, which stores that text in the card.
                        holder.et_ewallet_date.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                        // Because of the watcher, the stored date is now the picked text, so this
                        // branch sets the same text again. That fires the watcher a second time
                        // with the same value.
                        if(egiftCard.getEcardbalancedate()!=null)
            {                Log1.i(TAG, "et_ewallet_date onDateSet egiftCard.getEcardbalancedate() = " + egiftCard.getEcardbalancedate());
                            holder.et_ewallet_date.setText(  egiftCard.getEcardbalancedate());
            }
                        else
                        {                Log1.i(TAG, "et_ewallet_date onDateSet else");

                                    }
                    }
                },year, month, day);

                // Caps the selectable date at now, so future days cannot be picked.
                pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                pickerDialog.show();

            }
        });

        // Only the exact value "QRCODE" gets the QR label; any other type, including other case
        // forms, is labelled as a barcode.
        if(egiftCard.getMy_ecard_barcodetype().equals("QRCODE"))
        {
            holder.tv_codetext.setText("Qrcode :");
            Log1.i(TAG,"for Qrcode = " + egiftCard.getMy_ecard_barcodetype());
        }
        else {
            holder.tv_codetext.setText("Barcode : ");
            Log1.i(TAG,"for Barcode = " + egiftCard.getMy_ecard_barcodetype());
        }

        Log1.i(TAG,"getMy_ecard_item_type " + egiftCard.getMy_ecard_item_type());

        // Both branches set the same layout visibilities. Only non-"0" items load barcode images,
        // card numbers and the PIN row; "0" items hide the PIN row.
        if (egiftCard.getMy_ecard_item_type().equals("0"))
        {
            Log1.i(TAG,"getMy_ecard_item_type simple ecard of "+egiftCard.getEcard_name());
            holder.lv_pin.setVisibility(View.GONE);
            holder.btn_download.setVisibility(View.GONE);
            holder.barcode_layout.setVisibility(View.VISIBLE);
            holder.normal_layout.setVisibility(View.GONE);
            holder.clEgiftEWalletMain.setVisibility(View.VISIBLE);
        }
        else {
            Log1.i(TAG,"getMy_ecard_item_type barcode ecard of "+egiftCard.getEcard_name());
            holder.btn_download.setVisibility(View.GONE);
            holder.barcode_layout.setVisibility(View.VISIBLE);
            holder.normal_layout.setVisibility(View.GONE);
            holder.clEgiftEWalletMain.setVisibility(View.VISIBLE);


            // The primary image source is the API host from resources. The URLs built from
            // SITE_URL below are the fallbacks tried on load failure.
            String  url_str1 = context.getString(R.string.api_master_url)+
                    "/upload/qrcode/"+egiftCard.getEcard_sku()+".png";

            // SITE_URL defaults to an empty string when not stored, making each fallback URL a
            // bare path starting "/upload/qrcode/".
            SharedPreferences sShared = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
            String SITE_URL = sShared.getString(context.getString(R.string.SITE_URL), "");

            Log1.i(TAG,"Barcode/Qrcode image name = " + egiftCard.getEcard_sku());
            Log1.i(TAG,"Barcode/Qrcode image url = " + url_str1);
            Log1.i(TAG,"SITE_URL = " + SITE_URL);

            String  url_str2 = SITE_URL+"/upload/qrcode/"+egiftCard.getEcard_sku()+".png";
            String url_str_cardnumber2 = context.getString(R.string.api_master_url)+
                    "/upload/qrcode/"+egiftCard.getCardNumber2()+".png";
            String url_str_cardnumber2_siteconfig = SITE_URL+"/upload/qrcode/"+egiftCard.getCardNumber2()+".png";



            // Card id "23" shows two scan images in lvForBunning, built from cardNumber2 and the
            // SKU. Every other id uses the single-image lvForAll layout.
            if(egiftCard.getEcard_id().equals("23"))
            {
                Log1.i(TAG,"item_tmpEcardId two barcode for Bunning Ecard = " + egiftCard.getEcard_id());
                holder.lvForAll.setVisibility(View.GONE);
                holder.lvForBunning.setVisibility(View.VISIBLE);
                // The first scan label and image use cardNumber2 and the second use the SKU, so
                // the two URLs below are built in that same order.
                holder.txt_scan_first.setText(egiftCard.getCardNumber2());
                holder.txt_scan_second.setText(egiftCard.getEcard_sku());


                String  url_str_scanfirst  = context.getString(R.string.api_master_url)+
                        "/upload/qrcode/"+egiftCard.getCardNumber2()+".png";
                 Log1.i(TAG,"image url_str_scanfirst = "+url_str_scanfirst);
                String url_str_scanfirst_siteconfig = SITE_URL+"/upload/qrcode/"+egiftCard.getCardNumber2()+".png";

                // Each image load below follows one scheme. On success it loads the same URL again
                // and makes the view visible, which undoes a hide left by an earlier fallback on
                // this recycled view. On failure it loads the SITE_URL copy.
                Picasso.get().load(url_str_scanfirst).into(holder.img_barcode_scanfirst, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        Picasso.get()
                                .load(url_str_scanfirst)
                                .into(holder.img_barcode_scanfirst);
                        Log1.i(TAG, "image is already filled");
                        holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Picasso delivers callbacks on the main thread, so the Handler created
                        // here posts its check to the main looper.
                        Picasso.get()
                                .load(url_str_scanfirst_siteconfig)
                                .into(holder.img_barcode_scanfirst);
                        Log1.i(TAG, "onError image is empty, take from siteconfig");
                        Log1.i(TAG, "onError image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + url_str_scanfirst_siteconfig);

                        // hide the image if the fallback load has not produced a drawable after a second
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // A null drawable after 1000 ms counts as a failed fallback and
                                // hides the view. A fallback finishing later still fills the
                                // hidden view but does not make it visible again.
                                if (holder.img_barcode_scanfirst.getDrawable() == null) {
                                    Log1.i(TAG,"onError img_barcode_scanfirst image not loaded yet - hide img_barcode_scanfirst");
                                    holder.img_barcode_scanfirst.setVisibility(View.GONE);
                                }
                                else {
                                    Log1.i(TAG, "onError img_barcode_scanfirst image is loaded");
                                    holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);

                                }


                            }
                        }, 1000); // Delay of 1000 milliseconds (1 second)

                    }
                });


                // The second image shows the SKU's code image, matching the label set from
                // getEcard_sku above.
                String  url_str_scansecond  = context.getString(R.string.api_master_url)+
                        "/upload/qrcode/"+egiftCard.getEcard_sku()+".png";
                Log1.i(TAG,"image url_str_scansecond = "+url_str_scansecond);
                String url_str_scansecond_siteconfig = SITE_URL+"/upload/qrcode/"+egiftCard.getEcard_sku()+".png";

                // Same success and fallback handling as the first scan image, applied to the
                // second view.
                Picasso.get().load(url_str_scansecond).into(holder.img_barcode_scansecond, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        Picasso.get()
                                .load(url_str_scansecond)
                                .into(holder.img_barcode_scansecond);
                        Log1.i(TAG, "image is already filled");
                        holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get()
                                .load(url_str_scansecond_siteconfig)
                                .into(holder.img_barcode_scansecond);
                        Log1.i(TAG, "onError image is empty, take from siteconfig");
                        Log1.i(TAG, "onError image is empty, take from siteconfig and new url_str_scansecond_siteconfig = " + url_str_scansecond_siteconfig);

                        // hide the image if the fallback load has not produced a drawable after a second
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (holder.img_barcode_scansecond.getDrawable() == null) {
                                    Log1.i(TAG,"onError img_barcode_scansecond image not loaded yet - hide img_barcode_scansecond");
                                    holder.img_barcode_scansecond.setVisibility(View.GONE);
                                }
                                else {
                                    Log1.i(TAG, "onError img_barcode_scansecond image is loaded");
                                    holder.img_barcode_scansecond.setVisibility(View.VISIBLE);

                                }


                            }
                        }, 1000); // Delay of 1000 milliseconds (1 second)

                    }
                });
            }
            else {
                // The two-image block stays hidden for these cards; only img_barcode1 below is
                // shown.
                Log1.i(TAG,"item_tmpEcardId one barcode for rest of all = " + egiftCard.getEcard_id());
                holder.lvForAll.setVisibility(View.VISIBLE);
                holder.lvForBunning.setVisibility(View.GONE);
                 }

            // Runs for every non-"0" item, including id "23", whose layout hides lvForAll; the
            // image is loaded anyway.
            Picasso.get().load(url_str1).into(holder.img_barcode1, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    Picasso.get()
                            .load(url_str1)
                            .into(holder.img_barcode1);
                    Log1.i(TAG, "image is already filled for = "+url_str1);
                    holder.img_barcode1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    // url_str2 is the SITE_URL copy of the same SKU image.
                    Picasso.get()
                            .load(url_str2)
                            .into(holder.img_barcode1);
                    Log1.i(TAG, "onError image is empty, take from siteconfig");
                    Log1.i(TAG, "onError image is empty, take from siteconfig and new imageurl = " + url_str2);

                    // hide the image if the fallback load has not produced a drawable after a second
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Same one-second check as the scan images.
                            if (holder.img_barcode1.getDrawable() == null) {
                                Log1.i(TAG,"onError image not loaded yet - hide img_barcode1");
                                holder.img_barcode1.setVisibility(View.GONE);
                            }
                            else {
                                Log1.i(TAG, "onError image is loaded");
                                holder.img_barcode1.setVisibility(View.VISIBLE);

                            }


                        }
                    }, 1000); // Delay of 1000 milliseconds (1 second)

                }
            });


            // Both branches show the SKU with all whitespace removed, for example "1234 5678"
            // becomes "12345678". The in-store block further down sets this text again.
            if(egiftCard.getCardNumber2() != null && !egiftCard.getCardNumber2().equals("")) {
                String cardno = egiftCard.getEcard_sku().replaceAll("\\s", "");
                holder.txt_no.setText(cardno);
                Log1.i(TAG,"inside MyEcardAdapterHomeForAll for two cardNumber2");

            }
            else {
                String cardno = egiftCard.getEcard_sku().replaceAll("\\s", "");
                holder.txt_no.setText(cardno);
                Log1.i(TAG,"inside MyEcardAdapterHomeForAll for only one cardNumber1");
            }

            // The PIN row shows getEcard_status, and is hidden when that value is null or empty.
            if (egiftCard.getEcard_status() == null || egiftCard.getEcard_status().equals("")) {
                holder.lv_pin.setVisibility(View.GONE);
            } else {
                holder.txt_pin.setText(egiftCard.getEcard_status());
                holder.lv_pin.setVisibility(View.VISIBLE);
            }
            Log1.i(TAG, "txt_no = " + egiftCard.getEcard_sku());
            Log1.i(TAG, "txt_pin = " + egiftCard.getEcard_status());
            Log1.i(TAG, "getMy_ecard_item_link = " + egiftCard.getMy_ecard_item_link());

            Log1.i(TAG, "cardNumber1 = " + egiftCard.getEcard_sku());
            Log1.i(TAG, "cardNumber2 = " + egiftCard.getCardNumber2());
            Log1.i(TAG, "pinNumber = " + egiftCard.getEcard_status());
            Log1.i(TAG, "txt_price in int = " + egiftCard.getEcard_price());
        }


        // The card artwork comes from the API host only, with no SITE_URL fallback. The same URL
        // fills all three card image views, each showing img_not_available while loading and on
        // error.
        String url = context.getString(R.string.api_master_url)+
                "/upload/ecards/"+egiftCard.getEcard_image();
        Picasso.get().
                load(url).
                placeholder(R.drawable.img_not_available).
                error(R.drawable.img_not_available).
                into(holder.img_card);

        Picasso.get().
                load(url).
                placeholder(R.drawable.img_not_available).
                error(R.drawable.img_not_available).
                into(holder.img_cardSimpleCard);

        Picasso.get().
                load(url).
                placeholder(R.drawable.img_not_available).
                error(R.drawable.img_not_available).
                into(holder.img_card1);

        // Runs after the image loads, so the row tap handler always reflects this bind's item and
        // position.
        holder.bind(EgiftCardList.get(position), listener, position);

            // Id "3" leaves the orientation as the layout or a previous bind left it; every other
            // id sets it horizontal.
            if(egiftCard.getEcard_id() != null && !egiftCard.getEcard_id().equals("") && egiftCard.getEcard_id().equals("3")) {
                Log1.i(TAG, "changelayout, put card number below when coles card=3");
            }
            else  {
                Log1.i(TAG,"no changelayout, as it is for default all card");
                holder.lv_cardnumberchange_home.setOrientation(LinearLayout.HORIZONTAL);
            }


        // Shows the in-store number whenever cardNumber2 is non-empty and not the text "23". This
        // check applies to every item type, including "0" items.
        if(egiftCard.getCardNumber2() != null && !egiftCard.getCardNumber2().equals("") && (!egiftCard.getCardNumber2().equals("23"))){

            String cardno = egiftCard.getEcard_sku().replaceAll("\\s", "");
            holder.txt_no.setText(cardno);
            holder.lv_instoreno.setVisibility(View.VISIBLE);
            holder.txt_instore_no.setText(egiftCard.getCardNumber2());
            Log1.i(TAG,"for instoreno = " + egiftCard.getCardNumber2());
            Log1.i(TAG,"for two cardNumber2");
        }
        else {

            String cardno = egiftCard.getEcard_sku().replaceAll("\\s", "");
            holder.txt_no.setText(cardno);
            holder.lv_instoreno.setVisibility(View.GONE);
            Log1.i(TAG,"for only one cardNumber1");
        }
    }


    /**
     * Decides which non-pattern date text may be shown. Text that parses as d-M-yyyy is returned
     * unchanged, not reformatted, and anything else becomes "". Only reached with non-null text,
     * because a null date never enters the parsing branch that throws ParseException.
     */
    private static String displayDateOrEmpty(String text) {
        try {
            // SimpleDateFormat is lenient by default and parse reads only from the start of the
            // text, so out-of-range parts such as month 13 roll over rather than fail, and
            // trailing text is ignored.
            new SimpleDateFormat("d-M-yyyy").parse(text);
            return text;
        } catch (ParseException e) {
            return "";
        }
    }

    @Override
    public int getItemCount() {

        // Reads the shared list each time, so items added to or removed from it show up only after
        // the adapter is notified.
        return EgiftCardList.size();
    }
}
