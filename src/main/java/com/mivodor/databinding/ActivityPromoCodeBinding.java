/*
 * Turns one inflated layout tree into an object whose final fields point at each view with a
 * required id, so callers use the widgets through fields instead of repeated lookups. Both inflate
 * overloads build the tree from R.layout.activity_promo_code and pass its root to bind. bind looks
 * up every id in a fixed order and calls the private constructor only when all sixteen are found.
 * A caller that already holds an inflated view can call bind directly. A missing id stops binding
 * with a NullPointerException naming that id, so a returned instance never holds a null field.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.stripe.android.view.CardInputWidget;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances do not change after construction; each field points at a view inside the tree returned
 * by getRoot, so reading or changing a field acts on the view shown on screen.
 */
public final class ActivityPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnPromoApplyScreen;

  @NonNull
  public final FancyButton btnPromoClearScreen;

  /**
   * A card entry widget from an external payment library, bound the same way as the platform
   * widgets, so it must be present in the layout or bind fails.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final LinearLayout lvMemberGold;

  @NonNull
  public final LinearLayout lvPromocodeProfile;

  @NonNull
  public final RadioButton optionAnnualGoldSubscriptionStripe;

  @NonNull
  public final RadioButton optionMonthlyGoldSubscriptionStripe;

  @NonNull
  public final FancyButton payButtonUpgrade;

  @NonNull
  public final RotateLoading promocoderotateloading2;

  @NonNull
  public final RelativeLayout rvMainPromoUpgrade;

  @NonNull
  public final RadioGroup segGoldSubscription;

  @NonNull
  public final TextView tcvPromoInfoScreen;

  @NonNull
  public final TextView tvGoldText;

  @NonNull
  public final TextView tvStripePayAmount;

  @NonNull
  public final TextView tvTextProfile;

  @NonNull
  public final EditText txtPromoScreen;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already found under rootView.
   */
  private ActivityPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnPromoApplyScreen, @NonNull FancyButton btnPromoClearScreen,
      @NonNull CardInputWidget cardInputWidget, @NonNull LinearLayout lvMemberGold,
      @NonNull LinearLayout lvPromocodeProfile, @NonNull RadioButton optionAnnualGoldSubscriptionStripe,
      @NonNull RadioButton optionMonthlyGoldSubscriptionStripe,
      @NonNull FancyButton payButtonUpgrade, @NonNull RotateLoading promocoderotateloading2,
      @NonNull RelativeLayout rvMainPromoUpgrade, @NonNull RadioGroup segGoldSubscription,
      @NonNull TextView tcvPromoInfoScreen, @NonNull TextView tvGoldText,
      @NonNull TextView tvStripePayAmount, @NonNull TextView tvTextProfile,
      @NonNull EditText txtPromoScreen) {
    this.rootView = rootView;
    this.btnPromoApplyScreen = btnPromoApplyScreen;
    this.btnPromoClearScreen = btnPromoClearScreen;
    this.cardInputWidget = cardInputWidget;
    this.lvMemberGold = lvMemberGold;
    this.lvPromocodeProfile = lvPromocodeProfile;
    this.optionAnnualGoldSubscriptionStripe = optionAnnualGoldSubscriptionStripe;
    this.optionMonthlyGoldSubscriptionStripe = optionMonthlyGoldSubscriptionStripe;
    this.payButtonUpgrade = payButtonUpgrade;
    this.promocoderotateloading2 = promocoderotateloading2;
    this.rvMainPromoUpgrade = rvMainPromoUpgrade;
    this.segGoldSubscription = segGoldSubscription;
    this.tcvPromoInfoScreen = tcvPromoInfoScreen;
    this.tvGoldText = tvGoldText;
    this.tvStripePayAmount = tvStripePayAmount;
    this.tvTextProfile = tvTextProfile;
    this.txtPromoScreen = txtPromoScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to build LayoutParams
   * from and are dropped; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams and the
    // returned View is the layout root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_promo_code, parent, false);
    // Attaching by hand keeps the layout root in hand; when attachToParent is true the parent must
    // be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id holding that
    // id and any views found earlier are dropped. Example: if the first four views are found but
    // lvPromocodeProfile is not, id ends as R.id.lvPromocodeProfile and the last eleven ids are
    // never searched.
    missingId: {
      id = R.id.btnPromoApplyScreen;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast on assignment, so a view with this id but a different
      // class throws ClassCastException here.
      FancyButton btnPromoApplyScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoApplyScreen == null) {
        break missingId;
      }

      id = R.id.btnPromoClearScreen;
      FancyButton btnPromoClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoClearScreen == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.lvMemberGold;
      LinearLayout lvMemberGold = ViewBindings.findChildViewById(rootView, id);
      if (lvMemberGold == null) {
        break missingId;
      }

      id = R.id.lvPromocodeProfile;
      LinearLayout lvPromocodeProfile = ViewBindings.findChildViewById(rootView, id);
      if (lvPromocodeProfile == null) {
        break missingId;
      }

      id = R.id.optionAnnualGoldSubscriptionStripe;
      RadioButton optionAnnualGoldSubscriptionStripe = ViewBindings.findChildViewById(rootView, id);
      if (optionAnnualGoldSubscriptionStripe == null) {
        break missingId;
      }

      id = R.id.optionMonthlyGoldSubscriptionStripe;
      RadioButton optionMonthlyGoldSubscriptionStripe = ViewBindings.findChildViewById(rootView, id);
      if (optionMonthlyGoldSubscriptionStripe == null) {
        break missingId;
      }

      id = R.id.payButtonUpgrade;
      FancyButton payButtonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (payButtonUpgrade == null) {
        break missingId;
      }

      id = R.id.promocoderotateloading2;
      RotateLoading promocoderotateloading2 = ViewBindings.findChildViewById(rootView, id);
      if (promocoderotateloading2 == null) {
        break missingId;
      }

      id = R.id.rvMainPromoUpgrade;
      RelativeLayout rvMainPromoUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rvMainPromoUpgrade == null) {
        break missingId;
      }

      id = R.id.segGoldSubscription;
      RadioGroup segGoldSubscription = ViewBindings.findChildViewById(rootView, id);
      if (segGoldSubscription == null) {
        break missingId;
      }

      id = R.id.tcvPromoInfoScreen;
      TextView tcvPromoInfoScreen = ViewBindings.findChildViewById(rootView, id);
      if (tcvPromoInfoScreen == null) {
        break missingId;
      }

      id = R.id.tvGoldText;
      TextView tvGoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldText == null) {
        break missingId;
      }

      id = R.id.tvStripePayAmount;
      TextView tvStripePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStripePayAmount == null) {
        break missingId;
      }

      id = R.id.tvTextProfile;
      TextView tvTextProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTextProfile == null) {
        break missingId;
      }

      id = R.id.txtPromoScreen;
      EditText txtPromoScreen = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoScreen == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, even though every child was found.
      return new ActivityPromoCodeBinding((ConstraintLayout) rootView, btnPromoApplyScreen,
          btnPromoClearScreen, cardInputWidget, lvMemberGold, lvPromocodeProfile,
          optionAnnualGoldSubscriptionStripe, optionMonthlyGoldSubscriptionStripe, payButtonUpgrade,
          promocoderotateloading2, rvMainPromoUpgrade, segGoldSubscription, tcvPromoInfoScreen,
          tvGoldText, tvStripePayAmount, tvTextProfile, txtPromoScreen);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
