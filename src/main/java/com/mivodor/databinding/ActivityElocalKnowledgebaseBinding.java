/*
 * Binds the activity_elocal_knowledgebase layout to its ConstraintLayout root and the one
 * NestedScrollView it requires, found under scr_main. Both inflate overloads funnel into bind,
 * which throws a NullPointerException naming scr_main when that view is absent.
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

public final class ActivityElocalKnowledgebaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrMain;

  private ActivityElocalKnowledgebaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrMain) {
    this.rootView = rootView;
    this.scrMain = scrMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElocalKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElocalKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind later casts to
    // ConstraintLayout; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_elocal_knowledgebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElocalKnowledgebaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // scr_main is also used by the egift knowledgebase binding, which does not clash because the
      // lookup searches only the subtree under rootView.
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      // Reached only when scr_main was found; rootView must be a ConstraintLayout for the cast.
      return new ActivityElocalKnowledgebaseBinding((ConstraintLayout) rootView, scrMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
