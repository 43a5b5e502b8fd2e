/*
 * Binds a list of e-gift card records to RecyclerView rows that all use one layout, and picks per
 * record which of three detail panels to show before filling its text, card artwork and scannable
 * code images. onBindViewHolder reads a display flag and a fallback host from the login-detail
 * SharedPreferences and reads server paths from string resources, so it relies on the Context
 * stored by the three-argument constructor. Code images are fetched first from the api_master_url
 * host and, if that fails, from the SITE_URL host, with a one-second check that hides an image
 * that is still empty. Each row's click targets are wired once in the holder and report the
 * current item, its position and an action string to the adapter's OnItemClickListener.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift;

import static android.content.Context.MODE_PRIVATE;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows never differ by view type: every position inflates the same layout, and all variation
 * between cards comes from toggling visibility and text inside onBindViewHolder.
 */
public class MyEcardAdapterSendgift extends RecyclerView.Adapter<MyEcardAdapterSendgift.MyEcardHolder> {

    /**
     * Only the three-argument constructor sets this; onBindViewHolder reads preferences and string
     * resources through it on every bind.
     */
    private Context context = null;
    /**
     * Held by reference, not copied, so getItemCount and the click handlers see whatever the
     * caller's list holds at that moment.
     */
    private List<EgiftCardPojo> EgiftCardList;
    /**
     * The holder's listeners read this field at click time instead of capturing it per row, so
     * setListener also redirects clicks on rows already on screen, and a null listener turns every
     * click into a no-op.
     */
    private OnItemClickListener listener;

    /**
     * Stores only the list and the listener, so context stays null with this constructor.
     */
    public MyEcardAdapterSendgift(List<EgiftCardPojo> categoryList, OnItemClickListener listener) {
        this.listener = listener;
        this.EgiftCardList = categoryList;
    }


