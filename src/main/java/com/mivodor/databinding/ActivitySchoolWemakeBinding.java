/*
 * Binds the activity_school_wemake layout to nineteen typed, final view fields plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the result to bind,
 * and bind can also wrap a view tree that is already inflated. Building is all-or-nothing: the
 * private constructor runs only after every id lookup succeeds, so a returned binding never holds
 * a null view, and a layout missing any id fails with a NullPointerException naming that id. The
 * binding keeps no state beyond these references, which stay fixed for its life.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.mivodor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivitySchoolWemakeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final Button btnCalculatorSchool;

  @NonNull
  public final Button btnCalculatorSchool2;

  @NonNull
  public final Button btnEcardSchool;

  @NonNull
  public final ImageView btnHomeEstoresKb1;

  @NonNull
  public final Button btnOnlineshopSchool;

  @NonNull
  public final Button btnRegisterSchool;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgBackEstoresKb1;

  @NonNull
  public final LinearLayout lvSliderMessage;

  @NonNull
  public final LinearLayout lvToolbareStoreskb1;

  @NonNull
  public final RecyclerView schoolRecycler;

  @NonNull
  public final WebView schoolWebVideo;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final LinearLayout tblLayout;

  @NonNull
  public final TextView tv1SW;

  @NonNull
  public final TextView txtProductNavTitle;

  /**
   * viewPager is a ViewPager2 bound to view_pager, while viewpager below is the older ViewPager
   * bound to viewpager; the names differ only in letter case, so check which one an adapter is
   * being attached to.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * fields are assigned as given, with no null checks of their own.
   */
  private ActivitySchoolWemakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull Button btnCalculatorSchool,
      @NonNull Button btnCalculatorSchool2, @NonNull Button btnEcardSchool,
      @NonNull ImageView btnHomeEstoresKb1, @NonNull Button btnOnlineshopSchool,
      @NonNull Button btnRegisterSchool, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView imgBackEstoresKb1, @NonNull LinearLayout lvSliderMessage,
      @NonNull LinearLayout lvToolbareStoreskb1, @NonNull RecyclerView schoolRecycler,
      @NonNull WebView schoolWebVideo, @NonNull NestedScrollView scrMain,
      @NonNull LinearLayout tblLayout, @NonNull TextView tv1SW,
      @NonNull TextView txtProductNavTitle, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.btnCalculatorSchool = btnCalculatorSchool;
    this.btnCalculatorSchool2 = btnCalculatorSchool2;
    this.btnEcardSchool = btnEcardSchool;
    this.btnHomeEstoresKb1 = btnHomeEstoresKb1;
    this.btnOnlineshopSchool = btnOnlineshopSchool;
    this.btnRegisterSchool = btnRegisterSchool;
    this.dotsIndicator = dotsIndicator;
    this.imgBackEstoresKb1 = imgBackEstoresKb1;
    this.lvSliderMessage = lvSliderMessage;
    this.lvToolbareStoreskb1 = lvToolbareStoreskb1;
    this.schoolRecycler = schoolRecycler;
    this.schoolWebVideo = schoolWebVideo;
    this.scrMain = scrMain;
    this.tblLayout = tblLayout;
    this.tv1SW = tv1SW;
    this.txtProductNavTitle = txtProductNavTitle;
    this.viewPager = viewPager;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolWemakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolWemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because inflating with
    // true would return the parent rather than the layout's own root; parent only supplies layout
    // params here, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_school_wemake, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, so when several are absent the error names the earliest: with
   * both btn_ecard_school and dots_indicator missing, the message names btn_ecard_school and
   * dots_indicator is never looked up.
   */
  @NonNull
  public static ActivitySchoolWemakeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block gives a single error exit: only the return inside it leaves bind
    // normally, and every break lands on the code after it with id still holding the failed
    // lookup.
    missingId: {
      id = R.id.SliderDots;
      // The declared type of the local fixes the generic result type, so a view found under this
      // id but of another class fails here with ClassCastException, not with the missing-id
      // message.
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.btn_calculator_school;
      Button btnCalculatorSchool = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculatorSchool == null) {
        break missingId;
      }

      id = R.id.btn_calculator_school2;
      Button btnCalculatorSchool2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculatorSchool2 == null) {
        break missingId;
      }

      id = R.id.btn_ecard_school;
      Button btnEcardSchool = ViewBindings.findChildViewById(rootView, id);
      if (btnEcardSchool == null) {
        break missingId;
      }

      id = R.id.btn_home_estores_kb1;
      ImageView btnHomeEstoresKb1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeEstoresKb1 == null) {
        break missingId;
      }

      id = R.id.btn_onlineshop_school;
      Button btnOnlineshopSchool = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineshopSchool == null) {
        break missingId;
      }

      id = R.id.btn_register_school;
      Button btnRegisterSchool = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSchool == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.img_back_estores_kb1;
      ImageView imgBackEstoresKb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBackEstoresKb1 == null) {
        break missingId;
      }

      id = R.id.lv_slider_message;
      LinearLayout lvSliderMessage = ViewBindings.findChildViewById(rootView, id);
      if (lvSliderMessage == null) {
        break missingId;
      }

      // This id keeps its camelCase spelling among mostly snake_case ids, and the field name
      // matches it exactly.
      id = R.id.lvToolbareStoreskb1;
      LinearLayout lvToolbareStoreskb1 = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbareStoreskb1 == null) {
        break missingId;
      }

      id = R.id.school_recycler;
      RecyclerView schoolRecycler = ViewBindings.findChildViewById(rootView, id);
      if (schoolRecycler == null) {
        break missingId;
      }

      id = R.id.school_web_video;
      WebView schoolWebVideo = ViewBindings.findChildViewById(rootView, id);
      if (schoolWebVideo == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tbl_layout;
      LinearLayout tblLayout = ViewBindings.findChildViewById(rootView, id);
      if (tblLayout == null) {
        break missingId;
      }

      id = R.id.tv1_SW;
      TextView tv1SW = ViewBindings.findChildViewById(rootView, id);
      if (tv1SW == null) {
        break missingId;
      }

      id = R.id.txt_product_nav_title;
      TextView txtProductNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNavTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySchoolWemakeBinding((ConstraintLayout) rootView, SliderDots,
          btnCalculatorSchool, btnCalculatorSchool2, btnEcardSchool, btnHomeEstoresKb1,
          btnOnlineshopSchool, btnRegisterSchool, dotsIndicator, imgBackEstoresKb1,
          lvSliderMessage, lvToolbareStoreskb1, schoolRecycler, schoolWebVideo, scrMain, tblLayout,
          tv1SW, txtProductNavTitle, viewPager, viewpager);
    }
    // Turns the numeric id left by the break into a resource name of the form package:id/entry,
    // for example one ending in :id/tv1_SW, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no try block; a missing view
    // surfaces as a crash at binding time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
