/*
 * Wraps the activity_member layout and exposes fourteen of its views as typed fields. These are
 * two ImageViews, a LinearLayout, a NestedScrollView and ten TextViews. The inflate overloads
 * inflate the layout detached, attach it to a parent only on request, then call bind. bind
 * resolves each id under the root in a fixed order and only then calls the private constructor. If
 * any id is absent, bind throws a NullPointerException naming it, so a binding object exists only
 * with all fourteen views present.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * getRoot returns this with the ConstraintLayout type, so callers can use it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final LinearLayout lvToolbarCharity;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tvCancelmymembership;

  @NonNull
  public final TextView tvCommunicationsPreference;

  @NonNull
  public final TextView tvContactDetail;

  @NonNull
  public final TextView tvFundraising;

  @NonNull
  public final TextView tvLeaderboards;

  @NonNull
  public final TextView tvMembershipType;

  @NonNull
  public final TextView tvMyCashback;

  @NonNull
  public final TextView tvMySavings;

  @NonNull
  public final TextView tvReferaFriend;

  @NonNull
  public final TextView txtProductNavTitle;

  /**
   * Private so that bind, after its null checks, is the only caller; values are stored exactly as
   * passed.
   */
  private ActivityMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHome,
      @NonNull ImageView imgBackProduct, @NonNull LinearLayout lvToolbarCharity,
      @NonNull NestedScrollView scrMain, @NonNull TextView tvCancelmymembership,
      @NonNull TextView tvCommunicationsPreference, @NonNull TextView tvContactDetail,
      @NonNull TextView tvFundraising, @NonNull TextView tvLeaderboards,
      @NonNull TextView tvMembershipType, @NonNull TextView tvMyCashback,
      @NonNull TextView tvMySavings, @NonNull TextView tvReferaFriend,
      @NonNull TextView txtProductNavTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackProduct = imgBackProduct;
    this.lvToolbarCharity = lvToolbarCharity;
    this.scrMain = scrMain;
    this.tvCancelmymembership = tvCancelmymembership;
    this.tvCommunicationsPreference = tvCommunicationsPreference;
    this.tvContactDetail = tvContactDetail;
    this.tvFundraising = tvFundraising;
    this.tvLeaderboards = tvLeaderboards;
    this.tvMembershipType = tvMembershipType;
    this.tvMyCashback = tvMyCashback;
    this.tvMySavings = tvMySavings;
    this.tvReferaFriend = tvReferaFriend;
    this.txtProductNavTitle = txtProductNavTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build LayoutParams, so the root's layout_ attributes
    // stay unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to produce matching LayoutParams; attaching happens in the explicit
    // addView below, so both paths end in bind.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each id is checked in declaration order and only the earliest absent one is reported. For
    // example, with both tvFundraising and tvMySavings missing, the message names tvFundraising.
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.img_back_product;
      ImageView imgBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgBackProduct == null) {
        break missingId;
      }

      id = R.id.lvToolbarCharity;
      LinearLayout lvToolbarCharity = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarCharity == null) {
        break missingId;
      }

      // scr_main is also looked up by the member-benefit binding. Each binding searches only
      // beneath its own root, so the shared id does not make the two lookups interfere.
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tvCancelmymembership;
      TextView tvCancelmymembership = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelmymembership == null) {
        break missingId;
      }

      id = R.id.tvCommunicationsPreference;
      TextView tvCommunicationsPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationsPreference == null) {
        break missingId;
      }

      id = R.id.tvContactDetail;
      TextView tvContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetail == null) {
        break missingId;
      }

      id = R.id.tvFundraising;
      TextView tvFundraising = ViewBindings.findChildViewById(rootView, id);
      if (tvFundraising == null) {
        break missingId;
      }

      id = R.id.tvLeaderboards;
      TextView tvLeaderboards = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboards == null) {
        break missingId;
      }

      id = R.id.tvMembershipType;
      TextView tvMembershipType = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipType == null) {
        break missingId;
      }

      id = R.id.tvMyCashback;
      TextView tvMyCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCashback == null) {
        break missingId;
      }

      id = R.id.tvMySavings;
      TextView tvMySavings = ViewBindings.findChildViewById(rootView, id);
      if (tvMySavings == null) {
        break missingId;
      }

      id = R.id.tvReferaFriend;
      TextView tvReferaFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvReferaFriend == null) {
        break missingId;
      }

      id = R.id.txt_product_nav_title;
      TextView txtProductNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNavTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException even when all fourteen children were found.
      return new ActivityMemberBinding((ConstraintLayout) rootView, btnHome, imgBackProduct,
          lvToolbarCharity, scrMain, tvCancelmymembership, tvCommunicationsPreference,
          tvContactDetail, tvFundraising, tvLeaderboards, tvMembershipType, tvMyCashback,
          tvMySavings, tvReferaFriend, txtProductNavTitle);
    }
    // For an absent tvMySavings, the message reads "Missing required view with ID:
    // com.mivodor:id/tvMySavings".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
