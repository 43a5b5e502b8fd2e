/*
 * Wraps the receipt cell layout in a holder with typed references to its two buttons, its image,
 * its loading indicator, its nested layouts and its date text. Every path ends in bind, which
 * looks up seven children one by one and stops at the first one it cannot find. The screenLayout
 * field is not looked up at all. It is the root view cast to RelativeLayout, so it and getRoot
 * return the same object.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class ReceiptCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemoveReceiptImage;

  @NonNull
  public final Button btnShareReceiptImage;

  @NonNull
  public final ImageView imgv1Receipt;

  @NonNull
  public final RotateLoading receiptsCellLoading;

  @NonNull
  public final RelativeLayout rvImage;

  @NonNull
  public final RelativeLayout rvRotator;

  @NonNull
  public final RelativeLayout screenLayout;

  @NonNull
  public final TextView tvDateReceipt;

  private ReceiptCellBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRemoveReceiptImage, @NonNull Button btnShareReceiptImage,
      @NonNull ImageView imgv1Receipt, @NonNull RotateLoading receiptsCellLoading,
      @NonNull RelativeLayout rvImage, @NonNull RelativeLayout rvRotator,
      @NonNull RelativeLayout screenLayout, @NonNull TextView tvDateReceipt) {
    this.rootView = rootView;
    this.btnRemoveReceiptImage = btnRemoveReceiptImage;
    this.btnShareReceiptImage = btnShareReceiptImage;
    this.imgv1Receipt = imgv1Receipt;
    this.receiptsCellLoading = receiptsCellLoading;
    this.rvImage = rvImage;
    this.rvRotator = rvRotator;
    this.screenLayout = screenLayout;
    this.tvDateReceipt = tvDateReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while forcing attach to false gives the root layout params from the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.receipt_cell, parent, false);
    // With attachToParent true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its resource name.
    int id;
    missingId: {
      // Each step writes id before searching, so when a break happens id holds the first missing
      // view in this order. For example, if only the share button is absent, id is
      // R.id.btn_share_receipt_image and its resource name ends up in the exception message.
      id = R.id.btn_remove_receipt_image;
      // The lookup result is cast to the declared type at this assignment, so a view with this ID
      // but a different class throws ClassCastException instead of giving null.
      Button btnRemoveReceiptImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveReceiptImage == null) {
        break missingId;
      }

      id = R.id.btn_share_receipt_image;
      Button btnShareReceiptImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareReceiptImage == null) {
        break missingId;
      }

      id = R.id.imgv1_receipt;
      ImageView imgv1Receipt = ViewBindings.findChildViewById(rootView, id);
      if (imgv1Receipt == null) {
        break missingId;
      }

      id = R.id.receipts_cell_loading;
      RotateLoading receiptsCellLoading = ViewBindings.findChildViewById(rootView, id);
      if (receiptsCellLoading == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RelativeLayout rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvRotator;
      RelativeLayout rvRotator = ViewBindings.findChildViewById(rootView, id);
      if (rvRotator == null) {
        break missingId;
      }

      // This is a cast of the root, not a search. If the buttons, image, loader and both layouts
      // are found but the root is not a RelativeLayout, this throws ClassCastException before the
      // date text is checked.
      RelativeLayout screenLayout = (RelativeLayout) rootView;

      id = R.id.tvDateReceipt;
      TextView tvDateReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReceipt == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as screenLayout.
      return new ReceiptCellBinding((RelativeLayout) rootView, btnRemoveReceiptImage,
          btnShareReceiptImage, imgv1Receipt, receiptsCellLoading, rvImage, rvRotator, screenLayout,
          tvDateReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
