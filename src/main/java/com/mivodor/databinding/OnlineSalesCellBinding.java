/*
 * Binds the online_sales_cell layout: a RelativeLayout root with a FancyButton, two
 * RoundedImageViews, a LinearLayout and a TextView; the button and images come from third-party
 * libraries. inflate builds the tree and hands it to bind. bind finds the five children in order
 * and returns a binding only when all exist; otherwise it throws naming the first missing id.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class OnlineSalesCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton btnViewAll;

  @NonNull
  public final RoundedImageView imgOnlineSales;

  @NonNull
  public final RoundedImageView imgOnlineSalesLogo;

  @NonNull
  public final LinearLayout layoutViewall;

  @NonNull
  public final TextView txtCount;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private OnlineSalesCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton btnViewAll, @NonNull RoundedImageView imgOnlineSales,
      @NonNull RoundedImageView imgOnlineSalesLogo, @NonNull LinearLayout layoutViewall,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.imgOnlineSales = imgOnlineSales;
    this.imgOnlineSalesLogo = imgOnlineSalesLogo;
    this.layoutViewall = layoutViewall;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineSalesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineSalesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent shapes only the root's layout params here. Attaching is a separate step
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.online_sales_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineSalesCellBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error path with the id that was not found.
    int id;
    // For example, if only txt_count is missing, four lookups succeed, id is set to
    // R.id.txt_count, the null check breaks out, and the message names txt_count.
    missingId: {
      id = R.id.btn_view_all;
      FancyButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.img_online_sales;
      // Both image fields use the library type RoundedImageView; a view of another type under
      // either id makes the assignment from the generic lookup throw a ClassCastException.
      RoundedImageView imgOnlineSales = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineSales == null) {
        break missingId;
      }

      id = R.id.img_online_sales_logo;
      RoundedImageView imgOnlineSalesLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineSalesLogo == null) {
        break missingId;
      }

      id = R.id.layout_viewall;
      LinearLayout layoutViewall = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewall == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      return new OnlineSalesCellBinding((RelativeLayout) rootView, btnViewAll, imgOnlineSales,
          imgOnlineSalesLogo, layoutViewall, txtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
