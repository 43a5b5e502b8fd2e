/*
 * Binds the views of the promo upgrade layout to typed fields so callers reach them without
 * repeated id lookups. Construction runs one way: inflate reads the layout and hands the root to
 * bind, which looks up each required child by id and only then calls the private constructor. bind
 * can also be called directly on a view tree inflated elsewhere. Once built, the instance only
 * holds references, so each field keeps pointing at the same view for the life of that tree, and
 * getRoot returns the top container to pass to setContentView or a parent.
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

public final class ActivityStripePromoUpgradeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot with the narrower ConstraintLayout type
   * instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, and bind reaches the
   * constructor only after confirming every one of them is non-null, which is what backs the
   * NonNull annotations.
   */
  @NonNull
  public final FancyButton btnPromoApplyScreen;

  @NonNull
  public final FancyButton btnPromoClearScreen;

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
   * Private so that instances come only from bind, which guarantees none of these arguments is
   * null; the constructor does no checks of its own and just stores each reference.
   */
  private ActivityStripePromoUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnPromoApplyScreen, @NonNull FancyButton btnPromoClearScreen,
      @NonNull CardInputWidget cardInputWidget, @NonNull LinearLayout lvMemberGold,
      @NonNull LinearLayout lvPromocodeProfile,
      @NonNull RadioButton optionAnnualGoldSubscriptionStripe,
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
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is not attached anywhere; the caller must add it itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityStripePromoUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it and a null parent throws.
   */
  @NonNull
  public static ActivityStripePromoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps the inflater from adding the view itself, since
    // with true it would return the parent instead of the layout root; the parent is still used to
    // build layout params, and the explicit addView below does the attaching so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_stripe_promo_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first failure, so if several ids are missing
   * only the earliest is named: with both tvGoldText and txtPromoScreen absent, the exception
   * names tvGoldText. Lookup goes through ViewBindings.findChildViewById, which searches the
   * descendants of rootView rather than rootView itself.
   */
  @NonNull
  public static ActivityStripePromoUpgradeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the id whose view
    // was not found.
    missingId: {
      id = R.id.btnPromoApplyScreen;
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

      // The cast assumes the layout's top element is a ConstraintLayout; a root of another type
      // passed to bind fails here with ClassCastException even if every child was found.
      return new ActivityStripePromoUpgradeBinding((ConstraintLayout) rootView,
          btnPromoApplyScreen, btnPromoClearScreen, cardInputWidget, lvMemberGold,
          lvPromocodeProfile, optionAnnualGoldSubscriptionStripe, optionMonthlyGoldSubscriptionStripe,
          payButtonUpgrade, promocoderotateloading2, rvMainPromoUpgrade, segGoldSubscription,
          tcvPromoInfoScreen, tvGoldText, tvStripePayAmount, tvTextProfile, txtPromoScreen);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never get a binding with a null field; the exception is a
    // NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
