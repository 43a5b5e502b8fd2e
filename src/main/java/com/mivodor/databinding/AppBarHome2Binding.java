/*
 * Binds the R.layout.app_bar_home2 layout, whose CoordinatorLayout root holds a Toolbar, a
 * NotificationBadge, two ImageViews, a TextView, a ConstraintLayout and a RelativeLayout somewhere
 * beneath it. Both inflate methods end in bind, which resolves the seven views in field order and
 * builds the object only when every one exists, so no public field is ever null. The first missing
 * id stops the lookups and is reported by resource name in a NullPointerException. No listener or
 * value is set on any view here.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;

public final class AppBarHome2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NotificationBadge badge2222;

  @NonNull
  public final ImageView imgAppIcon;

  /**
   * Typed as a ConstraintLayout container rather than a button or image.
   */
  @NonNull
  public final ConstraintLayout notificationClick;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * This is the androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar
   * accepts, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarHomeBtn;

  @NonNull
  public final TextView tvAppTitle;

  private AppBarHome2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull NotificationBadge badge2222, @NonNull ImageView imgAppIcon,
      @NonNull ConstraintLayout notificationClick, @NonNull RelativeLayout relativeLayout3,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarHomeBtn, @NonNull TextView tvAppTitle) {
    this.rootView = rootView;
    this.badge2222 = badge2222;
    this.imgAppIcon = imgAppIcon;
    this.notificationClick = notificationClick;
    this.relativeLayout3 = relativeLayout3;
    this.toolbar = toolbar;
    this.toolbarHomeBtn = toolbarHomeBtn;
    this.tvAppTitle = tvAppTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout params; the attach, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // For example, if badge2222 and imgAppIcon exist but notification_click does not, the break
    // leaves id at R.id.notification_click and the four later lookups are skipped.
    missingId: {
      id = R.id.badge2222;
      NotificationBadge badge2222 = ViewBindings.findChildViewById(rootView, id);
      if (badge2222 == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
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

      id = R.id.tvAppTitle;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast; a root of any other type throws
      // ClassCastException even when all seven children were found.
      return new AppBarHome2Binding((CoordinatorLayout) rootView, badge2222, imgAppIcon,
          notificationClick, relativeLayout3, toolbar, toolbarHomeBtn, tvAppTitle);
    }
    // Uses the id left by the failed lookup to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
