/*
 * Binds the forgot-password screen's layout to typed view references. `inflate` turns the
 * `activity_forget_password` layout into a view tree and hands its root to `bind`. `bind` looks up
 * seven required child views by id and builds the holder around the `RelativeLayout` root only if
 * it finds all of them. Both public routes end in `bind`, so a tree built elsewhere gets the same
 * missing-view check as one inflated here.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private and returned through `getRoot`; it is the very view passed to `bind`, cast to
   * `RelativeLayout`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView forgetPasswordClose;

  @NonNull
  public final ImageView imgBanner1;

  @NonNull
  public final RotateLoading rotateloading;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final TextView txtName;

  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout emailLoginForm, @NonNull ImageView forgetPasswordClose,
      @NonNull ImageView imgBanner1, @NonNull RotateLoading rotateloading,
      @NonNull EditText txtEmail, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.emailLoginForm = emailLoginForm;
    this.forgetPasswordClose = forgetPasswordClose;
    this.imgBanner1 = imgBanner1;
    this.rotateloading = rotateloading;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no `LayoutParams` from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false lets `parent` supply `LayoutParams` for the root's
    // layout attributes while attachment is decided below. `attachToParent` true needs a non-null
    // `parent`, since `addView` is then called on it.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after any `addView`, so a missing view throws while the root already sits in
    // `parent`.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. For example, if `btn_submit`
      // is found but `email_login_form` is not, `id` still holds `R.id.email_login_form` when the
      // block breaks, and that name is reported.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.forget_password_close;
      ImageView forgetPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordClose == null) {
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

      id = R.id.txt_email;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws `ClassCastException` if the root is not a `RelativeLayout`, even when
      // every child was found.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, btnSubmit, emailLoginForm,
          forgetPasswordClose, imgBanner1, rotateloading, txtEmail, txtName);
    }
    // Reached only by a break; `getResourceName` turns the numeric id into its
    // `package:type/entry` name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
