/*
 * Gives typed access to the ten id-bearing views of the ecompare_cell layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind resolves the ids one after
 * another in a fixed order and either returns a binding holding every view or throws on the first
 * missing one, so a binding never exists with a null field. An instance only holds references and
 * keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class EcompareCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDealDetail;

  @NonNull
  public final NestedScrollView childScroll;

  @NonNull
  public final ImageView imgEgiftCard;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view4;

  private EcompareCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDealDetail, @NonNull NestedScrollView childScroll,
      @NonNull ImageView imgEgiftCard, @NonNull LinearLayout linearLayout5,
      @NonNull RelativeLayout rvMain, @NonNull RelativeLayout shopLayout,
      @NonNull LinearLayout topLayout, @NonNull TextView txtSummary, @NonNull TextView txtTitle,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnDealDetail = btnDealDetail;
    this.childScroll = childScroll;
    this.imgEgiftCard = imgEgiftCard;
    this.linearLayout5 = linearLayout5;
    this.rvMain = rvMain;
    this.shopLayout = shopLayout;
    this.topLayout = topLayout;
    this.txtSummary = txtSummary;
    this.txtTitle = txtTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcompareCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false returns the cell root itself. Passing parent anyway lets
   * the inflater build layout params from it, which the one-argument overload cannot do because it
   * passes null.
   */
  @NonNull
  public static EcompareCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecompare_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcompareCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order listed, so when several views are absent the message names the
    // first of them. For example, with both txt_summary and view4 gone, id still holds
    // R.id.txt_summary at the break, and that name is reported.
    missingId: {
      id = R.id.btn_deal_detail;
      TextView btnDealDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDealDetail == null) {
        break missingId;
      }

      id = R.id.childScroll;
      // The generic lookup returns whatever type the variable declares. A view with this id that
      // is not a NestedScrollView therefore throws ClassCastException at this assignment, not the
      // missing-view error.
      NestedScrollView childScroll = ViewBindings.findChildViewById(rootView, id);
      if (childScroll == null) {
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

      id = R.id.txt_summary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      // Declared as plain View, so any view type carrying this id is accepted.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new EcompareCellBinding((RelativeLayout) rootView, btnDealDetail, childScroll,
          imgEgiftCard, linearLayout5, rvMain, shopLayout, topLayout, txtSummary, txtTitle, view4);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message names
    // the layout id, such as package:id/view4, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
