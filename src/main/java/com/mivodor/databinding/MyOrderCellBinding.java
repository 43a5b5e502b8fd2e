/*
 * Turns the my_order_cell layout into a typed holder of its views. inflate builds the view tree
 * from the layout resource and hands the root to bind, which looks up nine ids under that root one
 * after another and stops at the first one that is absent. When all nine are found, bind casts the
 * root to RelativeLayout and passes every view to the private constructor, so a binding only
 * exists with all of its views present. getRoot returns that root so it can be placed in a parent.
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

/**
 * Every field is final and set once from the views found in bind, so the binding keeps pointing at
 * those same view objects for as long as it lives.
 */
public final class MyOrderCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout lvOrderCellMain;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderEcards;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderStatus;

  private MyOrderCellBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout lvOrderCellMain,
      @NonNull TextView tvNoRecord, @NonNull TextView txtOrderDate, @NonNull TextView txtOrderEcards,
      @NonNull TextView txtOrderId, @NonNull TextView txtOrderPrice,
      @NonNull TextView txtOrderStatus) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.linearLayout3 = linearLayout3;
    this.lvOrderCellMain = lvOrderCellMain;
    this.tvNoRecord = tvNoRecord;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderEcards = txtOrderEcards;
    this.txtOrderId = txtOrderId;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderStatus = txtOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root without
    // adding it; the explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.my_order_cell, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in this fixed order, so when several are absent the earliest one is
    // reported: with both txt_order_date and txt_order_status missing, the break happens at
    // txt_order_date and the later lookups never run.
    missingId: {
      id = R.id.bg_layout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lvOrderCellMain;
      LinearLayout lvOrderCellMain = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderCellMain == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.txt_order_date;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_ecards;
      TextView txtOrderEcards = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderEcards == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_order_price;
      TextView txtOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_status;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with ClassCastException
      // even though all nine lookups succeeded.
      return new MyOrderCellBinding((RelativeLayout) rootView, bgLayout, linearLayout3,
          lvOrderCellMain, tvNoRecord, txtOrderDate, txtOrderEcards, txtOrderId, txtOrderPrice,
          txtOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
