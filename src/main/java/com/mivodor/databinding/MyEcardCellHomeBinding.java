/*
 * Inflates or wraps the cell layout R.layout.my_ecard_cell_home and keeps a direct reference to
 * each of its required child views, so callers can reach them without repeated id lookups. Control
 * flows from either inflate overload into bind, which looks up every child by id and then hands
 * them all to the private constructor. The result is an immutable holder: every field is final and
 * set once, and getRoot gives back the ConstraintLayout the lookups started from. If any required
 * child is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partly filled binding.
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
 * Instances can only be created through bind, because the constructor is private. Each instance
 * belongs to exactly one inflated view tree, and its references stay valid only as long as that
 * tree is in use.
 */
public final class MyEcardCellHomeBinding implements ViewBinding {
  /**
   * Holds the view that bind cast to ConstraintLayout; getRoot hands out this same object on every
   * call rather than a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout barcodeLayout;

  @NonNull
  public final LinearLayout btnArchive2;

  /**
   * Typed as TextView despite the btn prefix, so click handling goes through the plain View
   * listener API rather than any Button subclass.
   */
  @NonNull
  public final TextView btnChkBalance1;

  @NonNull
  public final TextView btnDownload;

  /**
   * A LinearLayout container, not a text view, so its label and icon are reached through
   * txtUnarchive2 and the other matching fields rather than through this one.
   */
  @NonNull
  public final LinearLayout btnUnarchive2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final LinearLayout copyNumberLayout;

  @NonNull
  public final LinearLayout copyPinnumberLayout;

  @NonNull
  public final LinearLayout descLayout;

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
  public final LinearLayout lvCardnumberchangeHome;

  @NonNull
  public final LinearLayout lvCardnumbericon;

  @NonNull
  public final LinearLayout lvForAll;

  @NonNull
  public final LinearLayout lvForBunning;

  @NonNull
  public final LinearLayout lvInstoreno;

  @NonNull
  public final LinearLayout lvPin;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final TextView tvCodetext;

  @NonNull
  public final TextView txtArchive2;

  @NonNull
  public final TextView txtInstoreNo;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtOrderTitle;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtPrice;

  /**
   * Declared as LinearLayout although the name starts with txt, so setText is not available on it;
   * the price text itself is reached through txtPrice.
   */
  @NonNull
  public final LinearLayout txtPriceLayout;

  @NonNull
  public final TextView txtScanFirst;

  @NonNull
  public final TextView txtScanSecond;

  @NonNull
  public final TextView txtUnarchive2;

  @NonNull
  public final TextView txtViewDetailsForbarcode;

  @NonNull
  public final TextView txtViewDetailsFornormal;

  /**
   * Typed as plain View, so any view class carrying the view_horizontal id passes the lookup in
   * bind.
   */
  @NonNull
  public final View viewHorizontal;

