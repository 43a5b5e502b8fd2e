/*
 * Holds typed references to the eighteen views of the activity_referralselection layout: share
 * rows and their labels, QR code controls, a header and a loading indicator. Callers inflate
 * through either inflate overload, which hands the new root to bind. bind resolves every child in
 * a fixed order and throws a NullPointerException naming the first absent ID; only a complete set
 * reaches the private constructor. The fields are public and final, so a binding always points at
 * the views found when it was made.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityReferralselectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadqrcode;

  /**
   * Typed as TextView, unlike the Button fields btnDownloadqrcode and btnSendreferral, so
   * Button-specific methods need a cast; the same holds for btnFacebook1, btnMessanger1, btnSms1
   * and btnWhatsapp1.
   */
  @NonNull
  public final TextView btnEmail1;

  @NonNull
  public final TextView btnFacebook1;

  @NonNull
  public final TextView btnMessanger1;

  @NonNull
  public final Button btnSendreferral;

  @NonNull
  public final TextView btnSms1;

  @NonNull
  public final TextView btnWhatsapp1;

  @NonNull
  public final ImageView imgScanme1;

  @NonNull
  public final LinearLayout lvSendreferral;

  /**
   * Each lvShare field is typed only as LinearLayout, so code using it sees LinearLayout and View
   * methods, not anything about its children.
   */
  @NonNull
  public final LinearLayout lvShareEmail;

  @NonNull
  public final LinearLayout lvShareFacebook;

  @NonNull
  public final LinearLayout lvShareMessanger;

  @NonNull
  public final LinearLayout lvShareSms;

  @NonNull
  public final LinearLayout lvShareWhatsapp;

  /**
   * Bound under the ID referralloading2, distinct from the referralloading ID that the referral
   * form layout binds.
   */
  @NonNull
  public final RotateLoading referralloading2;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvScanme;

  /**
   * Private, so callers cannot build a binding with null or foreign views; bind is the only
   * caller.
   */
  private ActivityReferralselectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadqrcode, @NonNull TextView btnEmail1,
      @NonNull TextView btnFacebook1, @NonNull TextView btnMessanger1, @NonNull Button btnSendreferral,
      @NonNull TextView btnSms1, @NonNull TextView btnWhatsapp1, @NonNull ImageView imgScanme1,
      @NonNull LinearLayout lvSendreferral, @NonNull LinearLayout lvShareEmail,
      @NonNull LinearLayout lvShareFacebook, @NonNull LinearLayout lvShareMessanger,
      @NonNull LinearLayout lvShareSms, @NonNull LinearLayout lvShareWhatsapp,
      @NonNull RotateLoading referralloading2, @NonNull NestedScrollView scrMain,
      @NonNull TextView tvHeader, @NonNull TextView tvScanme) {
    this.rootView = rootView;
    this.btnDownloadqrcode = btnDownloadqrcode;
    this.btnEmail1 = btnEmail1;
    this.btnFacebook1 = btnFacebook1;
    this.btnMessanger1 = btnMessanger1;
    this.btnSendreferral = btnSendreferral;
    this.btnSms1 = btnSms1;
    this.btnWhatsapp1 = btnWhatsapp1;
    this.imgScanme1 = imgScanme1;
    this.lvSendreferral = lvSendreferral;
    this.lvShareEmail = lvShareEmail;
    this.lvShareFacebook = lvShareFacebook;
    this.lvShareMessanger = lvShareMessanger;
    this.lvShareSms = lvShareSms;
    this.lvShareWhatsapp = lvShareWhatsapp;
    this.referralloading2 = referralloading2;
    this.scrMain = scrMain;
    this.tvHeader = tvHeader;
    this.tvScanme = tvScanme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, so repeated calls yield the same view.
    return rootView;
  }

  @NonNull
  public static ActivityReferralselectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is unattached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then attaches by hand, so bind always
    // sees the inflated root itself.
    View root = inflater.inflate(R.layout.activity_referralselection, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so parent must be non-null in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralselectionBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being sought, so breaking out of the labeled block
    // leaves id naming the missing view. For example, if btnFacebook1 is absent, the two earlier
    // lookups succeed, the third breaks, and id still holds R.id.btnFacebook1.
    missingId: {
      id = R.id.btn_downloadqrcode;
      Button btnDownloadqrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadqrcode == null) {
        break missingId;
      }

      id = R.id.btnEmail1;
      TextView btnEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail1 == null) {
        break missingId;
      }

      id = R.id.btnFacebook1;
      TextView btnFacebook1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook1 == null) {
        break missingId;
      }

      id = R.id.btnMessanger1;
      TextView btnMessanger1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMessanger1 == null) {
        break missingId;
      }

      // The btn_sendreferral ID also appears in the referral form layout, where it is bound as a
      // FancyButton. Each lookup searches only under its own rootView, so the shared ID does not
      // mix the two screens.
      id = R.id.btn_sendreferral;
      Button btnSendreferral = ViewBindings.findChildViewById(rootView, id);
      if (btnSendreferral == null) {
        break missingId;
      }

      id = R.id.btnSms1;
      TextView btnSms1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSms1 == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp1;
      TextView btnWhatsapp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp1 == null) {
        break missingId;
      }

      id = R.id.img_scanme1;
      ImageView imgScanme1 = ViewBindings.findChildViewById(rootView, id);
      if (imgScanme1 == null) {
        break missingId;
      }

      id = R.id.lv_sendreferral;
      LinearLayout lvSendreferral = ViewBindings.findChildViewById(rootView, id);
      if (lvSendreferral == null) {
        break missingId;
      }

      id = R.id.lvShareEmail;
      LinearLayout lvShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (lvShareEmail == null) {
        break missingId;
      }

      id = R.id.lvShareFacebook;
      LinearLayout lvShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (lvShareFacebook == null) {
        break missingId;
      }

      id = R.id.lvShareMessanger;
      LinearLayout lvShareMessanger = ViewBindings.findChildViewById(rootView, id);
      if (lvShareMessanger == null) {
        break missingId;
      }

      id = R.id.lvShareSms;
      LinearLayout lvShareSms = ViewBindings.findChildViewById(rootView, id);
      if (lvShareSms == null) {
        break missingId;
      }

      id = R.id.lvShareWhatsapp;
      LinearLayout lvShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (lvShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.referralloading2;
      RotateLoading referralloading2 = ViewBindings.findChildViewById(rootView, id);
      if (referralloading2 == null) {
        break missingId;
      }

      // scr_main is likewise shared with the other two referral layouts and resolves only within
      // this root.
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvScanme;
      TextView tvScanme = ViewBindings.findChildViewById(rootView, id);
      if (tvScanme == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new ActivityReferralselectionBinding((ConstraintLayout) rootView, btnDownloadqrcode,
          btnEmail1, btnFacebook1, btnMessanger1, btnSendreferral, btnSms1, btnWhatsapp1,
          imgScanme1, lvSendreferral, lvShareEmail, lvShareFacebook, lvShareMessanger, lvShareSms,
          lvShareWhatsapp, referralloading2, scrMain, tvHeader, tvScanme);
    }
    // The integer ID is converted to its resource name so the message reads as an ID name such as
    // id/tvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
