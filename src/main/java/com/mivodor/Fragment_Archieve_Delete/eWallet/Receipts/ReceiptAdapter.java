/*
 * Shows a list of receipts in a RecyclerView. Each cell gets a receipt image loaded with Picasso
 * from the API's receipt upload path, a spinner that runs until that load ends, and the receipt
 * date reformatted for display. Taps on the image, the remove button and the share button all go
 * to one OnItemClickListener, with a string naming which view was tapped. The adapter keeps the
 * caller's list object rather than a copy, so the caller must call RecyclerView's notify methods
 * after changing it. The listener can be swapped at any time through setListener, because the tap
 * handlers read the field when a tap happens.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.victor.loading.rotate.RotateLoading;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ReceiptHolder> {

    private List<ReceiptPojo> myChairtyList; // receipt items shown in the list
    private OnItemClickListener listener = null; // click listener supplied by the caller
    private Context context = null; // context of this adapter class
    private static final long CLICK_TIME_INTERVAL = 300; // 0.3 second
    private long mLastClickTime = System.currentTimeMillis();

    public ReceiptAdapter(List<ReceiptPojo> myChairtyList, OnItemClickListener Listner) {
        this.listener = Listner;
        this.myChairtyList = myChairtyList;// ArrayList of class ReceiptPojo
    }

    /**
     * The context is used in onBindViewHolder to read string resources, including the API base
     * URL.
     */
    public ReceiptAdapter(Context _eVaultAllProductFrag, ArrayList<ReceiptPojo> ReceiptList, OnItemClickListener Listner) {
        this.context = _eVaultAllProductFrag;
        this.listener = Listner;
        this.myChairtyList = ReceiptList;// ArrayList of class ReceiptPojo
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public ReceiptHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the cell itself; the
        // parent is still passed so the cell's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.receipt_cell, parent, false);

        return new ReceiptHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReceiptHolder holder, int position) {
        ReceiptPojo receiptPojo = myChairtyList.get(position);

        context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);

        // The image URL is the api_master_url string plus the receipt upload path and the stored
        // image name, e.g. a base "B" and image "a.jpg" give "B/upload/receipt/a.jpg".
        String url_str = context.getString(R.string.api_master_url)+"/upload/receipt/"
                +receiptPojo.getReceipt_image();
        Log1.i("Myy ReceiptAdapter ", "receipt image url_str = " + url_str);

        // The spinner starts on every bind, including when a recycled cell is rebound, and the
        // Picasso callback below stops it on either outcome.
        holder.receipts_cell_loading.start();

        try { // changing date format from 2020-09-18 12:48:12 to 18-09-2020
            if (receiptPojo.getReceipt_date()!=null)
            {
                SimpleDateFormat inSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                // parse reads from the start and ignores text after the seconds; text that does
                // not match from the start throws ParseException, which skips setting the date
                // text.
                Date changeddate = inSimpleDateFormat.parse(receiptPojo.getReceipt_date());
                Log1.i("Myy ReceiptAdapter ", "for changeddate11 = " + changeddate );

                SimpleDateFormat outSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                holder.tvDateReceipt.setText("" + outSimpleDateFormat.format(changeddate));

            } else {
                Log1.i("Myy ReceiptAdapter receiptDate ", "else" );
            }
        } catch (ParseException e) {
            Log1.i("Myy ReceiptAdapter ", "Error in receiptDate changed date format= " + e );
        }

        // The placeholder is shown while loading and the same image on failure, so a missing or
        // unreadable file still fills the cell.
        Picasso.get().load(url_str)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.imgv1_charity, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Picasso runs this callback on the main thread, so the holder's views can
                        // be changed directly here.
                        holder.receipts_cell_loading.stop();
                        Log1.i("Myy ReceiptAdapter ", "onSuccess" );
                    }

                    @Override
                    public void onError(Exception e) {
                        Log1.i("Myy ReceiptAdapter ", "onError e = "+e );
                        holder.receipts_cell_loading.stop();
                    }
                });
        holder.bind(myChairtyList.get(position), listener,position);

    }

    @Override
    public int getItemCount() {
        return myChairtyList.size();
    }

    // overrider method to get click event on list item
    public interface OnItemClickListener {
        /**
         * The Button_Type values sent are img_click, btn_remove_receipt_image and
         * btn_share_receipt_image; possition is the adapter position at the moment of the tap.
         */
        void onItemClick(ReceiptPojo item, int possition, String Button_Type, View v); //Button_Type tells which view was clicked
    }

    /**
     * Finds the cell's views and wires the three tap handlers once, when the holder is created, so
     * rebinding a recycled holder does not add more handlers.
     */
    public class ReceiptHolder extends RecyclerView.ViewHolder {
        public ImageView imgv1_charity;
        public Button btn_remove_receipt_image, btn_share_receipt_image;

        public WebView webview_charitydesc;

        public RotateLoading receipts_cell_loading;

        public TextView tvDateReceipt;

        public ReceiptHolder(View itemView) {
            super(itemView);

            btn_remove_receipt_image = (Button) itemView.findViewById(R.id.btn_remove_receipt_image);
            btn_share_receipt_image = (Button) itemView.findViewById(R.id.btn_share_receipt_image);
            imgv1_charity = (ImageView) itemView.findViewById(R.id.imgv1_receipt);
            tvDateReceipt = itemView.findViewById(R.id.tvDateReceipt);

            receipts_cell_loading = (RotateLoading) itemView.findViewById(R.id.receipts_cell_loading);

            // loading color comes from the site color settings
            String setColor = Singleton1.getInstance().getMY_SITEColorPrimaryDark();
            // Spaces are stripped because Color.parseColor throws IllegalArgumentException on text
            // it cannot read; e.g. "# 1A2B3C" becomes "#1A2B3C".
            setColor = setColor.replace(" ", "");
            receipts_cell_loading.setLoadingColor(Color.parseColor(setColor));

            // Each handler reads the position at tap time rather than capturing it at bind time,
            // so it stays correct after items are inserted or removed. NO_POSITION means the item
            // is gone or a layout is pending, and the tap is dropped.
            imgv1_charity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(myChairtyList.get(pos), pos, "img_click", v);
                        }
                    }
                }
            });

            // Same position check as the image handler; the caller tells this tap apart by its
            // Button_Type string.
            btn_remove_receipt_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(myChairtyList.get(pos), pos, "btn_remove_receipt_image", v);
                        }
                    }
                }
            });

            // Share taps pass the same item and position as remove taps and differ only in the
            // Button_Type string.
            btn_share_receipt_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(myChairtyList.get(pos), pos, "btn_share_receipt_image", v);
                        }
                    }
                }
            });

        }

        public void bind(final ReceiptPojo item, final OnItemClickListener listener, final int possition) {

        }

    }

    // remove html tags (<>) and entities, and double the line breaks
    private String removeHtml(String htmlString) {
        //This will remove HTML tags.
        String removeJSCodeTags = htmlString.replaceAll("<(.*?)\\>","");
        //Removing unclosed tags up to the line end
        removeJSCodeTags = removeJSCodeTags.replaceAll("<(.*?)\\\n","");
        //Remove text up to the first remaining closing angle bracket.
        removeJSCodeTags = removeJSCodeTags.replaceFirst("(.*?)\\>", "");

        //Remove &nbsp; from String.
        String removehtmlspace = removeJSCodeTags.replaceAll("&nbsp;","");
        //Remove &amp; from String.
        String removeamp = removehtmlspace.replaceAll("&amp;","");
        //Replace \n with \n\n creating a new line.
        String removefulllinespace = removeamp.replaceAll("(\r\n|\n)", "\n\n");

        // Example: "<p>A&amp;B</p>\nC" becomes "AB\n\nC". Entities are dropped, not turned back
        // into characters, and a bare ">" removes all text before it on its line.
        return removefulllinespace;
    }

}
