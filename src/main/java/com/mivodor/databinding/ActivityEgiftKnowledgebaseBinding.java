/*
 * Binds the activity_egift_knowledgebase layout to its ConstraintLayout root and three
 * descendants: two TextViews and a NestedScrollView. Both inflate overloads pass the inflated root
 * to bind, which finds each view by id and builds the instance only when all three exist,
 * otherwise throwing a NullPointerException that names the missing id.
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

public final class ActivityEgiftKnowledgebaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headingGKB;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tv111GKB;

  /**
   * Private so only bind creates instances, after confirming each view is non-null.
   */
  private ActivityEgiftKnowledgebaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headingGKB, @NonNull NestedScrollView scrMain, @NonNull TextView tv111GKB) {
    this.rootView = rootView;
    this.headingGKB = headingGKB;
    this.scrMain = scrMain;
    this.tv111GKB = tv111GKB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEgiftKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgiftKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own ConstraintLayout, not parent; attaching,
    // which needs a non-null parent, follows separately.
    View root = inflater.inflate(R.layout.activity_egift_knowledgebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEgiftKnowledgebaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // Lookups run heading_G_KB, scr_main, tv111_G_KB; if several are missing, only the first in
      // that order is reported.
      id = R.id.heading_G_KB;
      TextView headingGKB = ViewBindings.findChildViewById(rootView, id);
      if (headingGKB == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tv111_G_KB;
      TextView tv111GKB = ViewBindings.findChildViewById(rootView, id);
      if (tv111GKB == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new ActivityEgiftKnowledgebaseBinding((ConstraintLayout) rootView, headingGKB, scrMain,
          tv111GKB);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
