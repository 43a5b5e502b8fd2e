/*
 * Builds typed references to the seven required views of the activity_bpoint_webview layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and hand the root to bind. bind searches for each child in
 * declaration order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first id it could not find. After that, the public fields and
 * getRoot give direct access without further lookups.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityBpointWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bpointBtnHome;

  /**
   * Typed as RotateLoading, so the view under bpoint_checkout_loading must be of that class or the
   * cast on assignment in bind fails.
   */
  @NonNull
  public final RotateLoading bpointCheckoutLoading;

  @NonNull
  public final TextView bpointTxtTitle;

  @NonNull
  public final WebView bpointWebviewLink;

  @NonNull
  public final LinearLayout lvToolbarBPointPayment1;

  @NonNull
  public final LinearLayout lvToolbarBPointPayment2;

  @NonNull
  public final ImageView poliImgBackProduct;

  /**
   * Only bind calls this, with the root and seven views already checked non-null.
   */
  private ActivityBpointWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bpointBtnHome, @NonNull RotateLoading bpointCheckoutLoading,
      @NonNull TextView bpointTxtTitle, @NonNull WebView bpointWebviewLink,
      @NonNull LinearLayout lvToolbarBPointPayment1,
      @NonNull LinearLayout lvToolbarBPointPayment2, @NonNull ImageView poliImgBackProduct) {
    this.rootView = rootView;
    this.bpointBtnHome = bpointBtnHome;
    this.bpointCheckoutLoading = bpointCheckoutLoading;
    this.bpointTxtTitle = bpointTxtTitle;
    this.bpointWebviewLink = bpointWebviewLink;
    this.lvToolbarBPointPayment1 = lvToolbarBPointPayment1;
    this.lvToolbarBPointPayment2 = lvToolbarBPointPayment2;
    this.poliImgBackProduct = poliImgBackProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpointWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpointWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs; passing true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_bpoint_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpointWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Seven lookups run in order and stop at the first null. If only lvToolbarBPointPayment2 is
    // absent, the first five succeed, id ends as R.id.lvToolbarBPointPayment2, and
    // poli_img_back_product is not searched, so a second missing view goes unreported until the
    // first is present.
    missingId: {
      id = R.id.bpoint_btn_home;
      ImageView bpointBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (bpointBtnHome == null) {
        break missingId;
      }

      id = R.id.bpoint_checkout_loading;
      RotateLoading bpointCheckoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (bpointCheckoutLoading == null) {
        break missingId;
      }

      id = R.id.bpoint_txt_title;
      TextView bpointTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpointTxtTitle == null) {
        break missingId;
      }

      id = R.id.bpoint_webview_link;
      WebView bpointWebviewLink = ViewBindings.findChildViewById(rootView, id);
      if (bpointWebviewLink == null) {
        break missingId;
      }

      id = R.id.lvToolbarBPointPayment1;
      LinearLayout lvToolbarBPointPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarBPointPayment1 == null) {
        break missingId;
      }

      id = R.id.lvToolbarBPointPayment2;
      LinearLayout lvToolbarBPointPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarBPointPayment2 == null) {
        break missingId;
      }

      id = R.id.poli_img_back_product;
      ImageView poliImgBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (poliImgBackProduct == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityBpointWebviewBinding((ConstraintLayout) rootView, bpointBtnHome,
          bpointCheckoutLoading, bpointTxtTitle, bpointWebviewLink, lvToolbarBPointPayment1,
          lvToolbarBPointPayment2, poliImgBackProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
