/*
 * Gives typed access to the activity_evault_detail layout: two ImageViews, a LinearLayout and a
 * TextView under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the four ids in order and returns the holder, or throws an exception naming the first
 * absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityEvaultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBarcodeEvaultouter;

  @NonNull
  public final ImageView imgEgiftCardEvaultouter;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtCardnumberEvaultouter;

  /**
   * Only bind calls this, and it keeps argument order. The two ImageView parameters share a type,
   * so swapping them would compile and assign the wrong image view to each field.
   */
  private ActivityEvaultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBarcodeEvaultouter, @NonNull ImageView imgEgiftCardEvaultouter,
      @NonNull LinearLayout topLayout, @NonNull TextView txtCardnumberEvaultouter) {
    this.rootView = rootView;
    this.imgBarcodeEvaultouter = imgBarcodeEvaultouter;
    this.imgEgiftCardEvaultouter = imgEgiftCardEvaultouter;
    this.topLayout = topLayout;
    this.txtCardnumberEvaultouter = txtCardnumberEvaultouter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind gets the layout root. The optional attach happens
    // next, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_evault_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaultDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_barcode_evaultouter;
      ImageView imgBarcodeEvaultouter = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcodeEvaultouter == null) {
        break missingId;
      }

      id = R.id.img_egift_card_evaultouter;
      ImageView imgEgiftCardEvaultouter = ViewBindings.findChildViewById(rootView, id);
      if (imgEgiftCardEvaultouter == null) {
        break missingId;
      }

      // The id top_layout maps to the field topLayout.
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_cardnumber_evaultouter;
      TextView txtCardnumberEvaultouter = ViewBindings.findChildViewById(rootView, id);
      if (txtCardnumberEvaultouter == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityEvaultDetailBinding((ConstraintLayout) rootView, imgBarcodeEvaultouter,
          imgEgiftCardEvaultouter, topLayout, txtCardnumberEvaultouter);
    }
    // Names the absent view in package:type/entry form, for example ending in id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
