/*
 * Turns the myecard_fragment layout into a typed holder of six child views under a
 * ConstraintLayout root, among them three RadioButtons and a SegmentedGroup. inflate builds the
 * tree and hands the root to bind, which looks up each id in a fixed order and throws
 * NullPointerException naming the first one not found. Only a complete set reaches the private
 * constructor, so every field of a returned binding refers to a found view.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class MyecardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RadioButton segArchived;

  @NonNull
  public final RadioButton segPurchased;

  @NonNull
  public final RadioButton segSendagift;

  /**
   * The view under seg_top must be a SegmentedGroup or a subclass of it, otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SegmentedGroup segTop;

  private MyecardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RadioButton segArchived, @NonNull RadioButton segPurchased,
      @NonNull RadioButton segSendagift, @NonNull SegmentedGroup segTop) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.relativeLayout = relativeLayout;
    this.segArchived = segArchived;
    this.segPurchased = segPurchased;
    this.segSendagift = segSendagift;
    this.segTop = segTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyecardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyecardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the root is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.myecard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyecardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The three RadioButtons are checked before seg_top, so a layout missing both seg_purchased
      // and seg_top reports seg_purchased.
      id = R.id.seg_archived;
      RadioButton segArchived = ViewBindings.findChildViewById(rootView, id);
      if (segArchived == null) {
        break missingId;
      }

      id = R.id.seg_purchased;
      RadioButton segPurchased = ViewBindings.findChildViewById(rootView, id);
      if (segPurchased == null) {
        break missingId;
      }

      id = R.id.seg_sendagift;
      RadioButton segSendagift = ViewBindings.findChildViewById(rootView, id);
      if (segSendagift == null) {
        break missingId;
      }

      id = R.id.seg_top;
      SegmentedGroup segTop = ViewBindings.findChildViewById(rootView, id);
      if (segTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after all six
      // lookups succeeded.
      return new MyecardFragmentBinding((ConstraintLayout) rootView, buttonLayout, relativeLayout,
          segArchived, segPurchased, segSendagift, segTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
