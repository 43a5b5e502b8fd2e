/*
 * Finds the ten views activity_product_detail must contain and keeps them in final fields, so a
 * screen reaches each view without its own lookups. Both inflate methods inflate the layout and
 * hand its root to bind, and bind also works on a root inflated elsewhere. An instance is only
 * built by bind, after every view has been found, so no field is ever null.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

/**
 * Holds the views of activity_product_detail, the views ProductDetail uses.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToStore;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtProductNavTitle;

  @NonNull
  public final TextView txtTblTitle;

  @NonNull
  public final TextView txtTitle;

  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToStore, @NonNull ImageView btnHome, @NonNull ImageView btnShare,
      @NonNull ImageView imgBackProduct, @NonNull ImageView imgProduct,
      @NonNull RecyclerView productRecycler, @NonNull TextView txtDetail,
      @NonNull TextView txtProductNavTitle, @NonNull TextView txtTblTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGoToStore = btnGoToStore;
    this.btnHome = btnHome;
    this.btnShare = btnShare;
    this.imgBackProduct = imgBackProduct;
    this.imgProduct = imgProduct;
    this.productRecycler = productRecycler;
    this.txtDetail = txtDetail;
    this.txtProductNavTitle = txtProductNavTitle;
    this.txtTblTitle = txtTblTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * The layout's top ConstraintLayout, the view that holds all the others.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added by hand, so the inflated root
    // itself, not the parent, comes back to be bound; passing true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each step stores the id before the lookup, so when a lookup fails and breaks out, id still
    // names the view that failed. Success returns from inside the block, so the lines after it run
    // only for a missing view. Views are checked in this order, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.btn_go_to_store;
      // findChildViewById searches the root's descendants and gives null only when none has this
      // id; a view of another type fails the assignment with a ClassCastException instead.
      Button btnGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToStore == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_back_product;
      ImageView imgBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgBackProduct == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.product_recycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_product_nav_title;
      TextView txtProductNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_tbl_title;
      TextView txtTblTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTblTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a ConstraintLayout; bind on any other
      // root throws a ClassCastException.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, btnGoToStore, btnHome,
          btnShare, imgBackProduct, imgProduct, productRecycler, txtDetail, txtProductNavTitle,
          txtTblTitle, txtTitle);
    }
    // getResourceName gives the full name, such as com.mivodor:id/btn_home, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
