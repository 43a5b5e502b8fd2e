/*
 * Binds the coupon list layout to five typed views: a content frame, an error view, a recycler,
 * the swipe container around it and a loading spinner. inflate creates the tree from
 * R.layout.activity_coupon and delegates to bind. bind resolves the five ids in order and
 * constructs the binding only if all are found. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds fixed references to the root and its five required views. It has no other state or
 * behaviour.
 */
public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView onlineShopDealCouponRecycler;

  @NonNull
  public final SwipeRefreshLayout onlineShopDealCouponSwipeContainer;

  @NonNull
  public final RotateLoading onlinecouponloading;

  /**
   * Private constructor, reached only from bind after every lookup has succeeded.
   */
  private ActivityCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull ErrorView errorView,
      @NonNull RecyclerView onlineShopDealCouponRecycler,
      @NonNull SwipeRefreshLayout onlineShopDealCouponSwipeContainer,
      @NonNull RotateLoading onlinecouponloading) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.errorView = errorView;
    this.onlineShopDealCouponRecycler = onlineShopDealCouponRecycler;
    this.onlineShopDealCouponSwipeContainer = onlineShopDealCouponSwipeContainer;
    this.onlinecouponloading = onlinecouponloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early on the first null, and id then still holds that view's id. Lookups
    // search the children of rootView and their descendants.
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

      id = R.id.onlineShopDealCouponRecycler;
      RecyclerView onlineShopDealCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineShopDealCouponRecycler == null) {
        break missingId;
      }

      // The recycler and its swipe container are resolved by separate ids. A layout that drops
      // either one fails here or at the step before.
      id = R.id.onlineShopDealCouponSwipeContainer;
      SwipeRefreshLayout onlineShopDealCouponSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineShopDealCouponSwipeContainer == null) {
        break missingId;
      }

      id = R.id.onlinecouponloading;
      RotateLoading onlinecouponloading = ViewBindings.findChildViewById(rootView, id);
      if (onlinecouponloading == null) {
        break missingId;
      }

      // Succeeds only when the layout's top view is a ConstraintLayout. Any other root class
      // throws ClassCastException.
      return new ActivityCouponBinding((ConstraintLayout) rootView, contentFrame, errorView,
          onlineShopDealCouponRecycler, onlineShopDealCouponSwipeContainer, onlinecouponloading);
    }
    // Reached only through a break. The resource name makes the error point at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
