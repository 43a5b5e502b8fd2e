/*
 * Binds the charity screen's layout to fourteen typed view fields, including a list, swipe
 * container, loading spinner, error view and five charity images. inflate creates the tree from
 * R.layout.activity_charity and always delegates to bind. bind resolves each id in declaration
 * order and stops at the first one that is absent. The constructor runs only when all fourteen are
 * present, so every public field is non-null for the object's whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

/**
 * Immutable holder. Callers reach views through the public final fields instead of repeated
 * findViewById calls.
 */
public final class ActivityCharityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ErrorView charityErrorView;

  @NonNull
  public final RecyclerView charityRecycler;

  @NonNull
  public final SwipeRefreshLayout charitySwipeContainer;

  @NonNull
  public final RotateLoading charityloading;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final ImageView imgCharity1;

  @NonNull
  public final ImageView imgCharity2;

  @NonNull
  public final ImageView imgCharity3;

  @NonNull
  public final ImageView imgCharity4;

  @NonNull
  public final ImageView imgCharity5;

  @NonNull
  public final LinearLayout lvToolbarCharity;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView txtProductNavTitle;

  /**
   * Takes the views in the same order bind finds them. A new view needs a field, a parameter here
   * and a lookup in bind, all kept in step.
   */
  private ActivityCharityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHome,
      @NonNull ErrorView charityErrorView, @NonNull RecyclerView charityRecycler,
      @NonNull SwipeRefreshLayout charitySwipeContainer, @NonNull RotateLoading charityloading,
      @NonNull ImageView imgBackProduct, @NonNull ImageView imgCharity1,
      @NonNull ImageView imgCharity2, @NonNull ImageView imgCharity3, @NonNull ImageView imgCharity4,
      @NonNull ImageView imgCharity5, @NonNull LinearLayout lvToolbarCharity,
      @NonNull NestedScrollView scrMain, @NonNull TextView txtProductNavTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.charityErrorView = charityErrorView;
    this.charityRecycler = charityRecycler;
    this.charitySwipeContainer = charitySwipeContainer;
    this.charityloading = charityloading;
    this.imgBackProduct = imgBackProduct;
    this.imgCharity1 = imgCharity1;
    this.imgCharity2 = imgCharity2;
    this.imgCharity3 = imgCharity3;
    this.imgCharity4 = imgCharity4;
    this.imgCharity5 = imgCharity5;
    this.lvToolbarCharity = lvToolbarCharity;
    this.scrMain = scrMain;
    this.txtProductNavTitle = txtProductNavTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without attaching
    // it. If attachToParent is true but parent is null, the next line throws.
    View root = inflater.inflate(R.layout.activity_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharityBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the descendants of rootView's children, not rootView itself. It
    // returns null when rootView is not a ViewGroup, so such a root fails at the first id,
    // btnHome. Each result is cast to its variable's type on assignment, so a view of the wrong
    // class throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.charityErrorView;
      ErrorView charityErrorView = ViewBindings.findChildViewById(rootView, id);
      if (charityErrorView == null) {
        break missingId;
      }

      id = R.id.charity_recycler;
      RecyclerView charityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (charityRecycler == null) {
        break missingId;
      }

      // The swipe container and recycler are looked up separately, so both must carry their own
      // ids in the layout.
      id = R.id.charitySwipeContainer;
      SwipeRefreshLayout charitySwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (charitySwipeContainer == null) {
        break missingId;
      }

      id = R.id.charityloading;
      RotateLoading charityloading = ViewBindings.findChildViewById(rootView, id);
      if (charityloading == null) {
        break missingId;
      }

      id = R.id.imgBackProduct;
      ImageView imgBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgBackProduct == null) {
        break missingId;
      }

      // The five charity images are separate required ids. If imgCharity3 is absent, the error
      // names it even though imgCharity1 and imgCharity2 were found.
      id = R.id.imgCharity1;
      ImageView imgCharity1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharity1 == null) {
        break missingId;
      }

      id = R.id.imgCharity2;
      ImageView imgCharity2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharity2 == null) {
        break missingId;
      }

      id = R.id.imgCharity3;
      ImageView imgCharity3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharity3 == null) {
        break missingId;
      }

      id = R.id.imgCharity4;
      ImageView imgCharity4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharity4 == null) {
        break missingId;
      }

      id = R.id.imgCharity5;
      ImageView imgCharity5 = ViewBindings.findChildViewById(rootView, id);
      if (imgCharity5 == null) {
        break missingId;
      }

      id = R.id.lvToolbarCharity;
      LinearLayout lvToolbarCharity = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarCharity == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.txt_product_nav_title;
      TextView txtProductNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNavTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCharityBinding((ConstraintLayout) rootView, btnHome, charityErrorView,
          charityRecycler, charitySwipeContainer, charityloading, imgBackProduct, imgCharity1,
          imgCharity2, imgCharity3, imgCharity4, imgCharity5, lvToolbarCharity, scrMain,
          txtProductNavTitle);
    }
    // Reached only by a break, with id naming the first view not found in the order above. The
    // NullPointerException carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
