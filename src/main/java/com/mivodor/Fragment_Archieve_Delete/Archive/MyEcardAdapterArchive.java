/*
 * Binds archived e-gift card rows in a RecyclerView. It fills one inflated cell for each
 * EgiftCardPojo and picks which sub-layout shows from the item's type codes. onBindViewHolder sets
 * every field, loads card art and barcode or QR images with Picasso through chains of fallback
 * URLs, and wires listeners that capture the bound item. The holder constructor wires the click
 * listeners that need only the current position. Most user actions go to the single
 * OnItemClickListener as a type string naming the action, while edits to the card-number digits
 * are posted straight to the server by updatecardNumber4Digit.
 */
package com.mivodor.Fragment_Archieve_Delete.Archive;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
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
import android.widget.TextView;
import android.widget.Toast;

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

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class MyEcardAdapterArchive extends RecyclerView.Adapter<MyEcardAdapterArchive.MyEcardHolder> {
    /**
     * Prefix passed with every Log1 call in this adapter, so all its messages share one tag.
     */
    String TAG = "Myy MyEcardAdapterArchive ";
    /**
     * Read for resource strings, shared preferences, toasts, browser intents, the network check
     * and the input service; the two-argument constructor leaves it null.
     */
    private Context context;
    /**
     * Backing rows, kept as the caller's list reference. getItemCount reads its size and the click
     * handlers index into it, so it must match what the adapter was last told about.
     */
    private List<EgiftCardPojo> EgiftCardList;
    /**
     * May be null; every dispatch in this file checks it before calling onItemClick.
     */
    private MyEcardAdapterArchive.OnItemClickListener listener;

    /**
     * Handlers created in onBindViewHolder and in the holder read this field when they fire, so a
     * new listener also takes effect for rows already bound.
     */
    public void setListener(MyEcardAdapterArchive.OnItemClickListener listener) {
        this.listener = listener;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    // interface for our click listener
    public interface OnItemClickListener {
        /**
         * type names the action that fired, such as "btn_delete", "Cell" or
         * "updatecardbalanceinfo". view is the row root for actions wired in the holder, and the
         * specific field or button for actions wired at bind time.
         */
        void onItemClick(EgiftCardPojo item_tmp, int position, String type, View view);
    }

    // constructor to pass data to our adapter
    public MyEcardAdapterArchive(Context context, List<EgiftCardPojo> EgiftCardList, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.EgiftCardList = EgiftCardList;
    }
    /**
     * Same as the three-argument constructor, except that context stays null; onBindViewHolder and
     * updatecardNumber4Digit both read context.
     */
    public MyEcardAdapterArchive(List<EgiftCardPojo> EgiftCardList, OnItemClickListener listener) {
        this.context = null;
        this.listener = listener;
        this.EgiftCardList = EgiftCardList;
    }
    /**
     * Rebuilds the whole row for position. Visibility is set section by section in a fixed order,
     * so the ecard-type section can override what the item-type section chose. Holders are reused,
     * so each text watcher from an earlier bind is removed before new text goes in. Handlers
     * created here capture this bind's position and item instead of asking the holder for its
     * position at click time.
     */
    @Override
    public void onBindViewHolder(final MyEcardHolder holder, final int position) {
        // item_tmp and position are captured by every handler created below, so each handler keeps
        // pointing at the item bound now.
        final EgiftCardPojo item_tmp = EgiftCardList.get(position);

        holder.txt_order_title.setText(item_tmp.getEcard_name());
        // Card art path is the fixed upload host plus the stored image name. Picasso shows the
        // not-available drawable while loading and on failure. The same URL is loaded into
        // img_card1 further down.
        String imageurl = "https://www.giftcard-portal.example/upload/ecards/" + item_tmp.getEcard_image();
        Picasso.get().load(imageurl).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_card_main);

        // Item type "0" shows the plain layout, "3" the PIN/VSN/PAN/SNB detail layout, and any
        // other value the barcode layout with the copy-card button. getMy_ecard_item_type must be
        // non-null for this equals call.
        if (item_tmp.getMy_ecard_item_type().equals("0")) {
            holder.barcode_layout.setVisibility(View.GONE);
            holder.itemtype3_layout.setVisibility(View.GONE);
            holder.normal_layout.setVisibility(View.VISIBLE);
            holder.copy_layout_showhide.setVisibility(View.GONE);
            holder.view_horizoneabovecopy.setVisibility(View.GONE);
        } else if (item_tmp.getMy_ecard_item_type().equals("3")) {
            Log1.i(TAG, "else if itemttype=3 egiftCard.getMy_ecard_item_type() = " + item_tmp.getMy_ecard_item_type());
            holder.itemtype3_layout.setVisibility(View.VISIBLE);
            holder.barcode_layout.setVisibility(View.GONE);
            holder.normal_layout.setVisibility(View.GONE);
            holder.btn_copycard.setVisibility(View.GONE);
            holder.btn_copypan.setVisibility(View.VISIBLE);

            // Each detail field below follows one rule: a non-empty value is shown and its row is
            // made visible. Null or empty text shows N/A and leaves the row's visibility
            // unchanged.
            if ((item_tmp.getEcard_status()!=null) && !item_tmp.getEcard_status().equals("")) {
                holder.txt_pin_itemtype3.setText(item_tmp.getEcard_status());
                holder.lv_pin_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_pin_itemtype3.setText("N/A");
            }
            if ((item_tmp.getVsn()!=null) && !item_tmp.getVsn().equals("")) {
                holder.txt_vsn_itemtype3.setText(item_tmp.getVsn());
                holder.lv_vsn_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_vsn_itemtype3.setText("N/A");
            }
            if ((item_tmp.getPan()!=null) && !item_tmp.getPan().equals("")) {
                holder.txt_pan_itemtype3.setText(item_tmp.getPan());
                holder.lv_pan_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_pan_itemtype3.setText("N/A");
            }
            if ((item_tmp.getSnb()!=null) && !item_tmp.getSnb().equals("")) {
                holder.txt_snb_itemtype3.setText(item_tmp.getSnb());
                holder.lv_snb_itemtype3.setVisibility(View.VISIBLE);

            } else {
                holder.txt_snb_itemtype3.setText("N/A");
            }

            Log1.i(TAG, "txt_cardvalue_itemtype3 Card Value1 = " + item_tmp.getEcard_price());
            Log1.i(TAG, "txt_cardvalue_itemtype3 Card Value2 = " + item_tmp.getMy_ecard_price());
            if ((item_tmp.getEcard_price()!=null) && !item_tmp.getEcard_price().equals("")) {
                // The price is shown as stored after "$ ", so "50" reads "$ 50" and "12.5" reads
                // "$ 12.5"; no number formatting is applied.
                holder.txt_cardvalue_itemtype3.setText("$ " + item_tmp.getEcard_price());
                holder.lv_cardvalue_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cardvalue_itemtype3.setText("N/A");
            }

            Log1.i(TAG, "for item_tmpInsurancedate = " + item_tmp.getMy_ecard_date());
            // The stored date is read as "yyyy-MM-dd HH:mm:ss" and shown as "dd/MM/yyyy hh:mm:ss
            // aa". " EST" is appended as plain text; both formats use the device time zone, so no
            // zone conversion happens. If parsing fails, the text view keeps whatever text it
            // already held and the row is still made visible.
            if (item_tmp.getMy_ecard_date() != null && item_tmp.getMy_ecard_date() != "") {
                try {
                    String yourDate = item_tmp.getMy_ecard_date();
                    String format = "yyyy-MM-dd HH:mm:ss";
                    SimpleDateFormat sdf = new SimpleDateFormat(format);
                    Date changeddate = sdf.parse(yourDate);
                    Log1.i(TAG, "for changeddate11 = " + changeddate);

                    String pattern = "dd/MM/yyyy hh:mm:ss aa";
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                    Log1.i(TAG, "for changeddate = " + simpleDateFormat.format(changeddate));
                    holder.txt_issuedate_itemtype3.setText(simpleDateFormat.format(changeddate) + " EST");

                } catch (Exception ex) {
                    Log1.i(TAG, "for changeddate Error = " + ex);
                }
                holder.lv_issuedate_itemtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_issuedate_itemtype3.setText("N/A");
            }

            // Months on expiry are split into years and leftover months. For example, 30 gives "2
            // years, 6 months", 24 gives "2 years" and 13 gives "1 years, 1 month". Zero shows
            // "no expiry", and 1 to 11 show the months only. Text that is not a number makes
            // parseInt throw.
            if ((item_tmp.getEcard_expmonth() != null) && !item_tmp.getEcard_expmonth().equals("null") && !item_tmp.getEcard_expmonth().equals("")) {
                int months = Integer.parseInt(item_tmp.getEcard_expmonth());
                int years = months / 12;
                int remainingMonths = months % 12;
                Log1.i(TAG, "tv_ewallet_expiry egiftCard.getEcard_expmonth() = " + item_tmp.getEcard_expmonth());
                Log1.i(TAG, "tv_ewallet_expiry years = " + years);
                Log1.i(TAG, "tv_ewallet_expiry remainingMonths = " + remainingMonths);
                if (years == 0 && months <= 0) {
                    holder.tv_ewallet_expiry_itemtype3.setText("no expiry");
                } else if (years == 0) {
                    holder.tv_ewallet_expiry_itemtype3.setText(remainingMonths + (remainingMonths == 1 ? " month" : " months"));
                } else if (remainingMonths == 0) {
                    holder.tv_ewallet_expiry_itemtype3.setText(years + " years");
                } else if (remainingMonths == 1) {
                    holder.tv_ewallet_expiry_itemtype3.setText(years + " years, " + remainingMonths + " month");
                } else {
                    holder.tv_ewallet_expiry_itemtype3.setText(years + " years, " + remainingMonths + " months");
                }
            } else {
                Log1.i(TAG, "tv_ewallet_expiry else for Gifted and Archived or from Order");
                holder.tv_ewallet_expiry_itemtype3.setText("N/A");
            }
        } else {
            // Any other item type gets the barcode layout, the copy-card button instead of
            // copy-PAN, and the copy row with its divider.
            holder.barcode_layout.setVisibility(View.VISIBLE);
            holder.normal_layout.setVisibility(View.GONE);
            holder.itemtype3_layout.setVisibility(View.GONE);
            holder.btn_copycard.setVisibility(View.VISIBLE);
            holder.btn_copypan.setVisibility(View.GONE);
            holder.copy_layout_showhide.setVisibility(View.VISIBLE);
            holder.view_horizoneabovecopy.setVisibility(View.VISIBLE);
        }

        // Checked after the item-type branch, so for ecard type "3" it hides all four sections
        // that branch may have shown and uses the lv_ecardtype3 layout instead. Only the
        // copy-button visibility chosen above carries over.
        if (item_tmp.getEcard_type().equals("3")) {
            holder.lv_ecardtype3.setVisibility(View.VISIBLE);
            holder.itemtype3_layout.setVisibility(View.GONE);
            holder.barcode_layout.setVisibility(View.GONE);
            holder.normal_layout.setVisibility(View.GONE);
            holder.copy_layout_showhide.setVisibility(View.GONE);
            holder.view_horizoneabovecopy.setVisibility(View.GONE);

            // The discount is inserted as stored, so "15" gives "Saved 15%".
            holder.tvSaving_ecardtype3.setText("Saved "+ item_tmp.getOrderitem_discount() +"%");

            Log1.i(TAG, "txt_cardnumber_ecardtype3 egiftCard.getEcard_sku() = " + item_tmp.getEcard_sku());
            Log1.i(TAG, "txt_cardnumber_ecardtype3 egiftCard.getCode() = " + item_tmp.getCode());
            // The previous bind's watcher must go before the setText below. Otherwise, showing the
            // stored number would fire it and post an update for a card that was only being
            // displayed. The new watcher is attached after the text is in place.
            if (holder.cardNumberWatcher != null) {
                holder.et_ewallet_ecardnumber_ecardtype3.removeTextChangedListener(holder.cardNumberWatcher);
            }
            // The literal text "null" is treated the same as a missing or empty code.
            if (item_tmp.getCode() != null && !item_tmp.getCode().equals("") && !item_tmp.getCode().equals("null")) {
                String cardnumber = item_tmp.getCode();
                // All whitespace is removed first, so " 12 34 " becomes "1234" and the label reads
                // "XXXX-XXXX-XXXX-1234". The edit field gets the same stripped digits.
                cardnumber = cardnumber.replaceAll("\\s", "");
                String displaycardnumber = "XXXX-XXXX-XXXX-" + cardnumber;
                holder.txt_cardnumber_ecardtype3.setText(displaycardnumber);
                holder.et_ewallet_ecardnumber_ecardtype3.setText(cardnumber);
                holder.lv_cardnumber_ecardtype3.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cardnumber_ecardtype3.setText("N/A");
            }
            holder.et_ewallet_ecardnumber_ecardtype3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        handled = true;
                    }
                    if (handled) {
                        boolean enterKeyPressed = false;
                        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                                enterKeyPressed = true;
                            }
                        }
                        if (enterKeyPressed) {
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                            }
                        }
                    }

                    // Only the IME Done action acts here. With 4 or more characters the text is
                    // posted, so "123" only logs while "1234" or "12345" is sent. True is returned
                    // in both cases, consuming Done; any other action returns false.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 onEditorAction done button click");
                        String inputs = holder.et_ewallet_ecardnumber_ecardtype3.getText().toString();
                        Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 onEditorAction inputs = " + inputs);

                        if (inputs.length() >= 4) {
                            Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 length more than 4");
                            MyEcardAdapterArchive.this.updatecardNumber4Digit(item_tmp.getId(), holder.et_ewallet_ecardnumber_ecardtype3, holder.mycardProgressbar111, holder.lv_cardnumber_ecardtype3, holder.txt_cardnumber_ecardtype3, holder.mycardloading);
                            {
                                if (listener != null && position != RecyclerView.NO_POSITION) {
                                }
                            }
                        } else {
                            Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 length less than 4");
                        }
                        return true;
                    }
                    return false; // pass on to other listeners.
                }
            });

            // update without clicking the done button, after the text changed
            holder.cardNumberWatcher = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Runs after every edit, so typing "12345" posts at "1234" and again at "12345",
                // and pressing Done afterwards posts the same text once more. Each post also hides
                // the keyboard inside updatecardNumber4Digit.
                public void afterTextChanged(Editable s) {
                    Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 onEditorAction afterTextChanged without done button click");
                    String inputs = holder.et_ewallet_ecardnumber_ecardtype3.getText().toString();
                    Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 onEditorAction inputs = " + inputs);
                    if (inputs.length() >= 4) {
                        Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 afterTextChanged length more than 4");
                        MyEcardAdapterArchive.this.updatecardNumber4Digit(item_tmp.getId(), holder.et_ewallet_ecardnumber_ecardtype3, holder.mycardProgressbar111, holder.lv_cardnumber_ecardtype3, holder.txt_cardnumber_ecardtype3, holder.mycardloading);
                        {
                            if (listener != null && position != RecyclerView.NO_POSITION) {
                            }

                        }
                    } else {
                        Log1.i(TAG, "et_ewallet_ecardnumber_ecardtype3 afterTextChanged length less than 4");
                    }
                }
            };
            // Attached only after the setText above, so binding itself never posts. The reference
            // is kept in the holder so the next bind can detach it.
            holder.et_ewallet_ecardnumber_ecardtype3.addTextChangedListener(holder.cardNumberWatcher);

            // Passes the masked label view rather than the row root, with the item read at the
            // bind-time index.
            holder.copy_cardnumber_layout_ecardtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "copy_cardnumber_layout_ecardtype3", holder.txt_cardnumber_ecardtype3);
                    }
                }
            });
            // Each wallet icon opens its fixed web page in whatever app handles ACTION_VIEW.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context; if no app
            // can handle the intent, startActivity throws ActivityNotFoundException.
            holder.imgapplepay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://www.apple.com/apple-pay/";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            holder.imggooglepay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.paisa.user&hl=en&gl=US";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            holder.imgsamsunpay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://www.samsung.com/in/samsung-pay/";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            // The button passes itself as the view, with the item read at the bind-time index.
            holder.btnViewStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "btnViewStore", holder.btnViewStore);
                    }
                }
            });
            //EWalletBalance
            if (holder.balanceWatcher != null) {
                // Detached for the same reason as the card-number watcher: the setText calls below
                // would otherwise be reported as user edits of the balance.
                holder.et_ewallet_balance_ecardtype3.removeTextChangedListener(holder.balanceWatcher);
            }
            // All balance setup up to attaching both listeners is in this try. If
            // getEcard_apiprovider is null or the available balance does not parse as a number,
            // the catch only logs, and no balance watcher or Done listener is attached for this
            // bind.
            try {
                //start- swap cards (api provider 4) can not have their balance edited
                if (item_tmp.getEcard_apiprovider().equals("4")) {
                    Log1.i(TAG, "et_ewallet_balance_ecardtype3 afterTextChanged not clickable for swapcard egiftCard.getEcard_apiprovider() = " + item_tmp.getEcard_apiprovider());
                    holder.et_ewallet_balance_ecardtype3.setEnabled(false); // Disable view
                }
                // For provider "4", a click turns input off, disables the field, hides the
                // keyboard and shows the warning toast; for other providers it only logs.
                holder.et_ewallet_balance_ecardtype3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log1.i(TAG, "et_ewallet_balance_ecardtype3 setOnClickListener called");
                        if (item_tmp.getEcard_apiprovider().equals("4")) {
                            Log1.i(TAG, "et_ewallet_balance_ecardtype3 setOnClickListener not clickable for swapcard egiftCard.getEcard_apiprovider() = " + item_tmp.getEcard_apiprovider());
                            holder.et_ewallet_balance_ecardtype3.setInputType(InputType.TYPE_NULL); // Disable input type
                            holder.et_ewallet_balance_ecardtype3.setEnabled(false); // Disable view
                            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // Hide keyboard
                            Toasty.warning(context, "Swap card can not be edited", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                //end- swap cards (api provider 4) can not have their balance edited
                Log1.i(TAG, "before formatCheck et_ewallet_balance_ecardtype3 egiftCard.getEgiftcard_balance() = " + item_tmp.getEgiftcard_balance());
                Log1.i(TAG, "before formatCheck et_ewallet_balance_ecardtype3 egiftCard.getEcardavailablebalance() = " + item_tmp.getEcardavailablebalance());
                // A stored balance other than empty, "0" or "0.00" is shown exactly as stored, so
                // "12.5" stays "12.5". Only the else branch formats a value, and it reads
                // getEcardavailablebalance instead.
                if (item_tmp.getEgiftcard_balance() != null && !item_tmp.getEgiftcard_balance().equals("") && !item_tmp.getEgiftcard_balance().equals("0")
                        && !item_tmp.getEgiftcard_balance().equals("0.00")) {
                    holder.et_ewallet_balance_ecardtype3.setText(item_tmp.getEgiftcard_balance());
                    Log1.i(TAG, "if et_ewallet_balance_ecardtype3 egiftCard.getEgiftcard_balance() = " + item_tmp.getEgiftcard_balance());
                    holder.et_ewallet_balance_ecardtype3.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else {
                    // show lvBalanceLayout only when there is no order item ecard id
                    if (item_tmp.getOrderitem_ecardid() == null || item_tmp.getOrderitem_ecardid().equals("null")) {
                        Log1.i(TAG, "else else before formatCheck lvBalanceLayout = not empty and show lvBalanceLayout_itemtype3 egiftCard.getEcardavailablebalance() = " + item_tmp.getEcardavailablebalance());
                        holder.lvBalanceLayout_itemtype3.setVisibility(View.VISIBLE);
                    } else {
                        Log1.i(TAG, "else if before formatCheck lvBalanceLayout = null or empty and hide lvBalanceLayout_itemtype3 egiftCard.getEcardavailablebalance() = " + item_tmp.getEcardavailablebalance());
                        holder.lvBalanceLayout_itemtype3.setVisibility(View.GONE);
                    }
                    //start- whole numbers are shown as is, others with two decimals
                    DecimalFormat numberFormate11 = new DecimalFormat("0.##");
                    numberFormate11.setRoundingMode(RoundingMode.DOWN);
                    // x % 1 == 0 holds only for whole values, so "25" keeps its stored text and
                    // "25.0" stays "25.0". "25.5" becomes "25.50", and "1234.567" becomes
                    // "1,234.57" with rounding and grouping in an English default locale. A whole
                    // "1234" keeps its stored text, ungrouped.
                    double x = Double.parseDouble(item_tmp.getEcardavailablebalance());
                    if (x % 1 == 0) {

                        holder.et_ewallet_balance_ecardtype3.setText(item_tmp.getEcardavailablebalance());
                        Log1.i(TAG, "else if before formatCheck decimal et_ewallet_balance_ecardtype3 = " + item_tmp.getEcardavailablebalance());

                    } else {

                        holder.et_ewallet_balance_ecardtype3.setText(String.format("%,.2f", Double.parseDouble(item_tmp.getEcardavailablebalance())));
                        Log1.i(TAG, "else else before formatCheck digit et_ewallet_balance_ecardtype3 = " + item_tmp.getEcardavailablebalance());

                    }
                    //end- whole numbers are shown as is, others with two decimals
                    Log1.i(TAG, "else et_ewallet_balance_ecardtype3 egiftCard.getEcardavailablebalance() = " + item_tmp.getEcardavailablebalance());
                    holder.et_ewallet_balance_ecardtype3.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    //for zero only should be blank
                    if (item_tmp.getEcardavailablebalance().equals("0")) {
                        Log1.i(TAG, "else if et_ewallet_balance_ecardtype3 is 0");
                        holder.et_ewallet_balance_ecardtype3.setText("");
                    } else {
                        Log1.i(TAG, "else else et_ewallet_balance_ecardtype3 is not 0");
                    }
                }

                // update without clicking the done button, after the text changed
                holder.balanceWatcher = new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    // Every edit copies the field text into the item and reports
                    // "updatecardbalanceinfo11" for the bind-time index, without touching the
                    // balance date. For provider "4" it only warns, so each keystroke on such a
                    // card shows another toast.
                    public void afterTextChanged(Editable s) {
                        Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction afterTextChanged without done button click");
                        String inputs = holder.et_ewallet_balance_ecardtype3.getText().toString();
                        Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction inputs = " + inputs);
                        if (item_tmp.getEcard_apiprovider().equals("4")) {
                            Log1.i(TAG, "et_ewallet_balance_ecardtype3 afterTextChanged not clickable for swapcard egiftCard.getEcard_apiprovider() = " + item_tmp.getEcard_apiprovider());
                            Toasty.warning(context, "Swap card can not be edited", Toast.LENGTH_LONG).show();
                        } else {
                            if (listener != null && position != RecyclerView.NO_POSITION) {
                                item_tmp.setEcardavailablebalance(inputs);
                                Log1.i(TAG, "updatecardbalanceinfo11 et_ewallet_balance_ecardtype3 afterTextChanged position = " + position);
                                listener.onItemClick(EgiftCardList.get(position), position, "updatecardbalanceinfo11", holder.et_ewallet_balance_ecardtype3);
                            }
                        }
                    }
                };
                // Added after the balance text is set, so binding never reports a balance change.
                holder.et_ewallet_balance_ecardtype3.addTextChangedListener(holder.balanceWatcher);
                holder.et_ewallet_balance_ecardtype3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean handled = false;
                        if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                            handled = true;
                        }
                        if (handled) {
                            boolean enterKeyPressed = false;
                            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                                if (event.getAction() == KeyEvent.ACTION_UP) {
                                    enterKeyPressed = true;
                                }
                            }
                            if (enterKeyPressed) {
                                if (event.getAction() == KeyEvent.ACTION_UP) {
                                }
                            }
                        }
                        // Done writes the field text and today's date into the item, the date as
                        // day-month-year with dashes in the default locale, then reports
                        // "updatecardbalanceinfo". This is the only path here that sets the
                        // balance date. Returning true consumes Done even for provider "4", which
                        // only warns.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction done button click");
                            String inputs = holder.et_ewallet_balance_ecardtype3.getText().toString();
                            Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction inputs = " + inputs);
                            if (item_tmp.getEcard_apiprovider().equals("4")) {
                                Log1.i(TAG, "et_ewallet_balance_ecardtype3 onEditorAction not clickable for swapcard egiftCard.getEcard_apiprovider() = " + item_tmp.getEcard_apiprovider());
                                Toasty.warning(context, "Swap card can not be edited", Toast.LENGTH_LONG).show();
                            } else {
                                if (listener != null && position != RecyclerView.NO_POSITION) {

                                    item_tmp.setEcardavailablebalance(inputs);
                                    //get current date and store it as the ecard balance date
                                    String balancedate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                                    Log1.i(TAG, "et_ewallet_date currentDate = " + balancedate);
                                    item_tmp.setEcardbalancedate(balancedate);

                                    Log1.i(TAG, "updatecardbalanceinfo et_ewallet_balance_ecardtype3 onEditorAction position = " + position);
                                    listener.onItemClick(EgiftCardList.get(position), position, "updatecardbalanceinfo", holder.et_ewallet_balance_ecardtype3);

                                }
                            }
                            return true; // consume.
                        }
                        return false; // pass on to other listeners.
                    }
                });
                //ewalletbalance
            } catch (Exception ex) {
                Log1.i(TAG, "MyEcardAdapterEWallet Error in  et_ewallet_balance_ecardtype3 egiftCard.getEcardavailablebalance() ex = " + ex);
            }
        } else {
            // Other ecard types hide the type-3 layout and keep whatever the item-type section
            // chose.
            holder.lv_ecardtype3.setVisibility(View.GONE);
        }

        // img_card1 gets the same card art URL and the same placeholder and error drawable as
        // img_card_main.
        Picasso.get().load(imageurl).placeholder(R.drawable.img_not_available).error(R.drawable.img_not_available).into(holder.img_card1);

        // Ecard id "3" only logs and leaves lv_cardnumberchange's orientation untouched; any other
        // id sets it horizontal.
        if (!item_tmp.getEcard_id().equals("")
                && item_tmp.getEcard_id() != null
                && item_tmp.getEcard_id().equals("3")) {
            Log1.i(TAG, "changelayout, put card number below when coles card=3");
        } else {
            Log1.i(TAG, "no changelayout, as it is for default all card");
            holder.lv_cardnumberchange.setOrientation(LinearLayout.HORIZONTAL);
        }

        // A second card number other than empty or "23" shows the in-store row with that number.
        // Both branches show the SKU as the main number.
        if (item_tmp.getCardNumber2() != null && !item_tmp.getCardNumber2().equals("")
                && !item_tmp.getCardNumber2().equals("23")) {
            holder.txt_no.setText(item_tmp.getEcard_sku());
            holder.lv_instoreno.setVisibility(View.VISIBLE);
            holder.txt_instore_no.setText(item_tmp.getCardNumber2());
            Log1.i(TAG, "for instoreno = " + item_tmp.getCardNumber2());
            Log1.i(TAG, "for two cardNumber2");
        } else {
            holder.txt_no.setText(item_tmp.getEcard_sku());
            holder.lv_instoreno.setVisibility(View.GONE);
            Log1.i(TAG, "for only one cardNumber1");
        }
        // Set in every case, without the empty check used for the type-3 value row.
        holder.txt_cardvalue.setText("$ " + item_tmp.getEcard_price());

        // Here an empty status hides the PIN row, where the type-3 section shows N/A instead.
        if ((item_tmp.getEcard_status()!=null) && !item_tmp.getEcard_status().equals("")) {
            holder.txt_pin.setText(item_tmp.getEcard_status());
            holder.lv_pin.setVisibility(View.VISIBLE);
        } else {
            holder.lv_pin.setVisibility(View.GONE);
        }

        Log1.i(TAG, "for item_tmpInsurancedate = " + item_tmp.getMy_ecard_date());
        // Same conversion as the type-3 issue date. If parsing fails, the row is still shown with
        // the text it already had.
        if (item_tmp.getMy_ecard_date() != null && item_tmp.getMy_ecard_date() != "") {
            try {
                String yourDate = item_tmp.getMy_ecard_date();
                String format = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                Date changeddate = sdf.parse(yourDate);
                Log1.i(TAG, "for changeddate11 = " + changeddate);

                String pattern = "dd/MM/yyyy hh:mm:ss aa";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                Log1.i(TAG, "for changeddate = " + simpleDateFormat.format(changeddate));
                holder.txt_issuedate.setText(simpleDateFormat.format(changeddate) + " EST");

            } catch (Exception ex) {
                Log1.i(TAG, "for changeddate Error = " + ex);
            }
            holder.lv_issuedate.setVisibility(View.VISIBLE);
        } else {
            holder.lv_issuedate.setVisibility(View.GONE);
        }

        // Same split as the itemtype3 expiry, e.g. 18 gives "1 years, 6 months", 6 gives "6
        // months" and 0 gives "no expiry". Without a value the text reads N/A.
        if ((item_tmp.getEcard_expmonth() != null) && !item_tmp.getEcard_expmonth().equals("null") && !item_tmp.getEcard_expmonth().equals("")) {
            int months = Integer.parseInt(item_tmp.getEcard_expmonth());
            int years = months / 12;
            int remainingMonths = months % 12;
            Log1.i(TAG, "tv_ewallet_expiry egiftCard.getEcard_expmonth() = " + item_tmp.getEcard_expmonth());
            Log1.i(TAG, "tv_ewallet_expiry years = " + years);
            Log1.i(TAG, "tv_ewallet_expiry remainingMonths = " + remainingMonths);
            if (years == 0 && months <= 0) {
                holder.tv_ewallet_expiry.setText("no expiry");
            } else if (years == 0) {
                holder.tv_ewallet_expiry.setText(remainingMonths + (remainingMonths == 1 ? " month" : " months"));
            } else if (remainingMonths == 0) {
                holder.tv_ewallet_expiry.setText(years + " years");
            } else if (remainingMonths == 1) {
                holder.tv_ewallet_expiry.setText(years + " years, " + remainingMonths + " month");
            } else {
                holder.tv_ewallet_expiry.setText(years + " years, " + remainingMonths + " months");
            }
        } else {
            Log1.i(TAG, "tv_ewallet_expiry else for Gifted and Archived");
            holder.tv_ewallet_expiry.setText("N/A");
        }

        // Only the exact text "QRCODE" gets the QR label; any other value is labelled as a
        // barcode.
        if (item_tmp.getMy_ecard_barcodetype().equals("QRCODE")) {
            holder.tv_codetext.setText("Qrcode :");
            Log1.i(TAG, "for Qrcode = " + item_tmp.getMy_ecard_barcodetype());
        } else {
            holder.tv_codetext.setText("Barcode : ");
            Log1.i(TAG, "for Barcode = " + item_tmp.getMy_ecard_barcodetype());
        }

        // Code images are named after a code plus ".png" under /upload/qrcode/ on three bases: the
        // fixed host, api_master_url from resources, and SITE_URL from the login_detail
        // preferences. SITE_URL reads as empty text when it was never saved. url_str1 and url_str2
        // use the SKU, and the instore URLs use the second card number.
        String imageurl2 = "https://www.giftcard-portal.example/upload/qrcode/" + item_tmp.getEcard_sku() + ".png";
        String instoredaddress = context.getString(R.string.api_master_url);
        SharedPreferences shared_siteconfig = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
        String SITE_URL = (shared_siteconfig.getString(context.getString(R.string.SITE_URL), ""));
        Log1.i(TAG, "Barcode/Qrcode image name = " + item_tmp.getEcard_sku());
        Log1.i(TAG, "Barcode/Qrcode image url = " + imageurl2);
        Log1.i(TAG, "SITE_URL = " + SITE_URL);
        String url_str1 = imageurl2;
        String url_str2 = SITE_URL + "/upload/qrcode/" + item_tmp.getEcard_sku() + ".png";
        Log1.i(TAG, "card no api_master_url url_str1 = " + url_str1);
        Log1.i(TAG, "card no SITE_URL url_str2 = " + url_str2);
        // instore barcode urls from api_master_url and from SITE_URL
        String instoreurl3 = instoredaddress + "/upload/qrcode/" + item_tmp.getCardNumber2() + ".png";
        Log1.i(TAG, "instore api_master_url instoreUrlStr3 = " + instoreurl3);
        String instoreurl4 = SITE_URL + "/upload/qrcode/" + item_tmp.getCardNumber2() + ".png";
        Log1.i(TAG, "instore SITE_URL instoreUrlStr4 = " + instoreurl4);

        //###instore URL
        String instoreUrlStr1 = "https://www.giftcard-portal.example/upload/qrcode/" + item_tmp.getCardNumber2() + ".png";
        String instoreUrlStr2 = SITE_URL + "/upload/qrcode/" + item_tmp.getCardNumber2() + ".png";

        // Ecard id "23" switches to the two-code layout and hides lvForAll. Every other id shows
        // lvForAll and hides the two-code layout.
        if (item_tmp.getEcard_id().equals("23")) {
            //2 barcode logic for bunning only
            Log1.i(TAG, "item_tmpEcardId two barcode for Bunning Ecard = " + item_tmp.getEcard_id());
            holder.lvForAll.setVisibility(View.GONE);
            holder.lvForBunning.setVisibility(View.VISIBLE);

            //bunning scanfirst = cardnumber2 code
            //scansecond = ecard_sku code
            holder.txt_scan_first.setText(item_tmp.getCardNumber2());
            holder.txt_scan_second.setText(item_tmp.getEcard_sku());
            String url_str_scanfirst = "https://www.giftcard-portal.example/upload/qrcode/" + item_tmp.getCardNumber2() + ".png";
            Log1.i(TAG, "image url_str_scanfirst = " + url_str_scanfirst);
            String url_str_scanfirst_siteconfig = SITE_URL + "/upload/qrcode/" + item_tmp.getCardNumber2() + ".png";
            // Each code image tries the fixed host first. On error it loads the SITE_URL copy,
            // then hides the view after 1000 ms if it is still empty; a later load shows it again.
            holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
            Picasso.get().load(url_str_scanfirst).into(holder.img_barcode_scanfirst, new Callback() {
                @Override
                public void onSuccess() {
                    String temp = url_str_scanfirst;
                    holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                    Picasso.get().load(temp).into(holder.img_barcode_scanfirst);
                    Log1.i(TAG, "image is already filled");
                }

                @Override
                public void onError(Exception e) {
                    String temp = url_str_scanfirst_siteconfig;
                    Picasso.get().load(temp).into(holder.img_barcode_scanfirst, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.img_barcode_scanfirst.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
                    Log1.i(TAG, "image is empty, take from siteconfig");
                    Log1.i(TAG, "image is empty, take from siteconfig and new url_str_scanfirst_siteconfig = " + url_str_scanfirst_siteconfig);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.img_barcode_scanfirst.getDrawable() == null) {
                                Log1.i(TAG, "img_barcode_scanfirst image not loaded yet");
                                holder.img_barcode_scanfirst.setVisibility(View.GONE);
                            } else {
                                Log1.i(TAG, "img_barcode_scanfirst image is loaded");
                            }
                        }
                    }, 1000);
                }
            });

            String url_str_scansecond = "https://www.giftcard-portal.example/upload/qrcode/" + item_tmp.getEcard_sku() + ".png";
            Log1.i(TAG, "image url_str_scansecond = " + url_str_scansecond);
            String url_str_scansecond_siteconfig = SITE_URL + "/upload/qrcode/" + item_tmp.getEcard_sku() + ".png";
            holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
            Picasso.get().load(url_str_scansecond).into(holder.img_barcode_scansecond, new Callback() {
                @Override
                public void onSuccess() {
                    String temp = url_str_scansecond;
                    holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                    Picasso.get().load(temp).into(holder.img_barcode_scansecond);
                    Log1.i(TAG, "image is already filled");
                }

                @Override
                public void onError(Exception e) {
                    String temp = url_str_scansecond_siteconfig;
                    Picasso.get().load(temp).into(holder.img_barcode_scansecond, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.img_barcode_scansecond.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
                    Log1.i(TAG, "image is empty, take from siteconfig");
                    Log1.i(TAG, "image is empty, take from siteconfig and new url_str_scansecond_siteconfig = " + url_str_scansecond_siteconfig);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.img_barcode_scansecond.getDrawable() == null) {
                                Log1.i(TAG, "img_barcode_scansecond image not loaded yet");
                                holder.img_barcode_scansecond.setVisibility(View.GONE);
                            } else {
                                Log1.i(TAG, "img_barcode_scansecond image is loaded");
                            }
                        }
                    }, 1000);
                }
            });
        } else {
            // Only the two-code views are toggled here; the imgBarcode1 and imgBarcode2 chain
            // below runs for every row, whatever the ecard id.
            Log1.i(TAG, "item_tmpEcardId one barcode for rest of all = " + item_tmp.getEcard_id());
            holder.lvForAll.setVisibility(View.VISIBLE);
            holder.lvForBunning.setVisibility(View.GONE);
        }


        // Both views start hidden on every bind. They are shown only by a successful first load or
        // by a delayed check that finds a drawable.
        holder.imgBarcode1.setVisibility(View.GONE);
        holder.imgBarcode2.setVisibility(View.GONE);
        //###SysConfig URL
        //###SysConfig URL
        Picasso.get().load(url_str1).into(holder.imgBarcode1, new Callback() {
            @Override
            public void onSuccess() {
                String temp = url_str1;
                holder.imgBarcode1.setVisibility(View.VISIBLE);
                Picasso.get().load(temp).into(holder.imgBarcode1);
                Log1.i(TAG, "imgBarcode1 image is already filled");
            }

            @Override
            public void onError(Exception e) {
                String temp = url_str2;
                // This fallback load has no callback, so imgBarcode1 becomes visible only through
                // the delayed check below.
                Picasso.get().load(temp).into(holder.imgBarcode1);
                Log1.i(TAG, "imgBarcode1 image is empty, take from siteconfig");
                Log1.i(TAG, "imgBarcode1 image is empty, take from siteconfig and new imageurl = " + url_str2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.imgBarcode1.getDrawable() == null) {
                            Log1.i(TAG, "imgBarcode1 image not loaded yet");
                            holder.imgBarcode1.setVisibility(View.GONE);
                            //Instore###1
                            Picasso.get().load(instoreurl3).into(holder.imgBarcode2, new Callback() {
                                @Override
                                public void onSuccess() {
                                    String temp = instoreurl3;
                                    holder.imgBarcode2.setVisibility(View.VISIBLE);
                                    Picasso.get().load(temp).into(holder.imgBarcode2);
                                    Log1.i(TAG, "imgBarcode2 image is already filled");
                                }

                                @Override
                                public void onError(Exception e) {
                                    String temp = instoreurl4;
                                    // Also has no callback, so the check below is what shows or
                                    // hides imgBarcode2 after this fallback.
                                    Picasso.get().load(temp).into(holder.imgBarcode2);
                                    Log1.i(TAG, "imgBarcode2 image is empty, take from siteconfig");
                                    Log1.i(TAG, "imgBarcode2 image is empty, take from siteconfig and new imageurl instoreUrlStr4 = " + instoreurl4);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (holder.imgBarcode2.getDrawable() == null) {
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
                            Log1.i(TAG, "imgBarcode1 image is loaded");
                            // Reached when the SITE_URL copy arrived within the second; the view
                            // is shown here because that load has no callback of its own.
                            holder.imgBarcode1.setVisibility(View.VISIBLE);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public MyEcardAdapterArchive.MyEcardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflates the layout
        MyEcardAdapterArchive.MyEcardHolder viewHolder;
        // Inflated with attachToRoot false because the RecyclerView adds the view itself. Click
        // wiring that needs only the position happens once, in the holder constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_ecard_cell_archive, parent, false);
        viewHolder = new MyEcardHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Rows map one-to-one to list entries, with no header or footer rows.
        return EgiftCardList.size();
    }

    /**
     * Holds view references for one cell, looked up once when the holder is created, plus the
     * watchers from its last bind so the next bind can remove them.
     */
    public class MyEcardHolder extends RecyclerView.ViewHolder {

        public Button btnViewStore;
        public TextView txt_saved;

        public TextView txt_delete;
        public ProgressBar mycardProgressbar111;
        public RotateLoading mycardloading;
        public TextView txt_archive2;
        public TextView txt_unarchive2;
        public LinearLayout btn_archive2;
        public TextView txt_archive1;
        public TextView txt_unarchive1;
        public TextView txt_archive;
        public TextView txt_check_balance, txt_copypin, txt_copycard;
        public TextView txt_sendgift;
        public TextView txt_download;
        public TextView txt_shopo_online;
        public TextView txt_share;
        public ImageView img_card;
        public ImageView img_archive1;
        public ImageView img_archive2;
        public TextView txt_price;
        public TextView btn_chk_balance;

        public CardView card_view;
        public LinearLayout btn_check_balance;
        public LinearLayout btn_sendgift;
        public LinearLayout btn_download;
        public LinearLayout btn_shop_online;
        public LinearLayout btn_archive;
        public LinearLayout btn_archive1;
        public LinearLayout btn_unarchive1;
        public LinearLayout btn_unarchive2;
        public LinearLayout lvArchived1;


        public TextView btn_chk_balance1;
        public TextView txt_no_text;

        //bunning new layout-start
        public TextView txt_scan_first, txt_scan_second;
        public LinearLayout lvForAll, lvForBunning;
        //bunning new layout-end
        public TextView txt_order_title;
        public ImageView img_card_main;
        public ImageView img_card1;
        public ImageView img_barcode_scanfirst, img_barcode_scansecond;
        public LinearLayout barcode_layout;
        public LinearLayout btn_share;
        public LinearLayout copy_number_layout;
        public LinearLayout copy_pinnumber_layout;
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
        public LinearLayout normal_layout;
        public ImageView imgBarcode1;
        public ImageView imgBarcode2;
        public TextView tv_codetext;
        public LinearLayout lvOuterArchived;
        public LinearLayout lvinnerArchived1;
        public LinearLayout lvArchived1_1;
        public LinearLayout lvArchived1_2;
        public LinearLayout btn_delete;
        public View view_horizoneabovecopy;
        public LinearLayout copy_layout_showhide;
        public LinearLayout lvArchived2;
        public LinearLayout btn_copycard;
        public LinearLayout btn_copypan;
        public LinearLayout lvArchived3;
        public LinearLayout btn_copypin;
        public LinearLayout lv_cardnumberchange;
        public LinearLayout itemtype3_layout;
        //copy layout
        public LinearLayout lv_card_itemtype3;
        public LinearLayout lv_pin_itemtype3;
        public LinearLayout copy_pinnumber_layout_itemtype3;
        public LinearLayout lv_vsn_itemtype3;
        public LinearLayout copy_vsn_layout_itemtype3;
        public LinearLayout lv_pan_itemtype3;
        public LinearLayout copy_pan_layout_itemtype3;
        public LinearLayout lv_snb_itemtype3;
        public LinearLayout copy_snb_layout_itemtype3;
        public TextView txt_pin_itemtype3, txt_vsn_itemtype3, txt_pan_itemtype3, txt_snb_itemtype3;
        //detail layout
        public LinearLayout lv_cardvalue_itemtype3;
        public TextView txt_cardvalue_itemtype3;
        public LinearLayout lv_issuedate_itemtype3;
        public TextView txt_issuedate_itemtype3;
        public LinearLayout lv_ewallet_expiry_itemtype3;
        public TextView tv_ewallet_expiry_itemtype3;
        public LinearLayout lvBalanceLayout_itemtype3;
        public TextView et_ewallet_balance_itemtype3;
        public ImageView imgapplepay, imggooglepay, imgsamsunpay;
        public LinearLayout lv_ecardtype3;
        public TextView txt_cardnumber_ecardtype3, tvSaving_ecardtype3;
        public EditText et_ewallet_ecardnumber_ecardtype3;
        public TextView et_ewallet_balance_ecardtype3;
        public LinearLayout lv_cardnumber_ecardtype3;
        public LinearLayout copy_cardnumber_layout_ecardtype3;
        /**
         * Last watchers attached to the card-number and balance fields. onBindViewHolder removes
         * them before setting text on the reused views, then stores the new ones here.
         */
        public TextWatcher cardNumberWatcher, balanceWatcher;

        public MyEcardHolder(View view) {
            super(view);
            //ecardtype3 new layout-start
            lv_ecardtype3 = view.findViewById(R.id.lv_ecardtype3);
            et_ewallet_balance_ecardtype3 = view.findViewById(R.id.et_ewallet_balance_ecardtype3);
            lv_cardnumber_ecardtype3 = view.findViewById(R.id.lv_cardnumber_ecardtype3);
            et_ewallet_ecardnumber_ecardtype3 = view.findViewById(R.id.et_ewallet_ecardnumber_ecardtype3);
            txt_cardnumber_ecardtype3 = view.findViewById(R.id.txt_cardnumber_ecardtype3);
            copy_cardnumber_layout_ecardtype3 = view.findViewById(R.id.copy_cardnumber_layout_ecardtype3);
            mycardProgressbar111 = view.findViewById(R.id.mycardProgressbar111);

            btnViewStore = (Button) view.findViewById(R.id.btnViewStore);
            tvSaving_ecardtype3 = (TextView) view.findViewById(R.id.tvSaving_ecardtype3);
            imgapplepay = (ImageView) view.findViewById(R.id.imgapplepay);
            imggooglepay = (ImageView) view.findViewById(R.id.imggooglepay);
            imgsamsunpay = (ImageView) view.findViewById(R.id.imgsamsunpay);

            //ecardtype3 new layout-end
            txt_order_title = view.findViewById(R.id.txt_order_title);
            img_card_main = view.findViewById(R.id.img_card_main);
            img_card1 = view.findViewById(R.id.img_card1);
            barcode_layout = view.findViewById(R.id.barcode_layout);

            normal_layout = view.findViewById(R.id.normal_layout);
            txt_no = view.findViewById(R.id.txt_no);
            lv_pin = view.findViewById(R.id.lv_pin);
            txt_pin = view.findViewById(R.id.txt_pin);
            lv_instoreno = view.findViewById(R.id.lv_instoreno);
            txt_instore_no = view.findViewById(R.id.txt_instore_no);
            lv_cardvalue = view.findViewById(R.id.lv_cardvalue);
            txt_cardvalue = view.findViewById(R.id.txt_cardvalue);
            lv_issuedate = view.findViewById(R.id.lv_issuedate);
            txt_issuedate = view.findViewById(R.id.txt_issuedate);
            tv_ewallet_expiry = view.findViewById(R.id.tv_ewallet_expiry);

            imgBarcode1 = view.findViewById(R.id.imgBarcode1);

            imgBarcode2 = view.findViewById(R.id.imgBarcode2);
            img_barcode_scanfirst = view.findViewById(R.id.img_barcode_scanfirst);
            img_barcode_scansecond = view.findViewById(R.id.img_barcode_scansecond);
            tv_codetext = view.findViewById(R.id.tv_codetext);
            //Bunning-start
            lvForAll = view.findViewById(R.id.lvForAll);
            lvForBunning = view.findViewById(R.id.lvForBunning);
            txt_scan_first = view.findViewById(R.id.txt_scan_first);
            txt_scan_second = view.findViewById(R.id.txt_scan_second);
            //Bunning-end
            btn_share = view.findViewById(R.id.btn_share);
            copy_number_layout = view.findViewById(R.id.copy_number_layout);
            copy_pinnumber_layout = view.findViewById(R.id.copy_pinnumber_layout);
            lv_cardnumberchange=view.findViewById(R.id.lv_cardnumberchange);
            lvinnerArchived1 = view.findViewById(R.id.lvinnerArchived1);
            lvArchived1_1 = view.findViewById(R.id.lvArchived1_1);
            btn_unarchive1 = view.findViewById(R.id.btn_unarchive1);
            txt_unarchive1 = view.findViewById(R.id.txt_unarchive1);
            lvArchived1_2 = view.findViewById(R.id.lvArchived1_2);
            btn_delete = view.findViewById(R.id.btn_delete);
            txt_delete = view.findViewById(R.id.txt_delete);
            view_horizoneabovecopy = view.findViewById(R.id.view_horizoneabovecopy);
            copy_layout_showhide = view.findViewById(R.id.copy_layout_showhide);
            lvArchived2 = view.findViewById(R.id.lvArchived2);
            btn_copycard = view.findViewById(R.id.btn_copycard);
            btn_copypan = view.findViewById(R.id.btn_copypan);
            lvArchived3 = view.findViewById(R.id.lvArchived3);
            btn_copypin = view.findViewById(R.id.btn_copypin);
            itemtype3_layout = view.findViewById(R.id.itemtype3_layout);
            lv_card_itemtype3 = view.findViewById(R.id.lv_card_itemtype3);
            lv_pin_itemtype3 = view.findViewById(R.id.lv_pin_itemtype3);
            lv_vsn_itemtype3 = view.findViewById(R.id.lv_vsn_itemtype3);
            lv_pan_itemtype3 = view.findViewById(R.id.lv_pan_itemtype3);
            lv_snb_itemtype3 = view.findViewById(R.id.lv_snb_itemtype3);
            lv_cardvalue_itemtype3 = (LinearLayout) view.findViewById(R.id.lv_cardvalue_itemtype3);
            lv_issuedate_itemtype3 = (LinearLayout) view.findViewById(R.id.lv_issuedate_itemtype3);
            lv_ewallet_expiry_itemtype3 = (LinearLayout) view.findViewById(R.id.lv_ewallet_expiry_itemtype3);
            lvBalanceLayout_itemtype3 = (LinearLayout) view.findViewById(R.id.lvBalanceLayout_itemtype3);
            txt_pin_itemtype3 = (TextView) view.findViewById(R.id.txt_pin_itemtype3);
            txt_cardvalue_itemtype3 = (TextView) view.findViewById(R.id.txt_cardvalue_itemtype3);
            txt_issuedate_itemtype3 = (TextView) view.findViewById(R.id.txt_issuedate_itemtype3);
            tv_ewallet_expiry_itemtype3 = (TextView) view.findViewById(R.id.tv_ewallet_expiry_itemtype3);
            et_ewallet_balance_itemtype3 = (TextView) view.findViewById(R.id.et_ewallet_balance_itemtype3);
            txt_vsn_itemtype3 = (TextView) view.findViewById(R.id.txt_vsn_itemtype3);
            txt_pan_itemtype3 = (TextView) view.findViewById(R.id.txt_pan_itemtype3);
            txt_snb_itemtype3 = (TextView) view.findViewById(R.id.txt_snb_itemtype3);
            copy_pinnumber_layout_itemtype3=view.findViewById(R.id.copy_pinnumber_layout_itemtype3);
            copy_vsn_layout_itemtype3=view.findViewById(R.id.copy_vsn_layout_itemtype3);
            copy_pan_layout_itemtype3=view.findViewById(R.id.copy_pan_layout_itemtype3);
            copy_snb_layout_itemtype3=view.findViewById(R.id.copy_snb_layout_itemtype3);

            //display layout bg color
            lvOuterArchived=view.findViewById(R.id.lvOuterArchived);
            // Spaces are stripped because Color.parseColor throws IllegalArgumentException on text
            // it cannot read. This runs once per holder, so a color changed later reaches only
            // newly created rows.
            lvOuterArchived.setBackgroundColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimaryDark().replace(" ", "")));
            tvSaving_ecardtype3.setTextColor(Color.parseColor(Singleton1.getInstance().getMY_SITEColorPrimary().replace(" ", "")));

            // the listeners below pass the row's root view, not the clicked view
            imgBarcode1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // getAdapterPosition is read at click time, so the click maps to the row's
                    // current index even after items move. It returns NO_POSITION while the item
                    // is being removed or the layout is pending, and the click is then dropped.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "img_barcode1", view);
                    }
                }
            });
            imgBarcode2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "img_barcode2", view);
                    }
                }
            });
            copy_number_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "copy_number_layout", view);
                    }
                }
            });
            btn_copycard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "btn_copycard", view);
                    }
                }
            });
            // Sends the same type string as the copy_pan_layout_itemtype3 handler, so the listener
            // receives both clicks as one action.
            btn_copypan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "copy_pan_layout_itemtype3", view);
                    }
                }
            });
            copy_pinnumber_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "copy_pinnumber_layout", view);
                    }
                }
            });
            btn_copypin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "btn_copypin", view);
                    }
                }
            });
            copy_pinnumber_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "copy_pinnumber_layout_itemtype3", view);
                    }
                }
            });
            copy_vsn_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "copy_vsn_layout_itemtype3", view);
                    }
                }
            });
            copy_pan_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "copy_pan_layout_itemtype3", view);
                    }
                }
            });
            copy_snb_layout_itemtype3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "copy_snb_layout_itemtype3", view);
                    }
                }
            });
            // Unarchive and delete only report the action; the adapter itself neither removes nor
            // moves the item.
            btn_unarchive1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "btn_unarchive1", view);
                    }
                }
            });
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "btn_delete", view);
                    }
                }
            });
            // Reports "Cell" for a click anywhere in the row that no child with its own click
            // listener consumes.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(EgiftCardList.get(position), position, "Cell", view);
                    }
                }
            });
        }

        /**
         * If called, replaces the "Cell" listener set in the constructor with one that does
         * nothing, so row clicks stop reaching the listener.
         */
        public void bind(EgiftCardPojo item_tmp, OnItemClickListener listener, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Posts the entered digits for one log id to /user/updaecardlastdigit on the API base URL,
     * with the site id, the stored user id and Basic auth built from two resource strings. With
     * status "200" the masked label is updated and shown. Any other status, an unreadable response
     * or a request error hides the progress bar and shows a generic warning.
     */
    public void updatecardNumber4Digit(String item_tmpLogId, View txt_code, ProgressBar mycardProgressbar111, View lv_cardnumber_ecardtype3, View txt_cardnumber_ecardtype3, RotateLoading mycardloading) {
        String temptxt_code=((TextView) txt_code).getText().toString();
        Log1.i(TAG, "updatecardNumber4Digit et_ewallet_balance onEditorAction egiftCard id = " + item_tmpLogId + ", enteredtext = " +temptxt_code);
        // Called from the text watcher too, so the keyboard closes as soon as the card-number
        // field reaches 4 characters, even when offline.
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txt_code.getWindowToken(), 0);

        // Only a connected network leads to the request. Offline, the else branch shows the
        // no-internet warning, and the progress bar is never shown.
        boolean sts = new Lifemark(context).isNetworkConnected();
        if (sts) {
            //start- progressbar
            mycardProgressbar111.setVisibility(View.VISIBLE);

            String tempUrl = Singleton1.getInstance().getAPIBASEURL();
            tempUrl = tempUrl + "/user/updaecardlastdigit";
            SharedPreferences shared_login = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
            String user_id = (shared_login.getString(context.getString(R.string.user_id), ""));

            //calling the api
            String authstr = context.getString(R.string.api_auth_user) + ":" + context.getString(R.string.api_auth_pass);
            // NO_WRAP keeps the encoded credentials on one line, since a line break would end the
            // Authorization header value.
            String encoding = Base64.encodeToString(authstr.getBytes(), Base64.NO_WRAP);

            try {
                JSONObject body = new JSONObject();
                body.put("site_id", Singleton1.getInstance().getMY_SITEID());
                body.put("user_id", user_id);
                body.put("log_id", item_tmpLogId);
                // Sent as text exactly as typed, so "1234" is posted as the string "1234" and any
                // spaces are kept.
                body.put("ecardlastdigit", "" + temptxt_code);
                Log1.i(TAG, "updatecardNumber4Digit API parameter :- " + body + " Api URL :- " + tempUrl);
                AndroidNetworking.post(tempUrl)
                        .addHeaders("Authorization", "Basic " + encoding)
                        .addJSONObjectBody(body)
                        .setTag("test")
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                mycardProgressbar111.setVisibility(View.GONE);
                                Log1.i(TAG, "updatecardNumber4Digit API Full Responce :- " + response);

                                try {
                                    // getString throws when status is missing, and the catch below
                                    // turns that into the same warning as a status other than
                                    // "200".
                                    String status = response.getString("status");

                                    if (status.equals("200")) {
                                        Log1.i(TAG, "updatecardNumber4Digit status 200");
                                        Toasty.success(context, "Card Number updated successfully", Toast.LENGTH_SHORT).show();
                                        // Built from the text as typed, unlike bind, which strips
                                        // whitespace; "1234" gives "XXXX-XXXX-XXXX-1234". The
                                        // label changes only after the server answers "200".
                                        String temp = "XXXX-XXXX-XXXX-" + temptxt_code;
                                        ((TextView) txt_cardnumber_ecardtype3).setText(temp);
                                        lv_cardnumber_ecardtype3.setVisibility(View.VISIBLE);

                                    } else {
                                        Log1.i(TAG, "updatecardNumber4Digit status not 200");
                                        Toasty.warning(context, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception ex1) {
                                    Log1.i(TAG, "Error in updatecardNumber4Digit = " + ex1);
                                    Toasty.warning(context, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // Network and HTTP failures arrive here; the label keeps its old
                                // text and the field keeps the entered digits.
                                mycardProgressbar111.setVisibility(View.GONE);
                                Toasty.warning(context, "Something went wrong, try again later!", Toast.LENGTH_SHORT).show();
                                Log1.i(TAG, "updatecardNumber4Digit API error :- " + error);
                                Log1.i(TAG, "updatecardNumber4Digit API onError errorCode : " + error.getErrorCode());
                                Log1.i(TAG, "updatecardNumber4Digit API onError errorBody : " + error.getErrorBody());
                                Log1.i(TAG, "updatecardNumber4Digit API onError errorDetail : " + error.getErrorDetail());

                            }
                        });
            } catch (Exception ee) {
                Log1.i(TAG, "updatecardNumber4Digit Error in catch ex = " + ee);
            }

        } else {
            Toasty.warning(context, context.getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
        }
    }
}
