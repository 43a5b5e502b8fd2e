/*
 * Wraps the local_shop_gallery_cell layout, a RelativeLayout root holding one required ImageView;
 * inflate builds the tree and passes the root to bind, which checks that the image view exists
 * before creating the binding.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class LocalShopGalleryCellBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; bind's cast guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGalleryShop;

  /**
   * Private so that instances come only from bind, after the single lookup succeeds.
   */
  private LocalShopGalleryCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGalleryShop) {
    this.rootView = rootView;
    this.imgGalleryShop = imgGalleryShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalShopGalleryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalShopGalleryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the layout root; addView attaches it when
    // requested.
    View root = inflater.inflate(R.layout.local_shop_gallery_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalShopGalleryCellBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    // With only one child to check, this block either returns the binding or falls through to the
    // error path.
    missingId: {
      id = R.id.img_gallery_shop;
      ImageView imgGalleryShop = ViewBindings.findChildViewById(rootView, id);
      if (imgGalleryShop == null) {
        break missingId;
      }

      return new LocalShopGalleryCellBinding((RelativeLayout) rootView, imgGalleryShop);
    }
    // Reports the missing view by its full resource name, ending in id/img_gallery_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
