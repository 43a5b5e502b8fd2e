/*
 * Gives typed access to the local-shop blog cell layout: a FancyButton, an image, a LinearLayout
 * and three TextViews under a RelativeLayout root. inflate builds the cell from
 * local_shop_blog_cell, optionally attaches it, and passes the root to bind. bind resolves each
 * child by id in field order and returns a fully populated binding only when all six exist.
 * Otherwise it throws, and the message names the first id that was not found.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class LocalShopBlogCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This button type comes from the fancybuttons library, so the view with id btn_ReadMore must be
   * a FancyButton in the layout.
   */
  @NonNull
  public final FancyButton btnReadMore;

  @NonNull
  public final ImageView imgLocalShop;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtBlogPostdate;

  @NonNull
  public final TextView txtLocalShopDesc;

  @NonNull
  public final TextView txtLocalShopTitle;

  /**
   * The constructor is private and only stores views that bind has already checked for null.
   */
  private LocalShopBlogCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton btnReadMore, @NonNull ImageView imgLocalShop,
      @NonNull LinearLayout topLayout, @NonNull TextView txtBlogPostdate,
      @NonNull TextView txtLocalShopDesc, @NonNull TextView txtLocalShopTitle) {
    this.rootView = rootView;
    this.btnReadMore = btnReadMore;
    this.imgLocalShop = imgLocalShop;
    this.topLayout = topLayout;
    this.txtBlogPostdate = txtBlogPostdate;
    this.txtLocalShopDesc = txtLocalShopDesc;
    this.txtLocalShopTitle = txtLocalShopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalShopBlogCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the cell is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalShopBlogCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the root itself. Attaching is left
    // to addView, which throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.local_shop_blog_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalShopBlogCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_ReadMore;
      // The generic lookup casts to the target type, so a view with this id that is not a
      // FancyButton throws ClassCastException rather than the missing-view error.
      FancyButton btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.img_local_shop;
      ImageView imgLocalShop = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalShop == null) {
        break missingId;
      }

      // This LinearLayout is found beneath the root by id. It is not the root, which must be a
      // RelativeLayout for the cast further down.
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_blog_postdate;
      TextView txtBlogPostdate = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogPostdate == null) {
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

      // All six lookups have succeeded by this point. A root that is not a RelativeLayout still
      // fails here with ClassCastException.
      return new LocalShopBlogCellBinding((RelativeLayout) rootView, btnReadMore, imgLocalShop,
          topLayout, txtBlogPostdate, txtLocalShopDesc, txtLocalShopTitle);
    }
    // This line is reached only through a break. For example, if txt_blog_postdate is missing, the
    // error names it, and the description and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
