/*
 * Binds the ecardcategories_cell layout, exposing an ImageView, two TextViews and the root
 * LinearLayout itself. Both inflate overloads load the layout detached, optionally add it to a
 * parent, and pass it to bind. bind looks up the three children by id and reuses the root for
 * lvEcardcategories, throwing a NullPointerException naming the first missing child.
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

public final class EcardcategoriesCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEcardcategories;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final LinearLayout lvEcardcategories;

  @NonNull
  public final TextView tvEcardPercentage;

  @NonNull
  public final TextView tvEcardcategories;

  private EcardcategoriesCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEcardcategories, @NonNull LinearLayout lvEcardcategories,
      @NonNull TextView tvEcardPercentage, @NonNull TextView tvEcardcategories) {
    this.rootView = rootView;
    this.imgEcardcategories = imgEcardcategories;
    this.lvEcardcategories = lvEcardcategories;
    this.tvEcardPercentage = tvEcardPercentage;
    this.tvEcardcategories = tvEcardcategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the cell with no parent, so it is neither attached nor given parent layout params.
   */
  @NonNull
  public static EcardcategoriesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardcategoriesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the cell root for bind; addView below handles
    // attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.ecardcategories_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardcategoriesCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_ecardcategories;
      ImageView imgEcardcategories = ViewBindings.findChildViewById(rootView, id);
      if (imgEcardcategories == null) {
        break missingId;
      }

      // The root fills this field, so no id can be missing for it; a root that is not a
      // LinearLayout throws ClassCastException here, before tv_ecardPercentage is searched.
      LinearLayout lvEcardcategories = (LinearLayout) rootView;

      id = R.id.tv_ecardPercentage;
      TextView tvEcardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvEcardPercentage == null) {
        break missingId;
      }

      id = R.id.tv_ecardcategories;
      TextView tvEcardcategories = ViewBindings.findChildViewById(rootView, id);
      if (tvEcardcategories == null) {
        break missingId;
      }

      // Reached only after the image and both text views were found, so every field is non-null.
      return new EcardcategoriesCellBinding((LinearLayout) rootView, imgEcardcategories,
          lvEcardcategories, tvEcardPercentage, tvEcardcategories);
    }
    // Example: if img_ecardcategories and tv_ecardPercentage exist but tv_ecardcategories does
    // not, id equals R.id.tv_ecardcategories and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
