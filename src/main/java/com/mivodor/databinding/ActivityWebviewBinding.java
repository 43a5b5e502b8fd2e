/*
 * Binds the activity_webview layout. inflate creates its views and attaches them to a parent only
 * when asked, and bind collects three required children (an EditText, a WebView and a
 * RotateLoading) into final fields. bind throws a NullPointerException naming the first absent ID,
 * so a returned object always holds all three.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText txtTmp;

  @NonNull
  public final WebView webviewLink;

  @NonNull
  public final RotateLoading webviewloading;

  /**
   * Reached only from bind with references already checked, so it just stores them.
   */
  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText txtTmp,
      @NonNull WebView webviewLink, @NonNull RotateLoading webviewloading) {
    this.rootView = rootView;
    this.txtTmp = txtTmp;
    this.webviewLink = webviewLink;
    this.webviewloading = webviewloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, not parent; parent only
    // contributes LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order txt_tmp, webview_link, webviewloading; if both webview_link and
    // webviewloading are missing, only webview_link is reported because the first break ends the
    // search.
    missingId: {
      id = R.id.txt_tmp;
      EditText txtTmp = ViewBindings.findChildViewById(rootView, id);
      if (txtTmp == null) {
        break missingId;
      }

      id = R.id.webview_link;
      WebView webviewLink = ViewBindings.findChildViewById(rootView, id);
      if (webviewLink == null) {
        break missingId;
      }

      id = R.id.webviewloading;
      RotateLoading webviewloading = ViewBindings.findChildViewById(rootView, id);
      if (webviewloading == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, txtTmp, webviewLink,
          webviewloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
