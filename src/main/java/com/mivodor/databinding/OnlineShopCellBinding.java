/*
 * Binds a shop cell layout rooted in a RelativeLayout to fourteen required child views: buttons,
 * images, containers, text views and a plain View. bind resolves them one by one in a fixed order
 * and constructs the binding only if every lookup succeeds; otherwise it throws with the resource
 * name of the first view it could not find. The inflate methods only create the view tree,
 * optionally attach it, and delegate to bind. Every instance therefore comes through bind and
 * holds non-null views. Callers reach the children through the public final fields and the root
 * through getRoot.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class OnlineShopCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton btnECardOnlineshop;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final TextView btnOptionItem;

  @NonNull
  public final FancyButton btnShopNow;

  @NonNull
  public final FancyButton btnViewDetail;

  @NonNull
  public final ImageView imgBadgeEcards;

  @NonNull
  public final RoundedImageView imgCategory;

  @NonNull
  public final RoundedImageView imgOnlineStoreLogo;

  @NonNull
  public final CardView lvTop;

  @NonNull
  public final LinearLayout shopLayout;

  /**
   * Typed as ImageView, so TextView methods are not available on it without a cast.
   */
  @NonNull
  public final ImageView textView5;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCashbackPecentage;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind. It stores the given references without checking
   * them and relies on bind having already rejected nulls.
   */
  private OnlineShopCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton btnECardOnlineshop, @NonNull ImageView btnFavorite,
      @NonNull TextView btnOptionItem, @NonNull FancyButton btnShopNow,
      @NonNull FancyButton btnViewDetail, @NonNull ImageView imgBadgeEcards,
      @NonNull RoundedImageView imgCategory, @NonNull RoundedImageView imgOnlineStoreLogo,
      @NonNull CardView lvTop, @NonNull LinearLayout shopLayout, @NonNull ImageView textView5,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvCashbackPecentage,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnECardOnlineshop = btnECardOnlineshop;
    this.btnFavorite = btnFavorite;
    this.btnOptionItem = btnOptionItem;
    this.btnShopNow = btnShopNow;
    this.btnViewDetail = btnViewDetail;
    this.imgBadgeEcards = imgBadgeEcards;
    this.imgCategory = imgCategory;
    this.imgOnlineStoreLogo = imgOnlineStoreLogo;
    this.lvTop = lvTop;
    this.shopLayout = shopLayout;
    this.textView5 = textView5;
    this.topLayout = topLayout;
    this.tvCashbackPecentage = tvCashbackPecentage;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineShopCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineShopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters and leaves
    // attaching to the addView call below. bind then receives the inflated root itself.
    View root = inflater.inflate(R.layout.online_shop_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineShopCellBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent, the first in the list is the
      // one named in the exception. For example, btn_eCard_onlineshop is reported before
      // btn_favorite.
      id = R.id.btn_eCard_onlineshop;
      // findChildViewById returns its result cast to the declared type without checking it. A
      // different widget under this ID therefore fails with ClassCastException at this assignment
      // rather than returning null.
      FancyButton btnECardOnlineshop = ViewBindings.findChildViewById(rootView, id);
      if (btnECardOnlineshop == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_option_item;
      TextView btnOptionItem = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionItem == null) {
        break missingId;
      }

      id = R.id.btn_shop_now;
      FancyButton btnShopNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShopNow == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      FancyButton btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.img_badge_ecards;
      ImageView imgBadgeEcards = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeEcards == null) {
        break missingId;
      }

      id = R.id.img_category;
      RoundedImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_online_store_logo;
      RoundedImageView imgOnlineStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineStoreLogo == null) {
        break missingId;
      }

      id = R.id.lvTop;
      CardView lvTop = ViewBindings.findChildViewById(rootView, id);
      if (lvTop == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      ImageView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCashbackPecentage;
      TextView tvCashbackPecentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackPecentage == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Every local here is non-null because each null check above breaks out before this point.
      return new OnlineShopCellBinding((RelativeLayout) rootView, btnECardOnlineshop, btnFavorite,
          btnOptionItem, btnShopNow, btnViewDetail, imgBadgeEcards, imgCategory, imgOnlineStoreLogo,
          lvTop, shopLayout, textView5, topLayout, tvCashbackPecentage, view2);
    }
    // Reached only by a break. id then names the missing view, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
