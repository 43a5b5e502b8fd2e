/*
 * Binds the ecard_note_dialog layout, giving typed access to a cancel button, a continue button
 * and a detail TextView under a LinearLayout root. Either inflate overload loads the layout and
 * calls bind; bind can also take a root inflated elsewhere. The three children are looked up by id
 * in a fixed order, and the first one missing aborts with a NullPointerException naming it, so a
 * returned binding has all three non-null.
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

public final class EcardNoteDialogBinding implements ViewBinding {
  /**
   * The dialog's top view, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView tvEcardNoteDetail;

  private EcardNoteDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button continueButton, @NonNull TextView tvEcardNoteDetail) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.tvEcardNoteDetail = tvEcardNoteDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root stays detached and has no parent layout
   * params.
   */
  @NonNull
  public static EcardNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog root itself; attaching is left to
    // the explicit addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.ecard_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardNoteDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is cancelButton, continueButton, tvEcardNoteDetail, which decides which id is
      // reported when several are missing.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.tvEcardNoteDetail;
      TextView tvEcardNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEcardNoteDetail == null) {
        break missingId;
      }

      // All three children were found; a root that is not a LinearLayout throws ClassCastException
      // here rather than the missing-view exception.
      return new EcardNoteDialogBinding((LinearLayout) rootView, cancelButton, continueButton,
          tvEcardNoteDetail);
    }
    // Example: if cancelButton exists but continueButton does not, id holds R.id.continueButton
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
