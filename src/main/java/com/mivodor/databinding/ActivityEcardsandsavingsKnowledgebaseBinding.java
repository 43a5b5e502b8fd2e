/*
 * Holds typed references to the two child views of the activity_ecardsandsavings_knowledgebase
 * layout, a NestedScrollView and a TextView, and to its ConstraintLayout root. inflate inflates
 * the layout unattached, optionally adds it to a parent and calls bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityEcardsandsavingsKnowledgebaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tv111EASKB;

  private ActivityEcardsandsavingsKnowledgebaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrMain, @NonNull TextView tv111EASKB) {
    this.rootView = rootView;
    this.scrMain = scrMain;
    this.tv111EASKB = tv111EASKB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcardsandsavingsKnowledgebaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcardsandsavingsKnowledgebaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ecardsandsavings_knowledgebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcardsandsavingsKnowledgebaseBinding bind(@NonNull View rootView) {
    // id keeps the id of the latest lookup so the exception can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tv111_EAS_KB;
      TextView tv111EASKB = ViewBindings.findChildViewById(rootView, id);
      if (tv111EASKB == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityEcardsandsavingsKnowledgebaseBinding((ConstraintLayout) rootView, scrMain,
          tv111EASKB);
    }
    // If scr_main is missing, the TextView lookup is never tried and the message ends in
    // ":id/scr_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
