/*
 * Binds a coupon list screen rooted in a ConstraintLayout to fifteen required children. These
 * include an EditText, a RadioGroup, two RadioButtons, a SwipeRefreshLayout, a RecyclerView, an
 * ErrorView and a RotateLoading. Data flows one way: inflate builds the tree, optionally attaches
 * it to a parent, and hands it to bind. bind looks up every child and either builds the binding or
 * throws, naming the first absent ID. All fields are final, so a binding always refers to the same
 * views it was built with.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

public final class OnlineShopDealCouponViewAllActivityBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnCategory;

  /**
   * Typed as TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnPromoCode;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imgSearchPromoCode;

  @NonNull
  public final LinearLayout invisibleSearchType;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView onlineShopDealCouponRecycler;

  @NonNull
  public final SwipeRefreshLayout onlineShopDealCouponSwipeContainer;

  @NonNull
  public final RotateLoading onlinecouponloading;

  @NonNull
  public final RadioButton radioKeyword;

  @NonNull
  public final RadioButton radioStore;

  /**
   * radioKeyword and radioStore are bound as separate fields. Nothing in this class links them to
   * this RadioGroup; only the layout does.
   */
  @NonNull
  public final RadioGroup segOnlinecouponFiter;

  @NonNull
  public final EditText txtSearchPromoCode;

  @NonNull
  public final TextView txtShopCategoryTitle;

  /**
   * Private and reached only from bind. bind passes references it has already null-checked, in the
   * same order as the fields.
   */
  private OnlineShopDealCouponViewAllActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnCategory, @NonNull TextView btnPromoCode,
      @NonNull RelativeLayout contentFrame, @NonNull ErrorView errorView,
      @NonNull ImageView imgSearchPromoCode, @NonNull LinearLayout invisibleSearchType,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView onlineShopDealCouponRecycler,
      @NonNull SwipeRefreshLayout onlineShopDealCouponSwipeContainer,
      @NonNull RotateLoading onlinecouponloading, @NonNull RadioButton radioKeyword,
      @NonNull RadioButton radioStore, @NonNull RadioGroup segOnlinecouponFiter,
      @NonNull EditText txtSearchPromoCode, @NonNull TextView txtShopCategoryTitle) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnPromoCode = btnPromoCode;
    this.contentFrame = contentFrame;
    this.errorView = errorView;
    this.imgSearchPromoCode = imgSearchPromoCode;
    this.invisibleSearchType = invisibleSearchType;
    this.linearLayout = linearLayout;
    this.onlineShopDealCouponRecycler = onlineShopDealCouponRecycler;
    this.onlineShopDealCouponSwipeContainer = onlineShopDealCouponSwipeContainer;
    this.onlinecouponloading = onlinecouponloading;
    this.radioKeyword = radioKeyword;
    this.radioStore = radioStore;
    this.segOnlinecouponFiter = segOnlinecouponFiter;
    this.txtSearchPromoCode = txtSearchPromoCode;
    this.txtShopCategoryTitle = txtShopCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineShopDealCouponViewAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineShopDealCouponViewAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The check below attaches with addView, so bind still
    // receives the inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.online_shop_deal_coupon_view_all_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineShopDealCouponViewAllActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a forward jump: any failed lookup breaks out past the return, and
    // id still holds the ID that was just tried.
    missingId: {
      id = R.id.btn_category;
      FancyButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_promo_code;
      TextView btnPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCode == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imgSearchPromoCode;
      ImageView imgSearchPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchPromoCode == null) {
        break missingId;
      }

      id = R.id.invisibleSearchType;
      LinearLayout invisibleSearchType = ViewBindings.findChildViewById(rootView, id);
      if (invisibleSearchType == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.online_shop_deal_coupon_recycler;
      RecyclerView onlineShopDealCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineShopDealCouponRecycler == null) {
        break missingId;
      }

      // Lookups follow a fixed order. If both the recycler and this swipe container are missing,
      // online_shop_deal_coupon_recycler is reported because it comes first.
      id = R.id.online_shop_deal_coupon_swipeContainer;
      SwipeRefreshLayout onlineShopDealCouponSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineShopDealCouponSwipeContainer == null) {
        break missingId;
      }

      id = R.id.onlinecouponloading;
      RotateLoading onlinecouponloading = ViewBindings.findChildViewById(rootView, id);
      if (onlinecouponloading == null) {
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

      id = R.id.seg_onlinecoupon_fiter;
      RadioGroup segOnlinecouponFiter = ViewBindings.findChildViewById(rootView, id);
      if (segOnlinecouponFiter == null) {
        break missingId;
      }

      id = R.id.txt_search_promo_code;
      EditText txtSearchPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchPromoCode == null) {
        break missingId;
      }

      id = R.id.txt_shop_category_title;
      TextView txtShopCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new OnlineShopDealCouponViewAllActivityBinding((ConstraintLayout) rootView, btnCategory,
          btnPromoCode, contentFrame, errorView, imgSearchPromoCode, invisibleSearchType,
          linearLayout, onlineShopDealCouponRecycler, onlineShopDealCouponSwipeContainer,
          onlinecouponloading, radioKeyword, radioStore, segOnlinecouponFiter, txtSearchPromoCode,
          txtShopCategoryTitle);
    }
    // Builds the message from the resource name; for example, it ends in id/txt_search_promo_code
    // when that EditText is absent. getResourceName throws Resources.NotFoundException if the ID
    // has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
