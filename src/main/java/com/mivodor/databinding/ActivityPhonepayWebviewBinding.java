/*
 * Binds the activity_phonepay_webview layout: a WebView plus a toolbar, a title, back and home
 * images and a RotateLoading indicator. inflate builds the layout and passes its root to bind,
 * which finds six child views by id in order. If all six exist they go, with the ConstraintLayout
 * root, into the private constructor; otherwise bind throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityPhonepayWebviewBinding implements ViewBinding {
  /**
   * The root passed to bind, which getRoot exposes as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final LinearLayout lvToolbarPhonePayPayment;

  @NonNull
  public final RotateLoading phonepayCheckoutLoading;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webviewLink;

  /**
   * Private, so instances come only from bind, after all six lookups have returned views.
   */
  private ActivityPhonepayWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHome, @NonNull ImageView imgBackProduct,
      @NonNull LinearLayout lvToolbarPhonePayPayment,
      @NonNull RotateLoading phonepayCheckoutLoading, @NonNull TextView txtTitle,
      @NonNull WebView webviewLink) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackProduct = imgBackProduct;
    this.lvToolbarPhonePayPayment = lvToolbarPhonePayPayment;
    this.phonepayCheckoutLoading = phonepayCheckoutLoading;
    this.txtTitle = txtTitle;
    this.webviewLink = webviewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonepayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonepayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching, and attachToParent is applied on the next lines;
    // when it is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_phonepay_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonepayWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out, leaving the remaining ids
      // unchecked.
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

      id = R.id.lvToolbarPhonePayPayment;
      LinearLayout lvToolbarPhonePayPayment = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarPhonePayPayment == null) {
        break missingId;
      }

      id = R.id.phonepayCheckoutLoading;
      RotateLoading phonepayCheckoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (phonepayCheckoutLoading == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webview_link;
      // A view with this id that is not a WebView fails the assignment with a ClassCastException
      // instead of breaking out.
      WebView webviewLink = ViewBindings.findChildViewById(rootView, id);
      if (webviewLink == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ActivityPhonepayWebviewBinding((ConstraintLayout) rootView, btnHome, imgBackProduct,
          lvToolbarPhonePayPayment, phonepayCheckoutLoading, txtTitle, webviewLink);
    }
    // For example, a layout lacking webview_link passes five lookups, leaves id at
    // R.id.webview_link, and the message gives its package:id/webview_link resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
