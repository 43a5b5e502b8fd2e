/*
 * Holds typed references to the 28 child views of the activity_coupon_display layout and to its
 * RelativeLayout root. inflate(inflater) delegates to the three-argument inflate, which inflates
 * without attaching, adds the root to the parent when asked and then calls bind. bind looks up
 * every view by id, in the same order as the fields, and throws a NullPointerException naming the
 * first missing id. The barcode images, share and copy controls, and the rows for PIN, date,
 * balance and in-store number are all required, so a layout lacking any of them cannot be bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

/**
 * Implements ViewBinding, so code that works with any binding can reach the tree through getRoot.
 */
public final class ActivityCouponDisplayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClick;

  /**
   * Declared as a LinearLayout despite its name, so it offers layout methods and not TextView
   * ones.
   */
  @NonNull
  public final LinearLayout btnCopyText;

  @NonNull
  public final TextView btnShareCard;

  @NonNull
  public final TextView btnShareScreenshotCard;

  /**
   * imgBarcode, imgBarcodeScanfirst and imgBarcodeScansecond are three separate ImageViews, and
   * bind requires each of them.
   */
  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgBarcodeScanfirst;

  @NonNull
  public final ImageView imgBarcodeScansecond;

  @NonNull
  public final ImageView imgLogo;

  /**
   * The lv fields are LinearLayout rows; txtCheckbalance, txtInstoreNo and txtPin are separate
   * TextViews, so text and row are reached through different fields.
   */
  @NonNull
  public final LinearLayout lvCheckbalance;

  @NonNull
  public final LinearLayout lvDate;

  @NonNull
  public final LinearLayout lvForAll;

  @NonNull
  public final LinearLayout lvForBunning;

  @NonNull
  public final LinearLayout lvInstoreNo;

  @NonNull
  public final LinearLayout lvPin;

  /**
   * screenLayout and ssLayout are two distinct required LinearLayouts with different ids.
   */
  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final LinearLayout ssLayout;

  @NonNull
  public final TextView tvCodetext;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView txtCheckbalance;

  @NonNull
  public final TextView txtInstoreNo;

  @NonNull
  public final TextView txtIssuedate;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtScanFirst;

  @NonNull
  public final TextView txtScanSecond;

  @NonNull
  public final TextView txtTitle;

  /**
   * bind passes the arguments by position. Many of them share a type, so swapping two TextViews or
   * LinearLayouts would still compile but bind the wrong views. When adding a view, keep the field
   * order, this parameter list, the assignments and the call in bind in step.
   */
  private ActivityCouponDisplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnClick, @NonNull LinearLayout btnCopyText,
      @NonNull TextView btnShareCard, @NonNull TextView btnShareScreenshotCard,
      @NonNull ImageView imgBarcode, @NonNull ImageView imgBarcodeScanfirst,
      @NonNull ImageView imgBarcodeScansecond, @NonNull ImageView imgLogo,
      @NonNull LinearLayout lvCheckbalance, @NonNull LinearLayout lvDate,
      @NonNull LinearLayout lvForAll, @NonNull LinearLayout lvForBunning,
      @NonNull LinearLayout lvInstoreNo, @NonNull LinearLayout lvPin,
      @NonNull LinearLayout screenLayout, @NonNull LinearLayout ssLayout,
      @NonNull TextView tvCodetext, @NonNull TextView tvShareText, @NonNull TextView txtCheckbalance,
      @NonNull TextView txtInstoreNo, @NonNull TextView txtIssuedate, @NonNull TextView txtNo,
      @NonNull TextView txtPin, @NonNull TextView txtPrice, @NonNull TextView txtScanFirst,
      @NonNull TextView txtScanSecond, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClick = btnClick;
    this.btnCopyText = btnCopyText;
    this.btnShareCard = btnShareCard;
    this.btnShareScreenshotCard = btnShareScreenshotCard;
    this.imgBarcode = imgBarcode;
    this.imgBarcodeScanfirst = imgBarcodeScanfirst;
    this.imgBarcodeScansecond = imgBarcodeScansecond;
    this.imgLogo = imgLogo;
    this.lvCheckbalance = lvCheckbalance;
    this.lvDate = lvDate;
    this.lvForAll = lvForAll;
    this.lvForBunning = lvForBunning;
    this.lvInstoreNo = lvInstoreNo;
    this.lvPin = lvPin;
    this.screenLayout = screenLayout;
    this.ssLayout = ssLayout;
    this.tvCodetext = tvCodetext;
    this.tvShareText = tvShareText;
    this.txtCheckbalance = txtCheckbalance;
    this.txtInstoreNo = txtInstoreNo;
    this.txtIssuedate = txtIssuedate;
    this.txtNo = txtNo;
    this.txtPin = txtPin;
    this.txtPrice = txtPrice;
    this.txtScanFirst = txtScanFirst;
    this.txtScanSecond = txtScanSecond;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_coupon_display, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDisplayBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after an early exit from the block it holds exactly the id
    // that failed.
    int id;
    missingId: {
      // The lookups run in field order, and that order decides which id is reported when several
      // views are missing.
      id = R.id.btn_back;
      // findChildViewById is generic, so the assignment to ImageView adds a cast. A view that has
      // this id but a different class throws ClassCastException here rather than producing the
      // missing-view message.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_click;
      TextView btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.btn_copy_text;
      LinearLayout btnCopyText = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyText == null) {
        break missingId;
      }

      id = R.id.btn_share_card;
      TextView btnShareCard = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCard == null) {
        break missingId;
      }

      id = R.id.btn_shareScreenshot_card;
      TextView btnShareScreenshotCard = ViewBindings.findChildViewById(rootView, id);
      if (btnShareScreenshotCard == null) {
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

      // lvForAll and lvForBunning are both required; a layout holding only one of them fails bind.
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

      id = R.id.lv_instore_no;
      LinearLayout lvInstoreNo = ViewBindings.findChildViewById(rootView, id);
      if (lvInstoreNo == null) {
        break missingId;
      }

      id = R.id.lv_pin;
      LinearLayout lvPin = ViewBindings.findChildViewById(rootView, id);
      if (lvPin == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      // The null checks only test presence; visibility and content of these views are left to
      // callers.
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

      id = R.id.tvShareText;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.txt_checkbalance;
      TextView txtCheckbalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckbalance == null) {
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

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityCouponDisplayBinding((RelativeLayout) rootView, btnBack, btnClick,
          btnCopyText, btnShareCard, btnShareScreenshotCard, imgBarcode, imgBarcodeScanfirst,
          imgBarcodeScansecond, imgLogo, lvCheckbalance, lvDate, lvForAll, lvForBunning,
          lvInstoreNo, lvPin, screenLayout, ssLayout, tvCodetext, tvShareText, txtCheckbalance,
          txtInstoreNo, txtIssuedate, txtNo, txtPin, txtPrice, txtScanFirst, txtScanSecond,
          txtTitle);
    }
    // For example, if only txt_title is missing, the 27 earlier lookups succeed, id ends as
    // R.id.txt_title, and the message ends in ":id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
