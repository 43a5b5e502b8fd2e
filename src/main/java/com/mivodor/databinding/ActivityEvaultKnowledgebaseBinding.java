/*
 * Binds the activity_evault_knowledgebase layout: inflate builds the view tree and hands its root
 * to bind, which resolves two required children, a NestedScrollView and a TextView, into final
 * fields or throws naming the first one absent. The root must be a ConstraintLayout, and getRoot
 * returns it unchanged.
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

public final class ActivityEvaultKnowledgebaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tv111VKB;

  private ActivityEvaultKnowledgebaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrMain, @NonNull TextView tv111VKB) {
    this.rootView = rootView;
    this.scrMain = scrMain;
    this.tv111VKB = tv111VKB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaultKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaultKnowledgebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; with attachToParent true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_evault_knowledgebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaultKnowledgebaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // scr_main is the same id constant that ActivityEwalletKnowledgebaseBinding looks up, but
      // each search covers only the rootView given here, so the two layouts do not clash.
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tv111_V_KB;
      TextView tv111VKB = ViewBindings.findChildViewById(rootView, id);
      if (tv111VKB == null) {
        break missingId;
      }

      return new ActivityEvaultKnowledgebaseBinding((ConstraintLayout) rootView, scrMain, tv111VKB);
    }
    // scr_main is checked first, so it is the one named when both views are absent; a missing
    // tv111_V_KB alone gives a message ending in id/tv111_V_KB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
