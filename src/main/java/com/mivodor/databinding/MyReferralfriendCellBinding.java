/*
 * Turns the my_referralfriend_cell layout into a typed holder of six TextViews under a
 * LinearLayout root. inflate creates the view tree and passes its root to bind; bind resolves the
 * six ids in a fixed order, leaving at the first that is absent, and builds the binding only when
 * all are present. The result keeps final references to those views, and getRoot returns the root
 * for adding to a parent.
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

/**
 * The constructor is private, so bind is the only way an instance is made and none of its fields
 * can be null.
 */
public final class MyReferralfriendCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMembership;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReferNo;

  private MyReferralfriendCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoRecord, @NonNull TextView txtDate, @NonNull TextView txtEmail,
      @NonNull TextView txtMembership, @NonNull TextView txtName, @NonNull TextView txtReferNo) {
    this.rootView = rootView;
    this.tvNoRecord = tvNoRecord;
    this.txtDate = txtDate;
    this.txtEmail = txtEmail;
    this.txtMembership = txtMembership;
    this.txtName = txtName;
    this.txtReferNo = txtReferNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReferralfriendCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReferralfriendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.my_referralfriend_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReferralfriendCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If the layout lacks tvNoRecord, the first check breaks at once with id still holding
      // R.id.tvNoRecord, and none of the five later lookups runs.
      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMembership;
      TextView txtMembership = ViewBindings.findChildViewById(rootView, id);
      if (txtMembership == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReferNo;
      TextView txtReferNo = ViewBindings.findChildViewById(rootView, id);
      if (txtReferNo == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here even though
      // every child was found.
      return new MyReferralfriendCellBinding((LinearLayout) rootView, tvNoRecord, txtDate, txtEmail,
          txtMembership, txtName, txtReferNo);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing txtDate is reported as
    // com.mivodor:id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
