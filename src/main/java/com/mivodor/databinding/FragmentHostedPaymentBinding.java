/*
 * Binds the hosted payment layout, a LinearLayout root holding a WebView, so callers get the
 * WebView as a typed field. Both inflate overloads end in bind, which throws if the WebView's ID
 * is not found in the tree.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class FragmentHostedPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewLoadPage;

  private FragmentHostedPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewLoadPage) {
    this.rootView = rootView;
    this.webviewLoadPage = webviewLoadPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hosted_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostedPaymentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this block can report as missing is webview_load_page.
    missingId: {
      id = R.id.webview_load_page;
      WebView webviewLoadPage = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadPage == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException.
      return new FragmentHostedPaymentBinding((LinearLayout) rootView, webviewLoadPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
