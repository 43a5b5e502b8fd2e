/*
 * Binds the local-shop SMS dialog layout to typed fields: a send button, a text field, a close
 * image, a LinearLayout, a progress bar and three TextViews under a RelativeLayout root. Both
 * inflate overloads inflate layout_smslocalshop_dialog and hand the root to bind. bind checks
 * eight ids in field order and then either builds the binding or throws, naming the first id not
 * found beneath the root.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class LayoutSmslocalshopDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendsms;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final LinearLayout lvBasicNote;

  @NonNull
  public final ProgressBar smsProgressbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * The constructor is private and only stores the views that bind has already checked for null.
   */
  private LayoutSmslocalshopDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendsms, @NonNull EditText etSms, @NonNull ImageView imgclose,
      @NonNull LinearLayout lvBasicNote, @NonNull ProgressBar smsProgressbar,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnSendsms = btnSendsms;
    this.etSms = etSms;
    this.imgclose = imgclose;
    this.lvBasicNote = lvBasicNote;
    this.smsProgressbar = smsProgressbar;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmslocalshopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmslocalshopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, attaching depends only on the addView call below. If
    // attachToParent is true, the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_smslocalshop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmslocalshopDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each one records its id first. A missing imgclose, for
    // instance, stops the search before lvBasicNote and later views are tried, and the error names
    // imgclose.
    missingId: {
      id = R.id.btn_sendsms;
      Button btnSendsms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendsms == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.imgclose;
      ImageView imgclose = ViewBindings.findChildViewById(rootView, id);
      if (imgclose == null) {
        break missingId;
      }

      id = R.id.lvBasicNote;
      LinearLayout lvBasicNote = ViewBindings.findChildViewById(rootView, id);
      if (lvBasicNote == null) {
        break missingId;
      }

      id = R.id.smsProgressbar;
      ProgressBar smsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (smsProgressbar == null) {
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

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // All eight views have been found by this point. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new LayoutSmslocalshopDialogBinding((RelativeLayout) rootView, btnSendsms, etSms,
          imgclose, lvBasicNote, smsProgressbar, tvDetail, tvTitle, tvTitle1);
    }
    // The id left by the failed step becomes a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
