/*
 * Binds e-gift card records to RecyclerView rows, choosing one of several sub-layouts for each
 * record from its item type and card type, then filling balances, card numbers, dates, expiry text
 * and barcode images. User actions in a row are not handled here; each one goes to a single
 * OnItemClickListener as the record, its position, a click-type string and a view. Balance fields
 * first write the typed text back into the record, while the card-number field posts to the server
 * itself through updatecardNumber4Digit. Images load through Picasso, with a second URL tried on
 * failure and a visibility check one second later.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.Singleton1;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.victor.loading.rotate.RotateLoading;
import com.xoxoer.lifemarklibrary.Lifemark;

import es.dmoral.toasty.Toasty;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The holder is a non-static inner class, so each click listener it installs reads this adapter's
 * current listener and list fields at click time rather than copies taken when the holder was
 * built.
 */
public class MyEcardAdapterEWallet extends RecyclerView.Adapter<MyEcardAdapterEWallet.MyEcardHolder> {

    /**
     * Source of string resources, shared preferences, toasts, started activities and tooltips for
     * every bound row.
     */
    private Context context;
    String TAG = "Myy MyEcardAdapterEWallet ";
    /**
     * The caller's list object itself is kept, not a copy. Positions handed to the listener index
     * into it, so its contents must match what RecyclerView was last told through the notify
     * calls.
     */
    private List<EgiftCardPojo> EgiftCardList;
    /**
     * Only compared case-insensitively with "home" when rows are created. The empty default sends
     * constructors that omit it down the wrap-content path.
     */
    private String comes_from = "";
    /**
     * May be null. Each dispatch path checks it first and then does nothing. The provider-"4"
     * warning toasts come before that check, so they appear even with no listener.
     */
    private OnItemClickListener listener;
    String checkbalacenumber = "";

    /**
     * Leaves comes_from empty, so rows built by this adapter get the wrap-content height.
     */
    public MyEcardAdapterEWallet(Context context, List<EgiftCardPojo> egiftCardList, OnItemClickListener listener) {
        this.context = context;
        EgiftCardList = egiftCardList;
        this.listener = listener;
    }

    /**
     * The only constructor that sets comes_from. Passing "home" in any letter case stretches each
     * row to the parent's height.
     */
    public MyEcardAdapterEWallet(Context context, List<EgiftCardPojo> egiftCardList, String comes_from, OnItemClickListener listener) {
        this.context = context;
        this.comes_from = comes_from;
        EgiftCardList = egiftCardList;
        this.listener = listener;
    }

    /**
     * Keeps only the list and the listener, and comes_from stays empty.
     */
    public MyEcardAdapterEWallet(List<EgiftCardPojo> emailModelList, OnItemClickListener listener) {
        this.listener = listener;
        this.EgiftCardList = emailModelList;
    }

