/*
 * Binds the activity_setting layout to six typed, final view fields, among them a Switch, a
 * ScrollView and a FrameLayout, plus its ConstraintLayout root. The inflate overloads inflate the
 * layout and pass it to bind, which looks up each id in order and either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView imgBanner1;

  /**
   * scr_main is typed ScrollView here, whereas the school and referral bindings read the same id
   * name as NestedScrollView.
   */
  @NonNull
  public final ScrollView scrMain;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView txtAddress;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout emailLoginForm,
      @NonNull ImageView imgBanner1, @NonNull ScrollView scrMain, @NonNull Switch switch1,
      @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.emailLoginForm = emailLoginForm;
    this.imgBanner1 = imgBanner1;
    this.scrMain = scrMain;
    this.switch1 = switch1;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root and not parent; attaching
    // happens below only if asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // With switch1 and txt_address both missing, only switch1 is reported, since it is checked
    // first and its break skips the rest.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.img_banner1;
      ImageView imgBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner1 == null) {
        break missingId;
      }

      id = R.id.scr_main;
      ScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, contentFrame, emailLoginForm,
          imgBanner1, scrMain, switch1, txtAddress);
    }
    // Converts the failed id into its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
