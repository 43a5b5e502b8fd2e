/*
 * Binds the six views of the activity_optty_webview layout, among them a WebView and a
 * RotateLoading, to typed final fields. The inflate overloads build the tree and delegate to bind.
 * bind looks up each id in turn and throws on the first absent one. Otherwise it passes the found
 * views, and the root cast to ConstraintLayout, to the private constructor.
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

public final class ActivityOpttyWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final LinearLayout lvToolbarOpttyPayment;

  @NonNull
  public final RotateLoading opttyCheckoutLoading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only located here; no settings, client or URL are applied by this class.
   */
  @NonNull
  public final WebView webviewLink;

  private ActivityOpttyWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHome,
      @NonNull ImageView imgBackProduct, @NonNull LinearLayout lvToolbarOpttyPayment,
      @NonNull RotateLoading opttyCheckoutLoading, @NonNull TextView txtTitle,
      @NonNull WebView webviewLink) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackProduct = imgBackProduct;
    this.lvToolbarOpttyPayment = lvToolbarOpttyPayment;
    this.opttyCheckoutLoading = opttyCheckoutLoading;
    this.txtTitle = txtTitle;
    this.webviewLink = webviewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpttyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only lends LayoutParams during inflation; the root is attached afterwards and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityOpttyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_optty_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that matches its id but not its declared type, such as a non-WebView under
   * webview_link, fails with ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityOpttyWebviewBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // Order decides which id is reported: with both img_back_product and webview_link absent, the
    // message names img_back_product, the second lookup.
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.img_back_product;
      ImageView imgBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgBackProduct == null) {
        break missingId;
      }

      id = R.id.lvToolbarOpttyPayment;
      LinearLayout lvToolbarOpttyPayment = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarOpttyPayment == null) {
        break missingId;
      }

      id = R.id.opttyCheckoutLoading;
      RotateLoading opttyCheckoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (opttyCheckoutLoading == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webview_link;
      WebView webviewLink = ViewBindings.findChildViewById(rootView, id);
      if (webviewLink == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, and throws
      // ClassCastException if it is another type.
      return new ActivityOpttyWebviewBinding((ConstraintLayout) rootView, btnHome, imgBackProduct,
          lvToolbarOpttyPayment, opttyCheckoutLoading, txtTitle, webviewLink);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
