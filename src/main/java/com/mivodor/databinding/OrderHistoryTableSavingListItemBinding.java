/*
 * Binds the order_history_table_saving_list_item layout, whose LinearLayout root holds six
 * required views including the lvSavingList container. inflate builds the tree and calls bind,
 * which looks each id up in order and throws on the first one absent. A returned binding therefore
 * always has all six references set.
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

public final class OrderHistoryTableSavingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a list widget; bind fails with ClassCastException if the view under
   * lvSavingList is another type.
   */
  @NonNull
  public final LinearLayout lvSavingList;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPaid;

  @NonNull
  public final TextView txtSaving;

  @NonNull
  public final TextView txtValue;

  private OrderHistoryTableSavingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvSavingList, @NonNull TextView tvNoRecord,
      @NonNull TextView txtMonth, @NonNull TextView txtPaid, @NonNull TextView txtSaving,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.lvSavingList = lvSavingList;
    this.tvNoRecord = tvNoRecord;
    this.txtMonth = txtMonth;
    this.txtPaid = txtPaid;
    this.txtSaving = txtSaving;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryTableSavingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryTableSavingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.order_history_table_saving_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryTableSavingListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If several ids are missing, only the first in this order is reported. For example, with
    // txtPaid and txtValue both absent, the message names txtPaid.
    missingId: {
      id = R.id.lvSavingList;
      LinearLayout lvSavingList = ViewBindings.findChildViewById(rootView, id);
      if (lvSavingList == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtPaid;
      TextView txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      id = R.id.txtSaving;
      TextView txtSaving = ViewBindings.findChildViewById(rootView, id);
      if (txtSaving == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups succeeded.
      return new OrderHistoryTableSavingListItemBinding((LinearLayout) rootView, lvSavingList,
          tvNoRecord, txtMonth, txtPaid, txtSaving, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
