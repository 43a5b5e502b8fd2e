/*
 * Binds the app update dialog layout: an update button plus title and detail text views, each kept
 * in a public final field next to the RelativeLayout root returned by getRoot. The one-argument
 * inflate delegates with no parent, while the three-argument one inflates and optionally attaches;
 * both hand the root to bind. bind resolves the views or throws naming the first one missing, so a
 * built binding never holds a null view.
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

public final class LayoutAppupdateDialogBinding implements ViewBinding {

  /**
   * The root {@link RelativeLayout} widget as it was inflated from
   * R.layout.layout_appupdate_dialog
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link Button} widget referred to as
   * R.id.bt_update and inflated from the view.
   */
  public final Button btUpdate;

  /**
   * A {@link TextView} widget referred to as
   * R.id.tv_detail and inflated from the view.
   */
  public final TextView tvDetail;

  /**
   * A {@link TextView} widget referred to as
   * R.id.tv_title and inflated from the view.
   */
  public final TextView tvTitle;

  private LayoutAppupdateDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      Button btUpdate, TextView tvDetail, TextView tvTitle) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutAppupdateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutAppupdateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_appupdate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutAppupdateDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the code below the block can
    // name the view that was missing.
    int id;
    missingId: {
      id = R.id.bt_update;
      Button btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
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

      return new LayoutAppupdateDialogBinding((RelativeLayout) rootView, btUpdate, tvDetail,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example the bt_update id when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
