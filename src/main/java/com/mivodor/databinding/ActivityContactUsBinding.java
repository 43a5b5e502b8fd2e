/*
 * Binds the contact-us form to fifteen typed view fields: six text inputs, a submit button, a
 * loading spinner, a form container, three icons, a scroll view and two office labels. inflate
 * creates the tree from R.layout.activity_contact_us and passes it to bind. bind checks each id in
 * declaration order and throws at the first one missing. A returned binding therefore has every
 * field non-null and fixed to that tree.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Exposes the views as public final fields, so callers read inputs such as contactEmail directly
 * from the binding.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contactCompany;

  @NonNull
  public final EditText contactEmail;

  @NonNull
  public final EditText contactMessage;

  @NonNull
  public final EditText contactName;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final EditText contactSubject;

  /**
   * FancyButton is a third-party button class. The view with id contact_submit must be that class,
   * or binding fails with ClassCastException.
   */
  @NonNull
  public final FancyButton contactSubmit;

  @NonNull
  public final RotateLoading contactUsLoading;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivOffice;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as ScrollView, unlike the NestedScrollView used for scr_main in other layouts.
   * NestedScrollView does not extend ScrollView, so the scr_main here must be a ScrollView or a
   * subclass.
   */
  @NonNull
  public final ScrollView scrMain;

  @NonNull
  public final TextView tvHeadOffice;

  @NonNull
  public final TextView tvInternationalOffice;

  /**
   * Arguments follow the order of the lookups in bind. A new field means changing both places
   * together.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contactCompany, @NonNull EditText contactEmail,
      @NonNull EditText contactMessage, @NonNull EditText contactName,
      @NonNull EditText contactPhone, @NonNull EditText contactSubject,
      @NonNull FancyButton contactSubmit, @NonNull RotateLoading contactUsLoading,
      @NonNull LinearLayout emailLoginForm, @NonNull ImageView ivEmail, @NonNull ImageView ivOffice,
      @NonNull ImageView ivPhone, @NonNull ScrollView scrMain, @NonNull TextView tvHeadOffice,
      @NonNull TextView tvInternationalOffice) {
    this.rootView = rootView;
    this.contactCompany = contactCompany;
    this.contactEmail = contactEmail;
    this.contactMessage = contactMessage;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactSubject = contactSubject;
    this.contactSubmit = contactSubmit;
    this.contactUsLoading = contactUsLoading;
    this.emailLoginForm = emailLoginForm;
    this.ivEmail = ivEmail;
    this.ivOffice = ivOffice;
    this.ivPhone = ivPhone;
    this.scrMain = scrMain;
    this.tvHeadOffice = tvHeadOffice;
    this.tvInternationalOffice = tvInternationalOffice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done on the next line, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id names the view that was not
    // found. For example, if the six inputs are present but contact_submit is absent, the message
    // names contact_submit and the ids after it are never searched.
    missingId: {
      id = R.id.contact_company;
      EditText contactCompany = ViewBindings.findChildViewById(rootView, id);
      if (contactCompany == null) {
        break missingId;
      }

      id = R.id.contact_email;
      EditText contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_message;
      EditText contactMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactMessage == null) {
        break missingId;
      }

      id = R.id.contact_name;
      EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_subject;
      EditText contactSubject = ViewBindings.findChildViewById(rootView, id);
      if (contactSubject == null) {
        break missingId;
      }

      id = R.id.contact_submit;
      FancyButton contactSubmit = ViewBindings.findChildViewById(rootView, id);
      if (contactSubmit == null) {
        break missingId;
      }

      id = R.id.contact_us_loading;
      RotateLoading contactUsLoading = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLoading == null) {
        break missingId;
      }

      // The same id name also appears in the change-password layout. Ids are looked up only inside
      // this rootView, so the two layouts do not clash.
      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivOffice;
      ImageView ivOffice = ViewBindings.findChildViewById(rootView, id);
      if (ivOffice == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // A view at this id of another class throws ClassCastException on assignment instead of the
      // missing-view error.
      id = R.id.scr_main;
      ScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tvHeadOffice;
      TextView tvHeadOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadOffice == null) {
        break missingId;
      }

      id = R.id.tvInternationalOffice;
      TextView tvInternationalOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalOffice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, contactCompany, contactEmail,
          contactMessage, contactName, contactPhone, contactSubject, contactSubmit,
          contactUsLoading, emailLoginForm, ivEmail, ivOffice, ivPhone, scrMain, tvHeadOffice,
          tvInternationalOffice);
    }
    // Runs only after a break and turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
