/*
 * Binds the views of the activity_online_shop_detail layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of nineteen child ids in a fixed order and throws at the first
 * one that is absent. Otherwise it passes every found view, plus the root cast to
 * ConstraintLayout, to the private constructor. The constructor only stores references, so the
 * fields and getRoot point at views inside the inflated tree.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityOnlineShopDetailBinding implements ViewBinding {
  /**
   * Top of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addOrRemoveToFavourite;

  @NonNull
  public final ImageView borderimg;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final FancyButton btnShare;

  @NonNull
  public final FancyButton btnShopnow;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final LinearLayout lvOnlineshop;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final RotateLoading onlineshopdetailloading;

  @NonNull
  public final ScrollView scrMain;

  /**
   * Only located here; no adapter or other setup is attached by this class.
   */
  @NonNull
  public final RecyclerView specialRecycler;

  @NonNull
  public final TextView tvOnlineShopNote;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtOnlineShopNavTitle;

  @NonNull
  public final TextView txtTblTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found; it copies references without checks of its own.
   */
  private ActivityOnlineShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addOrRemoveToFavourite, @NonNull ImageView borderimg,
      @NonNull ImageView btnHome, @NonNull FancyButton btnShare, @NonNull FancyButton btnShopnow,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout detailLayout,
      @NonNull ImageView imgBack, @NonNull ImageView imgShop, @NonNull LinearLayout lvOnlineshop,
      @NonNull LinearLayout noteLayout, @NonNull RotateLoading onlineshopdetailloading,
      @NonNull ScrollView scrMain, @NonNull RecyclerView specialRecycler,
      @NonNull TextView tvOnlineShopNote, @NonNull TextView txtDetail,
      @NonNull TextView txtOnlineShopNavTitle, @NonNull TextView txtTblTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addOrRemoveToFavourite = addOrRemoveToFavourite;
    this.borderimg = borderimg;
    this.btnHome = btnHome;
    this.btnShare = btnShare;
    this.btnShopnow = btnShopnow;
    this.buttonLayout = buttonLayout;
    this.detailLayout = detailLayout;
    this.imgBack = imgBack;
    this.imgShop = imgShop;
    this.lvOnlineshop = lvOnlineshop;
    this.noteLayout = noteLayout;
    this.onlineshopdetailloading = onlineshopdetailloading;
    this.scrMain = scrMain;
    this.specialRecycler = specialRecycler;
    this.tvOnlineShopNote = tvOnlineShopNote;
    this.txtDetail = txtDetail;
    this.txtOnlineShopNavTitle = txtOnlineShopNavTitle;
    this.txtTblTitle = txtTblTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same view bind received, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's layout_ attributes have no parent to be
   * turned into LayoutParams and the view is returned detached.
   */
  @NonNull
  public static ActivityOnlineShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies LayoutParams for
   * the root; the root is added by hand when attachToParent is true, which then needs a non-null
   * parent or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityOnlineShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root already sits in parent.
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById result, searched beneath rootView, is assigned to a typed
   * local, so a view whose class differs from the declared type fails with ClassCastException
   * instead of being skipped.
   */
  @NonNull
  public static ActivityOnlineShopDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // Checks run in the listed order: if both borderimg and txt_title were absent, the message
    // would name borderimg, because the block is left at the second lookup before txt_title is
    // tried.
    missingId: {
      id = R.id.addOrRemoveToFavourite;
      ImageView addOrRemoveToFavourite = ViewBindings.findChildViewById(rootView, id);
      if (addOrRemoveToFavourite == null) {
        break missingId;
      }

      id = R.id.borderimg;
      ImageView borderimg = ViewBindings.findChildViewById(rootView, id);
      if (borderimg == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FancyButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shopnow;
      FancyButton btnShopnow = ViewBindings.findChildViewById(rootView, id);
      if (btnShopnow == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.lvOnlineshop;
      LinearLayout lvOnlineshop = ViewBindings.findChildViewById(rootView, id);
      if (lvOnlineshop == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.onlineshopdetailloading;
      RotateLoading onlineshopdetailloading = ViewBindings.findChildViewById(rootView, id);
      if (onlineshopdetailloading == null) {
        break missingId;
      }

      id = R.id.scr_main;
      ScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.special_recycler;
      RecyclerView specialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialRecycler == null) {
        break missingId;
      }

      id = R.id.tvOnlineShopNote;
      TextView tvOnlineShopNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineShopNote == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_online_shop_nav_title;
      TextView txtOnlineShopNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineShopNavTitle == null) {
        break missingId;
      }

      id = R.id.txt_tbl_title;
      TextView txtTblTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTblTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root itself
      // to be a ConstraintLayout.
      return new ActivityOnlineShopDetailBinding((ConstraintLayout) rootView, addOrRemoveToFavourite,
          borderimg, btnHome, btnShare, btnShopnow, buttonLayout, detailLayout, imgBack, imgShop,
          lvOnlineshop, noteLayout, onlineshopdetailloading, scrMain, specialRecycler,
          tvOnlineShopNote, txtDetail, txtOnlineShopNavTitle, txtTblTitle, txtTitle);
    }
    // getResourceName turns the numeric id that broke out of the block into its full resource
    // name; a missing view surfaces as a NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
