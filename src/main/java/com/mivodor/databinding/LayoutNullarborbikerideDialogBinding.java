/*
 * Binds the views of a dialog layout whose LinearLayout root holds two buttons, btn_openpage and
 * btn_share, and a detail text view. Callers get an instance through inflate, which creates the
 * view tree and may attach it, or through bind on a root they already have; both paths meet in
 * bind. No state exists beyond the root and the three views, which are set once in the
 * constructor.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class LayoutNullarborbikerideDialogBinding implements ViewBinding {

  /**
   * The root {@link LinearLayout} widget as it was inflated from
   * R.layout.layout_nullarborbikeride_dialog
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * A {@link Button} widget referred to as R.id.btn_openpage and inflated from the view.
   */
  public final Button btnOpenpage;

  /**
   * A {@link Button} widget referred to as R.id.btn_share and inflated from the view.
   */
  public final Button btnShare;

  /**
   * A {@link TextView} widget referred to as R.id.tv_detail and inflated from the view.
   */
  public final TextView tvDetail;

  private LayoutNullarborbikerideDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      Button btnOpenpage, Button btnShare, TextView tvDetail) {
    this.rootView = rootView;
    this.btnOpenpage = btnOpenpage;
    this.btnShare = btnShare;
    this.tvDetail = tvDetail;
  }

  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutNullarborbikerideDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutNullarborbikerideDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that fit that
    // parent, while leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.layout_nullarborbikeride_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutNullarborbikerideDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block acts as a jump: a missing view breaks out, skipping the constructor call,
    // and falls through to the exception with id set to that view's id. For example, id is
    // R.id.btn_share if only the share button is absent.
    missingId: {
      id = R.id.btn_openpage;
      Button btnOpenpage = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenpage == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new LayoutNullarborbikerideDialogBinding((LinearLayout) rootView, btnOpenpage, btnShare,
          tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
