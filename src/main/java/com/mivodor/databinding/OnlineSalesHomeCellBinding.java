/*
 * Binds a cell layout rooted in a RelativeLayout to two required ImageViews. Either inflate method
 * creates the tree and passes it to bind. bind resolves the children in a fixed order and throws
 * on the first one missing. The result keeps the root for getRoot and exposes both children as
 * final fields.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class OnlineSalesHomeCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOnlineSales;

  @NonNull
  public final ImageView imgOnlineSalesLogo;

  private OnlineSalesHomeCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOnlineSales, @NonNull ImageView imgOnlineSalesLogo) {
    this.rootView = rootView;
    this.imgOnlineSales = imgOnlineSales;
    this.imgOnlineSalesLogo = imgOnlineSalesLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineSalesHomeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineSalesHomeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.online_sales_home_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineSalesHomeCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_online_sales;
      ImageView imgOnlineSales = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineSales == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being searched, so a break
      // leaves the right ID for the message. If both children are absent, img_online_sales is the
      // one reported because it is tried first.
      id = R.id.img_online_sales_logo;
      ImageView imgOnlineSalesLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineSalesLogo == null) {
        break missingId;
      }

      return new OnlineSalesHomeCellBinding((RelativeLayout) rootView, imgOnlineSales,
          imgOnlineSalesLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
