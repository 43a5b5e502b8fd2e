/*
 * Gives typed access to the ten child views of the online_shop_deals_coupon_detail_cell layout.
 * The inflate overloads build the tree and pass it to bind, which looks up each id in order and
 * throws on the first missing one, so a returned binding never holds a null field. Unlike the
 * coupon cell binding, both deal images are plain ImageView and there are no claim or favorite
 * views.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class OnlineShopDealsCouponDetailCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton btnOnlineDealsViewAll;

  @NonNull
  public final ImageView imgClock;

  /**
   * Plain ImageView, so any ImageView subclass under img_online_deal is accepted; a view that is
   * not an ImageView fails with ClassCastException.
   */
  @NonNull
  public final ImageView imgOnlineDeal;

  @NonNull
  public final ImageView imgOnlineSalesLogo;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final LinearLayout layoutViewall;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * Only bind calls this, and only after every lookup succeeded, so the stored references are
   * never null.
   */
  private OnlineShopDealsCouponDetailCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton btnOnlineDealsViewAll, @NonNull ImageView imgClock,
      @NonNull ImageView imgOnlineDeal, @NonNull ImageView imgOnlineSalesLogo,
      @NonNull LinearLayout layoutTimer, @NonNull LinearLayout layoutViewall,
      @NonNull TextView txtCount, @NonNull TextView txtDetail, @NonNull TextView txtName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnOnlineDealsViewAll = btnOnlineDealsViewAll;
    this.imgClock = imgClock;
    this.imgOnlineDeal = imgOnlineDeal;
    this.imgOnlineSalesLogo = imgOnlineSalesLogo;
    this.layoutTimer = layoutTimer;
    this.layoutViewall = layoutViewall;
    this.txtCount = txtCount;
    this.txtDetail = txtDetail;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineShopDealsCouponDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineShopDealsCouponDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent. parent supplies
    // only layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.online_shop_deals_coupon_detail_cell, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent was passed as null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineShopDealsCouponDetailCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id the message names when several are missing. For example,
    // if img_clock and txt_time are both absent, only img_clock is reported.
    missingId: {
      id = R.id.btn_online_deals_view_all;
      FancyButton btnOnlineDealsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineDealsViewAll == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_online_deal;
      ImageView imgOnlineDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineDeal == null) {
        break missingId;
      }

      id = R.id.img_online_sales_logo;
      ImageView imgOnlineSalesLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineSalesLogo == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.layout_viewall;
      LinearLayout layoutViewall = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewall == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a RelativeLayout, even
      // when all ten children were found.
      return new OnlineShopDealsCouponDetailCellBinding((RelativeLayout) rootView,
          btnOnlineDealsViewAll, imgClock, imgOnlineDeal, imgOnlineSalesLogo, layoutTimer,
          layoutViewall, txtCount, txtDetail, txtName, txtTime);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
