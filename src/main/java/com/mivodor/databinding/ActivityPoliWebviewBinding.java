/*
 * Gives typed access to the views of the activity_poli_webview layout: a WebView, a title
 * TextView, back and home images, a toolbar LinearLayout and a RotateLoading indicator under a
 * ConstraintLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * resolves each child by id in turn and hands them to the private constructor, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityPoliWebviewBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final LinearLayout lvToolbarPoliPayment;

  @NonNull
  public final RotateLoading poliCheckoutLoading;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webviewLink;

  /**
   * Only bind calls this, so every field holds a view that was actually found.
   */
  private ActivityPoliWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHome, @NonNull ImageView imgBackProduct,
      @NonNull LinearLayout lvToolbarPoliPayment, @NonNull RotateLoading poliCheckoutLoading,
      @NonNull TextView txtTitle, @NonNull WebView webviewLink) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackProduct = imgBackProduct;
    this.lvToolbarPoliPayment = lvToolbarPoliPayment;
    this.poliCheckoutLoading = poliCheckoutLoading;
    this.txtTitle = txtTitle;
    this.webviewLink = webviewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root, which bind needs; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_poli_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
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

      id = R.id.lvToolbarPoliPayment;
      LinearLayout lvToolbarPoliPayment = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarPoliPayment == null) {
        break missingId;
      }

      // The id poli_checkout_loading is spelled differently from the field name; it is the id that
      // the layout must contain.
      id = R.id.poli_checkout_loading;
      RotateLoading poliCheckoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (poliCheckoutLoading == null) {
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

      // All six views were found by this point, but a root that is not a ConstraintLayout still
      // fails here with a ClassCastException.
      return new ActivityPoliWebviewBinding((ConstraintLayout) rootView, btnHome, imgBackProduct,
          lvToolbarPoliPayment, poliCheckoutLoading, txtTitle, webviewLink);
    }
    // If txt_title were absent, four lookups would pass, id would stay R.id.txt_title, and
    // getResourceName would yield its package:id/txt_title name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
