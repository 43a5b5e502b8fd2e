/*
 * Binds the activity_till_webview layout, which holds a RotateLoading indicator and a WebView.
 * inflate builds the tree from R.layout.activity_till_webview and calls bind. bind finds both
 * views by id, casts the root to ConstraintLayout and returns a binding whose fields are never
 * null.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityTillWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading tillCheckoutLoading;

  @NonNull
  public final WebView tillWebviewLink;

  private ActivityTillWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateLoading tillCheckoutLoading, @NonNull WebView tillWebviewLink) {
    this.rootView = rootView;
    this.tillCheckoutLoading = tillCheckoutLoading;
    this.tillWebviewLink = tillWebviewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTillWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTillWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root equal to the layout's own root. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_till_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTillWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The loading view is looked up first, so if both views are missing the error names
      // till_checkout_loading.
      id = R.id.till_checkout_loading;
      RotateLoading tillCheckoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (tillCheckoutLoading == null) {
        break missingId;
      }

      id = R.id.till_webview_link;
      WebView tillWebviewLink = ViewBindings.findChildViewById(rootView, id);
      if (tillWebviewLink == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException, after
      // both lookups pass.
      return new ActivityTillWebviewBinding((ConstraintLayout) rootView, tillCheckoutLoading,
          tillWebviewLink);
    }
    // getResourceName converts the numeric id to its resource name for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
