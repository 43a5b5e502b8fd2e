/*
 * Binds the egiftcard_cell layout: fourteen child views plus its RelativeLayout root are looked up
 * once and exposed as final fields, so callers can set text, images and listeners without
 * searching the tree again. Control runs from either inflate overload into bind, or straight to
 * bind for an already inflated view. bind is the single place that checks the layout, and it
 * either returns a complete binding or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class EgiftcardCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChkBalance;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final ImageView imgChristmas;

  @NonNull
  public final ImageView imgEgiftCard;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final RelativeLayout rvOuterDynamicMargin;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; the
   * fields are final and never reassigned.
   */
  private EgiftcardCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChkBalance, @NonNull ImageView btnFavorite,
      @NonNull TextView btnViewDetail, @NonNull ImageView imgChristmas,
      @NonNull ImageView imgEgiftCard, @NonNull LinearLayout linearLayout5,
      @NonNull RelativeLayout rvMain, @NonNull RelativeLayout rvOuterDynamicMargin,
      @NonNull RelativeLayout shopLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView txtDiscount, @NonNull TextView txtTitle, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnChkBalance = btnChkBalance;
    this.btnFavorite = btnFavorite;
    this.btnViewDetail = btnViewDetail;
    this.imgChristmas = imgChristmas;
    this.imgEgiftCard = imgEgiftCard;
    this.linearLayout5 = linearLayout5;
    this.rvMain = rvMain;
    this.rvOuterDynamicMargin = rvOuterDynamicMargin;
    this.shopLayout = shopLayout;
    this.topLayout = topLayout;
    this.txtDiscount = txtDiscount;
    this.txtTitle = txtTitle;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container; use the three-argument form when a parent is available.
   */
  @NonNull
  public static EgiftcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgiftcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because LayoutInflater returns the parent when it
    // attaches, and bind needs the cell's own root. Attaching is done separately on the next
    // lines.
    View root = inflater.inflate(R.layout.egiftcard_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind reads only ids, so it works on any view tree that contains these ids with matching types,
   * including one inflated elsewhere. Each lookup is a tree search, so calling bind once per view
   * and keeping the result avoids repeating fourteen searches.
   */
  @NonNull
  public static EgiftcardCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_chk_balance;
      TextView btnChkBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnChkBalance == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      // Declared ImageView although its id starts with btn. The field type follows the layout's
      // view class, not the prefix, and the two must stay in step.
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.img_christmas;
      ImageView imgChristmas = ViewBindings.findChildViewById(rootView, id);
      if (imgChristmas == null) {
        break missingId;
      }

      id = R.id.img_egift_card;
      ImageView imgEgiftCard = ViewBindings.findChildViewById(rootView, id);
      if (imgEgiftCard == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RelativeLayout rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.rvOuterDynamicMargin;
      RelativeLayout rvOuterDynamicMargin = ViewBindings.findChildViewById(rootView, id);
      if (rvOuterDynamicMargin == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      RelativeLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout. getRoot returns that same typed
      // reference, so callers can use RelativeLayout methods without casting.
      return new EgiftcardCellBinding((RelativeLayout) rootView, btnChkBalance, btnFavorite,
          btnViewDetail, imgChristmas, imgEgiftCard, linearLayout5, rvMain, rvOuterDynamicMargin,
          shopLayout, topLayout, txtDiscount, txtTitle, view3, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers handling a
    // broken layout must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
