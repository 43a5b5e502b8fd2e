/*
 * Binds the notification_view_all_activity layout: a ConstraintLayout root with a RelativeLayout
 * frame, a RecyclerView, an ErrorView and a RotateLoading view; the last two come from third-party
 * libraries. inflate builds the tree and passes it to bind. bind resolves the four children in
 * order and returns a binding only when all are present; otherwise it throws with the name of the
 * first missing id.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class NotificationViewAllActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ErrorView notificationErrorView;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final RotateLoading notificationloading;

  /**
   * Private, so bind is the only way to build an instance, and only after all four lookups
   * succeed; no field can hold null.
   */
  private NotificationViewAllActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull ErrorView notificationErrorView,
      @NonNull RecyclerView notificationRecycler, @NonNull RotateLoading notificationloading) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.notificationErrorView = notificationErrorView;
    this.notificationRecycler = notificationRecycler;
    this.notificationloading = notificationloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params while leaving
    // attachment to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_view_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewAllActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error path with the id that was not found.
    int id;
    // The id of each lookup is stored before the call. If notification_recycler is absent, the
    // break leaves id at that value and notificationloading is never looked up.
    missingId: {
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.notificationErrorView;
      ErrorView notificationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (notificationErrorView == null) {
        break missingId;
      }

      id = R.id.notification_recycler;
      RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycler == null) {
        break missingId;
      }

      id = R.id.notificationloading;
      // The view under this id must be a RotateLoading, or the assignment from the generic lookup
      // throws a ClassCastException.
      RotateLoading notificationloading = ViewBindings.findChildViewById(rootView, id);
      if (notificationloading == null) {
        break missingId;
      }

      return new NotificationViewAllActivityBinding((ConstraintLayout) rootView, contentFrame,
          notificationErrorView, notificationRecycler, notificationloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
