/*
 * Binds the third banner cell layout to a holder with its single image view under a
 * ConstraintLayout root. inflate produces the view tree and hands it to bind, which resolves the
 * image or throws with the resource name of its ID.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ThirdBannerEcompareCellRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBannereCompare1;

  private ThirdBannerEcompareCellRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBannereCompare1) {
    this.rootView = rootView;
    this.imgBannereCompare1 = imgBannereCompare1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdBannerEcompareCellRvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is passed, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdBannerEcompareCellRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; attaching happens below when asked.
    View root = inflater.inflate(R.layout.third_banner_ecompare_cell_rv, parent, false);
    // When this branch runs, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdBannerEcompareCellRvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its resource name.
    int id;
    missingId: {
      id = R.id.imgBannereCompare1;
      // The search is scoped to rootView, so this ID resolves within this layout's own tree even
      // though another binding class searches for the same ID. The result is cast to ImageView.
      ImageView imgBannereCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBannereCompare1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class throws ClassCastException.
      return new ThirdBannerEcompareCellRvBinding((ConstraintLayout) rootView, imgBannereCompare1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
