/*
 * Gives typed access to the saved credit card cell layout: two images, a radio button and a card
 * number text under a ConstraintLayout root. inflate builds the tree from the layout resource and
 * delegates to bind. bind checks the four children in declaration order and builds the holder only
 * once all of them are present. All fields are final, so one binding stays tied to the single view
 * tree it was built from.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class SavedCreditcardCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCcCardtype;

  @NonNull
  public final ImageView imgCcRemove;

  @NonNull
  public final RadioButton rbCreditcardSelect;

  @NonNull
  public final TextView tvCardNumber;

  private SavedCreditcardCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCcCardtype, @NonNull ImageView imgCcRemove,
      @NonNull RadioButton rbCreditcardSelect, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.imgCcCardtype = imgCcCardtype;
    this.imgCcRemove = imgCcRemove;
    this.rbCreditcardSelect = rbCreditcardSelect;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCreditcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCreditcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at inflation time; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.saved_creditcard_cell, parent, false);
    // A true attachToParent with a null parent makes the next line call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCreditcardCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its resource name.
    int id;
    missingId: {
      // id is updated before each search so the thrown message can name the failed view. For
      // example, if both images are found but the radio button is not, id is
      // R.id.rb_creditcard_select and tv_card_number is never searched.
      id = R.id.img_cc_cardtype;
      ImageView imgCcCardtype = ViewBindings.findChildViewById(rootView, id);
      if (imgCcCardtype == null) {
        break missingId;
      }

      id = R.id.img_cc_remove;
      ImageView imgCcRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgCcRemove == null) {
        break missingId;
      }

      id = R.id.rb_creditcard_select;
      RadioButton rbCreditcardSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbCreditcardSelect == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root class throws ClassCastException
      // here.
      return new SavedCreditcardCellBinding((ConstraintLayout) rootView, imgCcCardtype,
          imgCcRemove, rbCreditcardSelect, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
