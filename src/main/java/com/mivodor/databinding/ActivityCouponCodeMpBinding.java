/*
 * Holds typed references to the nine child views of the activity_coupon_code_mp layout and to its
 * ConstraintLayout root. Both inflate methods end in bind, and callers can also pass an already
 * inflated tree straight to bind. bind looks up each view by id in a fixed order and builds the
 * object only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. Every reference is final, so a binding stays tied to the tree it was
 * built from.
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
import com.victor.loading.rotate.RotateLoading;

public final class ActivityCouponCodeMpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View btnBack;

  @NonNull
  public final TextView btnCopyCode1;

  @NonNull
  public final TextView btnStore;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final LinearLayout lvouter;

  @NonNull
  public final RotateLoading newcouponcodeloading;

  @NonNull
  public final TextView tvCouponcode;

  @NonNull
  public final TextView tvCouponname;

  @NonNull
  public final TextView tvRequestNewCode;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null views only
   * after checking each one.
   */
  private ActivityCouponCodeMpBinding(@NonNull ConstraintLayout rootView, @NonNull View btnBack,
      @NonNull TextView btnCopyCode1, @NonNull TextView btnStore, @NonNull TextView couponName,
      @NonNull LinearLayout lvouter, @NonNull RotateLoading newcouponcodeloading,
      @NonNull TextView tvCouponcode, @NonNull TextView tvCouponname,
      @NonNull TextView tvRequestNewCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopyCode1 = btnCopyCode1;
    this.btnStore = btnStore;
    this.couponName = couponName;
    this.lvouter = lvouter;
    this.newcouponcodeloading = newcouponcodeloading;
    this.tvCouponcode = tvCouponcode;
    this.tvCouponname = tvCouponname;
    this.tvRequestNewCode = tvRequestNewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCodeMpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from any parent; the
    // caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCodeMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it; attaching separately through addView keeps bind receiving the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_coupon_code_mp, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCodeMpBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when the labeled block is left early it
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_copy_code1;
      TextView btnCopyCode1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode1 == null) {
        break missingId;
      }

      id = R.id.btn_store;
      TextView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.lvouter;
      LinearLayout lvouter = ViewBindings.findChildViewById(rootView, id);
      if (lvouter == null) {
        break missingId;
      }

      id = R.id.newcouponcodeloading;
      RotateLoading newcouponcodeloading = ViewBindings.findChildViewById(rootView, id);
      if (newcouponcodeloading == null) {
        break missingId;
      }

      id = R.id.tvCouponcode;
      TextView tvCouponcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponcode == null) {
        break missingId;
      }

      id = R.id.tvCouponname;
      TextView tvCouponname = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponname == null) {
        break missingId;
      }

      id = R.id.tvRequestNewCode;
      TextView tvRequestNewCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNewCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityCouponCodeMpBinding((ConstraintLayout) rootView, btnBack, btnCopyCode1,
          btnStore, couponName, lvouter, newcouponcodeloading, tvCouponcode, tvCouponname,
          tvRequestNewCode);
    }
    // getResourceName returns the form "<package>:id/<entry>". For example, if btn_back and
    // btn_copy_code1 are found but btn_store is not, the message ends in ":id/btn_store". Lookups
    // stop at the first missing view, so any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
