/*
 * Holds references into R.layout.activity_my_order: a Button, a FrameLayout, a RotateLoading, a
 * RecyclerView and two ErrorViews beneath a ConstraintLayout root. inflate builds the tree without
 * attaching it during inflation and passes its root to bind. bind resolves the six ids in turn. It
 * either returns a holder with all six or throws naming the first id it could not find. Instances
 * exist only through bind, so each public field is non-null.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewHistory;

  /**
   * content_frame is a FrameLayout in this layout, while the member pack binding binds the same id
   * name as a RelativeLayout. Code written against one binding's field type does not carry over to
   * the other.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RotateLoading myOrderProgress;

  @NonNull
  public final RecyclerView myOrderRecycler;

  @NonNull
  public final ErrorView onlineInternetErrorView3;

  @NonNull
  public final ErrorView orderErrorView;

  private ActivityMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewHistory, @NonNull FrameLayout contentFrame,
      @NonNull RotateLoading myOrderProgress, @NonNull RecyclerView myOrderRecycler,
      @NonNull ErrorView onlineInternetErrorView3, @NonNull ErrorView orderErrorView) {
    this.rootView = rootView;
    this.btnViewHistory = btnViewHistory;
    this.contentFrame = contentFrame;
    this.myOrderProgress = myOrderProgress;
    this.myOrderRecycler = myOrderRecycler;
    this.onlineInternetErrorView3 = onlineInternetErrorView3;
    this.orderErrorView = orderErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not resolved, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching is done
    // separately below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup. For example, with my_order_progress missing, the two
    // earlier lookups succeed, id holds R.id.my_order_progress at the break, and the message names
    // that id.
    missingId: {
      id = R.id.btnViewHistory;
      Button btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.my_order_progress;
      RotateLoading myOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProgress == null) {
        break missingId;
      }

      id = R.id.my_order_recycler;
      RecyclerView myOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRecycler == null) {
        break missingId;
      }

      id = R.id.onlineInternetErrorView3;
      // The assignment casts the found view to ErrorView. A view of another class under this id
      // throws ClassCastException, which is not turned into the missing-view message.
      ErrorView onlineInternetErrorView3 = ViewBindings.findChildViewById(rootView, id);
      if (onlineInternetErrorView3 == null) {
        break missingId;
      }

      id = R.id.orderErrorView;
      ErrorView orderErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderErrorView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root cast to ConstraintLayout happens
      // here, after the child checks.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, btnViewHistory, contentFrame,
          myOrderProgress, myOrderRecycler, onlineInternetErrorView3, orderErrorView);
    }
    // getResourceName gives the package:type/entry form, so the message points at the id as
    // written in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
