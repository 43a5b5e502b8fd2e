/*
 * Binds the activity_sendreferral layout to fifteen typed, final view fields and its
 * ConstraintLayout root, among them three EditText inputs, two FancyButton controls, a
 * RotateLoading indicator and a WebView. Both inflate overloads inflate the layout and pass it to
 * bind, and bind can also wrap an already inflated tree. bind checks the ids in a fixed order and
 * builds the binding only if all fifteen are found; otherwise it throws a NullPointerException
 * naming the first missing id. The binding holds no state beyond the references it was built with.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivitySendreferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final FancyButton btnPreviewemail;

  @NonNull
  public final FancyButton btnSent;

  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final ImageView closeLivematchesContainerProfile;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final LinearLayout lvReferralForm;

  @NonNull
  public final LinearLayout lvToolbarSendReferral;

  @NonNull
  public final RotateLoading referralloading;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView txtProductNavTitle;

  @NonNull
  public final WebView webviewPreviewemail;

  /**
   * Private so that only bind can build an instance, after it has found every view; the arguments
   * are stored without further checks.
   */
  private ActivitySendreferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHome, @NonNull FancyButton btnPreviewemail,
      @NonNull FancyButton btnSent, @NonNull CardView cardPreview,
      @NonNull ImageView closeLivematchesContainerProfile, @NonNull EditText etEmail,
      @NonNull EditText etFname, @NonNull EditText etLname, @NonNull ImageView imgBackProduct,
      @NonNull LinearLayout lvReferralForm, @NonNull LinearLayout lvToolbarSendReferral,
      @NonNull RotateLoading referralloading, @NonNull NestedScrollView scrMain,
      @NonNull TextView txtProductNavTitle, @NonNull WebView webviewPreviewemail) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnPreviewemail = btnPreviewemail;
    this.btnSent = btnSent;
    this.cardPreview = cardPreview;
    this.closeLivematchesContainerProfile = closeLivematchesContainerProfile;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etLname = etLname;
    this.imgBackProduct = imgBackProduct;
    this.lvReferralForm = lvReferralForm;
    this.lvToolbarSendReferral = lvToolbarSendReferral;
    this.referralloading = referralloading;
    this.scrMain = scrMain;
    this.txtProductNavTitle = txtProductNavTitle;
    this.webviewPreviewemail = webviewPreviewemail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendreferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is attached nowhere and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendreferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root rather than
    // parent; attaching, when asked for, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_sendreferral, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null stops the rest: with both et_fname and
   * referralloading missing, the error names et_fname.
   */
  @NonNull
  public static ActivitySendreferralBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Every break from this block skips the constructor and falls to the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_previewemail;
      // The FancyButton local type sets the generic result type, so a view of another class under
      // btn_previewemail throws ClassCastException here instead of the missing-id error.
      FancyButton btnPreviewemail = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewemail == null) {
        break missingId;
      }

      id = R.id.btn_sent;
      FancyButton btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.cardPreview;
      CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.closeLivematchesContainerProfile;
      ImageView closeLivematchesContainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (closeLivematchesContainerProfile == null) {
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

      id = R.id.lvReferralForm;
      LinearLayout lvReferralForm = ViewBindings.findChildViewById(rootView, id);
      if (lvReferralForm == null) {
        break missingId;
      }

      id = R.id.lvToolbarSendReferral;
      LinearLayout lvToolbarSendReferral = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarSendReferral == null) {
        break missingId;
      }

      id = R.id.referralloading;
      RotateLoading referralloading = ViewBindings.findChildViewById(rootView, id);
      if (referralloading == null) {
        break missingId;
      }

      // scr_main must be a NestedScrollView in this layout; ActivitySettingBinding binds the same
      // id name as a ScrollView, so each binding matches only its own layout's widget type.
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

      id = R.id.webview_previewemail;
      WebView webviewPreviewemail = ViewBindings.findChildViewById(rootView, id);
      if (webviewPreviewemail == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySendreferralBinding((ConstraintLayout) rootView, btnHome, btnPreviewemail,
          btnSent, cardPreview, closeLivematchesContainerProfile, etEmail, etFname, etLname,
          imgBackProduct, lvReferralForm, lvToolbarSendReferral, referralloading, scrMain,
          txtProductNavTitle, webviewPreviewemail);
    }
    // Resolves the failed numeric id into its package:id/entry resource name so the message names
    // the view, e.g. one ending in :id/btn_sent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; a layout lacking any of these views fails at
    // binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
