/*
 * Gives typed access to the six required views of R.layout.activity_notification under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up mainView,
 * my_content_frame, the error view, the recycler, the loading view and swipeContainer in that
 * order. It throws on the first one that is absent, so any returned instance has every field set.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

/**
 * Only bind can construct this class, since the constructor is private.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout myContentFrame;

  @NonNull
  public final ErrorView myNotificationErrorView;

  @NonNull
  public final RecyclerView myNotificationRecycler;

  @NonNull
  public final RotateLoading myNotificationloading;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * All six parameter types differ, so the compiler rejects a misordered call from bind. The
   * assignments make no checks of their own.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainView, @NonNull RelativeLayout myContentFrame,
      @NonNull ErrorView myNotificationErrorView, @NonNull RecyclerView myNotificationRecycler,
      @NonNull RotateLoading myNotificationloading, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.myContentFrame = myContentFrame;
    this.myNotificationErrorView = myNotificationErrorView;
    this.myNotificationRecycler = myNotificationRecycler;
    this.myNotificationloading = myNotificationloading;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root is neither given container layout parameters nor attached.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root manually, so a parent still shapes the layout
   * parameters and the binding always wraps the new root. A null parent together with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, id holds the first id that was not found. For example, a layout lacking only
    // swipeContainer passes the first five checks and reports swipeContainer.
    missingId: {
      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.my_content_frame;
      RelativeLayout myContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (myContentFrame == null) {
        break missingId;
      }

      id = R.id.myNotificationErrorView;
      ErrorView myNotificationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (myNotificationErrorView == null) {
        break missingId;
      }

      id = R.id.my_notification_recycler;
      RecyclerView myNotificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myNotificationRecycler == null) {
        break missingId;
      }

      id = R.id.myNotificationloading;
      RotateLoading myNotificationloading = ViewBindings.findChildViewById(rootView, id);
      if (myNotificationloading == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, mainView, myContentFrame,
          myNotificationErrorView, myNotificationRecycler, myNotificationloading, swipeContainer);
    }
    // Converts the numeric id into its resource name, so the NullPointerException message names
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
