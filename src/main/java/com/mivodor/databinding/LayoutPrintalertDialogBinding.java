/*
 * Binds the layout_printalert_dialog view hierarchy to typed, final references, one per required
 * child view, so callers reach views through fields instead of repeated id lookups. Both inflate
 * overloads lead to bind. bind resolves every id against the inflated root and builds the instance
 * through the private constructor, which is called nowhere else. The root must be a
 * RelativeLayout, and it is exposed twice: through getRoot and through the screenLayout field. If
 * any listed id is absent, bind throws instead of returning a partly filled binding, so each
 * looked-up field of a returned instance is non-null.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

/**
 * Holds only view references and no other state. The ViewBinding contract is met through getRoot,
 * and all the work happens once, in bind, before any instance exists.
 */
public final class LayoutPrintalertDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot. It is the same object that bind also stores in
   * screenLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barcodeLayoutDialog;

  @NonNull
  public final LinearLayout btnCopyTextDialog;

  @NonNull
  public final Button btnViewStore;

  @NonNull
  public final LinearLayout copyCardnumberLayoutEcardtype3;

  /**
   * Typed as EditText, so the layout must declare this id on an EditText or a subclass. The
   * implicit cast in bind would otherwise fail with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final EditText etEwalletBalanceEcardtype3;

  @NonNull
  public final EditText etEwalletEcardnumberEcardtype3;

  /**
   * ImageView fields such as this one come from the same lookup chain. A view with the matching id
   * but an unrelated type fails at the cast inside bind, not later when the field is used.
   */
  @NonNull
  public final ImageView imgBarcodeDialog;

  @NonNull
  public final ImageView imgBarcodeScanfirstDialog;

  @NonNull
  public final ImageView imgBarcodeScansecondDialog;

  @NonNull
  public final ImageView imgLogoDialog;

  @NonNull
  public final ImageView imgapplepay;

  @NonNull
  public final ImageView imggooglepay;

  @NonNull
  public final ImageView imgsamsunpay;

  @NonNull
  public final LinearLayout itemtype3Layout;

  @NonNull
  public final LinearLayout lvBalanceLayoutEcardtype3;

  @NonNull
  public final LinearLayout lvCardItemtype3;

  @NonNull
  public final LinearLayout lvCardNumberLayoutEcardtype3;

  @NonNull
  public final LinearLayout lvCardnumberEcardtype3;

  @NonNull
  public final LinearLayout lvCardvalueItemtype3;

  @NonNull
  public final LinearLayout lvCheckbalanceDialog;

  @NonNull
  public final LinearLayout lvDateDialog;

  @NonNull
  public final LinearLayout lvEcardtype3;

  @NonNull
  public final LinearLayout lvEwalletExpiryItemtype3;

  @NonNull
  public final LinearLayout lvForAllDialog;

  @NonNull
  public final LinearLayout lvForBunningDialog;

  @NonNull
  public final LinearLayout lvInstoreNoDialog;

  @NonNull
  public final LinearLayout lvIssuedateItemtype3;

  @NonNull
  public final LinearLayout lvPanItemtype3;

  @NonNull
  public final LinearLayout lvPinDialog;

  @NonNull
  public final LinearLayout lvPinItemtype3;

  @NonNull
  public final LinearLayout lvSnbItemtype3;

  @NonNull
  public final LinearLayout lvVsnItemtype3;

  @NonNull
  public final LinearLayout normalLayoutDialog;

  /**
   * Not found by id like the other fields. It is the root view cast to RelativeLayout, so it and
   * rootView always refer to one object, and a change made through either is seen through both.
   */
  @NonNull
  public final RelativeLayout screenLayout;

  @NonNull
  public final TextView tvCodetextDialog;

  @NonNull
  public final TextView tvEwalletExpiryItemtype3;

  @NonNull
  public final TextView tvSavingEcardtype3;

  @NonNull
  public final TextView txtCardnameDialog;

  @NonNull
  public final TextView txtCardnumberEcardtype3;

  @NonNull
  public final TextView txtCardvalueItemtype3;

  @NonNull
  public final TextView txtCheckbalanceDialog;

  @NonNull
  public final TextView txtInstoreNoDialog;

  @NonNull
  public final TextView txtIssuedateDialog;

  @NonNull
  public final TextView txtIssuedateItemtype3;

  @NonNull
  public final TextView txtNoDialog;

  @NonNull
  public final TextView txtPanItemtype3;

  @NonNull
  public final TextView txtPinDialog;

  @NonNull
  public final TextView txtPinItemtype3;

  @NonNull
  public final TextView txtPriceDialog;

  @NonNull
  public final TextView txtSavepriceDialog;

  @NonNull
  public final TextView txtScanFirstDialog;

  @NonNull
  public final TextView txtScanSecondDialog;

  @NonNull
  public final TextView txtSimplecardlinkDialog;

  @NonNull
  public final TextView txtSnbItemtype3;

  @NonNull
  public final TextView txtVsnItemtype3;

  /**
   * Each parameter is stored unchanged in the field of the same name. Many parameters share a
   * type, such as the run of LinearLayouts, so bind must pass its arguments in exactly this order.
   * Swapping two same-typed arguments would still compile but would cross-wire the fields.
   */
  private LayoutPrintalertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barcodeLayoutDialog, @NonNull LinearLayout btnCopyTextDialog,
      @NonNull Button btnViewStore, @NonNull LinearLayout copyCardnumberLayoutEcardtype3,
      @NonNull EditText etEwalletBalanceEcardtype3, @NonNull EditText etEwalletEcardnumberEcardtype3,
      @NonNull ImageView imgBarcodeDialog, @NonNull ImageView imgBarcodeScanfirstDialog,
      @NonNull ImageView imgBarcodeScansecondDialog, @NonNull ImageView imgLogoDialog,
      @NonNull ImageView imgapplepay, @NonNull ImageView imggooglepay,
      @NonNull ImageView imgsamsunpay, @NonNull LinearLayout itemtype3Layout,
      @NonNull LinearLayout lvBalanceLayoutEcardtype3, @NonNull LinearLayout lvCardItemtype3,
      @NonNull LinearLayout lvCardNumberLayoutEcardtype3,
      @NonNull LinearLayout lvCardnumberEcardtype3, @NonNull LinearLayout lvCardvalueItemtype3,
      @NonNull LinearLayout lvCheckbalanceDialog, @NonNull LinearLayout lvDateDialog,
      @NonNull LinearLayout lvEcardtype3, @NonNull LinearLayout lvEwalletExpiryItemtype3,
      @NonNull LinearLayout lvForAllDialog, @NonNull LinearLayout lvForBunningDialog,
      @NonNull LinearLayout lvInstoreNoDialog, @NonNull LinearLayout lvIssuedateItemtype3,
      @NonNull LinearLayout lvPanItemtype3, @NonNull LinearLayout lvPinDialog,
      @NonNull LinearLayout lvPinItemtype3, @NonNull LinearLayout lvSnbItemtype3,
      @NonNull LinearLayout lvVsnItemtype3, @NonNull LinearLayout normalLayoutDialog,
      @NonNull RelativeLayout screenLayout, @NonNull TextView tvCodetextDialog,
      @NonNull TextView tvEwalletExpiryItemtype3, @NonNull TextView tvSavingEcardtype3,
      @NonNull TextView txtCardnameDialog, @NonNull TextView txtCardnumberEcardtype3,
      @NonNull TextView txtCardvalueItemtype3, @NonNull TextView txtCheckbalanceDialog,
      @NonNull TextView txtInstoreNoDialog, @NonNull TextView txtIssuedateDialog,
      @NonNull TextView txtIssuedateItemtype3, @NonNull TextView txtNoDialog,
      @NonNull TextView txtPanItemtype3, @NonNull TextView txtPinDialog,
      @NonNull TextView txtPinItemtype3, @NonNull TextView txtPriceDialog,
      @NonNull TextView txtSavepriceDialog, @NonNull TextView txtScanFirstDialog,
      @NonNull TextView txtScanSecondDialog, @NonNull TextView txtSimplecardlinkDialog,
      @NonNull TextView txtSnbItemtype3, @NonNull TextView txtVsnItemtype3) {
    // Assignments happen once here and every field is final, so the references stay fixed for the
    // life of the binding even if views are later removed from the hierarchy.
    this.rootView = rootView;
    this.barcodeLayoutDialog = barcodeLayoutDialog;
    this.btnCopyTextDialog = btnCopyTextDialog;
    this.btnViewStore = btnViewStore;
    this.copyCardnumberLayoutEcardtype3 = copyCardnumberLayoutEcardtype3;
    this.etEwalletBalanceEcardtype3 = etEwalletBalanceEcardtype3;
    this.etEwalletEcardnumberEcardtype3 = etEwalletEcardnumberEcardtype3;
    this.imgBarcodeDialog = imgBarcodeDialog;
    this.imgBarcodeScanfirstDialog = imgBarcodeScanfirstDialog;
    this.imgBarcodeScansecondDialog = imgBarcodeScansecondDialog;
    this.imgLogoDialog = imgLogoDialog;
    this.imgapplepay = imgapplepay;
    this.imggooglepay = imggooglepay;
    this.imgsamsunpay = imgsamsunpay;
    this.itemtype3Layout = itemtype3Layout;
    this.lvBalanceLayoutEcardtype3 = lvBalanceLayoutEcardtype3;
    this.lvCardItemtype3 = lvCardItemtype3;
    this.lvCardNumberLayoutEcardtype3 = lvCardNumberLayoutEcardtype3;
    this.lvCardnumberEcardtype3 = lvCardnumberEcardtype3;
    this.lvCardvalueItemtype3 = lvCardvalueItemtype3;
    this.lvCheckbalanceDialog = lvCheckbalanceDialog;
    this.lvDateDialog = lvDateDialog;
    this.lvEcardtype3 = lvEcardtype3;
    this.lvEwalletExpiryItemtype3 = lvEwalletExpiryItemtype3;
    this.lvForAllDialog = lvForAllDialog;
    this.lvForBunningDialog = lvForBunningDialog;
    this.lvInstoreNoDialog = lvInstoreNoDialog;
    this.lvIssuedateItemtype3 = lvIssuedateItemtype3;
    this.lvPanItemtype3 = lvPanItemtype3;
    this.lvPinDialog = lvPinDialog;
    this.lvPinItemtype3 = lvPinItemtype3;
    this.lvSnbItemtype3 = lvSnbItemtype3;
    this.lvVsnItemtype3 = lvVsnItemtype3;
    this.normalLayoutDialog = normalLayoutDialog;
    this.screenLayout = screenLayout;
    this.tvCodetextDialog = tvCodetextDialog;
    this.tvEwalletExpiryItemtype3 = tvEwalletExpiryItemtype3;
    this.tvSavingEcardtype3 = tvSavingEcardtype3;
    this.txtCardnameDialog = txtCardnameDialog;
    this.txtCardnumberEcardtype3 = txtCardnumberEcardtype3;
    this.txtCardvalueItemtype3 = txtCardvalueItemtype3;
    this.txtCheckbalanceDialog = txtCheckbalanceDialog;
    this.txtInstoreNoDialog = txtInstoreNoDialog;
    this.txtIssuedateDialog = txtIssuedateDialog;
    this.txtIssuedateItemtype3 = txtIssuedateItemtype3;
    this.txtNoDialog = txtNoDialog;
    this.txtPanItemtype3 = txtPanItemtype3;
    this.txtPinDialog = txtPinDialog;
    this.txtPinItemtype3 = txtPinItemtype3;
    this.txtPriceDialog = txtPriceDialog;
    this.txtSavepriceDialog = txtSavepriceDialog;
    this.txtScanFirstDialog = txtScanFirstDialog;
    this.txtScanSecondDialog = txtScanSecondDialog;
    this.txtSimplecardlinkDialog = txtSimplecardlinkDialog;
    this.txtSnbItemtype3 = txtSnbItemtype3;
    this.txtVsnItemtype3 = txtVsnItemtype3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // ViewBinding declares getRoot as returning View; this override narrows the type to
    // RelativeLayout so callers need no cast. The result is the same view that inflate or bind
    // received.
    return rootView;
  }

  @NonNull
  public static LayoutPrintalertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request. The root therefore gets no layout parameters from a
    // parent and is not placed in any view group, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintalertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With attach set
    // to true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // needs that root to cast it to RelativeLayout. The parent is still passed so that the root's
    // layout parameters are built for it.
    View root = inflater.inflate(R.layout.layout_printalert_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView. If a required view is missing, bind throws while the root
    // is already attached to parent, so the failure does not undo the attach.
    return bind(root);
  }

  @NonNull
  public static LayoutPrintalertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. At
    // that point id holds the last id that was tried, which is the one that came back null.
    missingId: {
      id = R.id.barcode_layout_dialog;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A null result means no view with this id was found under rootView, and it
      // triggers the break.
      LinearLayout barcodeLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayoutDialog == null) {
        break missingId;
      }

      id = R.id.btn_copy_text_dialog;
      LinearLayout btnCopyTextDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTextDialog == null) {
        break missingId;
      }

      // The lookups run in a fixed order and stop at the first failure. For example, if both
      // btnViewStore and imgapplepay were absent, the break here would leave id equal to
      // R.id.btnViewStore. The error would name only that view, and imgapplepay would never be
      // checked.
      id = R.id.btnViewStore;
      Button btnViewStore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStore == null) {
        break missingId;
      }

      id = R.id.copy_cardnumber_layout_ecardtype3;
      LinearLayout copyCardnumberLayoutEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copyCardnumberLayoutEcardtype3 == null) {
        break missingId;
      }

      id = R.id.et_ewallet_balance_ecardtype3;
      EditText etEwalletBalanceEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (etEwalletBalanceEcardtype3 == null) {
        break missingId;
      }

      id = R.id.et_ewallet_ecardnumber_ecardtype3;
      EditText etEwalletEcardnumberEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (etEwalletEcardnumberEcardtype3 == null) {
        break missingId;
      }

      id = R.id.img_barcode_dialog;
      ImageView imgBarcodeDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeDialog == null) {
        break missingId;
      }

      id = R.id.img_barcode_scanfirst_dialog;
      ImageView imgBarcodeScanfirstDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeScanfirstDialog == null) {
        break missingId;
      }

      id = R.id.img_barcode_scansecond_dialog;
      ImageView imgBarcodeScansecondDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeScansecondDialog == null) {
        break missingId;
      }

      id = R.id.img_logo_dialog;
      ImageView imgLogoDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoDialog == null) {
        break missingId;
      }

      id = R.id.imgapplepay;
      ImageView imgapplepay = ViewBindings.findChildViewById(rootView, id);
      if (imgapplepay == null) {
        break missingId;
      }

      id = R.id.imggooglepay;
      ImageView imggooglepay = ViewBindings.findChildViewById(rootView, id);
      if (imggooglepay == null) {
        break missingId;
      }

      id = R.id.imgsamsunpay;
      ImageView imgsamsunpay = ViewBindings.findChildViewById(rootView, id);
      if (imgsamsunpay == null) {
        break missingId;
      }

      // The lookup order follows the field order, not the nesting of the views in the layout. The
      // search starts from rootView each time, however deep the view sits.
      id = R.id.itemtype3_layout;
      LinearLayout itemtype3Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemtype3Layout == null) {
        break missingId;
      }

      id = R.id.lvBalanceLayout_ecardtype3;
      LinearLayout lvBalanceLayoutEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvBalanceLayoutEcardtype3 == null) {
        break missingId;
      }

      id = R.id.lv_card_itemtype3;
      LinearLayout lvCardItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardItemtype3 == null) {
        break missingId;
      }

      id = R.id.lvCardNumberLayout_ecardtype3;
      LinearLayout lvCardNumberLayoutEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardNumberLayoutEcardtype3 == null) {
        break missingId;
      }

      id = R.id.lv_cardnumber_ecardtype3;
      LinearLayout lvCardnumberEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardnumberEcardtype3 == null) {
        break missingId;
      }

      id = R.id.lv_cardvalue_itemtype3;
      LinearLayout lvCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_checkbalance_dialog;
      LinearLayout lvCheckbalanceDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvCheckbalanceDialog == null) {
        break missingId;
      }

      id = R.id.lv_date_dialog;
      LinearLayout lvDateDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvDateDialog == null) {
        break missingId;
      }

      id = R.id.lv_ecardtype3;
      LinearLayout lvEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvEcardtype3 == null) {
        break missingId;
      }

      id = R.id.lv_ewallet_expiry_itemtype3;
      LinearLayout lvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      id = R.id.lvForAll_dialog;
      LinearLayout lvForAllDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvForAllDialog == null) {
        break missingId;
      }

      id = R.id.lvForBunning_dialog;
      LinearLayout lvForBunningDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvForBunningDialog == null) {
        break missingId;
      }

      id = R.id.lv_instore_no_dialog;
      LinearLayout lvInstoreNoDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvInstoreNoDialog == null) {
        break missingId;
      }

      id = R.id.lv_issuedate_itemtype3;
      LinearLayout lvIssuedateItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvIssuedateItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_pan_itemtype3;
      LinearLayout lvPanItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvPanItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_pin_dialog;
      LinearLayout lvPinDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvPinDialog == null) {
        break missingId;
      }

      id = R.id.lv_pin_itemtype3;
      LinearLayout lvPinItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvPinItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_snb_itemtype3;
      LinearLayout lvSnbItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvSnbItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_vsn_itemtype3;
      LinearLayout lvVsnItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvVsnItemtype3 == null) {
        break missingId;
      }

      id = R.id.normal_layout_dialog;
      LinearLayout normalLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (normalLayoutDialog == null) {
        break missingId;
      }

      // Takes the root itself without any id lookup, so it can never cause a break. It sits here
      // only to keep the alphabetical order. If the root is not a RelativeLayout, this cast throws
      // ClassCastException before the later ids are checked, even if one of those ids is also
      // missing.
      RelativeLayout screenLayout = (RelativeLayout) rootView;

      // The lookups after the root cast work the same way as the ones before it. A failure here
      // still carries its own id to the error message.
      id = R.id.tv_codetext_dialog;
      TextView tvCodetextDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCodetextDialog == null) {
        break missingId;
      }

      id = R.id.tv_ewallet_expiry_itemtype3;
      TextView tvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      id = R.id.tvSaving_ecardtype3;
      TextView tvSavingEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingEcardtype3 == null) {
        break missingId;
      }

      id = R.id.txt_cardname_dialog;
      TextView txtCardnameDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtCardnameDialog == null) {
        break missingId;
      }

      id = R.id.txt_cardnumber_ecardtype3;
      TextView txtCardnumberEcardtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCardnumberEcardtype3 == null) {
        break missingId;
      }

      id = R.id.txt_cardvalue_itemtype3;
      TextView txtCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_checkbalance_dialog;
      TextView txtCheckbalanceDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckbalanceDialog == null) {
        break missingId;
      }

      id = R.id.txt_instore_no_dialog;
      TextView txtInstoreNoDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtInstoreNoDialog == null) {
        break missingId;
      }

      id = R.id.txt_issuedate_dialog;
      TextView txtIssuedateDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtIssuedateDialog == null) {
        break missingId;
      }

      id = R.id.txt_issuedate_itemtype3;
      TextView txtIssuedateItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtIssuedateItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_no_dialog;
      TextView txtNoDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDialog == null) {
        break missingId;
      }

      id = R.id.txt_pan_itemtype3;
      TextView txtPanItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPanItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_pin_dialog;
      TextView txtPinDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtPinDialog == null) {
        break missingId;
      }

      id = R.id.txt_pin_itemtype3;
      TextView txtPinItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPinItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_price_dialog;
      TextView txtPriceDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDialog == null) {
        break missingId;
      }

      id = R.id.txt_saveprice_dialog;
      TextView txtSavepriceDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtSavepriceDialog == null) {
        break missingId;
      }

      id = R.id.txt_scan_first_dialog;
      TextView txtScanFirstDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtScanFirstDialog == null) {
        break missingId;
      }

      id = R.id.txt_scan_second_dialog;
      TextView txtScanSecondDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtScanSecondDialog == null) {
        break missingId;
      }

      id = R.id.txt_simplecardlink_dialog;
      TextView txtSimplecardlinkDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtSimplecardlinkDialog == null) {
        break missingId;
      }

      id = R.id.txt_snb_itemtype3;
      TextView txtSnbItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSnbItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_vsn_itemtype3;
      TextView txtVsnItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVsnItemtype3 == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout a second time for the rootView field. It is the same
      // object already held in screenLayout, so this cast cannot fail once the earlier one has
      // passed. The argument order mirrors the constructor's parameter list exactly.
      return new LayoutPrintalertDialogBinding((RelativeLayout) rootView, barcodeLayoutDialog,
          btnCopyTextDialog, btnViewStore, copyCardnumberLayoutEcardtype3,
          etEwalletBalanceEcardtype3, etEwalletEcardnumberEcardtype3, imgBarcodeDialog,
          imgBarcodeScanfirstDialog, imgBarcodeScansecondDialog, imgLogoDialog, imgapplepay,
          imggooglepay, imgsamsunpay, itemtype3Layout, lvBalanceLayoutEcardtype3, lvCardItemtype3,
          lvCardNumberLayoutEcardtype3, lvCardnumberEcardtype3, lvCardvalueItemtype3,
          lvCheckbalanceDialog, lvDateDialog, lvEcardtype3, lvEwalletExpiryItemtype3,
          lvForAllDialog, lvForBunningDialog, lvInstoreNoDialog, lvIssuedateItemtype3,
          lvPanItemtype3, lvPinDialog, lvPinItemtype3, lvSnbItemtype3, lvVsnItemtype3,
          normalLayoutDialog, screenLayout, tvCodetextDialog, tvEwalletExpiryItemtype3,
          tvSavingEcardtype3, txtCardnameDialog, txtCardnumberEcardtype3, txtCardvalueItemtype3,
          txtCheckbalanceDialog, txtInstoreNoDialog, txtIssuedateDialog, txtIssuedateItemtype3,
          txtNoDialog, txtPanItemtype3, txtPinDialog, txtPinItemtype3, txtPriceDialog,
          txtSavepriceDialog, txtScanFirstDialog, txtScanSecondDialog, txtSimplecardlinkDialog,
          txtSnbItemtype3, txtVsnItemtype3);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.mivodor:id/btnViewStore". It turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the labeled block. The local String shares its name with
    // the label, which Java allows because labels and variables use separate namespaces. The
    // exception type is NullPointerException. Callers that want to tell a bad layout apart from
    // other failures must catch that type or check the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
