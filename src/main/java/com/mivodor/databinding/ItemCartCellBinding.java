/*
 * Binds the item_cart_cell layout, whose root is a RelativeLayout rather than a LinearLayout,
 * holding twelve required children: two LinearLayouts, two ImageViews and eight TextViews. The
 * inflate methods create the tree and hand its root to bind. bind resolves the children one by one
 * in a fixed order and builds an immutable holder only when every one was found. Any absent child
 * ends binding with a NullPointerException that names it, so the layout and these lookups must
 * stay in step.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ItemCartCellBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind requires a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Declared as a LinearLayout, not a Button, so the view behind this id must be a LinearLayout or
   * bind fails on the cast.
   */
  @NonNull
  public final LinearLayout btnQuantity1;

  @NonNull
  public final TextView downArrow1;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView txtItemDelfee;

  @NonNull
  public final TextView txtItemDiscount;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemQty1;

  @NonNull
  public final TextView txtItemSaving;

  @NonNull
  public final TextView txtItemTotal1;

  @NonNull
  public final TextView txtItemValue;

  private ItemCartCellBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ImageView btnDelete, @NonNull LinearLayout btnQuantity1,
      @NonNull TextView downArrow1, @NonNull ImageView imgItem, @NonNull TextView txtItemDelfee,
      @NonNull TextView txtItemDiscount, @NonNull TextView txtItemName,
      @NonNull TextView txtItemQty1, @NonNull TextView txtItemSaving,
      @NonNull TextView txtItemTotal1, @NonNull TextView txtItemValue) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btnDelete = btnDelete;
    this.btnQuantity1 = btnQuantity1;
    this.downArrow1 = downArrow1;
    this.imgItem = imgItem;
    this.txtItemDelfee = txtItemDelfee;
    this.txtItemDiscount = txtItemDiscount;
    this.txtItemName = txtItemName;
    this.txtItemQty1 = txtItemQty1;
    this.txtItemSaving = txtItemSaving;
    this.txtItemTotal1 = txtItemTotal1;
    this.txtItemValue = txtItemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and its layout_ attributes yield no
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This keeps root equal to the cell's
    // RelativeLayout, which bind needs, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_cart_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartCellBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the written order, and the first null breaks out. For example, if
    // btn_delete and txt_item_saving are both missing, bg_layout is found, the break comes at
    // btn_delete, and the exception names only btn_delete.
    missingId: {
      id = R.id.bg_layout;
      // The generic lookup's result is cast to LinearLayout on assignment, so a wrong view type
      // raises ClassCastException instead of reaching the null check.
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_quantity1;
      LinearLayout btnQuantity1 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantity1 == null) {
        break missingId;
      }

      id = R.id.down_arrow1;
      TextView downArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow1 == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txt_item_delfee;
      TextView txtItemDelfee = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDelfee == null) {
        break missingId;
      }

      id = R.id.txt_item_discount;
      TextView txtItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDiscount == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_qty1;
      TextView txtItemQty1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItemQty1 == null) {
        break missingId;
      }

      id = R.id.txt_item_saving;
      TextView txtItemSaving = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSaving == null) {
        break missingId;
      }

      id = R.id.txt_item_total1;
      TextView txtItemTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTotal1 == null) {
        break missingId;
      }

      id = R.id.txt_item_value;
      TextView txtItemValue = ViewBindings.findChildViewById(rootView, id);
      if (txtItemValue == null) {
        break missingId;
      }

      // This runs only when all twelve lookups succeeded; the RelativeLayout cast is the last
      // check and fails for any other root type.
      return new ItemCartCellBinding((RelativeLayout) rootView, bgLayout, btnDelete, btnQuantity1,
          downArrow1, imgItem, txtItemDelfee, txtItemDiscount, txtItemName, txtItemQty1,
          txtItemSaving, txtItemTotal1, txtItemValue);
    }
    // getResourceName gives the package:type/entry form. For example, a missing txt_item_value is
    // reported as com.mivodor:id/txt_item_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
