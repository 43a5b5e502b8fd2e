/*
 * Wraps the inflated testimonial cell, a RelativeLayout root with a read-more button, a round
 * image, a top LinearLayout and two text views, in an object holding a direct reference to each of
 * them. Both inflate overloads end in bind, which looks up each child once by id. bind builds the
 * binding only when all five are found and throws otherwise, so callers never get a partial
 * object. Each call makes a new binding over the views it is given, and nothing is cached between
 * calls.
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

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LocalShopTestimonialCellBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot already typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton btnReadMore;

  @NonNull
  public final CircleImageView imgTestimonial;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtTestimonialMessage;

  @NonNull
  public final TextView txtTestimonialTitle;

  /**
   * Private, so instances come only from bind, and only after every view has been checked for
   * null.
   */
  private LocalShopTestimonialCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton btnReadMore, @NonNull CircleImageView imgTestimonial,
      @NonNull LinearLayout topLayout, @NonNull TextView txtTestimonialMessage,
      @NonNull TextView txtTestimonialTitle) {
    this.rootView = rootView;
    this.btnReadMore = btnReadMore;
    this.imgTestimonial = imgTestimonial;
    this.topLayout = topLayout;
    this.txtTestimonialMessage = txtTestimonialMessage;
    this.txtTestimonialTitle = txtTestimonialTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalShopTestimonialCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalShopTestimonialCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.local_shop_testimonial_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalShopTestimonialCellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_ReadMore;
      FancyButton btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.img_testimonial;
      CircleImageView imgTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (imgTestimonial == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_testimonial_message;
      TextView txtTestimonialMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTestimonialMessage == null) {
        break missingId;
      }

      id = R.id.txt_testimonial_title;
      TextView txtTestimonialTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestimonialTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The cast then requires the layout root
      // to be a RelativeLayout, and any other root type throws ClassCastException here.
      return new LocalShopTestimonialCellBinding((RelativeLayout) rootView, btnReadMore,
          imgTestimonial, topLayout, txtTestimonialMessage, txtTestimonialTitle);
    }
    // Only the first missing id in lookup order is reported, as a full resource name such as
    // "com.mivodor:id/txt_testimonial_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
