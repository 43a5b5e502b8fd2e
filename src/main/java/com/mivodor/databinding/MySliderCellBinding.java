/*
 * Turns the my_slider_cell layout into a typed holder of four child views, a CardView, two
 * ImageViews and a RelativeLayout, under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind, which resolves the four ids in order and throws NullPointerException
 * naming the first missing one. The private constructor runs only after every lookup succeeds, so
 * each field of a returned binding is set.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class MySliderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCardSlider;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout normalLayoutSlider;

  private MySliderCellBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgCardSlider, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout normalLayoutSlider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCardSlider = imgCardSlider;
    this.imgLogo = imgLogo;
    this.normalLayoutSlider = normalLayoutSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySliderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only provides layout params; when attachToParent
    // is true the root is added here and parent must not be null.
    View root = inflater.inflate(R.layout.my_slider_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySliderCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If card_view and img_card_slider are present but img_logo is not, the third check breaks
      // with id set to R.id.img_logo and normal_layout_slider is never looked up.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_card_slider;
      ImageView imgCardSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgCardSlider == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.normal_layout_slider;
      RelativeLayout normalLayoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (normalLayoutSlider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; other root types throw ClassCastException after all
      // four lookups pass.
      return new MySliderCellBinding((ConstraintLayout) rootView, cardView, imgCardSlider, imgLogo,
          normalLayoutSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
