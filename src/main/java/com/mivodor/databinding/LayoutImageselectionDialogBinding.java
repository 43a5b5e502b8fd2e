/*
 * Binds the image selection dialog layout, whose ConstraintLayout root holds cancel and done
 * buttons and a RecyclerView, exposing each as a final field. inflate creates the view tree,
 * attaches it only when asked, and then calls bind; bind can also be called on a root inflated
 * elsewhere. The lookups run cancel, done, recycler in that order, and the first one not found
 * ends the search with an exception.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class LayoutImageselectionDialogBinding implements ViewBinding {

  /**
   * The root {@link ConstraintLayout} widget as it was inflated from
   * R.layout.layout_imageselection_dialog
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * A {@link Button} widget referred to as
   * R.id.btn_cancel and inflated from the view.
   */
  public final Button btnCancel;

  /**
   * A {@link Button} widget referred to as R.id.btn_done and inflated from the view.
   */
  public final Button btnDone;

  /**
   * A {@link RecyclerView} widget referred to as
   * R.id.image_recycler and inflated from the view.
   */
  public final RecyclerView imageRecycler;

  private LayoutImageselectionDialogBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      Button btnCancel,
      Button btnDone,
      RecyclerView imageRecycler) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.imageRecycler = imageRecycler;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutImageselectionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutImageselectionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater does not add the view itself. The parent,
    // when given, only sets the root's layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_imageselection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutImageselectionDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      // The RecyclerView is only found here, not configured; no adapter or layout manager is set
      // in this class.
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here even when all three ids were found.
      return new LayoutImageselectionDialogBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          imageRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
