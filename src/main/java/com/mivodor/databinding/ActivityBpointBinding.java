/*
 * Builds typed references to the views of the activity_bpoint layout under a ConstraintLayout
 * root. An inflate overload creates the tree and hands its root to bind, which searches for five
 * children in a fixed order. bind either builds the binding or throws a NullPointerException
 * naming the first absent id. The resulting fields stay fixed for the binding's lifetime, and
 * getRoot returns the same root that was searched.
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

public final class ActivityBpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webviewLink;

  /**
   * Every argument comes from a successful lookup in bind, so all fields hold non-null views.
   */
  private ActivityBpointBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHome,
      @NonNull ImageView imgBackProduct, @NonNull LinearLayout linearLayout4,
      @NonNull TextView txtTitle, @NonNull WebView webviewLink) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackProduct = imgBackProduct;
    this.linearLayout4 = linearLayout4;
    this.txtTitle = txtTitle;
    this.webviewLink = webviewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root view, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_bpoint, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpointBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so at any break id is the one that failed.
      // For example, a missing txt_title leaves id as R.id.txt_title, and webview_link is never
      // searched.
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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      return new ActivityBpointBinding((ConstraintLayout) rootView, btnHome, imgBackProduct,
          linearLayout4, txtTitle, webviewLink);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
