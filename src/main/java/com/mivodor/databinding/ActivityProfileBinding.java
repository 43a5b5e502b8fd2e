/*
 * Gives typed access to the views of the activity_profile layout. The inflate methods build the
 * view tree from R.layout.activity_profile, optionally add it to a parent, and then hand the root
 * to bind. bind looks up every required id under that root in a fixed order. If any id is not
 * found, it throws a NullPointerException that names the first missing id. Otherwise it passes
 * every reference to the private constructor, which stores them in final fields. An instance keeps
 * no other state: it only holds references into the one view tree it was bound to.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from. Calling inflate or bind again gives a new instance that points at a new set
 * of views and shares nothing with the earlier one.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot. Its type is ConstraintLayout because
   * bind casts the root to that class. A layout whose top view is some other class fails in bind
   * with a ClassCastException, after all lookups succeed and before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once bind returns, because bind passes only references it
   * has already checked against null. Field names follow the ids: a snake_case id such as
   * iv_profile_image becomes ivProfileImage, while an id already in camelCase, such as
   * tvArrowProfile, keeps its spelling.
   */
  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final RelativeLayout rvOverlay;

  @NonNull
  public final LinearLayout lvMyProfile;

  @NonNull
  public final LinearLayout lvHeaderMyProfile;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout lvMyFaceUnlock;

  @NonNull
  public final LinearLayout lvMyWallpaper;

  @NonNull
  public final LinearLayout lvContact;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageButton ibtnLogoutNew;

  /**
   * The nav title fields come in TextView and ImageView pairs that share a suffix, for example
   * tvNavTitleContact and ivNavTitleContact. bind checks each half of a pair separately, so either
   * one being absent from the layout stops the whole bind.
   */
  @NonNull
  public final TextView tvNavTitleMyProfile;

  @NonNull
  public final ImageView ivNavTitleMyProfile;

  @NonNull
  public final TextView tvNavTitleMyFaceUnlock;

  @NonNull
  public final ImageView ivNavTitleMyFaceUnlock;

  @NonNull
  public final TextView tvNavTitleMyWallpaper;

  @NonNull
  public final ImageView ivNavTitleMyWallpaper;

  @NonNull
  public final TextView tvNavTitleContact;

  @NonNull
  public final ImageView ivNavTitleContact;

  /**
   * btnCancelMembership and btnCancelMembership2 are two distinct views with two distinct ids.
   * bind checks and stores them independently, so code that changes one does not affect the other.
   */
  @NonNull
  public final Button btnCancelMembership;

  @NonNull
  public final Button btnCancelMembership2;

  @NonNull
  public final FancyButton btnCancelMembershipInfo;

  /**
   * The btn prefix here says nothing about the type. bind assigns the found view to a LinearLayout
   * local, so the view under btn_charity_selection must be a LinearLayout or a subclass of it. The
   * same rule holds for btnStateSelection.
   */
  @NonNull
  public final LinearLayout btnCharitySelection;

  @NonNull
  public final FancyButton btnDeleteAccount;

  @NonNull
  public final FancyButton btnFindoutmore;

  @NonNull
  public final FancyButton btnMemberIDUpdate;

  @NonNull
  public final LinearLayout btnStateSelection;

  @NonNull
  public final FancyButton btnSubscribeMembershipInfo;

  @NonNull
  public final FancyButton btnUpdateBasicInfo;

  @NonNull
  public final FancyButton btnUpdateBillingAddress;

  @NonNull
  public final FancyButton btnUpdateCharity;

  @NonNull
  public final FancyButton btnUpdatePassword;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The EditText fields from eAddress to eZipcode are stored in the order bind looks them up,
   * which is the same order as their ids here. Reading their text belongs to callers; this class
   * only keeps the references.
   */
  @NonNull
  public final EditText eAddress;

  @NonNull
  public final EditText eBdate;

  @NonNull
  public final EditText eCity;

  @NonNull
  public final EditText eConfirmNewPassword;

  @NonNull
  public final EditText eCountry;

  @NonNull
  public final EditText eCurrentPassword;

  @NonNull
  public final EditText eEmail;

  @NonNull
  public final EditText eFname;

  @NonNull
  public final EditText eLname;

  @NonNull
  public final EditText eNewPassword;

  @NonNull
  public final EditText ePhone;

  @NonNull
  public final EditText eZipcode;

  @NonNull
  public final NestedScrollView editProfileLayout;

  /**
   * This is the only field of the RotateLoading type. The lookup uses the same generic
   * findChildViewById call as every other field, so its id must resolve to that class or a
   * subclass.
   */
  @NonNull
  public final RotateLoading editProfileProgress;

  @NonNull
  public final LinearLayout lvCancelMembershipInfo;

  @NonNull
  public final LinearLayout lvMemberShipUpdateBox;

  @NonNull
  public final LinearLayout lvSubscribeMembershipInfo;

  @NonNull
  public final RadioButton optionFemale;

  @NonNull
  public final RadioButton optionMale;

  @NonNull
  public final RadioButton optionOther;

  /**
   * segGender and the three option fields are separate lookups from the same root. bind does not
   * check that the RadioButtons sit inside the RadioGroup. It only checks that each id exists
   * somewhere under the root.
   */
  @NonNull
  public final RadioGroup segGender;

  /**
   * The three show* fields are plain ImageViews found by id. Nothing in this class links them to
   * the password EditTexts; any pairing between them lives in the code that uses the binding.
   */
  @NonNull
  public final ImageView showECurrentPassword;

  @NonNull
  public final ImageView showENewPassword1;

  @NonNull
  public final ImageView showENewPassword2;

  @NonNull
  public final TextView tvArrowProfile;

  @NonNull
  public final TextView tvArrowProfile2;

  @NonNull
  public final TextView txtCharitySelection;

  /**
   * txtMemberID is an EditText even though the other txt fields are TextViews; the type follows
   * the lookup in bind, not the prefix. Because EditText extends TextView, code may read it
   * through a TextView reference, but a TextView field cannot be used where an EditText is
   * required.
   */
  @NonNull
  public final EditText txtMemberID;

  @NonNull
  public final TextView txtMemberIDUpdatetext;

  @NonNull
  public final TextView txtMemberShipLevel;

  @NonNull
  public final TextView txtMemberShipLevelTime;

  @NonNull
  public final TextView txtOrganisationName;

  @NonNull
  public final TextView txtStateSelection;

  @NonNull
  public final TextView txtSubscription;

  /**
   * The only caller is bind, so the sole way to get an instance is through bind or inflate. The
   * argument list at the call in bind must match this parameter order exactly. Many parameters
   * share a type, for example 12 EditText and 13 TextView values, so swapping two same-typed
   * arguments still compiles but wires a field to the wrong view.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProfileImage, @NonNull RelativeLayout rvOverlay, @NonNull LinearLayout lvMyProfile, @NonNull LinearLayout lvHeaderMyProfile, @NonNull ScrollView scrollView, @NonNull LinearLayout lvMyFaceUnlock, @NonNull LinearLayout lvMyWallpaper, @NonNull LinearLayout lvContact, @NonNull Button btnLogout, @NonNull ImageButton ibtnLogoutNew, @NonNull TextView tvNavTitleMyProfile, @NonNull ImageView ivNavTitleMyProfile, @NonNull TextView tvNavTitleMyFaceUnlock, @NonNull ImageView ivNavTitleMyFaceUnlock, @NonNull TextView tvNavTitleMyWallpaper, @NonNull ImageView ivNavTitleMyWallpaper, @NonNull TextView tvNavTitleContact, @NonNull ImageView ivNavTitleContact, @NonNull Button btnCancelMembership, @NonNull Button btnCancelMembership2,
      @NonNull FancyButton btnCancelMembershipInfo, @NonNull LinearLayout btnCharitySelection,
      @NonNull FancyButton btnDeleteAccount, @NonNull FancyButton btnFindoutmore,
      @NonNull FancyButton btnMemberIDUpdate, @NonNull LinearLayout btnStateSelection,
      @NonNull FancyButton btnSubscribeMembershipInfo, @NonNull FancyButton btnUpdateBasicInfo,
      @NonNull FancyButton btnUpdateBillingAddress, @NonNull FancyButton btnUpdateCharity,
      @NonNull FancyButton btnUpdatePassword, @NonNull FrameLayout contentFrame,
      @NonNull EditText eAddress, @NonNull EditText eBdate, @NonNull EditText eCity,
      @NonNull EditText eConfirmNewPassword, @NonNull EditText eCountry,
      @NonNull EditText eCurrentPassword, @NonNull EditText eEmail, @NonNull EditText eFname,
      @NonNull EditText eLname, @NonNull EditText eNewPassword, @NonNull EditText ePhone,
      @NonNull EditText eZipcode, @NonNull NestedScrollView editProfileLayout,
      @NonNull RotateLoading editProfileProgress, @NonNull LinearLayout lvCancelMembershipInfo,
      @NonNull LinearLayout lvMemberShipUpdateBox,
      @NonNull LinearLayout lvSubscribeMembershipInfo, @NonNull RadioButton optionFemale,
      @NonNull RadioButton optionMale, @NonNull RadioButton optionOther,
      @NonNull RadioGroup segGender, @NonNull ImageView showECurrentPassword,
      @NonNull ImageView showENewPassword1, @NonNull ImageView showENewPassword2,
      @NonNull TextView tvArrowProfile, @NonNull TextView tvArrowProfile2,
      @NonNull TextView txtCharitySelection, @NonNull EditText txtMemberID,
      @NonNull TextView txtMemberIDUpdatetext, @NonNull TextView txtMemberShipLevel,
      @NonNull TextView txtMemberShipLevelTime, @NonNull TextView txtOrganisationName,
      @NonNull TextView txtStateSelection, @NonNull TextView txtSubscription) {
    // Each parameter is stored under the field of the same name. The fields refer to the live
    // views in the inflated tree, so changes made through a field show on screen and vice versa.
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.rvOverlay = rvOverlay;
    this.lvMyProfile = lvMyProfile;
    this.lvHeaderMyProfile = lvHeaderMyProfile;
    this.scrollView = scrollView;
    this.lvMyFaceUnlock = lvMyFaceUnlock;
    this.lvMyWallpaper = lvMyWallpaper;
    this.lvContact = lvContact;
    this.btnLogout = btnLogout;
    this.ibtnLogoutNew = ibtnLogoutNew;
    this.tvNavTitleMyProfile = tvNavTitleMyProfile;
    this.ivNavTitleMyProfile = ivNavTitleMyProfile;
    this.tvNavTitleMyFaceUnlock = tvNavTitleMyFaceUnlock;
    this.ivNavTitleMyFaceUnlock = ivNavTitleMyFaceUnlock;
    this.tvNavTitleMyWallpaper = tvNavTitleMyWallpaper;
    this.ivNavTitleMyWallpaper = ivNavTitleMyWallpaper;
    this.tvNavTitleContact = tvNavTitleContact;
    this.ivNavTitleContact = ivNavTitleContact;
    this.btnCancelMembership = btnCancelMembership;
    this.btnCancelMembership2 = btnCancelMembership2;
    this.btnCancelMembershipInfo = btnCancelMembershipInfo;
    this.btnCharitySelection = btnCharitySelection;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnFindoutmore = btnFindoutmore;
    this.btnMemberIDUpdate = btnMemberIDUpdate;
    this.btnStateSelection = btnStateSelection;
    this.btnSubscribeMembershipInfo = btnSubscribeMembershipInfo;
    this.btnUpdateBasicInfo = btnUpdateBasicInfo;
    this.btnUpdateBillingAddress = btnUpdateBillingAddress;
    this.btnUpdateCharity = btnUpdateCharity;
    this.btnUpdatePassword = btnUpdatePassword;
    this.contentFrame = contentFrame;
    this.eAddress = eAddress;
    this.eBdate = eBdate;
    this.eCity = eCity;
    this.eConfirmNewPassword = eConfirmNewPassword;
    this.eCountry = eCountry;
    this.eCurrentPassword = eCurrentPassword;
    this.eEmail = eEmail;
    this.eFname = eFname;
    this.eLname = eLname;
    this.eNewPassword = eNewPassword;
    this.ePhone = ePhone;
    this.eZipcode = eZipcode;
    this.editProfileLayout = editProfileLayout;
    this.editProfileProgress = editProfileProgress;
    this.lvCancelMembershipInfo = lvCancelMembershipInfo;
    this.lvMemberShipUpdateBox = lvMemberShipUpdateBox;
    this.lvSubscribeMembershipInfo = lvSubscribeMembershipInfo;
    this.optionFemale = optionFemale;
    this.optionMale = optionMale;
    this.optionOther = optionOther;
    this.segGender = segGender;
    this.showECurrentPassword = showECurrentPassword;
    this.showENewPassword1 = showENewPassword1;
    this.showENewPassword2 = showENewPassword2;
    this.tvArrowProfile = tvArrowProfile;
    this.tvArrowProfile2 = tvArrowProfile2;
    this.txtCharitySelection = txtCharitySelection;
    this.txtMemberID = txtMemberID;
    this.txtMemberIDUpdatetext = txtMemberIDUpdatetext;
    this.txtMemberShipLevel = txtMemberShipLevel;
    this.txtMemberShipLevelTime = txtMemberShipLevelTime;
    this.txtOrganisationName = txtOrganisationName;
    this.txtStateSelection = txtStateSelection;
    this.txtSubscription = txtSubscription;
  }

  /**
   * Returns the top view passed to bind. After inflate(inflater) with no parent, this root is not
   * yet attached anywhere, so the caller must place it in a window or parent before it can be
   * shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Layout parameters declared on the root element
   * of the layout are then not resolved against any parent, which is the standard LayoutInflater
   * behaviour when the root argument is null.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout parameters even when attachToParent is
   * false. Attaching, if requested, happens before any view lookup.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, rather than attachToParent, is deliberate. With true, LayoutInflater
    // returns the parent instead of the inflated view, and bind would then receive the parent as
    // its root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required id is missing, the exception is thrown
    // with the root already added to the parent, and it stays there.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate, as long as every id below is present
   * with a compatible type and the root is a ConstraintLayout. The method either returns a fully
   * populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error below.
    int id;
    // The labelled block has exactly two exits. Success runs to the return at its end. Any failed
    // lookup breaks out to the code after the block, which reports the id. The label and the
    // String variable below share the name missingId, but labels and variables live in separate
    // namespaces, so they do not clash.
    missingId: {
      // id is assigned before each lookup so that, when the check fails and the block is left, id
      // still holds the identifier of the view that was not found.
      id = R.id.iv_profile_image;
      // findChildViewById is generic, so the result is cast to the local's type when it is
      // assigned. A view that exists under this id but has another class causes a
      // ClassCastException here, not a null and not the missing-view message.
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }
      id = R.id.rv_overlay;
      RelativeLayout rvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rvOverlay == null) {
        break missingId;
      }
      id = R.id.lv_my_profile;
      LinearLayout lvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (lvMyProfile == null) {
        break missingId;
      }
      id = R.id.lv_header_my_profile;
      LinearLayout lvHeaderMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (lvHeaderMyProfile == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.lv_my_face_unlock;
      LinearLayout lvMyFaceUnlock = ViewBindings.findChildViewById(rootView, id);
      if (lvMyFaceUnlock == null) {
        break missingId;
      }
      id = R.id.lv_my_wallpaper;
      LinearLayout lvMyWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (lvMyWallpaper == null) {
        break missingId;
      }
      id = R.id.lv_contact;
      LinearLayout lvContact = ViewBindings.findChildViewById(rootView, id);
      if (lvContact == null) {
        break missingId;
      }
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }
      id = R.id.ibtn_logout_new;
      ImageButton ibtnLogoutNew = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLogoutNew == null) {
        break missingId;
      }
      // Lookups happen in source order, and only the first failure is reported. For example, if
      // both tv_nav_title_my_profile and tv_nav_title_contact are absent, the error names
      // tv_nav_title_my_profile, because it is checked at this step, before the check for the
      // contact title.
      id = R.id.tv_nav_title_my_profile;
      TextView tvNavTitleMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitleMyProfile == null) {
        break missingId;
      }
      id = R.id.iv_nav_title_my_profile;
      ImageView ivNavTitleMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTitleMyProfile == null) {
        break missingId;
      }
      id = R.id.tv_nav_title_my_face_unlock;
      TextView tvNavTitleMyFaceUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitleMyFaceUnlock == null) {
        break missingId;
      }
      id = R.id.iv_nav_title_my_face_unlock;
      ImageView ivNavTitleMyFaceUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTitleMyFaceUnlock == null) {
        break missingId;
      }
      id = R.id.tv_nav_title_my_wallpaper;
      TextView tvNavTitleMyWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitleMyWallpaper == null) {
        break missingId;
      }
      id = R.id.iv_nav_title_my_wallpaper;
      ImageView ivNavTitleMyWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTitleMyWallpaper == null) {
        break missingId;
      }
      id = R.id.tv_nav_title_contact;
      TextView tvNavTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitleContact == null) {
        break missingId;
      }
      id = R.id.iv_nav_title_contact;
      ImageView ivNavTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTitleContact == null) {
        break missingId;
      }
      id = R.id.btn_cancel_membership;
      Button btnCancelMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMembership == null) {
        break missingId;
      }
      id = R.id.btn_cancel_membership2;
      Button btnCancelMembership2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMembership2 == null) {
        break missingId;
      }
      id = R.id.btn_cancel_membership_info;
      FancyButton btnCancelMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMembershipInfo == null) {
        break missingId;
      }

      id = R.id.btn_charity_selection;
      LinearLayout btnCharitySelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCharitySelection == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      FancyButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_findoutmore;
      FancyButton btnFindoutmore = ViewBindings.findChildViewById(rootView, id);
      if (btnFindoutmore == null) {
        break missingId;
      }

      // The id here is already camelCase in R.id, and the field keeps that same spelling. Renaming
      // the id in the layout changes both this constant and the field name used by callers.
      id = R.id.btnMemberIDUpdate;
      FancyButton btnMemberIDUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberIDUpdate == null) {
        break missingId;
      }

      id = R.id.btn_state_selection;
      LinearLayout btnStateSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnStateSelection == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_membership_info;
      FancyButton btnSubscribeMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeMembershipInfo == null) {
        break missingId;
      }

      id = R.id.btn_update_basic_info;
      FancyButton btnUpdateBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBasicInfo == null) {
        break missingId;
      }

      id = R.id.btn_update_billing_address;
      FancyButton btnUpdateBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateBillingAddress == null) {
        break missingId;
      }

      id = R.id.btn_update_charity;
      FancyButton btnUpdateCharity = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCharity == null) {
        break missingId;
      }

      id = R.id.btn_update_password;
      FancyButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.e_address;
      EditText eAddress = ViewBindings.findChildViewById(rootView, id);
      if (eAddress == null) {
        break missingId;
      }

      id = R.id.e_bdate;
      EditText eBdate = ViewBindings.findChildViewById(rootView, id);
      if (eBdate == null) {
        break missingId;
      }

      // The order of checks decides which id the error names. If e_city and e_email are both
      // missing, the message names e_city, since its check comes first and the block is left
      // before e_email is looked up.
      id = R.id.e_city;
      EditText eCity = ViewBindings.findChildViewById(rootView, id);
      if (eCity == null) {
        break missingId;
      }

      id = R.id.e_confirm_new_password;
      EditText eConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (eConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.e_country;
      EditText eCountry = ViewBindings.findChildViewById(rootView, id);
      if (eCountry == null) {
        break missingId;
      }

      id = R.id.e_current_password;
      EditText eCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (eCurrentPassword == null) {
        break missingId;
      }

      id = R.id.e_email;
      EditText eEmail = ViewBindings.findChildViewById(rootView, id);
      if (eEmail == null) {
        break missingId;
      }

      id = R.id.e_fname;
      EditText eFname = ViewBindings.findChildViewById(rootView, id);
      if (eFname == null) {
        break missingId;
      }

      id = R.id.e_lname;
      EditText eLname = ViewBindings.findChildViewById(rootView, id);
      if (eLname == null) {
        break missingId;
      }

      id = R.id.e_new_password;
      EditText eNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (eNewPassword == null) {
        break missingId;
      }

      id = R.id.e_phone;
      EditText ePhone = ViewBindings.findChildViewById(rootView, id);
      if (ePhone == null) {
        break missingId;
      }

      id = R.id.e_zipcode;
      EditText eZipcode = ViewBindings.findChildViewById(rootView, id);
      if (eZipcode == null) {
        break missingId;
      }

      id = R.id.edit_profile_layout;
      NestedScrollView editProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile_progress;
      RotateLoading editProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgress == null) {
        break missingId;
      }

      id = R.id.lv_cancel_membership_info;
      LinearLayout lvCancelMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvCancelMembershipInfo == null) {
        break missingId;
      }

      // Like btnMemberIDUpdate, this id is camelCase in R.id. It resolves to a LinearLayout just
      // as the snake_case lv_ ids around it do.
      id = R.id.lvMemberShipUpdateBox;
      LinearLayout lvMemberShipUpdateBox = ViewBindings.findChildViewById(rootView, id);
      if (lvMemberShipUpdateBox == null) {
        break missingId;
      }

      id = R.id.lv_subscribe_membership_info;
      LinearLayout lvSubscribeMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvSubscribeMembershipInfo == null) {
        break missingId;
      }

      id = R.id.option_female;
      RadioButton optionFemale = ViewBindings.findChildViewById(rootView, id);
      if (optionFemale == null) {
        break missingId;
      }

      id = R.id.option_male;
      RadioButton optionMale = ViewBindings.findChildViewById(rootView, id);
      if (optionMale == null) {
        break missingId;
      }

      id = R.id.option_other;
      RadioButton optionOther = ViewBindings.findChildViewById(rootView, id);
      if (optionOther == null) {
        break missingId;
      }

      // The RadioGroup is looked up after its three options. A missing group is therefore reported
      // only when all three RadioButtons were found.
      id = R.id.seg_gender;
      RadioGroup segGender = ViewBindings.findChildViewById(rootView, id);
      if (segGender == null) {
        break missingId;
      }

      id = R.id.show_e_current_password;
      ImageView showECurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (showECurrentPassword == null) {
        break missingId;
      }

      id = R.id.show_e_new_password1;
      ImageView showENewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (showENewPassword1 == null) {
        break missingId;
      }

      id = R.id.show_e_new_password2;
      ImageView showENewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (showENewPassword2 == null) {
        break missingId;
      }

      id = R.id.tvArrowProfile;
      TextView tvArrowProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowProfile == null) {
        break missingId;
      }

      id = R.id.tvArrowProfile2;
      TextView tvArrowProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowProfile2 == null) {
        break missingId;
      }

      id = R.id.txt_charity_selection;
      TextView txtCharitySelection = ViewBindings.findChildViewById(rootView, id);
      if (txtCharitySelection == null) {
        break missingId;
      }

      // The local is typed EditText, so the view under txtMemberID must be an EditText or a
      // subclass. A plain TextView with this id would fail with a ClassCastException rather than
      // the missing-view error.
      id = R.id.txtMemberID;
      EditText txtMemberID = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberID == null) {
        break missingId;
      }

      id = R.id.txtMemberIDUpdatetext;
      TextView txtMemberIDUpdatetext = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberIDUpdatetext == null) {
        break missingId;
      }

      id = R.id.txtMemberShipLevel;
      TextView txtMemberShipLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberShipLevel == null) {
        break missingId;
      }

      id = R.id.txtMemberShipLevelTime;
      TextView txtMemberShipLevelTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberShipLevelTime == null) {
        break missingId;
      }

      id = R.id.txtOrganisationName;
      TextView txtOrganisationName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganisationName == null) {
        break missingId;
      }

      id = R.id.txt_state_selection;
      TextView txtStateSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtStateSelection == null) {
        break missingId;
      }

      // This is the last check. Getting past it means every id was found, so the return below is
      // reached with no null references.
      id = R.id.txtSubscription;
      TextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. The argument order must match the
      // constructor's parameter order one for one, since the compiler cannot tell apart two
      // arguments of the same type.
      return new ActivityProfileBinding((ConstraintLayout) rootView, ivProfileImage, rvOverlay, lvMyProfile, lvHeaderMyProfile, scrollView, lvMyFaceUnlock, lvMyWallpaper, lvContact, btnLogout, ibtnLogoutNew, tvNavTitleMyProfile, ivNavTitleMyProfile, tvNavTitleMyFaceUnlock, ivNavTitleMyFaceUnlock, tvNavTitleMyWallpaper, ivNavTitleMyWallpaper, tvNavTitleContact, ivNavTitleContact, btnCancelMembership, btnCancelMembership2, btnCancelMembershipInfo,
          btnCharitySelection, btnDeleteAccount, btnFindoutmore, btnMemberIDUpdate,
          btnStateSelection, btnSubscribeMembershipInfo, btnUpdateBasicInfo,
          btnUpdateBillingAddress, btnUpdateCharity, btnUpdatePassword, contentFrame, eAddress,
          eBdate, eCity, eConfirmNewPassword, eCountry, eCurrentPassword, eEmail, eFname, eLname,
          eNewPassword, ePhone, eZipcode, editProfileLayout, editProfileProgress,
          lvCancelMembershipInfo, lvMemberShipUpdateBox, lvSubscribeMembershipInfo, optionFemale,
          optionMale, optionOther, segGender, showECurrentPassword, showENewPassword1,
          showENewPassword2, tvArrowProfile, tvArrowProfile2, txtCharitySelection, txtMemberID,
          txtMemberIDUpdatetext, txtMemberShipLevel, txtMemberShipLevelTime, txtOrganisationName,
          txtStateSelection, txtSubscription);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing e_email gives "com.mivodor:id/e_email". The id always comes from R.id, so
    // the name lookup has a resource to find.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For example, a missing
    // tvArrowProfile gives "Missing required view with ID: com.mivodor:id/tvArrowProfile". A
    // caller that catches NullPointerException around bind or inflate will catch this too, along
    // with any other null dereference in the same try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
