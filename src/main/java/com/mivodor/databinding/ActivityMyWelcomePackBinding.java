/*
 * Holds typed references to the views of the activity_my_welcome_pack layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up each required descendant by
 * id in a fixed order and calls the private constructor only once every lookup has returned a
 * view, so every public field of any instance is non-null. If a descendant is absent, bind throws
 * with the first missing id's resource name instead of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityMyWelcomePackBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ccv;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final NestedScrollView myScroll;

  @NonNull
  public final TextView tvRemainingDate;

  @NonNull
  public final RotateLoading welcomPackloading;

  @NonNull
  public final RecyclerView welcomePackCardRecycler;

  @NonNull
  public final ErrorView welcomePackErrorView;

  @NonNull
  public final LinearLayout welcomePackSwipeContainer;

  private ActivityMyWelcomePackBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ccv,
      @NonNull RelativeLayout contentFrame, @NonNull NestedScrollView myScroll,
      @NonNull TextView tvRemainingDate, @NonNull RotateLoading welcomPackloading,
      @NonNull RecyclerView welcomePackCardRecycler, @NonNull ErrorView welcomePackErrorView,
      @NonNull LinearLayout welcomePackSwipeContainer) {
    this.rootView = rootView;
    this.ccv = ccv;
    this.contentFrame = contentFrame;
    this.myScroll = myScroll;
    this.tvRemainingDate = tvRemainingDate;
    this.welcomPackloading = welcomPackloading;
    this.welcomePackCardRecycler = welcomePackCardRecycler;
    this.welcomePackErrorView = welcomePackErrorView;
    this.welcomePackSwipeContainer = welcomePackSwipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWelcomePackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no LayoutParams are generated for the root from the parent, and
    // the inflated tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWelcomePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build the root's
    // LayoutParams and returns the inflated root rather than the parent; any attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_my_welcome_pack, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWelcomePackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view that
    // was not found, and later ids are not checked. For example, if ccv and content_frame exist
    // but myScroll does not, id equals R.id.myScroll when control reaches the throw below.
    missingId: {
      id = R.id.ccv;
      CardView ccv = ViewBindings.findChildViewById(rootView, id);
      if (ccv == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.myScroll;
      NestedScrollView myScroll = ViewBindings.findChildViewById(rootView, id);
      if (myScroll == null) {
        break missingId;
      }

      id = R.id.tvRemainingDate;
      TextView tvRemainingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDate == null) {
        break missingId;
      }

      id = R.id.welcomPackloading;
      RotateLoading welcomPackloading = ViewBindings.findChildViewById(rootView, id);
      if (welcomPackloading == null) {
        break missingId;
      }

      id = R.id.welcome_pack_card_recycler;
      RecyclerView welcomePackCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (welcomePackCardRecycler == null) {
        break missingId;
      }

      id = R.id.welcomePackErrorView;
      ErrorView welcomePackErrorView = ViewBindings.findChildViewById(rootView, id);
      if (welcomePackErrorView == null) {
        break missingId;
      }

      id = R.id.welcome_pack_swipeContainer;
      LinearLayout welcomePackSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomePackSwipeContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here, after all descendants were found.
      return new ActivityMyWelcomePackBinding((ConstraintLayout) rootView, ccv, contentFrame,
          myScroll, tvRemainingDate, welcomPackloading, welcomePackCardRecycler,
          welcomePackErrorView, welcomePackSwipeContainer);
    }
    // getResourceName yields the full package:type/entry name, so the message names the missing id
    // instead of showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
