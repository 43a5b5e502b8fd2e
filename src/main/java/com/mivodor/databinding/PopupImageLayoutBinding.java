/*
 * Wraps the popup image layout in a holder that gives callers a typed reference to its zoomable
 * image view, so they do not look it up by ID. Both inflate overloads build the view tree and pass
 * it to bind; a caller that already has the inflated view can call bind directly.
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

public final class PopupImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView imgPopupReceipt;

  private PopupImageLayoutBinding(@NonNull LinearLayout rootView,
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
  public static PopupImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view; adding is done just below, and only on request.
    View root = inflater.inflate(R.layout.popup_image_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its resource name.
    int id;
    missingId: {
      id = R.id.img_popup_receipt;
      TouchImageView imgPopupReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgPopupReceipt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class fails here with a
      // ClassCastException.
      return new PopupImageLayoutBinding((LinearLayout) rootView, imgPopupReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
