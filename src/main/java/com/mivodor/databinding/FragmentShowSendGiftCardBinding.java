/*
 * Wraps the fragment_show_send_gift_card layout so callers reach its eight child views through
 * typed final fields. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind resolves every child, casts the root to ConstraintLayout and calls the private constructor.
 * An instance therefore exists only when all eight children were found, and its references never
 * change afterwards.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class FragmentShowSendGiftCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was handed to bind, after the
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCategory;

  @NonNull
  public final RecyclerView sendagiftRecycler;

  @NonNull
  public final SwipeRefreshLayout sendagiftSwipeContainer;

  /**
   * Two ErrorView fields are bound, this one and sendgiftSpecialErrorView, from different IDs, so
   * they are separate views inside the same layout.
   */
  @NonNull
  public final ErrorView sendgiftInternetErrorView3;

  @NonNull
  public final RotateLoading sendgiftProgress;

  @NonNull
  public final ErrorView sendgiftSpecialErrorView;

  @NonNull
  public final LinearLayout tblLayoutSendagift;

  @NonNull
  public final TextView txtCategory;

  /**
   * Private, so the only way to get an instance is through bind after every lookup succeeded; the
   * arguments are stored as given, without further checks.
   */
  private FragmentShowSendGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCategory, @NonNull RecyclerView sendagiftRecycler,
      @NonNull SwipeRefreshLayout sendagiftSwipeContainer,
      @NonNull ErrorView sendgiftInternetErrorView3, @NonNull RotateLoading sendgiftProgress,
      @NonNull ErrorView sendgiftSpecialErrorView, @NonNull LinearLayout tblLayoutSendagift,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.sendagiftRecycler = sendagiftRecycler;
    this.sendagiftSwipeContainer = sendagiftSwipeContainer;
    this.sendgiftInternetErrorView3 = sendgiftInternetErrorView3;
    this.sendgiftProgress = sendgiftProgress;
    this.sendgiftSpecialErrorView = sendgiftSpecialErrorView;
    this.tblLayoutSendagift = tblLayoutSendagift;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowSendGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root is
    // returned with none and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowSendGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params can be built; attaching is left to the
    // following step, driven by attachToParent.
    View root = inflater.inflate(R.layout.fragment_show_send_gift_card, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; with false a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowSendGiftCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported by ID.
    int id;
    // id is assigned before each lookup so that after a break it still names the failed one. The
    // checks run top to bottom, so if both btn_category and txt_category are missing, only
    // btn_category is reported.
    missingId: {
      id = R.id.btn_category;
      LinearLayout btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.sendagift_recycler;
      RecyclerView sendagiftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sendagiftRecycler == null) {
        break missingId;
      }

      id = R.id.sendagift_swipeContainer;
      SwipeRefreshLayout sendagiftSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendagiftSwipeContainer == null) {
        break missingId;
      }

      id = R.id.sendgiftInternetErrorView3;
      ErrorView sendgiftInternetErrorView3 = ViewBindings.findChildViewById(rootView, id);
      if (sendgiftInternetErrorView3 == null) {
        break missingId;
      }

      id = R.id.sendgift_progress;
      RotateLoading sendgiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendgiftProgress == null) {
        break missingId;
      }

      id = R.id.sendgiftSpecialErrorView;
      ErrorView sendgiftSpecialErrorView = ViewBindings.findChildViewById(rootView, id);
      if (sendgiftSpecialErrorView == null) {
        break missingId;
      }

      id = R.id.tbl_layout_sendagift;
      LinearLayout tblLayoutSendagift = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutSendagift == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // every child was found.
      return new FragmentShowSendGiftCardBinding((ConstraintLayout) rootView, btnCategory,
          sendagiftRecycler, sendagiftSwipeContainer, sendgiftInternetErrorView3, sendgiftProgress,
          sendgiftSpecialErrorView, tblLayoutSendagift, txtCategory);
    }
    // getResourceName returns the package:type/entry form, so the message shows something like
    // id/sendgift_progress instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
