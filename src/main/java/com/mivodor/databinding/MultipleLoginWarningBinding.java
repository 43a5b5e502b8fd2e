/*
 * Binds the multiple_login_warning layout to four required children under a LinearLayout root: two
 * Buttons, dismissButton and logoutAllSessionsButton, and two TextViews, tv_detail and tv_title.
 * Control runs from inflate to bind to the private constructor, and bind throws before
 * construction if any child is missing. Field names, types and lookup order are the same as in
 * MultipleLoginWarning2Binding; only the inflated layout differs.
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

public final class MultipleLoginWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button logoutAllSessionsButton;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private MultipleLoginWarningBinding(@NonNull LinearLayout rootView,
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
  public static MultipleLoginWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleLoginWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens through addView so
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.multiple_login_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleLoginWarningBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run dismissButton, logoutAllSessionsButton, tv_detail, tv_title. The first null
      // stops the rest, so each failure reports exactly one missing id.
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

      // The cast happens only after all four children are found. A root that is not a LinearLayout
      // then fails with ClassCastException.
      return new MultipleLoginWarningBinding((LinearLayout) rootView, dismissButton,
          logoutAllSessionsButton, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
