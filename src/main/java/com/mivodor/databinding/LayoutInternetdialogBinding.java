/*
 * Binds the views of the internet dialog layout, a try-again button plus title and detail text
 * views under a RelativeLayout root, to final fields. Inflation and binding are split: inflate
 * creates the tree and optionally adds it to a parent, then delegates to bind, which can also be
 * used alone. bind succeeds only when all three ids resolve; otherwise it throws with the resource
 * name of the first missing one.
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

public final class LayoutInternetdialogBinding implements ViewBinding {

  /**
   * The root {@link RelativeLayout} widget as it was inflated from
   * R.layout.layout_internetdialog
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * A {@link Button} widget referred to as
   * R.id.btn_tryagain and inflated from the view.
   */
  public final Button btnTryagain;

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

  private LayoutInternetdialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      Button btnTryagain, TextView tvDetail, TextView tvTitle) {
    this.rootView = rootView;
    this.btnTryagain = btnTryagain;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutInternetdialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutInternetdialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_internetdialog, parent, false);
    // Attaching after inflation, rather than inside the inflater, keeps the returned root as the
    // layout's own root view, so bind receives it and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutInternetdialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in field order. If both text views were missing, only tv_detail would be named,
    // since the first break ends the block.
    missingId: {
      id = R.id.btn_tryagain;
      Button btnTryagain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryagain == null) {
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

      return new LayoutInternetdialogBinding((RelativeLayout) rootView, btnTryagain, tvDetail,
          tvTitle);
    }
    // Reached only through a break, so id here always names an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
