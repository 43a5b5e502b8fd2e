/*
 * Holds typed references to the views of the online_shop_deals_coupon_cell layout so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind, which resolves all fourteen child views by id before calling the private constructor, so a
 * returned instance has every field set. A layout missing any of these ids fails inside bind with
 * an exception naming that id. getRoot returns the RelativeLayout the children were found under.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class OnlineShopDealsCouponCellBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot. Its type is
   * RelativeLayout because bind casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton btnClaim;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final FancyButton btnOnlineDealsViewAll;

  @NonNull
  public final ImageView imgClock;

  /**
   * Declared as RoundedImageView, so the view under img_online_deal must be that class or a
   * subclass. A plain ImageView there fails with ClassCastException at the lookup, not with the
   * missing-view exception.
   */
  @NonNull
  public final RoundedImageView imgOnlineDeal;

  @NonNull
  public final RoundedImageView imgOnlineSalesLogo;

  @NonNull
  public final LinearLayout layoutClaim;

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

  @NonNull
  public final View view3;

  /**
   * Private, so the only way to build an instance is bind, which has already null-checked every
   * argument; the constructor only stores the references.
   */
  private OnlineShopDealsCouponCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton btnClaim, @NonNull ImageView btnFavorite,
      @NonNull FancyButton btnOnlineDealsViewAll, @NonNull ImageView imgClock,
      @NonNull RoundedImageView imgOnlineDeal, @NonNull RoundedImageView imgOnlineSalesLogo,
      @NonNull LinearLayout layoutClaim, @NonNull LinearLayout layoutTimer,
      @NonNull LinearLayout layoutViewall, @NonNull TextView txtCount, @NonNull TextView txtDetail,
      @NonNull TextView txtName, @NonNull TextView txtTime, @NonNull View view3) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.btnFavorite = btnFavorite;
    this.btnOnlineDealsViewAll = btnOnlineDealsViewAll;
    this.imgClock = imgClock;
    this.imgOnlineDeal = imgOnlineDeal;
    this.imgOnlineSalesLogo = imgOnlineSalesLogo;
    this.layoutClaim = layoutClaim;
    this.layoutTimer = layoutTimer;
    this.layoutViewall = layoutViewall;
    this.txtCount = txtCount;
    this.txtDetail = txtDetail;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineShopDealsCouponCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineShopDealsCouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return parent
    // instead of the new root. Passing parent still gives the root its layout params, and the
    // addView below attaches it.
    View root = inflater.inflate(R.layout.online_shop_deals_coupon_cell, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet if attachToParent is true and parent is null this line throws
      // NullPointerException before binding starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineShopDealsCouponCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if btn_claim and txt_name are both absent the message names
    // only btn_claim. Each step assigns id before its lookup, so after a break id holds the one
    // that failed.
    missingId: {
      id = R.id.btn_claim;
      FancyButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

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
      RoundedImageView imgOnlineDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineDeal == null) {
        break missingId;
      }

      id = R.id.img_online_sales_logo;
      RoundedImageView imgOnlineSalesLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineSalesLogo == null) {
        break missingId;
      }

      id = R.id.layout_claim;
      LinearLayout layoutClaim = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaim == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // bind was called on a root that is not a RelativeLayout.
      return new OnlineShopDealsCouponCellBinding((RelativeLayout) rootView, btnClaim, btnFavorite,
          btnOnlineDealsViewAll, imgClock, imgOnlineDeal, imgOnlineSalesLogo, layoutClaim,
          layoutTimer, layoutViewall, txtCount, txtDetail, txtName, txtTime, view3);
    }
    // Turns the numeric id into its package:type/entry name so the message shows which layout id
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
