/*
 * Gives typed access to the swap card cell layout: four text views under a LinearLayout root.
 * inflate creates the tree from the layout resource and delegates to bind. bind resolves the texts
 * in declaration order and throws, naming the first absent one, instead of returning a partly
 * filled holder.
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

public final class SwapcardCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRemoveSwapCard;

  @NonNull
  public final TextView tvSwapcardNumber;

  @NonNull
  public final TextView tvSwapcardapplybalance;

  @NonNull
  public final TextView tvSwapcardtotalbalance;

  private SwapcardCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRemoveSwapCard, @NonNull TextView tvSwapcardNumber,
      @NonNull TextView tvSwapcardapplybalance, @NonNull TextView tvSwapcardtotalbalance) {
    this.rootView = rootView;
    this.tvRemoveSwapCard = tvRemoveSwapCard;
    this.tvSwapcardNumber = tvSwapcardNumber;
    this.tvSwapcardapplybalance = tvSwapcardapplybalance;
    this.tvSwapcardtotalbalance = tvSwapcardtotalbalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwapcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the cell root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwapcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, while attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.swapcard_cell, parent, false);
    // A null parent with attachToParent true makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapcardCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its resource name.
    int id;
    missingId: {
      // id is set before each search so the error can report which view failed. For example, if
      // the first two texts are found but tv_Swapcardapplybalance is not, id holds that ID and the
      // total balance text is never searched.
      id = R.id.tvRemoveSwapCard;
      TextView tvRemoveSwapCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveSwapCard == null) {
        break missingId;
      }

      id = R.id.tvSwapcardNumber;
      TextView tvSwapcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_Swapcardapplybalance;
      TextView tvSwapcardapplybalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapcardapplybalance == null) {
        break missingId;
      }

      id = R.id.tv_Swapcardtotalbalance;
      TextView tvSwapcardtotalbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapcardtotalbalance == null) {
        break missingId;
      }

      // The cast requires the cell root to be a LinearLayout, otherwise ClassCastException.
      return new SwapcardCellBinding((LinearLayout) rootView, tvRemoveSwapCard, tvSwapcardNumber,
          tvSwapcardapplybalance, tvSwapcardtotalbalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
