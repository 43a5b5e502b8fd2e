/*
 * Wraps the activity_login layout so callers reach its eleven child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each id under that root in a fixed order and, only when all are
 * found, passes them to the private constructor. The first lookup that returns null stops the
 * search and raises a NullPointerException naming that id, so a binding object either holds every
 * view or is never created.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final ImageView imgBanner1;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final RotateLoading loginloading;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView showPasswordButton;

  @NonNull
  public final TextView signUpButton;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so bind is the only way to get an instance. It stores what it is given without
   * checks, relying on bind having already rejected every null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnForgotPassword,
      @NonNull EditText email, @NonNull LinearLayout emailLoginForm,
      @NonNull Button emailSignInButton, @NonNull ImageView imgBanner1,
      @NonNull NestedScrollView loginForm, @NonNull RotateLoading loginloading,
      @NonNull EditText password, @NonNull ImageView showPasswordButton,
      @NonNull TextView signUpButton, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.imgBanner1 = imgBanner1;
    this.loginForm = loginForm;
    this.loginloading = loginloading;
    this.password = password;
    this.showPasswordButton = showPasswordButton;
    this.signUpButton = signUpButton;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root element's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attaching is left to
    // the explicit addView below, so both the attached and detached paths end in the same bind
    // call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The checks run in this order, so when several views are absent only the earliest is
    // reported. For example, with both email and password missing, the error names email.
    missingId: {
      id = R.id.btn_forgot_password;
      Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.img_banner1;
      ImageView imgBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner1 == null) {
        break missingId;
      }

      id = R.id.login_form;
      NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.loginloading;
      RotateLoading loginloading = ViewBindings.findChildViewById(rootView, id);
      if (loginloading == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.show_password_button;
      ImageView showPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      TextView signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type would
      // throw ClassCastException here even with every child found.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnForgotPassword, email,
          emailLoginForm, emailSignInButton, imgBanner1, loginForm, loginloading, password,
          showPasswordButton, signUpButton, txtName);
    }
    // The name has the form package:type/entry. A missing email field gives "Missing required view
    // with ID: com.mivodor:id/email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
