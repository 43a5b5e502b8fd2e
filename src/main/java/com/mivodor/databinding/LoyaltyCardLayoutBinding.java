/*
 * Holds typed references to the views of the loyalty_card_layout resource, whose root is a
 * MaterialCardView, so callers can reach each child without their own findViewById calls. Both
 * inflate overloads end in bind, which looks up every required child by id and either returns a
 * fully populated binding or throws, so no instance exists with a missing view. The fields are
 * final and set once in the private constructor, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivodor.R;

public final class LoyaltyCardLayoutBinding implements ViewBinding {
  /**
   * Same object as row: the card root itself, which getRoot returns.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final LinearLayout informationContainer;

  @NonNull
  public final TextView note;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it and getRoot always return
   * the same card.
   */
  @NonNull
  public final MaterialCardView row;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView store;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailBack;

  @NonNull
  public final CardView thumbnailContainer;

  @NonNull
  public final RelativeLayout thumbnailFront;

  private LoyaltyCardLayoutBinding(@NonNull MaterialCardView rootView, @NonNull TextView balance,
      @NonNull TextView expiry, @NonNull View infoDivider,
      @NonNull LinearLayout informationContainer, @NonNull TextView note,
      @NonNull MaterialCardView row, @NonNull ImageView star, @NonNull TextView store,
      @NonNull ImageView thumbnail, @NonNull RelativeLayout thumbnailBack,
      @NonNull CardView thumbnailContainer, @NonNull RelativeLayout thumbnailFront) {
    this.rootView = rootView;
    this.balance = balance;
    this.expiry = expiry;
    this.infoDivider = infoDivider;
    this.informationContainer = informationContainer;
    this.note = note;
    this.row = row;
    this.star = star;
    this.store = store;
    this.thumbnail = thumbnail;
    this.thumbnailBack = thumbnailBack;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailFront = thumbnailFront;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached because bind needs the inflated card itself, and with
    // attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.loyalty_card_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the absent
    // view; for example, if balance and expiry are found but info_divider is not, the error
    // reports info_divider and the later lookups never run.
    missingId: {
      id = R.id.balance;
      // The lookup is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment rather than returning null.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.info_divider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.information_container;
      LinearLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The root needs no lookup or null check; the cast throws ClassCastException if the layout's
      // root is not a MaterialCardView.
      MaterialCardView row = (MaterialCardView) rootView;

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_back;
      RelativeLayout thumbnailBack = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBack == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      CardView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_front;
      RelativeLayout thumbnailFront = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFront == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new LoyaltyCardLayoutBinding((MaterialCardView) rootView, balance, expiry, infoDivider,
          informationContainer, note, row, star, store, thumbnail, thumbnailBack,
          thumbnailContainer, thumbnailFront);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
