/*
 * Binds travelbutton_cell, a LinearLayout root that holds a MaterialCardView and a TextView. bind
 * looks the two views up in field order and needs both. The shared id variable records which
 * lookup is under way, so a failure names that view. inflate with a parent attaches the root only
 * after inflation, then binds that same root.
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
import com.mivodor.R;

public final class TravelbuttonCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView myCardView;

  @NonNull
  public final TextView tvText;

  private TravelbuttonCellBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView myCardView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.myCardView = myCardView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelbuttonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelbuttonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travelbutton_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelbuttonCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // myCardView is checked first, so if both views are missing the exception names myCardView
      // and tvText is never searched for.
      id = R.id.myCardView;
      MaterialCardView myCardView = ViewBindings.findChildViewById(rootView, id);
      if (myCardView == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error message accurate; a lookup added without
      // this step would report the previous view's name.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new TravelbuttonCellBinding((LinearLayout) rootView, myCardView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
