/*
 * Holds the four id-bearing views of the evault_cell layout, which has a LinearLayout root, as
 * typed fields. Inflation goes through bind, which resolves img_egift_card, top_layout, tvNoRecord
 * and txt_title in that order and throws naming the first one missing.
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

public final class EvaultCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView from the makeramen library, so the tree must hold that class under
   * img_egift_card; a plain ImageView there fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView imgEgiftCard;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView txtTitle;

  private EvaultCellBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgEgiftCard, @NonNull LinearLayout topLayout,
      @NonNull TextView tvNoRecord, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgEgiftCard = imgEgiftCard;
    this.topLayout = topLayout;
    this.tvNoRecord = tvNoRecord;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaultCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the LinearLayout cell root comes back, then added by hand when
    // asked. The bind call after it throws if a required id is absent.
    View root = inflater.inflate(R.layout.evault_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaultCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_egift_card;
      RoundedImageView imgEgiftCard = ViewBindings.findChildViewById(rootView, id);
      if (imgEgiftCard == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type. If the layout's root
      // changes type, this cast and getRoot's declared type must change together.
      return new EvaultCellBinding((LinearLayout) rootView, imgEgiftCard, topLayout, tvNoRecord,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
