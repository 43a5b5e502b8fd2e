/*
 * Binds viewpager_deals_coupon_cell, a RelativeLayout root with thirteen required views: three
 * FancyButton fields, a plain Button, two ImageViews, three LinearLayouts and four TextViews. bind
 * resolves them in field order. It returns a fully populated binding or throws, naming the first
 * id it could not find, and the constructor only stores what bind passes. Both inflate overloads
 * end in bind, and bind can also wrap a view that is already inflated.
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

public final class ViewpagerDealsCouponCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FancyButton is a third-party widget type, so code using these three fields works against that
   * class, while btnOrdernow is a framework Button.
   */
  @NonNull
  public final FancyButton btnClaimCoupon;

  /**
   * btn_favorite also appears in the e-gift card cell binding, where it resolves to an ImageView.
   * Each binding searches only its own tree, so the shared id does not clash.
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
   * Every argument must be non-null, which holds because bind checks each view before this call.
   */
  private ViewpagerDealsCouponCellBinding(@NonNull RelativeLayout rootView,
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
  public static ViewpagerDealsCouponCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root RelativeLayout's layout_ attributes are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerDealsCouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned View is the cell root. When attachToParent is true,
    // the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_deals_coupon_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerDealsCouponCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id first. If, say, btn_favorite and txt_time are both absent, the break
      // happens at btn_favorite and the message names that id.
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

      // btnOrdernow is read as Button. If its XML element is not a Button, the assignment from the
      // generic lookup throws ClassCastException instead of the missing-id exception.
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

      // Casts the root to RelativeLayout and passes the views in constructor order. With four
      // TextViews and three FancyButtons sharing types, a swapped argument would compile and bind
      // the wrong view.
      return new ViewpagerDealsCouponCellBinding((RelativeLayout) rootView, btnClaimCoupon,
          btnFavorite, btnOrdernow, btnShare, imgClock, imgLocalDealCoupon, layoutClaim,
          layoutTimer, lvText, txtCouponname, txtDiscount, txtTime, txtTitle);
    }
    // getResourceName turns the failing int id into its full resource name, which the exception
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
