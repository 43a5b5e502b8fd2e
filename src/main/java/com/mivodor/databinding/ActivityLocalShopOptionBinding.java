/*
 * Binds the activity_local_shop_option layout, whose root is a DrawerLayout, to a NavigationView
 * and a TextView. Its structure matches ActivityLocalShopDealCouponBinding, but it inflates a
 * different layout resource. The inflate methods hand the root to bind, which casts it and
 * resolves the two children, returning the binding or throwing with the first missing ID.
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

public final class ActivityLocalShopOptionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same DrawerLayout instance as rootView, since bind passes the one cast root for
   * both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvVersionName;

  private ActivityLocalShopOptionBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalShopOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalShopOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the DrawerLayout root, not the parent, reaches bind; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_local_shop_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalShopOptionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID, which is then reported.
    int id;
    missingId: {
      // Cast first, so a root of any other type fails with ClassCastException before either child
      // lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run nav_view then tvVersionName, and the block exits at the first one that returns
      // null.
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

      return new ActivityLocalShopOptionBinding((DrawerLayout) rootView, drawerLayout, navView,
          tvVersionName);
    }
    // A layout missing tvVersionName gives a message ending in id/tvVersionName, taken from the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
