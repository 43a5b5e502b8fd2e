/*
 * Binds the coupon_fragment layout: a ConstraintLayout root and six required children, among them
 * an error view, a RecyclerView, a refresh container and a loading indicator. Both inflate methods
 * inflate R.layout.coupon_fragment and call bind, which finds each child by id in field order and
 * either returns an immutable holder or throws naming the first id not found.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class CouponFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView onlineShopDealCouponRecycler;

  @NonNull
  public final SwipeRefreshLayout onlineShopDealCouponSwipeContainer;

  @NonNull
  public final RotateLoading onlinecouponloading;

  /**
   * Private, so bind is the only caller, and it calls it only once all six lookups succeeded; no
   * field can be null.
   */
  private CouponFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull ErrorView errorView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView onlineShopDealCouponRecycler,
      @NonNull SwipeRefreshLayout onlineShopDealCouponSwipeContainer,
      @NonNull RotateLoading onlinecouponloading) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.errorView = errorView;
    this.linearLayout = linearLayout;
    this.onlineShopDealCouponRecycler = onlineShopDealCouponRecycler;
    this.onlineShopDealCouponSwipeContainer = onlineShopDealCouponSwipeContainer;
    this.onlinecouponloading = onlinecouponloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: root gets no container layout params and stays detached until the caller adds
   * getRoot somewhere.
   */
  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because parent.addView is called directly;
    // false is passed to the inflater so attaching happens here and bind always gets root itself.
    View root = inflater.inflate(R.layout.coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentBinding bind(@NonNull View rootView) {
    // Outlives the block so that, after a break, it still holds the id of the lookup that came
    // back null.
    int id;
    // Six lookups in field order; the first null stops the rest. If content_frame and errorView
    // exist but linearLayout does not, id is R.id.linearLayout at the break and the later three
    // are never tried.
    missingId: {
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.online_shop_deal_coupon_recycler;
      RecyclerView onlineShopDealCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineShopDealCouponRecycler == null) {
        break missingId;
      }

      id = R.id.online_shop_deal_coupon_swipeContainer;
      // The variable's type drives the cast of the lookup result, so a view with this id that is
      // not a SwipeRefreshLayout throws ClassCastException here rather than being treated as
      // missing.
      SwipeRefreshLayout onlineShopDealCouponSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineShopDealCouponSwipeContainer == null) {
        break missingId;
      }

      id = R.id.onlinecouponloading;
      RotateLoading onlinecouponloading = ViewBindings.findChildViewById(rootView, id);
      if (onlinecouponloading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after every child was found.
      return new CouponFragmentBinding((ConstraintLayout) rootView, contentFrame, errorView,
          linearLayout, onlineShopDealCouponRecycler, onlineShopDealCouponSwipeContainer,
          onlinecouponloading);
    }
    // getResourceName turns the integer id into a readable name such as
    // "com.mivodor:id/errorView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking a required view fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
