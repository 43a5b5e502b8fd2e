/*
 * Binds ultimateegiftcard_cell, whose root is a FrameLayout, and exposes seven views. These are an
 * ImageView btnFavorite, the TextViews btnViewDetail, openBottomSheetDialog, txtDiscount and
 * txtTitle, a RoundedImageView imgEgiftCard and a LinearLayout lvViewMoreRetailers. inflate
 * produces the tree and bind resolves each id in that order. The binding is built only when all
 * seven exist; otherwise bind throws with the name of the first missing id.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;

public final class UltimateegiftcardCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field type follows the view's XML element, not its btn prefix: this is an ImageView, and
   * btnViewDetail below is a TextView.
   */
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final TextView btnViewDetail;

  /**
   * bind reads this view at type RoundedImageView, so the XML element must be that class or a
   * subclass, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgEgiftCard;

  @NonNull
  public final LinearLayout lvViewMoreRetailers;

  @NonNull
  public final TextView openBottomSheetDialog;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTitle;

  private UltimateegiftcardCellBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnFavorite, @NonNull TextView btnViewDetail,
      @NonNull RoundedImageView imgEgiftCard, @NonNull LinearLayout lvViewMoreRetailers,
      @NonNull TextView openBottomSheetDialog, @NonNull TextView txtDiscount,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnViewDetail = btnViewDetail;
    this.imgEgiftCard = imgEgiftCard;
    this.lvViewMoreRetailers = lvViewMoreRetailers;
    this.openBottomSheetDialog = openBottomSheetDialog;
    this.txtDiscount = txtDiscount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimateegiftcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced to add the view when attachToParent is true, so it must be non-null
   * then; with attachToParent false a null parent is allowed.
   */
  @NonNull
  public static UltimateegiftcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ultimateegiftcard_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimateegiftcardCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Some ids here use underscores (btn_favorite, img_egift_card) and others camel case
      // (lvViewMoreRetailers); either form maps to a camel-case field.
      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.img_egift_card;
      RoundedImageView imgEgiftCard = ViewBindings.findChildViewById(rootView, id);
      if (imgEgiftCard == null) {
        break missingId;
      }

      id = R.id.lvViewMoreRetailers;
      LinearLayout lvViewMoreRetailers = ViewBindings.findChildViewById(rootView, id);
      if (lvViewMoreRetailers == null) {
        break missingId;
      }

      id = R.id.openBottomSheetDialog;
      TextView openBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (openBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and the fields are passed in the constructor's order.
      // Four of them are TextViews, so a misordered argument among those would compile yet bind
      // the wrong text view.
      return new UltimateegiftcardCellBinding((FrameLayout) rootView, btnFavorite, btnViewDetail,
          imgEgiftCard, lvViewMoreRetailers, openBottomSheetDialog, txtDiscount, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
