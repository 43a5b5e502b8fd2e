/*
 * Binds the hotelauction_cell layout: under a LinearLayout root it holds a RoundedImageView from
 * the makeramen library, a logo ImageView, a Material card and one text view. Both inflate methods
 * end in bind. bind resolves the four children by id in a fixed order and either returns a holder
 * with all of them or throws, naming the first id not found.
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

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;

public final class HotelauctionCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgShopImage;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final MaterialCardView myCardView;

  @NonNull
  public final TextView tvText;

  private HotelauctionCellBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgShopImage, @NonNull ImageView imgShopLogo,
      @NonNull MaterialCardView myCardView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgShopImage = imgShopImage;
    this.imgShopLogo = imgShopLogo;
    this.myCardView = myCardView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelauctionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelauctionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the cell root even when a parent is given, because
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.hotelauction_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelauctionCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgShopImage;
      // The child here must be a RoundedImageView, not just any ImageView; a plain ImageView under
      // this id fails the implicit cast.
      RoundedImageView imgShopImage = ViewBindings.findChildViewById(rootView, id);
      if (imgShopImage == null) {
        break missingId;
      }

      id = R.id.imgShopLogo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.myCardView;
      MaterialCardView myCardView = ViewBindings.findChildViewById(rootView, id);
      if (myCardView == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new HotelauctionCellBinding((LinearLayout) rootView, imgShopImage, imgShopLogo,
          myCardView, tvText);
    }
    // This is reached only through a break, so id is the failing lookup. For example, it is
    // myCardView when both images exist but the card does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
