/*
 * Binds the activity_archieve_ecard layout: inflate builds the tree and passes its root to bind.
 * bind finds eight required children by id in a fixed order, throws on the first absent one, and
 * otherwise creates the instance through the private constructor. The ConstraintLayout root and
 * all fields are final and non-null, so each instance stays tied to one view tree.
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

public final class ActivityArchieveEcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView archiveRecycler;

  /**
   * Only bound here; the refresh listener and refreshing state are left to callers.
   */
  @NonNull
  public final SwipeRefreshLayout archiveSwipeContainer;

  @NonNull
  public final LinearLayout btnCategory;

  @NonNull
  public final RotateLoading mycardProgress;

  /**
   * Two separate ErrorView instances are bound, and this class neither shows nor hides either of
   * them.
   */
  @NonNull
  public final ErrorView onlineInternetErrorView3;

  @NonNull
  public final ErrorView onlineSpecialErrorView2;

  @NonNull
  public final LinearLayout tblLayout;

  @NonNull
  public final TextView txtCategory;

  private ActivityArchieveEcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView archiveRecycler,
      @NonNull SwipeRefreshLayout archiveSwipeContainer, @NonNull LinearLayout btnCategory,
      @NonNull RotateLoading mycardProgress, @NonNull ErrorView onlineInternetErrorView3,
      @NonNull ErrorView onlineSpecialErrorView2, @NonNull LinearLayout tblLayout,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.archiveRecycler = archiveRecycler;
    this.archiveSwipeContainer = archiveSwipeContainer;
    this.btnCategory = btnCategory;
    this.mycardProgress = mycardProgress;
    this.onlineInternetErrorView3 = onlineInternetErrorView3;
    this.onlineSpecialErrorView2 = onlineSpecialErrorView2;
    this.tblLayout = tblLayout;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchieveEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchieveEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archieve_ecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchieveEcardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // Order matters for reporting: if both tbl_layout and txt_category are absent, the exception
    // names tbl_layout, since the search stops there.
    missingId: {
      id = R.id.archive_recycler;
      RecyclerView archiveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (archiveRecycler == null) {
        break missingId;
      }

      id = R.id.archive_swipeContainer;
      SwipeRefreshLayout archiveSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (archiveSwipeContainer == null) {
        break missingId;
      }

      id = R.id.btn_category;
      LinearLayout btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.mycard_progress;
      RotateLoading mycardProgress = ViewBindings.findChildViewById(rootView, id);
      if (mycardProgress == null) {
        break missingId;
      }

      id = R.id.onlineInternetErrorView3;
      ErrorView onlineInternetErrorView3 = ViewBindings.findChildViewById(rootView, id);
      if (onlineInternetErrorView3 == null) {
        break missingId;
      }

      id = R.id.onlineSpecialErrorView2;
      ErrorView onlineSpecialErrorView2 = ViewBindings.findChildViewById(rootView, id);
      if (onlineSpecialErrorView2 == null) {
        break missingId;
      }

      id = R.id.tbl_layout;
      LinearLayout tblLayout = ViewBindings.findChildViewById(rootView, id);
      if (tblLayout == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found, so a root of
      // another class surfaces as a ClassCastException here.
      return new ActivityArchieveEcardBinding((ConstraintLayout) rootView, archiveRecycler,
          archiveSwipeContainer, btnCategory, mycardProgress, onlineInternetErrorView3,
          onlineSpecialErrorView2, tblLayout, txtCategory);
    }
    // Converts the failing int id to its resource name for the message. For example, the message
    // ends in id/mycard_progress when that progress view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
