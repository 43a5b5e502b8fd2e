/*
 * Gives typed access to the twelve required views of R.layout.activity_new_password, held under a
 * RelativeLayout root. Both inflate overloads build the view tree and hand it to bind. Callers
 * that already hold an inflated tree can call bind directly. bind resolves every id in a fixed
 * order and either returns an instance with all fields set or throws on the first view it cannot
 * find.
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

import com.chaos.view.PinView;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * Instances can only come from bind, because the constructor is private, so every field is
 * non-null and fixed for the life of the object.
 */
public final class ActivityNewPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the object passed to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnResendOtp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView imgBanner1;

  @NonNull
  public final ImageView newPasswordClose;

  @NonNull
  public final PinView pinview22;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final ImageView showConfirmPasswordButton1;

  @NonNull
  public final ImageView showPasswordButton1;

  @NonNull
  public final EditText txtConfirmPassword;

  @NonNull
  public final EditText txtPassword;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself. Several parameters
   * share a type (four ImageViews, two EditTexts, two LinearLayouts), so the argument order in
   * bind decides which view lands in which field. Swapping two same-typed arguments would still
   * compile.
   */
  private ActivityNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnResendOtp, @NonNull Button btnSubmit,
      @NonNull TextView countdownText, @NonNull LinearLayout emailLoginForm,
      @NonNull ImageView imgBanner1, @NonNull ImageView newPasswordClose,
      @NonNull PinView pinview22, @NonNull RotateLoading rotateLoading,
      @NonNull ImageView showConfirmPasswordButton1, @NonNull ImageView showPasswordButton1,
      @NonNull EditText txtConfirmPassword, @NonNull EditText txtPassword) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.btnSubmit = btnSubmit;
    this.countdownText = countdownText;
    this.emailLoginForm = emailLoginForm;
    this.imgBanner1 = imgBanner1;
    this.newPasswordClose = newPasswordClose;
    this.pinview22 = pinview22;
    this.rotateLoading = rotateLoading;
    this.showConfirmPasswordButton1 = showConfirmPasswordButton1;
    this.showPasswordButton1 = showPasswordButton1;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and adds the root afterwards. That way a
   * non-null parent still supplies layout parameters, while attaching stays under this method's
   * control. The returned binding wraps the inflated root, never the parent. If attachToParent is
   * true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break the variable still names the
    // view that failed. Lookups run in field order: if both btn_submit and txt_password are
    // absent, only btn_submit is reported.
    missingId: {
      id = R.id.btn_resendOtp;
      LinearLayout btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.new_password_close;
      ImageView newPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordClose == null) {
        break missingId;
      }

      id = R.id.pinview22;
      PinView pinview22 = ViewBindings.findChildViewById(rootView, id);
      if (pinview22 == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.show_confirm_password_button1;
      ImageView showConfirmPasswordButton1 = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmPasswordButton1 == null) {
        break missingId;
      }

      id = R.id.show_password_button1;
      ImageView showPasswordButton1 = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButton1 == null) {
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

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new ActivityNewPasswordBinding((RelativeLayout) rootView, btnResendOtp, btnSubmit,
          countdownText, emailLoginForm, imgBanner1, newPasswordClose, pinview22, rotateLoading,
          showConfirmPasswordButton1, showPasswordButton1, txtConfirmPassword, txtPassword);
    }
    // getResourceName returns the package:type/entry form. A missing btn_submit therefore produces
    // a message ending in ":id/btn_submit", rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
