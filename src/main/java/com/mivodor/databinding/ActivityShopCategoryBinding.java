/*
 * Binds the activity_shop_category layout to four views, an ErrorView, a RelativeLayout, a
 * RecyclerView and a RotateLoading indicator, plus the ConstraintLayout root. Inflating goes
 * through bind, which checks the four ids in order and throws a NullPointerException with the name
 * of the first missing one, so a returned binding has all four set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityShopCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView categoryErrorView;

  /**
   * content_frame is a RelativeLayout in this layout but a FrameLayout in ActivitySettingBinding;
   * a view of the wrong class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView shopCategoryRecycler;

  @NonNull
  public final RotateLoading shopcatloading;

  private ActivityShopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView categoryErrorView, @NonNull RelativeLayout contentFrame,
      @NonNull RecyclerView shopCategoryRecycler, @NonNull RotateLoading shopcatloading) {
    this.rootView = rootView;
    this.categoryErrorView = categoryErrorView;
    this.contentFrame = contentFrame;
    this.shopCategoryRecycler = shopCategoryRecycler;
    this.shopcatloading = shopcatloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only lends layout
    // params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.activity_shop_category, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The four ids are tried in order: if both shop_category_recycler and shopcatloading are
    // absent, the error names shop_category_recycler.
    missingId: {
      id = R.id.categoryErrorView;
      ErrorView categoryErrorView = ViewBindings.findChildViewById(rootView, id);
      if (categoryErrorView == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.shop_category_recycler;
      RecyclerView shopCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.shopcatloading;
      RotateLoading shopcatloading = ViewBindings.findChildViewById(rootView, id);
      if (shopcatloading == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast needs a ConstraintLayout
      // root.
      return new ActivityShopCategoryBinding((ConstraintLayout) rootView, categoryErrorView,
          contentFrame, shopCategoryRecycler, shopcatloading);
    }
    // Maps the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
