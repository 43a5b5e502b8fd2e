/*
 * Binds a list of EgiftCardPojo entries to cells of the my_ecard_cell layout in a RecyclerView.
 * Every tap goes to one OnItemClickListener, tagged with a string that names the tapped control.
 * onBindViewHolder picks archive or delete labels from the shared flag on Singleton1. For item
 * types other than "0" it builds barcode or QR image URLs from the api_master_url string and a
 * SITE_URL read from shared preferences, loading the first and falling back to the second through
 * Picasso. MyEcardHolder looks up its views once and wires the click handlers, and bind then
 * replaces the whole-cell handler each time a row is bound.
 */
package com.mivodor.Fragment_Archieve_Delete;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyEcardAdapter extends RecyclerView.Adapter<MyEcardAdapter.MyEcardHolder> {
    /**
     * Kept as the reference the caller passed in. getItemCount, onBindViewHolder and every click
     * handler index into it, so changes the caller makes to that list appear here once the adapter
     * is notified.
     */
    private List<EgiftCardPojo> EgiftCardList;
    /**
     * May be null. The handlers wired in the holder constructor read this field at tap time and
     * skip dispatch when it is null.
     */
    private OnItemClickListener listener;
    /**
     * Only the three-argument constructor sets this. onBindViewHolder calls context.getString for
     * the card image URL on every row, so binding relies on that constructor.
     */
    private Context context = null;

    /**
     * mFlg names the tapped control: btn_archive1, btn_archive2, btn_unarchive1, btn_unarchive2,
     * copy_number_layout, btn_chk_balance1, btn_chk_balance, btn_download or Cell. possition is
     * the adapter position at tap time, or for Cell the position captured in bind.
     */
    public interface OnItemClickListener {
        void onItemClick(EgiftCardPojo item, int possition, String mFlg, View v);
    }

    /**
     * Leaves context null; see the context field for what binding needs.
     */
    public MyEcardAdapter(List<EgiftCardPojo> infoListRetrofit, OnItemClickListener listener) {
        this.listener = listener;
        this.EgiftCardList = infoListRetrofit;
    }

    /**
     * Handlers set in the holder constructor read the field when tapped, so they see the new
     * listener at once. Cells already bound keep the listener captured by bind until they are
     * bound again.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * The only constructor that supplies the Context used for string resources and shared
     * preferences while binding.
     */
    public MyEcardAdapter(Context activity, List<EgiftCardPojo> infoListRetrofit, OnItemClickListener listener) {
        this.context = activity;
        this.listener = listener;
        this.EgiftCardList = infoListRetrofit;

    }

    @Override
    public MyEcardHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed only so the layout params from the cell root are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_ecard_cell, parent, false);
        return new MyEcardHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyEcardHolder holder, int position) {
        // Every view is set again on each bind, because holders are recycled and would otherwise
        // keep values from the row they showed before.
        EgiftCardPojo infolist = EgiftCardList.get(position);
        holder.txt_order_title.setText(infolist.getEcard_name());
        // The barcode type is compared with equals on the returned value, so it must be non-null.
        // Only the exact text QRCODE gets the Qrcode label; any other value, lowercase included,
        // gets Barcode.
        if (infolist.getMy_ecard_barcodetype().equals("QRCODE")) { // if Qrcode
            holder.tv_codetext.setText("Qrcode :");
            Log1.i("Myy MyEcardActivity ", "for Qrcode = " + infolist.getMy_ecard_barcodetype());
        } else { // if barcode
            holder.tv_codetext.setText("Barcode : ");
            Log1.i("Myy MyEcardActivity ", "for Barcode = " + infolist.getMy_ecard_barcodetype());
        }

        // The archive flag lives in shared singleton state and is read on every bind. Switching
        // between the archive list and the normal list takes effect only on rows that are bound
        // again.
        if (Singleton1.getInstance().getArchive_cell_flg().equals("archivelist")) {
            holder.txt_archive1.setText("Delete Archive");
            holder.txt_archive2.setText("Delete Archive");
            holder.img_archive1.setImageResource(R.drawable.ic_delete_archivecard);
            holder.img_archive2.setImageResource(R.drawable.ic_delete_archivecard);

        } else {
            holder.txt_archive1.setText("Archive");
            holder.txt_archive2.setText("Archive");
            // The unarchive buttons are hidden only in this branch. The archive-list branch does
            // not set their visibility, so there it comes from the layout or from an earlier
            // binding of the holder.
            holder.btn_unarchive1.setVisibility(View.GONE);
            holder.btn_unarchive2.setVisibility(View.GONE);
        }

        // The item type is compared as the string "0", so it must be non-null. Type "0" rows skip
        // all barcode, pin and price setup below and only get the title, labels and card image.
        if (infolist.getMy_ecard_item_type().equals("0")) {
            // item type 0: download button, no barcode
            holder.btn_download.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space this layout takes in measurement while it
            // is hidden.
            holder.barcode_layout.setVisibility(View.INVISIBLE);
            holder.normal_layout.setVisibility(View.VISIBLE);

        } else {
            // for others: hide the download button and show the barcode/qrcode
            holder.btn_download.setVisibility(View.INVISIBLE);
            // Rows of any other item type show the barcode layout and fill the pin, price and
            // number fields set further down.
            holder.barcode_layout.setVisibility(View.VISIBLE);
            holder.normal_layout.setVisibility(View.INVISIBLE);

            // barcode/qrcode image from the master url
            final String url_str1 = context.getString(R.string.api_master_url) + "/upload/qrcode/" + infolist.getEcard_sku() + ".png";

            // fallback barcode/qrcode image from the site url
            SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
            // With no saved SITE_URL the default is the empty string, so every fallback URL built
            // from it is just the path beginning with /upload/qrcode/.
            String SITE_URL = prefs.getString(context.getString(R.string.SITE_URL), "");
            Log1.i("Myy MyEcardAdapter1 ", "Barcode/Qrcode image name = " + infolist.getEcard_sku());
            Log1.i("Myy MyEcardAdapter1 ", "Barcode/Qrcode image url = " + url_str1);
            Log1.i("Myy MyEcardAdapter1 ", "SITE_URL = " + SITE_URL);
            // For a sku of ABC123 the primary URL is api_master_url + "/upload/qrcode/ABC123.png"
            // and this fallback is SITE_URL + "/upload/qrcode/ABC123.png".
            final String url_str2 = SITE_URL + "/upload/qrcode/" + infolist.getEcard_sku() + ".png";

            final String url_strf = context.getString(R.string.api_master_url) + "/upload/qrcode/" + infolist.getCardNumber2() + ".png";
            final String url_strf2 = SITE_URL + "/upload/qrcode/" + infolist.getCardNumber2() + ".png";

            // ecard id 23 (Bunning Ecard) shows two barcode/qrcode images
            final String item_tmpEcardId = infolist.getEcard_id();
            // The ecard id is compared as the string "23" with equals, so it must be non-null.
            // Only that id takes the two-image layout; any other value uses the single image.
            if (item_tmpEcardId.equals("23")) {
                Log1.i("Myy MyEcardAdapter ", "item_tmpEcardId two barcode for Bunning Ecard = " + item_tmpEcardId);
                // two barcode for Bunning Ecard
                holder.lvForAll.setVisibility(View.GONE);
                // The two-image block replaces the single-image block. The single image is still
                // requested further down for every non-"0" row.
                holder.lvForBunning.setVisibility(View.VISIBLE);

                // card numbers 1 & 2 from getCardNumber2() and getEcard_sku()
                holder.txt_scan_first.setText(infolist.getCardNumber2());
                // The first label and first image come from getCardNumber2, and the second label
                // and second image come from getEcard_sku, so the texts line up with the images
                // below.
                holder.txt_scan_second.setText(infolist.getEcard_sku());

                //  below for first code of BunningEcard
                final String url_str_scanfirst = context.getString(R.string.api_master_url) + "/upload/qrcode/" + infolist.getCardNumber2() + ".png";
                Log1.i("Myy CouponDisplayActivity1 ", "image url_str_scanfirst = " + url_str_scanfirst);
                final String url_str_scanfirst_siteconfig = SITE_URL + "/upload/qrcode/" + infolist.getCardNumber2() + ".png";

                // On success the view is marked visible. On error the SITE_URL copy is requested,
                // and visibility is decided later by a timed check, because that fallback request
                // carries no callback.
                Picasso.get().load(url_str_scanfirst).into(holder.img_barcode_scanfirst, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        // Reloads the same URL into the same view without a callback and then
                        // marks it visible.
                        Picasso.get().load(url_str_scanfirst).into(holder.img_barcode_scanfirst);
                        Log1.i("Myy MyEcardAdapter1 ", "image is already filled");
                        holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // The fallback request has no callback, so its outcome is only seen
                        // through the drawable check posted below.
                        Picasso.get().load(url_str_scanfirst_siteconfig).into(holder.img_barcode_scanfirst);
                        Log1.i("Myy MyEcardAdapter1 ", "image is empty, take from siteconfig");
                        Log1.i("Myy MyEcardAdapter1 ", "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + url_str_scanfirst_siteconfig);
                        // The no-argument Handler posts to the looper of the current thread, which
                        // is the main thread here because Picasso runs callbacks there. The check
                        // runs once, 1000 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A null drawable means no image has been set on the view yet, so
                                // the view is removed with GONE; otherwise it is shown.
                                if (holder.img_barcode_scanfirst.getDrawable() == null) {
                                    Log1.i("Myy MyEcardAdapter ", "img_barcode_scanfirst image not loaded yet - hide img_barcode_scanfirst");
                                    holder.img_barcode_scanfirst.setVisibility(View.GONE);
                                } else {
                                    Log1.i("Myy MyEcardAdapter ", "img_barcode_scanfirst image is loaded");
                                    holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 1000);
                    }
                });

                //  below for second code of BunningEcard
                final String url_str_scansecond = context.getString(R.string.api_master_url) + "/upload/qrcode/" + infolist.getEcard_sku() + ".png";
                Log1.i("Myy CouponDisplayActivity1 ", "image url_str_scansecond = " + url_str_scansecond);
                final String url_str_scansecond_siteconfig = SITE_URL + "/upload/qrcode/" + infolist.getEcard_sku() + ".png";

                // Second image of the ecard id 23 layout: the same primary-then-SITE_URL steps as
                // the first, keyed by the sku.
                Picasso.get().load(url_str_scansecond).into(holder.img_barcode_scansecond, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        // As for the first image, the same URL is loaded again without a callback
                        // before the view is made visible.
                        Picasso.get().load(url_str_scansecond).into(holder.img_barcode_scansecond);
                        Log1.i("Myy MyEcardAdapter1 ", "image is already filled");
                        holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // The sku-based SITE_URL copy is requested with no callback; its result is
                        // judged by the delayed drawable check.
                        Picasso.get().load(url_str_scansecond_siteconfig).into(holder.img_barcode_scansecond);
                        Log1.i("Myy MyEcardAdapter1 ", "image is empty, take from siteconfig");
                        Log1.i("Myy MyEcardAdapter1 ", "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = " + url_str_scansecond_siteconfig);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Same one-second test as for the first image: GONE when nothing
                                // has been drawn, VISIBLE otherwise.
                                if (holder.img_barcode_scansecond.getDrawable() == null) {
                                    Log1.i("Myy MyEcardAdapter ", "img_barcode_scansecond image not loaded yet - hide img_barcode_scansecond");
                                    holder.img_barcode_scansecond.setVisibility(View.GONE);
                                } else {
                                    Log1.i("Myy MyEcardAdapter ", "img_barcode_scansecond image is loaded");
                                    holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 1000);
                    }
                });

            } else {
                // one barcode for rest of all
                Log1.i("Myy MyEcardAdapter ", "item_tmpEcardId one barcode for rest of all = " + item_tmpEcardId);
                // Rows with any id other than "23" show only the single-image block; the paired
                // block is removed with GONE.
                holder.lvForAll.setVisibility(View.VISIBLE);
                holder.lvForBunning.setVisibility(View.GONE);
            }

            // img_barcode1 is requested for every non-"0" row, including id 23 where its block is
            // GONE, and it follows the same primary, fallback and one-second check steps.
            Picasso.get().load(url_str1).into(holder.img_barcode1, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    Picasso.get().load(url_str1).into(holder.img_barcode1);
                    Log1.i("Myy MyEcardAdapter1 ", "image is already filled");
                    holder.img_barcode1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    // The fallback for the single image uses the sku-based SITE_URL path built
                    // above.
                    Picasso.get().load(url_str2).into(holder.img_barcode1);
                    Log1.i("Myy MyEcardAdapter1 ", "image is empty, take from siteconfig");
                    Log1.i("Myy MyEcardAdapter1 ", "image is empty, take from siteconfig and new imageurl = " + url_str2);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Once the one-second check hides the view with GONE, nothing else in
                            // this adapter makes it visible again until the row is bound once
                            // more.
                            if (holder.img_barcode1.getDrawable() == null) {
                                Log1.i("Myy MyEcardAdapter1 ", "image not loaded yet - hide img_barcode1");
                                holder.img_barcode1.setVisibility(View.GONE);
                            } else {
                                Log1.i("Myy MyEcardAdapter1 ", "image is loaded");
                                holder.img_barcode1.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 1000);
                }
            });

            //   below for only two cardNumber1 & cardNumber2
            if (infolist.getCardNumber2() == null || infolist.getCardNumber2().equals("")) {
                // single number -- getEcard_sku()
                holder.txt_no.setText(infolist.getEcard_sku());
                // Both branches write the sku into txt_no; the number shown for copying does not
                // depend on getCardNumber2.
                Log1.i("Myy inside MyEcardAdapter ", "for only one cardNumber1");
            } else {
                // two numbers -- still only getEcard_sku() is shown
                holder.txt_no.setText(infolist.getEcard_sku());
                Log1.i("Myy inside MyEcardAdapter ", "for two cardNumber2");
            }

            // The value from getEcard_status is shown as the pin. A null or empty value hides the
            // whole pin row, and equals is only reached after the null check.
            if (infolist.getEcard_status() == null || infolist.getEcard_status().equals("")) {
                // no pin: lv_pin is hidden
                holder.lv_pin.setVisibility(View.GONE);
            } else {
                // pin present: lv_pin is visible with the pin text
                holder.txt_pin.setText(infolist.getEcard_status());
                // The pin row is set visible explicitly, because a recycled holder may have hidden
                // it for an earlier row.
                holder.lv_pin.setVisibility(View.VISIBLE);
            }

            Log1.i("Myy MyEcardAdapter ", "txt_no = " + infolist.getEcard_sku());
            Log1.i("Myy MyEcardAdapter ", "txt_pin = " + infolist.getEcard_status());
            Log1.i("Myy MyEcardAdapter ", "getMy_ecard_item_link = " + infolist.getMy_ecard_item_link());
            Log1.i("Myy MyEcardAdapter ", "cardNumber1 = " + infolist.getEcard_sku());
            Log1.i("Myy MyEcardAdapter ", "cardNumber2 = " + infolist.getCardNumber2());
            Log1.i("Myy MyEcardAdapter ", "pinNumber = " + infolist.getEcard_status());

            // if the price has no decimal point, append .00
            boolean isPricefloat = infolist.getEcard_price().contains(".");
            Log1.i("Myy MyEcardAdapter ", "txt_price = " + infolist.getEcard_price());
            // Only the presence of a dot is checked, so "25" shows as "$25.00" and "25.5" shows as
            // "$25.5". getEcard_price must be non-null, since contains is called on it.
            if (isPricefloat == true) {
                holder.txt_price.setText("$" + infolist.getEcard_price());
                Log1.i("Myy MyEcardAdapter ", "txt_price in float");
            } else {
                holder.txt_price.setText("$" + infolist.getEcard_price() + ".00");
                Log1.i("Myy MyEcardAdapter ", "txt_price in int");
            }
        }  // ends here for item types other than 0

        // Card art comes from /upload/ecards/ plus getEcard_image under api_master_url and is
        // loaded for every item type, "0" included.
        String url = context.getString(R.string.api_master_url) + "/upload/ecards/" + infolist.getEcard_image();
        // img_not_available shows while loading and stays in place if the request fails, so the
        // card image view is never left empty.
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.img_not_available)  // holding image
                .error(R.drawable.img_not_available) // error img
                .into(holder.img_card);
        // The same URL and images are used again for img_card1, so both card image views show the
        // same art whichever layout is visible.
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.img_not_available)  // holding image
                .error(R.drawable.img_not_available) // error img
                .into(holder.img_card1);

        // Replaces the whole-cell handler set in the holder constructor with one bound to this
        // item and position.
        holder.bind(EgiftCardList.get(position), listener, position);


    }

    @Override
    public int getItemCount() {
        // The row count follows the list size on every call; no separate count is kept.
        return EgiftCardList.size();
    }

    /**
     * Declared as an inner class, so its click handlers read EgiftCardList and listener from the
     * enclosing adapter when tapped, not when created.
     */
    public class MyEcardHolder extends RecyclerView.ViewHolder {

        public TextView txt_order_title, txt_issuedate, txt_price, txt_pin, btn_download, btn_chk_balance, btn_chk_balance1, txt_no;
        public ImageView img_card, img_barcode1, img_barcode_scanfirst, img_barcode_scansecond, img_card1;
        public CardView card_view;
        public LinearLayout btn_archive1, btn_archive2, copy_number_layout, btn_unarchive1, btn_unarchive2, lv_pin;
        public TextView txt_archive1, txt_archive2, txt_unarchive1, txt_unarchive2, txt_scan_first, txt_scan_second, tv_codetext;
        public ImageView img_archive1, img_archive2;
        public RelativeLayout barcode_layout, normal_layout;
        public LinearLayout lvForAll, lvForBunning;

        public MyEcardHolder(View v) {

            // The item view must be passed to super first; the itemView field used by the handlers
            // below is set there.
            super(v);
            // Each findViewById runs once per holder, and binding reuses these references for
            // every row the holder shows later.
            txt_order_title = (TextView) v.findViewById(R.id.txt_order_title);
            btn_download = (TextView) v.findViewById(R.id.btn_download);
            img_card = (ImageView) v.findViewById(R.id.img_card);
            btn_chk_balance = (TextView) v.findViewById(R.id.btn_chk_balance);
            btn_chk_balance1 = (TextView) v.findViewById(R.id.btn_chk_balance1);

            // below layout is for Qr code/ barcodes handle here
            barcode_layout = (RelativeLayout) v.findViewById(R.id.barcode_layout);
            normal_layout = (RelativeLayout) v.findViewById(R.id.normal_layout);

            // below for barcode Or Qrcodes
            img_barcode1 = (ImageView) v.findViewById(R.id.img_barcode1);
            img_barcode_scanfirst = (ImageView) v.findViewById(R.id.img_barcode_scanfirst);
            img_barcode_scansecond = (ImageView) v.findViewById(R.id.img_barcode_scansecond);

            card_view = (CardView) v.findViewById(R.id.card_view);
            txt_scan_first = (TextView) v.findViewById(R.id.txt_scan_first);
            txt_scan_second = (TextView) v.findViewById(R.id.txt_scan_second);
            lvForAll = (LinearLayout) v.findViewById(R.id.lvForAll);
            lvForBunning = (LinearLayout) v.findViewById(R.id.lvForBunning);

            img_card1 = (ImageView) v.findViewById(R.id.img_card1);
            txt_pin = (TextView) v.findViewById(R.id.txt_pin);
            txt_price = (TextView) v.findViewById(R.id.txt_price);
            txt_no = (TextView) v.findViewById(R.id.txt_no);
            copy_number_layout = (LinearLayout) v.findViewById(R.id.copy_number_layout);

            btn_archive1 = (LinearLayout) v.findViewById(R.id.btn_archive1);
            btn_archive2 = (LinearLayout) v.findViewById(R.id.btn_archive2);

            btn_unarchive1 = (LinearLayout) v.findViewById(R.id.btn_unarchive1);
            btn_unarchive2 = (LinearLayout) v.findViewById(R.id.btn_unarchive2);

            txt_archive1 = (TextView) v.findViewById(R.id.txt_archive1);
            txt_archive2 = (TextView) v.findViewById(R.id.txt_archive2);

            img_archive1 = (ImageView) v.findViewById(R.id.img_archive1);
            img_archive2 = (ImageView) v.findViewById(R.id.img_archive2);

            txt_unarchive1 = (TextView) v.findViewById(R.id.txt_unarchive1);
            txt_unarchive2 = (TextView) v.findViewById(R.id.txt_unarchive2);

            lv_pin = (LinearLayout) v.findViewById(R.id.lv_pin);
            tv_codetext = (TextView) v.findViewById(R.id.tv_codetext);
            txt_issuedate = (TextView) v.findViewById(R.id.txt_issuedate);

            // onclick for Archive button
            btn_archive1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each handler in this constructor follows the same steps: it does nothing
                    // without a listener, takes getAdapterPosition at tap time, drops the tap when
                    // that is NO_POSITION (the row was removed or layout is pending), then passes
                    // the current list item with its fixed tag.
                    if (listener != null) {
                        int position = MyEcardHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_archive1", view);
                        }
                    }
                }
            });

            // onclick for Archive button
            btn_archive2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = MyEcardHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_archive2", view);
                        }
                    }
                }
            });

            // onclick for unArchive button
            btn_unarchive1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = MyEcardHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_unarchive1", view);
                        }
                    }
                }
            });

            // onclick for unArchive button
            btn_unarchive2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = MyEcardHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_unarchive2", view);
                        }
                    }
                }
            });

            // onclick for copy number
            copy_number_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = MyEcardHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "copy_number_layout", view);
                        }
                    }
                }
            });

            // onclick for check balance
            btn_chk_balance1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = MyEcardHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_chk_balance1", view);
                        }
                    }
                }
            });

            // onclick for check balance
            btn_chk_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = MyEcardHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_chk_balance", view);
                        }
                    }
                }
            });
            // onBindViewHolder calls bind, which replaces this handler, so this version only
            // applies before a holder's first bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = MyEcardHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "Cell", view);
                        }
                    }
                }
            });

            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = MyEcardHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_download", view);
                        }
                    }
                }
            });
        }

        /**
         * Captures item and possition at bind time, so a cell tap reports the row as it was when
         * bound, even if rows have moved since without a rebind. The listener passed in is called
         * without a null check, so it must be non-null when a cell is tapped.
         */
        public void bind(final EgiftCardPojo item, final OnItemClickListener listener, final int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell", v);
                }
            });
        }
    }
}
