/*
 * Holds the done button and two text views of the alert dialog layout in final fields, so callers
 * can use them without their own lookups. Both inflate overloads end in bind, which also accepts a
 * root inflated elsewhere. bind checks each id in a fixed order and either builds the instance or
 * throws naming the first id it could not find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class LayoutAlertDialogBinding implements ViewBinding {

  /** The root {@link RelativeLayout} widget as it was inflated from R.layout.layout_alert_dialog */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link Button} widget referred to as R.id.bt_done and inflated from the view.
   */
  public final Button btDone;

  /**
   * A {@link TextView} widget referred to as R.id.tv_detail and inflated from the view.
   */
  public final TextView tvDetail;

  /**
   * A {@link TextView} widget referred to as R.id.tv_title and inflated from the view.
   */
  public final TextView tvTitle;

  private LayoutAlertDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      Button btDone, TextView tvDetail, TextView tvTitle) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutAlertDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutAlertDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. The view is added
    // below only on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutAlertDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id. If tv_detail is
    // absent, id is R.id.tv_detail when the block ends, and its resource name goes into the
    // message.
    missingId: {
      id = R.id.bt_done;
      Button btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three ids were found.
      return new LayoutAlertDialogBinding((RelativeLayout) rootView, btDone, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
