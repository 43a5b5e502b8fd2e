/*
 * Holds typed references to the views of the coupon cell layout, so callers reach each one without
 * doing their own id lookups. The two inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child id in turn and calls the private
 * constructor only once every lookup has succeeded. A missing id ends binding with a
 * NullPointerException that names the id. A root that is not a RelativeLayout fails a cast
 * instead. Every field is final and set once, so a binding stays tied to the one tree it was built
 * from.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class EwalletCouponOuterCellBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind fills it and couponmainContainer
   * from the same root view, so both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnArchive;

  @NonNull
  public final LinearLayout btnDeleteArchived;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnPrint;

  @NonNull
  public final ImageView btnRedirect;

  /**
   * The only field whose type comes from outside the platform. The view with this id must be of
   * that button class, or bind fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final FancyButton btnSeeMore;

  @NonNull
  public final LinearLayout btnUnArchived;

  @NonNull
  public final ScrollView childScroll;

  /**
   * This is not a separate child view: it holds the root view itself, so any change made through
   * it is a change to getRoot().
   */
  @NonNull
  public final RelativeLayout couponmainContainer;

  @NonNull
  public final ImageView imgBarcodeimageCe;

  @NonNull
  public final ImageView imgCouponimageCe;

  @NonNull
  public final ImageView imgLocalshopimageCe;

  @NonNull
  public final ImageView imgWemakelogoCe;

  @NonNull
  public final LinearLayout lvBetween;

  @NonNull
  public final LinearLayout lvButtonContainer;

  @NonNull
  public final LinearLayout lvButtonContainerArchived;

  @NonNull
  public final LinearLayout lvHeading;

  @NonNull
  public final RelativeLayout rvCopyCode;

  @NonNull
  public final TextView tvCouponNameCe;

  @NonNull
  public final TextView tvDiscountCe;

  @NonNull
  public final TextView tvGenerateCodeCe;

  @NonNull
  public final TextView tvLocalshopMapCe;

  @NonNull
  public final TextView tvLocalshopPhoneCe;

  @NonNull
  public final TextView tvLocalshopTitleCe;

  @NonNull
  public final TextView tvLocalshopWebsiteCe;

  @NonNull
  public final TextView txtArchive;

  @NonNull
  public final TextView txtDeleteArchived;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtPrint;

  @NonNull
  public final TextView txtUnArchived;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself stores each reference without further checks.
   */
  private EwalletCouponOuterCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnArchive, @NonNull LinearLayout btnDeleteArchived,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnPrint,
      @NonNull ImageView btnRedirect, @NonNull FancyButton btnSeeMore,
      @NonNull LinearLayout btnUnArchived, @NonNull ScrollView childScroll,
      @NonNull RelativeLayout couponmainContainer, @NonNull ImageView imgBarcodeimageCe,
      @NonNull ImageView imgCouponimageCe, @NonNull ImageView imgLocalshopimageCe,
      @NonNull ImageView imgWemakelogoCe, @NonNull LinearLayout lvBetween,
      @NonNull LinearLayout lvButtonContainer, @NonNull LinearLayout lvButtonContainerArchived,
      @NonNull LinearLayout lvHeading, @NonNull RelativeLayout rvCopyCode,
      @NonNull TextView tvCouponNameCe, @NonNull TextView tvDiscountCe,
      @NonNull TextView tvGenerateCodeCe, @NonNull TextView tvLocalshopMapCe,
      @NonNull TextView tvLocalshopPhoneCe, @NonNull TextView tvLocalshopTitleCe,
      @NonNull TextView tvLocalshopWebsiteCe, @NonNull TextView txtArchive,
      @NonNull TextView txtDeleteArchived, @NonNull TextView txtDownload, @NonNull TextView txtPrint,
      @NonNull TextView txtUnArchived) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.btnDeleteArchived = btnDeleteArchived;
    this.btnDownload = btnDownload;
    this.btnPrint = btnPrint;
    this.btnRedirect = btnRedirect;
    this.btnSeeMore = btnSeeMore;
    this.btnUnArchived = btnUnArchived;
    this.childScroll = childScroll;
    this.couponmainContainer = couponmainContainer;
    this.imgBarcodeimageCe = imgBarcodeimageCe;
    this.imgCouponimageCe = imgCouponimageCe;
    this.imgLocalshopimageCe = imgLocalshopimageCe;
    this.imgWemakelogoCe = imgWemakelogoCe;
    this.lvBetween = lvBetween;
    this.lvButtonContainer = lvButtonContainer;
    this.lvButtonContainerArchived = lvButtonContainerArchived;
    this.lvHeading = lvHeading;
    this.rvCopyCode = rvCopyCode;
    this.tvCouponNameCe = tvCouponNameCe;
    this.tvDiscountCe = tvDiscountCe;
    this.tvGenerateCodeCe = tvGenerateCodeCe;
    this.tvLocalshopMapCe = tvLocalshopMapCe;
    this.tvLocalshopPhoneCe = tvLocalshopPhoneCe;
    this.tvLocalshopTitleCe = tvLocalshopTitleCe;
    this.tvLocalshopWebsiteCe = tvLocalshopWebsiteCe;
    this.txtArchive = txtArchive;
    this.txtDeleteArchived = txtDeleteArchived;
    this.txtDownload = txtDownload;
    this.txtPrint = txtPrint;
    this.txtUnArchived = txtUnArchived;
  }

  /**
   * Returns the root given at construction. For a binding made by inflate, this is the newly
   * inflated tree, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater drops the root's layout_ attributes, because no container
   * exists to turn them into layout params. The caller must add the view somewhere before it is
   * shown.
   */
  @NonNull
  public static EwalletCouponOuterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EwalletCouponOuterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the layout
    // root rather than the parent. A non-null parent still supplies layout params for the root,
    // and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.ewallet_coupon_outer_cell, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object refers to the same views that now sit
    // inside the parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order and stops at the first one that is
   * not found. rootView must be the root of this layout, a RelativeLayout; passing any other tree
   * either misses an id or fails a cast.
   */
  @NonNull
  public static EwalletCouponOuterCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id
    // always holds the id of the last lookup tried, so after a break it names exactly the missing
    // view. Example: if btn_print is absent, the first three lookups succeed, id is set to
    // R.id.btn_print, the lookup returns null, and the message names btn_print.
    missingId: {
      id = R.id.btnArchive;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id but of another type throws ClassCastException here, not a
      // NullPointerException.
      LinearLayout btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btnDeleteArchived;
      LinearLayout btnDeleteArchived = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteArchived == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_print;
      LinearLayout btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnRedirect;
      ImageView btnRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      FancyButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.btnUnArchived;
      LinearLayout btnUnArchived = ViewBindings.findChildViewById(rootView, id);
      if (btnUnArchived == null) {
        break missingId;
      }

      id = R.id.childScroll;
      ScrollView childScroll = ViewBindings.findChildViewById(rootView, id);
      if (childScroll == null) {
        break missingId;
      }

      // No lookup happens here: the container is the root itself, cast to RelativeLayout. This is
      // the only step without a null check. A root of another type throws ClassCastException here,
      // and only after the first eight lookups have passed.
      RelativeLayout couponmainContainer = (RelativeLayout) rootView;

      id = R.id.img_barcodeimage_ce;
      ImageView imgBarcodeimageCe = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeimageCe == null) {
        break missingId;
      }

      id = R.id.img_couponimage_ce;
      ImageView imgCouponimageCe = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponimageCe == null) {
        break missingId;
      }

      id = R.id.img_localshopimage_ce;
      ImageView imgLocalshopimageCe = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalshopimageCe == null) {
        break missingId;
      }

      id = R.id.img_wemakelogo_ce;
      ImageView imgWemakelogoCe = ViewBindings.findChildViewById(rootView, id);
      if (imgWemakelogoCe == null) {
        break missingId;
      }

      id = R.id.lvBetween;
      LinearLayout lvBetween = ViewBindings.findChildViewById(rootView, id);
      if (lvBetween == null) {
        break missingId;
      }

      id = R.id.lvButtonContainer;
      LinearLayout lvButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvButtonContainer == null) {
        break missingId;
      }

      id = R.id.lvButtonContainerArchived;
      LinearLayout lvButtonContainerArchived = ViewBindings.findChildViewById(rootView, id);
      if (lvButtonContainerArchived == null) {
        break missingId;
      }

      id = R.id.lvHeading;
      LinearLayout lvHeading = ViewBindings.findChildViewById(rootView, id);
      if (lvHeading == null) {
        break missingId;
      }

      id = R.id.rvCopyCode;
      RelativeLayout rvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name_ce;
      TextView tvCouponNameCe = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNameCe == null) {
        break missingId;
      }

      id = R.id.tv_discount_ce;
      TextView tvDiscountCe = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCe == null) {
        break missingId;
      }

      id = R.id.tv_generate_code_ce;
      TextView tvGenerateCodeCe = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateCodeCe == null) {
        break missingId;
      }

      id = R.id.tv_localshop_map_ce;
      TextView tvLocalshopMapCe = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalshopMapCe == null) {
        break missingId;
      }

      id = R.id.tv_localshop_phone_ce;
      TextView tvLocalshopPhoneCe = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalshopPhoneCe == null) {
        break missingId;
      }

      id = R.id.tv_localshop_title_ce;
      TextView tvLocalshopTitleCe = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalshopTitleCe == null) {
        break missingId;
      }

      id = R.id.tv_localshop_website_ce;
      TextView tvLocalshopWebsiteCe = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalshopWebsiteCe == null) {
        break missingId;
      }

      id = R.id.txtArchive;
      TextView txtArchive = ViewBindings.findChildViewById(rootView, id);
      if (txtArchive == null) {
        break missingId;
      }

      id = R.id.txtDeleteArchived;
      TextView txtDeleteArchived = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteArchived == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_print;
      TextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.txtUnArchived;
      TextView txtUnArchived = ViewBindings.findChildViewById(rootView, id);
      if (txtUnArchived == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each constructor argument is non-null, as
      // the annotations require. rootView and couponmainContainer are passed in as the same
      // object.
      return new EwalletCouponOuterCellBinding((RelativeLayout) rootView, btnArchive,
          btnDeleteArchived, btnDownload, btnPrint, btnRedirect, btnSeeMore, btnUnArchived,
          childScroll, couponmainContainer, imgBarcodeimageCe, imgCouponimageCe, imgLocalshopimageCe,
          imgWemakelogoCe, lvBetween, lvButtonContainer, lvButtonContainerArchived, lvHeading,
          rvCopyCode, tvCouponNameCe, tvDiscountCe, tvGenerateCodeCe, tvLocalshopMapCe,
          tvLocalshopPhoneCe, tvLocalshopTitleCe, tvLocalshopWebsiteCe, txtArchive,
          txtDeleteArchived, txtDownload, txtPrint, txtUnArchived);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the null lookup that ended the block. Code that
    // catches binding failures should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
