/*
 * Binds a list of e-gift card records to RecyclerView rows and reports taps on row controls to one
 * listener. onCreateViewHolder inflates a row and, when no context was given, adopts the parent's.
 * Each MyEcardHolder finds its views, tints them with site colours from Singleton1 and wires click
 * handlers that look up the tapped card by adapter position. onBindViewHolder picks a plain or a
 * barcode layout per card, loads code images with Picasso from a master URL with a fallback to a
 * saved site URL, and formats number, PIN and price text.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the card list and listener shared by every holder; a context is needed at bind time to
 * read string resources and SharedPreferences.
 */
public class MyEcardAdapterHome extends RecyclerView.Adapter<MyEcardAdapterHome.MyEcardHolder> {

    /**
     * The list reference is kept as passed in, not copied, so the caller's edits show up here; the
     * caller must notify the adapter after changing it. Both binding and click handlers index into
     * it by position.
     */
    private List<EgiftCardPojo> EgiftCardList;
    /**
     * Read by the holders' click handlers each time a tap happens, so a listener swapped in later
     * through setListener applies to rows that already exist.
     */
    private OnItemClickListener listener;


    /**
     * May start as null; onCreateViewHolder fills it from the parent, which RecyclerView always
     * calls before binding a holder it created.
     */
    private Context context;

    /**
     * Leaves the context null, so it is taken from the first parent RecyclerView when a row is
     * inflated.
     */
    public MyEcardAdapterHome(List<EgiftCardPojo> EgiftCardList, OnItemClickListener listener) {
        this.context = null;
        this.listener = listener;
        this.EgiftCardList = EgiftCardList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Takes the context from an Activity; the status string is not kept by this constructor.
     */
    public MyEcardAdapterHome(Activity activity, ArrayList<EgiftCardPojo> mArrayCards, String stringStatus, OnItemClickListener listener) {
        this.context = activity;
        this.listener = listener;
        this.EgiftCardList = mArrayCards;
    }

    /**
     * Same as the Activity overload, but takes a FragmentActivity, which also serves as the
     * context.
     */
    public MyEcardAdapterHome(FragmentActivity activity, ArrayList<EgiftCardPojo> mArrayCards, String stringStatus, OnItemClickListener listener) {
        context = activity;
        this.listener = listener;
        this.EgiftCardList = mArrayCards;
    }

    /**
     * Uses the given context directly, so no parent lookup is needed at inflate time.
     */
    public MyEcardAdapterHome(Context context, List<EgiftCardPojo> EgiftCardList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.EgiftCardList = EgiftCardList;
    }


    /**
     * Receives the tapped card, its adapter position, a key naming the tapped view (for example
     * "copy_number_layout" or "Cell"), and the view itself, so one callback can handle every
     * control in the row.
     */
    public interface OnItemClickListener {
        void onItemClick(EgiftCardPojo item, int position, String key, View v);
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public MyEcardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_ecard_cell_home, parent, false);

        // Only fills the context when no constructor set it, so a context passed in is never
        // replaced.
        if (context == null) {
            context = parent.getContext();
        }

        return new MyEcardHolder(view);
    }

    /**
     * Caches every view of one row so binding does not search the layout again, and sets up click
     * handlers once per holder rather than once per bind.
     */
    public class MyEcardHolder extends RecyclerView.ViewHolder {

        public TextView txt_order_title;
        public TextView txt_pin;
        public TextView txt_price;
        public ImageView img_card;
        public ImageView img_card1;
        public ImageView img_barcode1, img_barcode_scanfirst, img_barcode_scansecond;
        public TextView btn_download;
        public TextView btn_chk_balance;
        public TextView btn_chk_balance1, txt_instore_no;
        public TextView txt_no, txt_scan_first, txt_scan_second, tv_codetext;
        public CardView card_view;
        /**
         * Two alternative row layouts; onBindViewHolder shows exactly one of them, depending on
         * the card's item type.
         */
        public RelativeLayout barcode_layout, normal_layout;
        public LinearLayout btn_archive1;
        public LinearLayout btn_archive2;
        public LinearLayout btn_unarchive1;
        public LinearLayout btn_unarchive2;
        public ImageView img_archive1;
        public ImageView img_archive2;
        public TextView txt_archive1;
        public TextView txt_archive2;
        public TextView txt_unarchive1;
        public TextView txt_unarchive2;

