/*
 * Binds the notify_layout layout: a RelativeLayout root with eight required children, namely two
 * LinearLayouts, three ImageViews and three TextViews. inflate creates the tree, bind looks up
 * each child by id in a fixed order, and the private constructor stores them once, so a returned
 * binding never has a missing view. A lookup miss ends in an exception naming that id.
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

public final class NotifyLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMessage2;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView notificationLargeIcon;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationTitle1;

  @NonNull
  public final ImageView notifyImage;

  /**
   * Only bind calls this, after each of the eight lookups has returned a view.
   */
  private NotifyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llMessage2, @NonNull TextView notificationContent,
      @NonNull ImageView notificationIcon, @NonNull ImageView notificationLargeIcon,
      @NonNull TextView notificationTitle, @NonNull TextView notificationTitle1,
      @NonNull ImageView notifyImage) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.llMessage2 = llMessage2;
    this.notificationContent = notificationContent;
    this.notificationIcon = notificationIcon;
    this.notificationLargeIcon = notificationLargeIcon;
    this.notificationTitle = notificationTitle;
    this.notificationTitle1 = notificationTitle1;
    this.notifyImage = notifyImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved and the tree detached, for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching, if asked for, happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error path with the id that was not found.
    int id;
    // Reordering these lookups changes which id is reported when several are missing. For example,
    // with llMessage2 and notifyImage both absent, the block exits at llMessage2 and notifyImage
    // is never checked.
    missingId: {
      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llMessage2;
      LinearLayout llMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (llMessage2 == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationLargeIcon;
      ImageView notificationLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // notificationTitle1 and notificationTitle are distinct ids, each looked up and required
      // separately.
      id = R.id.notificationTitle1;
      TextView notificationTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle1 == null) {
        break missingId;
      }

      id = R.id.notifyImage;
      ImageView notifyImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyImage == null) {
        break missingId;
      }

      return new NotifyLayoutBinding((RelativeLayout) rootView, llMessage, llMessage2,
          notificationContent, notificationIcon, notificationLargeIcon, notificationTitle,
          notificationTitle1, notifyImage);
    }
    // The int id is turned back into its package:type/entry name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
