/*
 * Gives typed, final references to the thirteen named views of the member_banefit_fragment_old
 * layout, a ConstraintLayout tree with two radio buttons, a segmented group, three scroll views,
 * two join buttons, image views and a notification badge. Both inflate overloads end in bind,
 * which looks up each id in turn and returns a binding only when all are found. The first absent
 * id stops the lookups and is reported in a NullPointerException, so a returned binding has no
 * null fields. The root has no public field of its own and is reachable only through getRoot.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MemberBanefitFragmentOldBinding implements ViewBinding {
  /**
   * Set from the same view bind receives, cast to ConstraintLayout; no id lookup covers it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * NotificationBadge, SegmentedGroup and FancyButton come from third-party libraries; bind treats
   * them like platform views and requires each by id.
   */
  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final RadioButton btnFreeMember;

  @NonNull
  public final RadioButton btnGoldMember;

  @NonNull
  public final ScrollView freeMembeLayout;

  @NonNull
  public final FancyButton freeMemberJoinNow;

  @NonNull
  public final FancyButton goldMemberJoinNow;

  @NonNull
  public final ScrollView goldMemberLayout;

  @NonNull
  public final LinearLayout linearTab;

  @NonNull
  public final ImageView memberBottomMenu;

  @NonNull
  public final ImageView memberBtnCart;

  @NonNull
  public final ImageView memberCalculator;

  @NonNull
  public final ScrollView scrMain;

  @NonNull
  public final SegmentedGroup segmentedMember;

  private MemberBanefitFragmentOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadge badge, @NonNull RadioButton btnFreeMember,
      @NonNull RadioButton btnGoldMember, @NonNull ScrollView freeMembeLayout,
      @NonNull FancyButton freeMemberJoinNow, @NonNull FancyButton goldMemberJoinNow,
      @NonNull ScrollView goldMemberLayout, @NonNull LinearLayout linearTab,
      @NonNull ImageView memberBottomMenu, @NonNull ImageView memberBtnCart,
      @NonNull ImageView memberCalculator, @NonNull ScrollView scrMain,
      @NonNull SegmentedGroup segmentedMember) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnFreeMember = btnFreeMember;
    this.btnGoldMember = btnGoldMember;
    this.freeMembeLayout = freeMembeLayout;
    this.freeMemberJoinNow = freeMemberJoinNow;
    this.goldMemberJoinNow = goldMemberJoinNow;
    this.goldMemberLayout = goldMemberLayout;
    this.linearTab = linearTab;
    this.memberBottomMenu = memberBottomMenu;
    this.memberBtnCart = memberBtnCart;
    this.memberCalculator = memberCalculator;
    this.scrMain = scrMain;
    this.segmentedMember = segmentedMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBanefitFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached until the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBanefitFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, since only then does the
    // inflater return the ConstraintLayout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.member_banefit_fragment_old, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBanefitFragmentOldBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup records its id before searching, so leaving the block carries the first id not
    // found; if badge and both radio buttons exist but free_membe_layout does not, id is
    // R.id.free_membe_layout and the nine lookups after it never run.
    missingId: {
      id = R.id.badge;
      // The unchecked generic cast means a view with this id but another class fails here with
      // ClassCastException rather than the missing-view error.
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_free_member;
      RadioButton btnFreeMember = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeMember == null) {
        break missingId;
      }

      id = R.id.btn_gold_member;
      RadioButton btnGoldMember = ViewBindings.findChildViewById(rootView, id);
      if (btnGoldMember == null) {
        break missingId;
      }

      id = R.id.free_membe_layout;
      ScrollView freeMembeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeMembeLayout == null) {
        break missingId;
      }

      id = R.id.free_member_join_now;
      FancyButton freeMemberJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (freeMemberJoinNow == null) {
        break missingId;
      }

      id = R.id.gold_member_join_now;
      FancyButton goldMemberJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (goldMemberJoinNow == null) {
        break missingId;
      }

      id = R.id.gold_member_layout;
      ScrollView goldMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldMemberLayout == null) {
        break missingId;
      }

      id = R.id.linearTab;
      LinearLayout linearTab = ViewBindings.findChildViewById(rootView, id);
      if (linearTab == null) {
        break missingId;
      }

      id = R.id.member_bottom_menu;
      ImageView memberBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (memberBottomMenu == null) {
        break missingId;
      }

      id = R.id.member_btn_cart;
      ImageView memberBtnCart = ViewBindings.findChildViewById(rootView, id);
      if (memberBtnCart == null) {
        break missingId;
      }

      id = R.id.member_calculator;
      ImageView memberCalculator = ViewBindings.findChildViewById(rootView, id);
      if (memberCalculator == null) {
        break missingId;
      }

      id = R.id.scr_main;
      ScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.segmented_member;
      SegmentedGroup segmentedMember = ViewBindings.findChildViewById(rootView, id);
      if (segmentedMember == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new MemberBanefitFragmentOldBinding((ConstraintLayout) rootView, badge, btnFreeMember,
          btnGoldMember, freeMembeLayout, freeMemberJoinNow, goldMemberJoinNow, goldMemberLayout,
          linearTab, memberBottomMenu, memberBtnCart, memberCalculator, scrMain, segmentedMember);
    }
    // Converts the recorded id to its resource name for the message; the throw means bind never
    // returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
