/*
 * Wraps an inflated cell layout whose root is a RelativeLayout and which holds a single required
 * ImageView. Both inflate methods build the view tree and pass it to bind. bind looks up the child
 * and throws with its resource name if it is absent, so a binding it returns never holds a null
 * view.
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

public final class OnlineSalesDetailCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOnlineSales;

  private OnlineSalesDetailCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOnlineSales) {
    this.rootView = rootView;
    this.imgOnlineSales = imgOnlineSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineSalesDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineSalesDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, and bind
    // still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.online_sales_detail_cell, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineSalesDetailCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_online_sales;
      ImageView imgOnlineSales = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineSales == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view tree is not a
      // RelativeLayout.
      return new OnlineSalesDetailCellBinding((RelativeLayout) rootView, imgOnlineSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
