/*
 * Binds the hotelexperience_cell layout, a LinearLayout root holding a rounded image, a Material
 * card and a text view. The inflate methods create the view tree and pass its root to bind. bind
 * fetches the three children by id and returns them as final public fields, or throws when one is
 * absent.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;

public final class HotelexperienceCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgShopImageActivities;

  @NonNull
  public final MaterialCardView myCardView;

  @NonNull
  public final TextView tvText;

  private HotelexperienceCellBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgShopImageActivities, @NonNull MaterialCardView myCardView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgShopImageActivities = imgShopImageActivities;
    this.myCardView = myCardView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelexperienceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelexperienceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotelexperience_cell, parent, false);
    // Asking for attachment with a null parent leads to a NullPointerException here, so callers
    // that attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelexperienceCellBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order: imgShopImageActivities, myCardView, tvText. If myCardView is
    // absent, tvText is never searched and the message names myCardView.
    missingId: {
      id = R.id.imgShopImageActivities;
      RoundedImageView imgShopImageActivities = ViewBindings.findChildViewById(rootView, id);
      if (imgShopImageActivities == null) {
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

      // The root is cast, not checked, so a root view of another class throws ClassCastException
      // here.
      return new HotelexperienceCellBinding((LinearLayout) rootView, imgShopImageActivities,
          myCardView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
