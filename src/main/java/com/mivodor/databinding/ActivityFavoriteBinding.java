/*
 * Binds the activity_favorite layout, holding final fields for four RadioButtons, a
 * RelativeLayout, five ErrorViews, a RecyclerView, a RotateLoading and a SegmentedGroup under a
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, optionally add it to
 * a parent, and pass the root to bind, the only caller of the private constructor. bind looks up
 * the thirteen ids in a fixed order and stops at the first one absent, throwing with its resource
 * name, so a binding it returns has every field non-null. Nothing in an instance changes after
 * construction.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.xip.errorview.ErrorView;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four RadioButtons are found by a plain id search below the root; bind does not check that
   * they sit inside segmentedCard, so a RadioButton with one of these ids anywhere in the tree
   * satisfies the lookup.
   */
  @NonNull
  public final RadioButton btnEcard;

  @NonNull
  public final RadioButton btnLocalShop;

  @NonNull
  public final RadioButton btnOnlineShop;

  @NonNull
  public final RadioButton btnOnlineShopCoupon;

  @NonNull
  public final RelativeLayout contentFramer;

  /**
   * Five ErrorView fields, each under its own required id; bind fails if any one of them is absent
   * from the layout.
   */
  @NonNull
  public final ErrorView favoriteErrorView;

  @NonNull
  public final ErrorView favoriteErrorView1;

  @NonNull
  public final ErrorView favoriteErrorView2;

  @NonNull
  public final ErrorView favoriteErrorView3;

  @NonNull
  public final ErrorView favoriteErrorView4;

  @NonNull
  public final RecyclerView favoriteRecycler;

  @NonNull
  public final RotateLoading favoriteloading;

  @NonNull
  public final SegmentedGroup segmentedCard;

  /**
   * Called only from bind once all thirteen lookups are non-null; it just stores the references.
   */
  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnEcard, @NonNull RadioButton btnLocalShop,
      @NonNull RadioButton btnOnlineShop, @NonNull RadioButton btnOnlineShopCoupon,
      @NonNull RelativeLayout contentFramer, @NonNull ErrorView favoriteErrorView,
      @NonNull ErrorView favoriteErrorView1, @NonNull ErrorView favoriteErrorView2,
      @NonNull ErrorView favoriteErrorView3, @NonNull ErrorView favoriteErrorView4,
      @NonNull RecyclerView favoriteRecycler, @NonNull RotateLoading favoriteloading,
      @NonNull SegmentedGroup segmentedCard) {
    this.rootView = rootView;
    this.btnEcard = btnEcard;
    this.btnLocalShop = btnLocalShop;
    this.btnOnlineShop = btnOnlineShop;
    this.btnOnlineShopCoupon = btnOnlineShopCoupon;
    this.contentFramer = contentFramer;
    this.favoriteErrorView = favoriteErrorView;
    this.favoriteErrorView1 = favoriteErrorView1;
    this.favoriteErrorView2 = favoriteErrorView2;
    this.favoriteErrorView3 = favoriteErrorView3;
    this.favoriteErrorView4 = favoriteErrorView4;
    this.favoriteRecycler = favoriteRecycler;
    this.favoriteloading = favoriteloading;
    this.segmentedCard = segmentedCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind received, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // attach happens before bind, so a missing view throws after root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_ecard;
      // The generic lookup is checked against the declared type on assignment, so a view with this
      // id that is not a RadioButton throws ClassCastException here instead of being reported as
      // missing.
      RadioButton btnEcard = ViewBindings.findChildViewById(rootView, id);
      if (btnEcard == null) {
        break missingId;
      }

      id = R.id.btn_local_shop;
      RadioButton btnLocalShop = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalShop == null) {
        break missingId;
      }

      id = R.id.btn_online_shop;
      RadioButton btnOnlineShop = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineShop == null) {
        break missingId;
      }

      id = R.id.btn_online_shop_coupon;
      RadioButton btnOnlineShopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineShopCoupon == null) {
        break missingId;
      }

      id = R.id.content_framer;
      RelativeLayout contentFramer = ViewBindings.findChildViewById(rootView, id);
      if (contentFramer == null) {
        break missingId;
      }

      id = R.id.favoriteErrorView;
      ErrorView favoriteErrorView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteErrorView == null) {
        break missingId;
      }

      id = R.id.favoriteErrorView1;
      ErrorView favoriteErrorView1 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteErrorView1 == null) {
        break missingId;
      }

      id = R.id.favoriteErrorView2;
      ErrorView favoriteErrorView2 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteErrorView2 == null) {
        break missingId;
      }

      id = R.id.favoriteErrorView3;
      ErrorView favoriteErrorView3 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteErrorView3 == null) {
        break missingId;
      }

      // Tenth lookup: a layout holding favoriteErrorView through favoriteErrorView3 but no
      // favoriteErrorView4 passes nine lookups and then breaks here, so the message names
      // favoriteErrorView4.
      id = R.id.favoriteErrorView4;
      ErrorView favoriteErrorView4 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteErrorView4 == null) {
        break missingId;
      }

      id = R.id.favorite_recycler;
      RecyclerView favoriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecycler == null) {
        break missingId;
      }

      id = R.id.favoriteloading;
      RotateLoading favoriteloading = ViewBindings.findChildViewById(rootView, id);
      if (favoriteloading == null) {
        break missingId;
      }

      // Checked last, so when segmentedCard and any earlier view are both missing, the earlier id
      // is the one reported.
      id = R.id.segmentedCard;
      SegmentedGroup segmentedCard = ViewBindings.findChildViewById(rootView, id);
      if (segmentedCard == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new ActivityFavoriteBinding((ConstraintLayout) rootView, btnEcard, btnLocalShop,
          btnOnlineShop, btnOnlineShopCoupon, contentFramer, favoriteErrorView, favoriteErrorView1,
          favoriteErrorView2, favoriteErrorView3, favoriteErrorView4, favoriteRecycler,
          favoriteloading, segmentedCard);
    }
    // id still holds the resource that failed, and getResourceName expands it to its full
    // package:type/entry name for the message, e.g. one ending in id/segmentedCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
