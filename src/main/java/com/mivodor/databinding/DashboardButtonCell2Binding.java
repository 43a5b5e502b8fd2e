/*
 * Binds the dashboard_button_cell2 layout, exposing a RoundedImageView and a TextView under a
 * LinearLayout root. inflate loads the layout detached, optionally adds it to a parent, and passes
 * the root to bind. bind finds both children by id and either returns a binding or throws a
 * NullPointerException naming the missing one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;

public final class DashboardButtonCell2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView comes from the com.makeramen library, so the layout must declare that exact
   * view type for this field.
   */
  @NonNull
  public final RoundedImageView imgEShopImage;

  @NonNull
  public final TextView tvButtonname;

  private DashboardButtonCell2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgEShopImage, @NonNull TextView tvButtonname) {
    this.rootView = rootView;
    this.imgEShopImage = imgEShopImage;
    this.tvButtonname = tvButtonname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardButtonCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent ends in a NullPointerException from
   * addView.
   */
  @NonNull
  public static DashboardButtonCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the cell's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dashboard_button_cell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardButtonCell2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_eShop_image;
      RoundedImageView imgEShopImage = ViewBindings.findChildViewById(rootView, id);
      if (imgEShopImage == null) {
        break missingId;
      }

      id = R.id.tv_buttonname;
      TextView tvButtonname = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonname == null) {
        break missingId;
      }

      // Both lookups passed; the root cast to LinearLayout throws ClassCastException if the
      // layout's top view is another type.
      return new DashboardButtonCell2Binding((LinearLayout) rootView, imgEShopImage, tvButtonname);
    }
    // Example: with img_eShop_image present but tv_buttonname missing, id is R.id.tv_buttonname
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
