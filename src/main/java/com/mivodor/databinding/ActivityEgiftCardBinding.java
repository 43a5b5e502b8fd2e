/*
 * Gives typed access to twenty-seven child views of the activity_egift_card layout, rooted at a
 * ConstraintLayout. These include an EditText, a ViewPager2 with a DotsIndicator, a RecyclerView,
 * progress views and an ErrorView. Both inflate overloads inflate that layout and hand the root to
 * bind, which resolves each id in a fixed order and constructs the binding only when every lookup
 * succeeds. On the first missing id, bind stops and throws a NullPointerException carrying that
 * id's resource name, so the layout and this class must agree on every id and view type. No state
 * is shared between instances; each bind call produces a fresh object.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

/**
 * Fields are public and final and the only constructor is private, so instances exist only through
 * bind and always hold non-null views.
 */
public final class ActivityEgiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as FancyButton from a third-party library, so the layout's btn_category element must be
   * that class. A different view type at that id makes the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final FancyButton btnCategory;

  @NonNull
  public final Button btnReadless;

  @NonNull
  public final Button btnReadmore;

  /**
   * A TextView, not a Button; any click handling goes through the View listener API.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout btnSearchContainer;

  @NonNull
  public final LinearLayout categoryLv;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * Both a platform ProgressBar and the RotateLoading view below are part of this tree, each under
   * its own id.
   */
  @NonNull
  public final ProgressBar eCardProgressBar;

  @NonNull
  public final LinearLayout egiftCardErrorView;

  /**
   * The library ErrorView type, kept apart from the LinearLayout in the previous field and the
   * TextView in txtEgiftCardErrorView.
   */
  @NonNull
  public final ErrorView egiftCardInternetErrorView;

  @NonNull
  public final RecyclerView egiftCardRecycler;

  @NonNull
  public final RotateLoading egiftcardloading;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout lvShowMoreeCardsDesc;

  @NonNull
  public final LinearLayout lveCardsDesc;

  @NonNull
  public final NestedScrollView nestedscroll;

  /**
   * Holds the DotsIndicator reference only. This binding does not attach it to
   * viewPagerSecondBanner or any other pager, so any link to a pager is made outside this class.
   */
  @NonNull
  public final DotsIndicator secondBannerDotsIndicator;

  @NonNull
  public final TextView seeOverViewInnerTitle;

  @NonNull
  public final TextView seeOverViewMainTitle;

  @NonNull
  public final LinearLayout tblLayoutSecondbanner;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tvShowmoretext1;

  @NonNull
  public final TextView tvShowmoretext2;

  @NonNull
  public final TextView txtEgiftCardErrorView;

  /**
   * The only EditText in this binding, so it is the one view here whose text the user can edit.
   */
  @NonNull
  public final EditText txtSearchEgiftcard;

  @NonNull
  public final ViewPager2 viewPagerSecondBanner;

  /**
   * Arguments are taken by position, and many neighbouring parameters share a type, such as the
   * runs of TextView and LinearLayout. bind must pass them in this exact order, or views end up in
   * the wrong fields without a compile error.
   */
  private ActivityEgiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull FancyButton btnCategory, @NonNull Button btnReadless, @NonNull Button btnReadmore,
      @NonNull TextView btnSearch, @NonNull LinearLayout btnSearchContainer,
      @NonNull LinearLayout categoryLv, @NonNull RelativeLayout contentFrame,
      @NonNull ProgressBar eCardProgressBar, @NonNull LinearLayout egiftCardErrorView,
      @NonNull ErrorView egiftCardInternetErrorView, @NonNull RecyclerView egiftCardRecycler,
      @NonNull RotateLoading egiftcardloading, @NonNull ImageView imgSearch,
      @NonNull LinearLayout lvShowMoreeCardsDesc, @NonNull LinearLayout lveCardsDesc,
      @NonNull NestedScrollView nestedscroll, @NonNull DotsIndicator secondBannerDotsIndicator,
      @NonNull TextView seeOverViewInnerTitle, @NonNull TextView seeOverViewMainTitle,
      @NonNull LinearLayout tblLayoutSecondbanner, @NonNull TextView tv111,
      @NonNull TextView tvShowmoretext1, @NonNull TextView tvShowmoretext2,
      @NonNull TextView txtEgiftCardErrorView, @NonNull EditText txtSearchEgiftcard,
      @NonNull ViewPager2 viewPagerSecondBanner) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnCategory = btnCategory;
    this.btnReadless = btnReadless;
    this.btnReadmore = btnReadmore;
    this.btnSearch = btnSearch;
    this.btnSearchContainer = btnSearchContainer;
    this.categoryLv = categoryLv;
    this.contentFrame = contentFrame;
    this.eCardProgressBar = eCardProgressBar;
    this.egiftCardErrorView = egiftCardErrorView;
    this.egiftCardInternetErrorView = egiftCardInternetErrorView;
    this.egiftCardRecycler = egiftCardRecycler;
    this.egiftcardloading = egiftcardloading;
    this.imgSearch = imgSearch;
    this.lvShowMoreeCardsDesc = lvShowMoreeCardsDesc;
    this.lveCardsDesc = lveCardsDesc;
    this.nestedscroll = nestedscroll;
    this.secondBannerDotsIndicator = secondBannerDotsIndicator;
    this.seeOverViewInnerTitle = seeOverViewInnerTitle;
    this.seeOverViewMainTitle = seeOverViewMainTitle;
    this.tblLayoutSecondbanner = tblLayoutSecondbanner;
    this.tv111 = tv111;
    this.tvShowmoretext1 = tvShowmoretext1;
    this.tvShowmoretext2 = tvShowmoretext2;
    this.txtEgiftCardErrorView = txtEgiftCardErrorView;
    this.txtSearchEgiftcard = txtSearchEgiftcard;
    this.viewPagerSecondBanner = viewPagerSecondBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEgiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens below, so the root that is bound
    // is the same object that is added.
    View root = inflater.inflate(R.layout.activity_egift_card, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEgiftCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves this block early and drops to the exception below, with id
    // set to the view that was not found.
    missingId: {
      // Views are resolved in this listed order, and the first failure wins. If both arrow and
      // txt_search_egiftcard were absent, the message would name only arrow.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_category;
      FancyButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      // This id is spelled btnReadless, while its neighbour is btn_readmore. The field name is
      // btnReadless either way, so the R.id reference here must follow whatever spelling the
      // layout uses.
      id = R.id.btnReadless;
      Button btnReadless = ViewBindings.findChildViewById(rootView, id);
      if (btnReadless == null) {
        break missingId;
      }

      id = R.id.btn_readmore;
      Button btnReadmore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadmore == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_searchContainer;
      LinearLayout btnSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchContainer == null) {
        break missingId;
      }

      id = R.id.categoryLv;
      LinearLayout categoryLv = ViewBindings.findChildViewById(rootView, id);
      if (categoryLv == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.eCardProgressBar;
      ProgressBar eCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eCardProgressBar == null) {
        break missingId;
      }

      id = R.id.egiftCardErrorView;
      LinearLayout egiftCardErrorView = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardErrorView == null) {
        break missingId;
      }

      id = R.id.egiftCardInternetErrorView;
      ErrorView egiftCardInternetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardInternetErrorView == null) {
        break missingId;
      }

      id = R.id.egift_card_recycler;
      RecyclerView egiftCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardRecycler == null) {
        break missingId;
      }

      id = R.id.egiftcardloading;
      RotateLoading egiftcardloading = ViewBindings.findChildViewById(rootView, id);
      if (egiftcardloading == null) {
        break missingId;
      }

      // imgSearch and btn_search are separate views with separate ids, and missing either one
      // aborts the bind.
      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lvShowMoreeCardsDesc;
      LinearLayout lvShowMoreeCardsDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvShowMoreeCardsDesc == null) {
        break missingId;
      }

      id = R.id.lveCardsDesc;
      LinearLayout lveCardsDesc = ViewBindings.findChildViewById(rootView, id);
      if (lveCardsDesc == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.secondBanner_dots_indicator;
      DotsIndicator secondBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.seeOverViewInnerTitle;
      TextView seeOverViewInnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeOverViewInnerTitle == null) {
        break missingId;
      }

      id = R.id.seeOverViewMainTitle;
      TextView seeOverViewMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeOverViewMainTitle == null) {
        break missingId;
      }

      id = R.id.tbl_layout_secondbanner;
      LinearLayout tblLayoutSecondbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutSecondbanner == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv_showmoretext1;
      TextView tvShowmoretext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmoretext1 == null) {
        break missingId;
      }

      id = R.id.tv_showmoretext2;
      TextView tvShowmoretext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmoretext2 == null) {
        break missingId;
      }

      id = R.id.txt_egiftCardErrorView;
      TextView txtEgiftCardErrorView = ViewBindings.findChildViewById(rootView, id);
      if (txtEgiftCardErrorView == null) {
        break missingId;
      }

      // Matched as an EditText; a plain TextView at this id would fail the assignment with
      // ClassCastException.
      id = R.id.txt_search_egiftcard;
      EditText txtSearchEgiftcard = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchEgiftcard == null) {
        break missingId;
      }

      id = R.id.viewPagerSecondBanner;
      ViewPager2 viewPagerSecondBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSecondBanner == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view; the ConstraintLayout cast throws
      // ClassCastException if the layout's root is of another type.
      return new ActivityEgiftCardBinding((ConstraintLayout) rootView, arrow, btnCategory,
          btnReadless, btnReadmore, btnSearch, btnSearchContainer, categoryLv, contentFrame,
          eCardProgressBar, egiftCardErrorView, egiftCardInternetErrorView, egiftCardRecycler,
          egiftcardloading, imgSearch, lvShowMoreeCardsDesc, lveCardsDesc, nestedscroll,
          secondBannerDotsIndicator, seeOverViewInnerTitle, seeOverViewMainTitle,
          tblLayoutSecondbanner, tv111, tvShowmoretext1, tvShowmoretext2, txtEgiftCardErrorView,
          txtSearchEgiftcard, viewPagerSecondBanner);
    }
    // getResourceName returns the package:type/entry form of the failed id, which the message
    // below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
