/*
 * Binds the activity_thanks layout. inflate parses R.layout.activity_thanks and passes the root to
 * bind, which looks up four child views by id in order and builds the binding only if all four are
 * present. The root must be a ConstraintLayout, and a missing id ends in a NullPointerException
 * that names it.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final EditText txtTmp;

  private ActivityThanksBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHome,
      @NonNull Button btnWallet, @NonNull TextView tvThankYou, @NonNull EditText txtTmp) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnWallet = btnWallet;
    this.tvThankYou = tvThankYou;
    this.txtTmp = txtTmp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root even when parent is given. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThanksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Ids here mix camelCase (btnHome) and snake_case (txt_tmp), and both map to camelCase
      // fields. A view found with the wrong class fails with ClassCastException at the assignment.
      id = R.id.btnHome;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      Button btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.tvThankYou;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.txt_tmp;
      EditText txtTmp = ViewBindings.findChildViewById(rootView, id);
      if (txtTmp == null) {
        break missingId;
      }

      return new ActivityThanksBinding((ConstraintLayout) rootView, btnHome, btnWallet, tvThankYou,
          txtTmp);
    }
    // Only reached through a break, so id is the first of the four lookups that returned null. For
    // example, it is R.id.btnWallet when btnHome exists but btnWallet does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