    public MyEcardAdapterSendgift(Context ctx, List<EgiftCardPojo> categoryList, OnItemClickListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.EgiftCardList = categoryList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Despite its name, the second argument is RecyclerView's view type and is ignored; the layout
     * is inflated with attachToRoot false because the RecyclerView attaches the row itself.
     */
    @Override
    public MyEcardHolder onCreateViewHolder(ViewGroup vh, int position) {
        View view = LayoutInflater.from(vh.getContext())
                .inflate(R.layout.fragment_my_ecard_adapter_sendgift, vh, false);
        return new MyEcardHolder(view);
    }

    /**
     * Holders are reused for other positions, so each view whose text or visibility differs
     * between cards is set again here, in this order: resend row, title and artwork, item-type
     * panel, card number and PIN rows, issue date, expiry, code label, then code images.
     */
    @Override
    public void onBindViewHolder(MyEcardHolder holder, int pos) {

        final EgiftCardPojo egiftCard = EgiftCardList.get(pos);

        SharedPreferences sharedPreferences;
        // The preferences are opened again on every bind, and the same object supplies SITE_URL
        // further down.
        sharedPreferences = context.getSharedPreferences(context.getString(R.string.login_detail), MODE_PRIVATE);
        String show_resendgiftcard = sharedPreferences.getString(context.getString(R.string.show_resendgiftcard), "");
        Log1.i("Myy ", "MyEcardAdapterSendgift show_resendgiftcard = " + show_resendgiftcard);

        // Only the exact lowercase string "true" shows the resend row and its divider; a missing
        // key yields the default and hides both.
        if(show_resendgiftcard.equals("true")){
            Log1.i("Myy ", "MyEcardAdapterSendgift show_resendgiftcard setVisibility = visible");
            holder.lvSendGift3.setVisibility(VISIBLE);
            holder.view_horizoneabovelvSendGift3.setVisibility(VISIBLE);
        }else{
            Log1.i("Myy ", "MyEcardAdapterSendgift show_resendgiftcard setVisibility = gone");
            holder.lvSendGift3.setVisibility(GONE);
            holder.view_horizoneabovelvSendGift3.setVisibility(GONE);

        }

        holder.txt_order_title.setText(egiftCard.getEcard_name());

        // The artwork URL is the api_master_url string resource, then "/upload/ecards/", then the
        // stored image name; while loading or on error Picasso shows img_not_available instead.
        String url_str_background = context.getString(R.string.api_master_url) + "/upload/ecards/" + egiftCard.getEcard_image();
        Picasso.get().load(url_str_background)
                .placeholder(R.drawable.img_not_available)
                .error(R.drawable.img_not_available)
                .into(holder.img_card_main);

        // Item type selects the panel: "0" shows normal_layout alone, "3" shows itemtype3_layout,
        // and any other value shows barcode_layout together with the copy row and its divider.
        if (egiftCard.getMy_ecard_item_type().equals("0")) {
            holder.barcode_layout.setVisibility(GONE);
            holder.itemtype3_layout.setVisibility(GONE);
            holder.normal_layout.setVisibility(VISIBLE);
            holder.copy_layout_showhide.setVisibility(GONE);
            holder.view_horizoneabovecopy.setVisibility(GONE);
        }else if (egiftCard.getMy_ecard_item_type().equals("3")) {
            Log1.i("Myy ", "MyEcardAdapterArchive else if itemttype=3 egiftCard.getMy_ecard_item_type() = " + egiftCard.getMy_ecard_item_type());
            holder.itemtype3_layout.setVisibility(VISIBLE);
            holder.barcode_layout.setVisibility(GONE);
            holder.normal_layout.setVisibility(GONE);
            holder.btn_copycard.setVisibility(GONE);
            holder.btn_copypan.setVisibility(VISIBLE);

            // The four identifier rows share one rule: a non-null, non-empty value is shown and
            // its row made visible; otherwise the text reads "N/A" and the row's visibility is
            // left as it was. The PIN text here comes from the card's status value.
            if (egiftCard.getEcard_status() != null && !egiftCard.getEcard_status().equals("")) {
                holder.txt_pin_itemtype3.setText(egiftCard.getEcard_status());
                holder.lv_pin_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_pin_itemtype3.setText("N/A");
            }
            if (egiftCard.getVsn() != null && !egiftCard.getVsn().equals("")) {
                holder.txt_vsn_itemtype3.setText(egiftCard.getVsn());
                holder.lv_vsn_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_vsn_itemtype3.setText("N/A");
            }
            if (egiftCard.getPan() != null && !egiftCard.getPan().equals("")) {
                holder.txt_pan_itemtype3.setText(egiftCard.getPan());
                holder.lv_pan_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_pan_itemtype3.setText("N/A");
            }
            if (egiftCard.getSnb() != null && !egiftCard.getSnb().equals("")) {
                holder.txt_snb_itemtype3.setText(egiftCard.getSnb());
                holder.lv_snb_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_snb_itemtype3.setText("N/A");
            }

            // Both price fields are logged, but only getEcard_price is displayed below, as "$ "
            // plus the stored text, so "25" becomes "$ 25".
            Log1.i("Myy ", "txt_cardvalue_itemtype3 Card Value1 = " + egiftCard.getEcard_price());
            Log1.i("Myy ", "txt_cardvalue_itemtype3 Card Value2 = " + egiftCard.getMy_ecard_price());

            if (egiftCard.getEcard_price() != null && !egiftCard.getEcard_price().equals("")) {
                holder.txt_cardvalue_itemtype3.setText("$ " + egiftCard.getEcard_price());
                holder.lv_cardvalue_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cardvalue_itemtype3.setText("N/A");
            }


            Log1.i("Myy MyEcardAdapterArchive ", "for item_tmpInsurancedate = " + egiftCard.getMy_ecard_date());
            // On a parse failure the exception is only logged, and the issue-date text keeps
            // whatever it already held; the row is still made visible because that call sits after
            // the try block.
            if (egiftCard.getMy_ecard_date() != null && !egiftCard.getMy_ecard_date().equals("")) {
                try {
                    String item_tmpInsuranceDate = egiftCard.getMy_ecard_date();
                    // Parses a stored "yyyy-MM-dd HH:mm:ss" value and rewrites it as
                    // day/month/year with an AM/PM marker. " EST" is appended as text only; no
                    // time-zone conversion takes place. The input HH is the 24-hour field and the
                    // output hh is the 12-hour field.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date changeddate = simpleDateFormat.parse(item_tmpInsuranceDate);
                    Log1.i("Myy MyEcardAdapterArchive ", "for changeddate11 = " + changeddate);
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa");
                    Log1.i("Myy MyEcardAdapterArchive ", "for changeddate = " + simpleDateFormat1.format(changeddate));
                    holder.txt_issuedate_itemtype3.setText(simpleDateFormat1.format(changeddate) + " EST");
                } catch (Exception e) {
                    Log1.i("Myy MyEcardAdapterArchive ", "for changeddate Error = " + e);
                }
                holder.lv_issuedate_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_issuedate_itemtype3.setText("N/A");
            }

            // The literal text "null" counts as a missing value. Integer.parseInt throws
            // NumberFormatException on text such as "6.5" or " 6", and this method does not catch
            // it.
            if (egiftCard.getEcard_expmonth() != null && !egiftCard.getEcard_expmonth().equals("null") && !egiftCard.getEcard_expmonth().equals("")) {
                int totalMonths = Integer.parseInt(egiftCard.getEcard_expmonth());
                int year = totalMonths / 12;
                // For example, 30 months gives year 2 and month 6, printed "2 years, 6 months"; 24
                // gives "2 years"; 13 gives "1 years, 1 month". Java integer division truncates
                // toward zero, so -5 gives year 0 and falls into "no expiry".
                int month = totalMonths % 12;
                Log1.i("Myy MyEcardAdapterArchive ", "tv_ewallet_expiry egiftCard.getEcard_expmonth() = " + egiftCard.getEcard_expmonth());
                Log1.i("Myy MyEcardAdapterArchive ", "tv_ewallet_expiry years = " + year);
                Log1.i("Myy MyEcardAdapterArchive ", "tv_ewallet_expiry remainingMonths = " + month);
                // Zero prints "no expiry", and 1 to 11 print the months only, e.g. "6 months".
                if (year == 0 && totalMonths <= 0) {
                    holder.tv_ewallet_expiry_itemtype3.setText("no expiry");
                } else if (year == 0) {
                    holder.tv_ewallet_expiry_itemtype3.setText(month + (month == 1 ? " month" : " months"));
                } else if (month == 0) {
                    holder.tv_ewallet_expiry_itemtype3.setText(year + " years");
                } else if (month == 1) {
                    String str = year + " years" + ", " + month + " month";
                    holder.tv_ewallet_expiry_itemtype3.setText(str);
                } else {
                    String finalstrr = year + " years" + ", " + month + " months";
                    holder.tv_ewallet_expiry_itemtype3.setText(finalstrr);
                }
            } else {

                Log1.i("Myy MyEcardAdapterArchive ", "tv_ewallet_expiry else for Gifted and Archived or from Order");
                holder.tv_ewallet_expiry_itemtype3.setText("N/A");

            }

        }else {
            // Any item type other than "0" and "3" lands here: the barcode panel with the card
            // copy button, the copy row and its divider, while the PAN copy button is hidden.
            holder.barcode_layout.setVisibility(VISIBLE);
            holder.normal_layout.setVisibility(GONE);
            holder.itemtype3_layout.setVisibility(GONE);
            holder.btn_copycard.setVisibility(VISIBLE);
            holder.btn_copypan.setVisibility(GONE);

            holder.copy_layout_showhide.setVisibility(VISIBLE);
            holder.view_horizoneabovecopy.setVisibility(VISIBLE);
        }





            // img_card1 gets the same artwork URL as img_card_main, and this load runs for every
            // item type whichever panel is visible.
            Picasso.get().load(url_str_background)
                    .placeholder(R.drawable.img_not_available)
                    .error(R.drawable.img_not_available)
                    .into(holder.img_card1);

        // Only an ecard id of "3" keeps lv_cardnumberchange at its current orientation, and for it
        // nothing but a log line runs; every other id forces the orientation to horizontal.
        if (!egiftCard.getEcard_id().equals("") && egiftCard.getEcard_id() != null && egiftCard.getEcard_id().equals("3")) {
            Log1.i("Myy MyEcardAdapterSendgift ", "changelayout, put card number below when coles card=3");
        } else {
            Log1.i("Myy MyEcardAdapterSendgift ", "no changelayout, as it is for default all card");
            holder.lv_cardnumberchange.setOrientation(LinearLayout.HORIZONTAL);
        }

        // The in-store number row appears when cardNumber2 is non-empty and not "23". In both
        // branches txt_no shows the SKU, so the SKU is always the main number on screen.
        if (egiftCard.getCardNumber2() != null && !egiftCard.getCardNumber2().equals("") && !egiftCard.getCardNumber2().equals("23")) {

            holder.txt_no.setText(egiftCard.getEcard_sku());
            holder.lv_instoreno.setVisibility(VISIBLE);
            holder.txt_instore_no.setText(egiftCard.getCardNumber2());
            Log1.i("Myy MyEcardAdapterSendgift ", "for instoreno = " + egiftCard.getCardNumber2());
            Log1.i("Myy MyEcardAdapterSendgift ", "for two cardNumber2");

        } else {
            holder.txt_no.setText(egiftCard.getEcard_sku());
            holder.lv_instoreno.setVisibility(GONE);

            Log1.i("Myy MyEcardAdapterSendgift ", "for only one cardNumber1");
        }

        // Set on every bind as "$ " plus getEcard_price, with no empty check, and lv_cardvalue
        // itself is never toggled here.
        holder.txt_cardvalue.setText("$ " + egiftCard.getEcard_price());

        // As in the itemtype3 panel, the PIN text comes from the status field, but here an empty
        // status hides the PIN row instead of showing "N/A".
        if (egiftCard.getEcard_status() != null && !egiftCard.getEcard_status().equals("")) {
            holder.txt_pin.setText(egiftCard.getEcard_status());
            holder.lv_pin.setVisibility(View.VISIBLE);
        } else {
            holder.lv_pin.setVisibility(View.GONE);
        }

        Log1.i("Myy MyEcardAdapterSendgift ", "for item_tmpInsurancedate = " + egiftCard.getMy_ecard_date());
        // Repeats the itemtype3 parse-and-reformat, this time into txt_issuedate. A null or empty
        // date hides the whole row. Because no Locale is passed to SimpleDateFormat, a stored time
        // of 14:05:00 prints as 02:05:00 followed by the device locale's PM marker.
        if (egiftCard.getMy_ecard_date() != null && !egiftCard.getMy_ecard_date().equals("")) {
            try {
                String item_tmpInsuranceDate = egiftCard.getMy_ecard_date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date changeddate = simpleDateFormat.parse(item_tmpInsuranceDate);
                Log1.i("Myy MyEcardAdapterSendgift ", "for changeddate11 = " + changeddate);
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa");
                Log1.i("Myy MyEcardAdapterSendgift ", "for changeddate = " + simpleDateFormat1.format(changeddate));
                holder.txt_issuedate.setText(simpleDateFormat1.format(changeddate) + " EST");
            } catch (Exception e) {
                Log1.i("Myy MyEcardAdapterSendgift ", "for changeddate Error = " + e);
            }
            holder.lv_issuedate.setVisibility(View.VISIBLE);
        } else {
            holder.lv_issuedate.setVisibility(View.GONE);
        }

        // Same month-to-years rule as in the itemtype3 branch; when no month count is stored, the
        // expiry text reads N/A.
        if (egiftCard.getEcard_expmonth() != null && !egiftCard.getEcard_expmonth().equals("null") && !egiftCard.getEcard_expmonth().equals("")) {

            int totalMonths = Integer.parseInt(egiftCard.getEcard_expmonth());
            int year = totalMonths / 12;
            int month = totalMonths % 12;
            Log1.i("Myy MyEcardAdapterSendgift ", "tv_ewallet_expiry egiftCard.getEcard_expmonth() = " + egiftCard.getEcard_expmonth());
            Log1.i("Myy MyEcardAdapterSendgift ", "tv_ewallet_expiry years = " + year);
            Log1.i("Myy MyEcardAdapterSendgift ", "tv_ewallet_expiry remainingMonths = " + month);
            if (year == 0 && totalMonths <= 0) {
                holder.tv_ewallet_expiry.setText("no expiry");
            } else if (year == 0) {
                holder.tv_ewallet_expiry.setText(month + (month == 1 ? " month" : " months"));
            } else if (month == 0) {
                holder.tv_ewallet_expiry.setText(year + " years");
            } else if (month == 1) {
                String str = year + " years" + ", " + month + " month";
                holder.tv_ewallet_expiry.setText(str);
            } else {
                String finalstrr = year + " years" + ", " + month + " months";
                holder.tv_ewallet_expiry.setText(finalstrr);
            }
        } else {

            Log1.i("Myy MyEcardAdapterSendgift ", "tv_ewallet_expiry else for Gifted and Archived");
            holder.tv_ewallet_expiry.setText("N/A");
        }

        //for changes of QRCODE and BARCODE
        if (egiftCard.getMy_ecard_barcodetype().equals("QRCODE")) {
            // The comparison is exact and case-sensitive, so only "QRCODE" gets the QR label;
            // every other value, "qrcode" included, is labelled as a barcode.
            holder.tv_codetext.setText("Qrcode :");
            Log1.i("Myy MyEcardActivity ", "for Qrcode = " + egiftCard.getMy_ecard_barcodetype());

        } else {

            holder.tv_codetext.setText("Barcode : ");
            Log1.i("Myy MyEcardActivity ", "for Barcode = " + egiftCard.getMy_ecard_barcodetype());
        }


        // The single code image is named after the SKU: api_master_url + "/upload/qrcode/" + sku +
        // ".png". The variable text below holds the same path on the SITE_URL host and serves as
        // the fallback.
        String url_str1 = context.getString(R.string.api_master_url) + "/upload/qrcode/" + egiftCard.getEcard_sku() + ".png";

        // SITE_URL comes from the login-detail preferences, not from resources, so the fallback
        // host is whatever value was last stored under that key.
        String SITE_URL = sharedPreferences.getString(context.getString(R.string.SITE_URL), "");
        Log1.i("Myy MyEcardAdapter1 ", "Barcode/Qrcode image name = " + egiftCard.getEcard_sku());
        Log1.i("Myy MyEcardAdapter1 ", "Barcode/Qrcode image url = " + url_str1);
        Log1.i("Myy MyEcardAdapter1 ", "SITE_URL = " + SITE_URL);
        String text = SITE_URL + "/upload/qrcode/" + egiftCard.getEcard_sku() + ".png";

        String url1 = context.getString(R.string.api_master_url) + "/upload/qrcode/" + egiftCard.getCardNumber2() + ".png";
        String text1 = SITE_URL + "/upload/qrcode/" + egiftCard.getCardNumber2() + ".png";

        //Bunnning
        if (egiftCard.getEcard_id().equals("23")) {
            // Ecard id "23" swaps lvForAll for lvForBunning, which carries two codes, each with
            // its own caption and image: the first comes from cardNumber2 and the second from the
            // SKU.
            Log1.i("Myy MyEcardAdapter ", "item_tmpEcardId two barcode for Bunning Ecard = " + egiftCard.getEcard_id());

            holder.lvForAll.setVisibility(View.GONE);
            holder.lvForBunning.setVisibility(View.VISIBLE);

            holder.txt_scan_first.setText(egiftCard.getCardNumber2());
            holder.txt_scan_second.setText(egiftCard.getEcard_sku());

            // The same primary/fallback URL pair as the single code, but keyed by cardNumber2
            // instead of the SKU.
            String  url_str_scanfirst = context.getString(R.string.api_master_url)+"/upload/qrcode/"+egiftCard.getCardNumber2()+".png";
            Log1.i("Myy CouponDisplayActivity1 ", "image url_str_scanfirst = " + url_str_scanfirst);

            String  text_scanfirst = SITE_URL+"/upload/qrcode/"+egiftCard.getCardNumber2()+".png";

            // This is the primary attempt on the api_master_url host: onSuccess loads the same URL
            // once more into the view and makes it visible, while onError starts the SITE_URL
            // attempt.
            Picasso.get().load(url_str_scanfirst).into(holder.img_barcode_scanfirst, new Callback() {
                @Override
                public void onSuccess() {
                    Picasso.get().load(url_str_scanfirst).into(holder.img_barcode_scanfirst);
                    Log1.i("Myy MyEcardAdapterSendGift ", "image is already filled");
                    holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {

                    // The fallback's success callback only makes the view visible, and its failure
                    // callback does nothing, which leaves the hiding to the delayed check below.
                    Picasso.get().load(text_scanfirst).into(holder.img_barcode_scanfirst, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
                    Log1.i("Myy MyEcardAdapterSendGift ", "image is empty, take from siteconfig");
                    Log1.i("Myy MyEcardAdapterSendGift ", "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + text_scanfirst);

                    // The fallback load shows the image when it arrives. One second later the image
                    // is hidden if the view still has no drawable.
                    // Handler() binds to the looper of the thread running onError, and Picasso
                    // delivers callbacks on the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getDrawable is null only when neither attempt has set an image
                            // within the 1000 ms delay. A fallback that finishes later still calls
                            // setVisibility(VISIBLE) from its success callback, so the image can
                            // reappear after being hidden.
                            if (holder.img_barcode_scanfirst.getDrawable() == null) {
                                Log1.i("Myy MyEcardAdapterSendGift ", "img_barcode_scanfirst image not loaded yet");
                                holder.img_barcode_scanfirst.setVisibility(View.GONE);
                            } else {
                                Log1.i("Myy MyEcardAdapterSendGift ", "img_barcode_scanfirst image is loaded");
                                holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 1000);
                }
            });


            // The second code of the pair is keyed by the SKU, exactly like the single-code
            // url_str1 and text.
            String  url_str_scansecond = context.getString(R.string.api_master_url)+"/upload/qrcode/"+egiftCard.getEcard_sku()+".png";
            Log1.i("Myy CouponDisplayActivity1 ", "image url_str_scansecond = " + url_str_scansecond);
            String  text_scansecond = SITE_URL+"/upload/qrcode/"+egiftCard.getEcard_sku()+".png";

            // Follows the same flow as the first code: a primary load, a reload and show on
            // success, and on error a SITE_URL fallback with a one-second empty check.
            Picasso.get().load(url_str_scansecond).into(holder.img_barcode_scansecond, new Callback() {
                @Override
                public void onSuccess() {
                    Picasso.get().load(url_str_scansecond).into(holder.img_barcode_scansecond);
                    Log1.i("Myy MyEcardAdapter1 ", "image is already filled");
                    holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {

                    Picasso.get().load(text_scansecond).into(holder.img_barcode_scansecond, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
                    Log1.i("Myy MyEcardAdapterSendGift ", "image is empty, take from siteconfig");
                    Log1.i("Myy MyEcardAdapterSendGift ", "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = " + text_scansecond);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.img_barcode_scansecond.getDrawable() == null) {
                                Log1.i("Myy MyEcardAdapterSendGift ", "img_barcode_scansecond image not loaded yet");
                                holder.img_barcode_scansecond.setVisibility(View.GONE);
                            } else {
                                Log1.i("Myy MyEcardAdapterSendGift ", "img_barcode_scansecond image is loaded");
                                holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 1000);
                }
            });


        } else {
            // Every other id shows the single-code layout, and this branch leaves the two-code
            // images and captions untouched.
            Log1.i("Myy MyEcardAdapter ", "item_tmpEcardId one barcode for rest of all = " + egiftCard.getEcard_id());
            holder.lvForAll.setVisibility(View.VISIBLE);
            holder.lvForBunning.setVisibility(View.GONE);
        }


        // On failure, retry from the site URL and hide the image if it is still empty a second later
        Picasso.get().load(url_str1).into(holder.img_barcode1, new Callback() {
            @Override
            public void onSuccess() {
                // Runs once the primary load has already filled img_barcode1, so the second load
                // of the same URL and the visibility call happen on each successful bind.
                Picasso.get().load(url_str1).into(holder.img_barcode1);
                Log1.i("Myy MyEcardAdapterSendGift ", "image is already filled");
                holder.img_barcode1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {

                // text is the SKU image path on the SITE_URL host, built before the branch on
                // ecard id.
                Picasso.get().load(text).into(holder.img_barcode1, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.img_barcode1.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
                Log1.i("Myy MyEcardAdapterSendGift ", "image is empty, take from siteconfig");
                Log1.i("Myy MyEcardAdapterSendGift ", "image is empty, take from siteconfig and new imageurl = " + text);

                // The timer starts as soon as the fallback is queued, so the fallback has about
                // one second to deliver before the empty check runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // img_barcode1 is hidden only when neither load has set an image after one
                        // second; as with the two-code images, a later fallback success makes it
                        // visible again.
                        if (holder.img_barcode1.getDrawable() == null) {
                            Log1.i("Myy MyEcardAdapterSendGift ", "image not loaded yet");
                            holder.img_barcode1.setVisibility(View.GONE);
                        } else {
                            Log1.i("Myy MyEcardAdapterSendGift ", "image is loaded");
                            holder.img_barcode1.setVisibility(View.VISIBLE);
                        }
                    }
                }, 1000);
            }
        });
    }


    /**
     * Reports the list as currently held; changes to the caller's list reach the RecyclerView only
     * when it asks again, usually after a notify call.
     */
    @Override
    public int getItemCount() {
        return EgiftCardList.size();
    }


    /**
     * One callback serves every click in a row. It receives the bound record, the adapter position
     * at click time, an action string naming the tapped target (such as "btn_print", or "Cell" for
     * the row itself) and the whole row view.
     */
    public interface OnItemClickListener {

        void onItemClick(EgiftCardPojo egiftCard, int pos, String action, View view);

    }


    /**
     * As a non-static inner class, its click handlers read the adapter's current listener and
     * list. Child views are looked up and click listeners attached once, here, rather than in
     * onBindViewHolder, so they survive reuse and find the item by position when tapped.
     */
    public class MyEcardHolder extends RecyclerView.ViewHolder {


        public CardView card_view;

        public ImageView img_card;

        public TextView
                txt_order_title, txt_price, txt_no_text, txt_share;


        public LinearLayout btn_shop_online,
                btn_archive, btn_sendgift, btn_delete;

        public TextView txt_shopo_online, txt_archive, txt_sendgift, txt_saved, txt_delete, txt_resendgiftcard, txt_copycard, txt_copypin;

        public TextView btn_chk_balance;

        public ImageView img_archive1, img_archive2;
        public LinearLayout btn_archive2, btn_unarchive1, btn_unarchive2;
        public TextView txt_archive1, txt_archive2, txt_unarchive1, txt_unarchive2;

        public LinearLayout btn_archive1;
        public TextView btn_chk_balance1;
        public ImageView img_card_main;
        public ImageView img_card1;
        public LinearLayout barcode_layout;
        public LinearLayout normal_layout;

        public TextView txt_no;
        public LinearLayout lv_pin;
        public TextView txt_pin;
        public LinearLayout lv_instoreno;
        public TextView txt_instore_no;
        public LinearLayout lv_cardvalue;
        public TextView txt_cardvalue;
        public LinearLayout lv_issuedate;
        public TextView txt_issuedate;
        public TextView tv_ewallet_expiry;
        public ImageView img_barcode1, img_barcode_scanfirst, img_barcode_scansecond;
        public TextView tv_codetext;

        public LinearLayout lvForAll, lvForBunning;
        public TextView txt_scan_first, txt_scan_second;
        public LinearLayout lv_cardnumberchange, copy_number_layout, copy_pinnumber_layout, btn_share, lvOuterSendGift, lvSendGift1,  btn_download, lvSendGift1_2, btn_check_balance, lvSendGift2, btn_print, btn_sendto, copy_layout_showhide, lvSendGift3_1, btn_copycard, btn_copypan, lvSendGift3_2, btn_copypin
        , lvSendGift3, lvSendGift31,  btn_resendgiftcard;

        public TextView txt_download, txt_check_balance, txt_print,txt_sendto;
        public View view_horizoneabovecopy, view_horizoneabovelvSendGift3;


        public LinearLayout itemtype3_layout, lv_card_itemtype3, lv_pin_itemtype3, copy_pinnumber_layout_itemtype3, lv_vsn_itemtype3, copy_vsn_layout_itemtype3, lv_pan_itemtype3, copy_pan_layout_itemtype3, lv_snb_itemtype3, copy_snb_layout_itemtype3, lv_cardvalue_itemtype3, lv_issuedate_itemtype3,lv_ewallet_expiry_itemtype3, lvBalanceLayout_itemtype3;
        public TextView txt_pin_itemtype3, txt_vsn_itemtype3, txt_pan_itemtype3, txt_snb_itemtype3, txt_cardvalue_itemtype3, txt_issuedate_itemtype3, tv_ewallet_expiry_itemtype3, et_ewallet_balance_itemtype3;

        /**
         * Each lookup expects its id to exist in fragment_my_ecard_adapter_sendgift; a missing id
         * leaves the field null, and for a view that gets a click listener below, construction
         * then throws NullPointerException.
         */
        public MyEcardHolder(View itemView) {
            super(itemView);

            txt_order_title = (TextView) itemView.findViewById(R.id.txt_order_title);
            img_card_main = (ImageView) itemView.findViewById(R.id.img_card_main);

            img_card1 = (ImageView) itemView.findViewById(R.id.img_card1);
            barcode_layout = (LinearLayout) itemView.findViewById(R.id.barcode_layout);
            normal_layout = (LinearLayout) itemView.findViewById(R.id.normal_layout);
            txt_no = (TextView) itemView.findViewById(R.id.txt_no);
            lv_pin = (LinearLayout) itemView.findViewById(R.id.lv_pin);
            txt_pin = (TextView) itemView.findViewById(R.id.txt_pin);
            lv_instoreno = (LinearLayout) itemView.findViewById(R.id.lv_instoreno);
            txt_instore_no = (TextView) itemView.findViewById(R.id.txt_instore_no);
            lv_cardvalue = (LinearLayout) itemView.findViewById(R.id.lv_cardvalue);
            txt_cardvalue = (TextView) itemView.findViewById(R.id.txt_cardvalue);
            lv_issuedate = (LinearLayout) itemView.findViewById(R.id.lv_issuedate);
            txt_issuedate = (TextView) itemView.findViewById(R.id.txt_issuedate);
            tv_ewallet_expiry = (TextView) itemView.findViewById(R.id.tv_ewallet_expiry);
            img_barcode1 = (ImageView) itemView.findViewById(R.id.img_barcode1);
            img_barcode_scanfirst = (ImageView) itemView.findViewById(R.id.img_barcode_scanfirst);
            img_barcode_scansecond = (ImageView) itemView.findViewById(R.id.img_barcode_scansecond);
            tv_codetext = (TextView) itemView.findViewById(R.id.tv_codetext);
            lvForAll = (LinearLayout) itemView.findViewById(R.id.lvForAll);
            lvForBunning = (LinearLayout) itemView.findViewById(R.id.lvForBunning);
            txt_scan_first = (TextView) itemView.findViewById(R.id.txt_scan_first);
            txt_scan_second = (TextView) itemView.findViewById(R.id.txt_scan_second);
            lv_cardnumberchange = (LinearLayout) itemView.findViewById(R.id.lv_cardnumberchange);

            copy_number_layout = (LinearLayout) itemView.findViewById(R.id.copy_number_layout);
            copy_pinnumber_layout = (LinearLayout) itemView.findViewById(R.id.copy_pinnumber_layout);
            btn_share = (LinearLayout) itemView.findViewById(R.id.btn_share);
            lvOuterSendGift = (LinearLayout) itemView.findViewById(R.id.lvOuterSendGift);
            lvSendGift1 = (LinearLayout) itemView.findViewById(R.id.lvSendGift1);
            btn_download = (LinearLayout) itemView.findViewById(R.id.btn_download);

            txt_download= (TextView) itemView.findViewById(R.id.txt_download);

            lvSendGift1_2 = (LinearLayout) itemView.findViewById(R.id.lvSendGift1_2);
            btn_check_balance = (LinearLayout) itemView.findViewById(R.id.btn_check_balance);

            txt_check_balance= (TextView) itemView.findViewById(R.id.txt_check_balance);

            lvSendGift2 = (LinearLayout) itemView.findViewById(R.id.lvSendGift2);
            btn_print = (LinearLayout) itemView.findViewById(R.id.btn_print);
            txt_print= (TextView) itemView.findViewById(R.id.txt_print);
            btn_sendto = (LinearLayout) itemView.findViewById(R.id.btn_sendto);
            txt_sendto= (TextView) itemView.findViewById(R.id.txt_sendto);

            // The two dividers are held as plain View, so no cast is needed.
            view_horizoneabovecopy= itemView.findViewById(R.id.view_horizoneabovecopy);

            copy_layout_showhide = (LinearLayout) itemView.findViewById(R.id.copy_layout_showhide);
            lvSendGift3_1 = (LinearLayout) itemView.findViewById(R.id.lvSendGift3_1);
            btn_copycard = (LinearLayout) itemView.findViewById(R.id.btn_copycard);
            btn_copypan = (LinearLayout) itemView.findViewById(R.id.btn_copypan);
            lvSendGift3_2 = (LinearLayout) itemView.findViewById(R.id.lvSendGift3_2);
            btn_copypin = (LinearLayout) itemView.findViewById(R.id.btn_copypin);

            view_horizoneabovelvSendGift3= itemView.findViewById(R.id.view_horizoneabovelvSendGift3);
            lvSendGift3 = (LinearLayout) itemView.findViewById(R.id.lvSendGift3);
            lvSendGift31 = (LinearLayout) itemView.findViewById(R.id.lvSendGift31);
            btn_resendgiftcard = (LinearLayout) itemView.findViewById(R.id.btn_resendgiftcard);


            itemtype3_layout = (LinearLayout) itemView.findViewById(R.id.itemtype3_layout);
            lv_card_itemtype3 = (LinearLayout) itemView.findViewById(R.id.lv_card_itemtype3);
            lv_pin_itemtype3 = (LinearLayout) itemView.findViewById(R.id.lv_pin_itemtype3);
            copy_pinnumber_layout_itemtype3 = (LinearLayout) itemView.findViewById(R.id.copy_pinnumber_layout_itemtype3);
            lv_vsn_itemtype3 = (LinearLayout) itemView.findViewById(R.id.lv_vsn_itemtype3);
            copy_vsn_layout_itemtype3 = (LinearLayout) itemView.findViewById(R.id.copy_vsn_layout_itemtype3);
            lv_pan_itemtype3 = (LinearLayout) itemView.findViewById(R.id.lv_pan_itemtype3);
            copy_pan_layout_itemtype3 = (LinearLayout) itemView.findViewById(R.id.copy_pan_layout_itemtype3);
            lv_snb_itemtype3 = (LinearLayout) itemView.findViewById(R.id.lv_snb_itemtype3);
            copy_snb_layout_itemtype3 = (LinearLayout) itemView.findViewById(R.id.copy_snb_layout_itemtype3);
            lv_cardvalue_itemtype3 = (LinearLayout) itemView.findViewById(R.id.lv_cardvalue_itemtype3);
            lv_issuedate_itemtype3 = (LinearLayout) itemView.findViewById(R.id.lv_issuedate_itemtype3);
            lv_ewallet_expiry_itemtype3 = (LinearLayout) itemView.findViewById(R.id.lv_ewallet_expiry_itemtype3);
            lvBalanceLayout_itemtype3 = (LinearLayout) itemView.findViewById(R.id.lvBalanceLayout_itemtype3);
            txt_pin_itemtype3 = (TextView) itemView.findViewById(R.id.txt_pin_itemtype3);
            txt_vsn_itemtype3 = (TextView) itemView.findViewById(R.id.txt_vsn_itemtype3);
            txt_pan_itemtype3 = (TextView) itemView.findViewById(R.id.txt_pan_itemtype3);
            txt_snb_itemtype3 = (TextView) itemView.findViewById(R.id.txt_snb_itemtype3);
            txt_cardvalue_itemtype3 = (TextView) itemView.findViewById(R.id.txt_cardvalue_itemtype3);
            txt_issuedate_itemtype3 = (TextView) itemView.findViewById(R.id.txt_issuedate_itemtype3);
            tv_ewallet_expiry_itemtype3 = (TextView) itemView.findViewById(R.id.tv_ewallet_expiry_itemtype3);
            et_ewallet_balance_itemtype3 = (TextView) itemView.findViewById(R.id.et_ewallet_balance_itemtype3);

            // The outer send-gift section takes the site's dark primary colour from Singleton1
            // with spaces removed, so "#FF 00 00" parses as "#FF0000". Color.parseColor throws
            // IllegalArgumentException on any text it cannot parse, and holder creation fails with
            // it.
            lvOuterSendGift.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));

            // Every listener reports the whole item view, not the clicked child
            img_barcode1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getAdapterPosition is read at click time, so the reported item matches
                        // the row's current position even after inserts or moves. NO_POSITION,
                        // returned while the row is being removed or before layout catches up with
                        // a data change, drops the click.
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "img_barcode1", itemView);
                        }
                    }
                }
            });

            // copy_number_layout and btn_copycard send different action strings, so the listener
            // can tell these two card-number targets apart.
            copy_number_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "copy_number_layout", itemView);
                        }
                    }
                }
            });

            btn_copycard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "btn_copycard", itemView);
                        }
                    }
                }
            });


            // Sends the same action string as copy_pan_layout_itemtype3, so the listener cannot
            // tell the two PAN copy targets apart.
            btn_copypan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "copy_pan_layout_itemtype3", itemView);
                        }
                    }
                }
            });


            // This button can only be reached when the resend row is visible, which depends on the
            // show_resendgiftcard preference read at bind time.
            btn_resendgiftcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "btn_resendgiftcard", itemView);
                        }
                    }
                }
            });


            copy_pinnumber_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "copy_pinnumber_layout", itemView);
                        }
                    }
                }
            });


            btn_copypin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "btn_copypin", itemView);
                        }
                    }
                }
            });




            //for itemtype3
            copy_pinnumber_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                // Each itemtype3 copy target sends its own field name as the action, and the PAN
                // one shares its string with btn_copypan above.
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "copy_pinnumber_layout_itemtype3", itemView);
                        }
                    }
                }
            });

            copy_vsn_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "copy_vsn_layout_itemtype3", itemView);
                        }
                    }
                }
            });

            copy_pan_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "copy_pan_layout_itemtype3", itemView);
                        }
                    }
                }
            });

            copy_snb_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "copy_snb_layout_itemtype3", itemView);
                        }
                    }
                }
            });




            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "btn_download", itemView);
                        }
                    }
                }
            });

            btn_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "btn_print", itemView);
                        }
                    }
                }
            });

            btn_sendto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "btn_sendto", itemView);
                        }
                    }
                }
            });

            // The action string here is "btn_chk_balance", not the field name btn_check_balance,
            // and listeners must compare against that string.
            btn_check_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "btn_chk_balance", itemView);
                        }
                    }
                }
            });


            // The whole row reports "Cell". Children with their own click listeners consume their
            // taps, so "Cell" arrives only for taps outside them.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(adapterPosition), adapterPosition, "Cell", itemView);
                        }
                    }
                }
            });
        }


        public void bind(final EgiftCardPojo egiftCard, final OnItemClickListener listener_bind, int pos) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }


    }

}
