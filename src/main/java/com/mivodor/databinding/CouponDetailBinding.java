/*
 * Collects the twenty-seven child views of the coupon_detail layout into public final fields under
 * a ConstraintLayout root, so screen code can reach buttons, text, images, three radio buttons and
 * a WebView without its own lookups. Either inflate method inflates R.layout.coupon_detail and
 * passes the new root to bind, which is also the entry point for a root inflated elsewhere. bind
 * resolves each id in the same order as the fields and builds the object only after every lookup
 * succeeds; otherwise it throws naming the first id not found. Nothing here changes the views; it
 * only holds references.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import info.hoang8f.android.segmented.SegmentedGroup;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances are immutable: the only constructor is private and is reached only after bind has
 * found every view, so each field is non-null for the object's lifetime.
 */
public final class CouponDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, letting getRoot return that narrower type
   * in place of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnClaimcouponCoupondetail;

  @NonNull
  public final TextView btnCopyCode;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final FancyButton btnLoginCoupondetail;

  @NonNull
  public final FancyButton btnRegisterCoupondetail;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final RotateLoading couponcodeloading;

  @NonNull
  public final CardView cvCoupondetail;

  @NonNull
  public final LinearLayout detailLayoutCoupondetail;

  @NonNull
  public final ImageView imgBackOnlineCoupon;

  @NonNull
  public final ImageView imgClockCoupondetail;

  @NonNull
  public final ImageView imgCouponCoupondetail;

  @NonNull
  public final LinearLayout lvCopyCouponCode;

  @NonNull
  public final LinearLayout lvNotLogin;

  @NonNull
  public final LinearLayout lvToolbarCouponDetail;

  @NonNull
  public final LinearLayout noteLayoutCoupondetail;

  @NonNull
  public final NestedScrollView scrMain;

  /**
   * Found by its own id like the three RadioButtons after it; bind checks only that each id exists
   * somewhere under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final SegmentedGroup segBottomCoupondetail;

  @NonNull
  public final RadioButton segDescCoupondetail;

  @NonNull
  public final RadioButton segMapCoupondetail;

  @NonNull
  public final RadioButton segTermCoupondetail;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView txtCouponremainingtimeCoupondetail;

  @NonNull
  public final TextView txtLocalshopnameCoupondetail;

  @NonNull
  public final TextView txtNavOnlineCouponTitle;

  /**
   * bind only locates the WebView; nothing in this class loads content into it or changes its
   * settings.
   */
  @NonNull
  public final WebView webviewDescCoupondetail;

  /**
   * Many parameters share a type, six LinearLayout, five TextView and four ImageView among them,
   * so a reordering in bind's final call would compile yet bind views to the wrong fields.
   */
  private CouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnClaimcouponCoupondetail, @NonNull TextView btnCopyCode,
      @NonNull ImageView btnHome, @NonNull FancyButton btnLoginCoupondetail,
      @NonNull FancyButton btnRegisterCoupondetail, @NonNull RelativeLayout contentFrame,
      @NonNull TextView couponCode, @NonNull RotateLoading couponcodeloading,
      @NonNull CardView cvCoupondetail, @NonNull LinearLayout detailLayoutCoupondetail,
      @NonNull ImageView imgBackOnlineCoupon, @NonNull ImageView imgClockCoupondetail,
      @NonNull ImageView imgCouponCoupondetail, @NonNull LinearLayout lvCopyCouponCode,
      @NonNull LinearLayout lvNotLogin, @NonNull LinearLayout lvToolbarCouponDetail,
      @NonNull LinearLayout noteLayoutCoupondetail, @NonNull NestedScrollView scrMain,
      @NonNull SegmentedGroup segBottomCoupondetail, @NonNull RadioButton segDescCoupondetail,
      @NonNull RadioButton segMapCoupondetail, @NonNull RadioButton segTermCoupondetail,
      @NonNull LinearLayout topLinear, @NonNull TextView txtCouponremainingtimeCoupondetail,
      @NonNull TextView txtLocalshopnameCoupondetail, @NonNull TextView txtNavOnlineCouponTitle,
      @NonNull WebView webviewDescCoupondetail) {
    this.rootView = rootView;
    this.btnClaimcouponCoupondetail = btnClaimcouponCoupondetail;
    this.btnCopyCode = btnCopyCode;
    this.btnHome = btnHome;
    this.btnLoginCoupondetail = btnLoginCoupondetail;
    this.btnRegisterCoupondetail = btnRegisterCoupondetail;
    this.contentFrame = contentFrame;
    this.couponCode = couponCode;
    this.couponcodeloading = couponcodeloading;
    this.cvCoupondetail = cvCoupondetail;
    this.detailLayoutCoupondetail = detailLayoutCoupondetail;
    this.imgBackOnlineCoupon = imgBackOnlineCoupon;
    this.imgClockCoupondetail = imgClockCoupondetail;
    this.imgCouponCoupondetail = imgCouponCoupondetail;
    this.lvCopyCouponCode = lvCopyCouponCode;
    this.lvNotLogin = lvNotLogin;
    this.lvToolbarCouponDetail = lvToolbarCouponDetail;
    this.noteLayoutCoupondetail = noteLayoutCoupondetail;
    this.scrMain = scrMain;
    this.segBottomCoupondetail = segBottomCoupondetail;
    this.segDescCoupondetail = segDescCoupondetail;
    this.segMapCoupondetail = segMapCoupondetail;
    this.segTermCoupondetail = segTermCoupondetail;
    this.topLinear = topLinear;
    this.txtCouponremainingtimeCoupondetail = txtCouponremainingtimeCoupondetail;
    this.txtLocalshopnameCoupondetail = txtLocalshopnameCoupondetail;
    this.txtNavOnlineCouponTitle = txtNavOnlineCouponTitle;
    this.webviewDescCoupondetail = webviewDescCoupondetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params from a container and no attachment; the caller attaches
   * getRoot later.
   */
  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the branch below calls
    // parent.addView unchecked; passing false here lets a non-null parent supply layout params
    // without the inflater attaching root.
    View root = inflater.inflate(R.layout.coupon_detail, parent, false);
    if (attachToParent) {
      // addView appends root as the parent's last child; bind still runs on root, not on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; on a break it is the id that was not found, which the
    // code after the block turns into a name.
    int id;
    // Twenty-seven lookups in field order, each leaving the block at its first null. If every view
    // exists except the WebView, all twenty-six earlier lookups succeed and the error names
    // webviewDescCoupondetail; if btnClaimcouponCoupondetail is also absent, only that first id is
    // reported.
    missingId: {
      id = R.id.btnClaimcouponCoupondetail;
      // A null here means no descendant of rootView has this id; a view that has it but is not a
      // FancyButton throws ClassCastException at this assignment instead of reaching the break.
      FancyButton btnClaimcouponCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimcouponCoupondetail == null) {
        break missingId;
      }

      id = R.id.btnCopyCode;
      TextView btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnLoginCoupondetail;
      FancyButton btnLoginCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCoupondetail == null) {
        break missingId;
      }

      id = R.id.btnRegisterCoupondetail;
      FancyButton btnRegisterCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCoupondetail == null) {
        break missingId;
      }

      // The R.id constant, not the field name, decides which view is bound: ids such as
      // content_frame, scr_main and top_linear are spelled differently from their fields, so
      // renaming a field leaves the lookup unchanged.
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponcodeloading;
      RotateLoading couponcodeloading = ViewBindings.findChildViewById(rootView, id);
      if (couponcodeloading == null) {
        break missingId;
      }

      id = R.id.cvCoupondetail;
      CardView cvCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (cvCoupondetail == null) {
        break missingId;
      }

      id = R.id.detail_layout_coupondetail;
      LinearLayout detailLayoutCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutCoupondetail == null) {
        break missingId;
      }

      id = R.id.imgBackOnlineCoupon;
      ImageView imgBackOnlineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackOnlineCoupon == null) {
        break missingId;
      }

      id = R.id.img_clock_coupondetail;
      ImageView imgClockCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (imgClockCoupondetail == null) {
        break missingId;
      }

      id = R.id.imgCouponCoupondetail;
      ImageView imgCouponCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponCoupondetail == null) {
        break missingId;
      }

      id = R.id.lvCopyCouponCode;
      LinearLayout lvCopyCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (lvCopyCouponCode == null) {
        break missingId;
      }

      id = R.id.lvNotLogin;
      LinearLayout lvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (lvNotLogin == null) {
        break missingId;
      }

      id = R.id.lvToolbarCouponDetail;
      LinearLayout lvToolbarCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarCouponDetail == null) {
        break missingId;
      }

      id = R.id.noteLayoutCoupondetail;
      LinearLayout noteLayoutCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (noteLayoutCoupondetail == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.seg_bottom_coupondetail;
      SegmentedGroup segBottomCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (segBottomCoupondetail == null) {
        break missingId;
      }

      id = R.id.segDescCoupondetail;
      RadioButton segDescCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (segDescCoupondetail == null) {
        break missingId;
      }

      id = R.id.segMapCoupondetail;
      RadioButton segMapCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (segMapCoupondetail == null) {
        break missingId;
      }

      id = R.id.segTermCoupondetail;
      RadioButton segTermCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (segTermCoupondetail == null) {
        break missingId;
      }

      id = R.id.top_linear;
      LinearLayout topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      id = R.id.txtCouponremainingtimeCoupondetail;
      TextView txtCouponremainingtimeCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponremainingtimeCoupondetail == null) {
        break missingId;
      }

      id = R.id.txtLocalshopnameCoupondetail;
      TextView txtLocalshopnameCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalshopnameCoupondetail == null) {
        break missingId;
      }

      id = R.id.txt_nav_online_coupon_title;
      TextView txtNavOnlineCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavOnlineCouponTitle == null) {
        break missingId;
      }

      id = R.id.webviewDescCoupondetail;
      WebView webviewDescCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDescCoupondetail == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here even though every child was found.
      return new CouponDetailBinding((ConstraintLayout) rootView, btnClaimcouponCoupondetail,
          btnCopyCode, btnHome, btnLoginCoupondetail, btnRegisterCoupondetail, contentFrame,
          couponCode, couponcodeloading, cvCoupondetail, detailLayoutCoupondetail,
          imgBackOnlineCoupon, imgClockCoupondetail, imgCouponCoupondetail, lvCopyCouponCode,
          lvNotLogin, lvToolbarCouponDetail, noteLayoutCoupondetail, scrMain,
          segBottomCoupondetail, segDescCoupondetail, segMapCoupondetail, segTermCoupondetail,
          topLinear, txtCouponremainingtimeCoupondetail, txtLocalshopnameCoupondetail,
          txtNavOnlineCouponTitle, webviewDescCoupondetail);
    }
    // Reached only by a break out of the block above. The integer id becomes a name such as
    // "com.mivodor:id/btnHome", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any required view fails at bind time instead of leaving a
    // null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
