/*
 * Gives typed access to the views of the activity_esponsers_knowledgebase layout. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up eleven child ids in a
 * fixed order and either builds the holder or throws an exception naming the first id it could not
 * find. The ConstraintLayout root is kept private and returned by getRoot. The other fields are
 * public, final and set once by the private constructor, so a successfully built instance holds no
 * null view.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivodor.R;
import com.sembozdemir.viewpagerarrowindicator.library.ViewPagerArrowIndicator;

public final class ActivityEsponsersKnowledgebaseBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose top element is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lvFundraising1;

  @NonNull
  public final LinearLayout lvMembers1;

  @NonNull
  public final LinearLayout lvMobileApp1;

  @NonNull
  public final LinearLayout lvPromoteBusiness1;

  @NonNull
  public final LinearLayout lvRobeHotel1;

  @NonNull
  public final LinearLayout lvSchool1;

  @NonNull
  public final LinearLayout lvSp1;

  @NonNull
  public final LinearLayout lvSportsClub1;

  @NonNull
  public final LinearLayout lvStaffRewards1;

  @NonNull
  public final ViewPagerArrowIndicator viewPagerArrowIndicator;

  /**
   * The pager and its arrow indicator are separate fields, and bind requires both, like the nine
   * LinearLayouts above.
   */
  @NonNull
  public final ViewPager viewPagerSponsers;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityEsponsersKnowledgebaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lvFundraising1, @NonNull LinearLayout lvMembers1,
      @NonNull LinearLayout lvMobileApp1, @NonNull LinearLayout lvPromoteBusiness1,
      @NonNull LinearLayout lvRobeHotel1, @NonNull LinearLayout lvSchool1,
      @NonNull LinearLayout lvSp1, @NonNull LinearLayout lvSportsClub1,
      @NonNull LinearLayout lvStaffRewards1,
      @NonNull ViewPagerArrowIndicator viewPagerArrowIndicator,
      @NonNull ViewPager viewPagerSponsers) {
    this.rootView = rootView;
    this.lvFundraising1 = lvFundraising1;
    this.lvMembers1 = lvMembers1;
    this.lvMobileApp1 = lvMobileApp1;
    this.lvPromoteBusiness1 = lvPromoteBusiness1;
    this.lvRobeHotel1 = lvRobeHotel1;
    this.lvSchool1 = lvSchool1;
    this.lvSp1 = lvSp1;
    this.lvSportsClub1 = lvSportsClub1;
    this.lvStaffRewards1 = lvStaffRewards1;
    this.viewPagerArrowIndicator = viewPagerArrowIndicator;
    this.viewPagerSponsers = viewPagerSponsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsponsersKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsponsersKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below, because inflate with attach set to
    // true would return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_esponsers_knowledgebase, parent, false);
    // When attachToParent is true, the caller must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsponsersKnowledgebaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvFundraising1;
      LinearLayout lvFundraising1 = ViewBindings.findChildViewById(rootView, id);
      if (lvFundraising1 == null) {
        break missingId;
      }

      id = R.id.lvMembers1;
      LinearLayout lvMembers1 = ViewBindings.findChildViewById(rootView, id);
      if (lvMembers1 == null) {
        break missingId;
      }

      id = R.id.lvMobileApp1;
      LinearLayout lvMobileApp1 = ViewBindings.findChildViewById(rootView, id);
      if (lvMobileApp1 == null) {
        break missingId;
      }

      id = R.id.lvPromoteBusiness1;
      LinearLayout lvPromoteBusiness1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPromoteBusiness1 == null) {
        break missingId;
      }

      id = R.id.lvRobeHotel1;
      LinearLayout lvRobeHotel1 = ViewBindings.findChildViewById(rootView, id);
      if (lvRobeHotel1 == null) {
        break missingId;
      }

      id = R.id.lvSchool1;
      LinearLayout lvSchool1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSchool1 == null) {
        break missingId;
      }

      // Field names are the ids in camel case, so the id lv_sp1 maps to the field lvSp1.
      id = R.id.lv_sp1;
      LinearLayout lvSp1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSp1 == null) {
        break missingId;
      }

      id = R.id.lvSportsClub1;
      LinearLayout lvSportsClub1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSportsClub1 == null) {
        break missingId;
      }

      id = R.id.lvStaffRewards1;
      LinearLayout lvStaffRewards1 = ViewBindings.findChildViewById(rootView, id);
      if (lvStaffRewards1 == null) {
        break missingId;
      }

      id = R.id.viewPagerArrowIndicator;
      ViewPagerArrowIndicator viewPagerArrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerArrowIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerSponsers;
      ViewPager viewPagerSponsers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSponsers == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. Arguments must stay in the
      // constructor's order, since nine of them share the LinearLayout type and swapping two would
      // still compile.
      return new ActivityEsponsersKnowledgebaseBinding((ConstraintLayout) rootView, lvFundraising1,
          lvMembers1, lvMobileApp1, lvPromoteBusiness1, lvRobeHotel1, lvSchool1, lvSp1,
          lvSportsClub1, lvStaffRewards1, viewPagerArrowIndicator, viewPagerSponsers);
    }
    // Turns the numeric id into its readable resource name in package:type/entry form. For
    // example, if lvMembers1 is absent, the message ends in id/lvMembers1.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, makes a mismatch between layout and holder show up
    // at bind time instead of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
