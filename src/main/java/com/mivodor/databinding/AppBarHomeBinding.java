/*
 * Binds the views of the app_bar_home layout into one object. Its public fields hold the required
 * children, and getRoot returns the CoordinatorLayout at the top. Callers can inflate the layout,
 * which runs bind on the new tree, or pass an already inflated tree to bind directly. bind looks
 * up five children by id in a fixed order and builds the object only if all five are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;

public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NotificationBadge badge2222;

  @NonNull
  public final ConstraintLayout notificationClick;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarHomeBtn;

  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull NotificationBadge badge2222,
      @NonNull ConstraintLayout notificationClick, @NonNull RelativeLayout relativeLayout3,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarHomeBtn) {
    this.rootView = rootView;
    this.badge2222 = badge2222;
    this.notificationClick = notificationClick;
    this.relativeLayout3 = relativeLayout3;
    this.toolbar = toolbar;
    this.toolbarHomeBtn = toolbarHomeBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent with attach set to false, so it takes layout parameters
    // from parent without being added; addView then attaches it only when asked. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.badge2222;
      NotificationBadge badge2222 = ViewBindings.findChildViewById(rootView, id);
      if (badge2222 == null) {
        break missingId;
      }

      id = R.id.notification_click;
      ConstraintLayout notificationClick = ViewBindings.findChildViewById(rootView, id);
      if (notificationClick == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_home_btn;
      ImageView toolbarHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeBtn == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a
      // CoordinatorLayout.
      return new AppBarHomeBinding((CoordinatorLayout) rootView, badge2222, notificationClick,
          relativeLayout3, toolbar, toolbarHomeBtn);
    }
    // id still holds the last id tried, and getResourceName turns it into the name in the message.
    // For example, if toolbar is missing, the badge2222, notification_click and relativeLayout3
    // lookups succeed and toolbar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
