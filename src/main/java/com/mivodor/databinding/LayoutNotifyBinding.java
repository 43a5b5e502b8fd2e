package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

/**
 * Typed references to the views of layout_notify. viewForeground and the root are the same
 * RelativeLayout.
 */
public final class LayoutNotifyBinding implements ViewBinding {

  /** The root {@link RelativeLayout} widget as it was inflated from R.layout.layout_notify */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link LinearLayout} widget referred to as R.id.bg_layout and inflated from the view.
   */
  public final LinearLayout bgLayout;

  /**
   * A {@link ImageView} widget referred to as R.id.img_bigimage and inflated from the view.
   */
  public final ImageView imgBigimage;

  /**
   * A {@link ImageView} widget referred to as R.id.img_notifiation and inflated from the view.
   */
  public final ImageView imgNotifiation;

  /**
   * A {@link TextView} widget referred to as R.id.txt_date and inflated from the view.
   */
  public final TextView txtDate;

  /**
   * A {@link TextView} widget referred to as R.id.txt_message and inflated from the view.
   */
  public final TextView txtMessage;

  /**
   * A {@link TextView} widget referred to as R.id.txt_title and inflated from the view.
   */
  public final TextView txtTitle;

  /**
   * The root {@link RelativeLayout} itself, exposed under this name.
   */
  public final RelativeLayout viewForeground;

  /**
   * Parameter order must match the call in bind. imgBigimage and imgNotifiation share a type, as
   * do the three TextViews, so a swap would compile and silently bind the wrong views.
   */
  private LayoutNotifyBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      LinearLayout bgLayout, ImageView imgBigimage, ImageView imgNotifiation, TextView txtDate,
      TextView txtMessage, TextView txtTitle, RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.imgBigimage = imgBigimage;
    this.imgNotifiation = imgNotifiation;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.viewForeground = viewForeground;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @androidx.annotation.NonNull
  public static LayoutNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; attaching is left to the check below, so the root is
    // never added twice.
    View root = inflater.inflate(R.layout.layout_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutNotifyBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Six lookups run in field order, each storing its id first. For example, if img_bigimage is
    // missing, the break fires with id equal to R.id.img_bigimage, and the four lookups after it
    // are skipped.
    missingId: {
      id = R.id.bg_layout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.img_bigimage;
      ImageView imgBigimage = ViewBindings.findChildViewById(rootView, id);
      if (imgBigimage == null) {
        break missingId;
      }

      id = R.id.img_notifiation;
      ImageView imgNotifiation = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifiation == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The foreground view is the root view itself
      RelativeLayout viewForeground = (RelativeLayout) rootView;

      // viewForeground was cast to RelativeLayout just before this call, so the cast here cannot
      // fail. A root of any other type throws ClassCastException at that earlier cast, after all
      // six lookups have passed.
      return new LayoutNotifyBinding((RelativeLayout) rootView, bgLayout, imgBigimage, imgNotifiation, txtDate, txtMessage, txtTitle, viewForeground);
    }
    // Every path into this line follows an id assignment, so id always names the lookup that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
