/*
 * Ties the views of the activity_send_gift layout to typed, final fields, so callers reach each
 * widget without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves every required id below that root and, only when all are found, passes them
 * to the private constructor. An instance holds references into a single inflated tree, whose
 * RelativeLayout root is returned by getRoot. The first absent id stops binding with a
 * NullPointerException that names it, so the layout must declare every id here with a matching
 * view type.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * Implements the ViewBinding contract, whose only method is getRoot. The constructor is private,
 * so instances come only from bind, directly or through inflate, and therefore always refer to a
 * fully resolved view tree.
 */
public final class ActivitySendGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   * bind casts the root to this type only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from a lookup that bind has
   * already checked for null, so reading any of them never yields null on a bound instance.
   */
  @NonNull
  public final LinearLayout barcodeLayout;

  /**
   * Typed as LinearLayout despite its btn prefix, so callers attach listeners to a layout, not a
   * Button. Changing the widget in the layout also means changing this type and its lookup in
   * bind.
   */
  @NonNull
  public final LinearLayout btnCategorySelection;

  @NonNull
  public final Button btnChooseImage;

  /**
   * Also a LinearLayout rather than a Button. Its declared type must match the view carrying
   * btn_copy_text_sendgift, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCopyTextSendgift;

  @NonNull
  public final Button btnDownloadPDF;

  @NonNull
  public final Button btnRemoveImage;

  @NonNull
  public final Button btnSendECard;

  @NonNull
  public final EditText etSendConfirmEmail;

  @NonNull
  public final EditText etSendEmail;

  @NonNull
  public final EditText etSendMobile;

  @NonNull
  public final EditText etSendName;

  /**
   * A FrameLayout looked up like every other child, so the layout must contain it even when
   * nothing is placed inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgBarcodeScanfirst;

  @NonNull
  public final ImageView imgBarcodeScansecond;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgOccasionImage;

  @NonNull
  public final ImageView imgPrevOccasion;

  @NonNull
  public final ImageView imgYourimage;

  @NonNull
  public final LinearLayout itemtype3Layout;

  @NonNull
  public final LinearLayout lvCardItemtype3;

  @NonNull
  public final LinearLayout lvCardNo;

  @NonNull
  public final LinearLayout lvCardValue;

  @NonNull
  public final LinearLayout lvCardvalueItemtype3;

  @NonNull
  public final LinearLayout lvCheckbalance;

  @NonNull
  public final LinearLayout lvDate;

  @NonNull
  public final LinearLayout lvEwalletExpiryItemtype3;

  @NonNull
  public final LinearLayout lvForAll;

  @NonNull
  public final LinearLayout lvForBunning;

  @NonNull
  public final LinearLayout lvFuturedate;

  @NonNull
  public final LinearLayout lvInstoreNo;

  @NonNull
  public final LinearLayout lvIssuedateItemtype3;

  @NonNull
  public final LinearLayout lvPanItemtype3;

  @NonNull
  public final LinearLayout lvPin;

  @NonNull
  public final LinearLayout lvPinItemtype3;

  @NonNull
  public final LinearLayout lvPreview;

  @NonNull
  public final LinearLayout lvSnbItemtype3;

  @NonNull
  public final LinearLayout lvVsnItemtype3;

  /**
   * A view class from the com.victor.loading.rotate library. Because it is required, the layout
   * must include that library's view under occasion_loading, or binding stops at this id.
   */
  @NonNull
  public final RotateLoading occasionLoading;

  /**
   * optionFuturedate, optionSendnow and segDate are each looked up and checked on their own. bind
   * does not check how they relate in the tree, only that each id exists with a compatible type.
   */
  @NonNull
  public final RadioButton optionFuturedate;

  @NonNull
  public final RadioButton optionSendnow;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final RadioGroup segDate;

  /**
   * The name mirrors the id sendgiftimage_progressbar111 as written. Renaming the id in the layout
   * requires renaming the R.id reference in bind.
   */
  @NonNull
  public final ProgressBar sendgiftimageProgressbar111;

  @NonNull
  public final LinearLayout ssLayout;

  @NonNull
  public final TextView tvCodetext;

  @NonNull
  public final TextView tvEwalletExpiryItemtype3;

  @NonNull
  public final TextView tvPrevChanged;

  @NonNull
  public final TextView tvPrevName;

  /**
   * Eight separate TextView fields, numbered 1 to 8, not an array. All eight ids are required, so
   * removing any of them from the layout makes bind throw at that id.
   */
  @NonNull
  public final TextView tvPrevOccasionName1;

  @NonNull
  public final TextView tvPrevOccasionName2;

  @NonNull
  public final TextView tvPrevOccasionName3;

  @NonNull
  public final TextView tvPrevOccasionName4;

  @NonNull
  public final TextView tvPrevOccasionName5;

  @NonNull
  public final TextView tvPrevOccasionName6;

  @NonNull
  public final TextView tvPrevOccasionName7;

  @NonNull
  public final TextView tvPrevOccasionName8;

  @NonNull
  public final TextView tvTextWithAmount;

  @NonNull
  public final TextView txtCardvalueItemtype3;

  @NonNull
  public final TextView txtCategorySelection;

  @NonNull
  public final TextView txtCheckbalance;

  /**
   * Declared as EditText despite the txt prefix its TextView neighbours share. The view with id
   * txt_dob must therefore be an EditText or a subclass.
   */
  @NonNull
  public final EditText txtDob;

  @NonNull
  public final TextView txtInstoreNo;

  @NonNull
  public final TextView txtIssuedate;

  @NonNull
  public final TextView txtIssuedateItemtype3;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtPanItemtype3;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtPinItemtype3;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtScanFirst;

  @NonNull
  public final TextView txtScanSecond;

  @NonNull
  public final TextView txtSnbItemtype3;

  @NonNull
  public final TextView txtTextMessage;

  @NonNull
  public final TextView txtVsnItemtype3;

  /**
   * A WebView resolved last in bind. Any missing id earlier in the sequence stops binding before
   * this lookup is made.
   */
  @NonNull
  public final WebView webview;

  /**
   * Receives every resolved view in the same order bind passes them. Many neighbouring parameters
   * share a type, for example the long run of TextViews, so swapping two names here or at the call
   * in bind still compiles but wires the wrong views to the fields.
   */
  private ActivitySendGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barcodeLayout, @NonNull LinearLayout btnCategorySelection,
      @NonNull Button btnChooseImage, @NonNull LinearLayout btnCopyTextSendgift,
      @NonNull Button btnDownloadPDF, @NonNull Button btnRemoveImage, @NonNull Button btnSendECard,
      @NonNull EditText etSendConfirmEmail, @NonNull EditText etSendEmail,
      @NonNull EditText etSendMobile, @NonNull EditText etSendName,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgBarcodeScanfirst, @NonNull ImageView imgBarcodeScansecond,
      @NonNull ImageView imgLogo, @NonNull ImageView imgOccasionImage,
      @NonNull ImageView imgPrevOccasion, @NonNull ImageView imgYourimage,
      @NonNull LinearLayout itemtype3Layout, @NonNull LinearLayout lvCardItemtype3,
      @NonNull LinearLayout lvCardNo, @NonNull LinearLayout lvCardValue,
      @NonNull LinearLayout lvCardvalueItemtype3, @NonNull LinearLayout lvCheckbalance,
      @NonNull LinearLayout lvDate, @NonNull LinearLayout lvEwalletExpiryItemtype3,
      @NonNull LinearLayout lvForAll, @NonNull LinearLayout lvForBunning,
      @NonNull LinearLayout lvFuturedate, @NonNull LinearLayout lvInstoreNo,
      @NonNull LinearLayout lvIssuedateItemtype3, @NonNull LinearLayout lvPanItemtype3,
      @NonNull LinearLayout lvPin, @NonNull LinearLayout lvPinItemtype3,
      @NonNull LinearLayout lvPreview, @NonNull LinearLayout lvSnbItemtype3,
      @NonNull LinearLayout lvVsnItemtype3, @NonNull RotateLoading occasionLoading,
      @NonNull RadioButton optionFuturedate, @NonNull RadioButton optionSendnow,
      @NonNull LinearLayout screenLayout, @NonNull RadioGroup segDate,
      @NonNull ProgressBar sendgiftimageProgressbar111, @NonNull LinearLayout ssLayout,
      @NonNull TextView tvCodetext, @NonNull TextView tvEwalletExpiryItemtype3,
      @NonNull TextView tvPrevChanged, @NonNull TextView tvPrevName,
      @NonNull TextView tvPrevOccasionName1, @NonNull TextView tvPrevOccasionName2,
      @NonNull TextView tvPrevOccasionName3, @NonNull TextView tvPrevOccasionName4,
      @NonNull TextView tvPrevOccasionName5, @NonNull TextView tvPrevOccasionName6,
      @NonNull TextView tvPrevOccasionName7, @NonNull TextView tvPrevOccasionName8,
      @NonNull TextView tvTextWithAmount, @NonNull TextView txtCardvalueItemtype3,
      @NonNull TextView txtCategorySelection, @NonNull TextView txtCheckbalance,
      @NonNull EditText txtDob, @NonNull TextView txtInstoreNo, @NonNull TextView txtIssuedate,
      @NonNull TextView txtIssuedateItemtype3, @NonNull TextView txtNo,
      @NonNull TextView txtPanItemtype3, @NonNull TextView txtPin,
      @NonNull TextView txtPinItemtype3, @NonNull TextView txtPrice,
      @NonNull TextView txtScanFirst, @NonNull TextView txtScanSecond,
      @NonNull TextView txtSnbItemtype3, @NonNull TextView txtTextMessage,
      @NonNull TextView txtVsnItemtype3, @NonNull WebView webview) {
    // Plain field assignments with no checks. Non-nullness relies entirely on bind having rejected
    // null lookups before calling this constructor.
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.btnCategorySelection = btnCategorySelection;
    this.btnChooseImage = btnChooseImage;
    this.btnCopyTextSendgift = btnCopyTextSendgift;
    this.btnDownloadPDF = btnDownloadPDF;
    this.btnRemoveImage = btnRemoveImage;
    this.btnSendECard = btnSendECard;
    this.etSendConfirmEmail = etSendConfirmEmail;
    this.etSendEmail = etSendEmail;
    this.etSendMobile = etSendMobile;
    this.etSendName = etSendName;
    this.fragmentContainer = fragmentContainer;
    this.imgBarcode = imgBarcode;
    this.imgBarcodeScanfirst = imgBarcodeScanfirst;
    this.imgBarcodeScansecond = imgBarcodeScansecond;
    this.imgLogo = imgLogo;
    this.imgOccasionImage = imgOccasionImage;
    this.imgPrevOccasion = imgPrevOccasion;
    this.imgYourimage = imgYourimage;
    this.itemtype3Layout = itemtype3Layout;
    this.lvCardItemtype3 = lvCardItemtype3;
    this.lvCardNo = lvCardNo;
    this.lvCardValue = lvCardValue;
    this.lvCardvalueItemtype3 = lvCardvalueItemtype3;
    this.lvCheckbalance = lvCheckbalance;
    this.lvDate = lvDate;
    this.lvEwalletExpiryItemtype3 = lvEwalletExpiryItemtype3;
    this.lvForAll = lvForAll;
    this.lvForBunning = lvForBunning;
    this.lvFuturedate = lvFuturedate;
    this.lvInstoreNo = lvInstoreNo;
    this.lvIssuedateItemtype3 = lvIssuedateItemtype3;
    this.lvPanItemtype3 = lvPanItemtype3;
    this.lvPin = lvPin;
    this.lvPinItemtype3 = lvPinItemtype3;
    this.lvPreview = lvPreview;
    this.lvSnbItemtype3 = lvSnbItemtype3;
    this.lvVsnItemtype3 = lvVsnItemtype3;
    this.occasionLoading = occasionLoading;
    this.optionFuturedate = optionFuturedate;
    this.optionSendnow = optionSendnow;
    this.screenLayout = screenLayout;
    this.segDate = segDate;
    this.sendgiftimageProgressbar111 = sendgiftimageProgressbar111;
    this.ssLayout = ssLayout;
    this.tvCodetext = tvCodetext;
    this.tvEwalletExpiryItemtype3 = tvEwalletExpiryItemtype3;
    this.tvPrevChanged = tvPrevChanged;
    this.tvPrevName = tvPrevName;
    this.tvPrevOccasionName1 = tvPrevOccasionName1;
    this.tvPrevOccasionName2 = tvPrevOccasionName2;
    this.tvPrevOccasionName3 = tvPrevOccasionName3;
    this.tvPrevOccasionName4 = tvPrevOccasionName4;
    this.tvPrevOccasionName5 = tvPrevOccasionName5;
    this.tvPrevOccasionName6 = tvPrevOccasionName6;
    this.tvPrevOccasionName7 = tvPrevOccasionName7;
    this.tvPrevOccasionName8 = tvPrevOccasionName8;
    this.tvTextWithAmount = tvTextWithAmount;
    this.txtCardvalueItemtype3 = txtCardvalueItemtype3;
    this.txtCategorySelection = txtCategorySelection;
    this.txtCheckbalance = txtCheckbalance;
    this.txtDob = txtDob;
    this.txtInstoreNo = txtInstoreNo;
    this.txtIssuedate = txtIssuedate;
    this.txtIssuedateItemtype3 = txtIssuedateItemtype3;
    this.txtNo = txtNo;
    this.txtPanItemtype3 = txtPanItemtype3;
    this.txtPin = txtPin;
    this.txtPinItemtype3 = txtPinItemtype3;
    this.txtPrice = txtPrice;
    this.txtScanFirst = txtScanFirst;
    this.txtScanSecond = txtScanSecond;
    this.txtSnbItemtype3 = txtSnbItemtype3;
    this.txtTextMessage = txtTextMessage;
    this.txtVsnItemtype3 = txtVsnItemtype3;
    this.webview = webview;
  }

  /**
   * Returns the root of the inflated activity_send_gift tree, the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. LayoutInflater then has no parent to build
   * layout params from, so the layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent. If it is true and parent is null, the call to addView
   * throws a NullPointerException once inflation has finished.
   */
  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true. With attachment on,
    // LayoutInflater returns the parent rather than the layout root, and bind needs the layout
    // root. Passing parent still lets the inflater build proper layout params for the root.
    View root = inflater.inflate(R.layout.activity_send_gift, parent, false);
    // Attaching by hand after inflation gives the same tree as inflating with attachment on, while
    // root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout missing any required id fails here
    // rather than when a field is first used.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, whether it came from inflate or
   * from an existing hierarchy. Lookups run in a fixed order and stop at the first missing id.
   */
  @NonNull
  public static ActivitySendGiftBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the lookup that failed after
    // break leaves the block. The error message below depends on that value.
    int id;
    // A labelled block, not nested ifs. Each failed lookup breaks straight to the error path, and
    // falling through to the end of the block is impossible, because the block's last statement
    // returns.
    missingId: {
      // Each step sets id first, then looks up and tests. If barcode_layout is present but lv_date
      // is absent, id equals R.id.lv_date when the break happens, and that is the name that ends
      // up in the exception.
      id = R.id.barcode_layout;
      // findChildViewById is generic, so the declared local type fixes the expected view class. A
      // view of an incompatible type under this id throws a ClassCastException on assignment
      // instead of returning null.
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.btn_category_selection;
      LinearLayout btnCategorySelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCategorySelection == null) {
        break missingId;
      }

      id = R.id.btn_choose_image;
      Button btnChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImage == null) {
        break missingId;
      }

      id = R.id.btn_copy_text_sendgift;
      LinearLayout btnCopyTextSendgift = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTextSendgift == null) {
        break missingId;
      }

      id = R.id.btn_downloadPDF;
      Button btnDownloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPDF == null) {
        break missingId;
      }

      id = R.id.btn_remove_image;
      Button btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.btn_send_eCard;
      Button btnSendECard = ViewBindings.findChildViewById(rootView, id);
      if (btnSendECard == null) {
        break missingId;
      }

      id = R.id.et_send_confirm_email;
      EditText etSendConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSendConfirmEmail == null) {
        break missingId;
      }

      id = R.id.et_send_email;
      EditText etSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSendEmail == null) {
        break missingId;
      }

      id = R.id.et_send_mobile;
      EditText etSendMobile = ViewBindings.findChildViewById(rootView, id);
      if (etSendMobile == null) {
        break missingId;
      }

      id = R.id.et_send_name;
      EditText etSendName = ViewBindings.findChildViewById(rootView, id);
      if (etSendName == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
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

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_occasion_image;
      ImageView imgOccasionImage = ViewBindings.findChildViewById(rootView, id);
      if (imgOccasionImage == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike most of its snake_case neighbours. The R.id name
      // must match the layout exactly, so both spellings have to be preserved.
      id = R.id.imgPrevOccasion;
      ImageView imgPrevOccasion = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevOccasion == null) {
        break missingId;
      }

      id = R.id.img_yourimage;
      ImageView imgYourimage = ViewBindings.findChildViewById(rootView, id);
      if (imgYourimage == null) {
        break missingId;
      }

      id = R.id.itemtype3_layout;
      LinearLayout itemtype3Layout = ViewBindings.findChildViewById(rootView, id);
      if (itemtype3Layout == null) {
        break missingId;
      }

      id = R.id.lv_card_itemtype3;
      LinearLayout lvCardItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_card_no;
      LinearLayout lvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (lvCardNo == null) {
        break missingId;
      }

      id = R.id.lv_card_value;
      LinearLayout lvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (lvCardValue == null) {
        break missingId;
      }

      id = R.id.lv_cardvalue_itemtype3;
      LinearLayout lvCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.lv_checkbalance;
      LinearLayout lvCheckbalance = ViewBindings.findChildViewById(rootView, id);
      if (lvCheckbalance == null) {
        break missingId;
      }

      id = R.id.lv_date;
      LinearLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lv_ewallet_expiry_itemtype3;
      LinearLayout lvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (lvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      // lvForAll and lvForBunning are both required, so the layout must keep both sections even if
      // only one is shown at a time.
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

      id = R.id.lv_futuredate;
      LinearLayout lvFuturedate = ViewBindings.findChildViewById(rootView, id);
      if (lvFuturedate == null) {
        break missingId;
      }

      id = R.id.lv_instore_no;
      LinearLayout lvInstoreNo = ViewBindings.findChildViewById(rootView, id);
      if (lvInstoreNo == null) {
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

      id = R.id.lvPreview;
      LinearLayout lvPreview = ViewBindings.findChildViewById(rootView, id);
      if (lvPreview == null) {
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

      // Matched by id only. Visibility is not checked, so a hidden RotateLoading still satisfies
      // the lookup.
      id = R.id.occasion_loading;
      RotateLoading occasionLoading = ViewBindings.findChildViewById(rootView, id);
      if (occasionLoading == null) {
        break missingId;
      }

      id = R.id.option_futuredate;
      RadioButton optionFuturedate = ViewBindings.findChildViewById(rootView, id);
      if (optionFuturedate == null) {
        break missingId;
      }

      id = R.id.option_sendnow;
      RadioButton optionSendnow = ViewBindings.findChildViewById(rootView, id);
      if (optionSendnow == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.seg_date;
      RadioGroup segDate = ViewBindings.findChildViewById(rootView, id);
      if (segDate == null) {
        break missingId;
      }

      id = R.id.sendgiftimage_progressbar111;
      ProgressBar sendgiftimageProgressbar111 = ViewBindings.findChildViewById(rootView, id);
      if (sendgiftimageProgressbar111 == null) {
        break missingId;
      }

      id = R.id.ss_layout;
      LinearLayout ssLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssLayout == null) {
        break missingId;
      }

      id = R.id.tv_codetext;
      TextView tvCodetext = ViewBindings.findChildViewById(rootView, id);
      if (tvCodetext == null) {
        break missingId;
      }

      id = R.id.tv_ewallet_expiry_itemtype3;
      TextView tvEwalletExpiryItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEwalletExpiryItemtype3 == null) {
        break missingId;
      }

      id = R.id.tvPrevChanged;
      TextView tvPrevChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevChanged == null) {
        break missingId;
      }

      id = R.id.tvPrevName;
      TextView tvPrevName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevName == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName1;
      TextView tvPrevOccasionName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName1 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName2;
      TextView tvPrevOccasionName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName2 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName3;
      TextView tvPrevOccasionName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName3 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName4;
      TextView tvPrevOccasionName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName4 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName5;
      TextView tvPrevOccasionName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName5 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName6;
      TextView tvPrevOccasionName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName6 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName7;
      TextView tvPrevOccasionName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName7 == null) {
        break missingId;
      }

      id = R.id.tvPrevOccasionName8;
      TextView tvPrevOccasionName8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevOccasionName8 == null) {
        break missingId;
      }

      id = R.id.tvTextWithAmount;
      TextView tvTextWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWithAmount == null) {
        break missingId;
      }

      id = R.id.txt_cardvalue_itemtype3;
      TextView txtCardvalueItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCardvalueItemtype3 == null) {
        break missingId;
      }

      id = R.id.txt_category_selection;
      TextView txtCategorySelection = ViewBindings.findChildViewById(rootView, id);
      if (txtCategorySelection == null) {
        break missingId;
      }

      id = R.id.txt_checkbalance;
      TextView txtCheckbalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckbalance == null) {
        break missingId;
      }

      // The local type here must match the EditText field type. A plain TextView under txt_dob
      // would not be assignable and fails with a ClassCastException.
      id = R.id.txt_dob;
      EditText txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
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

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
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

      id = R.id.txtTextMessage;
      TextView txtTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTextMessage == null) {
        break missingId;
      }

      id = R.id.txt_vsn_itemtype3;
      TextView txtVsnItemtype3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVsnItemtype3 == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every one of the preceding
      // lookups produced a non-null view.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The RelativeLayout cast is not preceded by an instanceof check, so a root of any other
      // type throws a ClassCastException here, after all lookups have succeeded.
      return new ActivitySendGiftBinding((RelativeLayout) rootView, barcodeLayout,
          btnCategorySelection, btnChooseImage, btnCopyTextSendgift, btnDownloadPDF,
          btnRemoveImage, btnSendECard, etSendConfirmEmail, etSendEmail, etSendMobile, etSendName,
          fragmentContainer, imgBarcode, imgBarcodeScanfirst, imgBarcodeScansecond, imgLogo,
          imgOccasionImage, imgPrevOccasion, imgYourimage, itemtype3Layout, lvCardItemtype3,
          lvCardNo, lvCardValue, lvCardvalueItemtype3, lvCheckbalance, lvDate,
          lvEwalletExpiryItemtype3, lvForAll, lvForBunning, lvFuturedate, lvInstoreNo,
          lvIssuedateItemtype3, lvPanItemtype3, lvPin, lvPinItemtype3, lvPreview, lvSnbItemtype3,
          lvVsnItemtype3, occasionLoading, optionFuturedate, optionSendnow, screenLayout, segDate,
          sendgiftimageProgressbar111, ssLayout, tvCodetext, tvEwalletExpiryItemtype3, tvPrevChanged,
          tvPrevName, tvPrevOccasionName1, tvPrevOccasionName2, tvPrevOccasionName3,
          tvPrevOccasionName4, tvPrevOccasionName5, tvPrevOccasionName6, tvPrevOccasionName7,
          tvPrevOccasionName8, tvTextWithAmount, txtCardvalueItemtype3, txtCategorySelection,
          txtCheckbalance, txtDob, txtInstoreNo, txtIssuedate, txtIssuedateItemtype3, txtNo,
          txtPanItemtype3, txtPin, txtPinItemtype3, txtPrice, txtScanFirst, txtScanSecond,
          txtSnbItemtype3, txtTextMessage, txtVsnItemtype3, webview);
    }
    // Only reached through a break, so id names the first view that was missing. getResourceName
    // returns the full resource name, package, type and entry, which pinpoints which id to add
    // back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException, not a checked exception. Callers of bind
    // or inflate cannot recover a partial binding, because no instance is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
