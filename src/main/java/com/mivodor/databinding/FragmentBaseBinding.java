/*
 * Binds the base fragment layout, whose root is a FrameLayout, to fields for a NotificationBadge,
 * five ImageViews and a LinearLayout. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by ID and builds the binding only if all of them are found;
 * otherwise it throws an exception naming the first missing ID.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NotificationBadge badge1;

  @NonNull
  public final ImageView btnCart1;

  @NonNull
  public final ImageView btnFav1;

  @NonNull
  public final ImageView btnHelp1;

  @NonNull
  public final ImageView btnMember1;

  @NonNull
  public final ImageView btnMenu1;

  @NonNull
  public final LinearLayout linearTabDashboard;

  private FragmentBaseBinding(@NonNull FrameLayout rootView, @NonNull NotificationBadge badge1,
      @NonNull ImageView btnCart1, @NonNull ImageView btnFav1, @NonNull ImageView btnHelp1,
      @NonNull ImageView btnMember1, @NonNull ImageView btnMenu1,
      @NonNull LinearLayout linearTabDashboard) {
    this.rootView = rootView;
    this.badge1 = badge1;
    this.btnCart1 = btnCart1;
    this.btnFav1 = btnFav1;
    this.btnHelp1 = btnHelp1;
    this.btnMember1 = btnMember1;
    this.btnMenu1 = btnMenu1;
    this.linearTabDashboard = linearTabDashboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the binding's root is the layout's
    // own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // badge1 is checked first and linearTabDashboard last.
    missingId: {
      id = R.id.badge1;
      NotificationBadge badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.btn_cart1;
      ImageView btnCart1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCart1 == null) {
        break missingId;
      }

      id = R.id.btnFav1;
      ImageView btnFav1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFav1 == null) {
        break missingId;
      }

      id = R.id.btnHelp1;
      ImageView btnHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp1 == null) {
        break missingId;
      }

      id = R.id.btnMember1;
      ImageView btnMember1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMember1 == null) {
        break missingId;
      }

      id = R.id.btnMenu1;
      ImageView btnMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu1 == null) {
        break missingId;
      }

      id = R.id.linearTabDashboard;
      LinearLayout linearTabDashboard = ViewBindings.findChildViewById(rootView, id);
      if (linearTabDashboard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentBaseBinding((FrameLayout) rootView, badge1, btnCart1, btnFav1, btnHelp1,
          btnMember1, btnMenu1, linearTabDashboard);
    }
    // Turns the failing numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
