/*
 * Binds the activity_epartners layout to its ConstraintLayout root and four descendants: two
 * ImageViews, a LinearLayout and a TextView. Callers use an inflate overload, which inflates the
 * layout and passes the root to bind, or call bind on a view they already have. bind finds each
 * view by id in a fixed order and returns a fully populated instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityEpartnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final LinearLayout lvToolbarCharity;

  @NonNull
  public final TextView txtProductNavTitle;

  /**
   * Private so instances exist only through bind, which has already checked each argument for
   * null.
   */
  private ActivityEpartnersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHome,
      @NonNull ImageView imgBackProduct, @NonNull LinearLayout lvToolbarCharity,
      @NonNull TextView txtProductNavTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackProduct = imgBackProduct;
    this.lvToolbarCharity = lvToolbarCharity;
    this.txtProductNavTitle = txtProductNavTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_epartners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpartnersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // Order matters for the report: with btn_home and txt_product_nav_title both absent, the
      // break happens at btn_home and only that id is named.
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.img_back_product;
      ImageView imgBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgBackProduct == null) {
        break missingId;
      }

      id = R.id.lvToolbarCharity;
      LinearLayout lvToolbarCharity = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarCharity == null) {
        break missingId;
      }

      id = R.id.txt_product_nav_title;
      TextView txtProductNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNavTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast needs rootView to be a ConstraintLayout.
      return new ActivityEpartnersBinding((ConstraintLayout) rootView, btnHome, imgBackProduct,
          lvToolbarCharity, txtProductNavTitle);
    }
    // A missing view becomes a NullPointerException carrying its resource name, for example
    // "com.mivodor:id/btn_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
