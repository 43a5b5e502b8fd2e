/*
 * Binds the views of the delivery gift cell layout to final typed fields, so callers can fill its
 * title, description, expiry date and image directly. inflate builds the tree and passes it to
 * bind. bind checks each required child in turn and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class EwalletDeliverygiftCellBinding implements ViewBinding {
  /**
   * Same object as couponmainContainer, because bind sets both from the one root view. getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClaimed;

  @NonNull
  public final FancyButton btnSeeMore;

  @NonNull
  public final ScrollView childScroll;

  @NonNull
  public final RelativeLayout couponmainContainer;

  @NonNull
  public final TextView deliveryGiftDesc;

  @NonNull
  public final TextView deliveryGiftExpiryDate;

  @NonNull
  public final TextView deliveryGiftTitle;

  @NonNull
  public final ImageView imgDeliveryImage;

  @NonNull
  public final LinearLayout lvBetween;

  @NonNull
  public final LinearLayout lvButtonContainer;

  @NonNull
  public final TextView txtClaimed;

  /**
   * Callable only from bind, after every argument has passed its null check.
   */
  private EwalletDeliverygiftCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnClaimed, @NonNull FancyButton btnSeeMore,
      @NonNull ScrollView childScroll, @NonNull RelativeLayout couponmainContainer,
      @NonNull TextView deliveryGiftDesc, @NonNull TextView deliveryGiftExpiryDate,
      @NonNull TextView deliveryGiftTitle, @NonNull ImageView imgDeliveryImage,
      @NonNull LinearLayout lvBetween, @NonNull LinearLayout lvButtonContainer,
      @NonNull TextView txtClaimed) {
    this.rootView = rootView;
    this.btnClaimed = btnClaimed;
    this.btnSeeMore = btnSeeMore;
    this.childScroll = childScroll;
    this.couponmainContainer = couponmainContainer;
    this.deliveryGiftDesc = deliveryGiftDesc;
    this.deliveryGiftExpiryDate = deliveryGiftExpiryDate;
    this.deliveryGiftTitle = deliveryGiftTitle;
    this.imgDeliveryImage = imgDeliveryImage;
    this.lvBetween = lvBetween;
    this.lvButtonContainer = lvButtonContainer;
    this.txtClaimed = txtClaimed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwalletDeliverygiftCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EwalletDeliverygiftCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the layout root itself. parent, if
    // given, still provides layout params for it.
    View root = inflater.inflate(R.layout.ewallet_deliverygift_cell, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwalletDeliverygiftCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the id just tried. Example: if
    // deliveryGiftTitle is absent, the lookups for btnClaimed, btnSeeMore, childScroll,
    // deliveryGiftDesc and deliveryGiftExpiryDate pass, as does the root cast. id then becomes
    // R.id.deliveryGiftTitle, its lookup returns null, and the error names it.
    missingId: {
      id = R.id.btnClaimed;
      LinearLayout btnClaimed = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimed == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      FancyButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.childScroll;
      ScrollView childScroll = ViewBindings.findChildViewById(rootView, id);
      if (childScroll == null) {
        break missingId;
      }

      // The root itself, cast without a lookup or a null check. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first three lookups have passed.
      RelativeLayout couponmainContainer = (RelativeLayout) rootView;

      id = R.id.deliveryGiftDesc;
      TextView deliveryGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGiftDesc == null) {
        break missingId;
      }

      id = R.id.deliveryGiftExpiryDate;
      TextView deliveryGiftExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGiftExpiryDate == null) {
        break missingId;
      }

      id = R.id.deliveryGiftTitle;
      TextView deliveryGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGiftTitle == null) {
        break missingId;
      }

      id = R.id.img_deliveryImage;
      ImageView imgDeliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryImage == null) {
        break missingId;
      }

      id = R.id.lvBetween;
      LinearLayout lvBetween = ViewBindings.findChildViewById(rootView, id);
      if (lvBetween == null) {
        break missingId;
      }

      id = R.id.lvButtonContainer;
      LinearLayout lvButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvButtonContainer == null) {
        break missingId;
      }

      id = R.id.txtClaimed;
      TextView txtClaimed = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimed == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views, so no constructor argument is null.
      return new EwalletDeliverygiftCellBinding((RelativeLayout) rootView, btnClaimed, btnSeeMore,
          childScroll, couponmainContainer, deliveryGiftDesc, deliveryGiftExpiryDate,
          deliveryGiftTitle, imgDeliveryImage, lvBetween, lvButtonContainer, txtClaimed);
    }
    // Converts the leftover numeric id into its resource name, so the exception message identifies
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
