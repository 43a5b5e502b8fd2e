/*
 * Turns the my_rvlinkcard_cell layout into a typed holder of eight child views, seven TextViews
 * and one LinearLayout, under a LinearLayout root. inflate builds the tree and hands the root to
 * bind, which resolves each id in order and throws NullPointerException naming the first id that
 * is absent. Only a full set of found views reaches the private constructor, so each public field
 * of a returned binding is non-null.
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

public final class MyRvlinkcardCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRemoveCard;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardIssuer;

  @NonNull
  public final TextView tvNORECORD;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvlast4digits;

  @NonNull
  public final TextView txtAction;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout txtAction2;

  private MyRvlinkcardCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRemoveCard, @NonNull TextView tvCardExpiry,
      @NonNull TextView tvCardIssuer, @NonNull TextView tvNORECORD,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvlast4digits,
      @NonNull TextView txtAction, @NonNull LinearLayout txtAction2) {
    this.rootView = rootView;
    this.btnRemoveCard = btnRemoveCard;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardIssuer = tvCardIssuer;
    this.tvNORECORD = tvNORECORD;
    this.tvSerialNumber = tvSerialNumber;
    this.tvlast4digits = tvlast4digits;
    this.txtAction = txtAction;
    this.txtAction2 = txtAction2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRvlinkcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRvlinkcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; the root is added to parent only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_rvlinkcard_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRvlinkcardCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.btnRemoveCard is the same id that MyRvlinkcardCellVerticalBinding looks up as a
      // Button; here it is taken as a TextView, and since Button extends TextView a Button under
      // this id would also pass here.
      id = R.id.btnRemoveCard;
      TextView btnRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCard == null) {
        break missingId;
      }

      id = R.id.tvCardExpiry;
      TextView tvCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tvCardIssuer;
      TextView tvCardIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIssuer == null) {
        break missingId;
      }

      // tvNORECORD is a separate R.id field from the tvNoRecord used by other bindings, because
      // the names differ in case.
      id = R.id.tvNORECORD;
      TextView tvNORECORD = ViewBindings.findChildViewById(rootView, id);
      if (tvNORECORD == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvlast4digits;
      TextView tvlast4digits = ViewBindings.findChildViewById(rootView, id);
      if (tvlast4digits == null) {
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

      // The root is cast to LinearLayout only after all eight lookups passed; any other root type
      // throws ClassCastException.
      return new MyRvlinkcardCellBinding((LinearLayout) rootView, btnRemoveCard, tvCardExpiry,
          tvCardIssuer, tvNORECORD, tvSerialNumber, tvlast4digits, txtAction, txtAction2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
