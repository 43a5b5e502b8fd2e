/*
 * Binds ultimategiftcardarray_cell, a LinearLayout root with one ImageView. Only imgv1Occasion is
 * searched for. lvMain is the root view itself, so the binding carries the root twice, once
 * through getRoot and once through the public field.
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

public final class UltimategiftcardarrayCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgv1Occasion;

  /**
   * Always the same object as rootView, so changes made through lvMain show up on getRoot.
   */
  @NonNull
  public final LinearLayout lvMain;

  private UltimategiftcardarrayCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgv1Occasion, @NonNull LinearLayout lvMain) {
    this.rootView = rootView;
    this.imgv1Occasion = imgv1Occasion;
    this.lvMain = lvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimategiftcardarrayCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimategiftcardarrayCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ultimategiftcardarray_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimategiftcardarrayCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgv1_occasion;
      ImageView imgv1Occasion = ViewBindings.findChildViewById(rootView, id);
      if (imgv1Occasion == null) {
        break missingId;
      }

      // The root is the view with this id, so it is taken by cast with no lookup or null check. id
      // is never reassigned after imgv1_occasion, so that is the only name the missing-id path can
      // report.
      LinearLayout lvMain = (LinearLayout) rootView;

      return new UltimategiftcardarrayCellBinding((LinearLayout) rootView, imgv1Occasion, lvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
