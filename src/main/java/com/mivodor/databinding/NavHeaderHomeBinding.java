/*
 * Wraps the nav_header_home layout so callers get its root LinearLayout and its two required
 * children as typed fields. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by id and fails fast if one is absent, and it can also be called on its
 * own for a view tree that already exists.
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

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView userNameTitle;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull TextView userNameTitle) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.userNameTitle = userNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply the root's
    // layout params while this method keeps control of attaching. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.user_name_title;
      TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a LinearLayout, and it runs only
      // after every child has been found.
      return new NavHeaderHomeBinding((LinearLayout) rootView, loginBtn, userNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
