/*
 * Wraps the local_shop_option layout, whose root is a ConstraintLayout, and keeps ten required
 * child views in final fields: a FrameLayout, four FancyButtons and five TextViews. inflate builds
 * the view tree and hands its root to bind, which finds each child by ID and builds the binding
 * only when every one exists. A missing child stops the lookups and raises a NullPointerException
 * carrying that child's resource name.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LocalShopOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a FrameLayout, although the content_frame view of the deal coupon view-all layout is
   * a RelativeLayout; the field type follows this layout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FancyButton selectRegion;

  @NonNull
  public final FancyButton selectState;

  @NonNull
  public final FancyButton selectZone;

  @NonNull
  public final FancyButton submitButton;

  /**
   * The five TextViews are looked up by the IDs txt_detail through txt_detail4 and stored under
   * matching field names in that order.
   */
  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtDetail1;

  @NonNull
  public final TextView txtDetail2;

  @NonNull
  public final TextView txtDetail3;

  @NonNull
  public final TextView txtDetail4;

  /**
   * Private so that every instance comes from bind, with all ten views confirmed present.
   */
  private LocalShopOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FancyButton selectRegion,
      @NonNull FancyButton selectState, @NonNull FancyButton selectZone,
      @NonNull FancyButton submitButton, @NonNull TextView txtDetail, @NonNull TextView txtDetail1,
      @NonNull TextView txtDetail2, @NonNull TextView txtDetail3, @NonNull TextView txtDetail4) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.selectRegion = selectRegion;
    this.selectState = selectState;
    this.selectZone = selectZone;
    this.submitButton = submitButton;
    this.txtDetail = txtDetail;
    this.txtDetail1 = txtDetail1;
    this.txtDetail2 = txtDetail2;
    this.txtDetail3 = txtDetail3;
    this.txtDetail4 = txtDetail4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalShopOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalShopOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is this layout's root; addView
    // attaches it when the caller asks.
    View root = inflater.inflate(R.layout.local_shop_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalShopOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null result from any lookup breaks out of this labeled block and skips the constructor,
    // leaving id set to the failed ID.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.select_region;
      FancyButton selectRegion = ViewBindings.findChildViewById(rootView, id);
      if (selectRegion == null) {
        break missingId;
      }

      id = R.id.select_state;
      FancyButton selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.select_zone;
      FancyButton selectZone = ViewBindings.findChildViewById(rootView, id);
      if (selectZone == null) {
        break missingId;
      }

      id = R.id.submit_button;
      FancyButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_detail1;
      TextView txtDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail1 == null) {
        break missingId;
      }

      id = R.id.txt_detail2;
      TextView txtDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail2 == null) {
        break missingId;
      }

      // Checks run in the order written: if txt_detail3 and txt_detail4 are both missing, the
      // block exits at txt_detail3, and only that ID is reported.
      id = R.id.txt_detail3;
      TextView txtDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail3 == null) {
        break missingId;
      }

      id = R.id.txt_detail4;
      TextView txtDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail4 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LocalShopOptionBinding((ConstraintLayout) rootView, contentFrame, selectRegion,
          selectState, selectZone, submitButton, txtDetail, txtDetail1, txtDetail2, txtDetail3,
          txtDetail4);
    }
    // Converts the numeric ID into its full resource name, for example one ending in
    // id/select_zone, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
