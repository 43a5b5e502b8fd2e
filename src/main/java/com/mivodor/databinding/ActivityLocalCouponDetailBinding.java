/*
 * Binds the activity_local_coupon_detail layout to eight typed view fields: three ImageViews,
 * three TextViews, a LinearLayout and a NestedScrollView. The inflate methods create the tree and
 * hand its root to bind, which resolves each child by ID. bind returns an instance only when every
 * view is found, and otherwise throws with the name of the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityLocalCouponDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnHome and imgBackLocalCoupon are both plain ImageViews, so any click handling for them has
   * to be attached by the caller.
   */
  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView imgBackLocalCoupon;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtLocalCouponNavTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only from bind, after all eight lookups have returned non-null views.
   */
  private ActivityLocalCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHome, @NonNull LinearLayout detailLayout,
      @NonNull ImageView imgBackLocalCoupon, @NonNull ImageView imgCoupon,
      @NonNull NestedScrollView scrMain, @NonNull TextView txtDetail,
      @NonNull TextView txtLocalCouponNavTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.detailLayout = detailLayout;
    this.imgBackLocalCoupon = imgBackLocalCoupon;
    this.imgCoupon = imgCoupon;
    this.scrMain = scrMain;
    this.txtDetail = txtDetail;
    this.txtLocalCouponNavTitle = txtLocalCouponNavTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_local_coupon_detail, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalCouponDetailBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID, which is then reported.
    int id;
    missingId: {
      // Each step stores the ID before searching, so a break carries the ID of the view that
      // failed. Lookups stop at the first miss; a layout lacking both img_coupon and txt_title
      // reports only img_coupon.
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;}

      id = R.id.img_back_local_coupon;
      ImageView imgBackLocalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackLocalCoupon == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_local_coupon_nav_title;
      TextView txtLocalCouponNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalCouponNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ActivityLocalCouponDetailBinding((ConstraintLayout) rootView, btnHome,
          detailLayout, imgBackLocalCoupon, imgCoupon, scrMain, txtDetail, txtLocalCouponNavTitle,
          txtTitle);
    }
    // The message carries the full package:type/entry resource name, for example ending in
    // id/txt_detail when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