        /**
         * lvForAll and lvForBunning are alternative code areas: the second one is shown only for
         * ecard id "23", which carries two code images.
         */
        public LinearLayout lvForAll, lvForBunning, lv_cardnumberchange_home;
        public LinearLayout copy_number_layout;
        public LinearLayout copy_pinnumber_layout;
        public LinearLayout lv_instoreno;
        public LinearLayout lv_pin;

        public TextView txt_issuedate;
        public TextView txt_view_details_fornormal;
        public TextView txt_view_details_forbarcode;

        public MyEcardHolder(View itemView) {
            super(itemView);

            txt_order_title = itemView.findViewById(R.id.txt_order_title);
            btn_download = itemView.findViewById(R.id.btn_download);
            img_card = itemView.findViewById(R.id.img_card);
            barcode_layout = itemView.findViewById(R.id.barcode_layout);
            normal_layout = itemView.findViewById(R.id.normal_layout);
            img_barcode1 = itemView.findViewById(R.id.img_barcode1);
            img_barcode_scanfirst = itemView.findViewById(R.id.img_barcode_scanfirst);
            img_barcode_scansecond = itemView.findViewById(R.id.img_barcode_scansecond);
            card_view = itemView.findViewById(R.id.card_view);
            txt_scan_first = itemView.findViewById(R.id.txt_scan_first);
            txt_scan_second = itemView.findViewById(R.id.txt_scan_second);
            lvForAll = itemView.findViewById(R.id.lvForAll);
            lvForBunning = itemView.findViewById(R.id.lvForBunning);
            img_card1 = itemView.findViewById(R.id.img_card1);
            txt_pin = itemView.findViewById(R.id.txt_pin);
            txt_price = itemView.findViewById(R.id.txt_price);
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

            // Spaces are removed before parsing because Color.parseColor throws
            // IllegalArgumentException on a string it cannot read.
            txt_view_details_forbarcode.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            txt_view_details_fornormal.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            txt_price.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));


