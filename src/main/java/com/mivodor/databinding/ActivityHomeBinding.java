/*
 * Gives typed access to the views of the activity_home layout, so callers read fields instead of
 * calling findViewById again and again. inflate builds the hierarchy from R.layout.activity_home,
 * may attach it to a parent, and passes the root to bind. bind can also be called on its own with
 * a root that was inflated elsewhere. bind looks up each required child ID in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names that ID. When
 * every view is found, bind hands them all to the private constructor, which stores them in final
 * fields, and getRoot returns the root ConstraintLayout of that hierarchy.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivodor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

/**
 * The class is final and its constructor private, so the static inflate and bind factories are the
 * only way to get an instance. Each field is assigned exactly once, in the constructor, and never
 * changes afterward.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed through getRoot. bind casts the given view to
   * ConstraintLayout when it assigns contentHomeContainer. A root of any other class therefore
   * fails there with ClassCastException, unless one of the three earlier lookups has already
   * failed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.Layout_container. Dropping the underscore gives LayoutContainer, with the
   * capital L kept, so the field reads like a type name but is an ordinary instance field.
   */
  @NonNull
  public final LinearLayout LayoutContainer;

  @NonNull
  public final Button btnCategory;

  /**
   * A RelativeLayout found under the snake_case ID content_frame. It is the third lookup in bind,
   * just before the root cast.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * This view is not looked up. bind assigns the root view itself, so this field and getRoot()
   * refer to the same ConstraintLayout object, and it can never be the cause of a missing-ID
   * failure.
   */
  @NonNull
  public final ConstraintLayout contentHomeContainer;

  /**
   * Three RotateLoading fields come from the com.victor.loading.rotate library: this one,
   * eGiftCardLoading and ecardcategoriesloading. They are required exactly like the platform
   * views, and the binding only stores them without starting or configuring them.
   */
  @NonNull
  public final RotateLoading dashboardloading;

  /**
   * The DotsIndicator fields come from com.tbuonomo.viewpagerdotsindicator: this one and the
   * first, second and third banner indicators. Nothing here links any of them to a ViewPager2; the
   * binding only holds the references.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RotateLoading eGiftCardLoading;

  /**
   * Comes from R.id.ecard_categories_recycler_home. Each word after an underscore gets an
   * upper-case first letter and the underscores are dropped, so ecard_categories_recycler_home
   * becomes ecardCategoriesRecyclerHome.
   */
  @NonNull
  public final RecyclerView ecardCategoriesRecyclerHome;

  @NonNull
  public final RotateLoading ecardcategoriesloading;

  /**
   * An ErrorView from the tr.xip.errorview library, stored without any setup. Like every other
   * field it must be present in the layout, or bind throws.
   */
  @NonNull
  public final ErrorView egiftCardErrorViewHome;

  @NonNull
  public final RecyclerView egiftCardRecyclerHome;

  @NonNull
  public final DotsIndicator firstBannerDotsIndicator;

  @NonNull
  public final TextView giftcardCatagoriesWillBeShownHere;

  /**
   * Comes from R.id.home_recycler, which becomes homeRecycler by the same underscore-to-camelCase
   * rule. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView homeRecycler;

  /**
   * The ImageView fields are plain android.widget.ImageView references. The binding sets no
   * drawable or listener on any of them.
   */
  @NonNull
  public final ImageView imgLeftarrow;

  @NonNull
  public final ImageView imgLeftarrowPartner;

  @NonNull
  public final ImageView imgRightarrow;

  @NonNull
  public final ImageView imgRightarrowPartner;

  @NonNull
  public final ImageView imgSearchHome;

  @NonNull
  public final LinearLayout lvCharity;

  @NonNull
  public final LinearLayout lvDashboardButton;

  @NonNull
  public final LinearLayout lvDashboardButtonSecond;

  @NonNull
  public final LinearLayout lvDefaultLoader1;

  @NonNull
  public final LinearLayout lvEcardCategories;

  @NonNull
  public final LinearLayout lvEcardcategoriesLoader;

  @NonNull
  public final LinearLayout lvFundraising;

  /**
   * Comes from R.id.lv_KnowledgeBase. Removing the underscore before an already upper-case K gives
   * lvKnowledgeBase, so this field name matches the TextView ID tvKnowledgeBase in shape but not
   * in view type.
   */
  @NonNull
  public final LinearLayout lvKnowledgeBase;

  /**
   * Comes from R.id.lv_layout, which becomes lvLayout.
   */
  @NonNull
  public final LinearLayout lvLayout;

  @NonNull
  public final LinearLayout lvMembers;

  @NonNull
  public final LinearLayout lvMobileApp;

  @NonNull
  public final LinearLayout lvOnlyWemake;

  @NonNull
  public final LinearLayout lvPromoteBusiness;

  @NonNull
  public final LinearLayout lvSchool;

  @NonNull
  public final LinearLayout lvSliderEcardcategoriesMessage;

  @NonNull
  public final LinearLayout lvSliderMessage1;

  @NonNull
  public final LinearLayout lvSportsClub;

  @NonNull
  public final LinearLayout lvStaffRewards;

  @NonNull
  public final LinearLayout lvWeMakeADifference;

  /**
   * The lve-prefixed LinearLayouts, from lveCards through lveWallet, are each found under an ID
   * spelled exactly like the field. Searching the layout for the field name finds the element
   * directly.
   */
  @NonNull
  public final LinearLayout lveCards;

  @NonNull
  public final LinearLayout lveCompare;

  @NonNull
  public final LinearLayout lveGift;

  @NonNull
  public final LinearLayout lveLocal;

  @NonNull
  public final LinearLayout lveParteners;

  @NonNull
  public final LinearLayout lveSales;

  @NonNull
  public final LinearLayout lveSponsers;

  @NonNull
  public final LinearLayout lveStores;

  @NonNull
  public final LinearLayout lveVault;

  @NonNull
  public final LinearLayout lveWallet;

  @NonNull
  public final LinearLayout myEcardLv;

  @NonNull
  public final LinearLayout myMainLv;

  @NonNull
  public final LinearLayout myWhatsOnLv;

  /**
   * A NestedScrollView from androidx.core, found under an ID that matches the field name. Like all
   * the other fields it is required.
   */
  @NonNull
  public final NestedScrollView nestedscrolleLocal;

  /**
   * A RecyclerView bound with no adapter or layout manager, the same as rvDashboardButtonSecond.
   * Both must be set up before the lists show items.
   */
  @NonNull
  public final RecyclerView rvDashboardButton;

  @NonNull
  public final RecyclerView rvDashboardButtonSecond;

  @NonNull
  public final DotsIndicator secondBannerDotsIndicator;

  @NonNull
  public final LinearLayout tblLayout;

  /**
   * Comes from R.id.tbl_layout_firstbanner, whereas tblLayoutSecondbanner comes from the camelCase
   * ID tblLayoutSecondbanner. The field names look alike either way, so check bind for the exact
   * R.id spelling before editing the XML.
   */
  @NonNull
  public final LinearLayout tblLayoutFirstbanner;

  @NonNull
  public final LinearLayout tblLayoutSecondbanner;

  @NonNull
  public final LinearLayout tblLayoutThirdbanner;

  @NonNull
  public final DotsIndicator thirdBannerDotsIndicator;

  /**
   * Of the TextView fields from tvCashback to tvheaderSubBanner, each ID matches the field name
   * except tvheaderPartners. That one is found under tvheader_partners.
   */
  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvKnowledgeBase;

  @NonNull
  public final TextView tvWeMakeADifferencePrograms;

  @NonNull
  public final TextView tveCardCategories;

  @NonNull
  public final TextView tveCardSaving;

  @NonNull
  public final TextView tvheaderMenuItemBox;

  @NonNull
  public final TextView tvheaderPartners;

  @NonNull
  public final TextView tvheaderServiceItemBox;

  @NonNull
  public final TextView tvheaderSubBanner;

  /**
   * Found under R.id.txtSearch, the only EditText in the binding. Its declared type means the XML
   * element must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText txtSearch;

  /**
   * The ViewPager2 fields are bound without any adapter, so a pager shows no pages until one is
   * attached.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerFirstBanner;

  @NonNull
  public final ViewPager2 viewPagerSecondBanner;

  @NonNull
  public final ViewPager2 viewPagerThirdBanner;

  /**
   * Typed as ViewPager2, not RecyclerView. The layout element with this ID must therefore be a
   * ViewPager2, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 whatsonRecyclerHome;

  /**
   * Takes the root and then one argument per public field, in declaration order, and only assigns
   * them. Many parameters share a type, such as the dozens of LinearLayouts, so swapping two of
   * them in bind's call would still compile but would bind the wrong views.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LayoutContainer, @NonNull Button btnCategory,
      @NonNull RelativeLayout contentFrame, @NonNull ConstraintLayout contentHomeContainer,
      @NonNull RotateLoading dashboardloading, @NonNull DotsIndicator dotsIndicator,
      @NonNull RotateLoading eGiftCardLoading,
      @NonNull RecyclerView ecardCategoriesRecyclerHome,
      @NonNull RotateLoading ecardcategoriesloading, @NonNull ErrorView egiftCardErrorViewHome,
      @NonNull RecyclerView egiftCardRecyclerHome, @NonNull DotsIndicator firstBannerDotsIndicator,
      @NonNull TextView giftcardCatagoriesWillBeShownHere, @NonNull RecyclerView homeRecycler,
      @NonNull ImageView imgLeftarrow, @NonNull ImageView imgLeftarrowPartner,
      @NonNull ImageView imgRightarrow, @NonNull ImageView imgRightarrowPartner,
      @NonNull ImageView imgSearchHome, @NonNull LinearLayout lvCharity,
      @NonNull LinearLayout lvDashboardButton, @NonNull LinearLayout lvDashboardButtonSecond,
      @NonNull LinearLayout lvDefaultLoader1, @NonNull LinearLayout lvEcardCategories,
      @NonNull LinearLayout lvEcardcategoriesLoader, @NonNull LinearLayout lvFundraising,
      @NonNull LinearLayout lvKnowledgeBase, @NonNull LinearLayout lvLayout,
      @NonNull LinearLayout lvMembers, @NonNull LinearLayout lvMobileApp,
      @NonNull LinearLayout lvOnlyWemake, @NonNull LinearLayout lvPromoteBusiness,
      @NonNull LinearLayout lvSchool, @NonNull LinearLayout lvSliderEcardcategoriesMessage,
      @NonNull LinearLayout lvSliderMessage1, @NonNull LinearLayout lvSportsClub,
      @NonNull LinearLayout lvStaffRewards, @NonNull LinearLayout lvWeMakeADifference,
      @NonNull LinearLayout lveCards, @NonNull LinearLayout lveCompare,
      @NonNull LinearLayout lveGift, @NonNull LinearLayout lveLocal,
      @NonNull LinearLayout lveParteners, @NonNull LinearLayout lveSales,
      @NonNull LinearLayout lveSponsers, @NonNull LinearLayout lveStores,
      @NonNull LinearLayout lveVault, @NonNull LinearLayout lveWallet,
      @NonNull LinearLayout myEcardLv, @NonNull LinearLayout myMainLv,
      @NonNull LinearLayout myWhatsOnLv, @NonNull NestedScrollView nestedscrolleLocal,
      @NonNull RecyclerView rvDashboardButton, @NonNull RecyclerView rvDashboardButtonSecond,
      @NonNull DotsIndicator secondBannerDotsIndicator, @NonNull LinearLayout tblLayout,
      @NonNull LinearLayout tblLayoutFirstbanner, @NonNull LinearLayout tblLayoutSecondbanner,
      @NonNull LinearLayout tblLayoutThirdbanner, @NonNull DotsIndicator thirdBannerDotsIndicator,
      @NonNull TextView tvCashback, @NonNull TextView tvKnowledgeBase,
      @NonNull TextView tvWeMakeADifferencePrograms, @NonNull TextView tveCardCategories,
      @NonNull TextView tveCardSaving, @NonNull TextView tvheaderMenuItemBox,
      @NonNull TextView tvheaderPartners, @NonNull TextView tvheaderServiceItemBox,
      @NonNull TextView tvheaderSubBanner, @NonNull EditText txtSearch,
      @NonNull ViewPager2 viewPager, @NonNull ViewPager2 viewPagerFirstBanner,
      @NonNull ViewPager2 viewPagerSecondBanner, @NonNull ViewPager2 viewPagerThirdBanner,
      @NonNull ViewPager2 whatsonRecyclerHome) {
    // There are no null checks here. The constructor is private and bind, its only caller, has
    // already rejected every missing child.
    this.rootView = rootView;
    this.LayoutContainer = LayoutContainer;
    this.btnCategory = btnCategory;
    this.contentFrame = contentFrame;
    this.contentHomeContainer = contentHomeContainer;
    this.dashboardloading = dashboardloading;
    this.dotsIndicator = dotsIndicator;
    this.eGiftCardLoading = eGiftCardLoading;
    this.ecardCategoriesRecyclerHome = ecardCategoriesRecyclerHome;
    this.ecardcategoriesloading = ecardcategoriesloading;
    this.egiftCardErrorViewHome = egiftCardErrorViewHome;
    this.egiftCardRecyclerHome = egiftCardRecyclerHome;
    this.firstBannerDotsIndicator = firstBannerDotsIndicator;
    this.giftcardCatagoriesWillBeShownHere = giftcardCatagoriesWillBeShownHere;
    this.homeRecycler = homeRecycler;
    this.imgLeftarrow = imgLeftarrow;
    this.imgLeftarrowPartner = imgLeftarrowPartner;
    this.imgRightarrow = imgRightarrow;
    this.imgRightarrowPartner = imgRightarrowPartner;
    this.imgSearchHome = imgSearchHome;
    this.lvCharity = lvCharity;
    this.lvDashboardButton = lvDashboardButton;
    this.lvDashboardButtonSecond = lvDashboardButtonSecond;
    this.lvDefaultLoader1 = lvDefaultLoader1;
    this.lvEcardCategories = lvEcardCategories;
    this.lvEcardcategoriesLoader = lvEcardcategoriesLoader;
    this.lvFundraising = lvFundraising;
    this.lvKnowledgeBase = lvKnowledgeBase;
    this.lvLayout = lvLayout;
    this.lvMembers = lvMembers;
    this.lvMobileApp = lvMobileApp;
    this.lvOnlyWemake = lvOnlyWemake;
    this.lvPromoteBusiness = lvPromoteBusiness;
    this.lvSchool = lvSchool;
    this.lvSliderEcardcategoriesMessage = lvSliderEcardcategoriesMessage;
    this.lvSliderMessage1 = lvSliderMessage1;
    this.lvSportsClub = lvSportsClub;
    this.lvStaffRewards = lvStaffRewards;
    this.lvWeMakeADifference = lvWeMakeADifference;
    this.lveCards = lveCards;
    this.lveCompare = lveCompare;
    this.lveGift = lveGift;
    this.lveLocal = lveLocal;
    this.lveParteners = lveParteners;
    this.lveSales = lveSales;
    this.lveSponsers = lveSponsers;
    this.lveStores = lveStores;
    this.lveVault = lveVault;
    this.lveWallet = lveWallet;
    this.myEcardLv = myEcardLv;
    this.myMainLv = myMainLv;
    this.myWhatsOnLv = myWhatsOnLv;
    this.nestedscrolleLocal = nestedscrolleLocal;
    this.rvDashboardButton = rvDashboardButton;
    this.rvDashboardButtonSecond = rvDashboardButtonSecond;
    this.secondBannerDotsIndicator = secondBannerDotsIndicator;
    this.tblLayout = tblLayout;
    this.tblLayoutFirstbanner = tblLayoutFirstbanner;
    this.tblLayoutSecondbanner = tblLayoutSecondbanner;
    this.tblLayoutThirdbanner = tblLayoutThirdbanner;
    this.thirdBannerDotsIndicator = thirdBannerDotsIndicator;
    this.tvCashback = tvCashback;
    this.tvKnowledgeBase = tvKnowledgeBase;
    this.tvWeMakeADifferencePrograms = tvWeMakeADifferencePrograms;
    this.tveCardCategories = tveCardCategories;
    this.tveCardSaving = tveCardSaving;
    this.tvheaderMenuItemBox = tvheaderMenuItemBox;
    this.tvheaderPartners = tvheaderPartners;
    this.tvheaderServiceItemBox = tvheaderServiceItemBox;
    this.tvheaderSubBanner = tvheaderSubBanner;
    this.txtSearch = txtSearch;
    this.viewPager = viewPager;
    this.viewPagerFirstBanner = viewPagerFirstBanner;
    this.viewPagerSecondBanner = viewPagerSecondBanner;
    this.viewPagerThirdBanner = viewPagerThirdBanner;
    this.whatsonRecyclerHome = whatsonRecyclerHome;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, which is also the value of
    // contentHomeContainer.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into
   * LayoutParams for any container. This suits callers that place getRoot() themselves.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is attached with
   * parent.addView. A null parent with true inflates the layout and then throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so inflate returns the layout's own root
    // rather than the parent. Passing parent still lets the inflater build LayoutParams of the
    // parent's type for that root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching is done here rather than by the inflater, so the view added to parent is exactly
    // the view later passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the activity_home IDs, including one inflated
   * elsewhere, but the view itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after the block can read which lookup
    // failed.
    int id;
    // The labeled block works as a structured jump: any break goes straight to the error path,
    // skipping the remaining lookups and the constructor call. The error path is never reached by
    // falling through, because the block ends in a return.
    missingId: {
      // Each step writes id before its lookup, so at any break id holds the ID that was just
      // searched for and not found.
      id = R.id.Layout_container;
      // ViewBindings.findChildViewById searches the root's children and their descendants and
      // returns null when no view has the ID. Its generic result is cast to the declared variable
      // type, so a view of the wrong class throws ClassCastException here instead of returning
      // null.
      LinearLayout LayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (LayoutContainer == null) {
        break missingId;
      }

      id = R.id.btnCategory;
      Button btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is the container itself. This is where
      // a root that is not a ConstraintLayout fails.
      ConstraintLayout contentHomeContainer = (ConstraintLayout) rootView;

      // The remaining lookups follow the same pattern in a fixed order, and only the first absent
      // ID is reported. For example, a layout missing both dashboardloading and dotsIndicator
      // gives an error naming dashboardloading only, and once that is added the next run names
      // dotsIndicator.
      id = R.id.dashboardloading;
      RotateLoading dashboardloading = ViewBindings.findChildViewById(rootView, id);
      if (dashboardloading == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.eGiftCardLoading;
      RotateLoading eGiftCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (eGiftCardLoading == null) {
        break missingId;
      }

      id = R.id.ecard_categories_recycler_home;
      RecyclerView ecardCategoriesRecyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (ecardCategoriesRecyclerHome == null) {
        break missingId;
      }

      id = R.id.ecardcategoriesloading;
      RotateLoading ecardcategoriesloading = ViewBindings.findChildViewById(rootView, id);
      if (ecardcategoriesloading == null) {
        break missingId;
      }

      id = R.id.egiftCardErrorViewHome;
      ErrorView egiftCardErrorViewHome = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardErrorViewHome == null) {
        break missingId;
      }

      id = R.id.egiftCardRecyclerHome;
      RecyclerView egiftCardRecyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardRecyclerHome == null) {
        break missingId;
      }

      id = R.id.firstBannerDotsIndicator;
      DotsIndicator firstBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.giftcardCatagoriesWillBeShownHere;
      TextView giftcardCatagoriesWillBeShownHere = ViewBindings.findChildViewById(rootView, id);
      if (giftcardCatagoriesWillBeShownHere == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.imgLeftarrow;
      ImageView imgLeftarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftarrow == null) {
        break missingId;
      }

      id = R.id.imgLeftarrowPartner;
      ImageView imgLeftarrowPartner = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftarrowPartner == null) {
        break missingId;
      }

      id = R.id.imgRightarrow;
      ImageView imgRightarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightarrow == null) {
        break missingId;
      }

      id = R.id.imgRightarrowPartner;
      ImageView imgRightarrowPartner = ViewBindings.findChildViewById(rootView, id);
      if (imgRightarrowPartner == null) {
        break missingId;
      }

      id = R.id.imgSearchHome;
      ImageView imgSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchHome == null) {
        break missingId;
      }

      id = R.id.lvCharity;
      LinearLayout lvCharity = ViewBindings.findChildViewById(rootView, id);
      if (lvCharity == null) {
        break missingId;
      }

      id = R.id.lvDashboardButton;
      LinearLayout lvDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (lvDashboardButton == null) {
        break missingId;
      }

      id = R.id.lvDashboardButtonSecond;
      LinearLayout lvDashboardButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (lvDashboardButtonSecond == null) {
        break missingId;
      }

      id = R.id.lvDefaultLoader1;
      LinearLayout lvDefaultLoader1 = ViewBindings.findChildViewById(rootView, id);
      if (lvDefaultLoader1 == null) {
        break missingId;
      }

      id = R.id.lvEcardCategories;
      LinearLayout lvEcardCategories = ViewBindings.findChildViewById(rootView, id);
      if (lvEcardCategories == null) {
        break missingId;
      }

      id = R.id.lvEcardcategoriesLoader;
      LinearLayout lvEcardcategoriesLoader = ViewBindings.findChildViewById(rootView, id);
      if (lvEcardcategoriesLoader == null) {
        break missingId;
      }

      id = R.id.lvFundraising;
      LinearLayout lvFundraising = ViewBindings.findChildViewById(rootView, id);
      if (lvFundraising == null) {
        break missingId;
      }

      // The ID lv_KnowledgeBase and the local name lvKnowledgeBase differ. Lookups always use the
      // R.id spelling, so renaming an ID in XML means changing this reference as well as the
      // field.
      id = R.id.lv_KnowledgeBase;
      LinearLayout lvKnowledgeBase = ViewBindings.findChildViewById(rootView, id);
      if (lvKnowledgeBase == null) {
        break missingId;
      }

      id = R.id.lv_layout;
      LinearLayout lvLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvLayout == null) {
        break missingId;
      }

      id = R.id.lvMembers;
      LinearLayout lvMembers = ViewBindings.findChildViewById(rootView, id);
      if (lvMembers == null) {
        break missingId;
      }

      id = R.id.lvMobileApp;
      LinearLayout lvMobileApp = ViewBindings.findChildViewById(rootView, id);
      if (lvMobileApp == null) {
        break missingId;
      }

      id = R.id.lvOnlyWemake;
      LinearLayout lvOnlyWemake = ViewBindings.findChildViewById(rootView, id);
      if (lvOnlyWemake == null) {
        break missingId;
      }

      id = R.id.lvPromoteBusiness;
      LinearLayout lvPromoteBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lvPromoteBusiness == null) {
        break missingId;
      }

      id = R.id.lvSchool;
      LinearLayout lvSchool = ViewBindings.findChildViewById(rootView, id);
      if (lvSchool == null) {
        break missingId;
      }

      id = R.id.lvSliderEcardcategoriesMessage;
      LinearLayout lvSliderEcardcategoriesMessage = ViewBindings.findChildViewById(rootView, id);
      if (lvSliderEcardcategoriesMessage == null) {
        break missingId;
      }

      id = R.id.lvSliderMessage1;
      LinearLayout lvSliderMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSliderMessage1 == null) {
        break missingId;
      }

      id = R.id.lvSportsClub;
      LinearLayout lvSportsClub = ViewBindings.findChildViewById(rootView, id);
      if (lvSportsClub == null) {
        break missingId;
      }

      id = R.id.lvStaffRewards;
      LinearLayout lvStaffRewards = ViewBindings.findChildViewById(rootView, id);
      if (lvStaffRewards == null) {
        break missingId;
      }

      id = R.id.lvWeMakeADifference;
      LinearLayout lvWeMakeADifference = ViewBindings.findChildViewById(rootView, id);
      if (lvWeMakeADifference == null) {
        break missingId;
      }

      id = R.id.lveCards;
      LinearLayout lveCards = ViewBindings.findChildViewById(rootView, id);
      if (lveCards == null) {
        break missingId;
      }

      id = R.id.lveCompare;
      LinearLayout lveCompare = ViewBindings.findChildViewById(rootView, id);
      if (lveCompare == null) {
        break missingId;
      }

      id = R.id.lveGift;
      LinearLayout lveGift = ViewBindings.findChildViewById(rootView, id);
      if (lveGift == null) {
        break missingId;
      }

      id = R.id.lveLocal;
      LinearLayout lveLocal = ViewBindings.findChildViewById(rootView, id);
      if (lveLocal == null) {
        break missingId;
      }

      id = R.id.lveParteners;
      LinearLayout lveParteners = ViewBindings.findChildViewById(rootView, id);
      if (lveParteners == null) {
        break missingId;
      }

      id = R.id.lveSales;
      LinearLayout lveSales = ViewBindings.findChildViewById(rootView, id);
      if (lveSales == null) {
        break missingId;
      }

      id = R.id.lveSponsers;
      LinearLayout lveSponsers = ViewBindings.findChildViewById(rootView, id);
      if (lveSponsers == null) {
        break missingId;
      }

      id = R.id.lveStores;
      LinearLayout lveStores = ViewBindings.findChildViewById(rootView, id);
      if (lveStores == null) {
        break missingId;
      }

      id = R.id.lveVault;
      LinearLayout lveVault = ViewBindings.findChildViewById(rootView, id);
      if (lveVault == null) {
        break missingId;
      }

      id = R.id.lveWallet;
      LinearLayout lveWallet = ViewBindings.findChildViewById(rootView, id);
      if (lveWallet == null) {
        break missingId;
      }

      id = R.id.myEcardLv;
      LinearLayout myEcardLv = ViewBindings.findChildViewById(rootView, id);
      if (myEcardLv == null) {
        break missingId;
      }

      id = R.id.myMainLv;
      LinearLayout myMainLv = ViewBindings.findChildViewById(rootView, id);
      if (myMainLv == null) {
        break missingId;
      }

      id = R.id.myWhatsOnLv;
      LinearLayout myWhatsOnLv = ViewBindings.findChildViewById(rootView, id);
      if (myWhatsOnLv == null) {
        break missingId;
      }

      id = R.id.nestedscrolleLocal;
      NestedScrollView nestedscrolleLocal = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrolleLocal == null) {
        break missingId;
      }

      id = R.id.rvDashboardButton;
      RecyclerView rvDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardButton == null) {
        break missingId;
      }

      id = R.id.rvDashboardButtonSecond;
      RecyclerView rvDashboardButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardButtonSecond == null) {
        break missingId;
      }

      id = R.id.secondBannerDotsIndicator;
      DotsIndicator secondBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tblLayout;
      LinearLayout tblLayout = ViewBindings.findChildViewById(rootView, id);
      if (tblLayout == null) {
        break missingId;
      }

      id = R.id.tbl_layout_firstbanner;
      LinearLayout tblLayoutFirstbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutFirstbanner == null) {
        break missingId;
      }

      // Unlike the first and third banner layouts, this one is found under a camelCase ID,
      // tblLayoutSecondbanner.
      id = R.id.tblLayoutSecondbanner;
      LinearLayout tblLayoutSecondbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutSecondbanner == null) {
        break missingId;
      }

      id = R.id.tbl_layout_thirdbanner;
      LinearLayout tblLayoutThirdbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutThirdbanner == null) {
        break missingId;
      }

      id = R.id.thirdBannerDotsIndicator;
      DotsIndicator thirdBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tvCashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tvKnowledgeBase;
      TextView tvKnowledgeBase = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeBase == null) {
        break missingId;
      }

      id = R.id.tvWeMakeADifferencePrograms;
      TextView tvWeMakeADifferencePrograms = ViewBindings.findChildViewById(rootView, id);
      if (tvWeMakeADifferencePrograms == null) {
        break missingId;
      }

      id = R.id.tveCardCategories;
      TextView tveCardCategories = ViewBindings.findChildViewById(rootView, id);
      if (tveCardCategories == null) {
        break missingId;
      }

      id = R.id.tveCardSaving;
      TextView tveCardSaving = ViewBindings.findChildViewById(rootView, id);
      if (tveCardSaving == null) {
        break missingId;
      }

      id = R.id.tvheaderMenuItemBox;
      TextView tvheaderMenuItemBox = ViewBindings.findChildViewById(rootView, id);
      if (tvheaderMenuItemBox == null) {
        break missingId;
      }

      id = R.id.tvheader_partners;
      TextView tvheaderPartners = ViewBindings.findChildViewById(rootView, id);
      if (tvheaderPartners == null) {
        break missingId;
      }

      id = R.id.tvheaderServiceItemBox;
      TextView tvheaderServiceItemBox = ViewBindings.findChildViewById(rootView, id);
      if (tvheaderServiceItemBox == null) {
        break missingId;
      }

      id = R.id.tvheaderSubBanner;
      TextView tvheaderSubBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvheaderSubBanner == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerFirstBanner;
      ViewPager2 viewPagerFirstBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFirstBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerSecondBanner;
      ViewPager2 viewPagerSecondBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSecondBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerThirdBanner;
      ViewPager2 viewPagerThirdBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerThirdBanner == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every required view was found.
      id = R.id.whatsonRecyclerHome;
      ViewPager2 whatsonRecyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (whatsonRecyclerHome == null) {
        break missingId;
      }

      // The first argument casts the root again for the private rootView field.
      // contentHomeContainer, passed fifth, is the same object, and the rest must follow the
      // constructor's parameter order exactly.
      return new ActivityHomeBinding((ConstraintLayout) rootView, LayoutContainer, btnCategory,
          contentFrame, contentHomeContainer, dashboardloading, dotsIndicator, eGiftCardLoading,
          ecardCategoriesRecyclerHome, ecardcategoriesloading, egiftCardErrorViewHome,
          egiftCardRecyclerHome, firstBannerDotsIndicator, giftcardCatagoriesWillBeShownHere,
          homeRecycler, imgLeftarrow, imgLeftarrowPartner, imgRightarrow, imgRightarrowPartner,
          imgSearchHome, lvCharity, lvDashboardButton, lvDashboardButtonSecond, lvDefaultLoader1,
          lvEcardCategories, lvEcardcategoriesLoader, lvFundraising, lvKnowledgeBase, lvLayout,
          lvMembers, lvMobileApp, lvOnlyWemake, lvPromoteBusiness, lvSchool,
          lvSliderEcardcategoriesMessage, lvSliderMessage1, lvSportsClub, lvStaffRewards,
          lvWeMakeADifference, lveCards, lveCompare, lveGift, lveLocal, lveParteners, lveSales,
          lveSponsers, lveStores, lveVault, lveWallet, myEcardLv, myMainLv, myWhatsOnLv,
          nestedscrolleLocal, rvDashboardButton, rvDashboardButtonSecond, secondBannerDotsIndicator,
          tblLayout, tblLayoutFirstbanner, tblLayoutSecondbanner, tblLayoutThirdbanner,
          thirdBannerDotsIndicator, tvCashback, tvKnowledgeBase, tvWeMakeADifferencePrograms,
          tveCardCategories, tveCardSaving, tvheaderMenuItemBox, tvheaderPartners,
          tvheaderServiceItemBox, tvheaderSubBanner, txtSearch, viewPager, viewPagerFirstBanner,
          viewPagerSecondBanner, viewPagerThirdBanner, whatsonRecyclerHome);
    }
    // Reached only through a break. Resources.getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing layout element rather than
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the caller gets no binding at all, never a partly filled one, which
    // keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
