/*
 * Binds a screen layout rooted in a ConstraintLayout to five required children: a RelativeLayout
 * frame, an ImageView, a RecyclerView, an ErrorView and a RotateLoading. Callers either inflate
 * the layout through one of the two inflate methods or pass an existing tree to bind. Both routes
 * end in bind, which resolves every child before the constructor runs. The binding holds only
 * final references to the root and these children.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class OnlineSalesViewAllAffilateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ImageView imgOnlineSalesLogo;

  @NonNull
  public final RecyclerView onlineSalesViewAllRecycler;

  @NonNull
  public final ErrorView onlineSpecialErrorView;

  @NonNull
  public final RotateLoading onlinesaleloading;

  private OnlineSalesViewAllAffilateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull ImageView imgOnlineSalesLogo,
      @NonNull RecyclerView onlineSalesViewAllRecycler,
      @NonNull ErrorView onlineSpecialErrorView,
      @NonNull RotateLoading onlinesaleloading) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.imgOnlineSalesLogo = imgOnlineSalesLogo;
    this.onlineSalesViewAllRecycler = onlineSalesViewAllRecycler;
    this.onlineSpecialErrorView = onlineSpecialErrorView;
    this.onlinesaleloading = onlinesaleloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineSalesViewAllAffilateActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineSalesViewAllAffilateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_sales_view_all_affilate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineSalesViewAllAffilateActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns each failed lookup into a jump to the error code after it, skipping
    // the constructor. id always holds the last ID tried, which is the missing one.
    missingId: {
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.img_online_sales_logo;
      ImageView imgOnlineSalesLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineSalesLogo == null) {
        break missingId;
      }

      id = R.id.online_sales_view_all_recycler;
      RecyclerView onlineSalesViewAllRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineSalesViewAllRecycler == null) {
        break missingId;
      }

      id = R.id.onlineSpecialErrorView;
      ErrorView onlineSpecialErrorView = ViewBindings.findChildViewById(rootView, id);
      if (onlineSpecialErrorView == null) {
        break missingId;
      }

      id = R.id.onlinesaleloading;
      RotateLoading onlinesaleloading = ViewBindings.findChildViewById(rootView, id);
      if (onlinesaleloading == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new OnlineSalesViewAllAffilateActivityBinding((ConstraintLayout) rootView,
          contentFrame, imgOnlineSalesLogo, onlineSalesViewAllRecycler, onlineSpecialErrorView,
          onlinesaleloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing recycler gives a message ending in id/online_sales_view_all_recycler.
    // getResourceName throws Resources.NotFoundException instead if the ID has no name in these
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