            // Each handler below follows the same pattern: skip when no listener is set, ask for
            // the live adapter position, and pass the card at that position with a fixed key
            // string.
            copy_number_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION while the row is being removed or
                        // is not yet laid out; checking it keeps EgiftCardList.get from being
                        // called with -1.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "copy_number_layout", v);
                        }
                    }
                }
            });



            copy_pinnumber_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "copy_pinnumber_layout", v);
                        }
                    }
                }
            });

            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "btn_download", v);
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
                            listener.onItemClick(EgiftCardList.get(position), position, "txt_view_details_fornormal", view);

                        }
                    }
                }
            });

            txt_view_details_forbarcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "txt_view_details_forbarcode", view);

                        }
                    }
                }
            });

            // Whole-row tap reporting the key "Cell"; bind later sets its own listener on
            // itemView, which replaces this one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(position), position, "Cell", v);
                        }
                    }
                }
            });
        }

        /**
         * Replaces the itemView click listener with one that captures the item and position at
         * bind time, so a row tap reports those values rather than the live adapter position; it
         * calls the listener without a null check.
         */
        public void bind(EgiftCardPojo item, final OnItemClickListener listener, int possition) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, possition, "Cell", v);
                }

            });
        }


    }

    @Override
    public void onBindViewHolder(@NonNull MyEcardHolder holder, int position) {

        // The card drives every view below; the holder may show an earlier card's data, so each
        // branch sets both visible and hidden states.
        EgiftCardPojo item_EgiftCard = EgiftCardList.get(position);

        holder.txt_order_title.setText(item_EgiftCard.getEcard_name());

        String item_tmpMyEcardBarcodestatus = item_EgiftCard.getMy_ecard_barcodetype();
        // Exactly "QRCODE" gives the QR label; any other value, including an empty one, gives the
        // barcode label.
        if (item_tmpMyEcardBarcodestatus.equals("QRCODE")) {
            holder.tv_codetext.setText("Qrcode :");
            Log1.i("Myy MyEcardActivity ", "for Qrcode = " + item_EgiftCard.getMy_ecard_barcodetype());

        } else {
            holder.tv_codetext.setText("Barcode : ");

            Log1.i("Myy MyEcardActivity ", "for Barcode = " + item_EgiftCard.getMy_ecard_barcodetype());
        }

        String item_tmpMyEcardItemtype = item_EgiftCard.getMy_ecard_item_type();
        // Item type "0" shows the plain layout; any other value shows the barcode layout and runs
        // all the image and text setup below. In both cases the download button is hidden.
        if (item_tmpMyEcardItemtype.equals("0")) {

            holder.btn_download.setVisibility(View.GONE);

            // INVISIBLE rather than GONE keeps the hidden layout's space, so both layouts keep
            // sharing the same area of the card.
            holder.barcode_layout.setVisibility(View.INVISIBLE);
            holder.normal_layout.setVisibility(View.VISIBLE);

        } else {

            holder.btn_download.setVisibility(View.GONE);

            holder.barcode_layout.setVisibility(View.VISIBLE);
            holder.normal_layout.setVisibility(View.INVISIBLE);

            // Primary code image URL from the master API base, for example sku "ABC" gives
            // "<master>/upload/qrcode/ABC.png".
            String url_str1 = context.getString(R.string.api_master_url) + "/upload/qrcode/" + item_EgiftCard.getEcard_sku() + ".png";

            // The site URL comes from the login details preferences file and defaults to empty
            // when it was never saved; it is the base for each fallback image URL.
            SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
            String item_tmpSITE_URL = prefs.getString(context.getString(R.string.SITE_URL), "");
            Log1.i("Myy MyEcardAdapter1 ", "Barcode/Qrcode image name = " + item_EgiftCard.getEcard_sku());

            Log1.i("Myy MyEcardAdapter1 ", "Barcode/Qrcode image url = " + url_str1);
            Log1.i("Myy MyEcardAdapter1 ", "SITE_URL = " + item_tmpSITE_URL);


            // Fallback for the primary code image, tried in onError below when the master URL
            // fails.
            String siteconfiginstoreurl = item_tmpSITE_URL + "/upload/qrcode/" + item_EgiftCard.getEcard_sku() + ".png";

            String instorecode_str = context.getString(R.string.api_master_url) + "/upload/qrcode/" + item_EgiftCard.getCardNumber2() + ".png";
            String instorecode_str_siteconfig = item_tmpSITE_URL + "/upload/qrcode/" + item_EgiftCard.getCardNumber2() + ".png";


            //Condition for 23 - bunning card with two instore qr code
            if (item_EgiftCard.getEcard_id().equals("23")) {

                Log1.i("Myy MyEcardAdapterHome ", "item_tmpEcardId two barcode for Bunning Ecard = " + item_EgiftCard.getEcard_id());

                holder.lvForAll.setVisibility(View.GONE);
                holder.lvForBunning.setVisibility(View.VISIBLE);

                // The text under each image matches it: the first shows card number 2, the second
                // the sku.
                holder.txt_scan_first.setText(item_EgiftCard.getCardNumber2());
                holder.txt_scan_second.setText(item_EgiftCard.getEcard_sku());

                String url_str_scanfirst = context.getString(R.string.api_master_url) + "/upload/qrcode/" + item_EgiftCard.getCardNumber2() + ".png";

                Log1.i("Myy CouponDisplayActivity1 ", "image url_str_scanfirst = " + url_str_scanfirst);

                String url_str_scanfirst_siteconfig = item_tmpSITE_URL + "/upload/qrcode/" + item_EgiftCard.getCardNumber2() + ".png";

                // Falls back to the site URL when the master URL has no image
                Picasso.get()
                        .load(url_str_scanfirst)
                        .into(holder.img_barcode_scanfirst, new Callback() {
                            @Override
                            public void onSuccess() {
                                // On success the same URL is requested again and the view is made
                                // visible, undoing a GONE left by an earlier failed bind of this
                                // holder.
                                Picasso.get()
                                        .load(url_str_scanfirst)
                                        .into(holder.img_barcode_scanfirst);

                                Log1.i("Myy MyEcardAdapterHome ", "image is already filled - img_barcode_scanfirst");
                                holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {

                                // The fallback is loaded without a callback, so its outcome is
                                // only checked by the delayed drawable test below.
                                Picasso.get()
                                        .load(url_str_scanfirst_siteconfig)
                                        .into(holder.img_barcode_scanfirst);

                                Log1.i("Myy MyEcardAdapterHome ", "image is empty, take from siteconfig");
                                Log1.i("Myy MyEcardAdapterHome ", "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + url_str_scanfirst_siteconfig);

                                // Hide the image if the fallback has not loaded after a second
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (holder.img_barcode_scanfirst.getDrawable() == null) {
                                            Log1.i("Myy MyEcardAdapterHome ", "img_barcode_scanfirst image not loaded yet - hide img_barcode_scanfirst");
                                            holder.img_barcode_scanfirst.setVisibility(View.GONE);
                                        } else {
                                            Log1.i("Myy MyEcardAdapterHome ", "img_barcode_scanfirst image is loaded - show img_barcode_scanfirst");
                                            holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }, 1000);


                            }
                        });




                String url_str_scansecond = context.getString(R.string.api_master_url) + "/upload/qrcode/" + item_EgiftCard.getEcard_sku() + ".png";
                Log1.i("Myy CouponDisplayActivity1 ", "image url_str_scansecond = " + url_str_scansecond);

                String url_str_scansecond_siteconfig = item_tmpSITE_URL + "/upload/qrcode/" + item_EgiftCard.getEcard_sku() + ".png";

                // Second code image, same fallback steps as the first but keyed by the sku.
                Picasso.get()
                        .load(url_str_scansecond)
                        .into(holder.img_barcode_scansecond, new Callback() {
                            @Override
                            public void onSuccess() {

                                Picasso.get()
                                        .load(url_str_scansecond)
                                        .into(holder.img_barcode_scansecond);

                                Log1.i("Myy MyEcardAdapterHome ", "image is already filled - img_barcode_scansecond");

                                holder.img_barcode_scansecond.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onError(Exception e) {

                                Picasso.get()
                                        .load(url_str_scansecond_siteconfig)
                                        .into(holder.img_barcode_scansecond);

                                Log1.i("Myy MyEcardAdapterHome ", "image is empty, take from siteconfig");
                                Log1.i("Myy MyEcardAdapterHome ", "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = " + url_str_scansecond_siteconfig);


                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (holder.img_barcode_scansecond.getDrawable() == null) {
                                            Log1.i("Myy MyEcardAdapterHome ", "img_barcode_scansecond image not loaded yet - hide img_barcode_scansecond");
                                            holder.img_barcode_scansecond.setVisibility(View.GONE);
                                        } else {
                                            Log1.i("Myy MyEcardAdapterHome ", "img_barcode_scansecond image is loaded - show img_barcode_scansecond");
                                            holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }, 1000);


                            }
                        });


            } else {

                Log1.i("Myy MyEcardAdapterHome ", "item_tmpEcardId one barcode for rest of all = " + item_EgiftCard.getEcard_id());

                // The single-image area is used, so the two-image area is removed from layout.
                holder.lvForAll.setVisibility(View.VISIBLE);
                holder.lvForBunning.setVisibility(View.GONE);


            }

            // Primary code image for every barcode-layout card, including id "23": master URL
            // first, site URL on error, then the 1000 ms visibility check.
            Picasso.get()
                    .load(url_str1)
                    .into(holder.img_barcode1, new Callback() {
                        @Override
                        public void onSuccess() {

                            Picasso.get()
                                    .load(url_str1)
                                    .into(holder.img_barcode1);

                            Log1.i("Myy MyEcardAdapterHome ", "image is already filled - img_barcode1");

                            holder.img_barcode1.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onError(Exception e) {
                            Picasso.get()
                                    .load(siteconfiginstoreurl)
                                    .into(holder.img_barcode1);

                            Log1.i("Myy MyEcardAdapterHome ", "image is empty, take from siteconfig");
                            Log1.i("Myy MyEcardAdapterHome ", "image is empty, take from siteconfig and new imageurl = " + siteconfiginstoreurl);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (holder.img_barcode1.getDrawable() == null) {
                                        Log1.i("Myy MyEcardAdapterHome ", "image not loaded yet - hide img_barcode1");
                                        holder.img_barcode1.setVisibility(View.GONE);
                                    } else {
                                        Log1.i("Myy MyEcardAdapterHome ", "image is loaded - show img_barcode1");
                                        holder.img_barcode1.setVisibility(View.VISIBLE);
                                    }


                                }
                            }, 1000);

                        }
                    });


            // Both branches show the sku with all whitespace removed, for example "1234 5678"
            // becomes "12345678"; only the log differs. The text is set once more at the end of
            // the method.
            if (item_EgiftCard.getCardNumber2() == null || item_EgiftCard.getCardNumber2().equals("")) {

                String str_no = item_EgiftCard.getEcard_sku();
                String strNoWhiteSpace1 = str_no.replaceAll("\\s", "");
                holder.txt_no.setText(strNoWhiteSpace1);

                Log1.i("Myy inside MyEcardAdapterHome ", "for only one cardNumber1");
            } else {
                String str_no = item_EgiftCard.getEcard_sku();
                String strNoWhiteSpace1 = str_no.replaceAll("\\s", "");
                holder.txt_no.setText(strNoWhiteSpace1);
                Log1.i("Myy inside MyEcardAdapterHome ", "for two cardNumber2");
            }


            // A null or empty status hides the whole PIN row; otherwise the status text is shown
            // as the PIN.
            if (item_EgiftCard.getEcard_status() == null || item_EgiftCard.getEcard_status().equals("")) {
                holder.lv_pin.setVisibility(View.GONE);
            } else {
                holder.txt_pin.setText(item_EgiftCard.getEcard_status());
                holder.lv_pin.setVisibility(View.VISIBLE);
            }

            Log1.i("Myy MyEcardAdapterHome ", "txt_no = " + item_EgiftCard.getEcard_sku());
            Log1.i("Myy MyEcardAdapterHome ", "txt_pin = [hidden]");
            Log1.i("Myy MyEcardAdapterHome ", "getMy_ecard_item_link = " + item_EgiftCard.getMy_ecard_item_link());

            Log1.i("Myy MyEcardAdapterHome ", "cardNumber1 = " + item_EgiftCard.getEcard_sku());
            Log1.i("Myy MyEcardAdapterHome ", "cardNumber2 = " + item_EgiftCard.getCardNumber2());
            Log1.i("Myy MyEcardAdapterHome ", "pinNumber = [hidden]");


            Log1.i("Myy MyEcardAdapterHome ", "txt_price in int = " + item_EgiftCard.getEcard_price());

            // A price that already has a decimal point is shown as is, so "12.5" becomes "$12.5";
            // one without gets ".00" added, so "12" becomes "$12.00".
            if (item_EgiftCard.getEcard_price().contains(".")) {

                holder.txt_price.setText("$" + item_EgiftCard.getEcard_price());

                Log1.i("Myy MyEcardAdapterHome ", "txt_price in float");

            } else {

                holder.txt_price.setText("$" + item_EgiftCard.getEcard_price() + ".00");

                Log1.i("Myy MyEcardAdapterHome ", "txt_price in int");
            }


        }


        // Card artwork URL, built for every card whichever layout is shown.
        String imgurl = context.getString(R.string.api_master_url) + "/upload/ecards/" + item_EgiftCard.getEcard_image();


        // Both card image views get the same image; the placeholder shows while loading and the
        // same drawable is used if the load fails, so neither view keeps a recycled card's image.
        Picasso.get()
                .load(imgurl)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_card);


        Picasso.get()
                .load(imgurl)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_card1);


        // Runs after the constructor's handlers were set, so its row listener is the one in effect
        // for this bind.
        holder.bind(EgiftCardList.get(position), listener, position);


        // Every id other than "3", including null or empty, sets the number row to horizontal; for
        // "3" the orientation is not set here and the layout's current value stays.
        if (item_EgiftCard.getEcard_id() == null || item_EgiftCard.getEcard_id().equals("") || !item_EgiftCard.getEcard_id().equals("3")) {
            Log1.i("Myy MyEcardAdapterHome ", "no changelayout, as it is for default all card");

            holder.lv_cardnumberchange_home.setOrientation(LinearLayout.HORIZONTAL);

        } else {
            Log1.i("Myy MyEcardAdapterHome ", "changelayout, put card number below when coles card=3");
        }


        // Runs for every card, whatever the item type: a non-empty card number 2 that is not "23"
        // shows the in-store number row; otherwise that row is hidden. Either way txt_no is set
        // again to the sku without whitespace.
        if (item_EgiftCard.getCardNumber2() != null && !item_EgiftCard.getCardNumber2().equals("") && !item_EgiftCard.getCardNumber2().equals("23")) {

            String str_no = item_EgiftCard.getEcard_sku();
            String strNoWhiteSpace1 = str_no.replaceAll("\\s", "");
            holder.txt_no.setText(strNoWhiteSpace1);

            holder.lv_instoreno.setVisibility(View.VISIBLE);
            holder.txt_instore_no.setText(item_EgiftCard.getCardNumber2());

            Log1.i("Myy MyEcardAdapterArchive ", "for instoreno = " + item_EgiftCard.getCardNumber2());


            Log1.i("Myy MyEcardAdapterArchive ", "for two cardNumber2");
        } else {

            String str_no = item_EgiftCard.getEcard_sku();
            String strNoWhiteSpace1 = str_no.replaceAll("\\s", "");
            holder.txt_no.setText(strNoWhiteSpace1);

            holder.lv_instoreno.setVisibility(View.GONE);


            Log1.i("Myy MyEcardAdapterArchive ", "for only one cardNumber1");
        }


    }

    @Override
    public int getItemCount() {
        // Rows follow the list size directly, so an empty list shows no rows.
        return EgiftCardList.size();
    }



}
