/*
 * Binds the loyalty card edit screen, a CoordinatorLayout root whose 33 child views become public
 * final fields. These include an app bar with a toolbar and tabs, three TableLayout sections, text
 * inputs wrapped by TextInputLayouts, front and back image holders, a chip group and a floating
 * save button. Both inflate overloads end in bind, which looks up every child by id in
 * alphabetical order of the ids and stops at the first one not found. A binding exists only once
 * all 33 lookups succeed, so screen code can use any field without null checks. A layout lacking
 * any of these ids makes bind throw instead.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivodor.R;

public final class LoyaltyCardEditActivityBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return it without a cast. bind throws
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under the id appbarlayout_loayaltycard as spelled there, and bind matches on that id,
   * not on this field name.
   */
  @NonNull
  public final AppBarLayout appbarlayoutLoayaltycard;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImageHolder;

  /**
   * The balance currency, barcode id, barcode type and expiry inputs are AutoCompleteTextView
   * fields. Each one's TextInputLayout is held under the matching name with a View suffix.
   */
  @NonNull
  public final AutoCompleteTextView balanceCurrencyField;

  @NonNull
  public final TextInputLayout balanceCurrencyView;

  @NonNull
  public final TextInputEditText balanceField;

  @NonNull
  public final TextInputLayout balanceView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final LinearLayout barcodeCaptureLayout;

  @NonNull
  public final AutoCompleteTextView barcodeIdField;

  @NonNull
  public final TextInputLayout barcodeIdView;

  @NonNull
  public final LinearLayout barcodeLayout;

  /**
   * barcodePart, cardPart and picturesPart are the three TableLayout sections bound from this
   * layout.
   */
  @NonNull
  public final TableLayout barcodePart;

  @NonNull
  public final AutoCompleteTextView barcodeTypeField;

  @NonNull
  public final TextInputLayout barcodeTypeView;

  /**
   * The suffixes run the other way here: cardIdField is the TextInputLayout and cardIdView the
   * TextInputEditText, while for balance, barcode id, barcode type and expiry the Field is the
   * input and the View the layout.
   */
  @NonNull
  public final TextInputLayout cardIdField;

  @NonNull
  public final TextInputEditText cardIdView;

  @NonNull
  public final TableLayout cardPart;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final AutoCompleteTextView expiryField;

  @NonNull
  public final TextInputLayout expiryView;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final LinearLayout frontImageHolder;

  @NonNull
  public final ChipGroup groupChips;

  /**
   * For the note and store name, Edit names the TextInputEditText and Field the TextInputLayout, a
   * third naming pattern within this class.
   */
  @NonNull
  public final TextInputEditText noteEdit;

  @NonNull
  public final TextInputLayout noteField;

  @NonNull
  public final TableLayout picturesPart;

  @NonNull
  public final TextInputEditText storeNameEdit;

  @NonNull
  public final TextInputLayout storeNameField;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView thumbnail;

  /**
   * This is the androidx appcompat Toolbar, so the view under this id must be that class, or a
   * subclass of it, for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes one argument per found view, in the same alphabetical order as the lookups, and only
   * bind calls it.
   */
  private LoyaltyCardEditActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayoutLoayaltycard, @NonNull ImageView backImage,
      @NonNull LinearLayout backImageHolder, @NonNull AutoCompleteTextView balanceCurrencyField,
      @NonNull TextInputLayout balanceCurrencyView, @NonNull TextInputEditText balanceField,
      @NonNull TextInputLayout balanceView, @NonNull ImageView barcode,
      @NonNull LinearLayout barcodeCaptureLayout, @NonNull AutoCompleteTextView barcodeIdField,
      @NonNull TextInputLayout barcodeIdView, @NonNull LinearLayout barcodeLayout,
      @NonNull TableLayout barcodePart, @NonNull AutoCompleteTextView barcodeTypeField,
      @NonNull TextInputLayout barcodeTypeView, @NonNull TextInputLayout cardIdField,
      @NonNull TextInputEditText cardIdView, @NonNull TableLayout cardPart,
      @NonNull Button enterButton, @NonNull AutoCompleteTextView expiryField,
      @NonNull TextInputLayout expiryView, @NonNull FloatingActionButton fabSave,
      @NonNull ImageView frontImage, @NonNull LinearLayout frontImageHolder,
      @NonNull ChipGroup groupChips, @NonNull TextInputEditText noteEdit,
      @NonNull TextInputLayout noteField, @NonNull TableLayout picturesPart,
      @NonNull TextInputEditText storeNameEdit, @NonNull TextInputLayout storeNameField,
      @NonNull TabLayout tabs, @NonNull ImageView thumbnail, @NonNull Toolbar toolbar) {
    // The assignments follow parameter order. Many parameters share a type, such as the eight
    // TextInputLayouts, so a swapped pair here or in the call from bind still compiles yet points
    // a field at the wrong view.
    this.rootView = rootView;
    this.appbarlayoutLoayaltycard = appbarlayoutLoayaltycard;
    this.backImage = backImage;
    this.backImageHolder = backImageHolder;
    this.balanceCurrencyField = balanceCurrencyField;
    this.balanceCurrencyView = balanceCurrencyView;
    this.balanceField = balanceField;
    this.balanceView = balanceView;
    this.barcode = barcode;
    this.barcodeCaptureLayout = barcodeCaptureLayout;
    this.barcodeIdField = barcodeIdField;
    this.barcodeIdView = barcodeIdView;
    this.barcodeLayout = barcodeLayout;
    this.barcodePart = barcodePart;
    this.barcodeTypeField = barcodeTypeField;
    this.barcodeTypeView = barcodeTypeView;
    this.cardIdField = cardIdField;
    this.cardIdView = cardIdView;
    this.cardPart = cardPart;
    this.enterButton = enterButton;
    this.expiryField = expiryField;
    this.expiryView = expiryView;
    this.fabSave = fabSave;
    this.frontImage = frontImage;
    this.frontImageHolder = frontImageHolder;
    this.groupChips = groupChips;
    this.noteEdit = noteEdit;
    this.noteField = noteField;
    this.picturesPart = picturesPart;
    this.storeNameEdit = storeNameEdit;
    this.storeNameField = storeNameField;
    this.tabs = tabs;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root instance on every call, and the binding never replaces it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCardEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCardEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given, because the parent only
    // supplies layout params. Attaching happens below only if asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.loyalty_card_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so when bind throws for a missing id, the inflated view is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all 33 ids, not only one produced by inflate here, as
   * long as the root itself is a CoordinatorLayout.
   */
  @NonNull
  public static LoyaltyCardEditActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbarlayout_loayaltycard;
      // findChildViewById returns a generic type, so a view of an unrelated class under the right
      // id throws ClassCastException at this assignment instead of being treated as missing.
      AppBarLayout appbarlayoutLoayaltycard = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayoutLoayaltycard == null) {
        break missingId;
      }

      // backImage and frontImage each have a LinearLayout holder under its own id, and the back
      // pair is looked up before the front pair in the alphabetical sequence.
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.backImageHolder;
      LinearLayout backImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (backImageHolder == null) {
        break missingId;
      }

      id = R.id.balanceCurrencyField;
      AutoCompleteTextView balanceCurrencyField = ViewBindings.findChildViewById(rootView, id);
      if (balanceCurrencyField == null) {
        break missingId;
      }

      id = R.id.balanceCurrencyView;
      TextInputLayout balanceCurrencyView = ViewBindings.findChildViewById(rootView, id);
      if (balanceCurrencyView == null) {
        break missingId;
      }

      id = R.id.balanceField;
      TextInputEditText balanceField = ViewBindings.findChildViewById(rootView, id);
      if (balanceField == null) {
        break missingId;
      }

      id = R.id.balanceView;
      TextInputLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcodeCaptureLayout;
      LinearLayout barcodeCaptureLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCaptureLayout == null) {
        break missingId;
      }

      id = R.id.barcodeIdField;
      AutoCompleteTextView barcodeIdField = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIdField == null) {
        break missingId;
      }

      id = R.id.barcodeIdView;
      TextInputLayout barcodeIdView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIdView == null) {
        break missingId;
      }

      id = R.id.barcodeLayout;
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.barcodePart;
      TableLayout barcodePart = ViewBindings.findChildViewById(rootView, id);
      if (barcodePart == null) {
        break missingId;
      }

      id = R.id.barcodeTypeField;
      AutoCompleteTextView barcodeTypeField = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTypeField == null) {
        break missingId;
      }

      id = R.id.barcodeTypeView;
      TextInputLayout barcodeTypeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTypeView == null) {
        break missingId;
      }

      id = R.id.cardIdField;
      // The local here is typed TextInputLayout, so the layout's view with the cardIdField id must
      // be that type and not the edit text.
      TextInputLayout cardIdField = ViewBindings.findChildViewById(rootView, id);
      if (cardIdField == null) {
        break missingId;
      }

      id = R.id.cardIdView;
      TextInputEditText cardIdView = ViewBindings.findChildViewById(rootView, id);
      if (cardIdView == null) {
        break missingId;
      }

      id = R.id.cardPart;
      TableLayout cardPart = ViewBindings.findChildViewById(rootView, id);
      if (cardPart == null) {
        break missingId;
      }

      id = R.id.enterButton;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.expiryField;
      AutoCompleteTextView expiryField = ViewBindings.findChildViewById(rootView, id);
      if (expiryField == null) {
        break missingId;
      }

      id = R.id.expiryView;
      TextInputLayout expiryView = ViewBindings.findChildViewById(rootView, id);
      if (expiryView == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.frontImage;
      ImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.frontImageHolder;
      LinearLayout frontImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (frontImageHolder == null) {
        break missingId;
      }

      id = R.id.groupChips;
      ChipGroup groupChips = ViewBindings.findChildViewById(rootView, id);
      if (groupChips == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      TextInputEditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.noteField;
      TextInputLayout noteField = ViewBindings.findChildViewById(rootView, id);
      if (noteField == null) {
        break missingId;
      }

      id = R.id.picturesPart;
      TableLayout picturesPart = ViewBindings.findChildViewById(rootView, id);
      if (picturesPart == null) {
        break missingId;
      }

      id = R.id.storeNameEdit;
      TextInputEditText storeNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (storeNameEdit == null) {
        break missingId;
      }

      id = R.id.storeNameField;
      TextInputLayout storeNameField = ViewBindings.findChildViewById(rootView, id);
      if (storeNameField == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The toolbar is checked last, so its absence is reported only when the other 32 views are
      // all present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor order one for one, and the cast fixes the root type
      // to CoordinatorLayout.
      return new LoyaltyCardEditActivityBinding((CoordinatorLayout) rootView,
          appbarlayoutLoayaltycard, backImage, backImageHolder, balanceCurrencyField,
          balanceCurrencyView, balanceField, balanceView, barcode, barcodeCaptureLayout,
          barcodeIdField, barcodeIdView, barcodeLayout, barcodePart, barcodeTypeField,
          barcodeTypeView, cardIdField, cardIdView, cardPart, enterButton, expiryField, expiryView,
          fabSave, frontImage, frontImageHolder, groupChips, noteEdit, noteField, picturesPart,
          storeNameEdit, storeNameField, tabs, thumbnail, toolbar);
    }
    // The message carries the full resource name, such as "com.mivodor:id/toolbar" when
    // the toolbar is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type alone does not say which view is missing, so callers that catch it can
    // tell only from the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
