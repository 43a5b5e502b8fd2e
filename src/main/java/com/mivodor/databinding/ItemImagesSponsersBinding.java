/*
 * Wraps the item_images_sponsers layout, a LinearLayout root containing one ImageView with id
 * imageViewSponsers. The inflate overloads create the layout and pass its root to bind, which
 * returns a holder when the image is found and throws otherwise.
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

public final class ItemImagesSponsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSponsers;

  private ItemImagesSponsersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSponsers) {
    this.rootView = rootView;
    this.imageViewSponsers = imageViewSponsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesSponsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesSponsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the LinearLayout that bind casts.
    // Attachment, if requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_images_sponsers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesSponsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewSponsers;
      ImageView imageViewSponsers = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSponsers == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemImagesSponsersBinding((LinearLayout) rootView, imageViewSponsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
