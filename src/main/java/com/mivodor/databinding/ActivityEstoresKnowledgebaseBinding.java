/*
 * Gives typed access to the activity_estores_knowledgebase layout, whose only required child is
 * the NestedScrollView with id scr_main. inflate builds the tree and passes its root to bind. bind
 * returns the holder or throws an exception naming the absent id, and getRoot returns the
 * ConstraintLayout root.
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

public final class ActivityEstoresKnowledgebaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrMain;

  private ActivityEstoresKnowledgebaseBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEstoresKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstoresKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards, so bind receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_estores_knowledgebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstoresKnowledgebaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so any failure always reports scr_main.
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a ConstraintLayout.
      return new ActivityEstoresKnowledgebaseBinding((ConstraintLayout) rootView, scrMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/scr_main.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