    /**
     * Holders look this field up on every tap, so a listener set here applies to rows already on
     * screen as well as to rows created later.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Inflates the single cell layout, which holds the views of every card variant.
     * onBindViewHolder shows or hides those views for each record, so viewType is never consulted.
     */
    @NonNull
    @Override
    public MyEcardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_ecard_cell_ewallet,
                parent, false);

        Log1.i(TAG, "comes_from = " + comes_from);
        // setMargins takes raw pixels, so 15 and 2 are device pixels, not dp, and look smaller on
        // denser screens.
        if (comes_from.equalsIgnoreCase("home")) {
            Log1.i(TAG, "home conlayout_parent height = MATCH_PARENT");
            LinearLayout conlayout_parent = itemView.findViewById(R.id.conlayout_parent);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.setMargins(15, 2, 15, 2);
            conlayout_parent.setLayoutParams(param);

        } else {
            // Rows outside "home" wrap their content and get a 15-pixel bottom margin instead of
            // 2, which spaces stacked cards apart in a list.
            Log1.i(TAG, "home conlayout_parent height = wrap_content");
            LinearLayout conlayout_parent = itemView.findViewById(R.id.conlayout_parent);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.setMargins(15, 2, 15, 15);
            conlayout_parent.setLayoutParams(param);
        }

        return new MyEcardHolder(itemView);
    }

    /**
     * The work runs in a fixed order: detach the old watchers, fill the main balance field, pick
     * the item-type layout, let card type "3" override it, fill the shared fields, then start the
     * barcode image loads. Later steps overwrite visibility set by earlier ones, so moving a block
     * changes which layout wins.
     */
    @Override
    public void onBindViewHolder(@NonNull MyEcardHolder holder, int position) {
        // The record is read once and captured by every listener and watcher created below, so
        // they all act on this record even after the row is reused.
        final EgiftCardPojo egiftCard = EgiftCardList.get(position);
        // Holders are recycled, so each watcher field still holds the watcher from the record this
        // holder showed before, closed over that old record. Removing the watchers before any
        // setText keeps the fills below from firing them. Otherwise this row's text would be
        // written into the previous record and reported to the listener.
        holder.et_ewallet_balanceInner.removeTextChangedListener(holder.balanceInnerWatcher);
        holder.et_ewallet_ecardnumber_ecardtype3.removeTextChangedListener(holder.ecardNumberWatcher);
        holder.et_ewallet_balance_itemtype3.removeTextChangedListener(holder.balanceItemType3Watcher);
        holder.et_ewallet_balance_ecardtype3.removeTextChangedListener(holder.balanceEcardType3Watcher);

        try {//edittext with cursor

            // Provider "4" is the case the warning toasts call a swap card. Disabling the field
            // here stops it from taking focus on a tap.
            if (egiftCard.getEcard_apiprovider().equals("4")) {
                Log1.i(TAG, "et_ewallet_balanceInner afterTextChanged not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                holder.et_ewallet_balanceInner.setEnabled(false);/*it is not clickable for swap card*/
            }

            Log1.i(TAG, "egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());

            //not clickable for swapcard
            holder.et_ewallet_balanceInner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log1.i(TAG, "et_ewallet_balanceInner setOnClickListener called");
                    // Reached only while the field is still clickable. For provider "4" it also
                    // clears the input type and hides the soft keyboard, in case focus already
                    // reached the field.
                    if (egiftCard.getEcard_apiprovider().equals("4")) {
                        Log1.i(TAG, "et_ewallet_balanceInner setOnClickListener not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                        holder.et_ewallet_balanceInner.setInputType(InputType.TYPE_NULL);
                        holder.et_ewallet_balanceInner.setEnabled(false);
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        Toasty.warning(context, "Swap card can not be edited", Toasty.LENGTH_LONG).show();
                    }
                }
            });

            Log1.i(TAG, "before formatCheck et_ewallet_balanceInner egiftCard.getEgiftcard_balance() = " + egiftCard.getEgiftcard_balance());
            Log1.i(TAG, "before formatCheck et_ewallet_balanceInner egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
            // egiftcard_balance wins when it is present and non-zero. The exact texts "0" and
            // "0.00" count as absent, so the available balance is used instead. Other zero
            // spellings such as "0.0" pass this test and are shown as they are.
            if (egiftCard.getEgiftcard_balance() != null && !egiftCard.getEgiftcard_balance().equals("") && !egiftCard.getEgiftcard_balance().equals("0") &&
                    !egiftCard.getEgiftcard_balance().equals("0.00")) {
                holder.et_ewallet_balanceInner.setText(egiftCard.getEgiftcard_balance());
                // Puts the cursor after the last character, so typing appends to the shown value
                // instead of inserting at the start.
                holder.et_ewallet_balanceInner.setSelection(holder.et_ewallet_balanceInner.getText().length());
                Log1.i(TAG, "if et_ewallet_balanceInner egiftCard.getEgiftcard_balance() = " + egiftCard.getEgiftcard_balance());
                // Gives the keyboard a Done key, which the editor-action listener below relies on
                // to confirm an edit.
                holder.et_ewallet_balanceInner.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                //if not available then set from available balance
                if (egiftCard.getOrderitem_ecardid() != null && !egiftCard.getOrderitem_ecardid().equals("null")) {
                    // Whether an order item id is present decides whether the balance row is
                    // shown. The literal text "null" is treated the same as a missing id.
                    Log1.i(TAG, "else if before formatCheck lvBalanceLayout = null or empty and hide lvBalanceLayout egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                    holder.lvBalanceLayout.setVisibility(View.GONE);
                } else {
                    Log1.i(TAG, "else else before formatCheck lvBalanceLayout = not empty and show lvBalanceLayout egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                    holder.lvBalanceLayout.setVisibility(View.VISIBLE);
                }

                DecimalFormat df = new DecimalFormat("0.##");
                df.setRoundingMode(RoundingMode.DOWN);

                // Whole numbers keep their original text, so "25" and "25.0" both leave a
                // remainder of 0 and show as written. Fractions are reformatted in the default
                // locale with grouping and two decimals, so "1234.5" shows "1,234.50". Text that
                // is not a number throws here and jumps to the catch below, and the rest of this
                // block is skipped.
                if (Double.parseDouble(egiftCard.getEcardavailablebalance()) % 1 == 0) { //it means digit has no decimal value
                    //text without decimal
                    holder.et_ewallet_balanceInner.setText(egiftCard.getEcardavailablebalance());
                    Log1.i(TAG, "else if before formatCheck decimal et_ewallet_balanceInner = " + egiftCard.getEcardavailablebalance());
                } else {
                    //text with decimal- 2 digits
                    holder.et_ewallet_balanceInner.setText(String.format("%,.2f", Double.parseDouble(egiftCard.getEcardavailablebalance())));
                    Log1.i(TAG, "else else before formatCheck digit et_ewallet_balanceInner = " + egiftCard.getEcardavailablebalance());
                }

                holder.et_ewallet_balanceInner.setSelection(holder.et_ewallet_balanceInner.getText().length());
                Log1.i(TAG, "else et_ewallet_balanceInner egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                holder.et_ewallet_balanceInner.setImeOptions(EditorInfo.IME_ACTION_DONE);

                // Only the exact text "0" is blanked, leaving an empty field for the user to type
                // into. "0.00" and "0.0" stay visible because the comparison is on the raw string.
                if (egiftCard.getEcardavailablebalance().equals("0")) {
                    Log1.i(TAG, "else if et_ewallet_balanceInner is 0");
                    holder.et_ewallet_balanceInner.setText("");
                } else {
                    Log1.i(TAG, "else else et_ewallet_balanceInner is not 0");
                }
            }

            //without pressing button but text changed auto and setcall it goes to next
            holder.balanceInnerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log1.i(TAG, "et_ewallet_balanceInner onEditorAction afterTextChanged without done button click");
                    // Runs after every character change, not only on submit. The listener
                    // therefore receives "updatecardbalanceinfo11" once per keystroke, each time
                    // with the partial text.
                    String inputs = holder.et_ewallet_balanceInner.getText().toString();
                    Log1.i(TAG, "et_ewallet_balanceInner onEditorAction inputs = " + inputs);

                    // The provider check is repeated here because a row can reach this point by a
                    // programmatic text change even while the field is disabled.
                    if (egiftCard.getEcard_apiprovider().equals("4")) {
                        Log1.i(TAG, "et_ewallet_balanceInner afterTextChanged not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                        Toasty.warning(context, "Swap card can not be edited", Toasty.LENGTH_LONG).show();
                    } else if (listener != null) {
                        // pos is read from getAdapterPosition() when the text changes, so the
                        // listener gets the item at the row's current index.
                        int pos = holder.getAdapterPosition();
                        // NO_POSITION comes back while the row is being removed or has not yet
                        // been laid out, and the update is dropped in that case.
                        if (pos != RecyclerView.NO_POSITION) {
                            // The typed text is stored in the record captured at bind time, while
                            // the listener receives whatever item is now at pos. The two are the
                            // same object unless the list changed after binding.
                            egiftCard.setEcardavailablebalance(inputs);
                            Log1.i(TAG, "updatecardbalanceinfo11 et_ewallet_balanceInner afterTextChanged position = " + pos);
                            listener.onItemClick(EgiftCardList.get(pos), pos, "updatecardbalanceinfo11", holder.et_ewallet_balanceInner);
                        }
                    }
                }
            };
            // Attached only after the field has been filled above, so those fills never reach this
            // watcher.
            holder.et_ewallet_balanceInner.addTextChangedListener(holder.balanceInnerWatcher);

            // Only the Done action is handled here. Other IME actions return false, so the system
            // applies its default behaviour to them.
            holder.et_ewallet_balanceInner.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    boolean handled = false;

                    //done button on the keypad
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        handled = true;
                        Log1.i(TAG, "et_ewallet_balanceInner onEditorAction done button click");
                        String inputs = holder.et_ewallet_balanceInner.getText().toString();
                        Log1.i(TAG, "et_ewallet_balanceInner onEditorAction inputs = " + inputs);

                        if (egiftCard.getEcard_apiprovider().equals("4")) {
                            Log1.i(TAG, "et_ewallet_balanceInner onEditorAction not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                            Toasty.warning(context, "Swap card can not be edited", Toasty.LENGTH_LONG).show();
                        } else if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                egiftCard.setEcardavailablebalance(inputs);
                                //for currentdate
                                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                // Stamps the record with today's date before the listener runs, in
                                // the device's default locale and time zone with a two-digit
                                // day-month-year pattern. The listener therefore sees both the new
                                // balance and its date. The per-keystroke watcher does not set
                                // this date.
                                String currentDate = df.format(new Date());
                                Log1.i(TAG, "et_ewallet_date currentDate = " + currentDate);

                                egiftCard.setEcardbalancedate(currentDate);
                                Log1.i(TAG, "updatecardbalanceinfo et_ewallet_balanceInner onEditorAction position = " + pos);
                                // Done sends "updatecardbalanceinfo" without the "11" suffix,
                                // which lets the listener tell a confirmed edit from ongoing
                                // typing.
                                listener.onItemClick(EgiftCardList.get(pos), pos, "updatecardbalanceinfo", holder.et_ewallet_balanceInner);
                            }
                        }
                    }

                    // Returning true for Done consumes the action, so the TextView skips its own
                    // Done handling.
                    return handled;
                }
            });

        } catch (Exception ex) {
            // Any exception in the balance setup lands here and is only logged, for example a null
            // provider or balance or a non-numeric balance. Binding then continues with the layout
            // choice below.
            Log1.i(TAG, "MyEcardAdapterEWallet Error in  egiftCard.getEcardavailablebalance() ex = " + ex);
        }

        Log1.i(TAG, "itemttype egiftCard.getMy_ecard_item_type() = " + egiftCard.getMy_ecard_item_type());
        Log1.i(TAG, "itemttype egiftCard.getEcard_type() = " + egiftCard.getEcard_type());

        // The item type is a string compared exactly. "0" shows the plain layout, "3" the detailed
        // layout, and every other value, including "1" and "2", takes the barcode layout in the
        // final else. A null item type throws here, outside any try, and the rest of the bind does
        // not run.
        if (egiftCard.getMy_ecard_item_type().equals("0")) {
            Log1.i(TAG, "MyEcardAdapterEWallet if itemttype=0 egiftCard.getMy_ecard_item_type() = " + egiftCard.getMy_ecard_item_type());
            //for Gifted and Archived or from Order
            holder.barcode_layout.setVisibility(View.GONE);
            holder.itemtype3_layout.setVisibility(View.GONE);
            holder.normal_layout.setVisibility(View.VISIBLE);

            //copy details layout
            holder.copy_layout_showhide.setVisibility(View.GONE);
            // The copy-details strip and its divider are hidden for item type "0". Only the
            // catch-all branch shows them again.
            holder.view_horizoneabovecopy.setVisibility(View.GONE);

        } else if (egiftCard.getMy_ecard_item_type().equals("3")) {
            Log1.i(TAG, "MyEcardAdapterEWallet else if itemttype=3 egiftCard.getMy_ecard_item_type() = " + egiftCard.getMy_ecard_item_type());

            holder.itemtype3_layout.setVisibility(View.VISIBLE);
            holder.barcode_layout.setVisibility(View.GONE);
            holder.normal_layout.setVisibility(View.GONE);

            // Only the first of the three toolbar containers is shown here. The card-type-3 block
            // below swaps them if it applies.
            holder.lv_forheightchange.setVisibility(View.VISIBLE);
            holder.lv_forheightchangeItemType3.setVisibility(View.GONE);
            holder.lv_forheightchange_ecardtype3.setVisibility(View.GONE);

            holder.btn_copycard.setVisibility(View.GONE);
            // The detailed layout trades the copy-card button for the static copy-PIN button. The
            // catch-all branch reverses this.
            holder.btn_copypinStatic.setVisibility(View.VISIBLE);

            //show only when it is not empty
            if (egiftCard.getEcard_status() != null && !egiftCard.getEcard_status().equals("")) {
                // The status field is what fills the PIN row. When it is empty the row shows
                // "N/A", but its visibility is left as an earlier bind or the layout set it.
                holder.txt_pin_itemtype3.setText(egiftCard.getEcard_status());
                holder.lv_pin_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_pin_itemtype3.setText("N/A");
            }

            // VSN, PAN and SNB follow the PIN's rule: a non-empty value fills and shows its row,
            // while an empty or null one only writes "N/A".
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

            Log1.i(TAG, "txt_cardvalue_itemtype3 Card Value1 = " + egiftCard.getEcard_price());
            Log1.i(TAG, "txt_cardvalue_itemtype3 Card Value2 = " + egiftCard.getMy_ecard_price());

            // The value is prefixed with "$ " as plain text with no number formatting, so "50"
            // shows as "$ 50" and "50.5" as "$ 50.5".
            if (egiftCard.getEcard_price() != null && !egiftCard.getEcard_price().equals("")) {
                holder.txt_cardvalue_itemtype3.setText("$ " + egiftCard.getEcard_price());
                holder.lv_cardvalue_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cardvalue_itemtype3.setText("N/A");
            }

            Log1.i(TAG, "for item_tmpInsurancedate = " + egiftCard.getMy_ecard_date());
            if (egiftCard.getMy_ecard_date() != null && !egiftCard.getMy_ecard_date().equals("")) {
                try {
                    // The parse pattern uses HH, the 24-hour field, so an hour such as 15 prints
                    // with hour 03 and the PM marker. Both formats use the device's
                    // default time zone, and " EST" is appended as literal text with no zone
                    // conversion. A parse failure is only logged: the text view keeps its previous
                    // text, and the row below is still made visible.
                    Date date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(egiftCard.getMy_ecard_date());
                    Log1.i(TAG, "for changeddate11 = " + date1);
                    DateFormat dfdate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa");
                    Log1.i(TAG, "for changeddate = " + dfdate.format(date1));
                    holder.txt_issuedate_itemtype3.setText(dfdate.format(date1) + " EST");
                } catch (Exception ex) {
                    Log1.i(TAG, "for changeddate Error = " + ex);
                }

                // The row is shown even when parsing failed, so it keeps whatever text it had
                // before.
                holder.lv_issuedate_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_issuedate_itemtype3.setText("N/A");
            }

            // The expiry is a month count split into whole years and leftover months. 30 gives "2
            // years, 6 months", 24 gives "2 years" and 13 gives "1 years, 1 month". 0 shows "no
            // expiry", and 1 to 11 show the months only. The value must be integer text, because
            // parseInt throws otherwise and this code is not inside a try.
            if (egiftCard.getEcard_expmonth() != null && !egiftCard.getEcard_expmonth().equals("null") && !egiftCard.getEcard_expmonth().equals("")) {
                // Integer division and remainder split the count. For example 30 gives years 2 and
                // months 6, and 12 gives years 1 and months 0.
                int month = Integer.parseInt(egiftCard.getEcard_expmonth());
                int years = month / 12;
                int months = month % 12;
                Log1.i(TAG, "tv_ewallet_expiry egiftCard.getEcard_expmonth() = " + egiftCard.getEcard_expmonth());
                Log1.i(TAG, "tv_ewallet_expiry years = " + years);
                Log1.i(TAG, "tv_ewallet_expiry remainingMonths = " + months);

                // Negative counts from -1 to -11 also divide to 0 years, so they show "no expiry"
                // as well.
                if (years == 0 && month <= 0) {
                    holder.tv_ewallet_expiry_itemtype3.setText("no expiry");
                } else if (years == 0) {
                    // The singular is used only for exactly one month: 1 shows "1 month" and 7
                    // shows "7 months".
                    holder.tv_ewallet_expiry_itemtype3.setText(months + (months == 1 ? " month" : " months"));
                } else if (months == 0) {
                    // The year word is never singular, so 12 shows "1 years" and 24 shows "2
                    // years".
                    holder.tv_ewallet_expiry_itemtype3.setText(years + " years");
                } else if (months == 1) {
                    holder.tv_ewallet_expiry_itemtype3.setText(years + " years, " + months + " month");
                } else {
                    holder.tv_ewallet_expiry_itemtype3.setText(years + " years, " + months + " months");
                }

                // The expiry row is shown only when a value was parsed. An absent value writes
                // "N/A" and leaves visibility unchanged.
                holder.lv_ewallet_expiry_itemtype3.setVisibility(View.VISIBLE);
            } else {
                Log1.i(TAG, "tv_ewallet_expiry else for Gifted and Archived or from Order");
                holder.tv_ewallet_expiry_itemtype3.setText("N/A");
            }

            try {//edittext with cursor

                // The same swap-card lock as the main balance field, applied to the detailed
                // layout's own balance field.
                if (egiftCard.getEcard_apiprovider().equals("4")) {
                    Log1.i(TAG, "et_ewallet_balance_itemtype3 afterTextChanged not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                    holder.et_ewallet_balance_itemtype3.setEnabled(false);/*it is not clickable for swap card*/
                }

                /*it is not clickable for swap card*/
                holder.et_ewallet_balance_itemtype3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log1.i(TAG, "et_ewallet_balance_itemtype3 setOnClickListener called");
                        // The tap handling matches the main field: the input type is cleared, the
                        // keyboard hidden and the warning shown.
                        if (egiftCard.getEcard_apiprovider().equals("4")) {
                            Log1.i(TAG, "et_ewallet_balance_itemtype3 setOnClickListener not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                            holder.et_ewallet_balance_itemtype3.setInputType(InputType.TYPE_NULL);
                            holder.et_ewallet_balance_itemtype3.setEnabled(false);
                            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            Toasty.warning(context, "Swap card can not be edited", Toasty.LENGTH_LONG).show();
                        }
                    }
                });

                Log1.i(TAG, "before formatCheck et_ewallet_balance_itemtype3 egiftCard.getEgiftcard_balance() = " + egiftCard.getEgiftcard_balance());
                Log1.i(TAG, "before formatCheck et_ewallet_balance_itemtype3 egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                // The same balance precedence as the main field. Unlike there, the cursor is not
                // moved to the end after filling.
                if (egiftCard.getEgiftcard_balance() != null && !egiftCard.getEgiftcard_balance().equals("") && !egiftCard.getEgiftcard_balance().equals("0") &&
                        !egiftCard.getEgiftcard_balance().equals("0.00")) {
                    holder.et_ewallet_balance_itemtype3.setText(egiftCard.getEgiftcard_balance());
                    Log1.i(TAG, "if et_ewallet_balance_itemtype3 egiftCard.getEgiftcard_balance() = " + egiftCard.getEgiftcard_balance());
                    holder.et_ewallet_balance_itemtype3.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else {
                    //if not available then set from available balance
                    if (egiftCard.getOrderitem_ecardid() != null && !egiftCard.getOrderitem_ecardid().equals("null")) {
                        Log1.i(TAG, "else if before formatCheck lvBalanceLayout = null or empty and hide lvBalanceLayout_itemtype3 egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                        // This toggles the detailed layout's balance row, using the same order-id
                        // test as the main field.
                        holder.lvBalanceLayout_itemtype3.setVisibility(View.GONE);
                    } else {
                        Log1.i(TAG, "else else before formatCheck lvBalanceLayout = not empty and show lvBalanceLayout_itemtype3 egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                        holder.lvBalanceLayout_itemtype3.setVisibility(View.VISIBLE);
                    }

                    DecimalFormat df = new DecimalFormat("0.##");
                    df.setRoundingMode(RoundingMode.DOWN);

                    // The same whole-versus-fraction rule as above: "7" stays "7", "7.25" stays
                    // "7.25", and "1500.5" becomes "1,500.50" in a locale that groups with commas.
                    if (Double.parseDouble(egiftCard.getEcardavailablebalance()) % 1 == 0) { //it means digit has no decimal value
                        //text without decimal
                        holder.et_ewallet_balance_itemtype3.setText(egiftCard.getEcardavailablebalance());
                        Log1.i(TAG, "else if before formatCheck decimal et_ewallet_balance_itemtype3 = " + egiftCard.getEcardavailablebalance());
                    } else {
                        //text with decimal- 2 digits
                        holder.et_ewallet_balance_itemtype3.setText(String.format("%,.2f", Double.parseDouble(egiftCard.getEcardavailablebalance())));
                        Log1.i(TAG, "else else before formatCheck digit et_ewallet_balance_itemtype3 = " + egiftCard.getEcardavailablebalance());
                    }
                    Log1.i(TAG, "else et_ewallet_balance_itemtype3 egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                    holder.et_ewallet_balance_itemtype3.setImeOptions(EditorInfo.IME_ACTION_DONE);

                    if (egiftCard.getEcardavailablebalance().equals("0")) {
                        Log1.i(TAG, "else if et_ewallet_balance_itemtype3 is 0");
                        // Blanked only for the exact text "0", as with the main field.
                        holder.et_ewallet_balance_itemtype3.setText("");
                    } else {
                        Log1.i(TAG, "else else et_ewallet_balance_itemtype3 is not 0");
                    }
                }

                //without pressing button but text changed auto and setcall it goes to next
                holder.balanceItemType3Watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Log1.i(TAG, "et_ewallet_balance_itemtype3 onEditorAction afterTextChanged without done button click");
                        // Identical to the main field's watcher but bound to this field. It
                        // reports "updatecardbalanceinfo11" on every change, with this field as
                        // the view.
                        String inputs = holder.et_ewallet_balance_itemtype3.getText().toString();
                        Log1.i(TAG, "et_ewallet_balance_itemtype3 onEditorAction inputs = " + inputs);

                        if (egiftCard.getEcard_apiprovider().equals("4")) {
                            Log1.i(TAG, "et_ewallet_balance_itemtype3 afterTextChanged not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                            Toasty.warning(context, "Swap card can not be edited", Toasty.LENGTH_LONG).show();
                        } else if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                egiftCard.setEcardavailablebalance(inputs);
                                Log1.i(TAG, "updatecardbalanceinfo11 et_ewallet_balance_itemtype3 afterTextChanged position = " + pos);
                                listener.onItemClick(EgiftCardList.get(pos), pos, "updatecardbalanceinfo11", holder.et_ewallet_balance_itemtype3);
                            }
                        }
                    }
                };
                // Added after the fill above, for the same reason as the main field's watcher.
                holder.et_ewallet_balance_itemtype3.addTextChangedListener(holder.balanceItemType3Watcher);

                // Done handling mirrors the main field. Provider "4" shows a warning; otherwise
                // the new text and today's date go into the record, and "updatecardbalanceinfo" is
                // sent with this field as the view.
                holder.et_ewallet_balance_itemtype3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                        boolean handled = false;

                        //done button on the keypad
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            handled = true;
                            Log1.i(TAG, "et_ewallet_balance_itemtype3 onEditorAction done button click");
                            String inputs = holder.et_ewallet_balance_itemtype3.getText().toString();
                            Log1.i(TAG, "et_ewallet_balance_itemtype3 onEditorAction inputs = " + inputs);

                            if (egiftCard.getEcard_apiprovider().equals("4")) {
                                Log1.i(TAG, "et_ewallet_balance_itemtype3 onEditorAction not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                                Toasty.warning(context, "Swap card can not be edited", Toasty.LENGTH_LONG).show();
                            } else if (listener != null) {
                                int pos = holder.getAdapterPosition();
                                if (pos != RecyclerView.NO_POSITION) {
                                    egiftCard.setEcardavailablebalance(inputs);
                                    //for currentdate
                                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                    String currentDate = df.format(new Date());
                                    Log1.i(TAG, "et_ewallet_date currentDate = " + currentDate);

                                    // The date is set before the listener call, so a listener that
                                    // saves the record sends the date along with the balance.
                                    egiftCard.setEcardbalancedate(currentDate);
                                    Log1.i(TAG, "updatecardbalanceinfo et_ewallet_balance_itemtype3 onEditorAction position = " + pos);
                                    listener.onItemClick(EgiftCardList.get(pos), pos, "updatecardbalanceinfo", holder.et_ewallet_balance_itemtype3);
                                }
                            }
                        }

                        return handled;
                    }
                });

            } catch (Exception ex) {
                // A failure here is only logged. It does not undo the main balance setup done
                // earlier in this bind.
                Log1.i(TAG, "MyEcardAdapterEWallet Error in  et_ewallet_balance_itemtype3 egiftCard.getEcardavailablebalance() ex = " + ex);
            }

        } else {
            //for itemtype1 and 2
            Log1.i(TAG, "MyEcardAdapterEWallet else itemttype=1,2 egiftCard.getMy_ecard_item_type() = " + egiftCard.getMy_ecard_item_type());
            // This catch-all branch handles every item type other than "0" and "3" and shows the
            // barcode layout with its copy, print and copy-details controls.
            holder.barcode_layout.setVisibility(View.VISIBLE);
            holder.normal_layout.setVisibility(View.GONE);
            holder.itemtype3_layout.setVisibility(View.GONE);

            holder.lv_forheightchange.setVisibility(View.VISIBLE);
            holder.lv_forheightchangeItemType3.setVisibility(View.GONE);
            holder.lv_forheightchange_ecardtype3.setVisibility(View.GONE);

            // Opposite of the detailed layout: the copy-card button is shown and the static
            // copy-PIN button is hidden.
            holder.btn_copycard.setVisibility(View.VISIBLE);
            holder.btn_copypinStatic.setVisibility(View.GONE);

            // The print button and its separator are made visible only here. The other branches
            // leave them as they were.
            holder.btn_print.setVisibility(View.VISIBLE);
            holder.lvViewlineforhide_print_shoponline.setVisibility(View.VISIBLE);

            //copy details layout
            holder.copy_layout_showhide.setVisibility(View.VISIBLE);
            // Restores the copy-details strip and divider that item type "0" hides, so a recycled
            // holder shows them again.
            holder.view_horizoneabovecopy.setVisibility(View.VISIBLE);
        }

        //for ecard type 3
        if (egiftCard.getEcard_type().equals("3")) {
            // Runs after the item-type switch and hides all three of its layouts, so card type "3"
            // overrides whatever the item type chose.
            holder.lv_ecardtype3.setVisibility(View.VISIBLE);

            holder.itemtype3_layout.setVisibility(View.GONE);
            holder.barcode_layout.setVisibility(View.GONE);
            holder.normal_layout.setVisibility(View.GONE);

            holder.lv_forheightchange.setVisibility(View.GONE);
            holder.lv_forheightchangeItemType3.setVisibility(View.GONE);
            // Only the card-type-3 toolbar container remains visible. The card-type-3 view-store
            // and pay buttons sit in this part of the row.
            holder.lv_forheightchange_ecardtype3.setVisibility(View.VISIBLE);

            // The discount is inserted as text, so "15" shows "Saved 15%", and a null discount
            // shows as the word null.
            holder.tvSaving_ecardtype3.setText("Saved " + egiftCard.getOrderitem_discount() + "%");

            Log1.i(TAG, "txt_cardnumber_ecardtype3 egiftCard.getEcard_sku() = " + egiftCard.getEcard_sku());

            Log1.i(TAG, "txt_cardnumber_ecardtype3 egiftCard.getCode() = " + egiftCard.getCode());
            //set last four digit , if exist then show
            if (egiftCard.getCode() != null && !egiftCard.getCode().equals("") && !egiftCard.getCode().equals("null")) {

                //removing whitespaces
                String code = egiftCard.getCode().replaceAll("\\s", "");
                // Whitespace is stripped first, so a code "12 34" shows "XXXX-XXXX-XXXX-1234". The
                // code is not cut to four characters, so a longer code appears in full after the
                // mask.
                String finalcardnumber = "XXXX-XXXX-XXXX-" + code;
                holder.txt_cardnumber_ecardtype3.setText(finalcardnumber); //just display with x and dash
                // Filled while ecardNumberWatcher is detached, so pre-filling the stored code does
                // not send an update request.
                holder.et_ewallet_ecardnumber_ecardtype3.setText(code);

                holder.lv_cardnumber_ecardtype3.setVisibility(View.VISIBLE);
            } else {
                // With no code the masked text reads "N/A", and the edit field keeps whatever text
                // it had from an earlier bind.
                holder.txt_cardnumber_ecardtype3.setText("N/A");
            }

            // Pressing Done with at least four characters posts the number. Shorter text is only
            // logged, and Done still returns true, so the keyboard stays up.
            holder.et_ewallet_ecardnumber_ecardtype3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;

                    //done button on the keypad
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        handled = true;
                        Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 onEditorAction done button click");
                        String inputs = holder.et_ewallet_ecardnumber_ecardtype3.getText().toString();
                        Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 onEditorAction inputs = " + inputs);

                        // The test is "at least four", not "exactly four", so "12345" is sent as
                        // well.
                        if (inputs.length() >= 4) {
                            Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 length more than 4");
                            // The card id, both progress views and the two card-number views are
                            // passed in because the request completes after this bind returns and
                            // must update this holder's views.
                            updatecardNumber4Digit(egiftCard.getId(), holder.et_ewallet_ecardnumber_ecardtype3, holder.mycardProgressbar111, holder.lv_cardnumber_ecardtype3, holder.txt_cardnumber_ecardtype3, holder.mycardloading);
                        } else {
                            Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 length less than 4");
                        }

                    }

                    return handled;
                }
            });

            // Every change that leaves four or more characters sends a request. Typing "12345"
            // posts once at "1234" and again at "12345", and deleting back to "1234" posts a third
            // time.
            holder.ecardNumberWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 onEditorAction afterTextChanged without done button click");
                    String inputs = holder.et_ewallet_ecardnumber_ecardtype3.getText().toString();
                    Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 onEditorAction inputs = " + inputs);

                    if (inputs.length() >= 4) {
                        Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 afterTextChanged length more than 4");
                        updatecardNumber4Digit(egiftCard.getId(), holder.et_ewallet_ecardnumber_ecardtype3, holder.mycardProgressbar111, holder.lv_cardnumber_ecardtype3, holder.txt_cardnumber_ecardtype3, holder.mycardloading);
                    } else {
                        Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 afterTextChanged length less than 4");
                    }
                }
            };
            // Added after the pre-fill near the top of this block, so binding alone sends nothing.
            holder.et_ewallet_ecardnumber_ecardtype3.addTextChangedListener(holder.ecardNumberWatcher);

            // Uses the position captured at bind time, not getAdapterPosition. If items move
            // before the tap, the listener gets the item now at that older index.
            holder.copy_cardnumber_layout_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = position;
                        if (pos != RecyclerView.NO_POSITION) {
                            // The masked number text view is passed as the clicked view, so the
                            // listener can read the shown text from it.
                            listener.onItemClick(EgiftCardList.get(pos), position, "copy_cardnumber_layout_ecardtype3", holder.txt_cardnumber_ecardtype3);
                        }
                    }
                }
            });


            // Opens a fixed web page through whatever app handles ACTION_VIEW. The new-task flag
            // is set because the adapter's context need not be an Activity, and starting an
            // activity from such a context requires it.
            holder.imgapplepay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.apple.com/apple-pay/"));
                    browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//only pass it form Context
                    context.startActivity(browse);
                }
            });

            // Same pattern as the previous icon, opening a store listing page in a browser or
            // store app.
            holder.imggooglepay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.paisa.user&hl=en&gl=US"));
                    browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(browse);
                }
            });

            // Same pattern again, with the third payment icon's page.
            holder.imgsamsunpay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.samsung.com/in/samsung-pay/"));
                    browse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(browse);
                }
            });

            // Passes the button itself as the clicked view, with the bind-time position as for the
            // copy layout.
            holder.btnViewStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = position;
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), position, "btnViewStore", holder.btnViewStore);
                        }
                    }
                }
            });

            // Also uses the bind-time position, and passes the view-card button so the listener
            // can anchor any follow-up on it.
            holder.btn_viewcard_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = position;
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), position, "btn_viewcard_ecardtype3", holder.btn_viewcard_ecardtype3);
                        }
                    }
                }
            });

            try {//edittext with cursor

                // The third copy of the swap-card balance lock, this time for the card-type-3
                // layout's balance field.
                if (egiftCard.getEcard_apiprovider().equals("4")) {
                    Log1.i(TAG, "et_ewallet_balance_ecardtype3 afterTextChanged not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                    holder.et_ewallet_balance_ecardtype3.setEnabled(false);
                }

                /*it is not clickable for swap card*/
                holder.et_ewallet_balance_ecardtype3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log1.i(TAG, "et_ewallet_balance_ecardtype3 setOnClickListener called");
                        if (egiftCard.getEcard_apiprovider().equals("4")) {
                            Log1.i(TAG, "et_ewallet_balance_ecardtype3 setOnClickListener not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                            holder.et_ewallet_balance_ecardtype3.setInputType(InputType.TYPE_NULL);
                            holder.et_ewallet_balance_ecardtype3.setEnabled(false);
                            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            Toasty.warning(context, "Swap card can not be edited", Toasty.LENGTH_LONG).show();
                        }
                    }
                });

                Log1.i(TAG, "before formatCheck et_ewallet_balance_ecardtype3 egiftCard.getEgiftcard_balance() = " + egiftCard.getEgiftcard_balance());
                Log1.i(TAG, "before formatCheck et_ewallet_balance_ecardtype3 egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                // The same balance precedence and formatting as the other two balance fields,
                // applied to the card-type-3 field.
                if (egiftCard.getEgiftcard_balance() != null && !egiftCard.getEgiftcard_balance().equals("") && !egiftCard.getEgiftcard_balance().equals("0") &&
                        !egiftCard.getEgiftcard_balance().equals("0.00")) {
                    holder.et_ewallet_balance_ecardtype3.setText(egiftCard.getEgiftcard_balance());
                    Log1.i(TAG, "if et_ewallet_balance_ecardtype3 egiftCard.getEgiftcard_balance() = " + egiftCard.getEgiftcard_balance());
                    holder.et_ewallet_balance_ecardtype3.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else {
                    //if not available then set from available balance
                    if (egiftCard.getOrderitem_ecardid() != null && !egiftCard.getOrderitem_ecardid().equals("null")) {
                        Log1.i(TAG, "else if before formatCheck lvBalanceLayout = null or empty and hide lvBalanceLayout_itemtype3 egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                        // The row toggled here is lvBalanceLayout_itemtype3, using the same
                        // order-id rule as the other fields.
                        holder.lvBalanceLayout_itemtype3.setVisibility(View.GONE);
                    } else {
                        Log1.i(TAG, "else else before formatCheck lvBalanceLayout = not empty and show lvBalanceLayout_itemtype3 egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                        holder.lvBalanceLayout_itemtype3.setVisibility(View.VISIBLE);
                    }

                    DecimalFormat df = new DecimalFormat("0.##");
                    df.setRoundingMode(RoundingMode.DOWN);

                    // "12" stays "12", and "12.5" becomes "12.50".
                    if (Double.parseDouble(egiftCard.getEcardavailablebalance()) % 1 == 0) { //it means digit has no decimal value
                        //text without decimal
                        holder.et_ewallet_balance_ecardtype3.setText(egiftCard.getEcardavailablebalance());
                        Log1.i(TAG, "else if before formatCheck decimal et_ewallet_balance_ecardtype3 = " + egiftCard.getEcardavailablebalance());
                    } else {
                        //text with decimal- 2 digits
                        holder.et_ewallet_balance_ecardtype3.setText(String.format("%,.2f", Double.parseDouble(egiftCard.getEcardavailablebalance())));
                        Log1.i(TAG, "else else before formatCheck digit et_ewallet_balance_ecardtype3 = " + egiftCard.getEcardavailablebalance());
                    }
                    Log1.i(TAG, "else et_ewallet_balance_ecardtype3 egiftCard.getEcardavailablebalance() = " + egiftCard.getEcardavailablebalance());
                    holder.et_ewallet_balance_ecardtype3.setImeOptions(EditorInfo.IME_ACTION_DONE);

                    if (egiftCard.getEcardavailablebalance().equals("0")) {
                        Log1.i(TAG, "else if et_ewallet_balance_ecardtype3 is 0");
                        holder.et_ewallet_balance_ecardtype3.setText("");
                    } else {
                        Log1.i(TAG, "else else et_ewallet_balance_ecardtype3 is not 0");
                    }
                }

                //without pressing button but text changed auto and setcall it goes to next
                holder.balanceEcardType3Watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction afterTextChanged without done button click");
                        // Reports on every keystroke again, with this field as the view.
                        String inputs = holder.et_ewallet_balance_ecardtype3.getText().toString();
                        Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction inputs = " + inputs);

                        if (egiftCard.getEcard_apiprovider().equals("4")) {
                            Log1.i(TAG, "et_ewallet_balance_ecardtype3 afterTextChanged not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                            Toasty.warning(context, "Swap card can not be edited", Toasty.LENGTH_LONG).show();
                        } else if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                egiftCard.setEcardavailablebalance(inputs);
                                Log1.i(TAG, "updatecardbalanceinfo11 et_ewallet_balance_ecardtype3 afterTextChanged position = " + pos);
                                listener.onItemClick(EgiftCardList.get(pos), pos, "updatecardbalanceinfo11", holder.et_ewallet_balance_ecardtype3);
                            }
                        }
                    }
                };
                // Added only after the fill, like the other two balance watchers.
                holder.et_ewallet_balance_ecardtype3.addTextChangedListener(holder.balanceEcardType3Watcher);

                // Done handling mirrors the other two balance fields, with this field passed as
                // the view.
                holder.et_ewallet_balance_ecardtype3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                        boolean handled = false;

                        //done button on the keypad
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            handled = true;
                            Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction done button click");
                            String inputs = holder.et_ewallet_balance_ecardtype3.getText().toString();
                            Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction inputs = " + inputs);

                            if (egiftCard.getEcard_apiprovider().equals("4")) {
                                Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction not clickable for swapcard egiftCard.getEcard_apiprovider() = " + egiftCard.getEcard_apiprovider());
                                Toasty.warning(context, "Swap card can not be edited", Toasty.LENGTH_LONG).show();
                            } else if (listener != null) {
                                int pos = holder.getAdapterPosition();
                                if (pos != RecyclerView.NO_POSITION) {
                                    // The same date stamp as the other Done handlers, so all three
                                    // balance fields leave the record in the same shape before the
                                    // listener runs.
                                    egiftCard.setEcardavailablebalance(inputs);
                                    //for currentdate
                                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                    String currentDate = df.format(new Date());
                                    Log1.i(TAG, "et_ewallet_date currentDate = " + currentDate);

                                    egiftCard.setEcardbalancedate(currentDate);
                                    Log1.i(TAG, "updatecardbalanceinfo et_ewallet_balance_ecardtype3 onEditorAction position = " + pos);
                                    listener.onItemClick(EgiftCardList.get(pos), pos, "updatecardbalanceinfo", holder.et_ewallet_balance_ecardtype3);
                                }
                            }
                        }

                        return handled;
                    }
                });
            } catch (Exception ex) {
                // Only logged. The card-type-3 views already made visible above stay visible.
                Log1.i(TAG, "MyEcardAdapterEWallet Error in  et_ewallet_balance_ecardtype3 egiftCard.getEcardavailablebalance() ex = " + ex);
            }

        } else {
            // For other card types only these two containers are hidden. The item-type layouts
            // chosen earlier are left as they were set.
            holder.lv_ecardtype3.setVisibility(View.GONE);
            holder.lv_forheightchange_ecardtype3.setVisibility(View.GONE);
        }

        //show line aboove shop online
        if (egiftCard.getMy_ecard_storelink() != null && !egiftCard.getMy_ecard_storelink().equals("")) {
            // With a store link, the shop button and both separator lines are shown. With an empty
            // or null link the else does nothing, so these views keep the visibility the layout or
            // an earlier bind gave them.
            holder.lvViewlineforhide_shoponline.setVisibility(View.VISIBLE);
            holder.lvViewlineforhide_print_shoponline.setVisibility(View.VISIBLE);
            holder.btn_shop_online.setVisibility(View.VISIBLE);
            Log1.i(TAG, "btn_shop_online link not empty - show " + egiftCard.getMy_ecard_storelink());
        } else {
            Log1.i(TAG, "btn_shop_online link empty - hide " + egiftCard.getMy_ecard_storelink());
            //do nothing
        }

        // The title is written for every layout variant from the record's name, with no
        // empty-value handling.
        holder.txt_order_title.setText(egiftCard.getEcard_name());

        //order Image
        String url_str = context.getString(R.string.api_master_url) + "/upload/ecards/" + egiftCard.getEcard_image();
        // The order-detail image is named by the order item's ecard id under the master URL, so id
        // "57" maps to "/upload/ecards/57.jpg", and a ".png" of the same name is tried second.
        String url_strJpg = context.getString(R.string.api_master_url) + "/upload/ecards/" + String.valueOf(egiftCard.getOrderitem_ecardid() + ".jpg");
        String url_strPng = context.getString(R.string.api_master_url) + "/upload/ecards/" + String.valueOf(egiftCard.getOrderitem_ecardid() + ".png");
        Log1.i(TAG, "MyEcardAdapterEWallet img_card_main url_str = " + url_str);
        Log1.i(TAG, "MyEcardAdapterEWallet img_card_main url_strJpg = " + url_strJpg);
        Log1.i(TAG, "MyEcardAdapterEWallet img_card_main url_strPng = " + url_strPng);
        Log1.i(TAG, "MyEcardAdapterEWallet img_card_main egiftCard.getEcard_image() = " + egiftCard.getEcard_image());
        Log1.i(TAG, "MyEcardAdapterEWallet img_card_main egiftCard.getOrderitem_ecardid() = " + egiftCard.getOrderitem_ecardid());

        //for order detail the image comes from getOrderitem_ecardid
        //for the eWallet list it comes from getEcard_image
        if (egiftCard.getOrderitem_ecardid() != null && !egiftCard.getOrderitem_ecardid().equals("null")) {
            // A non-null order item id that is not the text "null" marks the order-detail path,
            // which loads its image by that id.
            Log1.i(TAG, "MyEcardAdapterEWallet img_card_main comes from orderdetail");

            //try jpg first, if it fails load png
            Picasso.get().load(url_strJpg).into(holder.img_card_main, new Callback() {
                @Override
                public void onSuccess() {
                    // On success the same URL is loaded into the view once more, this time without
                    // a callback.
                    Picasso.get().load(url_strJpg).into(holder.img_card_main);
                    Log1.i(TAG, "img_card_main image is already filled");
                }

                @Override
                public void onError(Exception e) {
                    // A failed JPG falls back to the PNG name with no callback, so the result is
                    // only seen through the drawable check below.
                    Picasso.get().load(url_strPng).into(holder.img_card_main);
                    Log1.i(TAG, "img_card_main image is not jpg, convert to png and new url_strPng = " + url_strPng);

                    // One second after the fallback starts, the view is hidden if it still has no
                    // drawable. The check runs once, and a fallback that finishes later does not
                    // make the view visible again.
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    if ((holder.img_card_main.getDrawable() == null)) {
                                        Log1.i(TAG, "img_card_main img_card_main image not loaded yet");
                                        holder.img_card_main.setVisibility(View.GONE);
                                    } else {
                                        Log1.i(TAG, "img_card_main img_card_main image is loaded");
                                        holder.img_card_main.setVisibility(View.VISIBLE);
                                    }
                                }
                            }, 1000);
                }
            });

        } else {
            Log1.i(TAG, "MyEcardAdapterEWallet img_card_main comes from eWallet");
            // The eWallet path loads the record's own image name and shows the not-available
            // placeholder both while loading and on error.
            Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_card_main);
        }
        //card image placehorder
        Picasso.get().load(url_str).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_card1);

        //ecard_id=3 for coles card
        if (egiftCard.getEcard_id() == null || egiftCard.getEcard_id().equals("") || !egiftCard.getEcard_id().equals("3")) {
            // The null and empty checks add nothing to the third test: every id other than "3"
            // takes this branch and gets a horizontal number row. For "3" the orientation is left
            // as the layout or an earlier bind set it.
            Log1.i(TAG, "no changelayout, as it is for default all card egiftCard.getEcard_id() = " + egiftCard.getEcard_id());
            holder.lv_cardnumberchange.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            Log1.i(TAG, "changelayout, put card number below when coles card=3 egiftCard.getEcard_id() = " + egiftCard.getEcard_id());
        }

        Log1.i(TAG, "tooltip egiftCard.getMy_ecard_item_type() = " + egiftCard.getMy_ecard_item_type() + " and egiftCard.getEcard_type = " + egiftCard.getEcard_type());
        Log1.i(TAG, "tooltip egiftCard.getCardNumber2() = " + egiftCard.getCardNumber2());
        Log1.i(TAG, "tooltip egiftCard.getEcard_sku() = " + egiftCard.getEcard_sku());
        Log1.i(TAG, "tooltip egiftCard.getCode() = " + egiftCard.getCode());
        //if already downloaded then hide download button
        if (egiftCard.getEcard_sku() != null && !egiftCard.getEcard_sku().equals("null") && !egiftCard.getEcard_sku().equals("")) {
            // A non-empty SKU that is not the text "null" means no download tooltip is shown for
            // this row.
            Log1.i(TAG, "tooltip hide download button tooltip egiftCard.getEcard_sku() = " + egiftCard.getEcard_sku());

        } else {
            //first time for download it is always empty or null
            //in this case show tooltip for download

            //for itemtype=1,2
            if (egiftCard.getMy_ecard_item_type().equals("1") || egiftCard.getMy_ecard_item_type().equals("2")) {
                // Item types "1" and "2" anchor the tooltip on the barcode layout's download
                // button.
                Log1.i(TAG, "tooltip show download button tooltip if for itemtype = 1,2");
                ShowTooltip(holder.btn_download);
            } else {
                // Other item types get a tooltip only for card type "3" with no code, anchored on
                // that layout's download button. A new tooltip is built and shown on each such
                // bind, including when the row scrolls back into view.
                if (egiftCard.getEcard_type().equals("3")) {
                    if (egiftCard.getCode() == null || egiftCard.getCode().equals("null") || egiftCard.getCode().equals("")) {
                        Log1.i(TAG, "tooltip show download button tooltip else if if for itemtype = 3");
                        ShowTooltip(holder.btn_download_ecardtype3);
                    }
                } else {
                    Log1.i(TAG, "tooltip hide download button tooltip else for itemtype = 0,3");
                }
            }
        }

        // An empty second number, or the value "23", shows only the SKU. Any other second number
        // shows both rows.
        if (egiftCard.getCardNumber2().equals("") || egiftCard.getCardNumber2() == null || egiftCard.getCardNumber2().equals("23")) {
            //if in store number empty then take default card number
            //only show card number
            String value = egiftCard.getEcard_sku() == null ? "" : egiftCard.getEcard_sku();
            //removing whitespaces
            String cardnumberwithoutspaces = value.replaceAll("\\s", "");
            // Whitespace is removed, so an SKU "1234 5678" displays as "12345678". A null SKU
            // shows an empty text.
            holder.txt_no.setText(cardnumberwithoutspaces);
            holder.lv_instoreno.setVisibility(View.GONE);
            Log1.i(TAG, "for only one cardNumber1");
        } else {
            //show both the card number and the in store number
            String value = egiftCard.getEcard_sku() == null ? "" : egiftCard.getEcard_sku();
            String cardnumberwithoutspaces = value.replaceAll("\\s", "");/*removing whitespaces*/
            holder.txt_no.setText(cardnumberwithoutspaces);
            holder.lv_instoreno.setVisibility(View.VISIBLE);
            // The second number is shown as given, spaces kept, unlike the SKU above.
            holder.txt_instore_no.setText(egiftCard.getCardNumber2());
            Log1.i(TAG, "for instoreno = " + egiftCard.getCardNumber2());
            Log1.i(TAG, "for two cardNumber2");
        }

        // Written for every row whatever its layout, with the same "$ " prefix and no number
        // formatting.
        holder.txt_cardvalue.setText("$ " + egiftCard.getEcard_price());

        //show only when it is not empty
        if (egiftCard.getEcard_status() != null && !egiftCard.getEcard_status().equals("")) {
            holder.txt_pin.setText(egiftCard.getEcard_status());
            // Unlike the detailed layout, the plain layout hides the PIN row entirely when the
            // status is empty.
            holder.lv_pin.setVisibility(View.VISIBLE);
        } else {
            //not to show
            holder.lv_pin.setVisibility(View.GONE);
        }

        //not to show when issue date is empty
        Log1.i(TAG, "for item_tmpInsurancedate = " + egiftCard.getMy_ecard_date());
        if (egiftCard.getMy_ecard_date() != null && !egiftCard.getMy_ecard_date().equals("")) {
            try {
                Date date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(egiftCard.getMy_ecard_date());
                Log1.i(TAG, "for changeddate11 = " + date1);
                DateFormat dfdate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa");
                Log1.i(TAG, "for changeddate = " + dfdate.format(date1));
                // The same parse and output format as the detailed layout. On a parse failure only
                // the log changes, and the row below is still shown with its earlier text.
                holder.txt_issuedate.setText(dfdate.format(date1) + " EST");
            } catch (Exception ex) {
                Log1.i(TAG, "for changeddate Error = " + ex);
            }

            holder.lv_issuedate.setVisibility(View.VISIBLE);
        } else {
            //not to show
            holder.lv_issuedate.setVisibility(View.GONE);
        }

        Log1.i(TAG, "tv_ewallet_expiry egiftCard.getEcard_expmonth() = " + egiftCard.getEcard_expmonth());
        // Same split as in the item-type-3 branch: 30 months gives "2 years, 6 months", and 11
        // gives "11 months". The value must be integer text, because parseInt throws otherwise and
        // this code is not inside a try.
        if (egiftCard.getEcard_expmonth() != null && !egiftCard.getEcard_expmonth().equals("null") && !egiftCard.getEcard_expmonth().equals("")) {
            int month = Integer.parseInt(egiftCard.getEcard_expmonth());
            int years = month / 12;
            int months = month % 12;
            Log1.i(TAG, "tv_ewallet_expiry egiftCard.getEcard_expmonth() = " + egiftCard.getEcard_expmonth());
            Log1.i(TAG, "tv_ewallet_expiry years = " + years);
            Log1.i(TAG, "tv_ewallet_expiry remainingMonths = " + months);

            if (years == 0 && month <= 0) {
                // The plain layout uses the same month split and wording as the detailed layout,
                // so 18 shows "1 years, 6 months".
                holder.tv_ewallet_expiry.setText("no expiry");
            } else if (years == 0) {
                holder.tv_ewallet_expiry.setText(months + (months == 1 ? " month" : " months"));
            } else if (months == 0) {
                holder.tv_ewallet_expiry.setText(years + " years");
            } else if (months == 1) {
                holder.tv_ewallet_expiry.setText(years + " years, " + months + " month");
            } else {
                holder.tv_ewallet_expiry.setText(years + " years, " + months + " months");
            }
            holder.lv_ewallet_expiry.setVisibility(View.VISIBLE);
        } else {
            //not to show for Gifted and Archived or from Order
            Log1.i(TAG, "tv_ewallet_expiry else for Gifted and Archived or from Order");
            // Here an absent expiry hides the row, whereas the detailed layout shows "N/A".
            holder.lv_ewallet_expiry.setVisibility(View.GONE);
        }

        //barocde heading
        if (egiftCard.getMy_ecard_barcodetype().equals("QRCODE")) {
            // The comparison is exact and case-sensitive. Only "QRCODE" gets the QR label, and
            // "qrcode" or any other text gets the barcode label.
            holder.tv_codetext.setText("Qrcode :");
            Log1.i(TAG, "for Qrcode = " + egiftCard.getMy_ecard_barcodetype());
        } else {
            holder.tv_codetext.setText("Barcode : ");
            Log1.i(TAG, "for Barcode = " + egiftCard.getMy_ecard_barcodetype());
        }

        //barcode image, named by ecard_sku
        String url_str1 = context.getString(R.string.api_master_url) + "/upload/qrcode/" + egiftCard.getEcard_sku() + ".png";

        // SITE_URL is read from the login preferences on each bind. When it is missing it is
        // empty, and the fallback URLs become relative paths starting "/upload/qrcode/", with no
        // host.
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
        String SITE_URL = prefs.getString(context.getString(R.string.SITE_URL), "");
        Log1.i(TAG, "Barcode/Qrcode image name = " + egiftCard.getEcard_sku());
        Log1.i(TAG, "Barcode/Qrcode image url = " + url_str1);
        Log1.i(TAG, "SITE_URL = " + SITE_URL);
        // Barcode images are named by SKU, so SKU "ABC" gives "/upload/qrcode/ABC.png" under each
        // base URL, and a null SKU gives "null.png".
        String url_str2 = SITE_URL + "/upload/qrcode/" + egiftCard.getEcard_sku() + ".png";

        Log1.i(TAG, "card no api_master_url url_str1 = " + url_str1);
        Log1.i(TAG, "card no SITE_URL url_str2 = " + url_str2);

        // The same pair of URLs built from the second card number, used only for imgBarcode2.
        String url_str3 = context.getString(R.string.api_master_url) + "/upload/qrcode/" + egiftCard.getCardNumber2() + ".png";
        Log1.i(TAG, "instore api_master_url instoreUrlStr3 = " + url_str3);
        String url_str4 = SITE_URL + "/upload/qrcode/" + egiftCard.getCardNumber2() + ".png";
        Log1.i(TAG, "instore SITE_URL instoreUrlStr4 = " + url_str4);

        /*for bunning card*/
        String url_strscan_other = context.getString(R.string.api_master_url) + "/upload/qrcode/" + egiftCard.getCardNumber2() + ".png";
        String url_strscan_other_siteconfig = SITE_URL + "/upload/qrcode/" + egiftCard.getCardNumber2() + ".png";

        // Checked null-first. Id "23" swaps the single-barcode area for the two-barcode area, and
        // any other id or null uses the single one.
        if (egiftCard.getEcard_id() != null && egiftCard.getEcard_id().equals("23")) {
            Log1.i(TAG, "item_tmpEcardId two barcode for Bunning Ecard = " + egiftCard.getEcard_id());
            holder.lvForAll.setVisibility(View.GONE);
            holder.lvForBunning.setVisibility(View.VISIBLE);

            // The first scan image uses the second card number and the second uses the SKU, the
            // reverse of the plain layout's order.
            holder.txt_scan_first.setText(egiftCard.getCardNumber2());
            holder.txt_scan_second.setText(egiftCard.getEcard_sku());

            //load from api url, on failure load from site url
            String url_str_scanfirst = context.getString(R.string.api_master_url) + "/upload/qrcode/" + egiftCard.getCardNumber2() + ".png";
            Log1.i(TAG, "image url_str_scanfirst = " + url_str_scanfirst);
            String url_str_scanfirst_siteconfig = SITE_URL + "/upload/qrcode/" + egiftCard.getCardNumber2() + ".png";

            // Hidden until a result is known. onSuccess or the delayed check below decides whether
            // it shows.
            holder.img_barcode_scanfirst.setVisibility(View.GONE);
            // The master API URL is tried first, and a successful load makes the view visible.
            Picasso.get().load(url_str_scanfirst).into(holder.img_barcode_scanfirst, new Callback() {
                @Override
                public void onSuccess() {
                    Picasso.get().load(url_str_scanfirst).into(holder.img_barcode_scanfirst);
                    holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                    Log1.i(TAG, "img_barcode_scanfirst image is already filled");
                }

                @Override
                public void onError(Exception e) {
                    // On failure the SITE_URL copy is loaded without a callback, and the
                    // one-second check then decides visibility.
                    Picasso.get().load(url_str_scanfirst_siteconfig).into(holder.img_barcode_scanfirst);
                    Log1.i(TAG, "img_barcode_scanfirst image is empty, take from siteconfig");
                    Log1.i(TAG, "img_barcode_scanfirst image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + url_str_scanfirst_siteconfig);

                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    // Visibility here depends only on whether any drawable is
                                    // present one second after the fallback began.
                                    if ((holder.img_barcode_scanfirst.getDrawable() == null)) {
                                        Log1.i(TAG, "img_barcode_scanfirst image not loaded yet");
                                        holder.img_barcode_scanfirst.setVisibility(View.GONE);
                                    } else {
                                        Log1.i(TAG, "img_barcode_scanfirst image is loaded");
                                        holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                                    }
                                }
                            }, 1000);
                }
            });

            // The second image follows the same two-source pattern, named by the SKU.
            String url_str_scansecond = context.getString(R.string.api_master_url) + "/upload/qrcode/" + egiftCard.getEcard_sku() + ".png";
            Log1.i(TAG, "image url_str_scansecond = " + url_str_scansecond);
            String url_str_scansecond_siteconfig = SITE_URL + "/upload/qrcode/" + egiftCard.getEcard_sku() + ".png";

            holder.img_barcode_scansecond.setVisibility(View.GONE);
            Picasso.get().load(url_str_scansecond).into(holder.img_barcode_scansecond, new Callback() {
                @Override
                public void onSuccess() {
                    // Unlike the first scan image, visibility is set before the repeat load here.
                    // The order has no effect, since both run on the same thread.
                    holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                    Picasso.get().load(url_str_scansecond).into(holder.img_barcode_scansecond);
                    Log1.i(TAG, "img_barcode_scansecond image is already filled");
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(url_str_scansecond_siteconfig).into(holder.img_barcode_scansecond);
                    Log1.i(TAG, "img_barcode_scansecond image is empty, take from siteconfig");
                    Log1.i(TAG, "img_barcode_scansecond image is empty, take from siteconfig and new url_str_scansecond_siteconfig = " + url_str_scansecond_siteconfig);

                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    if ((holder.img_barcode_scansecond.getDrawable() == null)) {
                                        Log1.i(TAG, "img_barcode_scansecond image not loaded yet");
                                        holder.img_barcode_scansecond.setVisibility(View.GONE);
                                    } else {
                                        Log1.i(TAG, "img_barcode_scansecond image is loaded");
                                        holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                                    }
                                }
                            }, 1000);
                }
            });

        } else {
            // Other ids show the single-barcode area. The images below still load for every row,
            // including id "23", whose single area is hidden.
            Log1.i(TAG, "item_tmpEcardId one barcode for rest of all = " + egiftCard.getEcard_id());
            /*if not both only one*/
            holder.lvForAll.setVisibility(View.VISIBLE);
            holder.lvForBunning.setVisibility(View.GONE);
        }

        /*hidden until the barcode images are loaded*/
        holder.imgBarcode1.setVisibility(View.GONE);
        holder.imgBarcode2.setVisibility(View.GONE);

        // Runs for every row. imgBarcode2 is only attempted from inside this chain, after
        // imgBarcode1 has failed at both sources, so the in-store barcode is fetched only when the
        // SKU barcode could not be loaded.
        Picasso.get().load(url_str1).into(holder.imgBarcode1, new Callback() {
            @Override
            public void onSuccess() {
                holder.imgBarcode1.setVisibility(View.VISIBLE);
                Picasso.get().load(url_str1).into(holder.imgBarcode1);
                Log1.i(TAG, "imgBarcode1 image is already filled");
            }

            @Override
            public void onError(Exception e) {
                // The fallback is the same SKU image under SITE_URL.
                Picasso.get().load(url_str2).into(holder.imgBarcode1);
                Log1.i(TAG, "imgBarcode1 image is empty, take from siteconfig");
                Log1.i(TAG, "imgBarcode1 image is empty, take from siteconfig and new imageurl = " + url_str2);

                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                // If there is still no drawable after one second, the SKU barcode
                                // is given up and the second card number's image is tried, first
                                // from the master URL, then from SITE_URL.
                                if ((holder.imgBarcode1.getDrawable() == null)) {
                                    Log1.i(TAG, "imgBarcode1 image not loaded yet");
                                    holder.imgBarcode1.setVisibility(View.GONE);

                                    //now check second barcode

                                    Picasso.get().load(url_str3).into(holder.imgBarcode2, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            // The in-store barcode shows as soon as its first
                                            // source loads.
                                            holder.imgBarcode2.setVisibility(View.VISIBLE);
                                            Picasso.get().load(url_str3).into(holder.imgBarcode2);
                                            Log1.i(TAG, "imgBarcode2 image is already filled");
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            // Same fallback and single delayed check as
                                            // imgBarcode1, so the second image's visibility is
                                            // settled about a second after its own fallback
                                            // begins.
                                            Picasso.get().load(url_str4).into(holder.imgBarcode2);
                                            Log1.i(TAG, "imgBarcode2 image is empty, take from siteconfig");
                                            Log1.i(TAG, "imgBarcode2 image is empty, take from siteconfig and new imageurl instoreUrlStr4 = " + url_str4);

                                            new android.os.Handler().postDelayed(
                                                    new Runnable() {
                                                        public void run() {
                                                            if ((holder.imgBarcode2.getDrawable() == null)) {
                                                                Log1.i(TAG, "imgBarcode2 image not loaded yet");
                                                                holder.imgBarcode2.setVisibility(View.GONE);
                                                            } else {
                                                                Log1.i(TAG, "imgBarcode2 image is loaded");
                                                                holder.imgBarcode2.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }, 1000);
                                        }
                                    });

                                } else {
                                    // The fallback arrived within the second, so the SKU barcode
                                    // is shown and imgBarcode2 stays hidden from the start of the
                                    // bind.
                                    Log1.i(TAG, "imgBarcode1 image is loaded");
                                    holder.imgBarcode1.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 1000);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so additions or removals show up once the caller
        // notifies the adapter.
        return EgiftCardList.size();
    }

    /**
     * Looks up every view of every variant once, colours the toolbars, and installs click
     * listeners that stay for the holder's life. Only the watchers and the per-row listeners in
     * onBindViewHolder are replaced on each bind.
     */
    public class MyEcardHolder extends RecyclerView.ViewHolder {
        public CardView card_view;
        public ImageView img_card;
        public TextView txt_saved;
        public TextView txt_price;
        public TextView btn_chk_balance, btn_chk_balance1;
        public TextView txt_share, txt_shareItemType3;
        public LinearLayout btn_archive1, btn_archive2;
        public LinearLayout btn_unarchive1, btn_unarchive2;
        public TextView txt_unarchive1, txt_unarchive2;
        public TextView txt_archive1, txt_archive2;
        public ImageView img_archive1, img_archive2;
        public TextView txt_copycard, txt_copypinItemType3;
        public TextView txt_copypinStatic;
        public TextView txt_evaultItemType3;

        //order fragment
        public TextView txt_order_title;
        public ImageView img_card_main;

        //card images
        public ImageView img_card1;
        public LinearLayout normal_layout;

        //card detail layout include
        public TextView txt_no;
        public LinearLayout lv_pin;
        public TextView txt_pin;
        public LinearLayout lv_instoreno;
        public TextView txt_instore_no;
        public LinearLayout lv_cardvalue;
        public TextView txt_cardvalue;
        public LinearLayout lv_issuedate;
        public TextView txt_issuedate;
        public LinearLayout lv_ewallet_expiry;
        public TextView tv_ewallet_expiry;

        //barcode image
        public LinearLayout barcode_layout;
        public ImageView imgBarcode1, imgBarcode2;
        public TextView tv_codetext;

        //Bunning card
        public ImageView img_barcode_scanfirst, img_barcode_scansecond;
        public LinearLayout lvForAll;
        public LinearLayout lvForBunning;
        public TextView txt_scan_first;
        public TextView txt_scan_second;

        //selecttedshowhide pin
        public LinearLayout copy_number_layout, copy_pinnumber_layout;
        public TextView txt_no_text;
        public View lvViewlineforhide_print_shoponline;
        public View lvViewlineforhide_shoponline;

        public View view_horizoneabovecopy;
        public LinearLayout copy_layout_showhide;
        public LinearLayout btn_copycard;

        //change height
        public LinearLayout lv_cardnumberchange, lv_forheightchange;
        public RelativeLayout rv_forheightchange;

        //checkbalace
        public LinearLayout lv_checkbalance;
        public TextView txt_checkbalance;
        /**
         * The main balance edit field. Its watcher is kept in the next field so a later bind can
         * detach it.
         */
        public EditText et_ewallet_balanceInner;
        /**
         * Holds the watcher currently attached to the main balance field. onBindViewHolder removes
         * it before refilling the field and then replaces it.
         */
        public TextWatcher balanceInnerWatcher;
        public LinearLayout lvBalanceLayout;

        //btn click - initialized in contructor
        public LinearLayout lvEcardEWallet1;
        public LinearLayout btn_shop_online;
        public TextView txt_shopo_online;
        public ImageView helpShopOnline;

        public LinearLayout btn_download;
        public TextView txt_download;
        public ImageView helpDownload;

        public LinearLayout lvEcardEWallet2;
        public LinearLayout btn_check_balance;
        public TextView txt_check_balance;
        public ImageView helpCheckBalance;

        public LinearLayout btn_sendgift;
        public TextView txt_sendgift;
        public ImageView helpSendGift;

        public LinearLayout lvEcardEWallet3;
        public LinearLayout btn_archive;
        public TextView txt_archive;
        public ImageView helpArchive;

        public LinearLayout btn_print;
        public TextView txt_print;
        public ImageView helpPrint;

        public LinearLayout btn_copypinStatic;
        public ImageView helpCopyCardNumber;

        public LinearLayout btn_receipts;
        public TextView txt_receipts;
        public ImageView helpReceipts;

        public LinearLayout lvEcardEWallet4;
        public LinearLayout btn_share;
        public ImageView helpShare;

        public LinearLayout btn_home;
        public TextView txt_home;
        public ImageView helpHome;

        public LinearLayout lvEcardEWallet5;
        public LinearLayout btn_evault;
        public ImageView helpeVault;

        //Swap card - ecardtype3
        //layouts
        public LinearLayout lv_ecardtype3, itemtype3_layout;
        public LinearLayout lv_card_itemtype3, lv_pin_itemtype3, copy_pinnumber_layout_itemtype3, lv_vsn_itemtype3,
                copy_vsn_layout_itemtype3, lv_pan_itemtype3, copy_pan_layout_itemtype3, lv_snb_itemtype3,
                copy_snb_layout_itemtype3, lv_cardvalue_itemtype3, lv_issuedate_itemtype3,
                lv_ewallet_expiry_itemtype3, lvBalanceLayout_itemtype3, lvBalanceLayout_ecardtype3;

        //txt and btn
        public TextView txt_pin_itemtype3, txt_vsn_itemtype3, txt_pan_itemtype3, txt_snb_itemtype3,
                txt_cardvalue_itemtype3, txt_issuedate_itemtype3, tv_ewallet_expiry_itemtype3,
                et_ewallet_balance_itemtype3, et_ewallet_balance_ecardtype3;
        /**
         * Watchers for the other two balance fields, with the same remove-then-replace cycle on
         * every bind.
         */
        public TextWatcher balanceItemType3Watcher, balanceEcardType3Watcher;


        //ecard type 3 card number textbox cardType3
        public LinearLayout lv_forheightchange_ecardtype3, lv_cardnumber_ecardtype3,copy_cardnumber_layout_ecardtype3;
        public LinearLayout btn_download_ecardtype3,btn_check_balance_ecardtype3,btn_archive_ecardtype3, btn_print_ecardtype3,btn_viewcard_ecardtype3;
        public EditText et_ewallet_ecardnumber_ecardtype3;
        /**
         * Attached only for card type "3" rows but removed on every bind. Removing a watcher that
         * is not attached does nothing.
         */
        public TextWatcher ecardNumberWatcher;
        public TextView txt_cardnumber_ecardtype3;
        public TextView tvSaving_ecardtype3;

        //apple pay cardType3
        public Button btnViewStore;
        public ImageView imgapplepay, imggooglepay, imgsamsunpay;

        //progress for card number update
        public ProgressBar mycardProgressbar111;
        public RotateLoading mycardloading;

        //typetext
        public ImageView helpPrint_ecardtype3,helpArchive_ecardtype3,helpCheckbalance_ecardtype3,helpDownload_ecardtype3,
                                helpViewCard_ecardtype3;

        //layout
        public LinearLayout lv_forheightchangeItemType3;
        public LinearLayout lvEcardEWallet1ItemType3;
        public LinearLayout btn_shop_onlineItemType3;
        public TextView txt_shopo_onlineItemType3;
        public ImageView helpShopOnlineItemType3;

        public LinearLayout lvEcardEWallet2ItemType3;
        public LinearLayout btn_check_balanceItemType3;
        public TextView txt_check_balanceItemType3;
        public ImageView helpCheckBalanceItemType3;

        public LinearLayout btn_sendgiftItemType3;
        public TextView txt_sendgiftItemType3;
        public ImageView helpSendGiftItemType3;

        public LinearLayout lvEcardEWallet3ItemType3;
        public LinearLayout btn_archiveItemType3;
        public TextView txt_archiveItemType3;
        public ImageView helpArchiveItemType3;

        public LinearLayout btn_printItemType3;
        public TextView txt_printItemType3;
        public ImageView helpPrintItemType3;

        public LinearLayout copy_layout_showhideItemType3;
        public LinearLayout btn_copypinItemType3;
        public ImageView helpCopyPinNumberItemType3,helpCopyPinNumberStatic;

        public LinearLayout btn_receiptsItemType3;
        public TextView txt_receiptsItemType3;
        public ImageView helpReceiptsItemType3;

        public LinearLayout lvEcardEWallet4ItemType3;
        public LinearLayout btn_shareItemType3;
        public ImageView helpShareItemType3;

        public LinearLayout btn_homeItemType3;
        public TextView txt_homeItemType3;
        public ImageView helpHomeItemType3;

        public LinearLayout lvEcardEWallet5ItemType3;
        public LinearLayout btn_evaultItemType3;
        public ImageView helpeVaultItemType3;

        /**
         * Lookups happen once per holder, and onBindViewHolder reuses these references on every
         * bind.
         */
        public MyEcardHolder(View itemView) {
            super(itemView);

            //card3
            lv_ecardtype3 = itemView.findViewById(R.id.lv_ecardtype3);
            et_ewallet_balance_ecardtype3 = itemView.findViewById(R.id.et_ewallet_balance_ecardtype3);

            //card number textbox cardType3
            lv_cardnumber_ecardtype3 = itemView.findViewById(R.id.lv_cardnumber_ecardtype3);
            et_ewallet_ecardnumber_ecardtype3 = itemView.findViewById(R.id.et_ewallet_ecardnumber_ecardtype3);
            txt_cardnumber_ecardtype3 = itemView.findViewById(R.id.txt_cardnumber_ecardtype3);
            copy_cardnumber_layout_ecardtype3 = itemView.findViewById(R.id.copy_cardnumber_layout_ecardtype3);

            lv_forheightchange_ecardtype3 = itemView.findViewById(R.id.lv_forheightchange_ecardtype3);
            btnViewStore = itemView.findViewById(R.id.btnViewStore);
            imgapplepay = itemView.findViewById(R.id.imgapplepay);
            imggooglepay = itemView.findViewById(R.id.imggooglepay);
            imgsamsunpay = itemView.findViewById(R.id.imgsamsunpay);

            // These two progress views are handed to updatecardNumber4Digit on each card-number
            // update.
            mycardProgressbar111 = itemView.findViewById(R.id.mycardProgressbar111);
            mycardloading = itemView.findViewById(R.id.mycardloading);

            helpDownload_ecardtype3 = itemView.findViewById(R.id.helpDownload_ecardtype3);
            helpCheckbalance_ecardtype3 = itemView.findViewById(R.id.helpCheckbalance_ecardtype3);

            btn_download_ecardtype3 = itemView.findViewById(R.id.btn_download_ecardtype3);
            btn_check_balance_ecardtype3 = itemView.findViewById(R.id.btn_check_balance_ecardtype3);
            btn_archive_ecardtype3 = itemView.findViewById(R.id.btn_archive_ecardtype3);
            helpArchive_ecardtype3 = itemView.findViewById(R.id.helpArchive_ecardtype3);
            btn_print_ecardtype3 = itemView.findViewById(R.id.btn_print_ecardtype3);
            helpPrint_ecardtype3 = itemView.findViewById(R.id.helpPrint_ecardtype3);
            btn_viewcard_ecardtype3 = itemView.findViewById(R.id.btn_viewcard_ecardtype3);
            helpViewCard_ecardtype3 = itemView.findViewById(R.id.helpViewCard_ecardtype3);
            tvSaving_ecardtype3 = itemView.findViewById(R.id.tvSaving_ecardtype3);

            //order fragment
            txt_order_title = itemView.findViewById(R.id.txt_order_title);
            img_card_main = itemView.findViewById(R.id.img_card_main);

            //barcode image
            barcode_layout = itemView.findViewById(R.id.barcode_layout);
            //card margin card
            normal_layout = itemView.findViewById(R.id.normal_layout);

            img_card1 = itemView.findViewById(R.id.img_card1);

            //card detail layout
            //noInstore
            txt_no = itemView.findViewById(R.id.txt_no);
            //pin
            lv_pin = itemView.findViewById(R.id.lv_pin);
            txt_pin = itemView.findViewById(R.id.txt_pin);
            //storeNo
            lv_instoreno = itemView.findViewById(R.id.lv_instoreno);
            txt_instore_no = itemView.findViewById(R.id.txt_instore_no);
            //cardvalue
            lv_cardvalue = itemView.findViewById(R.id.lv_cardvalue);
            txt_cardvalue = itemView.findViewById(R.id.txt_cardvalue);
            //issuedate
            lv_issuedate = itemView.findViewById(R.id.lv_issuedate);
            txt_issuedate = itemView.findViewById(R.id.txt_issuedate);
            //expiry- above issuedate if it is not empty or null
            lv_ewallet_expiry = itemView.findViewById(R.id.lv_ewallet_expiry);
            tv_ewallet_expiry = itemView.findViewById(R.id.tv_ewallet_expiry);

            //barcode image
            imgBarcode1 = itemView.findViewById(R.id.imgBarcode1);
            imgBarcode2 = itemView.findViewById(R.id.imgBarcode2);

            //code
            tv_codetext = itemView.findViewById(R.id.tv_codetext);

            //Bunning card
            img_barcode_scanfirst = itemView.findViewById(R.id.img_barcode_scanfirst);
            img_barcode_scansecond = itemView.findViewById(R.id.img_barcode_scansecond);
            lvForAll = itemView.findViewById(R.id.lvForAll);
            lvForBunning = itemView.findViewById(R.id.lvForBunning);
            txt_scan_first = itemView.findViewById(R.id.txt_scan_first);
            txt_scan_second = itemView.findViewById(R.id.txt_scan_second);

            //selecttedshowhide pin
            copy_number_layout = itemView.findViewById(R.id.copy_number_layout);
            copy_pinnumber_layout = itemView.findViewById(R.id.copy_pinnumber_layout);

            lvViewlineforhide_print_shoponline = itemView.findViewById(R.id.lvViewlineforhide_print_shoponline);
            lvViewlineforhide_shoponline = itemView.findViewById(R.id.lvViewlineforhide_shoponline);

            txt_no_text = itemView.findViewById(R.id.txt_no_text);
            //checkbalance
            lv_cardnumberchange = itemView.findViewById(R.id.lv_cardnumberchange);
            lv_forheightchange = itemView.findViewById(R.id.lv_forheightchange);
            rv_forheightchange = itemView.findViewById(R.id.rv_forheightchange);
            lv_checkbalance = itemView.findViewById(R.id.lv_checkbalance);

            txt_checkbalance = itemView.findViewById(R.id.txt_checkbalance);
            // The main balance field found here is the one the swap-card lock and the first
            // watcher act on.
            et_ewallet_balanceInner = itemView.findViewById(R.id.et_ewallet_balanceInner);
            lvBalanceLayout = itemView.findViewById(R.id.lvBalanceLayout);

            //btn clikc - initialzied in contructor
            lvEcardEWallet1 = itemView.findViewById(R.id.lvEcardEWallet1);
            btn_shop_online = itemView.findViewById(R.id.btn_shop_online);
            txt_shopo_online = itemView.findViewById(R.id.txt_shopo_online);
            helpShopOnline = itemView.findViewById(R.id.helpShopOnline);

            btn_download = itemView.findViewById(R.id.btn_download);
            txt_download = itemView.findViewById(R.id.txt_download);
            helpDownload = itemView.findViewById(R.id.helpDownload);

            lvEcardEWallet2 = itemView.findViewById(R.id.lvEcardEWallet2);
            btn_check_balance = itemView.findViewById(R.id.btn_check_balance);
            txt_check_balance = itemView.findViewById(R.id.txt_check_balance);
            helpCheckBalance = itemView.findViewById(R.id.helpCheckBalance);

            btn_sendgift = itemView.findViewById(R.id.btn_sendgift);
            txt_sendgift = itemView.findViewById(R.id.txt_sendgift);
            helpSendGift = itemView.findViewById(R.id.helpSendGift);

            lvEcardEWallet3 = itemView.findViewById(R.id.lvEcardEWallet3);

            btn_archive = itemView.findViewById(R.id.btn_archive);
            txt_archive = itemView.findViewById(R.id.txt_archive);
            helpArchive = itemView.findViewById(R.id.helpArchive);

            btn_print = itemView.findViewById(R.id.btn_print);
            txt_print = itemView.findViewById(R.id.txt_print);
            helpPrint = itemView.findViewById(R.id.helpPrint);

            //copy details layout
            view_horizoneabovecopy = itemView.findViewById(R.id.view_horizoneabovecopy);
            copy_layout_showhide = itemView.findViewById(R.id.copy_layout_showhide);
            btn_copycard = itemView.findViewById(R.id.btn_copycard);
            helpCopyCardNumber = itemView.findViewById(R.id.helpCopyCardNumber);

            btn_copypinStatic = itemView.findViewById(R.id.btn_copypinStatic);

            btn_receipts = itemView.findViewById(R.id.btn_receipts);
            txt_receipts = itemView.findViewById(R.id.txt_receipts);
            helpReceipts = itemView.findViewById(R.id.helpReceipts);

            lvEcardEWallet4 = itemView.findViewById(R.id.lvEcardEWallet4);
            btn_share = itemView.findViewById(R.id.btn_share);
            helpShare = itemView.findViewById(R.id.helpShare);

            btn_home = itemView.findViewById(R.id.btn_home);
            txt_home = itemView.findViewById(R.id.txt_home);
            helpHome = itemView.findViewById(R.id.helpHome);

            lvEcardEWallet5 = itemView.findViewById(R.id.lvEcardEWallet5);
            btn_evault = itemView.findViewById(R.id.btn_evault);
            helpeVault = itemView.findViewById(R.id.helpeVault);


            //cardType3
            //item type ====3
            itemtype3_layout = itemView.findViewById(R.id.itemtype3_layout);
            //layout
            lv_card_itemtype3 = itemView.findViewById(R.id.lv_card_itemtype3);

            //pin
            lv_pin_itemtype3 = itemView.findViewById(R.id.lv_pin_itemtype3);
            copy_pinnumber_layout_itemtype3 = itemView.findViewById(R.id.copy_pinnumber_layout_itemtype3);
            txt_pin_itemtype3 = itemView.findViewById(R.id.txt_pin_itemtype3);

            //vsn
            lv_vsn_itemtype3 = itemView.findViewById(R.id.lv_vsn_itemtype3);
            copy_vsn_layout_itemtype3 = itemView.findViewById(R.id.copy_vsn_layout_itemtype3);
            txt_vsn_itemtype3 = itemView.findViewById(R.id.txt_vsn_itemtype3);

            //pan
            lv_pan_itemtype3 = itemView.findViewById(R.id.lv_pan_itemtype3);
            copy_pan_layout_itemtype3 = itemView.findViewById(R.id.copy_pan_layout_itemtype3);
            txt_pan_itemtype3 = itemView.findViewById(R.id.txt_pan_itemtype3);

            //snb
            lv_snb_itemtype3 = itemView.findViewById(R.id.lv_snb_itemtype3);
            copy_snb_layout_itemtype3 = itemView.findViewById(R.id.copy_snb_layout_itemtype3);
            txt_snb_itemtype3 = itemView.findViewById(R.id.txt_snb_itemtype3);

            //cardvalue
            lv_cardvalue_itemtype3 = itemView.findViewById(R.id.lv_cardvalue_itemtype3);
            txt_cardvalue_itemtype3 = itemView.findViewById(R.id.txt_cardvalue_itemtype3);

            //issuedate
            lv_issuedate_itemtype3 = itemView.findViewById(R.id.lv_issuedate_itemtype3);
            txt_issuedate_itemtype3 = itemView.findViewById(R.id.txt_issuedate_itemtype3);

            //expiry- above issuedate if it is not empty or null
            lv_ewallet_expiry_itemtype3 = itemView.findViewById(R.id.lv_ewallet_expiry_itemtype3);
            tv_ewallet_expiry_itemtype3 = itemView.findViewById(R.id.tv_ewallet_expiry_itemtype3);

            //checkbalance
            lvBalanceLayout_itemtype3 = itemView.findViewById(R.id.lvBalanceLayout_itemtype3);
            lvBalanceLayout_ecardtype3 = itemView.findViewById(R.id.lvBalanceLayout_ecardtype3);

            et_ewallet_balance_itemtype3 = itemView.findViewById(R.id.et_ewallet_balance_itemtype3);

            //swap heights
            lv_forheightchangeItemType3 = itemView.findViewById(R.id.lv_forheightchangeItemType3);
            lvEcardEWallet1ItemType3 = itemView.findViewById(R.id.lvEcardEWallet1ItemType3);

            btn_shop_onlineItemType3 = itemView.findViewById(R.id.btn_shop_onlineItemType3);
            txt_shopo_onlineItemType3 = itemView.findViewById(R.id.txt_shopo_onlineItemType3);
            helpShopOnlineItemType3 = itemView.findViewById(R.id.helpShopOnlineItemType3);

            lvEcardEWallet2ItemType3 = itemView.findViewById(R.id.lvEcardEWallet2ItemType3);
            btn_check_balanceItemType3 = itemView.findViewById(R.id.btn_check_balanceItemType3);
            txt_check_balanceItemType3 = itemView.findViewById(R.id.txt_check_balanceItemType3);
            helpCheckBalanceItemType3 = itemView.findViewById(R.id.helpCheckBalanceItemType3);

            btn_sendgiftItemType3 = itemView.findViewById(R.id.btn_sendgiftItemType3);
            txt_sendgiftItemType3 = itemView.findViewById(R.id.txt_sendgiftItemType3);
            helpSendGiftItemType3 = itemView.findViewById(R.id.helpSendGiftItemType3);

            lvEcardEWallet3ItemType3 = itemView.findViewById(R.id.lvEcardEWallet3ItemType3);
            btn_archiveItemType3 = itemView.findViewById(R.id.btn_archiveItemType3);
            txt_archiveItemType3 = itemView.findViewById(R.id.txt_archiveItemType3);
            helpArchiveItemType3 = itemView.findViewById(R.id.helpArchiveItemType3);

            btn_printItemType3 = itemView.findViewById(R.id.btn_printItemType3);
            txt_printItemType3 = itemView.findViewById(R.id.txt_printItemType3);
            helpPrintItemType3 = itemView.findViewById(R.id.helpPrintItemType3);

            copy_layout_showhideItemType3 = itemView.findViewById(R.id.copy_layout_showhideItemType3);
            btn_copypinItemType3 = itemView.findViewById(R.id.btn_copypinItemType3);
            helpCopyPinNumberItemType3 = itemView.findViewById(R.id.helpCopyPinNumberItemType3);
            helpCopyPinNumberStatic = itemView.findViewById(R.id.helpCopyPinNumberStatic);

            btn_receiptsItemType3 = itemView.findViewById(R.id.btn_receiptsItemType3);
            txt_receiptsItemType3 = itemView.findViewById(R.id.txt_receiptsItemType3);
            helpReceiptsItemType3 = itemView.findViewById(R.id.helpReceiptsItemType3);

            lvEcardEWallet4ItemType3 = itemView.findViewById(R.id.lvEcardEWallet4ItemType3);
            btn_shareItemType3 = itemView.findViewById(R.id.btn_shareItemType3);
            helpShareItemType3 = itemView.findViewById(R.id.helpShareItemType3);

            btn_homeItemType3 = itemView.findViewById(R.id.btn_homeItemType3);
            txt_homeItemType3 = itemView.findViewById(R.id.txt_homeItemType3);
            helpHomeItemType3 = itemView.findViewById(R.id.helpHomeItemType3);

            lvEcardEWallet5ItemType3 = itemView.findViewById(R.id.lvEcardEWallet5ItemType3);
            btn_evaultItemType3 = itemView.findViewById(R.id.btn_evaultItemType3);
            helpeVaultItemType3 = itemView.findViewById(R.id.helpeVaultItemType3);

            //set site primary color
            lv_forheightchange.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            // Each of these calls reads the primary colour from a shared singleton with spaces
            // stripped, so "# 1A2B3C" becomes "#1A2B3C". Color.parseColor throws
            // IllegalArgumentException on text it cannot read, which would stop the holder from
            // being built.
            lv_forheightchangeItemType3.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet1.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet1ItemType3.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet2.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet2ItemType3.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet3.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet3ItemType3.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            copy_layout_showhide.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet4.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet4ItemType3.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet5.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));
            lvEcardEWallet5ItemType3.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));

            //the listener always receives the whole item view
            imgBarcode1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every holder listener has this shape: it reads the adapter position at tap
                    // time, skips NO_POSITION while the row is being removed or not yet laid out,
                    // and hands the whole item view, not the tapped widget, to the listener.
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "img_barcode1", itemView);
                        }
                    }
                }
            });

            imgBarcode2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "img_barcode2", itemView);
                        }
                    }
                }
            });

            copy_number_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            // The copy layouts and copy buttons all report the row view, so the
                            // listener has to find the text to copy in that row or in the record.
                            listener.onItemClick(EgiftCardList.get(pos), pos, "copy_number_layout", itemView);
                        }
                    }
                }
            });

            btn_copycard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_copycard", itemView);
                        }
                    }
                }
            });

            copy_pinnumber_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "copy_pinnumber_layout", itemView);
                        }
                    }
                }
            });

            // This static copy button reports "btn_copypinItemType3", the same string as the
            // detailed layout's copy-PIN button, so the listener cannot tell the two apart.
            btn_copypinStatic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_copypinItemType3", itemView);
                        }
                    }
                }
            });

            copy_pinnumber_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "copy_pinnumber_layout_itemtype3", itemView);
                        }
                    }
                }
            });

            btn_copypinItemType3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_copypinItemType3", itemView);
                        }
                    }
                }
            });

            copy_vsn_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "copy_vsn_layout_itemtype3", itemView);
                        }
                    }
                }
            });

            copy_pan_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "copy_pan_layout_itemtype3", itemView);
                        }
                    }
                }
            });

            copy_snb_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "copy_snb_layout_itemtype3", itemView);
                        }
                    }
                }
            });

            btn_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_share", itemView);
                        }
                    }
                }
            });

            btn_receipts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_receipts", itemView);
                        }
                    }
                }
            });

            btn_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_home", itemView);
                        }
                    }
                }
            });

            btn_evault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_evault", itemView);
                        }
                    }
                }
            });

            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_download", itemView);
                        }
                    }
                }
            });
            // The card-type-3 download button reports its own click type, unlike its print,
            // archive and help buttons, which reuse the names of the plain-layout buttons.
            btn_download_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_download_ecardtype3", itemView);
                        }
                    }
                }
            });

            btn_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_print", itemView);
                        }
                    }
                }
            });

            // Sends "btn_print", the same as the plain print button.
            btn_print_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_print", itemView);
                        }
                    }
                }
            });

            btn_sendgift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_sendgift", itemView);
                        }
                    }
                }
            });

            // The click-type string here is "btn_chk_balance", which does not match the view's
            // name.
            btn_check_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_chk_balance", itemView);
                        }
                    }
                }
            });

            // The card-type-3 check-balance button has its own click type, so the listener can
            // handle it apart from the plain one.
            btn_check_balance_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_check_balance_ecardtype3", itemView);
                        }
                    }
                }
            });

            btn_archive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_archive1", itemView);
                        }
                    }
                }
            });

            // Both archive buttons report "btn_archive1".
            btn_archive_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_archive1", itemView);
                        }
                    }
                }
            });

            btn_shop_online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "btn_shop_online", itemView);
                        }
                    }
                }
            });

            helpShopOnline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpShopOnline", itemView);
                        }
                    }
                }
            });

            helpCheckBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpCheckBalance", itemView);
                        }
                    }
                }
            });

            // The card-type-3 help icons send the plain-layout names "helpCheckBalance",
            // "helpArchive", "helpDownload" and "helpPrint". Only the view-card help has its own
            // name.
            helpCheckbalance_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpCheckBalance", itemView);
                        }
                    }
                }
            });

            helpArchive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpArchive", itemView);
                        }
                    }
                }
            });

            helpArchive_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpArchive", itemView);
                        }
                    }
                }
            });

            helpCopyCardNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpCopyCardNumber", itemView);
                        }
                    }
                }
            });

            helpCopyPinNumberStatic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            // The static copy-PIN help keeps its own name, separate from the plain
                            // copy-card help.
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpCopyPinNumberStatic", itemView);
                        }
                    }
                }
            });

            helpShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpShare", itemView);
                        }
                    }
                }
            });

            helpeVault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpeVault", itemView);
                        }
                    }
                }
            });

            helpDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpDownload", itemView);
                        }
                    }
                }
            });

            helpDownload_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpDownload", itemView);
                        }
                    }
                }
            });

            helpSendGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpSendGift", itemView);
                        }
                    }
                }
            });

            helpPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpPrint", itemView);
                        }
                    }
                }
            });

            helpPrint_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpPrint", itemView);
                        }
                    }
                }
            });

            helpViewCard_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpViewCard_ecardtype3", itemView);
                        }
                    }
                }
            });

            helpReceipts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpReceipts", itemView);
                        }
                    }
                }
            });

            helpHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            listener.onItemClick(EgiftCardList.get(pos), pos, "helpHome", itemView);
                        }
                    }
                }
            });

            // A tap on the row outside any child with its own click listener reports "Cell".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {

                            listener.onItemClick(EgiftCardList.get(pos), pos, "Cell", itemView);
                        }

                    }
                }
            });
        }

        /**
         * Calling this replaces the "Cell" listener set in the constructor with one that does
         * nothing, so afterwards taps on the row background are no longer reported.
         */
        public void bind(final EgiftCardPojo item, final OnItemClickListener listener, int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * click_type picks the action. clickedView is the whole row for holder buttons, the edited
     * field for balance updates, the number text for the copy layout, and the button itself for
     * view-store and view-card.
     */
    public interface OnItemClickListener {
        void onItemClick(EgiftCardPojo item, int pos, String click_type, View clickedView);
    }

    /**
     * Sends the last digits typed for one card to the server and, on status "200", updates the
     * masked card number in the row. The Done key and the text watcher both call it, so one entry
     * can trigger several independent requests, and whichever success arrives last sets the
     * displayed text.
     */
    public void updatecardNumber4Digit(String cardid, View tv_ewallet_ecardnumber, ProgressBar mycardProgressbar111, View lv_cardnumber_ecardtype3, View txt_cardnumber_ecardtype3, RotateLoading progressbar) {

        // The text is read once, before the request, and the success handler uses this snapshot.
        // Edits made while a request is in flight are not reflected in that request's mask.
        String inputs = ((TextView) tv_ewallet_ecardnumber).getText().toString();
        Log1.i(TAG, "updatecardNumber4Digit et_ewallet_balance onEditorAction egiftCard id = " + cardid + ", enteredtext = " + inputs);

        //to hide soft keyboard
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden on every call, including calls from the watcher while the user is
        // still typing.
        imm.hideSoftInputFromWindow(tv_ewallet_ecardnumber.getWindowToken(), 0);


        // Offline, nothing is sent and no progress is shown. Only the no-internet toast appears.
        if (new Lifemark(context).isNetworkConnected()) {

            mycardProgressbar111.setVisibility(View.VISIBLE);

            // The base URL is read from the singleton each time the method is called.
            String submiturl1 = Singleton1.getInstance().getAPIBASEURL() + "/user/updaecardlastdigit";

            SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
            // If the login preference is missing, an empty user id is sent as is.
            String urluserid = prefs.getString(context.getString(R.string.user_id), "");

            String authstr = context.getString(R.string.api_auth_user) + ":" + context.getString(R.string.api_auth_pass);
            // Builds Basic authentication from "user:pass" in string resources, encoded as Base64
            // without line breaks so the header stays on one line. getBytes() uses the platform's
            // default charset.
            String encoding = android.util.Base64.encodeToString(authstr.getBytes(), android.util.Base64.NO_WRAP);

            try {
                JSONObject object = new JSONObject();

                object.put("site_id", Singleton1.getInstance().getMY_SITEID());
                object.put("user_id", urluserid);
                // The card id goes out under the name log_id.
                object.put("log_id", cardid);
                // The typed text is sent unchanged. Apart from the callers' four-character minimum
                // it is not checked.
                object.put("ecardlastdigit", inputs);

                Log1.i(TAG, "updatecardNumber4Digit API parameter :- " + object + " Api URL :- " + submiturl1);
                // Every such request carries the tag "test", so cancelling by that tag would
                // cancel all pending card-number updates at once.
                AndroidNetworking.post(submiturl1)
                        .addHeaders("Authorization", "Basic " + encoding)
                        .addJSONObjectBody(object)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The spinner is hidden before parsing, so it disappears whatever
                                // the response holds.
                                mycardProgressbar111.setVisibility(View.GONE);
                                Log1.i(TAG, "updatecardNumber4Digit API Full Responce :- " + response);
                                try {
                                    // Android's JSONObject.getString converts non-string values to
                                    // text, so a numeric 200 also matches. A missing status throws
                                    // and is caught below.
                                    String status = response.getString("status");
                                    if (status.equals("200")) {
                                        Log1.i(TAG, "updatecardNumber4Digit status 200");
                                        // Success rewrites the masked number from the snapshot
                                        // taken at the start, in the same "XXXX-XXXX-XXXX-" form
                                        // used during binding, and shows the row.
                                        Toasty.success(context, "Card Number updated successfully", Toast.LENGTH_SHORT).show();

                                        //mask all but the last four digits
                                        String finalcardnumber = "XXXX-XXXX-XXXX-" + inputs;
                                        ((TextView) txt_cardnumber_ecardtype3).setText(finalcardnumber);
                                        lv_cardnumber_ecardtype3.setVisibility(View.VISIBLE);

                                    } else {
                                        Log1.i(TAG, "updatecardNumber4Digit status not 200");
                                        Toasty.warning(context, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception e) {
                                    // A response without a readable status gets the same warning
                                    // as a status other than "200".
                                    Log1.i(TAG, "Error in updatecardNumber4Digit = " + e);
                                    Toasty.warning(context, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // Network and HTTP errors hide the spinner and show a generic
                                // warning. The error code, body and detail go to the log only.
                                mycardProgressbar111.setVisibility(View.GONE);
                                Toasty.warning(context, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show();
                                Log1.i(TAG, "updatecardNumber4Digit API error :- " + error);
                                Log1.i(TAG, "updatecardNumber4Digit API onError errorCode : " + error.getErrorCode());
                                Log1.i(TAG, "updatecardNumber4Digit API onError errorBody : " + error.getErrorBody());
                                Log1.i(TAG, "updatecardNumber4Digit API onError errorDetail : " + error.getErrorDetail());
                            }
                        });

            } catch (Exception ex) {
                // Reached only if building the request throws before it is sent, and the exception
                // is only logged.
                Log1.i(TAG, "updatecardNumber4Digit Error in catch ex = " + ex);
            }

        } else {//check connection
            // The offline message comes from a string resource, unlike the fixed warning texts
            // above.
            Toasty.warning(context, context.getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows a new tooltip above the given view on every call. No reference is kept, so
     * nothing here can dismiss it later.
     */
    public void ShowTooltip(View anchorView) {
        //for download card
        SimpleTooltip tooltip;
        // Anchored above the view, with width capped by a dimension resource and a custom content
        // layout. The text breaks after "Download", and the arrow uses the same colour as the
        // tooltip background.
        tooltip = new SimpleTooltip.Builder(context)
                .anchorView(anchorView)
                .maxWidth(context.getResources().getDimension(R.dimen.tooltipWidth))
                .text("Download \n your card")
                .gravity(Gravity.TOP)
                .backgroundColor(context.getResources().getColor(R.color.tooltipColor))
                .textColor(context.getResources().getColor(R.color.text_color))
                .contentView(R.layout.tooltip_custom)
                .animated(true)
                .arrowColor(context.getResources().getColor(R.color.tooltipColor))
                .transparentOverlay(false)
                .build();
        tooltip.show();
    }

}
