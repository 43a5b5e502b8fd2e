/*
 * Gives typed access to the SMS dialog layout: three buttons, a text field, three LinearLayouts, a
 * progress bar and four TextViews under a RelativeLayout root. inflate builds the view tree from
 * layout_sms_dialog and passes its root to bind. bind resolves the children by id in the same
 * order as the field declarations, then returns a fully populated binding or throws. A caller that
 * already holds an inflated view can call bind directly, and the same lookup rules apply.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class LayoutSmsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once constructed, because bind calls the constructor only after
   * all twelve lookups returned a view.
   */
  @NonNull
  public final Button btnManuallycontact;

  @NonNull
  public final Button btnSelectfromcontact;

  @NonNull
  public final Button btnSendsms;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final LinearLayout lvBasicNote;

  @NonNull
  public final LinearLayout lvManually;

  @NonNull
  public final LinearLayout lvSms;

  @NonNull
  public final ProgressBar referralProgressbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, directly or
   * through inflate.
   */
  private LayoutSmsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnManuallycontact, @NonNull Button btnSelectfromcontact,
      @NonNull Button btnSendsms, @NonNull EditText etSms, @NonNull LinearLayout lvBasicNote,
      @NonNull LinearLayout lvManually, @NonNull LinearLayout lvSms,
      @NonNull ProgressBar referralProgressbar, @NonNull TextView tvDetail,
      @NonNull TextView tvDetail2, @NonNull TextView tvDetail3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnManuallycontact = btnManuallycontact;
    this.btnSelectfromcontact = btnSelectfromcontact;
    this.btnSendsms = btnSendsms;
    this.etSms = etSms;
    this.lvBasicNote = lvBasicNote;
    this.lvManually = lvManually;
    this.lvSms = lvSms;
    this.referralProgressbar = referralProgressbar;
    this.tvDetail = tvDetail;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is equivalent to inflate(inflater, null, false): the root stays detached and
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while false keeps the
    // root unattached. The explicit addView then attaches it only when asked. A null parent with
    // attachToParent set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_sms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the failing resource. The first null result skips the remaining checks.
    missingId: {
      id = R.id.btn_manuallycontact;
      Button btnManuallycontact = ViewBindings.findChildViewById(rootView, id);
      if (btnManuallycontact == null) {
        break missingId;
      }

      id = R.id.btn_selectfromcontact;
      Button btnSelectfromcontact = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectfromcontact == null) {
        break missingId;
      }

      id = R.id.btn_sendsms;
      Button btnSendsms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendsms == null) {
        break missingId;
      }

      id = R.id.et_sms;
      // The lookup is generic over the view type, so a view with this id that is not an EditText
      // fails with ClassCastException here rather than with the missing-view message.
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.lvBasicNote;
      LinearLayout lvBasicNote = ViewBindings.findChildViewById(rootView, id);
      if (lvBasicNote == null) {
        break missingId;
      }

      id = R.id.lvManually;
      LinearLayout lvManually = ViewBindings.findChildViewById(rootView, id);
      if (lvManually == null) {
        break missingId;
      }

      id = R.id.lv_sms;
      LinearLayout lvSms = ViewBindings.findChildViewById(rootView, id);
      if (lvSms == null) {
        break missingId;
      }

      id = R.id.referralProgressbar;
      ProgressBar referralProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (referralProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail2;
      TextView tvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_detail3;
      TextView tvDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new LayoutSmsDialogBinding((RelativeLayout) rootView, btnManuallycontact,
          btnSelectfromcontact, btnSendsms, etSms, lvBasicNote, lvManually, lvSms,
          referralProgressbar, tvDetail, tvDetail2, tvDetail3, tvTitle);
    }
    // This line is reached only after a break. For example, a layout lacking tv_detail2 reports
    // tv_detail2, even though tv_detail3 and tv_title were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
