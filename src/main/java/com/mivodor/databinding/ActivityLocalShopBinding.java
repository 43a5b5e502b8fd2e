/*
 * Binds the activity_local_shop layout to nineteen typed fields: search input, filter radio
 * buttons, four FancyButtons, a category RecyclerView, a banner ViewPager2 with its DotsIndicator,
 * loading and error views, and containers. The inflate methods build the tree and pass its root to
 * bind. bind resolves each child by ID in a fixed order and either returns a complete instance or
 * throws, naming the first missing ID. The binding only holds references, and all wiring between
 * these views is left to the caller.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import tr.xip.errorview.ErrorView;

public final class ActivityLocalShopBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ErrorView localshopErrorView;

  @NonNull
  public final RotateLoading localshoploading;

  @NonNull
  public final NestedScrollView nestedscrolleLocal;

  /**
   * The three RadioButtons are found from the root by their own IDs, not through segFilter, so
   * bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton radioKeyword;

  @NonNull
  public final RadioButton radioPostalCode;

  @NonNull
  public final RadioButton radioShop;

  /**
   * bind finds this indicator and viewPagerSecondBanner independently and does not link them, so
   * the indicator shows no pages until a caller attaches it to the pager.
   */
  @NonNull
  public final DotsIndicator secondBannerDotsIndicator;

  /**
   * RadioGroup holding the filter choice; checked-state changes are observed by the caller, not by
   * this binding.
   */
  @NonNull
  public final RadioGroup segFilter;

  /**
   * selectCategory, selectRegions, selectState and selectZone are four separate FancyButton
   * lookups, and a missing one fails the whole bind.
   */
  @NonNull
  public final FancyButton selectCategory;

  @NonNull
  public final FancyButton selectRegions;

  @NonNull
  public final FancyButton selectState;

  @NonNull
  public final FancyButton selectZone;

  @NonNull
  public final RecyclerView shopCategoryRecycler;

  @NonNull
  public final LinearLayout tblLayoutSecondbanner;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final TextView txtShopCategoryTitle;

  @NonNull
  public final ViewPager2 viewPagerSecondBanner;

  /**
   * Private, so every instance is built by bind with all nineteen views already null-checked.
   */
  private ActivityLocalShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull ErrorView localshopErrorView,
      @NonNull RotateLoading localshoploading, @NonNull NestedScrollView nestedscrolleLocal,
      @NonNull RadioButton radioKeyword, @NonNull RadioButton radioPostalCode,
      @NonNull RadioButton radioShop, @NonNull DotsIndicator secondBannerDotsIndicator,
      @NonNull RadioGroup segFilter, @NonNull FancyButton selectCategory,
      @NonNull FancyButton selectRegions, @NonNull FancyButton selectState,
      @NonNull FancyButton selectZone, @NonNull RecyclerView shopCategoryRecycler,
      @NonNull LinearLayout tblLayoutSecondbanner, @NonNull TextView tv111,
      @NonNull EditText txtSearch, @NonNull TextView txtShopCategoryTitle,
      @NonNull ViewPager2 viewPagerSecondBanner) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.localshopErrorView = localshopErrorView;
    this.localshoploading = localshoploading;
    this.nestedscrolleLocal = nestedscrolleLocal;
    this.radioKeyword = radioKeyword;
    this.radioPostalCode = radioPostalCode;
    this.radioShop = radioShop;
    this.secondBannerDotsIndicator = secondBannerDotsIndicator;
    this.segFilter = segFilter;
    this.selectCategory = selectCategory;
    this.selectRegions = selectRegions;
    this.selectState = selectState;
    this.selectZone = selectZone;
    this.shopCategoryRecycler = shopCategoryRecycler;
    this.tblLayoutSecondbanner = tblLayoutSecondbanner;
    this.tv111 = tv111;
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
  public static ActivityLocalShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params are not derived from a container and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires, while
    // parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_local_shop, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalShopBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID, which is then reported.
    int id;
    missingId: {
      // id is assigned before each search, so at a break it holds the failing view's ID. Checks
      // stop at the first miss, so if content_frame and txtSearch are both absent, only
      // content_frame is reported, and txtSearch surfaces only after content_frame is restored.
      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.localshopErrorView;
      ErrorView localshopErrorView = ViewBindings.findChildViewById(rootView, id);
      if (localshopErrorView == null) {
        break missingId;
      }

      id = R.id.localshoploading;
      RotateLoading localshoploading = ViewBindings.findChildViewById(rootView, id);
      if (localshoploading == null) {
        break missingId;
      }

      id = R.id.nestedscrolleLocal;
      NestedScrollView nestedscrolleLocal = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrolleLocal == null) {
        break missingId;
      }

      id = R.id.radioKeyword;
      RadioButton radioKeyword = ViewBindings.findChildViewById(rootView, id);
      if (radioKeyword == null) {
        break missingId;
      }

      id = R.id.radioPostalCode;
      RadioButton radioPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (radioPostalCode == null) {
        break missingId;
      }

      id = R.id.radioShop;
      RadioButton radioShop = ViewBindings.findChildViewById(rootView, id);
      if (radioShop == null) {
        break missingId;
      }

      id = R.id.secondBannerDotsIndicator;
      DotsIndicator secondBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.segFilter;
      RadioGroup segFilter = ViewBindings.findChildViewById(rootView, id);
      if (segFilter == null) {
        break missingId;
      }

      id = R.id.selectCategory;
      FancyButton selectCategory = ViewBindings.findChildViewById(rootView, id);
      if (selectCategory == null) {
        break missingId;
      }

      id = R.id.selectRegions;
      FancyButton selectRegions = ViewBindings.findChildViewById(rootView, id);
      if (selectRegions == null) {
        break missingId;
      }

      id = R.id.selectState;
      FancyButton selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.selectZone;
      FancyButton selectZone = ViewBindings.findChildViewById(rootView, id);
      if (selectZone == null) {
        break missingId;
      }

      id = R.id.shopCategoryRecycler;
      RecyclerView shopCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.tblLayoutSecondbanner;
      LinearLayout tblLayoutSecondbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutSecondbanner == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.txtSearch;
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

      // Reached only after all nineteen lookups returned non-null.
      return new ActivityLocalShopBinding((ConstraintLayout) rootView, contentFrame,
          localshopErrorView, localshoploading, nestedscrolleLocal, radioKeyword, radioPostalCode,
          radioShop, secondBannerDotsIndicator, segFilter, selectCategory, selectRegions,
          selectState, selectZone, shopCategoryRecycler, tblLayoutSecondbanner, tv111, txtSearch,
          txtShopCategoryTitle, viewPagerSecondBanner);
    }
    // getResourceName yields the full package:type/entry name, for example ending in
    // id/viewPagerSecondBanner when the pager is missing; an ID unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
