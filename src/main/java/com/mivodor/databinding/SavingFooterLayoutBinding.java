/*
 * Holds typed references to the four text views of the saving footer layout under its LinearLayout
 * root. Callers either inflate the layout through inflate or pass an existing view to bind. Both
 * paths reach the same lookup sequence, which fails with a NullPointerException naming the first
 * child it cannot find.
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

public final class SavingFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoRecordSaving;

  @NonNull
  public final TextView txtTotalPaid;

  @NonNull
  public final TextView txtTotalSavings;

  @NonNull
  public final TextView txtTotalValue;

  private SavingFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoRecordSaving, @NonNull TextView txtTotalPaid,
      @NonNull TextView txtTotalSavings, @NonNull TextView txtTotalValue) {
    this.rootView = rootView;
    this.tvNoRecordSaving = tvNoRecordSaving;
    this.txtTotalPaid = txtTotalPaid;
    this.txtTotalSavings = txtTotalSavings;
    this.txtTotalValue = txtTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the footer root comes back standalone, without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach off; the conditional
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.saving_footer_layout, parent, false);
    // parent must not be null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingFooterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its resource name.
    int id;
    missingId: {
      // The four lookups stop at the first miss. For example, if tvNoRecordSaving and txtTotalPaid
      // are found but txtTotalSavings is not, id is R.id.txtTotalSavings at the break, and
      // txtTotalValue is never searched.
      id = R.id.tvNoRecordSaving;
      TextView tvNoRecordSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordSaving == null) {
        break missingId;
      }

      id = R.id.txtTotalPaid;
      TextView txtTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPaid == null) {
        break missingId;
      }

      id = R.id.txtTotalSavings;
      TextView txtTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSavings == null) {
        break missingId;
      }

      id = R.id.txtTotalValue;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // A footer root that is not a LinearLayout fails this cast with ClassCastException.
      return new SavingFooterLayoutBinding((LinearLayout) rootView, tvNoRecordSaving, txtTotalPaid,
          txtTotalSavings, txtTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
