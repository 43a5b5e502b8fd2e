/*
 * Wraps the local_shop_product_cell layout, whose root is a LinearLayout, and keeps six required
 * child views in final fields: a Button, an ImageView, a nested LinearLayout and three TextViews.
 * inflate builds the view tree and passes its root to bind, which finds each child by ID and
 * builds the binding only when all are present. A missing child ends the lookups with a
 * NullPointerException naming its ID.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class LocalShopProductCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final ImageView imgProductLocalshop;

  @NonNull
  public final TextView localshopTitle;

  /**
   * A second LinearLayout, separate from the root; it is found by the ID top_layout under
   * rootView.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LocalShopProductCellBinding(@NonNull LinearLayout rootView, @NonNull Button btnViewDetail,
      @NonNull ImageView imgProductLocalshop, @NonNull TextView localshopTitle,
      @NonNull LinearLayout topLayout, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.imgProductLocalshop = imgProductLocalshop;
    this.localshopTitle = localshopTitle;
    this.topLayout = topLayout;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalShopProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalShopProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root; addView does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.local_shop_product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalShopProductCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup jumps out of this labeled block, past the constructor, with id holding the
    // failed ID; for example, a missing txt_product_name stops the checks before
    // txt_product_price.
    missingId: {
      id = R.id.btn_view_detail;
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.img_product_localshop;
      ImageView imgProductLocalshop = ViewBindings.findChildViewById(rootView, id);
      if (imgProductLocalshop == null) {
        break missingId;
      }

      id = R.id.localshop_title;
      TextView localshopTitle = ViewBindings.findChildViewById(rootView, id);
      if (localshopTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LocalShopProductCellBinding((LinearLayout) rootView, btnViewDetail,
          imgProductLocalshop, localshopTitle, topLayout, txtProductName, txtProductPrice);
    }
    // Uses the full resource name of the failed ID, for example one ending in id/btn_view_detail,
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
