/*
 * Wraps the activity_verify_otp layout in one object holding typed references to its fourteen
 * required views plus the root. inflate builds the view tree unattached, adds it to a parent only
 * on request, and passes it to bind. bind looks up each child by ID in a fixed order and calls the
 * private constructor only after every lookup succeeds. If any lookup fails, bind throws a
 * NullPointerException naming that ID, so every reference in a returned instance is non-null.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnResendOtp;

  @NonNull
  public final FancyButton btnSubmit;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView imgBanner1;

  @NonNull
  public final ImageView otpClose;

  @NonNull
  public final PinView pinview11;

  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final ImageView showConfirmPasswordButtonVerifyOtp;

  @NonNull
  public final ImageView showPasswordButtonVerifyOtp;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvResendOTP;

  @NonNull
  public final EditText txtConfirmPassword;

  @NonNull
  public final EditText txtPassword;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor stores the
   * references without checking them; its argument order matches the lookup order in bind.
   */
  private ActivityVerifyOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnResendOtp, @NonNull FancyButton btnSubmit,
      @NonNull TextView countdownText, @NonNull LinearLayout emailLoginForm,
      @NonNull ImageView imgBanner1, @NonNull ImageView otpClose, @NonNull PinView pinview11,
      @NonNull RotateLoading rotateloading, @NonNull ImageView showConfirmPasswordButtonVerifyOtp,
      @NonNull ImageView showPasswordButtonVerifyOtp, @NonNull TextView tvClickHere,
      @NonNull TextView tvResendOTP, @NonNull EditText txtConfirmPassword,
      @NonNull EditText txtPassword) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.btnSubmit = btnSubmit;
    this.countdownText = countdownText;
    this.emailLoginForm = emailLoginForm;
    this.imgBanner1 = imgBanner1;
    this.otpClose = otpClose;
    this.pinview11 = pinview11;
    this.rotateloading = rotateloading;
    this.showConfirmPasswordButtonVerifyOtp = showConfirmPasswordButtonVerifyOtp;
    this.showPasswordButtonVerifyOtp = showPasswordButtonVerifyOtp;
    this.tvClickHere = tvClickHere;
    this.tvResendOTP = tvResendOTP;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the inflater and stays unattached, so the
    // caller must place it, for example by passing getRoot() to an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation so that the bound root is still the layout
      // root; bind does not depend on whether this add happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup breaks out of this block on null, and falling out of it means a view was missing
    // while id still holds that view's ID. For example, if btn_resendOtp is found but btn_submit
    // is not, the break leaves id equal to R.id.btn_submit, and the remaining twelve checks never
    // run.
    missingId: {
      // id is assigned before each lookup, never after, because the code after the block reads it
      // to name the failure.
      id = R.id.btn_resendOtp;
      LinearLayout btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FancyButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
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

      id = R.id.otp_close;
      ImageView otpClose = ViewBindings.findChildViewById(rootView, id);
      if (otpClose == null) {
        break missingId;
      }

      id = R.id.pinview11;
      PinView pinview11 = ViewBindings.findChildViewById(rootView, id);
      if (pinview11 == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      id = R.id.show_confirm_password_button_verify_otp;
      ImageView showConfirmPasswordButtonVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmPasswordButtonVerifyOtp == null) {
        break missingId;
      }

      id = R.id.show_password_button_verify_otp;
      ImageView showPasswordButtonVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButtonVerifyOtp == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.txt_confirm_password;
      EditText txtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // The cast runs only after all fourteen views are found, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityVerifyOtpBinding((RelativeLayout) rootView, btnResendOtp, btnSubmit,
          countdownText, emailLoginForm, imgBanner1, otpClose, pinview11, rotateloading,
          showConfirmPasswordButtonVerifyOtp, showPasswordButtonVerifyOtp, tvClickHere,
          tvResendOTP, txtConfirmPassword, txtPassword);
    }
    // getResourceName returns the full package:type/entry name, so the message carries a readable
    // entry such as btn_submit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
