/*
 * Binds the activity_splash layout's single required child, tmpview, held as a plain View, beside
 * its ConstraintLayout root, and bind throws a NullPointerException naming that id when it is
 * absent.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a widget of any class under this id passes bind without a
   * ClassCastException.
   */
  @NonNull
  public final View tmpview;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull View tmpview) {
    this.rootView = rootView;
    this.tmpview = tmpview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; a non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tmpview;
      View tmpview = ViewBindings.findChildViewById(rootView, id);
      if (tmpview == null) {
        break missingId;
      }

      // Runs only once tmpview is found; throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, tmpview);
    }
    // Gives the exception a readable package:id/entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
