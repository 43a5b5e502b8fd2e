/*
 * Holds typed references to the five views of the activity_referralselection_learnmore layout:
 * three FancyButtons, a loading indicator and a scroll container. Either inflate overload builds
 * the tree and passes it to bind. bind looks up each ID in turn and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityReferralselectionLearnmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton fb1;

  @NonNull
  public final FancyButton fb2;

  @NonNull
  public final FancyButton fb3;

  @NonNull
  public final RotateLoading referralloading3;

  @NonNull
  public final NestedScrollView scrMain;

  private ActivityReferralselectionLearnmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton fb1, @NonNull FancyButton fb2, @NonNull FancyButton fb3,
      @NonNull RotateLoading referralloading3, @NonNull NestedScrollView scrMain) {
    this.rootView = rootView;
    this.fb1 = fb1;
    this.fb2 = fb2;
    this.fb3 = fb3;
    this.referralloading3 = referralloading3;
    this.scrMain = scrMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralselectionLearnmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its layout attributes unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralselectionLearnmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when requested, it is done by hand below, and
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_referralselection_learnmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralselectionLearnmoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so breaking out of the block reports the first
    // view found missing, checked in the order fb1, fb2, fb3, referralloading3, scr_main.
    missingId: {
      id = R.id.fb1;
      FancyButton fb1 = ViewBindings.findChildViewById(rootView, id);
      if (fb1 == null) {
        break missingId;
      }

      id = R.id.fb2;
      FancyButton fb2 = ViewBindings.findChildViewById(rootView, id);
      if (fb2 == null) {
        break missingId;
      }

      id = R.id.fb3;
      FancyButton fb3 = ViewBindings.findChildViewById(rootView, id);
      if (fb3 == null) {
        break missingId;
      }

      id = R.id.referralloading3;
      RotateLoading referralloading3 = ViewBindings.findChildViewById(rootView, id);
      if (referralloading3 == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type fails this cast.
      return new ActivityReferralselectionLearnmoreBinding((ConstraintLayout) rootView, fb1, fb2,
          fb3, referralloading3, scrMain);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
