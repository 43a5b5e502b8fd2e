/*
 * Binds the activity_epartners2 layout to its ConstraintLayout root, a LinearLayout and a
 * RecyclerView. The inflate overloads hand the inflated root to bind, which looks up both views in
 * order and builds the instance only if each exists, otherwise throwing a NullPointerException
 * with the missing id's name.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityEpartners2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tblLayoutThirdbanner;

  /**
   * Held as a RecyclerView, so ViewPager2 methods are not available through this field; adapter
   * and layout manager go through RecyclerView's own API.
   */
  @NonNull
  public final RecyclerView viewPagerThirdBanner;

  private ActivityEpartners2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tblLayoutThirdbanner, @NonNull RecyclerView viewPagerThirdBanner) {
    this.rootView = rootView;
    this.tblLayoutThirdbanner = tblLayoutThirdbanner;
    this.viewPagerThirdBanner = viewPagerThirdBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpartners2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpartners2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout itself, not parent; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_epartners2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpartners2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // If both views are missing, tbl_layout_thirdbanner is checked first and is the only id
      // reported.
      id = R.id.tbl_layout_thirdbanner;
      LinearLayout tblLayoutThirdbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutThirdbanner == null) {
        break missingId;
      }

      id = R.id.viewPagerThirdBanner;
      RecyclerView viewPagerThirdBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerThirdBanner == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new ActivityEpartners2Binding((ConstraintLayout) rootView, tblLayoutThirdbanner,
          viewPagerThirdBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
