/*
 * Binds the my_accountov_order_cell layout, exposing its one required TextView under a
 * LinearLayout root. inflate creates the tree, and bind checks for the child and builds a binding
 * whose fields never change.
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

public final class MyAccountovOrderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, since bind throws when txt_order_name is absent.
   */
  @NonNull
  public final TextView txtOrderName;

  private MyAccountovOrderCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtOrderName) {
    this.rootView = rootView;
    this.txtOrderName = txtOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountovOrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountovOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without attaching it. addView below attaches only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_accountov_order_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountovOrderCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.txt_order_name;
      TextView txtOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderName == null) {
        break missingId;
      }

      return new MyAccountovOrderCellBinding((LinearLayout) rootView, txtOrderName);
    }
    // Reached only via the break, when id is txt_order_name. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
