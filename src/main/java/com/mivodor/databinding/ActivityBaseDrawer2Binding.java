/*
 * Holds typed references to the activity_base_drawer2 layout, whose root is itself the
 * DrawerLayout exposed both by getRoot and by the baseDrawerLayout field. bind casts the root
 * first, then requires two children, a NavigationView and a TextView, and throws naming the first
 * one it cannot find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mivodor.R;

public final class ActivityBaseDrawer2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as the root, since bind sets both from rootView; no child lookup is done for
   * it.
   */
  @NonNull
  public final DrawerLayout baseDrawerLayout;

  @NonNull
  public final NavigationView baseNavView;

  @NonNull
  public final TextView baseTvVersionName;

  private ActivityBaseDrawer2Binding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout baseDrawerLayout, @NonNull NavigationView baseNavView,
      @NonNull TextView baseTvVersionName) {
    this.rootView = rootView;
    this.baseDrawerLayout = baseDrawerLayout;
    this.baseNavView = baseNavView;
    this.baseTvVersionName = baseTvVersionName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDrawer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDrawer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the value passed to bind is this layout's DrawerLayout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_base_drawer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDrawer2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException before the id check can report anything.
      DrawerLayout baseDrawerLayout = (DrawerLayout) rootView;

      // id is first assigned here, and every break comes after an assignment, which is what lets
      // the throw below read it.
      id = R.id.base_nav_view;
      NavigationView baseNavView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavView == null) {
        break missingId;
      }

      id = R.id.base_tvVersionName;
      TextView baseTvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (baseTvVersionName == null) {
        break missingId;
      }

      return new ActivityBaseDrawer2Binding((DrawerLayout) rootView, baseDrawerLayout, baseNavView,
          baseTvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
