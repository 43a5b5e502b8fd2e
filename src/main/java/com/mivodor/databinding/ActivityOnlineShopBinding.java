/*
 * Wraps an inflated activity_online_shop layout and holds typed references to twenty-nine of its
 * child views. Both inflate overloads inflate the layout detached, optionally add it to the given
 * parent, and pass the root to bind. bind can also be called directly on a root that is already in
 * the hierarchy. It searches for each view in a fixed order and either returns a fully populated
 * binding or throws with the resource name of the first id it could not find. Every reference is
 * final and non-null once construction succeeds.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class ActivityOnlineShopBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot. bind casts the incoming root to
   * ConstraintLayout after all lookups, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Filled from R.id.btn_category, a different id from R.id.btnCategory used by
   * ActivityOnlineSaleBinding.
   */
  @NonNull
  public final FancyButton btnCategory;

  /**
   * Declared as a TextView, not a Button, and filled from R.id.btn_online_search. Click handling
   * works on any View.
   */
  @NonNull
  public final TextView btnOnlineSearch;

  /**
   * Filled from R.id.btn_online_searchContainer.
   */
  @NonNull
  public final LinearLayout btnOnlineSearchContainer;

  @NonNull
  public final Button btnReadless;

  @NonNull
  public final Button btnReadmore;

  @NonNull
  public final LinearLayout categoryLv;

  /**
   * Filled from R.id.content_frame, the same id name used in ActivityOnlineSaleBinding.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ImageView imgShopSearch;

  @NonNull
  public final LinearLayout invisibleSearchType;

  @NonNull
  public final LinearLayout lvShowMoreeStoresDesc;

  @NonNull
  public final LinearLayout lveStoresDesc;

  @NonNull
  public final NestedScrollView nestedscroll;

  /**
   * A plain LinearLayout here, unlike the ErrorView type used for the error area in
   * ActivityOnlineSaleBinding. Its text is reached separately through txtOnlineshopErrorView.
   */
  @NonNull
  public final LinearLayout onlineshopErrorView;

  @NonNull
  public final RotateLoading onlineshoploading;

  /**
   * Filled from R.id.radio_keyword, not R.id.radioKeyword as in ActivityOnlineSaleBinding.
   */
  @NonNull
  public final RadioButton radioKeyword;

  /**
   * Filled from R.id.radio_store.
   */
  @NonNull
  public final RadioButton radioStore;

  /**
   * Filled from R.id.secondBanner_dots_indicator. This binding only finds the view; any link to
   * viewPagerSecondBanner must be set up by the caller.
   */
  @NonNull
  public final DotsIndicator secondBannerDotsIndicator;

  @NonNull
  public final TextView seeOverViewInnerTitleOS;

  @NonNull
  public final TextView seeOverViewMainTitleOS;

  /**
   * Filled from R.id.seg_onlineshop_fiter.
   */
  @NonNull
  public final RadioGroup segOnlineshopFiter;

  @NonNull
  public final RecyclerView shopCategoryRecycler;

  /**
   * Filled from R.id.tbl_layout_secondbanner.
   */
  @NonNull
  public final LinearLayout tblLayoutSecondbanner;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tvShowmoreeStorestext1;

  /**
   * Filled from R.id.txt_onlineshop_ErrorView's layout id R.id.txt_onlineshopErrorView.
   */
  @NonNull
  public final TextView txtOnlineshopErrorView;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final TextView txtShopCategoryTitle;

  /**
   * Filled from R.id.viewPagerSecondBanner. It is looked up last, so it is reported missing only
   * when all twenty-eight earlier views exist.
   */
  @NonNull
  public final ViewPager2 viewPagerSecondBanner;

  /**
   * Private, so the only path to an instance is bind. Arguments arrive in the same order as the
   * lookups there.
   */
  private ActivityOnlineShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull FancyButton btnCategory, @NonNull TextView btnOnlineSearch,
      @NonNull LinearLayout btnOnlineSearchContainer, @NonNull Button btnReadless,
      @NonNull Button btnReadmore, @NonNull LinearLayout categoryLv, @NonNull RelativeLayout contentFrame,
      @NonNull ImageView imgShopSearch, @NonNull LinearLayout invisibleSearchType,
      @NonNull LinearLayout lvShowMoreeStoresDesc, @NonNull LinearLayout lveStoresDesc,
      @NonNull NestedScrollView nestedscroll, @NonNull LinearLayout onlineshopErrorView,
      @NonNull RotateLoading onlineshoploading, @NonNull RadioButton radioKeyword,
      @NonNull RadioButton radioStore, @NonNull DotsIndicator secondBannerDotsIndicator,
      @NonNull TextView seeOverViewInnerTitleOS, @NonNull TextView seeOverViewMainTitleOS,
      @NonNull RadioGroup segOnlineshopFiter, @NonNull RecyclerView shopCategoryRecycler,
      @NonNull LinearLayout tblLayoutSecondbanner, @NonNull TextView tv111,
      @NonNull TextView tvShowmoreeStorestext1, @NonNull TextView txtOnlineshopErrorView,
      @NonNull EditText txtSearch, @NonNull TextView txtShopCategoryTitle,
      @NonNull ViewPager2 viewPagerSecondBanner) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnCategory = btnCategory;
    this.btnOnlineSearch = btnOnlineSearch;
    this.btnOnlineSearchContainer = btnOnlineSearchContainer;
    this.btnReadless = btnReadless;
    this.btnReadmore = btnReadmore;
    this.categoryLv = categoryLv;
    this.contentFrame = contentFrame;
    this.imgShopSearch = imgShopSearch;
    this.invisibleSearchType = invisibleSearchType;
    this.lvShowMoreeStoresDesc = lvShowMoreeStoresDesc;
    this.lveStoresDesc = lveStoresDesc;
    this.nestedscroll = nestedscroll;
    this.onlineshopErrorView = onlineshopErrorView;
    this.onlineshoploading = onlineshoploading;
    this.radioKeyword = radioKeyword;
    this.radioStore = radioStore;
    this.secondBannerDotsIndicator = secondBannerDotsIndicator;
    this.seeOverViewInnerTitleOS = seeOverViewInnerTitleOS;
    this.seeOverViewMainTitleOS = seeOverViewMainTitleOS;
    this.segOnlineshopFiter = segOnlineshopFiter;
    this.shopCategoryRecycler = shopCategoryRecycler;
    this.tblLayoutSecondbanner = tblLayoutSecondbanner;
    this.tv111 = tv111;
    this.tvShowmoreeStorestext1 = tvShowmoreeStorestext1;
    this.txtOnlineshopErrorView = txtOnlineshopErrorView;
    this.txtSearch = txtSearch;
    this.txtShopCategoryTitle = txtShopCategoryTitle;
    this.viewPagerSecondBanner = viewPagerSecondBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree. A null parent means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. The parent only supplies layout params here, and
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_online_shop, parent, false);
    // A true attachToParent needs a non-null parent, since parent is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineShopBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // id is reassigned before each search, so after a break it names the failed lookup. For
    // example, if the first six views exist but categoryLv does not, the seventh check breaks with
    // id equal to R.id.categoryLv, and none of the later twenty-two views are searched.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches below rootView. The generic result is cast at this assignment,
      // so a view of another class under the same id throws ClassCastException rather than
      // returning null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_category;
      FancyButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_online_search;
      TextView btnOnlineSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineSearch == null) {
        break missingId;
      }

      id = R.id.btn_online_searchContainer;
      LinearLayout btnOnlineSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineSearchContainer == null) {
        break missingId;
      }

      id = R.id.btn_readless;
      // Declared as Button while the search control above is a TextView; the cast would reject a
      // mismatched widget class in the layout.
      Button btnReadless = ViewBindings.findChildViewById(rootView, id);
      if (btnReadless == null) {
        break missingId;
      }

      id = R.id.btn_readmore;
      Button btnReadmore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadmore == null) {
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

      id = R.id.imgShopSearch;
      ImageView imgShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgShopSearch == null) {
        break missingId;
      }

      id = R.id.invisibleSearchType;
      LinearLayout invisibleSearchType = ViewBindings.findChildViewById(rootView, id);
      if (invisibleSearchType == null) {
        break missingId;
      }

      id = R.id.lvShowMoreeStoresDesc;
      LinearLayout lvShowMoreeStoresDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvShowMoreeStoresDesc == null) {
        break missingId;
      }

      id = R.id.lveStoresDesc;
      LinearLayout lveStoresDesc = ViewBindings.findChildViewById(rootView, id);
      if (lveStoresDesc == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.onlineshopErrorView;
      LinearLayout onlineshopErrorView = ViewBindings.findChildViewById(rootView, id);
      if (onlineshopErrorView == null) {
        break missingId;
      }

      id = R.id.onlineshoploading;
      RotateLoading onlineshoploading = ViewBindings.findChildViewById(rootView, id);
      if (onlineshoploading == null) {
        break missingId;
      }

      id = R.id.radio_keyword;
      RadioButton radioKeyword = ViewBindings.findChildViewById(rootView, id);
      if (radioKeyword == null) {
        break missingId;
      }

      id = R.id.radio_store;
      RadioButton radioStore = ViewBindings.findChildViewById(rootView, id);
      if (radioStore == null) {
        break missingId;
      }

      id = R.id.secondBanner_dots_indicator;
      DotsIndicator secondBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.seeOverViewInnerTitleOS;
      TextView seeOverViewInnerTitleOS = ViewBindings.findChildViewById(rootView, id);
      if (seeOverViewInnerTitleOS == null) {
        break missingId;
      }

      id = R.id.seeOverViewMainTitleOS;
      TextView seeOverViewMainTitleOS = ViewBindings.findChildViewById(rootView, id);
      if (seeOverViewMainTitleOS == null) {
        break missingId;
      }

      id = R.id.seg_onlineshop_fiter;
      RadioGroup segOnlineshopFiter = ViewBindings.findChildViewById(rootView, id);
      if (segOnlineshopFiter == null) {
        break missingId;
      }

      id = R.id.shop_category_recycler;
      RecyclerView shopCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryRecycler == null) {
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

      id = R.id.tv_showmoreeStorestext1;
      TextView tvShowmoreeStorestext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmoreeStorestext1 == null) {
        break missingId;
      }

      id = R.id.txt_onlineshopErrorView;
      TextView txtOnlineshopErrorView = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineshopErrorView == null) {
        break missingId;
      }

      id = R.id.txt_search;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_shop_category_title;
      TextView txtShopCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopCategoryTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerSecondBanner;
      ViewPager2 viewPagerSecondBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSecondBanner == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups found a view.
      return new ActivityOnlineShopBinding((ConstraintLayout) rootView, arrow, btnCategory,
          btnOnlineSearch, btnOnlineSearchContainer, btnReadless, btnReadmore, categoryLv,
          contentFrame, imgShopSearch, invisibleSearchType, lvShowMoreeStoresDesc, lveStoresDesc,
          nestedscroll, onlineshopErrorView, onlineshoploading, radioKeyword, radioStore,
          secondBannerDotsIndicator, seeOverViewInnerTitleOS, seeOverViewMainTitleOS,
          segOnlineshopFiter, shopCategoryRecycler, tblLayoutSecondbanner, tv111,
          tvShowmoreeStorestext1, txtOnlineshopErrorView, txtSearch, txtShopCategoryTitle,
          viewPagerSecondBanner);
    }
    // Reached only through a break. getResourceName converts the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so construction failures surface at the call site without a declared throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
