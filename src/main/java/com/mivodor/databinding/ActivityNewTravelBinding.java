/*
 * Binds the views of the activity_new_travel layout to one object, with a typed final field for
 * each id the layout must contain. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind searches beneath that root for every required id in a fixed
 * order. If all are found it builds the binding; otherwise it throws, naming the first id it could
 * not find. The object only holds references set in the constructor and does no further work, so
 * its fields stay valid only as long as the caller keeps the same view tree.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.xip.errorview.ErrorView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and non-null, so code holding a binding can use any field without a null
 * check.
 */
public final class ActivityNewTravelBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the passed root to ConstraintLayout, so the
   * layout's outermost element must be that class or binding fails even when every id is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field matches the layout id of the same name, with one exception noted at
   * contentFrame. A field can only be added or removed together with its lookup in bind and its
   * constructor parameter.
   */
  @NonNull
  public final DotsIndicator activitiesBannerDotsIndicator;

  @NonNull
  public final ErrorView activitiesExperiencesErrorView1;

  @NonNull
  public final RecyclerView activitiesExperiencesRecycler;

  /**
   * Declared as a plain LinearLayout, unlike the fields typed ErrorView. Code that treats it as an
   * error widget has only LinearLayout methods available.
   */
  @NonNull
  public final LinearLayout blankErrorView;

  /**
   * The GridView and the RecyclerView below are separate required views. bind fails if the layout
   * drops either one.
   */
  @NonNull
  public final GridView buttonGridvview;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView buttonsRecycler;

  /**
   * Looked up with R.id.content_frame, not contentFrame. A search of the layout XML must use the
   * underscored id to find this view.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ErrorView giftCardsErrorView1;

  @NonNull
  public final RecyclerView giftCardsRecycler;

  @NonNull
  public final HorizontalScrollView horizontalsv;

  @NonNull
  public final ErrorView hotDealsErrorView1;

  @NonNull
  public final RecyclerView hotDealsRecycler;

  @NonNull
  public final ErrorView internetErrorView;

  @NonNull
  public final LinearLayout lvsegment;

  /**
   * A RotateLoading from a third-party library, held next to the platform ProgressBar below. Both
   * must exist for bind to succeed.
   */
  @NonNull
  public final RotateLoading mytravelProgress;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rvlayoutActivitiesExperiences;

  @NonNull
  public final RelativeLayout rvlayoutGiftCards;

  @NonNull
  public final RelativeLayout rvlayoutHotDeals;

  @NonNull
  public final RelativeLayout rvlayoutSpecialOffer;

  @NonNull
  public final RelativeLayout rvlayoutTravelAuctions;

  @NonNull
  public final RelativeLayout rvlayoutTravelPackage;

  @NonNull
  public final RadioButton segActivitiesAndExperiences;

  @NonNull
  public final RadioButton segGiftCards;

  @NonNull
  public final RadioButton segHotDeals;

  @NonNull
  public final RadioButton segSpecialOffers;

  /**
   * A SegmentedGroup, while each seg field beside it is a RadioButton found by its own lookup
   * beneath rootView. The buttons are not fetched through this group.
   */
  @NonNull
  public final SegmentedGroup segTop;

  @NonNull
  public final RadioButton segTravelAuctions;

  @NonNull
  public final RadioButton segTravelPackages;

  @NonNull
  public final DotsIndicator specialOfferBannerDotsIndicator;

  @NonNull
  public final ErrorView specialOfferErrorView1;

  @NonNull
  public final RecyclerView specialOfferRecycler;

  /**
   * The four tblLayout fields are all LinearLayouts, each paired by name with a ViewPager2 and a
   * DotsIndicator field further down.
   */
  @NonNull
  public final LinearLayout tblLayoutActivitiesBanner;

  @NonNull
  public final LinearLayout tblLayoutSpecialOfferbanner;

  @NonNull
  public final LinearLayout tblLayoutTravelAuctionsbanner;

  @NonNull
  public final LinearLayout tblLayoutTravelPackagesBanner;

  @NonNull
  public final DotsIndicator travelAuctionsBannerDotsIndicator;

  @NonNull
  public final ErrorView travelAuctionsErrorView1;

  @NonNull
  public final RecyclerView travelAuctionsRecycler;

  @NonNull
  public final ErrorView travelPackageErrorView1;

  /**
   * Unlike the other lists, named with an Rv suffix. Its layout id is travelPackageRv exactly, not
   * travelPackageRecycler.
   */
  @NonNull
  public final RecyclerView travelPackageRv;

  @NonNull
  public final DotsIndicator travelPackagesBannerDotsIndicator;

  @NonNull
  public final TextView tvTravelTitle;

  /**
   * tvnote1 to tvnote6 are six separate required TextViews. bind throws if the layout lacks any
   * one of them.
   */
  @NonNull
  public final TextView tvnote1;

  @NonNull
  public final TextView tvnote2;

  @NonNull
  public final TextView tvnote3;

  @NonNull
  public final TextView tvnote4;

  @NonNull
  public final TextView tvnote5;

  @NonNull
  public final TextView tvnote6;

  @NonNull
  public final ViewPager2 viewPagerActivitiesBanner;

  @NonNull
  public final ViewPager2 viewPagerSpecialOfferBanner;

  @NonNull
  public final ViewPager2 viewPagerTravelAuctionsBanner;

  @NonNull
  public final ViewPager2 viewPagerTravelPackagesBanner;

  /**
   * Takes every view already resolved and non-null. Many parameters share a type, for example six
   * ErrorViews and seven RecyclerViews, so swapping two of them at the call in bind still compiles
   * but stores the wrong view in a field. The order here and at that call must stay aligned.
   */
  private ActivityNewTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator activitiesBannerDotsIndicator,
      @NonNull ErrorView activitiesExperiencesErrorView1,
      @NonNull RecyclerView activitiesExperiencesRecycler, @NonNull LinearLayout blankErrorView,
      @NonNull GridView buttonGridvview, @NonNull LinearLayout buttonLayout,
      @NonNull RecyclerView buttonsRecycler, @NonNull RelativeLayout contentFrame,
      @NonNull ErrorView giftCardsErrorView1, @NonNull RecyclerView giftCardsRecycler,
      @NonNull HorizontalScrollView horizontalsv, @NonNull ErrorView hotDealsErrorView1,
      @NonNull RecyclerView hotDealsRecycler, @NonNull ErrorView internetErrorView,
      @NonNull LinearLayout lvsegment, @NonNull RotateLoading mytravelProgress,
      @NonNull NestedScrollView nestedscroll, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rvlayoutActivitiesExperiences,
      @NonNull RelativeLayout rvlayoutGiftCards, @NonNull RelativeLayout rvlayoutHotDeals,
      @NonNull RelativeLayout rvlayoutSpecialOffer, @NonNull RelativeLayout rvlayoutTravelAuctions,
      @NonNull RelativeLayout rvlayoutTravelPackage,
      @NonNull RadioButton segActivitiesAndExperiences, @NonNull RadioButton segGiftCards,
      @NonNull RadioButton segHotDeals, @NonNull RadioButton segSpecialOffers,
      @NonNull SegmentedGroup segTop, @NonNull RadioButton segTravelAuctions,
      @NonNull RadioButton segTravelPackages, @NonNull DotsIndicator specialOfferBannerDotsIndicator,
      @NonNull ErrorView specialOfferErrorView1, @NonNull RecyclerView specialOfferRecycler,
      @NonNull LinearLayout tblLayoutActivitiesBanner,
      @NonNull LinearLayout tblLayoutSpecialOfferbanner,
      @NonNull LinearLayout tblLayoutTravelAuctionsbanner,
      @NonNull LinearLayout tblLayoutTravelPackagesBanner,
      @NonNull DotsIndicator travelAuctionsBannerDotsIndicator, @NonNull ErrorView travelAuctionsErrorView1,
      @NonNull RecyclerView travelAuctionsRecycler, @NonNull ErrorView travelPackageErrorView1,
      @NonNull RecyclerView travelPackageRv, @NonNull DotsIndicator travelPackagesBannerDotsIndicator,
      @NonNull TextView tvTravelTitle, @NonNull TextView tvnote1, @NonNull TextView tvnote2,
      @NonNull TextView tvnote3, @NonNull TextView tvnote4, @NonNull TextView tvnote5,
      @NonNull TextView tvnote6, @NonNull ViewPager2 viewPagerActivitiesBanner,
      @NonNull ViewPager2 viewPagerSpecialOfferBanner,
      @NonNull ViewPager2 viewPagerTravelAuctionsBanner,
      @NonNull ViewPager2 viewPagerTravelPackagesBanner) {
    // Plain reference assignments: each field and the matching node in the live view tree are the
    // same object, so changes made through a field act on the displayed hierarchy.
    this.rootView = rootView;
    this.activitiesBannerDotsIndicator = activitiesBannerDotsIndicator;
    this.activitiesExperiencesErrorView1 = activitiesExperiencesErrorView1;
    this.activitiesExperiencesRecycler = activitiesExperiencesRecycler;
    this.blankErrorView = blankErrorView;
    this.buttonGridvview = buttonGridvview;
    this.buttonLayout = buttonLayout;
    this.buttonsRecycler = buttonsRecycler;
    this.contentFrame = contentFrame;
    this.giftCardsErrorView1 = giftCardsErrorView1;
    this.giftCardsRecycler = giftCardsRecycler;
    this.horizontalsv = horizontalsv;
    this.hotDealsErrorView1 = hotDealsErrorView1;
    this.hotDealsRecycler = hotDealsRecycler;
    this.internetErrorView = internetErrorView;
    this.lvsegment = lvsegment;
    this.mytravelProgress = mytravelProgress;
    this.nestedscroll = nestedscroll;
    this.progressBar = progressBar;
    this.rvlayoutActivitiesExperiences = rvlayoutActivitiesExperiences;
    this.rvlayoutGiftCards = rvlayoutGiftCards;
    this.rvlayoutHotDeals = rvlayoutHotDeals;
    this.rvlayoutSpecialOffer = rvlayoutSpecialOffer;
    this.rvlayoutTravelAuctions = rvlayoutTravelAuctions;
    this.rvlayoutTravelPackage = rvlayoutTravelPackage;
    this.segActivitiesAndExperiences = segActivitiesAndExperiences;
    this.segGiftCards = segGiftCards;
    this.segHotDeals = segHotDeals;
    this.segSpecialOffers = segSpecialOffers;
    this.segTop = segTop;
    this.segTravelAuctions = segTravelAuctions;
    this.segTravelPackages = segTravelPackages;
    this.specialOfferBannerDotsIndicator = specialOfferBannerDotsIndicator;
    this.specialOfferErrorView1 = specialOfferErrorView1;
    this.specialOfferRecycler = specialOfferRecycler;
    this.tblLayoutActivitiesBanner = tblLayoutActivitiesBanner;
    this.tblLayoutSpecialOfferbanner = tblLayoutSpecialOfferbanner;
    this.tblLayoutTravelAuctionsbanner = tblLayoutTravelAuctionsbanner;
    this.tblLayoutTravelPackagesBanner = tblLayoutTravelPackagesBanner;
    this.travelAuctionsBannerDotsIndicator = travelAuctionsBannerDotsIndicator;
    this.travelAuctionsErrorView1 = travelAuctionsErrorView1;
    this.travelAuctionsRecycler = travelAuctionsRecycler;
    this.travelPackageErrorView1 = travelPackageErrorView1;
    this.travelPackageRv = travelPackageRv;
    this.travelPackagesBannerDotsIndicator = travelPackagesBannerDotsIndicator;
    this.tvTravelTitle = tvTravelTitle;
    this.tvnote1 = tvnote1;
    this.tvnote2 = tvnote2;
    this.tvnote3 = tvnote3;
    this.tvnote4 = tvnote4;
    this.tvnote5 = tvnote5;
    this.tvnote6 = tvnote6;
    this.viewPagerActivitiesBanner = viewPagerActivitiesBanner;
    this.viewPagerSpecialOfferBanner = viewPagerSpecialOfferBanner;
    this.viewPagerTravelAuctionsBanner = viewPagerTravelAuctionsBanner;
    this.viewPagerTravelPackagesBanner = viewPagerTravelPackagesBanner;
  }

  /**
   * Narrows the return type from View, as declared by ViewBinding, to ConstraintLayout. Callers
   * get the root's real class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root comes back detached. It receives no layout
   * params from a parent, which a parent would otherwise generate during inflation.
   */
  @NonNull
  public static ActivityNewTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is always the inflated layout root, whether or not it is
   * attached. When attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static ActivityNewTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching. The inflater can then build layout params
    // from the parent, yet still returns the layout's own root. With true it would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_new_travel, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the root as the value handed to bind. Passing null here with
      // attachToParent true throws a NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // Runs after addView, so if a required id is missing the exception comes after the root has
    // already joined the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent ConstraintLayout tree. Views are
   * searched only beneath it, and it is then cast, so a subtree or a differently typed root fails
   * either with the missing-id exception or a ClassCastException.
   */
  @NonNull
  public static ActivityNewTravelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    // Declared outside the labelled block so that the last id tried is still readable after a
    // break. The block ends in a return, so the code after it runs only when some lookup came back
    // null.
    missingId: {
      // Lookups run in this fixed order, which decides what the error reports. Example: if both
      // buttonLayout and tvnote3 are absent, the loop stops at buttonLayout and the message names
      // it, never tvnote3.
      id = R.id.activitiesBannerDotsIndicator;
      // The result type comes from the variable being assigned. If the id belongs to a view of
      // another class, the assignment throws a ClassCastException instead of taking the null path
      // to the missing-id message.
      DotsIndicator activitiesBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activitiesBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.activitiesExperiencesErrorView1;
      ErrorView activitiesExperiencesErrorView1 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesExperiencesErrorView1 == null) {
        break missingId;
      }

      id = R.id.activitiesExperiencesRecycler;
      RecyclerView activitiesExperiencesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitiesExperiencesRecycler == null) {
        break missingId;
      }

      id = R.id.blankErrorView;
      LinearLayout blankErrorView = ViewBindings.findChildViewById(rootView, id);
      if (blankErrorView == null) {
        break missingId;
      }

      id = R.id.buttonGridvview;
      GridView buttonGridvview = ViewBindings.findChildViewById(rootView, id);
      if (buttonGridvview == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonsRecycler;
      RecyclerView buttonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRecycler == null) {
        break missingId;
      }

      // Note the underscored id, which differs from the camel-case field name contentFrame.
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.giftCardsErrorView1;
      ErrorView giftCardsErrorView1 = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsErrorView1 == null) {
        break missingId;
      }

      id = R.id.giftCardsRecycler;
      RecyclerView giftCardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsRecycler == null) {
        break missingId;
      }

      id = R.id.horizontalsv;
      HorizontalScrollView horizontalsv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalsv == null) {
        break missingId;
      }

      id = R.id.hotDealsErrorView1;
      ErrorView hotDealsErrorView1 = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsErrorView1 == null) {
        break missingId;
      }

      id = R.id.hotDealsRecycler;
      RecyclerView hotDealsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsRecycler == null) {
        break missingId;
      }

      id = R.id.internetErrorView;
      ErrorView internetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorView == null) {
        break missingId;
      }

      id = R.id.lvsegment;
      LinearLayout lvsegment = ViewBindings.findChildViewById(rootView, id);
      if (lvsegment == null) {
        break missingId;
      }

      // Typed as the library's RotateLoading. A layout element of any other class under this id
      // fails the cast described at the first lookup.
      id = R.id.mytravelProgress;
      RotateLoading mytravelProgress = ViewBindings.findChildViewById(rootView, id);
      if (mytravelProgress == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvlayoutActivitiesExperiences;
      RelativeLayout rvlayoutActivitiesExperiences = ViewBindings.findChildViewById(rootView, id);
      if (rvlayoutActivitiesExperiences == null) {
        break missingId;
      }

      id = R.id.rvlayoutGiftCards;
      RelativeLayout rvlayoutGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (rvlayoutGiftCards == null) {
        break missingId;
      }

      id = R.id.rvlayoutHotDeals;
      RelativeLayout rvlayoutHotDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvlayoutHotDeals == null) {
        break missingId;
      }

      id = R.id.rvlayoutSpecialOffer;
      RelativeLayout rvlayoutSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvlayoutSpecialOffer == null) {
        break missingId;
      }

      id = R.id.rvlayoutTravelAuctions;
      RelativeLayout rvlayoutTravelAuctions = ViewBindings.findChildViewById(rootView, id);
      if (rvlayoutTravelAuctions == null) {
        break missingId;
      }

      id = R.id.rvlayoutTravelPackage;
      RelativeLayout rvlayoutTravelPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvlayoutTravelPackage == null) {
        break missingId;
      }

      // Radio buttons are found by their own ids beneath rootView rather than through segTop, so
      // bind does not depend on which parent holds them.
      id = R.id.segActivitiesAndExperiences;
      RadioButton segActivitiesAndExperiences = ViewBindings.findChildViewById(rootView, id);
      if (segActivitiesAndExperiences == null) {
        break missingId;
      }

      id = R.id.segGiftCards;
      RadioButton segGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (segGiftCards == null) {
        break missingId;
      }

      id = R.id.segHotDeals;
      RadioButton segHotDeals = ViewBindings.findChildViewById(rootView, id);
      if (segHotDeals == null) {
        break missingId;
      }

      id = R.id.segSpecialOffers;
      RadioButton segSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (segSpecialOffers == null) {
        break missingId;
      }

      // Found after four of the radio buttons and before the last two, a sign that lookup order
      // follows the sorted names, not the visual nesting.
      id = R.id.segTop;
      SegmentedGroup segTop = ViewBindings.findChildViewById(rootView, id);
      if (segTop == null) {
        break missingId;
      }

      id = R.id.segTravelAuctions;
      RadioButton segTravelAuctions = ViewBindings.findChildViewById(rootView, id);
      if (segTravelAuctions == null) {
        break missingId;
      }

      id = R.id.segTravelPackages;
      RadioButton segTravelPackages = ViewBindings.findChildViewById(rootView, id);
      if (segTravelPackages == null) {
        break missingId;
      }

      id = R.id.specialOfferBannerDotsIndicator;
      DotsIndicator specialOfferBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.specialOfferErrorView1;
      ErrorView specialOfferErrorView1 = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferErrorView1 == null) {
        break missingId;
      }

      id = R.id.specialOfferRecycler;
      RecyclerView specialOfferRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferRecycler == null) {
        break missingId;
      }

      id = R.id.tblLayoutActivitiesBanner;
      LinearLayout tblLayoutActivitiesBanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutActivitiesBanner == null) {
        break missingId;
      }

      id = R.id.tblLayoutSpecialOfferbanner;
      LinearLayout tblLayoutSpecialOfferbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutSpecialOfferbanner == null) {
        break missingId;
      }

      id = R.id.tblLayoutTravelAuctionsbanner;
      LinearLayout tblLayoutTravelAuctionsbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutTravelAuctionsbanner == null) {
        break missingId;
      }

      id = R.id.tblLayoutTravelPackagesBanner;
      LinearLayout tblLayoutTravelPackagesBanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutTravelPackagesBanner == null) {
        break missingId;
      }

      id = R.id.travelAuctionsBannerDotsIndicator;
      DotsIndicator travelAuctionsBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (travelAuctionsBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.travelAuctionsErrorView1;
      ErrorView travelAuctionsErrorView1 = ViewBindings.findChildViewById(rootView, id);
      if (travelAuctionsErrorView1 == null) {
        break missingId;
      }

      id = R.id.travelAuctionsRecycler;
      RecyclerView travelAuctionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (travelAuctionsRecycler == null) {
        break missingId;
      }

      id = R.id.travelPackageErrorView1;
      ErrorView travelPackageErrorView1 = ViewBindings.findChildViewById(rootView, id);
      if (travelPackageErrorView1 == null) {
        break missingId;
      }

      id = R.id.travelPackageRv;
      RecyclerView travelPackageRv = ViewBindings.findChildViewById(rootView, id);
      if (travelPackageRv == null) {
        break missingId;
      }

      id = R.id.travelPackagesBannerDotsIndicator;
      DotsIndicator travelPackagesBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (travelPackagesBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tvTravelTitle;
      TextView tvTravelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTitle == null) {
        break missingId;
      }

      // The six note TextViews are checked one by one. A layout with only five of them stops here
      // at the first absent one and reports only that id.
      id = R.id.tvnote1;
      TextView tvnote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvnote1 == null) {
        break missingId;
      }

      id = R.id.tvnote2;
      TextView tvnote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvnote2 == null) {
        break missingId;
      }

      id = R.id.tvnote3;
      TextView tvnote3 = ViewBindings.findChildViewById(rootView, id);
      if (tvnote3 == null) {
        break missingId;
      }

      id = R.id.tvnote4;
      TextView tvnote4 = ViewBindings.findChildViewById(rootView, id);
      if (tvnote4 == null) {
        break missingId;
      }

      id = R.id.tvnote5;
      TextView tvnote5 = ViewBindings.findChildViewById(rootView, id);
      if (tvnote5 == null) {
        break missingId;
      }

      id = R.id.tvnote6;
      TextView tvnote6 = ViewBindings.findChildViewById(rootView, id);
      if (tvnote6 == null) {
        break missingId;
      }

      id = R.id.viewPagerActivitiesBanner;
      ViewPager2 viewPagerActivitiesBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerActivitiesBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerSpecialOfferBanner;
      ViewPager2 viewPagerSpecialOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSpecialOfferBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerTravelAuctionsBanner;
      ViewPager2 viewPagerTravelAuctionsBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTravelAuctionsBanner == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every one of the 55 views was
      // found non-null.
      id = R.id.viewPagerTravelPackagesBanner;
      ViewPager2 viewPagerTravelPackagesBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTravelPackagesBanner == null) {
        break missingId;
      }

      // The cast is unchecked until run time. Example: all 55 ids found under a FrameLayout root
      // still throws a ClassCastException here, after every lookup has succeeded.
      return new ActivityNewTravelBinding((ConstraintLayout) rootView,
          activitiesBannerDotsIndicator, activitiesExperiencesErrorView1,
          activitiesExperiencesRecycler, blankErrorView, buttonGridvview, buttonLayout,
          buttonsRecycler, contentFrame, giftCardsErrorView1, giftCardsRecycler, horizontalsv,
          hotDealsErrorView1, hotDealsRecycler, internetErrorView, lvsegment, mytravelProgress,
          nestedscroll, progressBar, rvlayoutActivitiesExperiences, rvlayoutGiftCards,
          rvlayoutHotDeals, rvlayoutSpecialOffer, rvlayoutTravelAuctions, rvlayoutTravelPackage,
          segActivitiesAndExperiences, segGiftCards, segHotDeals, segSpecialOffers, segTop,
          segTravelAuctions, segTravelPackages, specialOfferBannerDotsIndicator,
          specialOfferErrorView1, specialOfferRecycler, tblLayoutActivitiesBanner,
          tblLayoutSpecialOfferbanner, tblLayoutTravelAuctionsbanner, tblLayoutTravelPackagesBanner,
          travelAuctionsBannerDotsIndicator, travelAuctionsErrorView1, travelAuctionsRecycler,
          travelPackageErrorView1, travelPackageRv, travelPackagesBannerDotsIndicator,
          tvTravelTitle, tvnote1, tvnote2, tvnote3, tvnote4, tvnote5, tvnote6,
          viewPagerActivitiesBanner, viewPagerSpecialOfferBanner, viewPagerTravelAuctionsBanner,
          viewPagerTravelPackagesBanner);
    }
    // Converts the numeric id back to its full resource name in package:type/entry form, ending
    // for example in id/tvnote3. The id always comes from this app's R class, so the name lookup
    // itself resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and inflate. The
    // first missing view, in the lookup order above, is the one named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
