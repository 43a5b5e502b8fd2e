/*
 * Binds the coupon-code layout to six views: a back control, copy and store text buttons, code and
 * name labels, and their container. inflate creates the tree from R.layout.activity_coupon_code
 * and passes it to bind. bind finds each id in order and builds the binding only when all six
 * exist. Otherwise it throws with the first missing id's name.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityCouponCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever class of view carries btn_back is accepted without a cast
   * failure.
   */
  @NonNull
  public final View btnBack;

  /**
   * The copy and store controls are TextViews. Their view classes must be TextView or a subclass.
   */
  @NonNull
  public final TextView btnCopyCode;

  @NonNull
  public final TextView btnStore;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final LinearLayout lvCouponCode;

  /**
   * The constructor stays private, so the non-null guarantee always rests on the lookups in bind.
   */
  private ActivityCouponCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View btnBack,
      @NonNull TextView btnCopyCode, @NonNull TextView btnStore, @NonNull TextView couponCode,
      @NonNull TextView couponName, @NonNull LinearLayout lvCouponCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopyCode = btnCopyCode;
    this.btnStore = btnStore;
    this.couponCode = couponCode;
    this.couponName = couponName;
    this.lvCouponCode = lvCouponCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, or the addView on the next line
    // throws.
    View root = inflater.inflate(R.layout.activity_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCodeBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent view. For example, a layout missing coupon_code but holding the
    // three ids before it reports coupon_code, and coupon_name and lvCouponCode are not searched.
    missingId: {
      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_copy_code;
      TextView btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btn_store;
      TextView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.lvCouponCode;
      LinearLayout lvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (lvCouponCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityCouponCodeBinding((ConstraintLayout) rootView, btnBack, btnCopyCode,
          btnStore, couponCode, couponName, lvCouponCode);
    }
    // Runs only after a break and reports the stored id as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
