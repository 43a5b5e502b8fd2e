/*
 * Holds typed references to the views of the activity_dialog layout: two buttons, a title, a
 * divider and the LinearLayout root. inflate inflates the layout unattached, optionally adds it to
 * the parent and passes it to bind. bind looks up four children by id and throws a
 * NullPointerException naming the first one missing. lllll is taken from the root directly and is
 * not looked up.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnScreenshot;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root layout.
   */
  @NonNull
  public final LinearLayout lllll;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDivider;

  private ActivityDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmail,
      @NonNull Button btnScreenshot, @NonNull LinearLayout lllll,
      @NonNull TextView txtTitle, @NonNull View viewDivider) {
    // rootView and lllll both receive the root passed in by bind.
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnScreenshot = btnScreenshot;
    this.lllll = lllll;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; addView attaches it afterwards when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEmail;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnScreenshot;
      Button btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      // The root layout itself carries this id
      LinearLayout lllll = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityDialogBinding((LinearLayout) rootView, btnEmail, btnScreenshot,
          lllll, txtTitle, viewDivider);
    }
    // For example, if txtTitle is missing, id is R.id.txtTitle and the message ends in
    // ":id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
