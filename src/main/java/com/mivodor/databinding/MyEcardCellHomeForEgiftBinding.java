/*
 * Binds the views of the my_ecard_cell_home_for_egift layout to typed, non-null fields so callers
 * can reach them without their own lookups. Control flows from either inflate overload into bind,
 * which looks up 25 child views by resource id and passes them with the root to the private
 * constructor. If any one of them is absent, bind throws instead of returning a partly filled
 * object, so every field of a returned instance is set. Nothing here is static or shared. Each
 * binding owns only the references for the one view tree it was built from.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

/**
 * Instances come only from bind, directly or through inflate. Callers hold one per inflated cell
 * and read its public final fields to set text, images and listeners.
 */
public final class MyEcardCellHomeForEgiftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final LinearLayout btnPrint;

  @NonNull
  public final LinearLayout btnShopecard;

  /**
   * Filled from R.id.card_view, the snake-case id. The e-voucher cell binding reads its card from
   * R.id.cardView instead.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout copyNumberLayout;

  @NonNull
  public final ImageView imgCardMain;

  @NonNull
  public final LinearLayout lvBalanceLayout;

  @NonNull
  public final LinearLayout lvCard;

  @NonNull
  public final LinearLayout lvCardnumberchange;

  /**
   * Holds the view with id lvEVoucher1_1, and lvEVoucher12 holds lvEVoucher1_2. Underscores in ids
   * are dropped from the Java field names, and the letter after each one is upper-cased.
   */
  @NonNull
  public final LinearLayout lvEVoucher11;

  @NonNull
  public final LinearLayout lvEVoucher12;

  @NonNull
  public final LinearLayout lvEvouchernumber;

  @NonNull
  public final LinearLayout lvEvouchervalue;

  @NonNull
  public final LinearLayout lvIssuedate;

  @NonNull
  public final LinearLayout lvOuterEVoucher;

  @NonNull
  public final LinearLayout lvinnerEVoucher;

  @NonNull
  public final TextView tvEwalletExpiry;

  @NonNull
  public final TextView txtEvoucherBalance;

  @NonNull
  public final TextView txtEvouchercode;

  @NonNull
  public final TextView txtEvouchernumber;

  @NonNull
  public final TextView txtEvouchervalue;

  @NonNull
  public final TextView txtIssuedate;

  @NonNull
  public final TextView txtOrderTitle;

  @NonNull
  public final TextView txtPrint;

  @NonNull
  public final TextView txtShopecard;

  private MyEcardCellHomeForEgiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeLayout, @NonNull LinearLayout btnPrint,
      @NonNull LinearLayout btnShopecard, @NonNull CardView cardView,
      @NonNull LinearLayout copyNumberLayout, @NonNull ImageView imgCardMain,
      @NonNull LinearLayout lvBalanceLayout, @NonNull LinearLayout lvCard,
      @NonNull LinearLayout lvCardnumberchange, @NonNull LinearLayout lvEVoucher11,
      @NonNull LinearLayout lvEVoucher12, @NonNull LinearLayout lvEvouchernumber,
      @NonNull LinearLayout lvEvouchervalue, @NonNull LinearLayout lvIssuedate,
      @NonNull LinearLayout lvOuterEVoucher, @NonNull LinearLayout lvinnerEVoucher,
      @NonNull TextView tvEwalletExpiry, @NonNull TextView txtEvoucherBalance,
      @NonNull TextView txtEvouchercode, @NonNull TextView txtEvouchernumber,
      @NonNull TextView txtEvouchervalue, @NonNull TextView txtIssuedate,
      @NonNull TextView txtOrderTitle, @NonNull TextView txtPrint, @NonNull TextView txtShopecard) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnPrint = btnPrint;
    this.btnShopecard = btnShopecard;
    this.cardView = cardView;
    this.copyNumberLayout = copyNumberLayout;
    this.imgCardMain = imgCardMain;
    this.lvBalanceLayout = lvBalanceLayout;
    this.lvCard = lvCard;
    this.lvCardnumberchange = lvCardnumberchange;
    this.lvEVoucher11 = lvEVoucher11;
    this.lvEVoucher12 = lvEVoucher12;
    this.lvEvouchernumber = lvEvouchernumber;
    this.lvEvouchervalue = lvEvouchervalue;
    this.lvIssuedate = lvIssuedate;
    this.lvOuterEVoucher = lvOuterEVoucher;
    this.lvinnerEVoucher = lvinnerEVoucher;
    this.tvEwalletExpiry = tvEwalletExpiry;
    this.txtEvoucherBalance = txtEvoucherBalance;
    this.txtEvouchercode = txtEvouchercode;
    this.txtEvouchernumber = txtEvouchernumber;
    this.txtEvouchervalue = txtEvouchervalue;
    this.txtIssuedate = txtIssuedate;
    this.txtOrderTitle = txtOrderTitle;
    this.txtPrint = txtPrint;
    this.txtShopecard = txtShopecard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call. It is the view passed to bind, or the view that inflate
    // created.
    return rootView;
  }

  @NonNull
  public static MyEcardCellHomeForEgiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. Because of that, the root's layout_ attributes from
    // XML are not turned into LayoutParams, and whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEcardCellHomeForEgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams from the root's XML attributes. It
    // passes false so the inflater itself never attaches the view, and attaching is done below
    // only when asked.
    View root = inflater.inflate(R.layout.my_ecard_cell_home_for_egift, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Any required child missing from the inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  @NonNull
  public static MyEcardCellHomeForEgiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it. Only a full
    // run reaches the return at its end.
    missingId: {
      // id is assigned before each lookup, so that on a break it still holds the id that was not
      // found. For example, if barcode_layout is found but btn_print is not, id equals
      // R.id.btn_print when control leaves the block.
      id = R.id.barcode_layout;
      // Searches the views below rootView for this id. A null result means the layout has no such
      // view, or has it under another id.
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_print;
      LinearLayout btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_shopecard;
      LinearLayout btnShopecard = ViewBindings.findChildViewById(rootView, id);
      if (btnShopecard == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.copy_number_layout;
      LinearLayout copyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyNumberLayout == null) {
        break missingId;
      }

      id = R.id.img_card_main;
      ImageView imgCardMain = ViewBindings.findChildViewById(rootView, id);
      if (imgCardMain == null) {
        break missingId;
      }

      id = R.id.lvBalanceLayout;
      LinearLayout lvBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvBalanceLayout == null) {
        break missingId;
      }

      id = R.id.lv_card;
      LinearLayout lvCard = ViewBindings.findChildViewById(rootView, id);
      if (lvCard == null) {
        break missingId;
      }

      id = R.id.lv_cardnumberchange;
      LinearLayout lvCardnumberchange = ViewBindings.findChildViewById(rootView, id);
      if (lvCardnumberchange == null) {
        break missingId;
      }

      id = R.id.lvEVoucher1_1;
      LinearLayout lvEVoucher11 = ViewBindings.findChildViewById(rootView, id);
      if (lvEVoucher11 == null) {
        break missingId;
      }

      id = R.id.lvEVoucher1_2;
      LinearLayout lvEVoucher12 = ViewBindings.findChildViewById(rootView, id);
      if (lvEVoucher12 == null) {
        break missingId;
      }

      id = R.id.lv_evouchernumber;
      LinearLayout lvEvouchernumber = ViewBindings.findChildViewById(rootView, id);
      if (lvEvouchernumber == null) {
        break missingId;
      }

      id = R.id.lv_evouchervalue;
      LinearLayout lvEvouchervalue = ViewBindings.findChildViewById(rootView, id);
      if (lvEvouchervalue == null) {
        break missingId;
      }

      id = R.id.lv_issuedate;
      LinearLayout lvIssuedate = ViewBindings.findChildViewById(rootView, id);
      if (lvIssuedate == null) {
        break missingId;
      }

      id = R.id.lvOuterEVoucher;
      LinearLayout lvOuterEVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lvOuterEVoucher == null) {
        break missingId;
      }

      id = R.id.lvinnerEVoucher;
      LinearLayout lvinnerEVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lvinnerEVoucher == null) {
        break missingId;
      }

      id = R.id.tv_ewallet_expiry;
      TextView tvEwalletExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletExpiry == null) {
        break missingId;
      }

      id = R.id.txt_evoucher_balance;
      TextView txtEvoucherBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtEvoucherBalance == null) {
        break missingId;
      }

      id = R.id.txt_evouchercode;
      TextView txtEvouchercode = ViewBindings.findChildViewById(rootView, id);
      if (txtEvouchercode == null) {
        break missingId;
      }

      id = R.id.txt_evouchernumber;
      TextView txtEvouchernumber = ViewBindings.findChildViewById(rootView, id);
      if (txtEvouchernumber == null) {
        break missingId;
      }

      id = R.id.txt_evouchervalue;
      TextView txtEvouchervalue = ViewBindings.findChildViewById(rootView, id);
      if (txtEvouchervalue == null) {
        break missingId;
      }

      id = R.id.txt_issuedate;
      TextView txtIssuedate = ViewBindings.findChildViewById(rootView, id);
      if (txtIssuedate == null) {
        break missingId;
      }

      id = R.id.txt_order_title;
      TextView txtOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTitle == null) {
        break missingId;
      }

      id = R.id.txt_print;
      TextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.txt_shopecard;
      TextView txtShopecard = ViewBindings.findChildViewById(rootView, id);
      if (txtShopecard == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Any other root type throws
      // ClassCastException here even after all lookups have passed.
      return new MyEcardCellHomeForEgiftBinding((LinearLayout) rootView, barcodeLayout, btnPrint,
          btnShopecard, cardView, copyNumberLayout, imgCardMain, lvBalanceLayout, lvCard,
          lvCardnumberchange, lvEVoucher11, lvEVoucher12, lvEvouchernumber, lvEvouchervalue,
          lvIssuedate, lvOuterEVoucher, lvinnerEVoucher, tvEwalletExpiry, txtEvoucherBalance,
          txtEvouchercode, txtEvouchernumber, txtEvouchervalue, txtIssuedate, txtOrderTitle,
          txtPrint, txtShopecard);
    }
    // Turns the int id left over from the failed lookup into its full resource name (package, type
    // and entry name). This lets the message name the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any one of the 25 views fails here at bind time, rather than producing a
    // binding with a null field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
