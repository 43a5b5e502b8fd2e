/*
 * Binds popup_giftingimage_layout, a LinearLayout root whose one required child is a
 * TouchImageView. inflate builds the tree and calls bind, which looks up img_popup_receipt. If it
 * is missing, bind throws an exception naming it; otherwise it returns a binding holding the root
 * and that view.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;
import com.mivodor.R;

public final class PopupGiftingimageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView imgPopupReceipt;

  private PopupGiftingimageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TouchImageView imgPopupReceipt) {
    this.rootView = rootView;
    this.imgPopupReceipt = imgPopupReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftingimageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftingimageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the popup root is what gets bound. Attaching to parent, which must
    // then be non-null, happens explicitly.
    View root = inflater.inflate(R.layout.popup_giftingimage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftingimageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so any failure message names img_popup_receipt. A view of another class
      // under this id fails with ClassCastException instead.
      id = R.id.img_popup_receipt;
      TouchImageView imgPopupReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgPopupReceipt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupGiftingimageLayoutBinding((LinearLayout) rootView, imgPopupReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
