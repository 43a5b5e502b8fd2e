/*
 * Binds the evault_cell_outer layout: five child views and a RelativeLayout root are found by id
 * once and kept as final fields. Either inflate overload leads to bind, which checks the ids in
 * order and throws on the first absent one, so a returned binding is always complete. Its
 * top_layout is a RelativeLayout, while the evault cell binding expects a LinearLayout under the
 * same id, so the two bindings cannot be used on one tree.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class EvaultCellOuterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRemoveEvault;

  @NonNull
  public final ImageView imgEgiftCardEvaultouter;

  /**
   * Typed RelativeLayout here. If a tree nests several views with id top_layout, the lookup binds
   * only the first match it reaches.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtCardnumberEvaultouter;

  @NonNull
  public final TextView txtDateEvaultouter;

  private EvaultCellOuterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRemoveEvault, @NonNull ImageView imgEgiftCardEvaultouter,
      @NonNull RelativeLayout topLayout, @NonNull TextView txtCardnumberEvaultouter,
      @NonNull TextView txtDateEvaultouter) {
    this.rootView = rootView;
    this.btnRemoveEvault = btnRemoveEvault;
    this.imgEgiftCardEvaultouter = imgEgiftCardEvaultouter;
    this.topLayout = topLayout;
    this.txtCardnumberEvaultouter = txtCardnumberEvaultouter;
    this.txtDateEvaultouter = txtDateEvaultouter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is attached nowhere, and the caller must
   * add it.
   */
  @NonNull
  public static EvaultCellOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaultCellOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evault_cell_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaultCellOuterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_remove_evault;
      ImageView btnRemoveEvault = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveEvault == null) {
        break missingId;
      }

      id = R.id.img_egift_card_evaultouter;
      ImageView imgEgiftCardEvaultouter = ViewBindings.findChildViewById(rootView, id);
      if (imgEgiftCardEvaultouter == null) {
        break missingId;
      }

      // With btn_remove_evault and img_egift_card_evaultouter found but top_layout absent, id
      // holds R.id.top_layout when the block breaks, so the message names top_layout.
      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_cardnumber_evaultouter;
      TextView txtCardnumberEvaultouter = ViewBindings.findChildViewById(rootView, id);
      if (txtCardnumberEvaultouter == null) {
        break missingId;
      }

      id = R.id.txt_date_evaultouter;
      TextView txtDateEvaultouter = ViewBindings.findChildViewById(rootView, id);
      if (txtDateEvaultouter == null) {
        break missingId;
      }

      return new EvaultCellOuterBinding((RelativeLayout) rootView, btnRemoveEvault,
          imgEgiftCardEvaultouter, topLayout, txtCardnumberEvaultouter, txtDateEvaultouter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
