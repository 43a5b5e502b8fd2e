/*
 * Binds the travelbanner_cell layout, a LinearLayout root with one ImageView, under the field name
 * imgBannereCompare1, the same name the e-compare banner binding uses; the two classes differ only
 * in layout and root type. Callers create it through inflate, or call bind directly for a view
 * that is already inflated.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class TravelbannerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBannereCompare1;

  private TravelbannerCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBannereCompare1) {
    this.rootView = rootView;
    this.imgBannereCompare1 = imgBannereCompare1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelbannerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelbannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travelbanner_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelbannerCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgBannereCompare1;
      // A null result means no view with this id exists below the root, and control then skips the
      // constructor.
      ImageView imgBannereCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBannereCompare1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type makes
      // bind throw ClassCastException rather than the missing-id exception.
      return new TravelbannerCellBinding((LinearLayout) rootView, imgBannereCompare1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
