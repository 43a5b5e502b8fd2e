/*
 * Binds the new_hotel_cell layout: a ConstraintLayout root with thirteen required children (a
 * button, several images, a RoundedImageView and text views), exposed as public final fields.
 * inflate builds the tree and passes it to bind. bind resolves each child in a fixed order and
 * either builds the binding or throws an exception naming the first id it could not find. The
 * fields are set once in the private constructor, so a binding always holds a complete set of
 * views.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivodor.R;

public final class NewHotelCellBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final LinearLayout lvOuter;

  @NonNull
  public final RoundedImageView mapIcon;

  @NonNull
  public final TextView noOfNightsDepartingDate;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final TextView teaser;

  @NonNull
  public final ImageView travelImage1;

  @NonNull
  public final ImageView travelImage2;

  @NonNull
  public final TextView tvComesFrom;

  /**
   * Private so that bind is the only path that creates a binding, and only after all thirteen
   * lookups succeed.
   */
  private NewHotelCellBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnViewDetail,
      @NonNull ImageView discountImage, @NonNull LinearLayout lvOuter,
      @NonNull RoundedImageView mapIcon, @NonNull TextView noOfNightsDepartingDate,
      @NonNull TextView offer, @NonNull TextView packageName, @NonNull TextView price,
      @NonNull TextView priceDescription, @NonNull TextView teaser, @NonNull ImageView travelImage1,
      @NonNull ImageView travelImage2, @NonNull TextView tvComesFrom) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.discountImage = discountImage;
    this.lvOuter = lvOuter;
    this.mapIcon = mapIcon;
    this.noOfNightsDepartingDate = noOfNightsDepartingDate;
    this.offer = offer;
    this.packageName = packageName;
    this.price = price;
    this.priceDescription = priceDescription;
    this.teaser = teaser;
    this.travelImage1 = travelImage1;
    this.travelImage2 = travelImage2;
    this.tvComesFrom = tvComesFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHotelCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach set to false yields a detached tree whose root layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHotelCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView below does that, so attaching and
    // binding stay separate steps, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.new_hotel_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHotelCellBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error path with the id that was not found.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that came back
    // null. For example, if lvOuter is missing, btnViewDetail and discountImage were already
    // found, id equals R.id.lvOuter, and the later lookups never run.
    missingId: {
      id = R.id.btnViewDetail;
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.discountImage;
      ImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      id = R.id.lvOuter;
      LinearLayout lvOuter = ViewBindings.findChildViewById(rootView, id);
      if (lvOuter == null) {
        break missingId;
      }

      id = R.id.mapIcon;
      // The view under mapIcon must be a RoundedImageView, or the assignment from the generic
      // lookup fails with a ClassCastException.
      RoundedImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.noOfNightsDepartingDate;
      TextView noOfNightsDepartingDate = ViewBindings.findChildViewById(rootView, id);
      if (noOfNightsDepartingDate == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceDescription;
      TextView priceDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceDescription == null) {
        break missingId;
      }

      id = R.id.teaser;
      TextView teaser = ViewBindings.findChildViewById(rootView, id);
      if (teaser == null) {
        break missingId;
      }

      id = R.id.travelImage1;
      ImageView travelImage1 = ViewBindings.findChildViewById(rootView, id);
      if (travelImage1 == null) {
        break missingId;
      }

      id = R.id.travelImage2;
      ImageView travelImage2 = ViewBindings.findChildViewById(rootView, id);
      if (travelImage2 == null) {
        break missingId;
      }

      id = R.id.tvComesFrom;
      TextView tvComesFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvComesFrom == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new NewHotelCellBinding((ConstraintLayout) rootView, btnViewDetail, discountImage,
          lvOuter, mapIcon, noOfNightsDepartingDate, offer, packageName, price, priceDescription,
          teaser, travelImage1, travelImage2, tvComesFrom);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/lvOuter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