  /**
   * Performs no null checks of its own and relies on bind having verified every argument first.
   * Many adjacent parameters share a type, so swapping two TextView or LinearLayout arguments in
   * the call would still compile but would wire fields to the wrong views; the argument order in
   * bind must match this list exactly.
   */
  private MyEcardCellHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barcodeLayout, @NonNull LinearLayout btnArchive2,
      @NonNull TextView btnChkBalance1, @NonNull TextView btnDownload,
      @NonNull LinearLayout btnUnarchive2, @NonNull CardView cardView,
      @NonNull LinearLayout checkoutLayout, @NonNull LinearLayout copyNumberLayout,
      @NonNull LinearLayout copyPinnumberLayout, @NonNull LinearLayout descLayout,
      @NonNull ImageView imgArchive2, @NonNull ImageView imgBarcode1,
      @NonNull ImageView imgBarcodeScanfirst, @NonNull ImageView imgBarcodeScansecond,
      @NonNull ImageView imgCard, @NonNull ImageView imgCard1, @NonNull LinearLayout lvCard,
      @NonNull LinearLayout lvCardnumberchangeHome, @NonNull LinearLayout lvCardnumbericon,
      @NonNull LinearLayout lvForAll, @NonNull LinearLayout lvForBunning,
      @NonNull LinearLayout lvInstoreno, @NonNull LinearLayout lvPin,
      @NonNull RelativeLayout normalLayout, @NonNull TextView tvCodetext,
      @NonNull TextView txtArchive2, @NonNull TextView txtInstoreNo, @NonNull TextView txtNo,
      @NonNull TextView txtOrderTitle, @NonNull TextView txtPin, @NonNull TextView txtPrice,
      @NonNull LinearLayout txtPriceLayout, @NonNull TextView txtScanFirst,
      @NonNull TextView txtScanSecond, @NonNull TextView txtUnarchive2,
      @NonNull TextView txtViewDetailsForbarcode, @NonNull TextView txtViewDetailsFornormal,
      @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnArchive2 = btnArchive2;
    this.btnChkBalance1 = btnChkBalance1;
    this.btnDownload = btnDownload;
    this.btnUnarchive2 = btnUnarchive2;
    this.cardView = cardView;
    this.checkoutLayout = checkoutLayout;
    this.copyNumberLayout = copyNumberLayout;
    this.copyPinnumberLayout = copyPinnumberLayout;
    this.descLayout = descLayout;
    this.imgArchive2 = imgArchive2;
    this.imgBarcode1 = imgBarcode1;
    this.imgBarcodeScanfirst = imgBarcodeScanfirst;
    this.imgBarcodeScansecond = imgBarcodeScansecond;
    this.imgCard = imgCard;
    this.imgCard1 = imgCard1;
    this.lvCard = lvCard;
    this.lvCardnumberchangeHome = lvCardnumberchangeHome;
    this.lvCardnumbericon = lvCardnumbericon;
    this.lvForAll = lvForAll;
    this.lvForBunning = lvForBunning;
    this.lvInstoreno = lvInstoreno;
    this.lvPin = lvPin;
    this.normalLayout = normalLayout;
    this.tvCodetext = tvCodetext;
    this.txtArchive2 = txtArchive2;
    this.txtInstoreNo = txtInstoreNo;
    this.txtNo = txtNo;
    this.txtOrderTitle = txtOrderTitle;
    this.txtPin = txtPin;
    this.txtPrice = txtPrice;
    this.txtPriceLayout = txtPriceLayout;
    this.txtScanFirst = txtScanFirst;
    this.txtScanSecond = txtScanSecond;
    this.txtUnarchive2 = txtUnarchive2;
    this.txtViewDetailsForbarcode = txtViewDetailsForbarcode;
    this.txtViewDetailsFornormal = txtViewDetailsFornormal;
    this.viewHorizontal = viewHorizontal;
  }

  /**
   * Returns the cell root that callers add to a container or hand to a list adapter; repeated
   * calls return the identical instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * resolved against any container. Use the three-argument form when the cell will sit inside a
   * parent so its layout params come out right.
   */
  @NonNull
  public static MyEcardCellHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because that branch calls
   * addView on it. When attachToParent is false, parent may be null or non-null and only serves as
   * the source for layout params.
   */
  @NonNull
  public static MyEcardCellHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. Inflating with attach
    // set to true would return the parent instead of the cell root, and bind needs the cell root
    // itself to cast it to ConstraintLayout and search its children.
    View root = inflater.inflate(R.layout.my_ecard_cell_home, parent, false);
    // Attaching is done by hand after inflation so the returned root is still the cell view and
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child view is reported only once the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a ConstraintLayout.
   * findChildViewById searches the descendants of rootView for each id in a fixed order. A wrong
   * root type passes every lookup when the ids exist and then fails with a ClassCastException at
   * the cast on return.
   */
  @NonNull
  public static MyEcardCellHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block separates success from failure: the only normal exit is the return at its
    // end, so the statements after the block run only when a break has fired.
    missingId: {
      // The id is stored before each lookup so that, when the lookup returns null and the break
      // fires, id still names the view that failed. For example, if barcode_layout, btn_archive2
      // and btn_chk_balance1 are found but btn_download is not, id ends as R.id.btn_download and
      // no later id is searched.
      id = R.id.barcode_layout;
      RelativeLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_archive2;
      LinearLayout btnArchive2 = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive2 == null) {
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

      id = R.id.btn_unarchive2;
      LinearLayout btnUnarchive2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUnarchive2 == null) {
        break missingId;
      }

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

      id = R.id.copy_pinnumber_layout;
      LinearLayout copyPinnumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyPinnumberLayout == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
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

      id = R.id.lv_cardnumberchange_home;
      LinearLayout lvCardnumberchangeHome = ViewBindings.findChildViewById(rootView, id);
      if (lvCardnumberchangeHome == null) {
        break missingId;
      }

      id = R.id.lv_cardnumbericon;
      LinearLayout lvCardnumbericon = ViewBindings.findChildViewById(rootView, id);
      if (lvCardnumbericon == null) {
        break missingId;
      }

      // This id and the next one use camelCase resource names, unlike the snake_case ids around
      // them, so the exception message for a missing view shows the name in that form.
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

      id = R.id.lv_instoreno;
      LinearLayout lvInstoreno = ViewBindings.findChildViewById(rootView, id);
      if (lvInstoreno == null) {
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

      id = R.id.txt_archive2;
      TextView txtArchive2 = ViewBindings.findChildViewById(rootView, id);
      if (txtArchive2 == null) {
        break missingId;
      }

      id = R.id.txt_instore_no;
      TextView txtInstoreNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInstoreNo == null) {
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

      id = R.id.txt_unarchive2;
      TextView txtUnarchive2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnarchive2 == null) {
        break missingId;
      }

      id = R.id.txt_view_details_forbarcode;
      TextView txtViewDetailsForbarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetailsForbarcode == null) {
        break missingId;
      }

      id = R.id.txt_view_details_fornormal;
      TextView txtViewDetailsFornormal = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetailsFornormal == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds all thirty-eight children are non-null and the
      // constructor can be called safely.
      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it happens only after every child
      // lookup has succeeded.
      return new MyEcardCellHomeBinding((ConstraintLayout) rootView, barcodeLayout, btnArchive2,
          btnChkBalance1, btnDownload, btnUnarchive2, cardView, checkoutLayout, copyNumberLayout,
          copyPinnumberLayout, descLayout, imgArchive2, imgBarcode1, imgBarcodeScanfirst,
          imgBarcodeScansecond, imgCard, imgCard1, lvCard, lvCardnumberchangeHome, lvCardnumbericon,
          lvForAll, lvForBunning, lvInstoreno, lvPin, normalLayout, tvCodetext, txtArchive2,
          txtInstoreNo, txtNo, txtOrderTitle, txtPin, txtPrice, txtPriceLayout, txtScanFirst,
          txtScanSecond, txtUnarchive2, txtViewDetailsForbarcode, txtViewDetailsFornormal,
          viewHorizontal);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:id/entry, so the message shows something like com.mivodor:id/btn_download instead of
    // a bare integer. The id always comes from an R.id constant above, so the lookup resolves to a
    // known name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it reaches callers of bind or inflate at
    // inflation time without any throws clause; a layout that lacks a required id fails at once
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
