/*
 * Binds the item_checkout_cart_cell layout, a LinearLayout root with five text views. Inflation
 * produces the root, and bind finds each text view by id so callers get direct references.
 * Construction succeeds only when all five are present; otherwise an exception names the first
 * absent id.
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

public final class ItemCheckoutCartCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelfeecheckout;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemPrice;

  @NonNull
  public final TextView txtItemQty;

  @NonNull
  public final TextView txtItemType;

  /**
   * Called only from bind, with views that passed their null checks. The fields are final, so a
   * binding always points at the same views.
   */
  private ItemCheckoutCartCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelfeecheckout, @NonNull TextView txtItemName,
      @NonNull TextView txtItemPrice, @NonNull TextView txtItemQty, @NonNull TextView txtItemType) {
    this.rootView = rootView;
    this.tvDelfeecheckout = tvDelfeecheckout;
    this.txtItemName = txtItemName;
    this.txtItemPrice = txtItemPrice;
    this.txtItemQty = txtItemQty;
    this.txtItemType = txtItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutCartCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutCartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkout_cart_cell, parent, false);
    // attachToParent is honored by addView after inflation rather than by the inflater, so bind
    // receives the row root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutCartCellBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
    // For example, it is R.id.txt_item_qty when name and price exist but the quantity view does
    // not, and txt_item_type is left unchecked.
    missingId: {
      id = R.id.tv_delfeecheckout;
      // Each result is typed as TextView at assignment, so a child with the id but of a
      // non-TextView class throws ClassCastException here.
      TextView tvDelfeecheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvDelfeecheckout == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_price;
      TextView txtItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPrice == null) {
        break missingId;
      }

      id = R.id.txt_item_qty;
      TextView txtItemQty = ViewBindings.findChildViewById(rootView, id);
      if (txtItemQty == null) {
        break missingId;
      }

      id = R.id.txt_item_type;
      TextView txtItemType = ViewBindings.findChildViewById(rootView, id);
      if (txtItemType == null) {
        break missingId;
      }

      return new ItemCheckoutCartCellBinding((LinearLayout) rootView, tvDelfeecheckout, txtItemName,
          txtItemPrice, txtItemQty, txtItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
