/*
 * Turns the my_rvlinkcard_cell_vertical layout into a typed holder of nine child views under a
 * LinearLayout root: two plain Views, a Button and six TextViews. inflate creates the tree and
 * forwards the root to bind, which checks each id in a fixed order, stops at the first one missing
 * and reports it by resource name. A binding is built only after all nine are found, and its final
 * fields then keep those view references.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class MyRvlinkcardCellVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; the same holds for
   * belowDivider.
   */
  @NonNull
  public final View aboveDivider;

  @NonNull
  public final View belowDivider;

  /**
   * Typed as Button, so a plain TextView under R.id.btnRemoveCard, which MyRvlinkcardCellBinding
   * accepts, would fail the cast in bind.
   */
  @NonNull
  public final Button btnRemoveCard;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardIssuer;

  @NonNull
  public final TextView tvCardIssuerLabel;

  @NonNull
  public final TextView tvExpiryLabel;

  @NonNull
  public final TextView tvLast4;

  @NonNull
  public final TextView tvlast4digits;

  private MyRvlinkcardCellVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull View aboveDivider, @NonNull View belowDivider, @NonNull Button btnRemoveCard,
      @NonNull TextView tvCardExpiry, @NonNull TextView tvCardIssuer,
      @NonNull TextView tvCardIssuerLabel, @NonNull TextView tvExpiryLabel,
      @NonNull TextView tvLast4, @NonNull TextView tvlast4digits) {
    this.rootView = rootView;
    this.aboveDivider = aboveDivider;
    this.belowDivider = belowDivider;
    this.btnRemoveCard = btnRemoveCard;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardIssuer = tvCardIssuer;
    this.tvCardIssuerLabel = tvCardIssuerLabel;
    this.tvExpiryLabel = tvExpiryLabel;
    this.tvLast4 = tvLast4;
    this.tvlast4digits = tvlast4digits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRvlinkcardCellVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRvlinkcardCellVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately; attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.my_rvlinkcard_cell_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRvlinkcardCellVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with both tvCardIssuerLabel and tvLast4 missing,
      // the break comes at tvCardIssuerLabel, the earlier of the two.
      id = R.id.aboveDivider;
      View aboveDivider = ViewBindings.findChildViewById(rootView, id);
      if (aboveDivider == null) {
        break missingId;
      }

      id = R.id.belowDivider;
      View belowDivider = ViewBindings.findChildViewById(rootView, id);
      if (belowDivider == null) {
        break missingId;
      }

      id = R.id.btnRemoveCard;
      Button btnRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCard == null) {
        break missingId;
      }

      id = R.id.tvCardExpiry;
      TextView tvCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tvCardIssuer;
      TextView tvCardIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIssuer == null) {
        break missingId;
      }

      id = R.id.tvCardIssuerLabel;
      TextView tvCardIssuerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIssuerLabel == null) {
        break missingId;
      }

      id = R.id.tvExpiryLabel;
      TextView tvExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryLabel == null) {
        break missingId;
      }

      id = R.id.tvLast4;
      TextView tvLast4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast4 == null) {
        break missingId;
      }

      id = R.id.tvlast4digits;
      TextView tvlast4digits = ViewBindings.findChildViewById(rootView, id);
      if (tvlast4digits == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MyRvlinkcardCellVerticalBinding((LinearLayout) rootView, aboveDivider,
          belowDivider, btnRemoveCard, tvCardExpiry, tvCardIssuer, tvCardIssuerLabel,
          tvExpiryLabel, tvLast4, tvlast4digits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
