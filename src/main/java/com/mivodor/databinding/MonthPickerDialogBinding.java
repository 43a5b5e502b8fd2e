/*
 * Binds the month_picker_dialog layout, a LinearLayout root holding one NumberPicker found by id.
 * inflate produces the tree, bind checks it, and the private constructor stores both views for
 * callers to configure.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class MonthPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind and never null. This binding sets no range or values on the picker, so
   * callers must configure it.
   */
  @NonNull
  public final NumberPicker pickerMonth1;

  private MonthPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker pickerMonth1) {
    this.rootView = rootView;
    this.pickerMonth1 = pickerMonth1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the returned view as the layout root.
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.month_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.picker_month1;
      // Yields null when no descendant has picker_month1, which sends control to the error path.
      NumberPicker pickerMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth1 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the lookup succeeds. A root of another type
      // that does contain the picker therefore fails with ClassCastException rather than the
      // missing-view error.
      return new MonthPickerDialogBinding((LinearLayout) rootView, pickerMonth1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
