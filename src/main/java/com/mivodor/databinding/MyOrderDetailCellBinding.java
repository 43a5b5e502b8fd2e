/*
 * Turns the my_order_detail_cell layout into a typed holder of its five child views. inflate
 * builds the tree and forwards its root to bind, which finds each id under the root in turn and
 * stops at the first absent one with a NullPointerException naming that id. Only when all five are
 * found does bind cast the root to RelativeLayout and call the private constructor, so every field
 * of a returned binding is set.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class MyOrderDetailCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtOrderName;

  @NonNull
  public final TextView txtOrderPrice;

  private MyOrderDetailCellBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull TextView btnDownload, @NonNull LinearLayout linearLayout3,
      @NonNull TextView txtOrderName, @NonNull TextView txtOrderPrice) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btnDownload = btnDownload;
    this.linearLayout3 = linearLayout3;
    this.txtOrderName = txtOrderName;
    this.txtOrderPrice = txtOrderPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params; attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_order_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderDetailCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // bg_layout, linearLayout3 and txt_order_price share their R.id values with the lookups in
    // MyOrderCellBinding; each binding only searches under the root it is given, so the same id in
    // two layouts does not clash.
    missingId: {
      id = R.id.bg_layout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txt_order_name;
      TextView txtOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderName == null) {
        break missingId;
      }

      id = R.id.txt_order_price;
      TextView txtOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      // Reaching this return means no lookup failed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new MyOrderDetailCellBinding((RelativeLayout) rootView, bgLayout, btnDownload,
          linearLayout3, txtOrderName, txtOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
