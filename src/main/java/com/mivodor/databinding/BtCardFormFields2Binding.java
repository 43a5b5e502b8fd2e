/*
 * Binds the card-entry layout's child views to typed fields so callers can reach each one without
 * repeated lookups. The inflate methods build the view tree from the layout resource, optionally
 * attach it to a parent, and then hand the root to bind. bind looks up every required child by id
 * in a fixed order and builds the holder only when all of them are found. Otherwise it throws,
 * naming the first id that could not be found. getRoot gives back the root that bind received.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardholderNameEditText;
import com.braintreepayments.cardform.view.CountryCodeEditText;
import com.braintreepayments.cardform.view.CvvEditText;
import com.braintreepayments.cardform.view.ExpirationDateEditText;
import com.braintreepayments.cardform.view.InitialValueCheckBox;
import com.braintreepayments.cardform.view.MobileNumberEditText;
import com.braintreepayments.cardform.view.PostalCodeEditText;
import com.mivodor.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding never points at a different view once it has been created.
 */
public final class BtCardFormFields2Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout there. A layout whose root is some other
   * type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null because bind throws before construction if any lookup
   * returns null.
   */
  @NonNull
  public final CardEditText btCardFormCardNumber;

  @NonNull
  public final ImageView btCardFormCardNumberIcon;

  @NonNull
  public final CardholderNameEditText btCardFormCardholderName;

  @NonNull
  public final ImageView btCardFormCardholderNameIcon;

  @NonNull
  public final CountryCodeEditText btCardFormCountryCode;

  @NonNull
  public final CvvEditText btCardFormCvv;

  @NonNull
  public final ExpirationDateEditText btCardFormExpiration;

  @NonNull
  public final MobileNumberEditText btCardFormMobileNumber;

  @NonNull
  public final TextView btCardFormMobileNumberExplanation;

  @NonNull
  public final ImageView btCardFormMobileNumberIcon;

  @NonNull
  public final PostalCodeEditText btCardFormPostalCode;

  @NonNull
  public final ImageView btCardFormPostalCodeIcon;

  @NonNull
  public final InitialValueCheckBox btCardFormSaveCardCheckbox;

  /**
   * The arguments are stored without checks, since bind has already rejected missing views.
   */
  private BtCardFormFields2Binding(@NonNull LinearLayout rootView,
      @NonNull CardEditText btCardFormCardNumber, @NonNull ImageView btCardFormCardNumberIcon,
      @NonNull CardholderNameEditText btCardFormCardholderName,
      @NonNull ImageView btCardFormCardholderNameIcon,
      @NonNull CountryCodeEditText btCardFormCountryCode, @NonNull CvvEditText btCardFormCvv,
      @NonNull ExpirationDateEditText btCardFormExpiration,
      @NonNull MobileNumberEditText btCardFormMobileNumber,
      @NonNull TextView btCardFormMobileNumberExplanation,
      @NonNull ImageView btCardFormMobileNumberIcon,
      @NonNull PostalCodeEditText btCardFormPostalCode, @NonNull ImageView btCardFormPostalCodeIcon,
      @NonNull InitialValueCheckBox btCardFormSaveCardCheckbox) {
    this.rootView = rootView;
    this.btCardFormCardNumber = btCardFormCardNumber;
    this.btCardFormCardNumberIcon = btCardFormCardNumberIcon;
    this.btCardFormCardholderName = btCardFormCardholderName;
    this.btCardFormCardholderNameIcon = btCardFormCardholderNameIcon;
    this.btCardFormCountryCode = btCardFormCountryCode;
    this.btCardFormCvv = btCardFormCvv;
    this.btCardFormExpiration = btCardFormExpiration;
    this.btCardFormMobileNumber = btCardFormMobileNumber;
    this.btCardFormMobileNumberExplanation = btCardFormMobileNumberExplanation;
    this.btCardFormMobileNumberIcon = btCardFormMobileNumberIcon;
    this.btCardFormPostalCode = btCardFormPostalCode;
    this.btCardFormPostalCodeIcon = btCardFormPostalCodeIcon;
    this.btCardFormSaveCardCheckbox = btCardFormSaveCardCheckbox;
  }

  /**
   * Each call returns the same root instance held since construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtCardFormFields2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtCardFormFields2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from it. Attaching is left to
    // addView below so that inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bt_card_form_fields2, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtCardFormFields2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // searching for. The success path returns from inside the block, so the lines after it run
    // only when a view is missing. For example, if the CVV view is absent, the sixth lookup fails
    // with id set to R.id.bt_card_form_cvv, and the seven lookups after it are never tried.
    missingId: {
      id = R.id.bt_card_form_card_number;
      // A null result means no view under rootView carries this id. A view that has the id but a
      // different class fails the implicit cast with ClassCastException instead.
      CardEditText btCardFormCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardNumber == null) {
        break missingId;
      }

      id = R.id.bt_card_form_card_number_icon;
      ImageView btCardFormCardNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardNumberIcon == null) {
        break missingId;
      }

      id = R.id.bt_card_form_cardholder_name;
      CardholderNameEditText btCardFormCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardholderName == null) {
        break missingId;
      }

      id = R.id.bt_card_form_cardholder_name_icon;
      ImageView btCardFormCardholderNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCardholderNameIcon == null) {
        break missingId;
      }

      id = R.id.bt_card_form_country_code;
      CountryCodeEditText btCardFormCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCountryCode == null) {
        break missingId;
      }

      id = R.id.bt_card_form_cvv;
      CvvEditText btCardFormCvv = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormCvv == null) {
        break missingId;
      }

      id = R.id.bt_card_form_expiration;
      ExpirationDateEditText btCardFormExpiration = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormExpiration == null) {
        break missingId;
      }

      id = R.id.bt_card_form_mobile_number;
      MobileNumberEditText btCardFormMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormMobileNumber == null) {
        break missingId;
      }

      id = R.id.bt_card_form_mobile_number_explanation;
      TextView btCardFormMobileNumberExplanation = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormMobileNumberExplanation == null) {
        break missingId;
      }

      id = R.id.bt_card_form_mobile_number_icon;
      ImageView btCardFormMobileNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormMobileNumberIcon == null) {
        break missingId;
      }

      id = R.id.bt_card_form_postal_code;
      PostalCodeEditText btCardFormPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormPostalCode == null) {
        break missingId;
      }

      id = R.id.bt_card_form_postal_code_icon;
      ImageView btCardFormPostalCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormPostalCodeIcon == null) {
        break missingId;
      }

      id = R.id.bt_card_form_save_card_checkbox;
      InitialValueCheckBox btCardFormSaveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btCardFormSaveCardCheckbox == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order. Several of them share
      // the ImageView type, so a swap between those would still compile.
      return new BtCardFormFields2Binding((LinearLayout) rootView, btCardFormCardNumber,
          btCardFormCardNumberIcon, btCardFormCardholderName, btCardFormCardholderNameIcon,
          btCardFormCountryCode, btCardFormCvv, btCardFormExpiration, btCardFormMobileNumber,
          btCardFormMobileNumberExplanation, btCardFormMobileNumberIcon, btCardFormPostalCode,
          btCardFormPostalCodeIcon, btCardFormSaveCardCheckbox);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable. It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
