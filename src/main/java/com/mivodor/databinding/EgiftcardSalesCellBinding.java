/*
 * Exposes the thirteen id-bearing views of the egiftcard_sales_cell layout as typed final fields
 * beside its RelativeLayout root. inflate creates the tree, optionally adds it to a parent, and
 * delegates to bind. bind does all the checking, walking the ids in a set order and throwing on
 * the first one it cannot find. Most ids match the egiftcard cell binding, but shop_layout is a
 * LinearLayout here, so each binding must only be given a tree of its own layout.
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

public final class EgiftcardSalesCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddcart;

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
  public final LinearLayout shopLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtCardvalue;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalpay;

  @NonNull
  public final View view4;

  /**
   * Stores references only, so changes made through these fields act directly on the inflated
   * tree.
   */
  private EgiftcardSalesCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddcart, @NonNull ImageView imgChristmas,
      @NonNull ImageView imgEgiftCard, @NonNull LinearLayout linearLayout5,
      @NonNull RelativeLayout rvMain, @NonNull RelativeLayout rvOuterDynamicMargin,
      @NonNull LinearLayout shopLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView txtCardvalue, @NonNull TextView txtDiscount, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalpay, @NonNull View view4) {
    this.rootView = rootView;
    this.btnAddcart = btnAddcart;
    this.imgChristmas = imgChristmas;
    this.imgEgiftCard = imgEgiftCard;
    this.linearLayout5 = linearLayout5;
    this.rvMain = rvMain;
    this.rvOuterDynamicMargin = rvOuterDynamicMargin;
    this.shopLayout = shopLayout;
    this.topLayout = topLayout;
    this.txtCardvalue = txtCardvalue;
    this.txtDiscount = txtDiscount;
    this.txtTitle = txtTitle;
    this.txtTotalpay = txtTotalpay;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgiftcardSalesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as parent's last child through addView, using
   * the layout params the inflater built from parent. parent must then be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static EgiftcardSalesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.egiftcard_sales_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding on every call and holds no cache, so binding the same root twice gives
   * two objects pointing at the same views.
   */
  @NonNull
  public static EgiftcardSalesCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_addcart;
      TextView btnAddcart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddcart == null) {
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
      // Here shop_layout is found as a LinearLayout. A tree from a layout where that id is a
      // RelativeLayout fails with ClassCastException on this assignment rather than the
      // missing-view exception.
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_cardvalue;
      TextView txtCardvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtCardvalue == null) {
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

      id = R.id.txt_totalpay;
      // With every earlier view present and txt_totalpay absent, id equals R.id.txt_totalpay at
      // the break, and the exception names txt_totalpay; view4 is then never looked up.
      TextView txtTotalpay = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalpay == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no field of the new binding is null.
      return new EgiftcardSalesCellBinding((RelativeLayout) rootView, btnAddcart, imgChristmas,
          imgEgiftCard, linearLayout5, rvMain, rvOuterDynamicMargin, shopLayout, topLayout,
          txtCardvalue, txtDiscount, txtTitle, txtTotalpay, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind and both inflate overloads, so a layout missing any required id
    // fails at inflate time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
