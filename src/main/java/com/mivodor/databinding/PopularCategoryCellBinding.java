/*
 * Binds the popular_category_cell layout: a RelativeLayout root with a FancyButton, an image and a
 * name text, all required. inflate creates the tree and passes it to bind, which checks the three
 * ids in order and throws naming the first missing one, so the constructor only ever receives
 * non-null views.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class PopularCategoryCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton btnViewAll;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView txtName;

  /**
   * Reached only through bind after all three lookups succeeded.
   */
  private PopularCategoryCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton btnViewAll, @NonNull ImageView imgCategory, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.imgCategory = imgCategory;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the cell gets no parent layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the cell root itself is returned. parent only provides layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.popular_category_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCategoryCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks btn_view_all, then img_category, then txt_name. The first missing one is the id left
    // in id and reported.
    missingId: {
      id = R.id.btn_view_all;
      FancyButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if bind was handed a
      // different root type.
      return new PopularCategoryCellBinding((RelativeLayout) rootView, btnViewAll, imgCategory,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
