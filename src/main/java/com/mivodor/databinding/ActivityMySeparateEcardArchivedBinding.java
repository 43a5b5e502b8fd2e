/*
 * Binds R.layout.activity_my_separate_ecard_archived, giving typed access to nine child views plus
 * the ConstraintLayout root: an ImageView, a RecyclerView, two LinearLayouts, a RotateLoading, two
 * ErrorViews, a RelativeLayout and a TextView. Control runs from inflate, which builds the tree
 * without attaching it during inflation, into bind. bind resolves each id beneath the root and
 * returns a holder only when none is absent. A missing view ends binding with a
 * NullPointerException whose message carries that view's resource name. The fields are final, so
 * the holder keeps the same widgets for as long as it is kept.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityMySeparateEcardArchivedBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. It is the view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackSeparatecardhome;

  @NonNull
  public final RecyclerView eWalletRecyclerHome;

  @NonNull
  public final LinearLayout eWalletSwipeContainerHome;

  @NonNull
  public final RotateLoading mycardProgressHome;

  @NonNull
  public final ErrorView onlineInternetErrorView3Home;

  @NonNull
  public final ErrorView onlineSpecialErrorViewHome;

  @NonNull
  public final RelativeLayout rvTop;

  @NonNull
  public final LinearLayout tblLayoutHome;

  @NonNull
  public final TextView txtTitleSeparatecardhome;

  /**
   * Only bind calls this, passing views already checked for null. The constructor stores all nine
   * as they are, without further checks.
   */
  private ActivityMySeparateEcardArchivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackSeparatecardhome, @NonNull RecyclerView eWalletRecyclerHome,
      @NonNull LinearLayout eWalletSwipeContainerHome, @NonNull RotateLoading mycardProgressHome,
      @NonNull ErrorView onlineInternetErrorView3Home, @NonNull ErrorView onlineSpecialErrorViewHome,
      @NonNull RelativeLayout rvTop, @NonNull LinearLayout tblLayoutHome,
      @NonNull TextView txtTitleSeparatecardhome) {
    this.rootView = rootView;
    this.btnBackSeparatecardhome = btnBackSeparatecardhome;
    this.eWalletRecyclerHome = eWalletRecyclerHome;
    this.eWalletSwipeContainerHome = eWalletSwipeContainerHome;
    this.mycardProgressHome = mycardProgressHome;
    this.onlineInternetErrorView3Home = onlineInternetErrorView3Home;
    this.onlineSpecialErrorViewHome = onlineSpecialErrorViewHome;
    this.rvTop = rvTop;
    this.tblLayoutHome = tblLayoutHome;
    this.txtTitleSeparatecardhome = txtTitleSeparatecardhome;
  }

  /**
   * Returns the object bind received, so repeated calls hand back the same ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySeparateEcardArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params for the root element are not created and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation and, when attachToParent is true,
   * receives the root through addView. That call throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityMySeparateEcardArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_separate_ecard_archived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. A layout missing one of the nine views therefore throws while
    // its root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMySeparateEcardArchivedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow alphabetical order of field name. The ids keep their XML spelling, such as
    // eWallet_recyclerHome and tbl_layoutHome, while the field names drop the underscores. With
    // rv_top and txt_title_separatecardhome both missing, the break happens at rv_top, so only
    // rv_top is reported.
    missingId: {
      id = R.id.btn_back_separatecardhome;
      ImageView btnBackSeparatecardhome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSeparatecardhome == null) {
        break missingId;
      }

      id = R.id.eWallet_recyclerHome;
      // The generic lookup casts to RecyclerView at this assignment. A view of another class with
      // this id throws ClassCastException; it is not reported as missing.
      RecyclerView eWalletRecyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (eWalletRecyclerHome == null) {
        break missingId;
      }

      id = R.id.eWallet_swipeContainerHome;
      LinearLayout eWalletSwipeContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (eWalletSwipeContainerHome == null) {
        break missingId;
      }

      id = R.id.mycard_progressHome;
      RotateLoading mycardProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (mycardProgressHome == null) {
        break missingId;
      }

      id = R.id.onlineInternetErrorView3Home;
      ErrorView onlineInternetErrorView3Home = ViewBindings.findChildViewById(rootView, id);
      if (onlineInternetErrorView3Home == null) {
        break missingId;
      }

      id = R.id.onlineSpecialErrorViewHome;
      ErrorView onlineSpecialErrorViewHome = ViewBindings.findChildViewById(rootView, id);
      if (onlineSpecialErrorViewHome == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RelativeLayout rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tbl_layoutHome;
      LinearLayout tblLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutHome == null) {
        break missingId;
      }

      id = R.id.txt_title_separatecardhome;
      TextView txtTitleSeparatecardhome = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSeparatecardhome == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root cast happens only here, so
      // a root that is not a ConstraintLayout fails with ClassCastException after the children
      // were found.
      return new ActivityMySeparateEcardArchivedBinding((ConstraintLayout) rootView,
          btnBackSeparatecardhome, eWalletRecyclerHome, eWalletSwipeContainerHome,
          mycardProgressHome, onlineInternetErrorView3Home, onlineSpecialErrorViewHome, rvTop,
          tblLayoutHome, txtTitleSeparatecardhome);
    }
    // id still holds the constant set just before the failed lookup, so the resource name in the
    // message, in package:type/entry form, matches the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
