/*
 * Builds and holds typed references to the views of the activity_azupay_webview layout, whose root
 * is a ConstraintLayout. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds each required child by id and either returns a binding with all six children set or
 * throws, naming the first child it could not find. Callers reach the root through getRoot and the
 * children through the public final fields, which never change after construction.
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

public final class ActivityAzupayWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading azuCheckoutLoading;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final LinearLayout lvToolbarAzuPayment;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webviewLink;

  /**
   * Only reached from bind after every lookup has succeeded, so each field is set to a found view
   * and none is null.
   */
  private ActivityAzupayWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateLoading azuCheckoutLoading, @NonNull ImageView btnHome,
      @NonNull ImageView imgBackProduct, @NonNull LinearLayout lvToolbarAzuPayment,
      @NonNull TextView txtTitle, @NonNull WebView webviewLink) {
    this.rootView = rootView;
    this.azuCheckoutLoading = azuCheckoutLoading;
    this.btnHome = btnHome;
    this.imgBackProduct = imgBackProduct;
    this.lvToolbarAzuPayment = lvToolbarAzuPayment;
    this.txtTitle = txtTitle;
    this.webviewLink = webviewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAzupayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAzupayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent. When a parent is given, it only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_azupay_webview, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAzupayWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.azu_checkout_loading;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the break.
      RotateLoading azuCheckoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (azuCheckoutLoading == null) {
        break missingId;
      }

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

      id = R.id.lvToolbarAzuPayment;
      LinearLayout lvToolbarAzuPayment = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarAzuPayment == null) {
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

      // The root is cast only after all six lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityAzupayWebviewBinding((ConstraintLayout) rootView, azuCheckoutLoading,
          btnHome, imgBackProduct, lvToolbarAzuPayment, txtTitle, webviewLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
