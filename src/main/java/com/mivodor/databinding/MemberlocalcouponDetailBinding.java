/*
 * Gives typed access to the views of the memberlocalcoupon_detail layout, so callers need no
 * findViewById calls or casts of their own. A binding comes either from inflating that layout
 * through one of the inflate methods or from bind on a root view that was already inflated. Both
 * paths end in bind, which looks up each of 28 child views by ID and builds the object only when
 * every one is found. Every field is final and set once, so one binding stays tied to a single
 * inflated view tree.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

/**
 * Holds one final reference per view ID that bind requires. It also holds the root, which must be
 * a ConstraintLayout. Instances come only from the static factory methods, because the constructor
 * is private.
 */
public final class MemberlocalcouponDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the view it was
   * given, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClaimcouponMembercoupondetail;

  /**
   * Declared as TextView, so bind looks it up and casts it as a TextView, not a Button.
   */
  @NonNull
  public final TextView btnCopyCode;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final Button btnLoginCoupondetail;

  @NonNull
  public final Button btnRegisterCoupondetail;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView couponCode;

  /**
   * Comes from an external loading-indicator library. It is found by ID like the platform views,
   * with nothing added by this class.
   */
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
  public final ImageView imgCouponMembercoupondetail;

  @NonNull
  public final ImageView imgLogoMembercoupondetail;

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
   * The three RadioButton fields below are each looked up directly under the root, not through
   * this group. A caller can use them without going through the group.
   */
  @NonNull
  public final SegmentedGroup segBottomCoupondetail;

  @NonNull
  public final RadioButton segDescMembercoupondetail;

  @NonNull
  public final RadioButton segMapMembercoupondetail;

  @NonNull
  public final RadioButton segTermMembercoupondetail;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView txtCouponremainingtimeMembercoupondetail;

  @NonNull
  public final TextView txtLocalshopnameMembercoupondetail;

  @NonNull
  public final TextView txtNavOnlineCouponTitle;

  @NonNull
  public final WebView webviewDescCoupondetail;

  private MemberlocalcouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClaimcouponMembercoupondetail, @NonNull TextView btnCopyCode,
      @NonNull ImageView btnHome, @NonNull Button btnLoginCoupondetail,
      @NonNull Button btnRegisterCoupondetail, @NonNull RelativeLayout contentFrame,
      @NonNull TextView couponCode, @NonNull RotateLoading couponcodeloading,
      @NonNull CardView cvCoupondetail, @NonNull LinearLayout detailLayoutCoupondetail,
      @NonNull ImageView imgBackOnlineCoupon, @NonNull ImageView imgClockCoupondetail,
      @NonNull ImageView imgCouponMembercoupondetail, @NonNull ImageView imgLogoMembercoupondetail,
      @NonNull LinearLayout lvCopyCouponCode, @NonNull LinearLayout lvNotLogin,
      @NonNull LinearLayout lvToolbarCouponDetail, @NonNull LinearLayout noteLayoutCoupondetail,
      @NonNull NestedScrollView scrMain, @NonNull SegmentedGroup segBottomCoupondetail,
      @NonNull RadioButton segDescMembercoupondetail,
      @NonNull RadioButton segMapMembercoupondetail,
      @NonNull RadioButton segTermMembercoupondetail, @NonNull LinearLayout topLinear,
      @NonNull TextView txtCouponremainingtimeMembercoupondetail,
      @NonNull TextView txtLocalshopnameMembercoupondetail,
      @NonNull TextView txtNavOnlineCouponTitle, @NonNull WebView webviewDescCoupondetail) {
    // Fields are assigned in parameter order. Several parameters share a type, such as four
    // ImageViews, three RadioButtons and five LinearLayouts, so swapping two of them in bind's
    // call would still compile but wire the wrong views.
    this.rootView = rootView;
    this.btnClaimcouponMembercoupondetail = btnClaimcouponMembercoupondetail;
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
    this.imgCouponMembercoupondetail = imgCouponMembercoupondetail;
    this.imgLogoMembercoupondetail = imgLogoMembercoupondetail;
    this.lvCopyCouponCode = lvCopyCouponCode;
    this.lvNotLogin = lvNotLogin;
    this.lvToolbarCouponDetail = lvToolbarCouponDetail;
    this.noteLayoutCoupondetail = noteLayoutCoupondetail;
    this.scrMain = scrMain;
    this.segBottomCoupondetail = segBottomCoupondetail;
    this.segDescMembercoupondetail = segDescMembercoupondetail;
    this.segMapMembercoupondetail = segMapMembercoupondetail;
    this.segTermMembercoupondetail = segTermMembercoupondetail;
    this.topLinear = topLinear;
    this.txtCouponremainingtimeMembercoupondetail = txtCouponremainingtimeMembercoupondetail;
    this.txtLocalshopnameMembercoupondetail = txtLocalshopnameMembercoupondetail;
    this.txtNavOnlineCouponTitle = txtNavOnlineCouponTitle;
    this.webviewDescCoupondetail = webviewDescCoupondetail;
  }

  /**
   * Returns the same root view the binding was built from, typed as ConstraintLayout instead of
   * plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout attributes on the layout's root that
   * depend on a parent are therefore not turned into layout params, and the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static MemberlocalcouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberlocalcouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted. With attach set to
    // true, LayoutInflater returns the parent instead of the layout's root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.memberlocalcoupon_detail, parent, false);
    // Attaching is done by hand after inflation, so the new root becomes the parent's last child.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView when attaching is asked for, so a missing view is reported only
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree came from the memberlocalcoupon_detail layout. Lookups search
   * the descendants of rootView, and each result is cast to the field's declared type. A view
   * found with the right ID but a different class fails with ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public static MemberlocalcouponDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code
    // below. The local id keeps the value of the lookup that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found. The error message is built from it.
      id = R.id.btn_claimcoupon_membercoupondetail;
      Button btnClaimcouponMembercoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimcouponMembercoupondetail == null) {
        break missingId;
      }

      id = R.id.btnCopyCode;
      TextView btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and this one returns null, the block is
      // left with id equal to R.id.btn_home. The remaining lookups are skipped.
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_login_coupondetail;
      Button btnLoginCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCoupondetail == null) {
        break missingId;
      }

      id = R.id.btn_register_coupondetail;
      Button btnRegisterCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCoupondetail == null) {
        break missingId;
      }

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

      id = R.id.cv_coupondetail;
      CardView cvCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (cvCoupondetail == null) {
        break missingId;
      }

      id = R.id.detail_layout_coupondetail;
      LinearLayout detailLayoutCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutCoupondetail == null) {
        break missingId;
      }

      id = R.id.img_back_online_coupon;
      ImageView imgBackOnlineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackOnlineCoupon == null) {
        break missingId;
      }

      id = R.id.img_clock_coupondetail;
      ImageView imgClockCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (imgClockCoupondetail == null) {
        break missingId;
      }

      id = R.id.img_coupon_membercoupondetail;
      ImageView imgCouponMembercoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponMembercoupondetail == null) {
        break missingId;
      }

      id = R.id.img_logo_membercoupondetail;
      ImageView imgLogoMembercoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoMembercoupondetail == null) {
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

      id = R.id.note_layout_coupondetail;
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

      // The three segment buttons are found one by one, in this order. Only the first missing one
      // is reported, even if more than one is absent.
      id = R.id.seg_desc_membercoupondetail;
      RadioButton segDescMembercoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (segDescMembercoupondetail == null) {
        break missingId;
      }

      id = R.id.seg_map_membercoupondetail;
      RadioButton segMapMembercoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (segMapMembercoupondetail == null) {
        break missingId;
      }

      id = R.id.seg_term_membercoupondetail;
      RadioButton segTermMembercoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (segTermMembercoupondetail == null) {
        break missingId;
      }

      id = R.id.top_linear;
      LinearLayout topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      id = R.id.txt_couponremainingtime_membercoupondetail;
      TextView txtCouponremainingtimeMembercoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponremainingtimeMembercoupondetail == null) {
        break missingId;
      }

      id = R.id.txt_localshopname_membercoupondetail;
      TextView txtLocalshopnameMembercoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalshopnameMembercoupondetail == null) {
        break missingId;
      }

      id = R.id.txt_nav_online_coupon_title;
      TextView txtNavOnlineCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavOnlineCouponTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below proves that all 28 IDs were found under rootView.
      id = R.id.webview_desc_coupondetail;
      WebView webviewDescCoupondetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDescCoupondetail == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup has passed. A root of the
      // wrong type therefore surfaces only when all children exist.
      return new MemberlocalcouponDetailBinding((ConstraintLayout) rootView,
          btnClaimcouponMembercoupondetail, btnCopyCode, btnHome, btnLoginCoupondetail,
          btnRegisterCoupondetail, contentFrame, couponCode, couponcodeloading, cvCoupondetail,
          detailLayoutCoupondetail, imgBackOnlineCoupon, imgClockCoupondetail,
          imgCouponMembercoupondetail, imgLogoMembercoupondetail, lvCopyCouponCode, lvNotLogin,
          lvToolbarCouponDetail, noteLayoutCoupondetail, scrMain, segBottomCoupondetail,
          segDescMembercoupondetail, segMapMembercoupondetail, segTermMembercoupondetail, topLinear,
          txtCouponremainingtimeMembercoupondetail, txtLocalshopnameMembercoupondetail,
          txtNavOnlineCouponTitle, webviewDescCoupondetail);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing btn_home is reported as com.mivodor:id/btn_home when the resources belong to that
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, not as a null return. Callers
    // of bind and inflate get either a complete binding or an exception whose message names the
    // one ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
