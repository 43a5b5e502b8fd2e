/*
 * Binds the activity_ewallet_knowledgebase layout, exposing three required children (two TextViews
 * and a NestedScrollView) as final fields under a ConstraintLayout root. Each inflate overload
 * always passes the newly inflated root to bind, which resolves the three ids in order and throws
 * on the first one missing, so every binding it returns has all three fields set.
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

public final class ActivityEwalletKnowledgebaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headingWKB;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tv111WKB;

  private ActivityEwalletKnowledgebaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headingWKB, @NonNull NestedScrollView scrMain, @NonNull TextView tv111WKB) {
    this.rootView = rootView;
    this.headingWKB = headingWKB;
    this.scrMain = scrMain;
    this.tv111WKB = tv111WKB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEwalletKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEwalletKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent gives root LayoutParams suited to that parent while still
    // returning root itself, not parent, for bind; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_ewallet_knowledgebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEwalletKnowledgebaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookup order heading_W_KB, scr_main, tv111_W_KB decides which id is reported; e.g. with
    // only tv111_W_KB absent, two lookups succeed and the message names tv111_W_KB.
    missingId: {
      id = R.id.heading_W_KB;
      TextView headingWKB = ViewBindings.findChildViewById(rootView, id);
      if (headingWKB == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tv111_W_KB;
      TextView tv111WKB = ViewBindings.findChildViewById(rootView, id);
      if (tv111WKB == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityEwalletKnowledgebaseBinding((ConstraintLayout) rootView, headingWKB,
          scrMain, tv111WKB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
