/*
 * Binds the autocomplete_organization_custom_layout tree: a LinearLayout root holding a plain View
 * and a TextView, each looked up by id and stored in a public final field. Both inflate overloads
 * end in bind. bind throws, naming the first id it cannot find, so any object it returns has both
 * fields set.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class AutocompleteOrganizationCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View horizontalView2;

  @NonNull
  public final TextView textViewName;

  private AutocompleteOrganizationCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View horizontalView2, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.horizontalView2 = horizontalView2;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteOrganizationCustomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteOrganizationCustomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but does not attach the view. The explicit addView below
    // does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.autocomplete_organization_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteOrganizationCustomLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // horizontal_view2 is checked before textViewName, so if both are absent the error names
      // horizontal_view2.
      id = R.id.horizontal_view2;
      View horizontalView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView2 == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Throws a ClassCastException when the view passed to bind is not a LinearLayout.
      return new AutocompleteOrganizationCustomLayoutBinding((LinearLayout) rootView,
          horizontalView2, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
