/*
 * Wraps one inflated copy of the local_shop_cell layout and keeps its nine required child views in
 * final fields, so callers reach them without further lookups. Callers either use inflate, which
 * inflates the layout and passes the new root to bind, or call bind on a root they already hold.
 * bind resolves every child by ID under that root and only then calls the private constructor, so
 * a built binding never holds a missing view. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LocalShopCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDealsCoupon;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final FancyButton btnShare;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final ImageView imgLocalShop;

  @NonNull
  public final TextView txtCityname;

  @NonNull
  public final TextView txtLocalShopTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, after all nine lookups have succeeded.
   */
  private LocalShopCellBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDealsCoupon,
      @NonNull ImageView btnFavorite, @NonNull FancyButton btnShare, @NonNull Button btnViewMore,
      @NonNull ImageView imgLocalShop, @NonNull TextView txtCityname,
      @NonNull TextView txtLocalShopTitle, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btnDealsCoupon = btnDealsCoupon;
    this.btnFavorite = btnFavorite;
    this.btnShare = btnShare;
    this.btnViewMore = btnViewMore;
    this.imgLocalShop = imgLocalShop;
    this.txtCityname = txtCityname;
    this.txtLocalShopTitle = txtLocalShopTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalShopCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalShopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for its layout params and is told not to attach; attaching
    // through addView below means bind always receives the layout's own root, not the parent the
    // inflater would return when attaching.
    View root = inflater.inflate(R.layout.local_shop_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalShopCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and landing
    // on the error path with id still set to the ID that failed.
    missingId: {
      id = R.id.btn_deals_coupon;
      Button btnDealsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnDealsCoupon == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FancyButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.img_local_shop;
      ImageView imgLocalShop = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalShop == null) {
        break missingId;
      }

      id = R.id.txt_cityname;
      TextView txtCityname = ViewBindings.findChildViewById(rootView, id);
      if (txtCityname == null) {
        break missingId;
      }

      id = R.id.txt_local_shop_title;
      TextView txtLocalShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalShopTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new LocalShopCellBinding((RelativeLayout) rootView, btnDealsCoupon, btnFavorite,
          btnShare, btnViewMore, imgLocalShop, txtCityname, txtLocalShopTitle, view, view1);
    }
    // Turns the numeric ID into its full resource name for the message; for example, a layout
    // without btn_share yields a name ending in id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
