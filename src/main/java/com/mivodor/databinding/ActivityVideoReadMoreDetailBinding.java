/*
 * Wraps the activity_video_read_more_detail layout. inflate creates the view tree unattached, adds
 * it to a parent only on request, and passes it to bind, which finds five required children by ID
 * before building the object. A missing child makes bind throw a NullPointerException with that
 * child's resource name, so a returned binding never holds a null view reference.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityVideoReadMoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackOnlineCoupon;

  @NonNull
  public final ScrollView scrMain;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtNavOnlineCouponTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityVideoReadMoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHome, @NonNull ImageView imgBackOnlineCoupon,
      @NonNull ScrollView scrMain, @NonNull TextView txtDetail,
      @NonNull TextView txtNavOnlineCouponTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackOnlineCoupon = imgBackOnlineCoupon;
    this.scrMain = scrMain;
    this.txtDetail = txtDetail;
    this.txtNavOnlineCouponTitle = txtNavOnlineCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoReadMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReadMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps root as the layout's own root; attaching, when
    // requested, is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_read_more_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReadMoreDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If scr_main were missing, the break would leave id as R.id.scr_main after btn_home and
    // img_back_online_coupon were found, and txt_detail and txt_nav_online_coupon_title would
    // never be looked up.
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.img_back_online_coupon;
      ImageView imgBackOnlineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackOnlineCoupon == null) {
        break missingId;
      }

      id = R.id.scr_main;
      ScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_nav_online_coupon_title;
      TextView txtNavOnlineCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavOnlineCouponTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast is reached only after all five lookups
      // succeed.
      return new ActivityVideoReadMoreDetailBinding((ConstraintLayout) rootView, btnHome,
          imgBackOnlineCoupon, scrMain, txtDetail, txtNavOnlineCouponTitle);
    }
    // id here is the last one assigned before the break, which is the first required view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
