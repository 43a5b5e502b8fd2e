/*
 * Holds typed references to the views of the hotel_cell layout: a reserve button, an image and
 * five text views under a LinearLayout root. Both inflate paths create the layout and hand its
 * root to bind. bind looks up every required child by id and builds an immutable holder, so
 * callers reach the views through fields instead of repeated lookups. A missing child stops
 * construction with an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class HotelCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReserve;

  @NonNull
  public final ImageView imgHotel;

  @NonNull
  public final TextView txtHotelAddress;

  @NonNull
  public final TextView txtHotelDesc;

  @NonNull
  public final TextView txtHotelName;

  @NonNull
  public final TextView txtHotelPrice;

  @NonNull
  public final TextView txtHotelReview;

  private HotelCellBinding(@NonNull LinearLayout rootView, @NonNull Button btnReserve,
      @NonNull ImageView imgHotel, @NonNull TextView txtHotelAddress,
      @NonNull TextView txtHotelDesc, @NonNull TextView txtHotelName,
      @NonNull TextView txtHotelPrice, @NonNull TextView txtHotelReview) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.imgHotel = imgHotel;
    this.txtHotelAddress = txtHotelAddress;
    this.txtHotelDesc = txtHotelDesc;
    this.txtHotelName = txtHotelName;
    this.txtHotelPrice = txtHotelPrice;
    this.txtHotelReview = txtHotelReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // rather than the cell root that bind needs. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.hotel_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order and break out of this labeled block at the first null, so
    // later views are not searched. For example, if img_hotel and txt_hotel_price are both absent,
    // btn_reserve is found, the break comes at img_hotel, and only img_hotel is reported.
    missingId: {
      id = R.id.btn_reserve;
      // The lookup searches the views below rootView and its result is cast to Button on
      // assignment. A child with this id but another view class therefore fails with
      // ClassCastException before the null check.
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.img_hotel;
      ImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.txt_hotel_address;
      TextView txtHotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHotelAddress == null) {
        break missingId;
      }

      id = R.id.txt_hotel_desc;
      TextView txtHotelDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHotelDesc == null) {
        break missingId;
      }

      id = R.id.txt_hotel_name;
      TextView txtHotelName = ViewBindings.findChildViewById(rootView, id);
      if (txtHotelName == null) {
        break missingId;
      }

      id = R.id.txt_hotel_price;
      TextView txtHotelPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtHotelPrice == null) {
        break missingId;
      }

      id = R.id.txt_hotel_review;
      TextView txtHotelReview = ViewBindings.findChildViewById(rootView, id);
      if (txtHotelReview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast after all
      // seven children were found.
      return new HotelCellBinding((LinearLayout) rootView, btnReserve, imgHotel, txtHotelAddress,
          txtHotelDesc, txtHotelName, txtHotelPrice, txtHotelReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
