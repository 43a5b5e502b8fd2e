/*
 * Wraps one inflated card-cell layout in an object that holds typed references to its
 * ConstraintLayout root and 36 named child views, so callers read fields instead of searching by
 * ID. The two inflate methods build the view tree from R.layout.my_ecard_cell and pass its root to
 * bind. bind looks up every child by ID in a fixed order and hands the results to the private
 * constructor, which stores them in final fields. If any child is missing, no binding is created
 * and bind throws instead. A binding never changes after construction; callers change what is
 * shown by working on the referenced views themselves.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

/**
 * The constructor is private and only bind calls it, after every lookup has returned a view, so
 * each field of any instance holds a real view that sits under the same root.
 */
public final class MyEcardCellBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; its type is ConstraintLayout because bind casts the
   * view it was given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the ID with the matching snake_case
   * name, for example barcodeLayout from R.id.barcode_layout; lvForAll and lvForBunning are the
   * exceptions and use IDs spelled exactly like the fields.
   */
  @NonNull
  public final RelativeLayout barcodeLayout;

  @NonNull
  public final LinearLayout btnArchive1;

  @NonNull
  public final LinearLayout btnArchive2;

  @NonNull
  public final TextView btnChkBalance;

  @NonNull
  public final TextView btnChkBalance1;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final LinearLayout btnUnarchive1;

  @NonNull
  public final LinearLayout btnUnarchive2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final LinearLayout copyNumberLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ImageView imgArchive1;

  @NonNull
  public final ImageView imgArchive2;

  @NonNull
  public final ImageView imgBarcode1;

  @NonNull
  public final ImageView imgBarcodeScanfirst;

  @NonNull
  public final ImageView imgBarcodeScansecond;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCard1;

  @NonNull
  public final LinearLayout lvCard;

  @NonNull
  public final LinearLayout lvForAll;

  @NonNull
  public final LinearLayout lvForBunning;

  @NonNull
  public final LinearLayout lvPin;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final TextView tvCodetext;

  @NonNull
  public final TextView txtArchive1;

  @NonNull
  public final TextView txtArchive2;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtOrderTitle;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final LinearLayout txtPriceLayout;

  @NonNull
  public final TextView txtScanFirst;

  @NonNull
  public final TextView txtScanSecond;

  @NonNull
  public final TextView txtUnarchive1;

  @NonNull
  public final TextView txtUnarchive2;

  /**
   * Parameters must stay in the same order as the arguments in bind's call; many neighbours share
   * a type, such as the TextViews, so swapping two of them still compiles but binds the wrong
   * views.
   */
  private MyEcardCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barcodeLayout, @NonNull LinearLayout btnArchive1,
      @NonNull LinearLayout btnArchive2, @NonNull TextView btnChkBalance,
      @NonNull TextView btnChkBalance1, @NonNull TextView btnDownload,
      @NonNull LinearLayout btnUnarchive1, @NonNull LinearLayout btnUnarchive2,
      @NonNull CardView cardView, @NonNull LinearLayout checkoutLayout,
      @NonNull LinearLayout copyNumberLayout, @NonNull LinearLayout descLayout,
      @NonNull ImageView imgArchive1, @NonNull ImageView imgArchive2,
      @NonNull ImageView imgBarcode1, @NonNull ImageView imgBarcodeScanfirst,
      @NonNull ImageView imgBarcodeScansecond, @NonNull ImageView imgCard,
      @NonNull ImageView imgCard1, @NonNull LinearLayout lvCard, @NonNull LinearLayout lvForAll,
      @NonNull LinearLayout lvForBunning, @NonNull LinearLayout lvPin,
      @NonNull RelativeLayout normalLayout, @NonNull TextView tvCodetext,
      @NonNull TextView txtArchive1, @NonNull TextView txtArchive2, @NonNull TextView txtNo,
      @NonNull TextView txtOrderTitle, @NonNull TextView txtPin, @NonNull TextView txtPrice,
      @NonNull LinearLayout txtPriceLayout, @NonNull TextView txtScanFirst,
      @NonNull TextView txtScanSecond, @NonNull TextView txtUnarchive1,
      @NonNull TextView txtUnarchive2) {
    // Plain assignments with no checks: the non-null promise made by the annotations rests on bind
    // having checked each value first.
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnArchive1 = btnArchive1;
    this.btnArchive2 = btnArchive2;
    this.btnChkBalance = btnChkBalance;
    this.btnChkBalance1 = btnChkBalance1;
    this.btnDownload = btnDownload;
    this.btnUnarchive1 = btnUnarchive1;
    this.btnUnarchive2 = btnUnarchive2;
    this.cardView = cardView;
    this.checkoutLayout = checkoutLayout;
    this.copyNumberLayout = copyNumberLayout;
    this.descLayout = descLayout;
    this.imgArchive1 = imgArchive1;
    this.imgArchive2 = imgArchive2;
    this.imgBarcode1 = imgBarcode1;
    this.imgBarcodeScanfirst = imgBarcodeScanfirst;
    this.imgBarcodeScansecond = imgBarcodeScansecond;
    this.imgCard = imgCard;
    this.imgCard1 = imgCard1;
    this.lvCard = lvCard;
    this.lvForAll = lvForAll;
    this.lvForBunning = lvForBunning;
    this.lvPin = lvPin;
    this.normalLayout = normalLayout;
    this.tvCodetext = tvCodetext;
    this.txtArchive1 = txtArchive1;
    this.txtArchive2 = txtArchive2;
    this.txtNo = txtNo;
    this.txtOrderTitle = txtOrderTitle;
    this.txtPin = txtPin;
    this.txtPrice = txtPrice;
    this.txtPriceLayout = txtPriceLayout;
    this.txtScanFirst = txtScanFirst;
    this.txtScanSecond = txtScanSecond;
    this.txtUnarchive1 = txtUnarchive1;
    this.txtUnarchive2 = txtUnarchive2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, the top of the tree that holds every field's view,
    // and the same instance on each call.
    return rootView;
  }

  @NonNull
  public static MyEcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root params are not resolved against any container, and the
    // returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the cell's own root rather than the
    // parent; attaching is done by the addView call below instead. That keeps root as the layout
    // root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.my_ecard_cell, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEcardCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checks run in the written order, so only the first missing ID is reported; if both
      // barcode_layout and txt_pin were absent, the message would name barcode_layout.
      id = R.id.barcode_layout;
      // findChildViewById is generic, so assigning its result here casts it; a view with this ID
      // but of another class fails with a ClassCastException rather than going down the
      // missing-view path.
      RelativeLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_archive1;
      LinearLayout btnArchive1 = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive1 == null) {
        break missingId;
      }

      id = R.id.btn_archive2;
      LinearLayout btnArchive2 = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive2 == null) {
        break missingId;
      }

      id = R.id.btn_chk_balance;
      TextView btnChkBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnChkBalance == null) {
        break missingId;
      }

      id = R.id.btn_chk_balance1;
      TextView btnChkBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChkBalance1 == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_unarchive1;
      LinearLayout btnUnarchive1 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnarchive1 == null) {
        break missingId;
      }

      id = R.id.btn_unarchive2;
      LinearLayout btnUnarchive2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnarchive2 == null) {
        break missingId;
      }

      // The type here is the AndroidX CardView, so the layout must use that class for this ID or
      // the cast fails.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkout_layout;
      LinearLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.copy_number_layout;
      LinearLayout copyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyNumberLayout == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.img_archive1;
      ImageView imgArchive1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArchive1 == null) {
        break missingId;
      }

      id = R.id.img_archive2;
      ImageView imgArchive2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArchive2 == null) {
        break missingId;
      }

      id = R.id.img_barcode1;
      ImageView imgBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode1 == null) {
        break missingId;
      }

      id = R.id.img_barcode_scanfirst;
      ImageView imgBarcodeScanfirst = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeScanfirst == null) {
        break missingId;
      }

      id = R.id.img_barcode_scansecond;
      ImageView imgBarcodeScansecond = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeScansecond == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_card1;
      ImageView imgCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard1 == null) {
        break missingId;
      }

      id = R.id.lv_card;
      LinearLayout lvCard = ViewBindings.findChildViewById(rootView, id);
      if (lvCard == null) {
        break missingId;
      }

      // This ID and the next one keep their camelCase spelling, unlike the snake_case IDs around
      // them.
      id = R.id.lvForAll;
      LinearLayout lvForAll = ViewBindings.findChildViewById(rootView, id);
      if (lvForAll == null) {
        break missingId;
      }

      id = R.id.lvForBunning;
      LinearLayout lvForBunning = ViewBindings.findChildViewById(rootView, id);
      if (lvForBunning == null) {
        break missingId;
      }

      id = R.id.lv_pin;
      LinearLayout lvPin = ViewBindings.findChildViewById(rootView, id);
      if (lvPin == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.tv_codetext;
      TextView tvCodetext = ViewBindings.findChildViewById(rootView, id);
      if (tvCodetext == null) {
        break missingId;
      }

      id = R.id.txt_archive1;
      TextView txtArchive1 = ViewBindings.findChildViewById(rootView, id);
      if (txtArchive1 == null) {
        break missingId;
      }

      id = R.id.txt_archive2;
      TextView txtArchive2 = ViewBindings.findChildViewById(rootView, id);
      if (txtArchive2 == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_order_title;
      TextView txtOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTitle == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_layout;
      LinearLayout txtPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLayout == null) {
        break missingId;
      }

      id = R.id.txt_scan_first;
      TextView txtScanFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtScanFirst == null) {
        break missingId;
      }

      id = R.id.txt_scan_second;
      TextView txtScanSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtScanSecond == null) {
        break missingId;
      }

      id = R.id.txt_unarchive1;
      TextView txtUnarchive1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnarchive1 == null) {
        break missingId;
      }

      id = R.id.txt_unarchive2;
      TextView txtUnarchive2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnarchive2 == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The root cast still throws a ClassCastException
      // if rootView is not a ConstraintLayout, even when every child was found.
      return new MyEcardCellBinding((ConstraintLayout) rootView, barcodeLayout, btnArchive1,
          btnArchive2, btnChkBalance, btnChkBalance1, btnDownload, btnUnarchive1, btnUnarchive2,
          cardView, checkoutLayout, copyNumberLayout, descLayout, imgArchive1, imgArchive2,
          imgBarcode1, imgBarcodeScanfirst, imgBarcodeScansecond, imgCard, imgCard1, lvCard,
          lvForAll, lvForBunning, lvPin, normalLayout, tvCodetext, txtArchive1, txtArchive2, txtNo,
          txtOrderTitle, txtPin, txtPrice, txtPriceLayout, txtScanFirst, txtScanSecond,
          txtUnarchive1, txtUnarchive2);
    }
    // Runs only after a break from the block above, so id holds the ID of the first view that
    // could not be found, and it is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception. Callers that
    // want to recover from a mismatched layout must catch that type. The message holds the full
    // resource name, for example "com.mivodor:id/txt_pin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
