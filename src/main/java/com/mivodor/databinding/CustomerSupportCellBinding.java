/*
 * Holds direct references to the six TextViews of the customer_support_cell layout under a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * which end in bind, or call bind on a view they already have. bind looks up every child by id
 * before constructing anything, so a returned binding has all six fields non-null. A missing child
 * instead ends in a NullPointerException carrying that child's resource name.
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

public final class CustomerSupportCellBinding implements ViewBinding {
  /**
   * Root of the layout, obtained in bind by casting the given view; a root that is not a
   * LinearLayout raises ClassCastException after all six lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView txtCSCategory;

  @NonNull
  public final TextView txtCSDate;

  @NonNull
  public final TextView txtCSStatus;

  @NonNull
  public final TextView txtCSSubject;

  @NonNull
  public final TextView txtCSTicket;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private CustomerSupportCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoRecord,
      @NonNull TextView txtCSCategory, @NonNull TextView txtCSDate, @NonNull TextView txtCSStatus,
      @NonNull TextView txtCSSubject, @NonNull TextView txtCSTicket) {
    this.rootView = rootView;
    this.tvNoRecord = tvNoRecord;
    this.txtCSCategory = txtCSCategory;
    this.txtCSDate = txtCSDate;
    this.txtCSStatus = txtCSStatus;
    this.txtCSSubject = txtCSSubject;
    this.txtCSTicket = txtCSTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the cell is created detached and without parent layout
   * params.
   */
  @NonNull
  public static CustomerSupportCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly;
   * with false the parent only shapes the root's layout params.
   */
  @NonNull
  public static CustomerSupportCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the cell's own root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.customer_support_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSupportCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.txtCSCategory;
      TextView txtCSCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCSCategory == null) {
        break missingId;
      }

      id = R.id.txtCSDate;
      TextView txtCSDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCSDate == null) {
        break missingId;
      }

      id = R.id.txtCSStatus;
      TextView txtCSStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCSStatus == null) {
        break missingId;
      }

      id = R.id.txtCSSubject;
      TextView txtCSSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtCSSubject == null) {
        break missingId;
      }

      id = R.id.txtCSTicket;
      TextView txtCSTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtCSTicket == null) {
        break missingId;
      }

      // The cast happens only after all six lookups, so a missing view is reported before a wrong
      // root type.
      return new CustomerSupportCellBinding((LinearLayout) rootView, tvNoRecord, txtCSCategory,
          txtCSDate, txtCSStatus, txtCSSubject, txtCSTicket);
    }
    // Example: if txtCSDate is absent, the tvNoRecord and txtCSCategory lookups have already
    // passed, id equals R.id.txtCSDate, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
