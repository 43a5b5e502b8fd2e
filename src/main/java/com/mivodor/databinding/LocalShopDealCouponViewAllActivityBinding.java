/*
 * Wraps the local_shop_deal_coupon_view_all_activity layout, whose root is a ConstraintLayout, and
 * keeps six required child views in final fields: a RelativeLayout, a LinearLayout, a
 * SwipeRefreshLayout, a RecyclerView, a RotateLoading and an ErrorView. inflate builds the view
 * tree and hands its root to bind, which looks up each child by ID and builds the binding only
 * when all of them exist. A missing child makes bind throw NullPointerException naming that ID
 * instead of returning a partial binding.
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

public final class LocalShopDealCouponViewAllActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RelativeLayout here, while the content_frame view in the option layout is bound as a
   * FrameLayout; each binding's field type follows its own layout.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout localShopCouponSwipeContainer;

  @NonNull
  public final RecyclerView localShopDealCouponRecycler;

  @NonNull
  public final RotateLoading localcouponloading;

  @NonNull
  public final ErrorView localshopCouponErrorView;

  /**
   * Private so that every instance comes from bind, with all six views already confirmed present.
   */
  private LocalShopDealCouponViewAllActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull LinearLayout linearLayout,
      @NonNull SwipeRefreshLayout localShopCouponSwipeContainer,
      @NonNull RecyclerView localShopDealCouponRecycler, @NonNull RotateLoading localcouponloading,
      @NonNull ErrorView localshopCouponErrorView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.linearLayout = linearLayout;
    this.localShopCouponSwipeContainer = localShopCouponSwipeContainer;
    this.localShopDealCouponRecycler = localShopDealCouponRecycler;
    this.localcouponloading = localcouponloading;
    this.localshopCouponErrorView = localshopCouponErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalShopDealCouponViewAllActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalShopDealCouponViewAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root that bind expects; the attach is done next with addView.
    View root = inflater.inflate(R.layout.local_shop_deal_coupon_view_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalShopDealCouponViewAllActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup leaves this labeled block at once, so later IDs are not checked and id keeps
    // the one that failed.
    missingId: {
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // As with every step here, a view of the right ID but a different class would make the
      // assignment throw ClassCastException rather than take the null branch.
      id = R.id.local_shop_coupon_swipeContainer;
      SwipeRefreshLayout localShopCouponSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (localShopCouponSwipeContainer == null) {
        break missingId;
      }

      id = R.id.local_shop_deal_coupon_recycler;
      RecyclerView localShopDealCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localShopDealCouponRecycler == null) {
        break missingId;
      }

      id = R.id.localcouponloading;
      RotateLoading localcouponloading = ViewBindings.findChildViewById(rootView, id);
      if (localcouponloading == null) {
        break missingId;
      }

      id = R.id.localshopCouponErrorView;
      ErrorView localshopCouponErrorView = ViewBindings.findChildViewById(rootView, id);
      if (localshopCouponErrorView == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new LocalShopDealCouponViewAllActivityBinding((ConstraintLayout) rootView, contentFrame,
          linearLayout, localShopCouponSwipeContainer, localShopDealCouponRecycler, localcouponloading,
          localshopCouponErrorView);
    }
    // Builds the message from the full resource name; for example, a layout lacking
    // localcouponloading is reported by a name ending in id/localcouponloading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
