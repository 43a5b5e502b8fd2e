/*
 * Wraps the third_banner_ecompare_cell_viewpager layout so callers reach its ConstraintLayout root
 * and its one ImageView as typed fields instead of repeated id lookups. Both inflate overloads end
 * in bind, which is the only place an instance is built; the private constructor just stores what
 * bind found. bind fails fast with an exception naming the missing id, so if a layout edit drops
 * or renames the image, the failure shows on first inflation.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ThirdBannerEcompareCellViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBannereCompare1;

  private ThirdBannerEcompareCellViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBannereCompare1) {
    this.rootView = rootView;
    this.imgBannereCompare1 = imgBannereCompare1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdBannerEcompareCellViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdBannerEcompareCellViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and it
    // returns the new root rather than the parent, which is what bind needs. The parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.third_banner_ecompare_cell_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdBannerEcompareCellViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgBannereCompare1;
      ImageView imgBannereCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBannereCompare1 == null) {
        break missingId;
      }

      return new ThirdBannerEcompareCellViewpagerBinding((ConstraintLayout) rootView,
          imgBannereCompare1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
