/*
 * Wraps the activity_member_benefit layout and exposes eighteen of its views as typed fields. The
 * fields cover the FancyButton actions, the four CardViews, the five ImageViews, the scroll
 * container and one TextView. Either inflate overload inflates the layout detached, adds it to the
 * parent only when asked, and hands the root to bind. bind looks up each id under the root in a
 * fixed order and constructs the object only when all are found. The first null aborts with a
 * NullPointerException carrying the resource name, so a constructed binding never holds a null
 * view.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityMemberBenefitBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, narrowing ViewBinding's View type so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FancyButton comes from the fancybuttons library rather than android.widget, so these fields
   * have that library's API, not Button's.
   */
  @NonNull
  public final FancyButton browseWelcomePackBtn;

  @NonNull
  public final CardView ccv1;

  @NonNull
  public final CardView ccv2;

  @NonNull
  public final CardView ccv3;

  @NonNull
  public final CardView ccv4;

  @NonNull
  public final FancyButton discountBtn;

  @NonNull
  public final ImageView mb1;

  @NonNull
  public final ImageView mb2;

  @NonNull
  public final ImageView mb3;

  @NonNull
  public final ImageView md4;

  @NonNull
  public final ImageView md5;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tvClickHereCalculator;

  @NonNull
  public final FancyButton upgradeBtn1;

  @NonNull
  public final FancyButton upgradeBtn2;

  @NonNull
  public final FancyButton upgradeBtn3;

  @NonNull
  public final FancyButton upgradeBtn4;

  @NonNull
  public final FancyButton watchVideoBtn;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded. Arguments are
   * stored as given, in the same order as bind's lookups.
   */
  private ActivityMemberBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton browseWelcomePackBtn, @NonNull CardView ccv1, @NonNull CardView ccv2,
      @NonNull CardView ccv3, @NonNull CardView ccv4, @NonNull FancyButton discountBtn,
      @NonNull ImageView mb1, @NonNull ImageView mb2, @NonNull ImageView mb3, @NonNull ImageView md4,
      @NonNull ImageView md5, @NonNull NestedScrollView scrMain,
      @NonNull TextView tvClickHereCalculator, @NonNull FancyButton upgradeBtn1,
      @NonNull FancyButton upgradeBtn2, @NonNull FancyButton upgradeBtn3,
      @NonNull FancyButton upgradeBtn4, @NonNull FancyButton watchVideoBtn) {
    this.rootView = rootView;
    this.browseWelcomePackBtn = browseWelcomePackBtn;
    this.ccv1 = ccv1;
    this.ccv2 = ccv2;
    this.ccv3 = ccv3;
    this.ccv4 = ccv4;
    this.discountBtn = discountBtn;
    this.mb1 = mb1;
    this.mb2 = mb2;
    this.mb3 = mb3;
    this.md4 = md4;
    this.md5 = md5;
    this.scrMain = scrMain;
    this.tvClickHereCalculator = tvClickHereCalculator;
    this.upgradeBtn1 = upgradeBtn1;
    this.upgradeBtn2 = upgradeBtn2;
    this.upgradeBtn3 = upgradeBtn3;
    this.upgradeBtn4 = upgradeBtn4;
    this.watchVideoBtn = watchVideoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root receives suitable LayoutParams. Attachment waits for
    // the explicit addView so both paths reach bind with the same detached-or-attached root.
    View root = inflater.inflate(R.layout.activity_member_benefit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBenefitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run in declaration order, and only the first absent id is reported. For example,
    // if ccv2 and mb1 are both missing, the message names ccv2 and mb1 is never checked.
    missingId: {
      id = R.id.browse_welcome_pack_btn;
      FancyButton browseWelcomePackBtn = ViewBindings.findChildViewById(rootView, id);
      if (browseWelcomePackBtn == null) {
        break missingId;
      }

      id = R.id.ccv1;
      CardView ccv1 = ViewBindings.findChildViewById(rootView, id);
      if (ccv1 == null) {
        break missingId;
      }

      id = R.id.ccv2;
      CardView ccv2 = ViewBindings.findChildViewById(rootView, id);
      if (ccv2 == null) {
        break missingId;
      }

      id = R.id.ccv3;
      CardView ccv3 = ViewBindings.findChildViewById(rootView, id);
      if (ccv3 == null) {
        break missingId;
      }

      id = R.id.ccv4;
      CardView ccv4 = ViewBindings.findChildViewById(rootView, id);
      if (ccv4 == null) {
        break missingId;
      }

      id = R.id.discount_btn;
      FancyButton discountBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountBtn == null) {
        break missingId;
      }

      id = R.id.mb1;
      ImageView mb1 = ViewBindings.findChildViewById(rootView, id);
      if (mb1 == null) {
        break missingId;
      }

      id = R.id.mb2;
      ImageView mb2 = ViewBindings.findChildViewById(rootView, id);
      if (mb2 == null) {
        break missingId;
      }

      id = R.id.mb3;
      ImageView mb3 = ViewBindings.findChildViewById(rootView, id);
      if (mb3 == null) {
        break missingId;
      }

      id = R.id.md4;
      ImageView md4 = ViewBindings.findChildViewById(rootView, id);
      if (md4 == null) {
        break missingId;
      }

      id = R.id.md5;
      ImageView md5 = ViewBindings.findChildViewById(rootView, id);
      if (md5 == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tvClickHereCalculator;
      TextView tvClickHereCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHereCalculator == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and the next letter capitalized, as
      // upgrade_btn1 becomes upgradeBtn1. An id already in camel case, such as
      // tvClickHereCalculator above, keeps its form.
      id = R.id.upgrade_btn1;
      FancyButton upgradeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn1 == null) {
        break missingId;
      }

      id = R.id.upgrade_btn2;
      FancyButton upgradeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn2 == null) {
        break missingId;
      }

      id = R.id.upgrade_btn3;
      FancyButton upgradeBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn3 == null) {
        break missingId;
      }

      id = R.id.upgrade_btn4;
      FancyButton upgradeBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn4 == null) {
        break missingId;
      }

      id = R.id.watch_video_btn;
      FancyButton watchVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all eighteen lookups have passed.
      return new ActivityMemberBenefitBinding((ConstraintLayout) rootView, browseWelcomePackBtn,
          ccv1, ccv2, ccv3, ccv4, discountBtn, mb1, mb2, mb3, md4, md5, scrMain, tvClickHereCalculator,
          upgradeBtn1, upgradeBtn2, upgradeBtn3, upgradeBtn4, watchVideoBtn);
    }
    // getResourceName yields package:type/entry, for example "com.mivodor:id/ccv3" when
    // ccv3 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
