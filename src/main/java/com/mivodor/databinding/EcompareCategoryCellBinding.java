/*
 * Wraps the ecompare_category_cell layout so callers reach its three child views as typed,
 * non-null fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id, fails on the first one absent, and otherwise
 * wraps the LinearLayout root. Code that already has an inflated root calls bind directly.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class EcompareCategoryCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCategoryProduct;

  @NonNull
  public final ImageView imgProductCompare;

  @NonNull
  public final TextView tvCategoryName;

  private EcompareCategoryCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCategoryProduct, @NonNull ImageView imgProductCompare,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.btnCategoryProduct = btnCategoryProduct;
    this.imgProductCompare = imgProductCompare;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcompareCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachment off, so the call returns the cell's own root
   * rather than parent. parent still supplies the layout params, and the root is added to it by
   * hand afterwards, so attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static EcompareCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecompare_category_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcompareCategoryCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_category_product;
      TextView btnCategoryProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryProduct == null) {
        break missingId;
      }

      id = R.id.img_product_compare;
      ImageView imgProductCompare = ViewBindings.findChildViewById(rootView, id);
      if (imgProductCompare == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EcompareCategoryCellBinding((LinearLayout) rootView, btnCategoryProduct,
          imgProductCompare, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
