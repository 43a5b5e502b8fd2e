/*
 * Binds the views of one coupon cell layout to typed fields, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * both of which end in bind, or passes an existing view tree straight to bind. bind looks up each
 * child view by ID in a fixed order and takes the root itself as the coupon container. It calls
 * the private constructor only when every lookup has succeeded. A missing view stops construction
 * with an exception that names the first ID not found, so a returned binding never holds a null
 * field.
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

/**
 * Holds the inflated root and one final reference per child view; every field is set once in the
 * constructor and never reassigned.
 */
public final class EwalletOnlineshopcouponOuterCellBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it; it is the same object as couponmainContainer, since bind
   * passes the root for both.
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
  public final FancyButton btnSeeMore;

  @NonNull
  public final LinearLayout btnUnArchived;

  @NonNull
  public final ScrollView childScroll;

  /**
   * This is the root view itself rather than a child of it, so it needs no ID lookup and cannot be
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout couponmainContainer;

  @NonNull
  public final ImageView imgBarcodeimageCe;

  @NonNull
  public final ImageView imgCouponimage;

  @NonNull
  public final ImageView imgOnlineShopImage;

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
   * Private, so instances come only from bind, which passes in only views it has already found and
   * checked for null.
   */
  private EwalletOnlineshopcouponOuterCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnArchive, @NonNull LinearLayout btnDeleteArchived,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnPrint,
      @NonNull FancyButton btnSeeMore, @NonNull LinearLayout btnUnArchived,
      @NonNull ScrollView childScroll, @NonNull RelativeLayout couponmainContainer,
      @NonNull ImageView imgBarcodeimageCe, @NonNull ImageView imgCouponimage,
      @NonNull ImageView imgOnlineShopImage, @NonNull ImageView imgWemakelogoCe,
      @NonNull LinearLayout lvBetween, @NonNull LinearLayout lvButtonContainer,
      @NonNull LinearLayout lvButtonContainerArchived, @NonNull LinearLayout lvHeading,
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
    this.btnSeeMore = btnSeeMore;
    this.btnUnArchived = btnUnArchived;
    this.childScroll = childScroll;
    this.couponmainContainer = couponmainContainer;
    this.imgBarcodeimageCe = imgBarcodeimageCe;
    this.imgCouponimage = imgCouponimage;
    this.imgOnlineShopImage = imgOnlineShopImage;
    this.imgWemakelogoCe = imgWemakelogoCe;
    this.lvBetween = lvBetween;
    this.lvButtonContainer = lvButtonContainer;
    this.lvButtonContainerArchived = lvButtonContainerArchived;
    this.lvHeading = lvHeading;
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
   * Returns the top view of the cell, the one to hand to a list adapter or add to a parent; the
   * return type narrows the interface's View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static EwalletOnlineshopcouponOuterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root to the parent
   * afterwards, so the returned binding's root is the inflated view rather than the parent.
   * Passing the parent still lets the inflater build layout params suited to it. A true
   * attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static EwalletOnlineshopcouponOuterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ewallet_onlineshopcoupon_outer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that holds every required ID,
   * whether the tree came from inflate or from an existing view such as a recycled item.
   */
  @NonNull
  public static EwalletOnlineshopcouponOuterCellBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the message below reports.
    int id;
    // Each step assigns id first and then breaks out of this block on null, so the first missing
    // view in this order is the one reported. For example, if btn_print were absent, the three
    // earlier lookups would succeed and id would be R.id.btn_print at the break. The exception
    // would then name that ID, and later IDs would not be checked.
    missingId: {
      id = R.id.btnArchive;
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

      // Here the root is cast rather than looked up. If the root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-view exception.
      RelativeLayout couponmainContainer = (RelativeLayout) rootView;

      id = R.id.img_barcodeimage_ce;
      ImageView imgBarcodeimageCe = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeimageCe == null) {
        break missingId;
      }

      id = R.id.imgCouponimage;
      ImageView imgCouponimage = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponimage == null) {
        break missingId;
      }

      id = R.id.imgOnlineShopImage;
      ImageView imgOnlineShopImage = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineShopImage == null) {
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

      // Reached only when every lookup returned a view; the root is cast again to fill the private
      // rootView field.
      return new EwalletOnlineshopcouponOuterCellBinding((RelativeLayout) rootView, btnArchive,
          btnDeleteArchived, btnDownload, btnPrint, btnSeeMore, btnUnArchived, childScroll,
          couponmainContainer, imgBarcodeimageCe, imgCouponimage, imgOnlineShopImage,
          imgWemakelogoCe, lvBetween, lvButtonContainer, lvButtonContainerArchived, lvHeading,
          tvCouponNameCe, tvDiscountCe, tvGenerateCodeCe, tvLocalshopMapCe, tvLocalshopPhoneCe,
          tvLocalshopTitleCe, tvLocalshopWebsiteCe, txtArchive, txtDeleteArchived, txtDownload,
          txtPrint, txtUnArchived);
    }
    // Turns the numeric ID into a readable name for the message, such as
    // "com.mivodor:id/btnArchive".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; no partial binding is returned to fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
