/*
 * Wraps the views of the activity_my_separate_receivegiftcard layout in one object, so callers
 * reach each view through a typed final field instead of repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view to bind directly. bind looks up every child view by its R.id value, in field
 * order, and builds the object only when all of them are found. The first absent id stops the
 * lookups with an exception that names it. The object holds only these view references, and
 * getRoot returns the outer LinearLayout that every lookup searched under.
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
 * Instances exist only through bind, since the constructor is private, so each instance holds a
 * full set of non-null views from one inflated tree. When the layout gains or loses a view with an
 * id, keep the fields, the constructor parameters, the lookups and the final constructor call in
 * step.
 */
public final class ActivityMySeparateReceivegiftcardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views. It is the same object passed
   * to bind, cast there to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barcodeLayout;

  /**
   * btnCheckBalance, btnDownload and btnPrint are typed LinearLayout, matching the class their
   * lookups in bind assign to, so the views with these ids must be LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnCheckBalance;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnPrint;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout copyNumberLayout;

  @NonNull
  public final LinearLayout copyPanLayoutItemtype3;

  @NonNull
  public final LinearLayout copyPinnumberLayout;

  @NonNull
  public final LinearLayout copyPinnumberLayoutItemtype3;

  @NonNull
  public final LinearLayout copySnbLayoutItemtype3;

  @NonNull
  public final LinearLayout copyVsnLayoutItemtype3;

  /**
   * bind only finds these ImageView references and sets no image on them, so the drawable shown is
   * whatever the layout or later callers supply.
   */
  @NonNull
  public final ImageView imgBarcode1;

  @NonNull
  public final ImageView imgBarcodeScanfirst;

  @NonNull
  public final ImageView imgBarcodeScansecond;

  @NonNull
  public final ImageView imgCard1;

  @NonNull
  public final ImageView imgCardMain;

  /**
   * itemtype3Layout and normalLayout are both required by bind, so both must exist in the inflated
   * tree at once. A view whose visibility is gone is still in the tree, so hidden views pass the
   * lookup.
   */
  @NonNull
  public final LinearLayout itemtype3Layout;

  @NonNull
  public final LinearLayout lvCard;

  @NonNull
  public final LinearLayout lvCardItemtype3;

  @NonNull
  public final LinearLayout lvCardnumberchange;

  @NonNull
  public final LinearLayout lvCardvalue;

  @NonNull
  public final LinearLayout lvCardvalueItemtype3;

  @NonNull
  public final LinearLayout lvEwalletExpiryItemtype3;

  /**
   * These containers are found anywhere below the root, like every other field, not only among its
   * direct children.
   */
  @NonNull
  public final LinearLayout lvForAll;

  @NonNull
  public final LinearLayout lvForBunning;

  @NonNull
  public final LinearLayout lvInstoreno;

  @NonNull
  public final LinearLayout lvIssuedate;

  @NonNull
  public final LinearLayout lvIssuedateItemtype3;

  @NonNull
  public final LinearLayout lvOuterReceiveGiftcard;

  @NonNull
  public final LinearLayout lvPanItemtype3;

  @NonNull
  public final LinearLayout lvPin;

  @NonNull
  public final LinearLayout lvPinItemtype3;

  @NonNull
  public final LinearLayout lvSnbItemtype3;

  @NonNull
  public final LinearLayout lvVsnItemtype3;

  @NonNull
  public final LinearLayout normalLayout;

  /**
   * The TextView fields hold references only. bind reads and writes no text, so every value shown
   * comes from the layout's defaults or from later callers.
   */
  @NonNull
  public final TextView tvCodetext;

  @NonNull
  public final TextView tvEwalletExpiry;

  @NonNull
  public final TextView tvEwalletExpiryItemtype3;

  @NonNull
  public final TextView txtCardvalue;

  @NonNull
  public final TextView txtCardvalueItemtype3;

  @NonNull
  public final TextView txtCheckBalance;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtInstoreNo;

  @NonNull
  public final TextView txtIssuedate;

  @NonNull
  public final TextView txtIssuedateItemtype3;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtNoText;

  @NonNull
  public final TextView txtOrderTitle;

  @NonNull
  public final TextView txtPanItemtype3;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtPinItemtype3;

  @NonNull
  public final TextView txtPrint;

  @NonNull
  public final TextView txtScanFirst;

  @NonNull
  public final TextView txtScanSecond;

  @NonNull
  public final TextView txtSnbItemtype3;

  @NonNull
  public final TextView txtVsnItemtype3;

  /**
   * Assigns each parameter to the field of the same name and does nothing else. The parameters are
   * positional and many share a type, so swapping two LinearLayout or TextView arguments in the
   * call from bind would compile yet wire a field to the wrong view. Keep the argument order
   * identical to the field order.
   */
  private ActivityMySeparateReceivegiftcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeLayout, @NonNull LinearLayout btnCheckBalance,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnPrint,
      @NonNull CardView cardView, @NonNull LinearLayout copyNumberLayout,
      @NonNull LinearLayout copyPanLayoutItemtype3, @NonNull LinearLayout copyPinnumberLayout,
      @NonNull LinearLayout copyPinnumberLayoutItemtype3,
      @NonNull LinearLayout copySnbLayoutItemtype3, @NonNull LinearLayout copyVsnLayoutItemtype3,
      @NonNull ImageView imgBarcode1, @NonNull ImageView imgBarcodeScanfirst,
      @NonNull ImageView imgBarcodeScansecond, @NonNull ImageView imgCard1,
      @NonNull ImageView imgCardMain, @NonNull LinearLayout itemtype3Layout,
      @NonNull LinearLayout lvCard, @NonNull LinearLayout lvCardItemtype3,
      @NonNull LinearLayout lvCardnumberchange, @NonNull LinearLayout lvCardvalue,
      @NonNull LinearLayout lvCardvalueItemtype3, @NonNull LinearLayout lvEwalletExpiryItemtype3,
      @NonNull LinearLayout lvForAll, @NonNull LinearLayout lvForBunning,
      @NonNull LinearLayout lvInstoreno, @NonNull LinearLayout lvIssuedate,
      @NonNull LinearLayout lvIssuedateItemtype3, @NonNull LinearLayout lvOuterReceiveGiftcard,
      @NonNull LinearLayout lvPanItemtype3, @NonNull LinearLayout lvPin,
      @NonNull LinearLayout lvPinItemtype3, @NonNull LinearLayout lvSnbItemtype3,
      @NonNull LinearLayout lvVsnItemtype3, @NonNull LinearLayout normalLayout,
      @NonNull TextView tvCodetext, @NonNull TextView tvEwalletExpiry,
      @NonNull TextView tvEwalletExpiryItemtype3, @NonNull TextView txtCardvalue,
      @NonNull TextView txtCardvalueItemtype3, @NonNull TextView txtCheckBalance,
      @NonNull TextView txtDownload, @NonNull TextView txtInstoreNo, @NonNull TextView txtIssuedate,
      @NonNull TextView txtIssuedateItemtype3, @NonNull TextView txtNo,
      @NonNull TextView txtNoText, @NonNull TextView txtOrderTitle, @NonNull TextView txtPanItemtype3,
      @NonNull TextView txtPin, @NonNull TextView txtPinItemtype3, @NonNull TextView txtPrint,
      @NonNull TextView txtScanFirst, @NonNull TextView txtScanSecond,
      @NonNull TextView txtSnbItemtype3, @NonNull TextView txtVsnItemtype3) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnCheckBalance = btnCheckBalance;
    this.btnDownload = btnDownload;
    this.btnPrint = btnPrint;
    this.cardView = cardView;
    this.copyNumberLayout = copyNumberLayout;
    this.copyPanLayoutItemtype3 = copyPanLayoutItemtype3;
    this.copyPinnumberLayout = copyPinnumberLayout;
    this.copyPinnumberLayoutItemtype3 = copyPinnumberLayoutItemtype3;
    this.copySnbLayoutItemtype3 = copySnbLayoutItemtype3;
    this.copyVsnLayoutItemtype3 = copyVsnLayoutItemtype3;
    this.imgBarcode1 = imgBarcode1;
    this.imgBarcodeScanfirst = imgBarcodeScanfirst;
    this.imgBarcodeScansecond = imgBarcodeScansecond;
    this.imgCard1 = imgCard1;
    this.imgCardMain = imgCardMain;
    this.itemtype3Layout = itemtype3Layout;
    this.lvCard = lvCard;
    this.lvCardItemtype3 = lvCardItemtype3;
    this.lvCardnumberchange = lvCardnumberchange;
    this.lvCardvalue = lvCardvalue;
    this.lvCardvalueItemtype3 = lvCardvalueItemtype3;
    this.lvEwalletExpiryItemtype3 = lvEwalletExpiryItemtype3;
    this.lvForAll = lvForAll;
    this.lvForBunning = lvForBunning;
    this.lvInstoreno = lvInstoreno;
    this.lvIssuedate = lvIssuedate;
    this.lvIssuedateItemtype3 = lvIssuedateItemtype3;
    this.lvOuterReceiveGiftcard = lvOuterReceiveGiftcard;
    this.lvPanItemtype3 = lvPanItemtype3;
    this.lvPin = lvPin;
    this.lvPinItemtype3 = lvPinItemtype3;
    this.lvSnbItemtype3 = lvSnbItemtype3;
    this.lvVsnItemtype3 = lvVsnItemtype3;
    this.normalLayout = normalLayout;
    this.tvCodetext = tvCodetext;
    this.tvEwalletExpiry = tvEwalletExpiry;
    this.tvEwalletExpiryItemtype3 = tvEwalletExpiryItemtype3;
    this.txtCardvalue = txtCardvalue;
    this.txtCardvalueItemtype3 = txtCardvalueItemtype3;
    this.txtCheckBalance = txtCheckBalance;
    this.txtDownload = txtDownload;
    this.txtInstoreNo = txtInstoreNo;
    this.txtIssuedate = txtIssuedate;
    this.txtIssuedateItemtype3 = txtIssuedateItemtype3;
    this.txtNo = txtNo;
    this.txtNoText = txtNoText;
    this.txtOrderTitle = txtOrderTitle;
    this.txtPanItemtype3 = txtPanItemtype3;
    this.txtPin = txtPin;
    this.txtPinItemtype3 = txtPinItemtype3;
    this.txtPrint = txtPrint;
    this.txtScanFirst = txtScanFirst;
    this.txtScanSecond = txtScanSecond;
    this.txtSnbItemtype3 = txtSnbItemtype3;
    this.txtVsnItemtype3 = txtVsnItemtype3;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast, for example to pass to Activity.setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from any container and is
   * not attached. The caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityMySeparateReceivegiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. A given parent lets the inflater build layout
   * params for the root, and attachToParent then decides whether the root is added to that parent.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityMySeparateReceivegiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned value is the layout's own root
    // rather than the parent. That root is what bind has to search and cast.
    View root = inflater.inflate(R.layout.activity_my_separate_receivegiftcard, parent, false);
    // Attachment is done by hand after inflation, so the previous line returns the inflated root
    // in both cases. Example: inflate(inflater, container, true) adds the root as the last child
    // of container and still returns a binding whose getRoot is the new view, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so when attachToParent is true a missing view still throws with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Finds each required child by id under rootView and returns a binding, or throws
   * NullPointerException naming the first id not found. rootView must be the root of this layout
   * and a LinearLayout. A root of another class that holds every id passes all the lookups, then
   * fails the cast in the final constructor call with ClassCastException.
   */
  @NonNull
  public static ActivityMySeparateReceivegiftcardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Returning from inside the block is the only path to success, so the code after it runs only
    // on failure. id is reassigned before each lookup, so at a break it names the lookup that
    // failed.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both barcode_layout and lv_pin
      // are absent, only barcode_layout is reported, and lv_pin is reported on a later run once
      // barcode_layout exists.
      id = R.id.barcode_layout;
      // findChildViewById searches all of rootView's descendants, so the view may sit at any
      // depth, and it returns null when none has the id. The result is cast to the local's
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of taking the null branch.
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_check_balance;
      LinearLayout btnCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBalance == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_print;
      LinearLayout btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      // The only lookup typed CardView. The view at card_view must be a CardView or a subclass for
      // the assignment to succeed.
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

      id = R.id.copy_pan_layout_itemtype3;
      LinearLayout copyPanLayoutItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copyPanLayoutItemtype3 == null) {
        break missingId;
      }

      id = R.id.copy_pinnumber_layout;
      LinearLayout copyPinnumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyPinnumberLayout == null) {
        break missingId;
      }

      id = R.id.copy_pinnumber_layout_itemtype3;
      LinearLayout copyPinnumberLayoutItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copyPinnumberLayoutItemtype3 == null) {
        break missingId;
      }

      id = R.id.copy_snb_layout_itemtype3;
      LinearLayout copySnbLayoutItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copySnbLayoutItemtype3 == null) {
        break missingId;
      }

      id = R.id.copy_vsn_layout_itemtype3;
      LinearLayout copyVsnLayoutItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (copyVsnLayoutItemtype3 == null) {
        break missingId;
      }

      // The five image lookups follow the same pattern, and each must resolve to an ImageView or a
      // subclass.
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

      id = R.id.img_card1;
      ImageView imgCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard1 == null) {
        break missingId;
      }

      id = R.id.img_card_main;
      ImageView imgCardMain = ViewBindings.findChildViewById(rootView, id);
      if (imgCardMain == null) {
        break missingId;
      }

      // Views whose ids end in itemtype3 are looked up like the rest and none is optional. A
      // layout without them would make bind throw here or at a later itemtype3 id.
      id = R.id.itemtype3_layout;
      LinearLayout itemtype3Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemtype3Layout == null) {
        break missingId;
      }

      id = R.id.lv_card;
      LinearLayout lvCard = ViewBindings.findChildViewById(rootView, id);
      if (lvCard == null) {
        break missingId;
      }

      id = R.id.lv_card_itemtype3;
      LinearLayout lvCardItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_cardnumberchange;
      LinearLayout lvCardnumberchange = ViewBindings.findChildViewById(rootView, id);
      if (lvCardnumberchange == null) {
        break missingId;
      }

      id = R.id.lv_cardvalue;
      LinearLayout lvCardvalue = ViewBindings.findChildViewById(rootView, id);
      if (lvCardvalue == null) {
        break missingId;
      }

      id = R.id.lv_cardvalue_itemtype3;
      LinearLayout lvCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_ewallet_expiry_itemtype3;
      LinearLayout lvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      // lvForAll, lvForBunning and lvOuterReceiveGiftcard keep their ids' camelCase spelling in
      // R.id. Renaming one in the layout means renaming the constant here as well.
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

      id = R.id.lv_issuedate;
      LinearLayout lvIssuedate = ViewBindings.findChildViewById(rootView, id);
      if (lvIssuedate == null) {
        break missingId;
      }

      id = R.id.lv_issuedate_itemtype3;
      LinearLayout lvIssuedateItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvIssuedateItemtype3 == null) {
        break missingId;
      }

      id = R.id.lvOuterReceiveGiftcard;
      LinearLayout lvOuterReceiveGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (lvOuterReceiveGiftcard == null) {
        break missingId;
      }

      id = R.id.lv_pan_itemtype3;
      LinearLayout lvPanItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvPanItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_pin;
      LinearLayout lvPin = ViewBindings.findChildViewById(rootView, id);
      if (lvPin == null) {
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

      id = R.id.normal_layout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      // From here the lookups switch to TextView. Each view with these ids must be a TextView or a
      // subclass.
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

      id = R.id.tv_ewallet_expiry_itemtype3;
      TextView tvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_cardvalue;
      TextView txtCardvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtCardvalue == null) {
        break missingId;
      }

      id = R.id.txt_cardvalue_itemtype3;
      TextView txtCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_check_balance;
      TextView txtCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckBalance == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_instore_no;
      TextView txtInstoreNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInstoreNo == null) {
        break missingId;
      }

      id = R.id.txt_issuedate;
      TextView txtIssuedate = ViewBindings.findChildViewById(rootView, id);
      if (txtIssuedate == null) {
        break missingId;
      }

      id = R.id.txt_issuedate_itemtype3;
      TextView txtIssuedateItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtIssuedateItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_no_text;
      TextView txtNoText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoText == null) {
        break missingId;
      }

      id = R.id.txt_order_title;
      TextView txtOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTitle == null) {
        break missingId;
      }

      id = R.id.txt_pan_itemtype3;
      TextView txtPanItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPanItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_pin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txt_pin_itemtype3;
      TextView txtPinItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPinItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_print;
      TextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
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

      id = R.id.txt_snb_itemtype3;
      TextView txtSnbItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSnbItemtype3 == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 56 required child views exist with the expected types,
      // and control reaches the constructor call.
      id = R.id.txt_vsn_itemtype3;
      TextView txtVsnItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVsnItemtype3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast to
      // LinearLayout here, the only place its class is checked.
      return new ActivityMySeparateReceivegiftcardBinding((LinearLayout) rootView, barcodeLayout,
          btnCheckBalance, btnDownload, btnPrint, cardView, copyNumberLayout,
          copyPanLayoutItemtype3, copyPinnumberLayout, copyPinnumberLayoutItemtype3,
          copySnbLayoutItemtype3, copyVsnLayoutItemtype3, imgBarcode1, imgBarcodeScanfirst,
          imgBarcodeScansecond, imgCard1, imgCardMain, itemtype3Layout, lvCard, lvCardItemtype3,
          lvCardnumberchange, lvCardvalue, lvCardvalueItemtype3, lvEwalletExpiryItemtype3, lvForAll,
          lvForBunning, lvInstoreno, lvIssuedate, lvIssuedateItemtype3, lvOuterReceiveGiftcard,
          lvPanItemtype3, lvPin, lvPinItemtype3, lvSnbItemtype3, lvVsnItemtype3, normalLayout,
          tvCodetext, tvEwalletExpiry, tvEwalletExpiryItemtype3, txtCardvalue,
          txtCardvalueItemtype3, txtCheckBalance, txtDownload, txtInstoreNo, txtIssuedate,
          txtIssuedateItemtype3, txtNo, txtNoText, txtOrderTitle, txtPanItemtype3, txtPin,
          txtPinItemtype3, txtPrint, txtScanFirst, txtScanSecond, txtSnbItemtype3, txtVsnItemtype3);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName returns
    // the name in package:type/entry form, so a missing lv_pin gives a name ending in id/lv_pin.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers see when the layout lacks a required view. No binding
    // is returned, so no caller holds a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
