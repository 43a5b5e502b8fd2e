/*
 * Binds the multiple_login_warning2 layout: a LinearLayout root with two buttons and two text
 * views, all required. inflate builds the tree and hands it to bind. bind looks the four children
 * up in a fixed order and either constructs the binding or throws, naming the first missing id.
 * Its fields and lookups match MultipleLoginWarningBinding; only the layout inflated differs.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class MultipleLoginWarning2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four public view fields are final and non-null once constructed, so listeners or text set
   * through them act on the same views for the binding's lifetime.
   */
  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button logoutAllSessionsButton;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private MultipleLoginWarning2Binding(@NonNull LinearLayout rootView,
      @NonNull Button dismissButton, @NonNull Button logoutAllSessionsButton,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.logoutAllSessionsButton = logoutAllSessionsButton;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleLoginWarning2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleLoginWarning2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root. With attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.multiple_login_warning2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleLoginWarning2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Order matters for the message. With both dismissButton and tv_title absent, the break
    // happens at dismissButton and only its name is reported.
    missingId: {
      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.logoutAllSessionsButton;
      Button logoutAllSessionsButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutAllSessionsButton == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MultipleLoginWarning2Binding((LinearLayout) rootView, dismissButton,
          logoutAllSessionsButton, tvDetail, tvTitle);
    }
    // id holds the last id tried, which is the missing one, since each break directly follows its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
