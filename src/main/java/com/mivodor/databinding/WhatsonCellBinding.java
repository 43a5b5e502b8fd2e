/*
 * Binds the whatson_cell layout, a LinearLayout root holding one ImageView and four TextViews, to
 * public fields. inflate loads the layout without attaching it, optionally adds it to a parent,
 * and passes the root to bind. bind resolves each child by ID and returns an instance only when
 * all five are found, throwing with the resource name of the first one that is missing.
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

public final class WhatsonCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgwhatson;

  @NonNull
  public final TextView tvAddressWhatson;

  @NonNull
  public final TextView tvDateWhatson;

  @NonNull
  public final TextView tvSubtextWhatson;

  @NonNull
  public final TextView tvTitleWhatson;

  private WhatsonCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgwhatson,
      @NonNull TextView tvAddressWhatson, @NonNull TextView tvDateWhatson,
      @NonNull TextView tvSubtextWhatson, @NonNull TextView tvTitleWhatson) {
    this.rootView = rootView;
    this.imgwhatson = imgwhatson;
    this.tvAddressWhatson = tvAddressWhatson;
    this.tvDateWhatson = tvDateWhatson;
    this.tvSubtextWhatson = tvSubtextWhatson;
    this.tvTitleWhatson = tvTitleWhatson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: nothing is attached, and the root's layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the returned view is always the cell root.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.whatson_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsonCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run image first, then address, date, subtext and title; this order decides which ID
    // is named when more than one is missing.
    missingId: {
      id = R.id.imgwhatson;
      ImageView imgwhatson = ViewBindings.findChildViewById(rootView, id);
      if (imgwhatson == null) {
        break missingId;
      }

      id = R.id.tv_address_whatson;
      TextView tvAddressWhatson = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressWhatson == null) {
        break missingId;
      }

      id = R.id.tv_date_whatson;
      TextView tvDateWhatson = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWhatson == null) {
        break missingId;
      }

      id = R.id.tv_subtext_whatson;
      TextView tvSubtextWhatson = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtextWhatson == null) {
        break missingId;
      }

      id = R.id.tv_title_whatson;
      TextView tvTitleWhatson = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWhatson == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new WhatsonCellBinding((LinearLayout) rootView, imgwhatson, tvAddressWhatson,
          tvDateWhatson, tvSubtextWhatson, tvTitleWhatson);
    }
    // e.g. "com.mivodor:id/tv_date_whatson" when the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
