/*
 * Binds the change-password screen's layout to typed, non-null view fields. inflate builds the
 * tree from R.layout.activity_change_password, adds it to the parent if asked, and passes the root
 * to bind. bind looks up eight required views in a fixed order and builds the object only if every
 * one is found. Otherwise it throws and names the first missing id.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * Holds only the root and one final reference per required view, set once at construction. It
 * keeps no other state.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView changePasswordClose;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView imgBanner1;

  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final EditText txtConfirmPassword;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final EditText txtPassword;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView changePasswordClose, @NonNull LinearLayout emailLoginForm,
      @NonNull ImageView imgBanner1, @NonNull RotateLoading rotateloading,
      @NonNull EditText txtConfirmPassword, @NonNull TextView txtName, @NonNull EditText txtPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.changePasswordClose = changePasswordClose;
    this.emailLoginForm = emailLoginForm;
    this.imgBanner1 = imgBanner1;
    this.rotateloading = rotateloading;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtName = txtName;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent still supply layout
    // params, with one path for both cases. When attachToParent is true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if btn_submit is found but change_password_close is not, the error names
    // change_password_close and the later ids are never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.change_password_close;
      ImageView changePasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordClose == null) {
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

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      id = R.id.txt_confirm_password;
      EditText txtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnSubmit,
          changePasswordClose, emailLoginForm, imgBanner1, rotateloading, txtConfirmPassword,
          txtName, txtPassword);
    }
    // This line runs only after a break. getResourceName turns the int id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
