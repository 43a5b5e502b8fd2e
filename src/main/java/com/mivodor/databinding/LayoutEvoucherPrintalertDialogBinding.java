package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

/**
 * Typed references to the e-voucher print dialog views. All eighteen fields are required:
 * seventeen are found by id, and screenLayout is the root itself.
 */
public final class LayoutEvoucherPrintalertDialogBinding implements ViewBinding {

  /**
   * The root {@link RelativeLayout} widget as it was inflated from
   * R.layout.layout_evoucher_printalert_dialog
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link LinearLayout} widget referred to as
   * R.id.barcode_layout and inflated from the view.
   */
  public final LinearLayout barcodeLayout;

  /**
   * A {@link CardView} widget referred to as
   * R.id.card_view and inflated from the view.
   */
  public final CardView cardView;

  /**
   * A {@link LinearLayout} widget referred to as
   * R.id.copy_number_layout and inflated from the view.
   */
  public final LinearLayout copyNumberLayout;

  /**
   * A {@link ImageView} widget referred to as R.id.img_card_main and inflated from the view.
   */
  public final ImageView imgCardMain;

  /**
   * A {@link LinearLayout} widget referred to as
   * R.id.lvBalanceLayout and inflated from the view.
   */
  public final LinearLayout lvBalanceLayout;

  /**
   * A {@link LinearLayout} widget referred to as R.id.lv_card and inflated from the view.
   */
  public final LinearLayout lvCard;

  /**
   * A {@link LinearLayout} widget referred to as
   * R.id.lv_cardnumberchange and inflated from the view.
   */
  public final LinearLayout lvCardnumberchange;

  /**
   * A {@link LinearLayout} widget referred to as R.id.lv_evouchernumber and inflated from the view.
   */
  public final LinearLayout lvEvouchernumber;

  /**
   * A {@link LinearLayout} widget referred to as R.id.lv_evouchervalue and inflated from the view.
   */
  public final LinearLayout lvEvouchervalue;

  /**
   * A {@link LinearLayout} widget referred to as R.id.lv_issuedate and inflated from the view.
   */
  public final LinearLayout lvIssuedate;

  /**
   * The root {@link RelativeLayout} itself, exposed under this name.
   */
  public final RelativeLayout screenLayout;

  /**
   * A {@link TextView} widget referred to as R.id.tv_ewallet_expiry and inflated from the view.
   */
  public final TextView tvEwalletExpiry;

  /**
   * A {@link TextView} widget referred to as
   * R.id.txt_evoucher_balance and inflated from the view.
   */
  public final TextView txtEvoucherBalance;

  /**
   * A {@link TextView} widget referred to as R.id.txt_evouchercode and inflated from the view.
   */
  public final TextView txtEvouchercode;

  /**
   * A {@link TextView} widget referred to as R.id.txt_evouchernumber and inflated from the view.
   */
  public final TextView txtEvouchernumber;

  /**
   * A {@link TextView} widget referred to as R.id.txt_evouchervalue and inflated from the view.
   */
  public final TextView txtEvouchervalue;

  /**
   * A {@link TextView} widget referred to as R.id.txt_issuedate and inflated from the view.
   */
  public final TextView txtIssuedate;

  /**
   * A {@link TextView} widget referred to as R.id.txt_order_title and inflated from the view.
   */
  public final TextView txtOrderTitle;

  /**
   * Argument order must match the call in bind. Several neighbours share a type, such as the
   * LinearLayout and TextView runs, so a reordering would still compile but bind the wrong views.
   */
  private LayoutEvoucherPrintalertDialogBinding(
      @androidx.annotation.NonNull RelativeLayout rootView,
      LinearLayout barcodeLayout,
      CardView cardView,
      LinearLayout copyNumberLayout,
      ImageView imgCardMain,
      LinearLayout lvBalanceLayout,
      LinearLayout lvCard,
      LinearLayout lvCardnumberchange,
      LinearLayout lvEvouchernumber,
      LinearLayout lvEvouchervalue,
      LinearLayout lvIssuedate,
      RelativeLayout screenLayout,
      TextView tvEwalletExpiry,
      TextView txtEvoucherBalance,
      TextView txtEvouchercode,
      TextView txtEvouchernumber,
      TextView txtEvouchervalue,
      TextView txtIssuedate,
      TextView txtOrderTitle) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.cardView = cardView;
    this.copyNumberLayout = copyNumberLayout;
    this.imgCardMain = imgCardMain;
    this.lvBalanceLayout = lvBalanceLayout;
    this.lvCard = lvCard;
    this.lvCardnumberchange = lvCardnumberchange;
    this.lvEvouchernumber = lvEvouchernumber;
    this.lvEvouchervalue = lvEvouchervalue;
    this.lvIssuedate = lvIssuedate;
    // bind passes rootView here as well, so screenLayout and getRoot return the same object, and a
    // change through one shows in the other.
    this.screenLayout = screenLayout;
    this.tvEwalletExpiry = tvEwalletExpiry;
    this.txtEvoucherBalance = txtEvoucherBalance;
    this.txtEvouchercode = txtEvouchercode;
    this.txtEvouchernumber = txtEvouchernumber;
    this.txtEvouchervalue = txtEvouchervalue;
    this.txtIssuedate = txtIssuedate;
    this.txtOrderTitle = txtOrderTitle;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutEvoucherPrintalertDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @androidx.annotation.NonNull
  public static LayoutEvoucherPrintalertDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The false flag keeps inflate from attaching,
    // and the check below does that instead.
    View root = inflater.inflate(R.layout.layout_evoucher_printalert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutEvoucherPrintalertDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Seventeen lookups run in order, and id is updated before each one. For example, if
    // barcode_layout is found but card_view is absent, the break fires with id still
    // R.id.card_view, and the message names card_view.
    missingId: {
      id = R.id.barcode_layout;
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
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

      // This id is written in camel case, unlike its neighbours, so the layout must declare
      // exactly lvBalanceLayout for the lookup to succeed.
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

      // The screen layout is the root view itself
      RelativeLayout screenLayout = (RelativeLayout) rootView;

      // Taking screenLayout sets no id, so it can never be the reported missing view. A failure
      // from here on still reports the lookup that failed. A root that is not a RelativeLayout
      // throws ClassCastException at that earlier cast, but only once the first ten lookups have
      // passed.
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

      // This cast cannot fail here, because the same cast for screenLayout has already succeeded.
      return new LayoutEvoucherPrintalertDialogBinding((RelativeLayout) rootView, barcodeLayout,
          cardView, copyNumberLayout, imgCardMain, lvBalanceLayout, lvCard, lvCardnumberchange,
          lvEvouchernumber, lvEvouchervalue, lvIssuedate, screenLayout, tvEwalletExpiry,
          txtEvoucherBalance, txtEvouchercode, txtEvouchernumber, txtEvouchervalue, txtIssuedate,
          txtOrderTitle);
    }
    // Every break follows an id assignment, so id always holds a looked-up id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
