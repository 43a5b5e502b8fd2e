/*
 * Binds the my_cashback_cell layout, a LinearLayout root with eight required TextViews. inflate
 * turns the layout into views and passes the root to bind. bind finds each child by id in
 * declaration order and either builds the binding or throws, naming the first id it could not
 * find. The fields are final and set only by the private constructor, so a binding always holds
 * all eight views or is never created.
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

public final class MyCashbackCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field maps to the id of the same spelling, including upper case, as the lookups
   * in bind show.
   */
  @NonNull
  public final TextView tvNORECORD;

  @NonNull
  public final TextView txtAMOUNT;

  @NonNull
  public final TextView txtDATE;

  @NonNull
  public final TextView txtORDERID;

  @NonNull
  public final TextView txtPURCHASE;

  @NonNull
  public final TextView txtSHOPNAME;

  @NonNull
  public final TextView txtSTATUS;

  @NonNull
  public final TextView txtTYPE;

  /**
   * Argument order matches both the field order and the lookup order. Because all eight share one
   * type, swapping two TextView arguments would still compile but bind views to the wrong fields.
   */
  private MyCashbackCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNORECORD,
      @NonNull TextView txtAMOUNT, @NonNull TextView txtDATE, @NonNull TextView txtORDERID,
      @NonNull TextView txtPURCHASE, @NonNull TextView txtSHOPNAME, @NonNull TextView txtSTATUS,
      @NonNull TextView txtTYPE) {
    this.rootView = rootView;
    this.tvNORECORD = tvNORECORD;
    this.txtAMOUNT = txtAMOUNT;
    this.txtDATE = txtDATE;
    this.txtORDERID = txtORDERID;
    this.txtPURCHASE = txtPURCHASE;
    this.txtSHOPNAME = txtSHOPNAME;
    this.txtSTATUS = txtSTATUS;
    this.txtTYPE = txtTYPE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCashbackCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCashbackCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_cashback_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCashbackCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The eight lookups run in sequence. If only txtSTATUS is missing, the first six succeed, id
    // becomes txtSTATUS, the break skips txtTYPE, and the message names txtSTATUS.
    missingId: {
      id = R.id.tvNORECORD;
      TextView tvNORECORD = ViewBindings.findChildViewById(rootView, id);
      if (tvNORECORD == null) {
        break missingId;
      }

      id = R.id.txtAMOUNT;
      TextView txtAMOUNT = ViewBindings.findChildViewById(rootView, id);
      if (txtAMOUNT == null) {
        break missingId;
      }

      id = R.id.txtDATE;
      TextView txtDATE = ViewBindings.findChildViewById(rootView, id);
      if (txtDATE == null) {
        break missingId;
      }

      id = R.id.txtORDERID;
      TextView txtORDERID = ViewBindings.findChildViewById(rootView, id);
      if (txtORDERID == null) {
        break missingId;
      }

      id = R.id.txtPURCHASE;
      TextView txtPURCHASE = ViewBindings.findChildViewById(rootView, id);
      if (txtPURCHASE == null) {
        break missingId;
      }

      id = R.id.txtSHOPNAME;
      TextView txtSHOPNAME = ViewBindings.findChildViewById(rootView, id);
      if (txtSHOPNAME == null) {
        break missingId;
      }

      id = R.id.txtSTATUS;
      TextView txtSTATUS = ViewBindings.findChildViewById(rootView, id);
      if (txtSTATUS == null) {
        break missingId;
      }

      id = R.id.txtTYPE;
      TextView txtTYPE = ViewBindings.findChildViewById(rootView, id);
      if (txtTYPE == null) {
        break missingId;
      }

      return new MyCashbackCellBinding((LinearLayout) rootView, tvNORECORD, txtAMOUNT, txtDATE,
          txtORDERID, txtPURCHASE, txtSHOPNAME, txtSTATUS, txtTYPE);
    }
    // getResourceName converts the id left by the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
