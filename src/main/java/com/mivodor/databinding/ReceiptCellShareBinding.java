/*
 * Binds the shareable receipt cell layout to a holder exposing its image, its date text and its
 * root layout. bind searches for the two children in turn and throws, naming the first one that is
 * absent. screenLayoutShare is just the root cast to LinearLayout, so it and getRoot refer to the
 * same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ReceiptCellShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgv1ReceiptShare;

  @NonNull
  public final LinearLayout screenLayoutShare;

  @NonNull
  public final TextView tvDateReceiptShare;

  private ReceiptCellShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgv1ReceiptShare, @NonNull LinearLayout screenLayoutShare,
      @NonNull TextView tvDateReceiptShare) {
    this.rootView = rootView;
    this.imgv1ReceiptShare = imgv1ReceiptShare;
    this.screenLayoutShare = screenLayoutShare;
    this.tvDateReceiptShare = tvDateReceiptShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptCellShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the inflated root receives no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCellShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.receipt_cell_share, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptCellShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its resource name.
    int id;
    missingId: {
      id = R.id.imgv1_receipt_share;
      ImageView imgv1ReceiptShare = ViewBindings.findChildViewById(rootView, id);
      if (imgv1ReceiptShare == null) {
        break missingId;
      }

      // The root is cast after the image lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException here, before the date text is checked.
      LinearLayout screenLayoutShare = (LinearLayout) rootView;

      // If the image is found but this view is not, id holds R.id.tvDateReceipt_share when the
      // break runs, so the message names the date view.
      id = R.id.tvDateReceipt_share;
      TextView tvDateReceiptShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReceiptShare == null) {
        break missingId;
      }

      return new ReceiptCellShareBinding((LinearLayout) rootView, imgv1ReceiptShare,
          screenLayoutShare, tvDateReceiptShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
