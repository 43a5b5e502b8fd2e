/*
 * Binds the category_cell layout, whose RelativeLayout root holds four buttons, an image and a
 * name text; each is looked up by id once so callers can use it directly. inflate creates the
 * layout and passes the root to bind. bind finds the six children in order and throws a
 * NullPointerException naming the first absent id, so a returned binding has all its fields
 * non-null.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class CategoryCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDealsCoupon;

  @NonNull
  public final Button btnProduct;

  @NonNull
  public final Button btnSales;

  @NonNull
  public final Button btnShopNow;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView txtName;

  private CategoryCellBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDealsCoupon,
      @NonNull Button btnProduct, @NonNull Button btnSales, @NonNull Button btnShopNow,
      @NonNull ImageView imgCategory, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnDealsCoupon = btnDealsCoupon;
    this.btnProduct = btnProduct;
    this.btnSales = btnSales;
    this.btnShopNow = btnShopNow;
    this.imgCategory = imgCategory;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The parent is passed to inflate only so that
   * the root gets layout params from it.
   */
  @NonNull
  public static CategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so breaking out leaves it on the id that failed. If both
    // btn_sales and txt_name are absent, the message names btn_sales, the earlier lookup.
    missingId: {
      id = R.id.btn_deals_coupon;
      Button btnDealsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnDealsCoupon == null) {
        break missingId;
      }

      id = R.id.btn_product;
      Button btnProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.btn_sales;
      Button btnSales = ViewBindings.findChildViewById(rootView, id);
      if (btnSales == null) {
        break missingId;
      }

      id = R.id.btn_shop_now;
      Button btnShopNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShopNow == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six views are found.
      return new CategoryCellBinding((RelativeLayout) rootView, btnDealsCoupon, btnProduct,
          btnSales, btnShopNow, imgCategory, txtName);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
