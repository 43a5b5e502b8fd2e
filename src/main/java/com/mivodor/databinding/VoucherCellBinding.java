/*
 * Binds the voucher_cell layout to typed fields, either by inflating that layout and passing its
 * root to bind, or by calling bind on a root that is already inflated. bind looks up five
 * TextViews by ID and builds the instance only when all of them are found, so every public field
 * is non-null afterwards. Otherwise it throws, naming the first ID it could not find. getRoot
 * returns the LinearLayout root that bind received.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class VoucherCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvVoucherNumber;

  @NonNull
  public final TextView tvVoucherText;

  @NonNull
  public final TextView tvVoucherapplybalance;

  @NonNull
  public final TextView tvVouchertotalbalance;

  private VoucherCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRemove,
      @NonNull TextView tvVoucherNumber, @NonNull TextView tvVoucherText,
      @NonNull TextView tvVoucherapplybalance, @NonNull TextView tvVouchertotalbalance) {
    this.rootView = rootView;
    this.tvRemove = tvRemove;
    this.tvVoucherNumber = tvVoucherNumber;
    this.tvVoucherText = tvVoucherText;
    this.tvVoucherapplybalance = tvVoucherapplybalance;
    this.tvVouchertotalbalance = tvVouchertotalbalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a caller
    // that adds the view somewhere later has to supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so inflate returns the layout's own
    // root rather than parent, and that root is what bind needs. parent still supplies
    // LayoutParams for the root, and attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.voucher_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id holding the ID that
    // failed. A full success returns from inside the block, so the throw below is reached only on
    // a miss.
    missingId: {
      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvVoucherNumber;
      TextView tvVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNumber == null) {
        break missingId;
      }

      id = R.id.tvVoucherText;
      TextView tvVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherText == null) {
        break missingId;
      }

      id = R.id.tv_voucherapplybalance;
      TextView tvVoucherapplybalance = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherapplybalance == null) {
        break missingId;
      }

      id = R.id.tv_vouchertotalbalance;
      TextView tvVouchertotalbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvVouchertotalbalance == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VoucherCellBinding((LinearLayout) rootView, tvRemove, tvVoucherNumber,
          tvVoucherText, tvVoucherapplybalance, tvVouchertotalbalance);
    }
    // The name has the form package:type/entry, e.g. "com.mivodor:id/tvRemove" when the
    // remove view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
