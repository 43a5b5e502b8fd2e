/*
 * Binds the fragment_travel_search_view_all_activity layout and exposes its eighteen child views
 * as typed final fields. Either inflate overload inflates the layout and forwards the root to
 * bind. bind resolves each child below the root in a fixed order and casts the root to
 * ConstraintLayout. The private constructor then stores the references. No instance is built
 * unless every lookup succeeds, so a missing view fails once, at bind time, not later at first
 * use.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class FragmentTravelSearchViewAllActivityBinding implements ViewBinding {
  /**
   * Not the same object as clv111: this is the root itself, while clv111 is found among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAdultInner;

  @NonNull
  public final LinearLayout btnEndDateInner;

  @NonNull
  public final LinearLayout btnSearchInner;

  @NonNull
  public final LinearLayout btnStartDateInner;

  /**
   * Although it has the root's type, it is resolved by its own ID below the root, so it is a
   * different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clv111;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * This RecyclerView and shopCategoryRecyclerInner come from different IDs, so each is a separate
   * list that needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView locationRecyclerInner;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv111;

  /**
   * A NestedScrollView accepts a single direct child, so any content added to it goes inside that
   * child rather than beside it.
   */
  @NonNull
  public final NestedScrollView nsv111;

  @NonNull
  public final ErrorView onlineshopErrorViewInner;

  @NonNull
  public final RotateLoading onlineshoploadingInner;

  @NonNull
  public final RecyclerView shopCategoryRecyclerInner;

  @NonNull
  public final SwipeRefreshLayout traverlSearchSwipeContainerInner;

  /**
   * Typed as a plain TextView, unlike the three EditText fields after it, so only the TextView API
   * is available here without a cast.
   */
  @NonNull
  public final TextView txtAdultInner;

  /**
   * The three EditText fields are editable text inputs; their text is read and written through the
   * standard EditText methods by the caller.
   */
  @NonNull
  public final EditText txtEndDateInner;

  @NonNull
  public final EditText txtSearchInner;

  @NonNull
  public final EditText txtStartDateInner;

  /**
   * Reachable only from bind, which passes each argument only after its null check, so every field
   * it assigns is non-null.
   */
  private FragmentTravelSearchViewAllActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAdultInner, @NonNull LinearLayout btnEndDateInner,
      @NonNull LinearLayout btnSearchInner, @NonNull LinearLayout btnStartDateInner,
      @NonNull ConstraintLayout clv111, @NonNull RelativeLayout contentFrame,
      @NonNull RecyclerView locationRecyclerInner, @NonNull LinearLayout lv1,
      @NonNull LinearLayout lv111, @NonNull NestedScrollView nsv111,
      @NonNull ErrorView onlineshopErrorViewInner, @NonNull RotateLoading onlineshoploadingInner,
      @NonNull RecyclerView shopCategoryRecyclerInner,
      @NonNull SwipeRefreshLayout traverlSearchSwipeContainerInner, @NonNull TextView txtAdultInner,
      @NonNull EditText txtEndDateInner, @NonNull EditText txtSearchInner,
      @NonNull EditText txtStartDateInner) {
    this.rootView = rootView;
    this.btnAdultInner = btnAdultInner;
    this.btnEndDateInner = btnEndDateInner;
    this.btnSearchInner = btnSearchInner;
    this.btnStartDateInner = btnStartDateInner;
    this.clv111 = clv111;
    this.contentFrame = contentFrame;
    this.locationRecyclerInner = locationRecyclerInner;
    this.lv1 = lv1;
    this.lv111 = lv111;
    this.nsv111 = nsv111;
    this.onlineshopErrorViewInner = onlineshopErrorViewInner;
    this.onlineshoploadingInner = onlineshoploadingInner;
    this.shopCategoryRecyclerInner = shopCategoryRecyclerInner;
    this.traverlSearchSwipeContainerInner = traverlSearchSwipeContainerInner;
    this.txtAdultInner = txtAdultInner;
    this.txtEndDateInner = txtEndDateInner;
    this.txtSearchInner = txtSearchInner;
    this.txtStartDateInner = txtStartDateInner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelSearchViewAllActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which is the only combination in which a null parent
    // is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelSearchViewAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_travel_search_view_all_activity, parent, false);
    // addView runs on the parent unchecked, so true with a null parent throws NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelSearchViewAllActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported by ID.
    int id;
    // Eighteen lookups share the id variable, which always holds the ID of the latest lookup. A
    // break therefore leaves it pointing at the first child that was not found, and later children
    // are not searched for at all.
    missingId: {
      id = R.id.btn_adult_inner;
      LinearLayout btnAdultInner = ViewBindings.findChildViewById(rootView, id);
      if (btnAdultInner == null) {
        break missingId;
      }

      id = R.id.btn_end_date_inner;
      LinearLayout btnEndDateInner = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDateInner == null) {
        break missingId;
      }

      id = R.id.btn_search_inner;
      LinearLayout btnSearchInner = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchInner == null) {
        break missingId;
      }

      id = R.id.btn_start_date_inner;
      LinearLayout btnStartDateInner = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDateInner == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // this finds the nested ConstraintLayout even though the root has the same type.
      id = R.id.clv111;
      ConstraintLayout clv111 = ViewBindings.findChildViewById(rootView, id);
      if (clv111 == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.location_recycler_inner;
      RecyclerView locationRecyclerInner = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerInner == null) {
        break missingId;
      }

      id = R.id.lv1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv111;
      LinearLayout lv111 = ViewBindings.findChildViewById(rootView, id);
      if (lv111 == null) {
        break missingId;
      }

      id = R.id.nsv111;
      NestedScrollView nsv111 = ViewBindings.findChildViewById(rootView, id);
      if (nsv111 == null) {
        break missingId;
      }

      id = R.id.onlineshopErrorView_inner;
      ErrorView onlineshopErrorViewInner = ViewBindings.findChildViewById(rootView, id);
      if (onlineshopErrorViewInner == null) {
        break missingId;
      }

      id = R.id.onlineshoploading_inner;
      RotateLoading onlineshoploadingInner = ViewBindings.findChildViewById(rootView, id);
      if (onlineshoploadingInner == null) {
        break missingId;
      }

      id = R.id.shop_category_recycler_inner;
      RecyclerView shopCategoryRecyclerInner = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryRecyclerInner == null) {
        break missingId;
      }

      id = R.id.traverl_search_swipeContainer_inner;
      SwipeRefreshLayout traverlSearchSwipeContainerInner = ViewBindings.findChildViewById(rootView, id);
      if (traverlSearchSwipeContainerInner == null) {
        break missingId;
      }

      id = R.id.txt_adult_inner;
      TextView txtAdultInner = ViewBindings.findChildViewById(rootView, id);
      if (txtAdultInner == null) {
        break missingId;
      }

      id = R.id.txt_end_date_inner;
      EditText txtEndDateInner = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDateInner == null) {
        break missingId;
      }

      id = R.id.txt_search_inner;
      EditText txtSearchInner = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchInner == null) {
        break missingId;
      }

      id = R.id.txt_start_date_inner;
      EditText txtStartDateInner = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDateInner == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a root of any other
      // type, even when all eighteen children were found.
      return new FragmentTravelSearchViewAllActivityBinding((ConstraintLayout) rootView,
          btnAdultInner, btnEndDateInner, btnSearchInner, btnStartDateInner, clv111, contentFrame,
          locationRecyclerInner, lv1, lv111, nsv111, onlineshopErrorViewInner,
          onlineshoploadingInner, shopCategoryRecyclerInner, traverlSearchSwipeContainerInner,
          txtAdultInner, txtEndDateInner, txtSearchInner, txtStartDateInner);
    }
    // The numeric id is turned into its resource name so the exception text identifies the view,
    // for example ending in id/txt_search_inner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
