/*
 * Applies the same binding pattern to the local shop cell, a LinearLayout root holding a read-more
 * button, a shop image, a top LinearLayout, and title and description text views. Inflation goes
 * through bind, which resolves the five children by id in alphabetical order of the ids. It builds
 * the binding only when all five are present, and otherwise throws NullPointerException naming the
 * first missing id. The btn_ReadMore and top_layout ids are the same resources the testimonial
 * cell uses, but each lookup runs only under the root it is given, so the two layouts do not
 * clash.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LocalShopWidgetCellBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, unlike the RelativeLayout roots of the testimonial and
   * location cells, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnReadMore;

  @NonNull
  public final ImageView imgLocalShop;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtLocalShopDesc;

  @NonNull
  public final TextView txtLocalShopTitle;

  private LocalShopWidgetCellBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnReadMore, @NonNull ImageView imgLocalShop,
      @NonNull LinearLayout topLayout, @NonNull TextView txtLocalShopDesc,
      @NonNull TextView txtLocalShopTitle) {
    this.rootView = rootView;
    this.btnReadMore = btnReadMore;
    this.imgLocalShop = imgLocalShop;
    this.topLayout = topLayout;
    this.txtLocalShopDesc = txtLocalShopDesc;
    this.txtLocalShopTitle = txtLocalShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalShopWidgetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalShopWidgetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater resolve the root's layout
    // attributes against that parent. The later addView then attaches it, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.local_shop_widget_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalShopWidgetCellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_ReadMore;
      FancyButton btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.img_local_shop;
      ImageView imgLocalShop = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalShop == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_local_shop_desc;
      TextView txtLocalShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalShopDesc == null) {
        break missingId;
      }

      id = R.id.txt_local_shop_title;
      TextView txtLocalShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalShopTitle == null) {
        break missingId;
      }

      // Built only after every lookup succeeded, and the cast demands a LinearLayout root.
      return new LocalShopWidgetCellBinding((LinearLayout) rootView, btnReadMore, imgLocalShop,
          topLayout, txtLocalShopDesc, txtLocalShopTitle);
    }
    // If both img_local_shop and txt_local_shop_title are absent, id still holds img_local_shop
    // here, because the lookups stopped at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
