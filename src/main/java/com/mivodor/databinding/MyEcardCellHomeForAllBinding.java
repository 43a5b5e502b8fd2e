/*
 * Binds the children of the my_ecard_cell_home_for_all layout to typed final fields, so callers
 * can use each view without looking it up again. A caller can inflate the layout through either
 * inflate overload, and both end in bind. A caller can also pass an already inflated root straight
 * to bind. bind finds each required child by ID in a fixed order and builds the binding only if
 * every lookup succeeds. Otherwise it throws an exception that names the first ID it could not
 * find. The instance holds no state beyond these final view references, and getRoot returns the
 * root ConstraintLayout.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and is set exactly once from a lookup that has already succeeded, so the field can be read
 * without a null check.
 */
public final class MyEcardCellHomeForAllBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout barcodeLayout;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout checkoutLayout;

  /**
   * Holds the same view as rootView. bind casts the root into this field instead of searching for
   * a child, so it never refers to a separate descendant.
   */
  @NonNull
  public final ConstraintLayout clEgiftEWalletMain;

  @NonNull
  public final LinearLayout copyNumberLayout;

  @NonNull
  public final LinearLayout copyPinnumberLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final EditText etEwalletBalance;

  @NonNull
  public final EditText etEwalletDate;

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
  public final ImageView imgCardSimpleCard;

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
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout lvHeaderSimpleCard;

  @NonNull
  public final LinearLayout lvInstoreno;

  /**
   * Declared as a plain View, so callers get only the View API here. The lookup accepts whatever
   * view type carries this ID.
   */
  @NonNull
  public final View lvLineVertical;

  @NonNull
  public final LinearLayout lvPin;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final TextView tvCodetext;

  @NonNull
  public final TextView tvEwalletExpiry;

  @NonNull
  public final TextView txtInstoreNo;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtOrderTitle;

  @NonNull
  public final TextView txtOrderTitle1;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtScanFirst;

  @NonNull
  public final TextView txtScanSecond;

  @NonNull
  public final TextView txtViewDetailsForbarcode;

  @NonNull
  public final TextView txtViewDetailsFornormal;

  /**
   * Stores each argument in the field of the same name, without checking it. It relies on bind
   * having already confirmed that every view is non-null, which is why it is private.
   */
  private MyEcardCellHomeForAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barcodeLayout, @NonNull TextView btnDownload,
      @NonNull CardView cardView, @NonNull LinearLayout checkoutLayout,
      @NonNull ConstraintLayout clEgiftEWalletMain, @NonNull LinearLayout copyNumberLayout,
      @NonNull LinearLayout copyPinnumberLayout, @NonNull LinearLayout descLayout,
      @NonNull EditText etEwalletBalance, @NonNull EditText etEwalletDate,
      @NonNull ImageView imgBarcode1, @NonNull ImageView imgBarcodeScanfirst,
      @NonNull ImageView imgBarcodeScansecond, @NonNull ImageView imgCard,
      @NonNull ImageView imgCard1, @NonNull ImageView imgCardSimpleCard,
      @NonNull LinearLayout lvCard, @NonNull LinearLayout lvCardnumberchangeHome,
      @NonNull LinearLayout lvCardnumbericon, @NonNull LinearLayout lvForAll,
      @NonNull LinearLayout lvForBunning, @NonNull LinearLayout lvHeader,
      @NonNull LinearLayout lvHeaderSimpleCard, @NonNull LinearLayout lvInstoreno,
      @NonNull View lvLineVertical, @NonNull LinearLayout lvPin,
      @NonNull RelativeLayout normalLayout, @NonNull TextView tvCodetext,
      @NonNull TextView tvEwalletExpiry, @NonNull TextView txtInstoreNo, @NonNull TextView txtNo,
      @NonNull TextView txtOrderTitle, @NonNull TextView txtOrderTitle1, @NonNull TextView txtPin,
      @NonNull TextView txtScanFirst, @NonNull TextView txtScanSecond,
      @NonNull TextView txtViewDetailsForbarcode, @NonNull TextView txtViewDetailsFornormal) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnDownload = btnDownload;
    this.cardView = cardView;
    this.checkoutLayout = checkoutLayout;
    this.clEgiftEWalletMain = clEgiftEWalletMain;
    this.copyNumberLayout = copyNumberLayout;
    this.copyPinnumberLayout = copyPinnumberLayout;
    this.descLayout = descLayout;
    this.etEwalletBalance = etEwalletBalance;
    this.etEwalletDate = etEwalletDate;
    this.imgBarcode1 = imgBarcode1;
    this.imgBarcodeScanfirst = imgBarcodeScanfirst;
    this.imgBarcodeScansecond = imgBarcodeScansecond;
    this.imgCard = imgCard;
    this.imgCard1 = imgCard1;
    this.imgCardSimpleCard = imgCardSimpleCard;
    this.lvCard = lvCard;
    this.lvCardnumberchangeHome = lvCardnumberchangeHome;
    this.lvCardnumbericon = lvCardnumbericon;
    this.lvForAll = lvForAll;
    this.lvForBunning = lvForBunning;
    this.lvHeader = lvHeader;
    this.lvHeaderSimpleCard = lvHeaderSimpleCard;
    this.lvInstoreno = lvInstoreno;
    this.lvLineVertical = lvLineVertical;
    this.lvPin = lvPin;
    this.normalLayout = normalLayout;
    this.tvCodetext = tvCodetext;
    this.tvEwalletExpiry = tvEwalletExpiry;
    this.txtInstoreNo = txtInstoreNo;
    this.txtNo = txtNo;
    this.txtOrderTitle = txtOrderTitle;
    this.txtOrderTitle1 = txtOrderTitle1;
    this.txtPin = txtPin;
    this.txtScanFirst = txtScanFirst;
    this.txtScanSecond = txtScanSecond;
    this.txtViewDetailsForbarcode = txtViewDetailsForbarcode;
    this.txtViewDetailsFornormal = txtViewDetailsFornormal;
  }

  /**
   * Returns the view that was passed to bind. Declaring it as ConstraintLayout narrows the View
   * return type of ViewBinding, so callers can use constraint-specific API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEcardCellHomeForAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and stays detached. The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEcardCellHomeForAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, even when the caller asked to attach. That
    // way inflate returns the layout root and not the parent, and bind receives the correct view.
    // Passing parent still lets the inflater create layout params that suit that parent.
    View root = inflater.inflate(R.layout.my_ecard_cell_home_for_all, parent, false);
    // Attaching is done here by hand instead of inside inflate. When attachToParent is true,
    // parent must be non-null, or addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup and the missing-view check are done in bind, so a root from inflate is
    // validated the same way as one supplied directly.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, for example one reused by a list adapter. The
   * root must be a ConstraintLayout, or the cast that fills clEgiftEWalletMain throws a
   * ClassCastException once the first four lookups succeed.
   */
  @NonNull
  public static MyEcardCellHomeForAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A labeled block replaces a separate check for every field. Any failed lookup breaks out with
    // id still holding the ID that failed, which skips the return. Reaching the code after the
    // block therefore always means that a required view is absent.
    missingId: {
      id = R.id.barcode_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view with
      // this ID exists. A null result triggers the break.
      RelativeLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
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

      // No lookup is done for this field, so id is not updated here. A failure on the next lookup
      // still reports copy_number_layout correctly, because id is reassigned before that search.
      ConstraintLayout clEgiftEWalletMain = (ConstraintLayout) rootView;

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

      id = R.id.et_ewallet_balance;
      EditText etEwalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (etEwalletBalance == null) {
        break missingId;
      }

      id = R.id.et_ewallet_date;
      EditText etEwalletDate = ViewBindings.findChildViewById(rootView, id);
      if (etEwalletDate == null) {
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

      // The ID names in this layout mix snake case and camel case, as here and in the lvForAll
      // group below. Each R.id constant must match its layout ID exactly, or the lookup returns
      // null and bind throws.
      id = R.id.img_cardSimpleCard;
      ImageView imgCardSimpleCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCardSimpleCard == null) {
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

      id = R.id.lvHeader;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      id = R.id.lvHeaderSimpleCard;
      LinearLayout lvHeaderSimpleCard = ViewBindings.findChildViewById(rootView, id);
      if (lvHeaderSimpleCard == null) {
        break missingId;
      }

      id = R.id.lv_instoreno;
      LinearLayout lvInstoreno = ViewBindings.findChildViewById(rootView, id);
      if (lvInstoreno == null) {
        break missingId;
      }

      // Looked up as a plain View, so this step fails only when the ID is absent, whatever the
      // view type.
      id = R.id.lvLineVertical;
      View lvLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lvLineVertical == null) {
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

      id = R.id.tv_ewallet_expiry;
      TextView tvEwalletExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletExpiry == null) {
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

      id = R.id.txt_order_title1;
      TextView txtOrderTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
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

      id = R.id.txt_view_details_forbarcode;
      TextView txtViewDetailsForbarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetailsForbarcode == null) {
        break missingId;
      }

      // This is the last required lookup. The order of the steps affects only which missing ID is
      // reported when several are absent, not the binding that is built.
      id = R.id.txt_view_details_fornormal;
      TextView txtViewDetailsFornormal = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetailsFornormal == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so all arguments are non-null. rootView is cast
      // again for the private root field, and that cast cannot fail because the same cast already
      // succeeded for clEgiftEWalletMain.
      return new MyEcardCellHomeForAllBinding((ConstraintLayout) rootView, barcodeLayout, btnDownload,
          cardView, checkoutLayout, clEgiftEWalletMain, copyNumberLayout, copyPinnumberLayout,
          descLayout, etEwalletBalance, etEwalletDate, imgBarcode1, imgBarcodeScanfirst,
          imgBarcodeScansecond, imgCard, imgCard1, imgCardSimpleCard, lvCard, lvCardnumberchangeHome,
          lvCardnumbericon, lvForAll, lvForBunning, lvHeader, lvHeaderSimpleCard, lvInstoreno,
          lvLineVertical, lvPin, normalLayout, tvCodetext, tvEwalletExpiry, txtInstoreNo, txtNo,
          txtOrderTitle, txtOrderTitle1, txtPin, txtScanFirst, txtScanSecond,
          txtViewDetailsForbarcode, txtViewDetailsFornormal);
    }
    // Each step assigns id before it searches, so id holds the first ID whose lookup returned
    // null. For example, if card_view is absent, barcode_layout and btn_download are found, id
    // becomes R.id.card_view, the lookup returns null and the loop breaks. getResourceName then
    // turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, because callers rely on every field being
    // non-null. The message carries the resource name and not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
