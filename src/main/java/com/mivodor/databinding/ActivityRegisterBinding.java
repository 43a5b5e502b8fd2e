/*
 * Builds an object that holds typed references to the views of the activity_register layout, so
 * callers reach each view as a field instead of looking it up by id. Instances come only from
 * inflate or bind. inflate builds the view tree from R.layout.activity_register and passes its
 * root to bind. bind looks up 46 views under that root in a fixed order; if all are found it hands
 * them to the private constructor, and if any is absent it throws rather than returning a partly
 * filled object. After construction nothing changes: every field is final and the class keeps no
 * other state.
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

/**
 * Implementing ViewBinding commits the class only to getRoot; the rest of its surface is the final
 * view fields, so a constructed instance never changes which views it points at.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its RelativeLayout type follows from the cast at
     * the end of bind, so the top-level element of the layout must be a RelativeLayout or bind
     * ends with a ClassCastException instead of a binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here on is assigned once in the constructor from a view that bind
     * found under the root, so none is null on a constructed binding. Field names are the layout
     * ids in camelCase whether the id was written in snake_case or not, for example
     * btn_charity_selection_register becomes btnCharitySelectionRegister.
     */
    @NonNull
    public final LinearLayout btnCharitySelectionRegister;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox checkAcceptTerms;

    @NonNull
    public final LinearLayout emailLoginForm;

    @NonNull
    public final ImageView imgBanner1;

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
    public final LinearLayout lvMemberProfile;

    @NonNull
    public final LinearLayout lvMembershipShowhide;

    /**
     * The eleven RadioButton fields and the four RadioGroup fields are bound one by one with no
     * link between them here; which buttons belong to which group is decided by the layout, so a
     * caller reads selection state from the group or button views themselves.
     */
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
     * This type comes from the com.victor.loading.rotate library rather than the Android
     * framework, so bind succeeds only when the view carrying this id is an instance of that
     * class.
     */
    @NonNull
    public final RotateLoading rotateloading;

    /**
     * Four RadioGroup references; the binding neither reads nor sets their checked state, which
     * stays whatever the layout and later callers leave it as.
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
    public final TextView signInButton;

    @NonNull
    public final TextView tvCommunityText;

    @NonNull
    public final TextView tvFreeText;

    @NonNull
    public final TextView tvGoldText;

    @NonNull
    public final TextView tvPlatinumText;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTermsAndCondition;

    @NonNull
    public final TextView tvUserMembership;

    @NonNull
    public final TextView txtCharitySelectionRegister;

    /**
     * The seven EditText fields are held only as references; this class neither reads nor
     * validates their text, so any checks on what the user typed happen in code that uses the
     * binding.
     */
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
    public final EditText txtPhone;

    @NonNull
    public final EditText txtZipcode;

    private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnCharitySelectionRegister, @NonNull Button btnSubmit,
            @NonNull CheckBox checkAcceptTerms, @NonNull LinearLayout emailLoginForm,
            @NonNull ImageView imgBanner1, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout lvMemberCommunity, @NonNull LinearLayout lvMemberFree,
            @NonNull LinearLayout lvMemberGold, @NonNull LinearLayout lvMemberPlatinum,
            @NonNull LinearLayout lvMemberProfile, @NonNull LinearLayout lvMembershipShowhide,
            @NonNull RadioButton optionAnnualCommunitySubscription,
            @NonNull RadioButton optionAnnualGoldSubscription,
            @NonNull RadioButton optionCommunity, @NonNull RadioButton optionFemale,
            @NonNull RadioButton optionFree, @NonNull RadioButton optionGold,
            @NonNull RadioButton optionMale, @NonNull RadioButton optionMonthlyCommunitySubscription,
            @NonNull RadioButton optionMonthlyGoldSubscription, @NonNull RadioButton optionOther,
            @NonNull RadioButton optionPlatinum, @NonNull ImageView registerClose,
            @NonNull ProgressBar registerProgressBar, @NonNull RotateLoading rotateloading,
            @NonNull RadioGroup segCommunitySubscription, @NonNull RadioGroup segGender,
            @NonNull RadioGroup segGoldSubscription, @NonNull RadioGroup segMembership,
            @NonNull TextView signInButton, @NonNull TextView tvCommunityText,
            @NonNull TextView tvFreeText, @NonNull TextView tvGoldText,
            @NonNull TextView tvPlatinumText, @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvTermsAndCondition, @NonNull TextView tvUserMembership,
            @NonNull TextView txtCharitySelectionRegister, @NonNull EditText txtDob,
            @NonNull EditText txtEmail, @NonNull EditText txtFname, @NonNull EditText txtLname,
            @NonNull EditText txtMemberno, @NonNull EditText txtPhone,
            @NonNull EditText txtZipcode) {
        // Plain reference copies with no checks. The 46 view parameters include several of the
        // same type (eleven RadioButtons, nine TextViews, nine LinearLayouts, seven EditTexts), so
        // if the argument order in bind drifted from this parameter order it would still compile
        // but wire a field to the wrong view.
        this.rootView = rootView;
        this.btnCharitySelectionRegister = btnCharitySelectionRegister;
        this.btnSubmit = btnSubmit;
        this.checkAcceptTerms = checkAcceptTerms;
        this.emailLoginForm = emailLoginForm;
        this.imgBanner1 = imgBanner1;
        this.linearLayout2 = linearLayout2;
        this.lvMemberCommunity = lvMemberCommunity;
        this.lvMemberFree = lvMemberFree;
        this.lvMemberGold = lvMemberGold;
        this.lvMemberPlatinum = lvMemberPlatinum;
        this.lvMemberProfile = lvMemberProfile;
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
        this.signInButton = signInButton;
        this.tvCommunityText = tvCommunityText;
        this.tvFreeText = tvFreeText;
        this.tvGoldText = tvGoldText;
        this.tvPlatinumText = tvPlatinumText;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsAndCondition = tvTermsAndCondition;
        this.tvUserMembership = tvUserMembership;
        this.txtCharitySelectionRegister = txtCharitySelectionRegister;
        this.txtDob = txtDob;
        this.txtEmail = txtEmail;
        this.txtFname = txtFname;
        this.txtLname = txtLname;
        this.txtMemberno = txtMemberno;
        this.txtPhone = txtPhone;
        this.txtZipcode = txtZipcode;
    }

    /**
     * Returns the same RelativeLayout that bind received; on the inflate path that is the top of
     * the freshly inflated layout, not the parent it may have been added to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated detached. With no parent,
     * LayoutInflater does not turn the root element's layout_ attributes into LayoutParams, so
     * whoever attaches the root later supplies or gets default ones.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attaching is wanted. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind needs the
        // layout root to search under and to cast to RelativeLayout. A non-null parent is still
        // passed so the root gets LayoutParams generated by that parent.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // Attaching is done by hand only after inflation, so the root joins the parent with the
        // LayoutParams produced in the inflate call above.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is already in the parent when bind runs, so a
        // missing view makes bind throw after the parent has been changed.
        return bind(root);
    }

    /**
     * Works on any view tree that uses these ids, not only one produced by inflate above, as long
     * as the root is a RelativeLayout. Lookups run in the order of the statements below and stop
     * at the first miss, so the exception reports one id only: if both txt_phone and txt_zipcode
     * were missing, the message would name txt_phone and say nothing of txt_zipcode.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        // A labeled block gives every failed lookup one shared exit without a flag or nested ifs:
        // normal completion ends in the return inside the block, and a break skips straight to the
        // error path after it.
        missingId: {
            // id is set before the lookup, not after, so that when the null check breaks out it
            // already holds the id that could not be found.
            id = R.id.btn_charity_selection_register;
            // findChildViewById searches the descendants of rootView by id. Its result type is
            // inferred from the variable, so a view that exists under this id but has another
            // class causes a ClassCastException at this assignment rather than a null.
            LinearLayout btnCharitySelectionRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnCharitySelectionRegister == null) {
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

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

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

            id = R.id.lvMemberProfile;
            LinearLayout lvMemberProfile = ViewBindings.findChildViewById(rootView, id);
            if (lvMemberProfile == null) {
                break missingId;
            }

            id = R.id.lvMembershipShowhide;
            LinearLayout lvMembershipShowhide = ViewBindings.findChildViewById(rootView, id);
            if (lvMembershipShowhide == null) {
                break missingId;
            }

            id = R.id.option_annual_community_subscription;
            RadioButton optionAnnualCommunitySubscription = ViewBindings.findChildViewById(rootView, id);
            if (optionAnnualCommunitySubscription == null) {
                break missingId;
            }

            // This id constant is written in camelCase while its neighbours use snake_case; the
            // field name comes out the same either way, but renaming the id in the layout means
            // changing this constant too.
            id = R.id.optionAnnualGoldSubscription;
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

            id = R.id.optionMonthlyGoldSubscription;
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

            // As with the other lookups, a ProgressBar is required here; a layout that dropped
            // this view, even if nothing used it, would make every bind fail at this step.
            id = R.id.registerProgressBar;
            ProgressBar registerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (registerProgressBar == null) {
                break missingId;
            }

            id = R.id.rotateloading;
            // A view with this id that is not an instance of the library class fails through the
            // cast at assignment, not through the null check, so it surfaces as a
            // ClassCastException rather than the missing-id message.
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

            id = R.id.tvUserMembership;
            TextView tvUserMembership = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMembership == null) {
                break missingId;
            }

            // Bound as a plain TextView, which is the least specific type that compiles; a
            // subclass such as an EditText under this id would also pass the lookup.
            id = R.id.txt_charity_selection_register;
            TextView txtCharitySelectionRegister = ViewBindings.findChildViewById(rootView, id);
            if (txtCharitySelectionRegister == null) {
                break missingId;
            }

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

            id = R.id.txt_phone;
            EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all 46 checks passed, so none of
            // the constructor arguments is null.
            id = R.id.txt_zipcode;
            EditText txtZipcode = ViewBindings.findChildViewById(rootView, id);
            if (txtZipcode == null) {
                break missingId;
            }

            // The cast is not checked beforehand, so a root of any other class throws a
            // ClassCastException here, after all lookups have already succeeded. The argument
            // order must match the constructor's parameter order exactly.
            return new ActivityRegisterBinding((RelativeLayout) rootView, btnCharitySelectionRegister,
                    btnSubmit, checkAcceptTerms, emailLoginForm, imgBanner1, linearLayout2,
                    lvMemberCommunity, lvMemberFree, lvMemberGold, lvMemberPlatinum,
                    lvMemberProfile, lvMembershipShowhide, optionAnnualCommunitySubscription,
                    optionAnnualGoldSubscription, optionCommunity, optionFemale, optionFree,
                    optionGold, optionMale, optionMonthlyCommunitySubscription,
                    optionMonthlyGoldSubscription, optionOther, optionPlatinum, registerClose,
                    registerProgressBar, rotateloading, segCommunitySubscription, segGender,
                    segGoldSubscription, segMembership, signInButton, tvCommunityText, tvFreeText,
                    tvGoldText, tvPlatinumText, tvPrivacyPolicy, tvTermsAndCondition,
                    tvUserMembership, txtCharitySelectionRegister, txtDob, txtEmail, txtFname,
                    txtLname, txtMemberno, txtPhone, txtZipcode);
        }
        // getResourceName gives the full "package:type/entry" form, e.g.
        // "com.mivodor:id/btn_submit" when the submit button is absent. That lets the
        // failure be matched to the layout without decoding the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with a message rather than returning null, so callers
        // never hold a binding with a null field; the id used is the last one assigned before the
        // break, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
