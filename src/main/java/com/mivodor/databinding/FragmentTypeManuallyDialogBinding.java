/*
 * Binds the fragment_type_manually_dialog layout, whose root is a CardView, and exposes its nine
 * child views as typed final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each child by ID, casts the root to CardView and builds the instance through
 * the private constructor. If any child is absent, no object is made and a NullPointerException
 * naming that view's ID is thrown.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class FragmentTypeManuallyDialogBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a CardView, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnLinkCard;

  @NonNull
  public final CheckBox checkAuthorize;

  @NonNull
  public final ImageView closeTypeManually;

  /**
   * The card number and the two expiry parts are three separate EditText views, so their texts are
   * read separately by the caller.
   */
  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etExpiryMonth;

  @NonNull
  public final EditText etExpiryYear;

  /**
   * Bound as the Spinner base type; its entries come from whatever adapter the caller sets.
   */
  @NonNull
  public final Spinner spinnerTxt1;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * A platform ProgressBar, not the RotateLoading used in the other bindings, so it is controlled
   * through the standard ProgressBar API.
   */
  @NonNull
  public final ProgressBar typeManuallyProgressBar;

  private FragmentTypeManuallyDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnLinkCard, @NonNull CheckBox checkAuthorize,
      @NonNull ImageView closeTypeManually, @NonNull EditText etCardNumber,
      @NonNull EditText etExpiryMonth, @NonNull EditText etExpiryYear, @NonNull Spinner spinnerTxt1,
      @NonNull TextView tvPrivacyPolicy, @NonNull ProgressBar typeManuallyProgressBar) {
    this.rootView = rootView;
    this.btnLinkCard = btnLinkCard;
    this.checkAuthorize = checkAuthorize;
    this.closeTypeManually = closeTypeManually;
    this.etCardNumber = etCardNumber;
    this.etExpiryMonth = etExpiryMonth;
    this.etExpiryYear = etExpiryYear;
    this.spinnerTxt1 = spinnerTxt1;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.typeManuallyProgressBar = typeManuallyProgressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeManuallyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so the CardView root is returned without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeManuallyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand below, so the attach flag and
    // the parent used for layout params stay independent.
    View root = inflater.inflate(R.layout.fragment_type_manually_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeManuallyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported by ID.
    int id;
    // The order of these checks decides which ID is reported: with both etExpiryMonth and
    // tvPrivacyPolicy missing, the message names etExpiryMonth because it is checked first.
    missingId: {
      id = R.id.btnLinkCard;
      Button btnLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkCard == null) {
        break missingId;
      }

      id = R.id.checkAuthorize;
      CheckBox checkAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (checkAuthorize == null) {
        break missingId;
      }

      id = R.id.closeTypeManually;
      ImageView closeTypeManually = ViewBindings.findChildViewById(rootView, id);
      if (closeTypeManually == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etExpiryMonth;
      EditText etExpiryMonth = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryMonth == null) {
        break missingId;
      }

      id = R.id.etExpiryYear;
      EditText etExpiryYear = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryYear == null) {
        break missingId;
      }

      id = R.id.spinnerTxt1;
      Spinner spinnerTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTxt1 == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.typeManuallyProgressBar;
      ProgressBar typeManuallyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (typeManuallyProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; a root of another type throws
      // ClassCastException here.
      return new FragmentTypeManuallyDialogBinding((CardView) rootView, btnLinkCard, checkAuthorize,
          closeTypeManually, etCardNumber, etExpiryMonth, etExpiryYear, spinnerTxt1,
          tvPrivacyPolicy, typeManuallyProgressBar);
    }
    // getResourceName converts the failed id into its package:type/entry name, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
