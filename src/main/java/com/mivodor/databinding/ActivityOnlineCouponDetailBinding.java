/*
 * Gives typed access to the thirteen required views of R.layout.activity_online_coupon_detail
 * under a ConstraintLayout root. inflate builds the tree from that layout and delegates to bind.
 * bind finds each view by id in a fixed order and throws a NullPointerException naming the first
 * absent one. A returned instance therefore never has a null field, and getRoot hands back the top
 * container.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The private constructor leaves bind as the only way to get an instance, so each field is
 * non-null once assigned and never changes.
 */
public final class ActivityOnlineCouponDetailBinding implements ViewBinding {
  /**
   * Hidden behind getRoot; it is the view given to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView affilatedCouponRecycler;

  @NonNull
  public final FancyButton btnClaimOnlineCoupon;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView imgBackOnlineCoupon;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final LinearLayout lvToolbarCouponDetail;

  @NonNull
  public final ScrollView scrMain;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtNavOnlineCouponTitle;

  @NonNull
  public final TextView txtTblTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Several parameters share a type: four TextViews, three ImageViews and three LinearLayouts.
   * Their position in the bind call alone decides which field each view fills, and swapping two of
   * the same type would compile without complaint.
   */
  private ActivityOnlineCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView affilatedCouponRecycler, @NonNull FancyButton btnClaimOnlineCoupon,
      @NonNull ImageView btnHome, @NonNull LinearLayout detailLayout,
      @NonNull ImageView imgBackOnlineCoupon, @NonNull ImageView imgCoupon,
      @NonNull LinearLayout lvToolbarCouponDetail, @NonNull ScrollView scrMain,
      @NonNull LinearLayout topLinear, @NonNull TextView txtDetail,
      @NonNull TextView txtNavOnlineCouponTitle, @NonNull TextView txtTblTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.affilatedCouponRecycler = affilatedCouponRecycler;
    this.btnClaimOnlineCoupon = btnClaimOnlineCoupon;
    this.btnHome = btnHome;
    this.detailLayout = detailLayout;
    this.imgBackOnlineCoupon = imgBackOnlineCoupon;
    this.imgCoupon = imgCoupon;
    this.lvToolbarCouponDetail = lvToolbarCouponDetail;
    this.scrMain = scrMain;
    this.topLinear = topLinear;
    this.txtDetail = txtDetail;
    this.txtNavOnlineCouponTitle = txtNavOnlineCouponTitle;
    this.txtTblTitle = txtTblTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityOnlineCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate is always told not to attach; the root is added by hand only when
   * attachToParent is true. This keeps a supplied parent's layout parameters and still returns the
   * binding for the new root. With attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityOnlineCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCouponDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed view. The order
    // decides what is reported: with img_coupon and txt_title both missing, the message names
    // img_coupon.
    missingId: {
      id = R.id.affilated_coupon_recycler;
      RecyclerView affilatedCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (affilatedCouponRecycler == null) {
        break missingId;
      }

      id = R.id.btn_claim_online_coupon;
      FancyButton btnClaimOnlineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimOnlineCoupon == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.img_back_online_coupon;
      ImageView imgBackOnlineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackOnlineCoupon == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.lvToolbarCouponDetail;
      LinearLayout lvToolbarCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarCouponDetail == null) {
        break missingId;
      }

      id = R.id.scr_main;
      ScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.top_linear;
      LinearLayout topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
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

      id = R.id.txt_tbl_title;
      TextView txtTblTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTblTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of returning.
      return new ActivityOnlineCouponDetailBinding((ConstraintLayout) rootView,
          affilatedCouponRecycler, btnClaimOnlineCoupon, btnHome, detailLayout, imgBackOnlineCoupon,
          imgCoupon, lvToolbarCouponDetail, scrMain, topLinear, txtDetail, txtNavOnlineCouponTitle,
          txtTblTitle, txtTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing txt_title
    // produces a message ending in ":id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
