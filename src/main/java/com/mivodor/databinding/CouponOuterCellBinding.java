/*
 * Wraps an inflated coupon_outer_cell layout and exposes its eight required child views as final
 * fields, so callers skip repeated lookups. Both inflate overloads load the layout and hand the
 * root to bind, which resolves every child by id and only then builds the object through the
 * private constructor. bind can also be called directly on a view inflated elsewhere. If any child
 * is absent, no binding is created and a NullPointerException naming that child's id is thrown
 * instead.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class CouponOuterCellBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given view to RelativeLayout, so a root of another type
   * fails with ClassCastException once every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClaimcoupon;

  @NonNull
  public final ImageView imgCoupon1;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView txtCouponname;

  @NonNull
  public final TextView txtCouponremainingtime;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtLocalshopname;

  /**
   * Private so that instances come only from bind, after all eight views have been found non-null.
   */
  private CouponOuterCellBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClaimcoupon, @NonNull ImageView imgCoupon1, @NonNull LinearLayout lv1,
      @NonNull TextView tvHot, @NonNull TextView txtCouponname,
      @NonNull TextView txtCouponremainingtime, @NonNull TextView txtDiscount,
      @NonNull TextView txtLocalshopname) {
    this.rootView = rootView;
    this.btnClaimcoupon = btnClaimcoupon;
    this.imgCoupon1 = imgCoupon1;
    this.lv1 = lv1;
    this.tvHot = tvHot;
    this.txtCouponname = txtCouponname;
    this.txtCouponremainingtime = txtCouponremainingtime;
    this.txtDiscount = txtDiscount;
    this.txtLocalshopname = txtLocalshopname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static CouponOuterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponOuterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the cell's own root; the parent only supplies
    // layout params, and any attachment is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.coupon_outer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches beneath rootView, and the lookups run in field order, so the
   * reported id is the earliest missing one in that order.
   */
  @NonNull
  public static CouponOuterCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_claimcoupon;
      Button btnClaimcoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimcoupon == null) {
        break missingId;
      }

      id = R.id.img_coupon1;
      ImageView imgCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon1 == null) {
        break missingId;
      }

      id = R.id.lv1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.txt_couponname;
      TextView txtCouponname = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponname == null) {
        break missingId;
      }

      id = R.id.txt_couponremainingtime;
      TextView txtCouponremainingtime = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponremainingtime == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_localshopname;
      TextView txtLocalshopname = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalshopname == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new CouponOuterCellBinding((RelativeLayout) rootView, btnClaimcoupon, imgCoupon1,
          lv1, tvHot, txtCouponname, txtCouponremainingtime, txtDiscount, txtLocalshopname);
    }
    // Example: if btn_claimcoupon is found but img_coupon1 is not, id still holds R.id.img_coupon1
    // here, and getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
