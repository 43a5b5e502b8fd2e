/*
 * Binds the activity_new_base layout, whose root is a DrawerLayout. The typed fields cover an app
 * bar of ImageView buttons and NotificationBadge views, a FrameLayout content frame, a
 * NavigationView, a RotateLoading, a ProgressBar and version text. inflate builds the view tree
 * and hands it to bind, which resolves each descendant by id in a fixed sequence and constructs
 * the binding only when all of them are found. The root is bound twice, as the private rootView
 * returned by getRoot and as the public drawerLayoutBase, so both refer to one object. A missing
 * descendant makes bind throw with that id's resource name.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityNewBaseBinding implements ViewBinding {
  /**
   * Holds the same instance as drawerLayoutBase; it stays private and is exposed through getRoot
   * with the DrawerLayout type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout TabDashboardBase;

  @NonNull
  public final TextView additionalInformation;

  @NonNull
  public final RelativeLayout appBarContainerBase;

  @NonNull
  public final ImageView backButtonBase;

  @NonNull
  public final NotificationBadge badge2222;

  @NonNull
  public final NotificationBadge badgeBase;

  @NonNull
  public final ImageView btnCartBase;

  @NonNull
  public final ImageView btnFavBase;

  @NonNull
  public final ImageView btnHelpBase;

  @NonNull
  public final ImageView btnMemberBase;

  @NonNull
  public final ImageView btnMenuBase;

  @NonNull
  public final NotificationBadge cartBadge;

  @NonNull
  public final ConstraintLayout cartIconContainer;

  @NonNull
  public final FrameLayout contentFrameBase;

  /**
   * Not found by an id lookup: bind assigns the root view itself, so this field and getRoot()
   * always return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayoutBase;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup without a
   * ClassCastException; the same holds for the other three fields of this type.
   */
  @NonNull
  public final View firstDrawable;

  @NonNull
  public final View fourthDrawable;

  @NonNull
  public final ImageView homeNotificationBase;

  @NonNull
  public final ImageView imgAppIconBase;

  @NonNull
  public final NavigationView navViewBase;

  @NonNull
  public final RotateLoading newbaseLoading;

  @NonNull
  public final ProgressBar newbaseProgressbar;

  @NonNull
  public final ConstraintLayout notificationClickBase;

  @NonNull
  public final View secondDrawable;

  @NonNull
  public final View thirdDrawable;

  @NonNull
  public final TextView tvAppTitleBase;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final LinearLayout tvVersionNameBackground;

  /**
   * Receives the root twice, once as rootView and once as drawerLayoutBase; bind passes the same
   * cast object for both, and the constructor performs no checks of its own.
   */
  private ActivityNewBaseBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout TabDashboardBase, @NonNull TextView additionalInformation,
      @NonNull RelativeLayout appBarContainerBase, @NonNull ImageView backButtonBase,
      @NonNull NotificationBadge badge2222, @NonNull NotificationBadge badgeBase,
      @NonNull ImageView btnCartBase, @NonNull ImageView btnFavBase,
      @NonNull ImageView btnHelpBase, @NonNull ImageView btnMemberBase,
      @NonNull ImageView btnMenuBase, @NonNull NotificationBadge cartBadge,
      @NonNull ConstraintLayout cartIconContainer, @NonNull FrameLayout contentFrameBase,
      @NonNull DrawerLayout drawerLayoutBase, @NonNull View firstDrawable,
      @NonNull View fourthDrawable, @NonNull ImageView homeNotificationBase,
      @NonNull ImageView imgAppIconBase, @NonNull NavigationView navViewBase,
      @NonNull RotateLoading newbaseLoading, @NonNull ProgressBar newbaseProgressbar,
      @NonNull ConstraintLayout notificationClickBase, @NonNull View secondDrawable,
      @NonNull View thirdDrawable, @NonNull TextView tvAppTitleBase,
      @NonNull TextView tvVersionName, @NonNull LinearLayout tvVersionNameBackground) {
    this.rootView = rootView;
    this.TabDashboardBase = TabDashboardBase;
    this.additionalInformation = additionalInformation;
    this.appBarContainerBase = appBarContainerBase;
    this.backButtonBase = backButtonBase;
    this.badge2222 = badge2222;
    this.badgeBase = badgeBase;
    this.btnCartBase = btnCartBase;
    this.btnFavBase = btnFavBase;
    this.btnHelpBase = btnHelpBase;
    this.btnMemberBase = btnMemberBase;
    this.btnMenuBase = btnMenuBase;
    this.cartBadge = cartBadge;
    this.cartIconContainer = cartIconContainer;
    this.contentFrameBase = contentFrameBase;
    this.drawerLayoutBase = drawerLayoutBase;
    this.firstDrawable = firstDrawable;
    this.fourthDrawable = fourthDrawable;
    this.homeNotificationBase = homeNotificationBase;
    this.imgAppIconBase = imgAppIconBase;
    this.navViewBase = navViewBase;
    this.newbaseLoading = newbaseLoading;
    this.newbaseProgressbar = newbaseProgressbar;
    this.notificationClickBase = notificationClickBase;
    this.secondDrawable = secondDrawable;
    this.thirdDrawable = thirdDrawable;
    this.tvAppTitleBase = tvAppTitleBase;
    this.tvVersionName = tvVersionName;
    this.tvVersionNameBackground = tvVersionNameBackground;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams are applied and the
    // drawer tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the DrawerLayout root even when a
    // parent is supplied; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_new_base, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw at its end. Because id is set before
    // each lookup, it names exactly the view that was not found.
    missingId: {
      // Lookups start here and run top to bottom; when several ids are missing, only the first one
      // in this sequence is reported.
      id = R.id.TabDashboardBase;
      LinearLayout TabDashboardBase = ViewBindings.findChildViewById(rootView, id);
      if (TabDashboardBase == null) {
        break missingId;
      }

      id = R.id.additionalInformation;
      TextView additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
        break missingId;
      }

      id = R.id.appBarContainerBase;
      RelativeLayout appBarContainerBase = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainerBase == null) {
        break missingId;
      }

      id = R.id.backButtonBase;
      ImageView backButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (backButtonBase == null) {
        break missingId;
      }

      id = R.id.badge2222;
      NotificationBadge badge2222 = ViewBindings.findChildViewById(rootView, id);
      if (badge2222 == null) {
        break missingId;
      }

      id = R.id.badgeBase;
      NotificationBadge badgeBase = ViewBindings.findChildViewById(rootView, id);
      if (badgeBase == null) {
        break missingId;
      }

      id = R.id.btnCartBase;
      ImageView btnCartBase = ViewBindings.findChildViewById(rootView, id);
      if (btnCartBase == null) {
        break missingId;
      }

      id = R.id.btnFavBase;
      ImageView btnFavBase = ViewBindings.findChildViewById(rootView, id);
      if (btnFavBase == null) {
        break missingId;
      }

      id = R.id.btnHelpBase;
      ImageView btnHelpBase = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpBase == null) {
        break missingId;
      }

      id = R.id.btnMemberBase;
      ImageView btnMemberBase = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberBase == null) {
        break missingId;
      }

      id = R.id.btnMenuBase;
      ImageView btnMenuBase = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBase == null) {
        break missingId;
      }

      // cartBadge is a third NotificationBadge, looked up separately from badge2222 and badgeBase;
      // each of the three ids must exist on its own.
      id = R.id.cartBadge;
      NotificationBadge cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cartIconContainer;
      ConstraintLayout cartIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartIconContainer == null) {
        break missingId;
      }

      id = R.id.content_frameBase;
      FrameLayout contentFrameBase = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameBase == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath the view it is given, so the root
      // cannot be found that way and is cast directly instead. A root that is not a DrawerLayout
      // throws ClassCastException here, before the remaining lookups run.
      DrawerLayout drawerLayoutBase = (DrawerLayout) rootView;

      // The drawable views are not checked in numeric order: first and fourth are looked up here,
      // second and third only after notification_clickBase. So when several are missing, which one
      // gets reported follows this sequence.
      id = R.id.firstDrawable;
      View firstDrawable = ViewBindings.findChildViewById(rootView, id);
      if (firstDrawable == null) {
        break missingId;
      }

      id = R.id.fourthDrawable;
      View fourthDrawable = ViewBindings.findChildViewById(rootView, id);
      if (fourthDrawable == null) {
        break missingId;
      }

      id = R.id.homeNotificationBase;
      ImageView homeNotificationBase = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationBase == null) {
        break missingId;
      }

      id = R.id.imgAppIconBase;
      ImageView imgAppIconBase = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIconBase == null) {
        break missingId;
      }

      // The id used here is nav_viewBase, which differs from the field name navViewBase; renaming
      // the field does not change which view is looked up.
      id = R.id.nav_viewBase;
      NavigationView navViewBase = ViewBindings.findChildViewById(rootView, id);
      if (navViewBase == null) {
        break missingId;
      }

      // newbaseLoading and newbase_progressbar are separate ids for views of different types; a
      // layout that has only one of them still fails to bind.
      id = R.id.newbaseLoading;
      RotateLoading newbaseLoading = ViewBindings.findChildViewById(rootView, id);
      if (newbaseLoading == null) {
        break missingId;
      }

      id = R.id.newbase_progressbar;
      ProgressBar newbaseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (newbaseProgressbar == null) {
        break missingId;
      }

      id = R.id.notification_clickBase;
      ConstraintLayout notificationClickBase = ViewBindings.findChildViewById(rootView, id);
      if (notificationClickBase == null) {
        break missingId;
      }

      id = R.id.secondDrawable;
      View secondDrawable = ViewBindings.findChildViewById(rootView, id);
      if (secondDrawable == null) {
        break missingId;
      }

      id = R.id.thirdDrawable;
      View thirdDrawable = ViewBindings.findChildViewById(rootView, id);
      if (thirdDrawable == null) {
        break missingId;
      }

      id = R.id.tvAppTitleBase;
      TextView tvAppTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitleBase == null) {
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

      // All 27 descendant lookups have succeeded at this point. The cast of rootView repeats the
      // one made for drawerLayoutBase and cannot fail once that one has passed.
      return new ActivityNewBaseBinding((DrawerLayout) rootView, TabDashboardBase,
          additionalInformation, appBarContainerBase, backButtonBase, badge2222, badgeBase,
          btnCartBase, btnFavBase, btnHelpBase, btnMemberBase, btnMenuBase, cartBadge,
          cartIconContainer, contentFrameBase, drawerLayoutBase, firstDrawable, fourthDrawable,
          homeNotificationBase, imgAppIconBase, navViewBase, newbaseLoading, newbaseProgressbar,
          notificationClickBase, secondDrawable, thirdDrawable, tvAppTitleBase, tvVersionName,
          tvVersionNameBackground);
    }
    // If, for example, btnHelpBase is the first id that is absent, the thrown message is "Missing
    // required view with ID: " followed by its package-qualified name ending in id/btnHelpBase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
