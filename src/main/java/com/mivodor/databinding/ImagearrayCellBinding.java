/*
 * Binds the imagearray_cell layout: an image, a radio button and two text views below a
 * LinearLayout root, plus lvMain, which refers to that root itself. Inflating passes the new root
 * to bind. bind searches the four children by id in order, reuses the root for lvMain, and returns
 * a holder or throws with the first missing id.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ImagearrayCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgv1Occasion;

  /**
   * This is the same object as rootView, so changes made through lvMain affect the whole cell
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout lvMain;

  @NonNull
  public final RadioButton radioImageselection;

  @NonNull
  public final TextView tvImageoccasionName;

  @NonNull
  public final TextView tvPreview;

  private ImagearrayCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgv1Occasion,
      @NonNull LinearLayout lvMain, @NonNull RadioButton radioImageselection,
      @NonNull TextView tvImageoccasionName, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.imgv1Occasion = imgv1Occasion;
    this.lvMain = lvMain;
    this.radioImageselection = radioImageselection;
    this.tvImageoccasionName = tvImageoccasionName;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagearrayCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagearrayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imagearray_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagearrayCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If radio_imageselection is missing, imgv1_occasion has
    // already been found, the exception names radio_imageselection, and the two text views are not
    // searched.
    missingId: {
      id = R.id.imgv1_occasion;
      ImageView imgv1Occasion = ViewBindings.findChildViewById(rootView, id);
      if (imgv1Occasion == null) {
        break missingId;
      }

      // The root layout itself is the lv_main view
      LinearLayout lvMain = (LinearLayout) rootView;

      // The remaining lookups run only after the root cast has succeeded. A root that is not a
      // LinearLayout throws ClassCastException there, before radio_imageselection is searched.
      id = R.id.radio_imageselection;
      RadioButton radioImageselection = ViewBindings.findChildViewById(rootView, id);
      if (radioImageselection == null) {
        break missingId;
      }

      id = R.id.tv_imageoccasion_name;
      TextView tvImageoccasionName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageoccasionName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The first two view arguments, the root and lvMain, are the same view passed twice.
      return new ImagearrayCellBinding((LinearLayout) rootView, imgv1Occasion, lvMain,
          radioImageselection, tvImageoccasionName, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
