/*
 * Binds the e-wallet card fragment layout, rooted in a ConstraintLayout, to typed fields. These
 * are three LinearLayouts, a RecyclerView, a SwipeRefreshLayout, a RotateLoading spinner, a
 * NotificationBadge, two ErrorViews, three ImageViews and a TextView. Callers either inflate the
 * layout or pass an existing tree to bind, which finds each child by ID in declaration order. It
 * constructs the binding only when every child exists. The first ID that cannot be found is turned
 * into a resource name and thrown as a NullPointerException, so the fields of a returned binding
 * are never null.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

/**
 * Each field is final and assigned once in the private constructor, so the view references stay
 * fixed for the life of the binding.
 */
public final class FragmentMyEcardEWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCategory;

  @NonNull
  public final RecyclerView eWalletRecycler;

  @NonNull
  public final SwipeRefreshLayout eWalletSwipeContainer;

  @NonNull
  public final LinearLayout linearTabEgiftCard;

  @NonNull
  public final RotateLoading mycardProgress;

  @NonNull
  public final NotificationBadge myecardBadge;

  @NonNull
  public final ErrorView onlineInternetErrorView3;

  @NonNull
  public final ErrorView onlineSpecialErrorView;

  @NonNull
  public final ImageView settingBottomMenu;

  @NonNull
  public final ImageView settingBtnCart;

  @NonNull
  public final ImageView settingCalculator;

  @NonNull
  public final LinearLayout tblLayout;

  @NonNull
  public final TextView txtCategory;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentMyEcardEWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCategory, @NonNull RecyclerView eWalletRecycler,
      @NonNull SwipeRefreshLayout eWalletSwipeContainer, @NonNull LinearLayout linearTabEgiftCard,
      @NonNull RotateLoading mycardProgress, @NonNull NotificationBadge myecardBadge,
      @NonNull ErrorView onlineInternetErrorView3, @NonNull ErrorView onlineSpecialErrorView,
      @NonNull ImageView settingBottomMenu, @NonNull ImageView settingBtnCart,
      @NonNull ImageView settingCalculator, @NonNull LinearLayout tblLayout,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.eWalletRecycler = eWalletRecycler;
    this.eWalletSwipeContainer = eWalletSwipeContainer;
    this.linearTabEgiftCard = linearTabEgiftCard;
    this.mycardProgress = mycardProgress;
    this.myecardBadge = myecardBadge;
    this.onlineInternetErrorView3 = onlineInternetErrorView3;
    this.onlineSpecialErrorView = onlineSpecialErrorView;
    this.settingBottomMenu = settingBottomMenu;
    this.settingBtnCart = settingBtnCart;
    this.settingCalculator = settingCalculator;
    this.tblLayout = tblLayout;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEcardEWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params. Attaching
   * is done separately with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMyEcardEWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_ecard_e_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from inflate or from elsewhere. The root must be a ConstraintLayout and
   * must contain all thirteen required IDs.
   */
  @NonNull
  public static FragmentMyEcardEWalletBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value survives the break and identifies the failing
    // lookup.
    int id;
    // Lookups run in a fixed order and stop at the first null. If, say, mycard_progress were
    // missing, the five lookups before it would succeed and id would hold R.id.mycard_progress.
    // Later IDs such as txt_category would then never be checked, even if they were also missing.
    missingId: {
      id = R.id.btn_category;
      LinearLayout btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.eWallet_recycler;
      RecyclerView eWalletRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eWalletRecycler == null) {
        break missingId;
      }

      id = R.id.eWallet_swipeContainer;
      SwipeRefreshLayout eWalletSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (eWalletSwipeContainer == null) {
        break missingId;
      }

      id = R.id.linearTabEgiftCard;
      LinearLayout linearTabEgiftCard = ViewBindings.findChildViewById(rootView, id);
      if (linearTabEgiftCard == null) {
        break missingId;
      }

      id = R.id.mycard_progress;
      RotateLoading mycardProgress = ViewBindings.findChildViewById(rootView, id);
      if (mycardProgress == null) {
        break missingId;
      }

      id = R.id.myecard_badge;
      NotificationBadge myecardBadge = ViewBindings.findChildViewById(rootView, id);
      if (myecardBadge == null) {
        break missingId;
      }

      id = R.id.onlineInternetErrorView3;
      ErrorView onlineInternetErrorView3 = ViewBindings.findChildViewById(rootView, id);
      if (onlineInternetErrorView3 == null) {
        break missingId;
      }

      id = R.id.onlineSpecialErrorView;
      ErrorView onlineSpecialErrorView = ViewBindings.findChildViewById(rootView, id);
      if (onlineSpecialErrorView == null) {
        break missingId;
      }

      id = R.id.setting_bottom_menu;
      ImageView settingBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingBottomMenu == null) {
        break missingId;
      }

      id = R.id.setting_btn_cart;
      ImageView settingBtnCart = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnCart == null) {
        break missingId;
      }

      id = R.id.setting_calculator;
      ImageView settingCalculator = ViewBindings.findChildViewById(rootView, id);
      if (settingCalculator == null) {
        break missingId;
      }

      id = R.id.tbl_layout;
      LinearLayout tblLayout = ViewBindings.findChildViewById(rootView, id);
      if (tblLayout == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException rather than the
      // missing-view error if the root is another layout type.
      return new FragmentMyEcardEWalletBinding((ConstraintLayout) rootView, btnCategory,
          eWalletRecycler, eWalletSwipeContainer, linearTabEgiftCard, mycardProgress, myecardBadge,
          onlineInternetErrorView3, onlineSpecialErrorView, settingBottomMenu, settingBtnCart,
          settingCalculator, tblLayout, txtCategory);
    }
    // Converts the numeric ID into a readable name for the message, such as
    // "com.mivodor:id/txt_category".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
