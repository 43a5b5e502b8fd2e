/*
 * Binds the activity_webview_ecompare layout, whose required children are a Button plus an
 * EditText, a WebView and a RotateLoading. inflate builds the tree unattached, optionally adds it
 * to parent, and hands it to bind. bind finds all four children by ID in order and throws a
 * NullPointerException with the first missing one's resource name, so any returned instance holds
 * four non-null views.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityWebviewEcompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompare;

  @NonNull
  public final EditText txtTmp;

  @NonNull
  public final WebView webviewLink;

  @NonNull
  public final RotateLoading webviewloading;

  /**
   * Private, with bind as the only caller; bind passes the views it has already found, in lookup
   * order.
   */
  private ActivityWebviewEcompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompare, @NonNull EditText txtTmp, @NonNull WebView webviewLink,
      @NonNull RotateLoading webviewloading) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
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
  public static ActivityWebviewEcompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets an unattached root that it must install
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewEcompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; parent, if given, only supplies
    // LayoutParams, and the attach step below is separate.
    View root = inflater.inflate(R.layout.activity_webview_ecompare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewEcompareBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // btn_compare is checked first, so if it is missing the message names it even when other
      // views are also absent.
      id = R.id.btn_compare;
      Button btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, and this cast is reached only after all four lookups
      // succeed.
      return new ActivityWebviewEcompareBinding((ConstraintLayout) rootView, btnCompare, txtTmp,
          webviewLink, webviewloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
