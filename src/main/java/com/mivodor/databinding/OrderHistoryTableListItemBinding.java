/*
 * Binds the order_history_table_list_item layout: a LinearLayout root holding eleven required
 * child views. inflate creates the tree and forwards it to bind, which resolves every id before
 * building the instance, so callers either get all views or an exception naming the first missing
 * id. getRoot returns the LinearLayout for adding to a list or container.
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

public final class OrderHistoryTableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A required view like the rest. bind fails if the layout lacks tvNoRecord, whatever its
   * visibility is meant to be.
   */
  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView txtAction;

  /**
   * Despite its prefix, this field is a LinearLayout. Changing the layout to put a TextView under
   * txtAction2 would make bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout txtAction2;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtSaving;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtValue;

  private OrderHistoryTableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoRecord, @NonNull TextView tvView, @NonNull TextView txtAction,
      @NonNull LinearLayout txtAction2, @NonNull TextView txtDate, @NonNull TextView txtDiscount,
      @NonNull TextView txtOrderNo, @NonNull TextView txtSaving, @NonNull TextView txtStatus,
      @NonNull TextView txtTotal, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.tvNoRecord = tvNoRecord;
    this.tvView = tvView;
    this.txtAction = txtAction;
    this.txtAction2 = txtAction2;
    this.txtDate = txtDate;
    this.txtDiscount = txtDiscount;
    this.txtOrderNo = txtOrderNo;
    this.txtSaving = txtSaving;
    this.txtStatus = txtStatus;
    this.txtTotal = txtTotal;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryTableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryTableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root itself, while parent still
    // provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.order_history_table_list_item, parent, false);
    if (attachToParent) {
      // This runs only when requested, and requires a non-null parent or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryTableListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup so that, after a break, id names the failing view.
    // With eleven checks, only the first absent id in this order is reported.
    missingId: {
      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtAction2;
      LinearLayout txtAction2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAction2 == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtSaving;
      TextView txtSaving = ViewBindings.findChildViewById(rootView, id);
      if (txtSaving == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the root is a LinearLayout and
      // throws ClassCastException otherwise.
      return new OrderHistoryTableListItemBinding((LinearLayout) rootView, tvNoRecord, tvView,
          txtAction, txtAction2, txtDate, txtDiscount, txtOrderNo, txtSaving, txtStatus, txtTotal,
          txtValue);
    }
    // Uses the id's resource name in the message rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
