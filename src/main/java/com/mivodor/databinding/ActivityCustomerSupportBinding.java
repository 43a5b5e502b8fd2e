/*
 * Holds typed references to the eight child views of the activity_customer_support layout and to
 * its ConstraintLayout root. Those views include a RecyclerView, a RotateLoading indicator and two
 * ErrorView widgets. inflate inflates the layout without attaching it, optionally adds it to a
 * parent and then calls bind. bind looks up each view by id in field order and builds the object
 * only when all are present. The first missing id is reported through a NullPointerException.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateTicket;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * csErrorViewOrderhistory and csInternetErrorViewOrderhistory are two separate ErrorView widgets
   * with different ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final ErrorView csErrorViewOrderhistory;

  @NonNull
  public final ErrorView csInternetErrorViewOrderhistory;

  @NonNull
  public final LinearLayout lvOrderMain;

  @NonNull
  public final RotateLoading myCsProgress;

  /**
   * Only the RecyclerView reference is held; adapter and layout manager are left to the code using
   * the binding.
   */
  @NonNull
  public final RecyclerView myCsRecycler;

  @NonNull
  public final TextView tvOrderDetailId;

  /**
   * Arguments go in by position from bind; keep this order matching the call there when views
   * change.
   */
  private ActivityCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateTicket, @NonNull FrameLayout contentFrame,
      @NonNull ErrorView csErrorViewOrderhistory,
      @NonNull ErrorView csInternetErrorViewOrderhistory, @NonNull LinearLayout lvOrderMain,
      @NonNull RotateLoading myCsProgress, @NonNull RecyclerView myCsRecycler,
      @NonNull TextView tvOrderDetailId) {
    this.rootView = rootView;
    this.btnCreateTicket = btnCreateTicket;
    this.contentFrame = contentFrame;
    this.csErrorViewOrderhistory = csErrorViewOrderhistory;
    this.csInternetErrorViewOrderhistory = csInternetErrorViewOrderhistory;
    this.lvOrderMain = lvOrderMain;
    this.myCsProgress = myCsProgress;
    this.myCsRecycler = myCsRecycler;
    this.tvOrderDetailId = tvOrderDetailId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_customer_support, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSupportBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so an early break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.btnCreateTicket;
      // The assignment to Button adds a cast, so a view with this id that is not a Button throws
      // ClassCastException instead of the missing-view message.
      Button btnCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTicket == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.csErrorView_orderhistory;
      ErrorView csErrorViewOrderhistory = ViewBindings.findChildViewById(rootView, id);
      if (csErrorViewOrderhistory == null) {
        break missingId;
      }

      id = R.id.csInternetErrorView_orderhistory;
      ErrorView csInternetErrorViewOrderhistory = ViewBindings.findChildViewById(rootView, id);
      if (csInternetErrorViewOrderhistory == null) {
        break missingId;
      }

      id = R.id.lvOrderMain;
      LinearLayout lvOrderMain = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderMain == null) {
        break missingId;
      }

      id = R.id.my_cs_progress;
      RotateLoading myCsProgress = ViewBindings.findChildViewById(rootView, id);
      if (myCsProgress == null) {
        break missingId;
      }

      id = R.id.my_cs_recycler;
      RecyclerView myCsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myCsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_orderDetailId;
      TextView tvOrderDetailId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailId == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCustomerSupportBinding((ConstraintLayout) rootView, btnCreateTicket,
          contentFrame, csErrorViewOrderhistory, csInternetErrorViewOrderhistory, lvOrderMain,
          myCsProgress, myCsRecycler, tvOrderDetailId);
    }
    // For example, if my_cs_recycler is missing but the five views before it are found, the
    // message ends in ":id/my_cs_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
