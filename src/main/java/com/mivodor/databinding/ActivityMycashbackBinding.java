/*
 * Binds the activity_mycashback layout: a ConstraintLayout root plus thirteen required
 * descendants, among them a RecyclerView, an ErrorView, a RotateLoading, a NestedScrollView and
 * seven TextViews. Callers either inflate the layout through one of the inflate methods or pass an
 * existing root to bind. Both paths reach the private constructor only after every lookup has
 * succeeded. A missing view aborts the whole bind with a NullPointerException naming that id, so
 * no instance ever carries a null field. All fields are final, so a binding stays tied to the
 * single view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityMycashbackBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lv111;

  @NonNull
  public final RecyclerView myCashbackRecycler;

  @NonNull
  public final ErrorView mycashbackErrorView;

  @NonNull
  public final RotateLoading mycashbackloading;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAvailableCashback;

  @NonNull
  public final TextView tvLifetimeCashback;

  @NonNull
  public final TextView tvPendingCashback;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawnCashback;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks and stores the references as given.
   */
  private ActivityMycashbackBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lv1,
      @NonNull LinearLayout lv111, @NonNull RecyclerView myCashbackRecycler,
      @NonNull ErrorView mycashbackErrorView, @NonNull RotateLoading mycashbackloading,
      @NonNull NestedScrollView scrMain, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAvailableCashback, @NonNull TextView tvLifetimeCashback,
      @NonNull TextView tvPendingCashback, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdrawnCashback) {
    this.rootView = rootView;
    this.lv1 = lv1;
    this.lv111 = lv111;
    this.myCashbackRecycler = myCashbackRecycler;
    this.mycashbackErrorView = mycashbackErrorView;
    this.mycashbackloading = mycashbackloading;
    this.scrMain = scrMain;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAvailableCashback = tvAvailableCashback;
    this.tvLifetimeCashback = tvLifetimeCashback;
    this.tvPendingCashback = tvPendingCashback;
    this.tvTitle = tvTitle;
    this.tvWithdrawnCashback = tvWithdrawnCashback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater returns
    // the layout's own root; that root is then what bind and getRoot work with.
    View root = inflater.inflate(R.layout.activity_mycashback, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycashbackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the return and fall through to the error path
    // after it. The String declared after the block shares the label's name without a clash,
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.lv1;
      // findChildViewById is generic, so this assignment casts its result. A view that has this id
      // but a different type throws ClassCastException instead of being reported as missing.
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv111;
      LinearLayout lv111 = ViewBindings.findChildViewById(rootView, id);
      if (lv111 == null) {
        break missingId;
      }

      id = R.id.my_cashback_recycler;
      RecyclerView myCashbackRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myCashbackRecycler == null) {
        break missingId;
      }

      id = R.id.mycashbackErrorView;
      ErrorView mycashbackErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mycashbackErrorView == null) {
        break missingId;
      }

      id = R.id.mycashbackloading;
      RotateLoading mycashbackloading = ViewBindings.findChildViewById(rootView, id);
      if (mycashbackloading == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the earliest one is
      // reported; with both lv1 and tv1 missing, the message names lv1.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAvailableCashback;
      TextView tvAvailableCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCashback == null) {
        break missingId;
      }

      id = R.id.tvLifetimeCashback;
      TextView tvLifetimeCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeCashback == null) {
        break missingId;
      }

      id = R.id.tvPendingCashback;
      TextView tvPendingCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCashback == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawnCashback;
      TextView tvWithdrawnCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawnCashback == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; it runs only after all
      // thirteen lookups have passed.
      return new ActivityMycashbackBinding((ConstraintLayout) rootView, lv1, lv111,
          myCashbackRecycler, mycashbackErrorView, mycashbackloading, scrMain, tv1, tv2,
          tvAvailableCashback, tvLifetimeCashback, tvPendingCashback, tvTitle, tvWithdrawnCashback);
    }
    // If scr_main is the first absent id, the exception message is "Missing required view with ID:
    // " followed by the package-qualified name ending in id/scr_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
