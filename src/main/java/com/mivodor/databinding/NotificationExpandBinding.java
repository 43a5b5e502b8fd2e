/*
 * Binds the notification_expand layout: a RelativeLayout root with eleven required children, among
 * them nested RelativeLayout and LinearLayout containers, three ImageViews and five TextViews.
 * inflate builds the tree and hands it to bind. bind finds each child by id in a fixed order and
 * either returns a binding holding all of them or throws naming the first absent id. Children are
 * searched for anywhere below the root, so views nested inside the containers are found directly.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class NotificationExpandBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigIcon;

  /**
   * Both this field and the root are RelativeLayouts, but the root comes from the cast in bind
   * while this one comes from an id lookup below the root.
   */
  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final TextView notificationAppTitle;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final LinearLayout notificationInfo;

  @NonNull
  public final LinearLayout notificationMain;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView notifyImage;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView txtdots;

  /**
   * Private, so instances come only from bind, with every argument already checked to be non-null.
   */
  private NotificationExpandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigIcon,
      @NonNull RelativeLayout iconContainer, @NonNull TextView notificationAppTitle,
      @NonNull TextView notificationContent, @NonNull LinearLayout notificationInfo,
      @NonNull LinearLayout notificationMain, @NonNull TextView notificationTitle,
      @NonNull ImageView notifyImage, @NonNull ImageView smallIcon, @NonNull TextView timestamp,
      @NonNull TextView txtdots) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.iconContainer = iconContainer;
    this.notificationAppTitle = notificationAppTitle;
    this.notificationContent = notificationContent;
    this.notificationInfo = notificationInfo;
    this.notificationMain = notificationMain;
    this.notificationTitle = notificationTitle;
    this.notifyImage = notifyImage;
    this.smallIcon = smallIcon;
    this.timestamp = timestamp;
    this.txtdots = txtdots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. Attaching is done separately below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.notification_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error path with the id that was not found.
    int id;
    // Eleven lookups run in the order below. For example, if notificationTitle is the only missing
    // view, the first six lookups succeed, id becomes R.id.notificationTitle, the break skips
    // notifyImage through txtdots, and that name is reported.
    missingId: {
      id = R.id.big_icon;
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.notificationAppTitle;
      TextView notificationAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppTitle == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_info;
      LinearLayout notificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfo == null) {
        break missingId;
      }

      id = R.id.notification_main;
      LinearLayout notificationMain = ViewBindings.findChildViewById(rootView, id);
      if (notificationMain == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notifyImage;
      ImageView notifyImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyImage == null) {
        break missingId;
      }

      id = R.id.small_icon;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.txtdots;
      TextView txtdots = ViewBindings.findChildViewById(rootView, id);
      if (txtdots == null) {
        break missingId;
      }

      // All eleven views are non-null here. The cast assumes the layout's top-level element is a
      // RelativeLayout.
      return new NotificationExpandBinding((RelativeLayout) rootView, bigIcon, iconContainer,
          notificationAppTitle, notificationContent, notificationInfo, notificationMain,
          notificationTitle, notifyImage, smallIcon, timestamp, txtdots);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
