/*
 * Holds typed references to the views of the activity_referafriend layout, so callers can reach
 * the referral form's text fields, buttons and loading indicator without repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves each of the
 * thirteen required children by ID and throws a NullPointerException naming the first ID it cannot
 * find. Instances come only from bind, and every field is fixed once in the constructor.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityReferafriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final FancyButton btnPreviewemail;

  @NonNull
  public final FancyButton btnSendreferral;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final ImageView imgScanme;

  @NonNull
  public final LinearLayout lvReferralForm;

  @NonNull
  public final LinearLayout lvToolbarCharity;

  @NonNull
  public final RotateLoading referralloading;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView txtProductNavTitle;

  /**
   * Private so that bind is the only way in, which means every argument has already been checked
   * non-null.
   */
  private ActivityReferafriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHome,
      @NonNull FancyButton btnPreviewemail, @NonNull FancyButton btnSendreferral,
      @NonNull EditText etEmail, @NonNull EditText etFname, @NonNull EditText etLname,
      @NonNull ImageView imgBackProduct, @NonNull ImageView imgScanme,
      @NonNull LinearLayout lvReferralForm, @NonNull LinearLayout lvToolbarCharity,
      @NonNull RotateLoading referralloading, @NonNull NestedScrollView scrMain,
      @NonNull TextView txtProductNavTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnPreviewemail = btnPreviewemail;
    this.btnSendreferral = btnSendreferral;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etLname = etLname;
    this.imgBackProduct = imgBackProduct;
    this.imgScanme = imgScanme;
    this.lvReferralForm = lvReferralForm;
    this.lvToolbarCharity = lvToolbarCharity;
    this.referralloading = referralloading;
    this.scrMain = scrMain;
    this.txtProductNavTitle = txtProductNavTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than a new view, so repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ActivityReferafriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have nothing to resolve against and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferafriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is left
    // to the next step, so bind always receives an unattached root here.
    View root = inflater.inflate(R.layout.activity_referafriend, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so such callers must pass a non-null parent or
      // this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferafriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the ID that came back null. The lookups run in a fixed order and stop at the
    // first miss, so only one absent view is reported even if several are gone.
    missingId: {
      id = R.id.btn_home;
      // ViewBindings.findChildViewById searches below rootView for the ID and yields null when no
      // view matches.
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_previewemail;
      FancyButton btnPreviewemail = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewemail == null) {
        break missingId;
      }

      id = R.id.btn_sendreferral;
      FancyButton btnSendreferral = ViewBindings.findChildViewById(rootView, id);
      if (btnSendreferral == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fname;
      EditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_lname;
      EditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.img_back_product;
      ImageView imgBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgBackProduct == null) {
        break missingId;
      }

      id = R.id.img_scanme;
      ImageView imgScanme = ViewBindings.findChildViewById(rootView, id);
      if (imgScanme == null) {
        break missingId;
      }

      id = R.id.lvReferralForm;
      LinearLayout lvReferralForm = ViewBindings.findChildViewById(rootView, id);
      if (lvReferralForm == null) {
        break missingId;
      }

      id = R.id.lvToolbarCharity;
      LinearLayout lvToolbarCharity = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarCharity == null) {
        break missingId;
      }

      id = R.id.referralloading;
      RotateLoading referralloading = ViewBindings.findChildViewById(rootView, id);
      if (referralloading == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.txt_product_nav_title;
      TextView txtProductNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNavTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new ActivityReferafriendBinding((ConstraintLayout) rootView, btnHome,
          btnPreviewemail, btnSendreferral, etEmail, etFname, etLname, imgBackProduct, imgScanme,
          lvReferralForm, lvToolbarCharity, referralloading, scrMain, txtProductNavTitle);
    }
    // getResourceName turns the integer ID back into its resource name, so a missing et_email
    // gives a message ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
