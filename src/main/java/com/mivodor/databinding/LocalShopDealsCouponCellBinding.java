/*
 * Wraps the local_shop_deals_coupon_cell layout and keeps its thirteen required child views in
 * final fields: three FancyButtons, a Button, two ImageViews, three LinearLayouts and four
 * TextViews. inflate builds the view tree and passes its root to bind, which finds each child by
 * ID in a fixed order and builds the binding only after all have been found. The first missing
 * child stops the lookups and causes a NullPointerException naming its ID. The root must be a
 * RelativeLayout, since bind casts it to one.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class LocalShopDealsCouponCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton btnClaimCoupon;

  /**
   * A FancyButton here, while the btn_favorite view in the plain shop cell is bound as an
   * ImageView; each binding's field type follows its own layout.
   */
  @NonNull
  public final FancyButton btnFavorite;

  @NonNull
  public final Button btnOrdernow;

  @NonNull
  public final FancyButton btnShare;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgLocalDealCoupon;

  /**
   * These three LinearLayouts are containers inside the cell; callers reach their children only
   * through the separate fields below, not through these.
   */
  @NonNull
  public final LinearLayout layoutClaim;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final LinearLayout lvText;

  @NonNull
  public final TextView txtCouponname;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that every instance comes from bind, with all thirteen views confirmed non-null.
   */
  private LocalShopDealsCouponCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton btnClaimCoupon, @NonNull FancyButton btnFavorite,
      @NonNull Button btnOrdernow, @NonNull FancyButton btnShare, @NonNull ImageView imgClock,
      @NonNull ImageView imgLocalDealCoupon, @NonNull LinearLayout layoutClaim,
      @NonNull LinearLayout layoutTimer, @NonNull LinearLayout lvText,
      @NonNull TextView txtCouponname, @NonNull TextView txtDiscount, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClaimCoupon = btnClaimCoupon;
    this.btnFavorite = btnFavorite;
    this.btnOrdernow = btnOrdernow;
    this.btnShare = btnShare;
    this.imgClock = imgClock;
    this.imgLocalDealCoupon = imgLocalDealCoupon;
    this.layoutClaim = layoutClaim;
    this.layoutTimer = layoutTimer;
    this.lvText = lvText;
    this.txtCouponname = txtCouponname;
    this.txtDiscount = txtDiscount;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalShopDealsCouponCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalShopDealsCouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent;
    // when attaching is asked for, addView does it before bind runs.
    View root = inflater.inflate(R.layout.local_shop_deals_coupon_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalShopDealsCouponCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor; id then holds the
    // ID that failed.
    missingId: {
      id = R.id.btn_claim_coupon;
      FancyButton btnClaimCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimCoupon == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      FancyButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_ordernow;
      Button btnOrdernow = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdernow == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FancyButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Lookups run in the order written, so if both img_clock and txt_time are absent, only
      // img_clock is reported, because the block is left before txt_time is checked.
      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_local_deal_coupon;
      ImageView imgLocalDealCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalDealCoupon == null) {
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

      id = R.id.lvText;
      LinearLayout lvText = ViewBindings.findChildViewById(rootView, id);
      if (lvText == null) {
        break missingId;
      }

      id = R.id.txt_couponname;
      TextView txtCouponname = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponname == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have succeeded; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new LocalShopDealsCouponCellBinding((RelativeLayout) rootView, btnClaimCoupon,
          btnFavorite, btnOrdernow, btnShare, imgClock, imgLocalDealCoupon, layoutClaim,
          layoutTimer, lvText, txtCouponname, txtDiscount, txtTime, txtTitle);
    }
    // Resolves the numeric ID to its full resource name so the exception names the missing view,
    // for example one ending in id/layout_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
