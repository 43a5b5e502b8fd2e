/*
 * Binds the banner_ecompare_cell layout, a LinearLayout root with one RoundedImageView. The image
 * is exposed through a public final field and the root through getRoot. The inflate overloads
 * create the tree and hand it to bind, which throws if no view with the image id lies beneath the
 * root.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;

public final class BannerEcompareCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgBannereCompare1;

  private BannerEcompareCellBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgBannereCompare1) {
    this.rootView = rootView;
    this.imgBannereCompare1 = imgBannereCompare1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEcompareCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEcompareCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so parent can still supply layout parameters. It is added
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_ecompare_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEcompareCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgBannereCompare1;
      RoundedImageView imgBannereCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBannereCompare1 == null) {
        break missingId;
      }

      return new BannerEcompareCellBinding((LinearLayout) rootView, imgBannereCompare1);
    }
    // There is only one lookup, so the id reported here is always imgBannereCompare1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
