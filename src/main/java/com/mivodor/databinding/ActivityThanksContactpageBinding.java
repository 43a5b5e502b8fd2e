/*
 * Binds the activity_thanks_contactpage layout to three typed child views. inflate turns
 * R.layout.activity_thanks_contactpage into a view tree and calls bind, and bind can also take a
 * tree inflated elsewhere. bind looks up btn_visit_deshboard2, tvThankYou and txt_tmp in that
 * order and throws on the first one that is absent.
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

public final class ActivityThanksContactpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVisitDeshboard2;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final EditText txtTmp;

  private ActivityThanksContactpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVisitDeshboard2, @NonNull TextView tvThankYou, @NonNull EditText txtTmp) {
    this.rootView = rootView;
    this.btnVisitDeshboard2 = btnVisitDeshboard2;
    this.tvThankYou = tvThankYou;
    this.txtTmp = txtTmp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThanksContactpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThanksContactpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached and added afterward, so bind searches the layout's tree
    // rather than parent's. parent may only be null when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_thanks_contactpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThanksContactpageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing, which lets the break below send every
      // missing view to one error path.
      id = R.id.btn_visit_deshboard2;
      Button btnVisitDeshboard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitDeshboard2 == null) {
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

      // Because the cast happens here, a root of any other type fails with ClassCastException only
      // after all three lookups succeed.
      return new ActivityThanksContactpageBinding((ConstraintLayout) rootView, btnVisitDeshboard2,
          tvThankYou, txtTmp);
    }
    // id still holds the value assigned just before the failing lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
