/*
 * Binds the memberpackpack_onlineoffer_coupon_cell layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up thirteen child views by id,
 * stops at the first one that is absent, and otherwise passes them with the root to the private
 * constructor. Callers may also call bind directly on a tree inflated elsewhere. Every field is
 * set once in the constructor and never changes, so the binding only reflects the views present
 * when it was created.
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

public final class MemberpackpackOnlineofferCouponCellBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout only after all
   * lookups succeed, so a root of another type fails then with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is a child found by its id in bind. None can be null, because
   * bind throws before construction if any lookup misses.
   */
  @NonNull
  public final FancyButton btnClaimCoupon;

  @NonNull
  public final FancyButton btnFavorite;

  @NonNull
  public final Button btnOrdernow;

  @NonNull
  public final FancyButton btnShare;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgOnlineoffer;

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
   * Private, so instances come only from bind, which has already found every argument.
   */
  private MemberpackpackOnlineofferCouponCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton btnClaimCoupon, @NonNull FancyButton btnFavorite,
      @NonNull Button btnOrdernow, @NonNull FancyButton btnShare, @NonNull ImageView imgClock,
      @NonNull ImageView imgOnlineoffer, @NonNull LinearLayout layoutClaim,
      @NonNull LinearLayout layoutTimer, @NonNull LinearLayout lvText,
      @NonNull TextView txtCouponname, @NonNull TextView txtDiscount, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClaimCoupon = btnClaimCoupon;
    this.btnFavorite = btnFavorite;
    this.btnOrdernow = btnOrdernow;
    this.btnShare = btnShare;
    this.imgClock = imgClock;
    this.imgOnlineoffer = imgOnlineoffer;
    this.layoutClaim = layoutClaim;
    this.layoutTimer = layoutTimer;
    this.lvText = lvText;
    this.txtCouponname = txtCouponname;
    this.txtDiscount = txtDiscount;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root view bind received, typed as RelativeLayout to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MemberpackpackOnlineofferCouponCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberpackpackOnlineofferCouponCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. This way the value
    // inflate returns is the layout's own root rather than the parent, and the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.memberpackpack_onlineoffer_coupon_cell, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberpackpackOnlineofferCouponCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookup order decides which id is reported. If both txt_discount and txt_time were absent, id
    // still holds txt_discount when the block breaks, so only that one is named and the later
    // views are never checked.
    missingId: {
      id = R.id.btn_claim_coupon;
      // findChildViewById skips rootView itself and returns null when no descendant carries the
      // id. A view found with the wrong type fails on assignment to the declared type.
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

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_onlineoffer;
      ImageView imgOnlineoffer = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineoffer == null) {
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

      return new MemberpackpackOnlineofferCouponCellBinding((RelativeLayout) rootView,
          btnClaimCoupon, btnFavorite, btnOrdernow, btnShare, imgClock, imgOnlineoffer,
          layoutClaim, layoutTimer, lvText, txtCouponname, txtDiscount, txtTime, txtTitle);
    }
    // Reached only by a break, since the block otherwise returns. getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
