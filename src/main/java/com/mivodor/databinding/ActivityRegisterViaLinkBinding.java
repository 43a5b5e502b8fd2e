/*
 * Binds the views of the activity_register_via_link layout to typed, final fields so callers can
 * reach each widget without calling findViewById. The two inflate methods create the view tree
 * from that layout and pass its root to bind. bind looks up fifty-two child views by resource ID
 * in a fixed order and builds the holder only when every one is found. If any lookup fails, bind
 * throws a NullPointerException naming the first missing ID, so callers never get a holder with a
 * null field. After construction the holder keeps no other state; every field is set once, and
 * getRoot hands back the same root view that bind received.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityRegisterViaLinkBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed RelativeLayout because bind casts
   * the incoming root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is a LinearLayout, not a Button, so click handling for it is set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout btnCharitySelectionRegister;

  @NonNull
  public final Button btnMemberVerification;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkAcceptTerms;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView imgBanner1;

  /**
   * Companion image for the mobile-number field tvMobileNoMemberVerification; both fields are
   * always bound together, so neither is ever null.
   */
  @NonNull
  public final ImageView imgClearMobileNoMemberVerification;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lvMemberCommunity;

  @NonNull
  public final LinearLayout lvMemberFree;

  @NonNull
  public final LinearLayout lvMemberGold;

  @NonNull
  public final LinearLayout lvMemberPlatinum;

  @NonNull
  public final LinearLayout lvMemberVerification;

  @NonNull
  public final LinearLayout lvMembershipShowhide;

  @NonNull
  public final RadioButton optionAnnualCommunitySubscription;

  @NonNull
  public final RadioButton optionAnnualGoldSubscription;

  @NonNull
  public final RadioButton optionCommunity;

  @NonNull
  public final RadioButton optionFemale;

  @NonNull
  public final RadioButton optionFree;

  @NonNull
  public final RadioButton optionGold;

  @NonNull
  public final RadioButton optionMale;

  @NonNull
  public final RadioButton optionMonthlyCommunitySubscription;

  @NonNull
  public final RadioButton optionMonthlyGoldSubscription;

  @NonNull
  public final RadioButton optionOther;

  @NonNull
  public final RadioButton optionPlatinum;

  @NonNull
  public final ImageView registerClose;

  @NonNull
  public final ProgressBar registerProgressBar;

  /**
   * Widget type from the com.victor.loading.rotate library. It is bound like the platform widgets,
   * so that library must be on the classpath for this class to load.
   */
  @NonNull
  public final RotateLoading rotateloading;

  /**
   * The four seg fields are RadioGroup instances. This class does not bind any option button to a
   * group; their nesting comes only from the layout.
   */
  @NonNull
  public final RadioGroup segCommunitySubscription;

  @NonNull
  public final RadioGroup segGender;

  @NonNull
  public final RadioGroup segGoldSubscription;

  @NonNull
  public final RadioGroup segMembership;

  @NonNull
  public final ImageView showConfirmPasswordButtonVerifyOtprg;

  @NonNull
  public final ImageView showPasswordButtonVerifyOtprg;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView tvCommunityText;

  @NonNull
  public final TextView tvFreeText;

  @NonNull
  public final TextView tvGoldText;

  /**
   * Despite its tv prefix, this is an EditText, so its text can be edited and read back through
   * getText.
   */
  @NonNull
  public final EditText tvMobileNoMemberVerification;

  @NonNull
  public final TextView tvPlatinumText;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndCondition;

  /**
   * Unlike the other txt fields, this one is a plain TextView, not an EditText.
   */
  @NonNull
  public final TextView txtCharitySelectionRegister;

  @NonNull
  public final EditText txtConfirmPasswordrg;

  @NonNull
  public final EditText txtDob;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtFname;

  @NonNull
  public final EditText txtLname;

  @NonNull
  public final EditText txtMemberno;

  @NonNull
  public final EditText txtPasswordrg;

  @NonNull
  public final EditText txtPhone1;

  @NonNull
  public final EditText txtZipcode;

  /**
   * Private, so bind is the only way to get an instance. By the time it runs, bind has checked
   * every argument for null, which is what backs the NonNull annotations on the fields.
   */
  private ActivityRegisterViaLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCharitySelectionRegister, @NonNull Button btnMemberVerification,
      @NonNull Button btnSubmit, @NonNull CheckBox checkAcceptTerms,
      @NonNull LinearLayout emailLoginForm, @NonNull ImageView imgBanner1,
      @NonNull ImageView imgClearMobileNoMemberVerification, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout lvMemberCommunity, @NonNull LinearLayout lvMemberFree,
      @NonNull LinearLayout lvMemberGold, @NonNull LinearLayout lvMemberPlatinum,
      @NonNull LinearLayout lvMemberVerification, @NonNull LinearLayout lvMembershipShowhide,
      @NonNull RadioButton optionAnnualCommunitySubscription,
      @NonNull RadioButton optionAnnualGoldSubscription, @NonNull RadioButton optionCommunity,
      @NonNull RadioButton optionFemale, @NonNull RadioButton optionFree,
      @NonNull RadioButton optionGold, @NonNull RadioButton optionMale,
      @NonNull RadioButton optionMonthlyCommunitySubscription,
      @NonNull RadioButton optionMonthlyGoldSubscription, @NonNull RadioButton optionOther,
      @NonNull RadioButton optionPlatinum, @NonNull ImageView registerClose,
      @NonNull ProgressBar registerProgressBar, @NonNull RotateLoading rotateloading,
      @NonNull RadioGroup segCommunitySubscription, @NonNull RadioGroup segGender,
      @NonNull RadioGroup segGoldSubscription, @NonNull RadioGroup segMembership,
      @NonNull ImageView showConfirmPasswordButtonVerifyOtprg,
      @NonNull ImageView showPasswordButtonVerifyOtprg, @NonNull TextView signInButton,
      @NonNull TextView tvCommunityText, @NonNull TextView tvFreeText,
      @NonNull TextView tvGoldText, @NonNull EditText tvMobileNoMemberVerification,
      @NonNull TextView tvPlatinumText, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsAndCondition, @NonNull TextView txtCharitySelectionRegister,
      @NonNull EditText txtConfirmPasswordrg, @NonNull EditText txtDob, @NonNull EditText txtEmail,
      @NonNull EditText txtFname, @NonNull EditText txtLname, @NonNull EditText txtMemberno,
      @NonNull EditText txtPasswordrg, @NonNull EditText txtPhone1, @NonNull EditText txtZipcode) {
    // Only stores references; it neither copies nor validates the views. Each field points to the
    // live view inside the root's tree.
    this.rootView = rootView;
    this.btnCharitySelectionRegister = btnCharitySelectionRegister;
    this.btnMemberVerification = btnMemberVerification;
    this.btnSubmit = btnSubmit;
    this.checkAcceptTerms = checkAcceptTerms;
    this.emailLoginForm = emailLoginForm;
    this.imgBanner1 = imgBanner1;
    this.imgClearMobileNoMemberVerification = imgClearMobileNoMemberVerification;
    this.linearLayout2 = linearLayout2;
    this.lvMemberCommunity = lvMemberCommunity;
    this.lvMemberFree = lvMemberFree;
    this.lvMemberGold = lvMemberGold;
    this.lvMemberPlatinum = lvMemberPlatinum;
    this.lvMemberVerification = lvMemberVerification;
    this.lvMembershipShowhide = lvMembershipShowhide;
    this.optionAnnualCommunitySubscription = optionAnnualCommunitySubscription;
    this.optionAnnualGoldSubscription = optionAnnualGoldSubscription;
    this.optionCommunity = optionCommunity;
    this.optionFemale = optionFemale;
    this.optionFree = optionFree;
    this.optionGold = optionGold;
    this.optionMale = optionMale;
    this.optionMonthlyCommunitySubscription = optionMonthlyCommunitySubscription;
    this.optionMonthlyGoldSubscription = optionMonthlyGoldSubscription;
    this.optionOther = optionOther;
    this.optionPlatinum = optionPlatinum;
    this.registerClose = registerClose;
    this.registerProgressBar = registerProgressBar;
    this.rotateloading = rotateloading;
    this.segCommunitySubscription = segCommunitySubscription;
    this.segGender = segGender;
    this.segGoldSubscription = segGoldSubscription;
    this.segMembership = segMembership;
    this.showConfirmPasswordButtonVerifyOtprg = showConfirmPasswordButtonVerifyOtprg;
    this.showPasswordButtonVerifyOtprg = showPasswordButtonVerifyOtprg;
    this.signInButton = signInButton;
    this.tvCommunityText = tvCommunityText;
    this.tvFreeText = tvFreeText;
    this.tvGoldText = tvGoldText;
    this.tvMobileNoMemberVerification = tvMobileNoMemberVerification;
    this.tvPlatinumText = tvPlatinumText;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.txtCharitySelectionRegister = txtCharitySelectionRegister;
    this.txtConfirmPasswordrg = txtConfirmPasswordrg;
    this.txtDob = txtDob;
    this.txtEmail = txtEmail;
    this.txtFname = txtFname;
    this.txtLname = txtLname;
    this.txtMemberno = txtMemberno;
    this.txtPasswordrg = txtPasswordrg;
    this.txtPhone1 = txtPhone1;
    this.txtZipcode = txtZipcode;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View that the
   * ViewBinding interface declares, so callers can pass it to setContentView or add it to a
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root therefore gets no layout
   * params from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRegisterViaLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null, because the root is added to it directly.
   */
  @NonNull
  public static ActivityRegisterViaLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. The parent, if given,
    // still supplies layout params for the root, but attaching is left to the explicit addView
    // below. This way the inflater returns the layout's own root and not the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_register_via_link, parent, false);
    if (attachToParent) {
      // Runs only when attaching is requested. A null parent here throws a NullPointerException
      // before any binding takes place.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child view surfaces as an exception from bind
    // even though the root may already sit in the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, for example one built by a fragment or adapter, and resolves
   * every required child. It either returns a fully filled holder or throws; it never returns
   * null.
   */
  @NonNull
  public static ActivityRegisterViaLinkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still available after a
    // break exits the block.
    int id;
    // Each lookup below follows the same pattern: store the ID, search the tree, and break out on
    // null. Because id is overwritten before each search, it always holds the ID of the lookup
    // that failed, and checks after the first failure never run.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // a root that carries this ID would not satisfy the lookup.
      id = R.id.btn_charity_selection_register;
      LinearLayout btnCharitySelectionRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnCharitySelectionRegister == null) {
        break missingId;
      }

      id = R.id.btn_MemberVerification;
      // The lookup is generic, so the result is cast to the declared type on assignment. A view
      // that has the right ID but is not a Button throws ClassCastException here instead of the
      // missing-ID exception.
      Button btnMemberVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberVerification == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_accept_terms;
      CheckBox checkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptTerms == null) {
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

      id = R.id.img_clear_MobileNoMemberVerification;
      ImageView imgClearMobileNoMemberVerification = ViewBindings.findChildViewById(rootView, id);
      if (imgClearMobileNoMemberVerification == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The lv fields are all looked up as LinearLayout. If the layout changes one of them to
      // another ViewGroup type, binding fails at this point with a ClassCastException.
      id = R.id.lvMemberCommunity;
      LinearLayout lvMemberCommunity = ViewBindings.findChildViewById(rootView, id);
      if (lvMemberCommunity == null) {
        break missingId;
      }

      id = R.id.lvMemberFree;
      LinearLayout lvMemberFree = ViewBindings.findChildViewById(rootView, id);
      if (lvMemberFree == null) {
        break missingId;
      }

      id = R.id.lvMemberGold;
      LinearLayout lvMemberGold = ViewBindings.findChildViewById(rootView, id);
      if (lvMemberGold == null) {
        break missingId;
      }

      id = R.id.lvMemberPlatinum;
      LinearLayout lvMemberPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (lvMemberPlatinum == null) {
        break missingId;
      }

      id = R.id.lvMemberVerification;
      LinearLayout lvMemberVerification = ViewBindings.findChildViewById(rootView, id);
      if (lvMemberVerification == null) {
        break missingId;
      }

      id = R.id.lv_membership_showhide;
      LinearLayout lvMembershipShowhide = ViewBindings.findChildViewById(rootView, id);
      if (lvMembershipShowhide == null) {
        break missingId;
      }

      // Lookups run in the same order the fields are declared, so the first missing ID reported
      // follows that order rather than the order of the views in the layout.
      id = R.id.option_annual_community_subscription;
      RadioButton optionAnnualCommunitySubscription = ViewBindings.findChildViewById(rootView, id);
      if (optionAnnualCommunitySubscription == null) {
        break missingId;
      }

      id = R.id.option_annual_gold_subscription;
      RadioButton optionAnnualGoldSubscription = ViewBindings.findChildViewById(rootView, id);
      if (optionAnnualGoldSubscription == null) {
        break missingId;
      }

      id = R.id.option_community;
      RadioButton optionCommunity = ViewBindings.findChildViewById(rootView, id);
      if (optionCommunity == null) {
        break missingId;
      }

      id = R.id.option_female;
      RadioButton optionFemale = ViewBindings.findChildViewById(rootView, id);
      if (optionFemale == null) {
        break missingId;
      }

      id = R.id.option_free;
      RadioButton optionFree = ViewBindings.findChildViewById(rootView, id);
      if (optionFree == null) {
        break missingId;
      }

      id = R.id.option_gold;
      RadioButton optionGold = ViewBindings.findChildViewById(rootView, id);
      if (optionGold == null) {
        break missingId;
      }

      id = R.id.option_male;
      RadioButton optionMale = ViewBindings.findChildViewById(rootView, id);
      if (optionMale == null) {
        break missingId;
      }

      id = R.id.option_monthly_community_subscription;
      RadioButton optionMonthlyCommunitySubscription = ViewBindings.findChildViewById(rootView, id);
      if (optionMonthlyCommunitySubscription == null) {
        break missingId;
      }

      id = R.id.option_monthly_gold_subscription;
      RadioButton optionMonthlyGoldSubscription = ViewBindings.findChildViewById(rootView, id);
      if (optionMonthlyGoldSubscription == null) {
        break missingId;
      }

      id = R.id.option_other;
      RadioButton optionOther = ViewBindings.findChildViewById(rootView, id);
      if (optionOther == null) {
        break missingId;
      }

      id = R.id.option_platinum;
      RadioButton optionPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (optionPlatinum == null) {
        break missingId;
      }

      id = R.id.register_close;
      ImageView registerClose = ViewBindings.findChildViewById(rootView, id);
      if (registerClose == null) {
        break missingId;
      }

      // Looked up as a platform ProgressBar, separate from the RotateLoading widget bound next.
      // The two are distinct views with different IDs.
      id = R.id.registerProgressBar;
      ProgressBar registerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registerProgressBar == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      // Requires the found view to be a RotateLoading or a subclass of it. A plain ProgressBar
      // with this ID would fail the cast on assignment.
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, id);
      if (rotateloading == null) {
        break missingId;
      }

      id = R.id.seg_community_subscription;
      RadioGroup segCommunitySubscription = ViewBindings.findChildViewById(rootView, id);
      if (segCommunitySubscription == null) {
        break missingId;
      }

      id = R.id.seg_gender;
      RadioGroup segGender = ViewBindings.findChildViewById(rootView, id);
      if (segGender == null) {
        break missingId;
      }

      id = R.id.seg_gold_subscription;
      RadioGroup segGoldSubscription = ViewBindings.findChildViewById(rootView, id);
      if (segGoldSubscription == null) {
        break missingId;
      }

      id = R.id.seg_membership;
      RadioGroup segMembership = ViewBindings.findChildViewById(rootView, id);
      if (segMembership == null) {
        break missingId;
      }

      // The IDs for the password-visibility images end in otprg, and the field names keep that
      // ending as written.
      id = R.id.show_confirm_password_button_verify_otprg;
      ImageView showConfirmPasswordButtonVerifyOtprg = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmPasswordButtonVerifyOtprg == null) {
        break missingId;
      }

      id = R.id.show_password_button_verify_otprg;
      ImageView showPasswordButtonVerifyOtprg = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordButtonVerifyOtprg == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tvCommunityText;
      TextView tvCommunityText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityText == null) {
        break missingId;
      }

      id = R.id.tvFreeText;
      TextView tvFreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeText == null) {
        break missingId;
      }

      id = R.id.tvGoldText;
      TextView tvGoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldText == null) {
        break missingId;
      }

      // Requires an EditText even though the field name starts with tv. A TextView with this ID in
      // the layout would fail the cast here.
      id = R.id.tvMobileNoMemberVerification;
      EditText tvMobileNoMemberVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNoMemberVerification == null) {
        break missingId;
      }

      id = R.id.tvPlatinumText;
      TextView tvPlatinumText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCondition;
      TextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      // Requires only a TextView, so an EditText, which extends TextView, with this ID would also
      // pass.
      id = R.id.txt_charity_selection_register;
      TextView txtCharitySelectionRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtCharitySelectionRegister == null) {
        break missingId;
      }

      id = R.id.txt_confirm_passwordrg;
      EditText txtConfirmPasswordrg = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPasswordrg == null) {
        break missingId;
      }

      // Worked example: if a layout variant drops txt_dob, every lookup above succeeds, id becomes
      // R.id.txt_dob, the break skips the rest, and the exception message ends with
      // com.mivodor:id/txt_dob.
      id = R.id.txt_dob;
      EditText txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_fname;
      EditText txtFname = ViewBindings.findChildViewById(rootView, id);
      if (txtFname == null) {
        break missingId;
      }

      id = R.id.txt_lname;
      EditText txtLname = ViewBindings.findChildViewById(rootView, id);
      if (txtLname == null) {
        break missingId;
      }

      id = R.id.txt_memberno;
      EditText txtMemberno = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberno == null) {
        break missingId;
      }

      id = R.id.txt_passwordrg;
      EditText txtPasswordrg = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordrg == null) {
        break missingId;
      }

      id = R.id.txt_phone1;
      EditText txtPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone1 == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all fifty-two child
      // views were found with the expected types.
      id = R.id.txt_zipcode;
      EditText txtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipcode == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all children are found. A root of another
      // class therefore gets past the child checks but still fails here with a ClassCastException.
      return new ActivityRegisterViaLinkBinding((RelativeLayout) rootView,
          btnCharitySelectionRegister, btnMemberVerification, btnSubmit, checkAcceptTerms,
          emailLoginForm, imgBanner1, imgClearMobileNoMemberVerification, linearLayout2,
          lvMemberCommunity, lvMemberFree, lvMemberGold, lvMemberPlatinum, lvMemberVerification,
          lvMembershipShowhide, optionAnnualCommunitySubscription, optionAnnualGoldSubscription,
          optionCommunity, optionFemale, optionFree, optionGold, optionMale,
          optionMonthlyCommunitySubscription, optionMonthlyGoldSubscription, optionOther,
          optionPlatinum, registerClose, registerProgressBar, rotateloading,
          segCommunitySubscription, segGender, segGoldSubscription, segMembership,
          showConfirmPasswordButtonVerifyOtprg, showPasswordButtonVerifyOtprg, signInButton,
          tvCommunityText, tvFreeText, tvGoldText, tvMobileNoMemberVerification, tvPlatinumText,
          tvPrivacyPolicy, tvTermsAndCondition, txtCharitySelectionRegister,
          txtConfirmPasswordrg, txtDob, txtEmail, txtFname, txtLname, txtMemberno, txtPasswordrg,
          txtPhone1, txtZipcode);
    }
    // Reached only through a break, so id is the first ID that could not be found. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null return, so a layout that does not match
    // this binding fails at bind time rather than at the later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
