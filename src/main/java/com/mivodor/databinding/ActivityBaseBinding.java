/*
 * Holds typed references to the views of the activity_base layout, whose root is a DrawerLayout.
 * Inflating goes through bind, which requires three children, a NavigationView, a TextView and a
 * LinearLayout, and throws naming the first one absent. getRoot exposes the drawer and the fields
 * expose the children.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mivodor.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final LinearLayout tvVersionNameBackground;

  private ActivityBaseBinding(@NonNull DrawerLayout rootView, @NonNull NavigationView navView,
      @NonNull TextView tvVersionName, @NonNull LinearLayout tvVersionNameBackground) {
    this.rootView = rootView;
    this.navView = navView;
    this.tvVersionName = tvVersionName;
    this.tvVersionNameBackground = tvVersionNameBackground;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, which bind
    // needs; attaching happens afterwards and only on request.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in the order nav_view, tvVersionName, tvVersionNameBackground. If nav_view is
      // found and tvVersionName is not, id still holds the tvVersionName id at the break, the
      // error names that view, and the third view is never searched.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tvVersionNameBackground;
      LinearLayout tvVersionNameBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNameBackground == null) {
        break missingId;
      }

      return new ActivityBaseBinding((DrawerLayout) rootView, navView, tvVersionName,
          tvVersionNameBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
