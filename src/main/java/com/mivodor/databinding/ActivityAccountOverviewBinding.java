/*
 * Gives typed, non-null access to the views of the activity_account_overview layout. Either
 * inflate overload inflates that layout and hands the root to bind. bind looks up each required
 * child by id in a fixed order. It either builds an instance from all of them or throws on the
 * first one that is absent. Because the constructor is private, bind is the only way an instance
 * is made, so every field of a live binding refers to a view found under the same root. The fields
 * are final, so a binding stays tied to the tree it was bound to, and a new tree needs a new bind
 * call.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityAccountOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers can use the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are public and final: callers read them directly, each is set once by the
   * constructor, and none is null once bind has returned.
   */
  @NonNull
  public final FancyButton btnCancelMembershipInfoAccountov;

  @NonNull
  public final FancyButton btnChangepasswordBasicInfoAccountov;

  @NonNull
  public final FancyButton btnPurchaseEcards;

  @NonNull
  public final FancyButton btnSubscribeMembershipInfoAccountov;

  @NonNull
  public final FancyButton btnUpdateBasicInfoAccountov;

  @NonNull
  public final FancyButton btnUpdateBillingaddressAccountov;

  @NonNull
  public final FancyButton btnViewHistory;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RotateLoading editAccountovProgress;

  @NonNull
  public final NestedScrollView editProfileLayout1;

  @NonNull
  public final ImageView imgScanme;

  @NonNull
  public final LinearLayout lvCancelMembershipInfoAccountov;

  @NonNull
  public final LinearLayout lvScrollRefer;

  @NonNull
  public final LinearLayout lvSubscribeMembershipInfoAccountov;

  /**
   * Only the view itself is bound; this class attaches no adapter or layout manager, so callers
   * must set those before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvPurchase;

  @NonNull
  public final TextView tvAccumulativeSavingMonth;

  @NonNull
  public final TextView tvAccumulativeSavingPurchase;

  @NonNull
  public final TextView tvAddressAccountov;

  @NonNull
  public final TextView tvCityAccountov;

  @NonNull
  public final TextView tvCountryAccountov;

  @NonNull
  public final TextView tvEmailAccountov;

  @NonNull
  public final TextView tvFullnameAccountov;

  @NonNull
  public final TextView tvFullnameBillingAccountov;

  @NonNull
  public final TextView tvPhoneAccountov;

  @NonNull
  public final TextView tvSelectedCharity;

  @NonNull
  public final TextView tvStateAccountov;

  @NonNull
  public final TextView tvTotalPurchaseMonth;

  @NonNull
  public final TextView tvTotalRaiseFund;

  @NonNull
  public final TextView tvTotalSavingMonth;

  @NonNull
  public final TextView tvUsernameAccountOv;

  @NonNull
  public final TextView tvZipcodeAccountov;

  @NonNull
  public final TextView txtMemberShipLevelAccountov;

  @NonNull
  public final TextView txtMemberShipLevelTimeAccountov;

  /**
   * Called only from bind, with arguments in the same order as the lookups there, and every
   * argument has already been checked for null by then.
   */
  private ActivityAccountOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnCancelMembershipInfoAccountov,
      @NonNull FancyButton btnChangepasswordBasicInfoAccountov,
      @NonNull FancyButton btnPurchaseEcards,
      @NonNull FancyButton btnSubscribeMembershipInfoAccountov,
      @NonNull FancyButton btnUpdateBasicInfoAccountov,
      @NonNull FancyButton btnUpdateBillingaddressAccountov, @NonNull FancyButton btnViewHistory,
      @NonNull FrameLayout contentFrame, @NonNull RotateLoading editAccountovProgress,
      @NonNull NestedScrollView editProfileLayout1, @NonNull ImageView imgScanme,
      @NonNull LinearLayout lvCancelMembershipInfoAccountov,
      @NonNull LinearLayout lvScrollRefer,
      @NonNull LinearLayout lvSubscribeMembershipInfoAccountov,
      @NonNull RecyclerView rvPurchase, @NonNull TextView tvAccumulativeSavingMonth,
      @NonNull TextView tvAccumulativeSavingPurchase, @NonNull TextView tvAddressAccountov,
      @NonNull TextView tvCityAccountov, @NonNull TextView tvCountryAccountov,
      @NonNull TextView tvEmailAccountov, @NonNull TextView tvFullnameAccountov,
      @NonNull TextView tvFullnameBillingAccountov, @NonNull TextView tvPhoneAccountov,
      @NonNull TextView tvSelectedCharity, @NonNull TextView tvStateAccountov,
      @NonNull TextView tvTotalPurchaseMonth, @NonNull TextView tvTotalRaiseFund,
      @NonNull TextView tvTotalSavingMonth, @NonNull TextView tvUsernameAccountOv,
      @NonNull TextView tvZipcodeAccountov, @NonNull TextView txtMemberShipLevelAccountov,
      @NonNull TextView txtMemberShipLevelTimeAccountov) {
    // Plain assignments: no view is configured, shown or hidden here, so the views keep whatever
    // state the inflated layout gave them.
    this.rootView = rootView;
    this.btnCancelMembershipInfoAccountov = btnCancelMembershipInfoAccountov;
    this.btnChangepasswordBasicInfoAccountov = btnChangepasswordBasicInfoAccountov;
    this.btnPurchaseEcards = btnPurchaseEcards;
    this.btnSubscribeMembershipInfoAccountov = btnSubscribeMembershipInfoAccountov;
    this.btnUpdateBasicInfoAccountov = btnUpdateBasicInfoAccountov;
    this.btnUpdateBillingaddressAccountov = btnUpdateBillingaddressAccountov;
    this.btnViewHistory = btnViewHistory;
    this.contentFrame = contentFrame;
    this.editAccountovProgress = editAccountovProgress;
    this.editProfileLayout1 = editProfileLayout1;
    this.imgScanme = imgScanme;
    this.lvCancelMembershipInfoAccountov = lvCancelMembershipInfoAccountov;
    this.lvScrollRefer = lvScrollRefer;
    this.lvSubscribeMembershipInfoAccountov = lvSubscribeMembershipInfoAccountov;
    this.rvPurchase = rvPurchase;
    this.tvAccumulativeSavingMonth = tvAccumulativeSavingMonth;
    this.tvAccumulativeSavingPurchase = tvAccumulativeSavingPurchase;
    this.tvAddressAccountov = tvAddressAccountov;
    this.tvCityAccountov = tvCityAccountov;
    this.tvCountryAccountov = tvCountryAccountov;
    this.tvEmailAccountov = tvEmailAccountov;
    this.tvFullnameAccountov = tvFullnameAccountov;
    this.tvFullnameBillingAccountov = tvFullnameBillingAccountov;
    this.tvPhoneAccountov = tvPhoneAccountov;
    this.tvSelectedCharity = tvSelectedCharity;
    this.tvStateAccountov = tvStateAccountov;
    this.tvTotalPurchaseMonth = tvTotalPurchaseMonth;
    this.tvTotalRaiseFund = tvTotalRaiseFund;
    this.tvTotalSavingMonth = tvTotalSavingMonth;
    this.tvUsernameAccountOv = tvUsernameAccountOv;
    this.tvZipcodeAccountov = tvZipcodeAccountov;
    this.txtMemberShipLevelAccountov = txtMemberShipLevelAccountov;
    this.txtMemberShipLevelTimeAccountov = txtMemberShipLevelTimeAccountov;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no LayoutParams for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but receiving parent still lets it build
    // LayoutParams for the root that match the parent's type.
    View root = inflater.inflate(R.layout.activity_account_overview, parent, false);
    // Attaching is done here by hand instead, so a true attachToParent needs a non-null parent
    // because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountOverviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // Lookups run in field order and stop at the first null, so later ids are never checked. For
    // example, if both img_scanme and rv_purchase are absent, only img_scanme is reported.
    missingId: {
      id = R.id.btn_cancel_membership_info_accountov;
      // The local's declared type fixes what each lookup is cast to, so a view that exists under
      // the id but has another class fails with ClassCastException at this assignment rather than
      // being reported as missing.
      FancyButton btnCancelMembershipInfoAccountov = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMembershipInfoAccountov == null) {
        break missingId;
      }

      id = R.id.btn_changepassword_basic_info_accountov;
      FancyButton btnChangepasswordBasicInfoAccountov = ViewBindings.findChildViewById(rootView, id);
      if (btnChangepasswordBasicInfoAccountov == null) {
        break missingId;
      }

      // Resource id spellings vary across lookups (btnPurchaseEcards, tv_zipcode_accountov,
      // txtMemberShipLevel_accountov). The fields use camel case, so searching the layout needs
      // the R.id spelling shown here, not the field name.
      id = R.id.btnPurchaseEcards;
      FancyButton btnPurchaseEcards = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseEcards == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_membership_info_accountov;
      FancyButton btnSubscribeMembershipInfoAccountov = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeMembershipInfoAccountov == null) {
        break missingId;
      }

      id = R.id.btn_update_basic_info_accountov;
      FancyButton btnUpdateBasicInfoAccountov = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBasicInfoAccountov == null) {
        break missingId;
      }

      id = R.id.btn_update_billingaddress_accountov;
      FancyButton btnUpdateBillingaddressAccountov = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBillingaddressAccountov == null) {
        break missingId;
      }

      id = R.id.btnViewHistory;
      FancyButton btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.edit_accountov_progress;
      RotateLoading editAccountovProgress = ViewBindings.findChildViewById(rootView, id);
      if (editAccountovProgress == null) {
        break missingId;
      }

      id = R.id.edit_profile_layout1;
      NestedScrollView editProfileLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLayout1 == null) {
        break missingId;
      }

      id = R.id.img_scanme;
      ImageView imgScanme = ViewBindings.findChildViewById(rootView, id);
      if (imgScanme == null) {
        break missingId;
      }

      id = R.id.lv_cancel_membership_info_accountov;
      LinearLayout lvCancelMembershipInfoAccountov = ViewBindings.findChildViewById(rootView, id);
      if (lvCancelMembershipInfoAccountov == null) {
        break missingId;
      }

      id = R.id.lvScrollRefer;
      LinearLayout lvScrollRefer = ViewBindings.findChildViewById(rootView, id);
      if (lvScrollRefer == null) {
        break missingId;
      }

      id = R.id.lv_subscribe_membership_info_accountov;
      LinearLayout lvSubscribeMembershipInfoAccountov = ViewBindings.findChildViewById(rootView, id);
      if (lvSubscribeMembershipInfoAccountov == null) {
        break missingId;
      }

      id = R.id.rv_purchase;
      RecyclerView rvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchase == null) {
        break missingId;
      }

      id = R.id.tvAccumulativeSavingMonth;
      TextView tvAccumulativeSavingMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeSavingMonth == null) {
        break missingId;
      }

      id = R.id.tvAccumulativeSavingPurchase;
      TextView tvAccumulativeSavingPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeSavingPurchase == null) {
        break missingId;
      }

      id = R.id.tv_address_accountov;
      TextView tvAddressAccountov = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAccountov == null) {
        break missingId;
      }

      id = R.id.tv_city_accountov;
      TextView tvCityAccountov = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAccountov == null) {
        break missingId;
      }

      id = R.id.tv_country_accountov;
      TextView tvCountryAccountov = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryAccountov == null) {
        break missingId;
      }

      id = R.id.tv_email_accountov;
      TextView tvEmailAccountov = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAccountov == null) {
        break missingId;
      }

      id = R.id.tv_fullname_accountov;
      TextView tvFullnameAccountov = ViewBindings.findChildViewById(rootView, id);
      if (tvFullnameAccountov == null) {
        break missingId;
      }

      id = R.id.tv_fullname_billing_accountov;
      TextView tvFullnameBillingAccountov = ViewBindings.findChildViewById(rootView, id);
      if (tvFullnameBillingAccountov == null) {
        break missingId;
      }

      id = R.id.tv_phone_accountov;
      TextView tvPhoneAccountov = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAccountov == null) {
        break missingId;
      }

      id = R.id.tvSelectedCharity;
      TextView tvSelectedCharity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCharity == null) {
        break missingId;
      }

      id = R.id.tv_state_accountov;
      TextView tvStateAccountov = ViewBindings.findChildViewById(rootView, id);
      if (tvStateAccountov == null) {
        break missingId;
      }

      id = R.id.tvTotalPurchaseMonth;
      TextView tvTotalPurchaseMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPurchaseMonth == null) {
        break missingId;
      }

      id = R.id.tvTotalRaiseFund;
      TextView tvTotalRaiseFund = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRaiseFund == null) {
        break missingId;
      }

      id = R.id.tvTotalSavingMonth;
      TextView tvTotalSavingMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavingMonth == null) {
        break missingId;
      }

      id = R.id.tvUsernameAccountOv;
      TextView tvUsernameAccountOv = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameAccountOv == null) {
        break missingId;
      }

      id = R.id.tv_zipcode_accountov;
      TextView tvZipcodeAccountov = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcodeAccountov == null) {
        break missingId;
      }

      id = R.id.txtMemberShipLevel_accountov;
      TextView txtMemberShipLevelAccountov = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberShipLevelAccountov == null) {
        break missingId;
      }

      id = R.id.txtMemberShipLevelTime_accountov;
      TextView txtMemberShipLevelTimeAccountov = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberShipLevelTimeAccountov == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast means a root of any class other than
      // ConstraintLayout throws ClassCastException here even though all children were found.
      return new ActivityAccountOverviewBinding((ConstraintLayout) rootView,
          btnCancelMembershipInfoAccountov, btnChangepasswordBasicInfoAccountov,
          btnPurchaseEcards, btnSubscribeMembershipInfoAccountov, btnUpdateBasicInfoAccountov,
          btnUpdateBillingaddressAccountov, btnViewHistory, contentFrame, editAccountovProgress,
          editProfileLayout1, imgScanme, lvCancelMembershipInfoAccountov, lvScrollRefer,
          lvSubscribeMembershipInfoAccountov, rvPurchase, tvAccumulativeSavingMonth,
          tvAccumulativeSavingPurchase, tvAddressAccountov, tvCityAccountov, tvCountryAccountov,
          tvEmailAccountov, tvFullnameAccountov, tvFullnameBillingAccountov, tvPhoneAccountov,
          tvSelectedCharity, tvStateAccountov, tvTotalPurchaseMonth, tvTotalRaiseFund,
          tvTotalSavingMonth, tvUsernameAccountOv, tvZipcodeAccountov, txtMemberShipLevelAccountov,
          txtMemberShipLevelTimeAccountov);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing img_scanme gives
    // a message ending in id/img_scanme instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, so a mismatched
    // layout fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
