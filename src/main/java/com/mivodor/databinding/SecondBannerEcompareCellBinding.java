/*
 * Wraps the second banner cell layout in a holder with one typed reference, its rounded banner
 * image, under a LinearLayout root. inflate builds the view and passes it to bind, which finds the
 * image or throws with its resource name.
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

public final class SecondBannerEcompareCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgBannereCompare1;

  private SecondBannerEcompareCellBinding(@NonNull LinearLayout rootView,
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
  public static SecondBannerEcompareCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the banner root is built without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondBannerEcompareCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach off supplies layout params only; the conditional addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.second_banner_ecompare_cell, parent, false);
    // parent has to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondBannerEcompareCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its resource name.
    int id;
    missingId: {
      id = R.id.imgBannereCompare1;
      // The search covers only views inside rootView, and the result is cast to RoundedImageView,
      // so a view with this ID of another class throws ClassCastException.
      RoundedImageView imgBannereCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBannereCompare1 == null) {
        break missingId;
      }

      // A banner root other than a LinearLayout fails here with ClassCastException.
      return new SecondBannerEcompareCellBinding((LinearLayout) rootView, imgBannereCompare1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
