/*
 * Binds the dailog_edittext layout, giving typed access to its two EditText fields and to the root
 * LinearLayout. The inflate overloads load the layout and route the result into bind. bind checks
 * the two EditTexts by id and reuses the root for layoutRoot, so only those two lookups can fail.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class DailogEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etemail;

  /**
   * Refers to the same object as rootView, so it is never looked up by id and can never be the
   * missing view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  private DailogEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etemail, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.etName = etName;
    this.etemail = etemail;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; addView below then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dailog_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogEdittextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etemail;
      EditText etemail = ViewBindings.findChildViewById(rootView, id);
      if (etemail == null) {
        break missingId;
      }

      // The root itself fills this field, so this cast and the one in the constructor call yield
      // the same object; a non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new DailogEdittextBinding((LinearLayout) rootView, etName, etemail, layoutRoot);
    }
    // Reachable only when etName or etemail is missing; id then holds whichever of the two failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
