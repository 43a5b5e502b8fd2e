/*
 * Binds a link-your-card list cell layout to typed fields: a shop-now button, an image and two
 * TextViews under a RelativeLayout root. inflate builds the cell from linkyourcard_cell and passes
 * its root to bind. bind finds each child by id in declaration order and returns the binding only
 * if all four were present; otherwise it throws, naming the first missing id.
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

public final class LinkyourcardCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShopNow;

  @NonNull
  public final ImageView imgCoupon1;

  @NonNull
  public final TextView txtCouponname;

  @NonNull
  public final TextView txtLocalshopname;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument is non-null.
   */
  private LinkyourcardCellBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShopNow,
      @NonNull ImageView imgCoupon1, @NonNull TextView txtCouponname,
      @NonNull TextView txtLocalshopname) {
    this.rootView = rootView;
    this.btnShopNow = btnShopNow;
    this.imgCoupon1 = imgCoupon1;
    this.txtCouponname = txtCouponname;
    this.txtLocalshopname = txtLocalshopname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkyourcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The cell is inflated without a parent, so it gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkyourcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and false prevents the inflater from attaching
    // the root. The addView below attaches it only on request and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.linkyourcard_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkyourcardCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This lookup uses the camelCase id btnShopNow, while the other lookups use snake_case ids.
    // Each step records its id so that the error below names the view that broke out of the block.
    missingId: {
      id = R.id.btnShopNow;
      Button btnShopNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShopNow == null) {
        break missingId;
      }

      id = R.id.img_coupon1;
      ImageView imgCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon1 == null) {
        break missingId;
      }

      id = R.id.txt_couponname;
      TextView txtCouponname = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponname == null) {
        break missingId;
      }

      id = R.id.txt_localshopname;
      TextView txtLocalshopname = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalshopname == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException after all children
      // were found.
      return new LinkyourcardCellBinding((RelativeLayout) rootView, btnShopNow, imgCoupon1,
          txtCouponname, txtLocalshopname);
    }
    // This line runs only after a break. For example, if txt_couponname is absent, the message
    // names txt_couponname, and txt_localshopname is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
