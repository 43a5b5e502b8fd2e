/*
 * Wraps the inflated send-to alert dialog layout in an object with typed references to its
 * RelativeLayout root, one LinearLayout and six TextViews, so callers can reach these views
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * by id in a fixed order. bind either builds the binding or throws an exception naming the first
 * id it could not find. All fields are final and are set once by the private constructor, so an
 * instance exists only when every lookup succeeded.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class LayoutSendtoalertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barcodeLayoutDialog;

  /**
   * This view is not looked up by id: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout screenLayout;

  @NonNull
  public final TextView txtEmailDialog;

  @NonNull
  public final TextView txtNameDialog;

  @NonNull
  public final TextView txtPhoneDialog;

  @NonNull
  public final TextView txtScheduleDialog;

  @NonNull
  public final TextView txtSenddateDialog;

  @NonNull
  public final TextView txtSendtimeDialog;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate.
   */
  private LayoutSendtoalertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barcodeLayoutDialog, @NonNull RelativeLayout screenLayout,
      @NonNull TextView txtEmailDialog, @NonNull TextView txtNameDialog,
      @NonNull TextView txtPhoneDialog, @NonNull TextView txtScheduleDialog,
      @NonNull TextView txtSenddateDialog, @NonNull TextView txtSendtimeDialog) {
    this.rootView = rootView;
    this.barcodeLayoutDialog = barcodeLayoutDialog;
    this.screenLayout = screenLayout;
    this.txtEmailDialog = txtEmailDialog;
    this.txtNameDialog = txtNameDialog;
    this.txtPhoneDialog = txtPhoneDialog;
    this.txtScheduleDialog = txtScheduleDialog;
    this.txtSenddateDialog = txtSenddateDialog;
    this.txtSendtimeDialog = txtSendtimeDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendtoalertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root any layout params from a container, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendtoalertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root, so bind always receives the inflated root
    // itself. Attaching happens below instead. If attachToParent is true and parent is null, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sendtoalert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendtoalertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result that breaks out of this block
    // leaves id naming the absent view. For example, if txt_phone_dialog is missing, the email and
    // name views were found and the error reports txt_phone_dialog.
    missingId: {
      id = R.id.barcode_layout_dialog;
      LinearLayout barcodeLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayoutDialog == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout screenLayout = (RelativeLayout) rootView;

      id = R.id.txt_email_dialog;
      TextView txtEmailDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailDialog == null) {
        break missingId;
      }

      id = R.id.txt_name_dialog;
      TextView txtNameDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtNameDialog == null) {
        break missingId;
      }

      id = R.id.txt_phone_dialog;
      TextView txtPhoneDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneDialog == null) {
        break missingId;
      }

      id = R.id.txt_schedule_dialog;
      TextView txtScheduleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleDialog == null) {
        break missingId;
      }

      id = R.id.txt_senddate_dialog;
      TextView txtSenddateDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtSenddateDialog == null) {
        break missingId;
      }

      id = R.id.txt_sendtime_dialog;
      TextView txtSendtimeDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtSendtimeDialog == null) {
        break missingId;
      }

      return new LayoutSendtoalertDialogBinding((RelativeLayout) rootView, barcodeLayoutDialog,
          screenLayout, txtEmailDialog, txtNameDialog, txtPhoneDialog, txtScheduleDialog,
          txtSenddateDialog, txtSendtimeDialog);
    }
    // This line is reached only through a break. It turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
