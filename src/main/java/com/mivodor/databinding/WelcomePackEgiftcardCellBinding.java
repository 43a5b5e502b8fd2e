/*
 * Binds the welcome_pack_egiftcard_cell layout, whose root is a PercentRelativeLayout, to twelve
 * typed child fields. inflate creates the layout and hands its root to bind, while callers that
 * already hold an inflated root call bind directly. bind finds each child by ID in a fixed order
 * and builds the instance only if all twelve are present, so no public field is ever null. The
 * first missing ID aborts with an exception naming it. getRoot returns the same root view that
 * bind was given.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class WelcomePackEgiftcardCellBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView btnChkBalance;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final ImageView imgEgiftCard;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private WelcomePackEgiftcardCellBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView btnChkBalance, @NonNull ImageView btnFavorite,
      @NonNull TextView btnViewDetail, @NonNull ImageView imgEgiftCard,
      @NonNull LinearLayout linearLayout5, @NonNull RelativeLayout shopLayout,
      @NonNull TextView textView4, @NonNull LinearLayout topLayout, @NonNull TextView txtDiscount,
      @NonNull TextView txtTitle, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnChkBalance = btnChkBalance;
    this.btnFavorite = btnFavorite;
    this.btnViewDetail = btnViewDetail;
    this.imgEgiftCard = imgEgiftCard;
    this.linearLayout5 = linearLayout5;
    this.shopLayout = shopLayout;
    this.textView4 = textView4;
    this.topLayout = topLayout;
    this.txtDiscount = txtDiscount;
    this.txtTitle = txtTitle;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePackEgiftcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unapplied until the view is added
    // somewhere that gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomePackEgiftcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the cell root itself. When attachToParent
    // is true the root is added here instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.welcome_pack_egiftcard_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePackEgiftcardCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A miss breaks to the code after this block with id still set to the failing ID. Because
    // lookups run in the order written, if both txt_title and view4 were missing, only txt_title
    // would be reported.
    missingId: {
      id = R.id.btn_chk_balance;
      TextView btnChkBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnChkBalance == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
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

      id = R.id.shop_layout;
      RelativeLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      // The cast requires the layout root to be a PercentRelativeLayout; a different root type
      // throws ClassCastException here rather than being reported as a missing view.
      return new WelcomePackEgiftcardCellBinding((PercentRelativeLayout) rootView, btnChkBalance,
          btnFavorite, btnViewDetail, imgEgiftCard, linearLayout5, shopLayout, textView4, topLayout,
          txtDiscount, txtTitle, view3, view4);
    }
    // e.g. "com.mivodor:id/txt_title" when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so a layout that lost or renamed any of the twelve IDs fails
    // at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
