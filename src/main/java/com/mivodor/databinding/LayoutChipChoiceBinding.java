/*
 * Wraps a layout whose root is itself a Chip with no named children, so the binding holds just
 * that root. inflate builds the view, optionally adds it to the parent, and then passes it to
 * bind, which rejects null and casts the view to Chip.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.mivodor.R;

public final class LayoutChipChoiceBinding implements ViewBinding {

  /**
   * The root {@link Chip} widget as it was inflated from R.layout.layout_chip_choice
   */
  @androidx.annotation.NonNull
  private final Chip rootView;

  private LayoutChipChoiceBinding(@androidx.annotation.NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public Chip getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutChipChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutChipChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chip_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutChipChoiceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with a null root.
    // The exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutChipChoiceBinding((Chip) rootView);
  }
}
