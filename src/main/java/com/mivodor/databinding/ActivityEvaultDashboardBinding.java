/*
 * Gives typed access to the twenty-four child views of the activity_evault_dashboard layout, such
 * as search fields, a card list, two error views, a loading spinner and floating buttons. inflate
 * creates the tree, optionally attaches it, and passes its root to bind. bind resolves each id in
 * the same order as the fields and either calls the private constructor or throws an exception
 * naming the first missing id. Besides these final view references the holder keeps no state, and
 * getRoot returns the ConstraintLayout root.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

public final class ActivityEvaultDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so the layout must have
   * a ConstraintLayout at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationBadge badge1;

  @NonNull
  public final FloatingActionButton btnAddNewCard;

  @NonNull
  public final FancyButton btnCategoryEVault;

  @NonNull
  public final Button btnReadmore;

  /**
   * Declared as a TextView, so callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView btnSearchEVault;

  @NonNull
  public final LinearLayout categoryLvEVault;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * This and eVaultInternetErrorView are two separate ErrorView instances found under different
   * ids. Each must be present for bind to succeed.
   */
  @NonNull
  public final ErrorView eVaultErrorView;

  @NonNull
  public final ErrorView eVaultInternetErrorView;

  @NonNull
  public final ImageView egiftBtnCart;

  @NonNull
  public final ImageView egiftCalculator;

  /**
   * The RecyclerView is handed over as found, and nothing here attaches an adapter or layout
   * manager to it.
   */
  @NonNull
  public final RecyclerView evaultEgiftcardRecycler;

  @NonNull
  public final RotateLoading evaultLoading;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView imgSearchEVault;

  @NonNull
  public final LinearLayout linearTabEVault;

  @NonNull
  public final LinearLayout lvAddNewCard;

  @NonNull
  public final LinearLayout lvShowMoreeStoresDesc;

  @NonNull
  public final LinearLayout lveVaultDesc;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ImageView receiptBottomMenu;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tvShowmoreEVaulttext1;

  /**
   * An EditText, so callers can read and set its text directly.
   */
  @NonNull
  public final EditText txtSearchEvaultEVault;

  /**
   * Private, and reachable only through bind. The parameter order must match the call in bind
   * exactly: several parameters share a type (five ImageViews, five LinearLayouts, three
   * TextViews, two ErrorViews, two FloatingActionButtons), so swapping two of them would compile
   * and silently assign the wrong view to a field.
   */
  private ActivityEvaultDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadge badge1, @NonNull FloatingActionButton btnAddNewCard,
      @NonNull FancyButton btnCategoryEVault, @NonNull Button btnReadmore,
      @NonNull TextView btnSearchEVault, @NonNull LinearLayout categoryLvEVault,
      @NonNull RelativeLayout contentFrame, @NonNull ErrorView eVaultErrorView,
      @NonNull ErrorView eVaultInternetErrorView, @NonNull ImageView egiftBtnCart,
      @NonNull ImageView egiftCalculator, @NonNull RecyclerView evaultEgiftcardRecycler,
      @NonNull RotateLoading evaultLoading, @NonNull FloatingActionButton fabAdd,
      @NonNull ImageView imgSearchEVault, @NonNull LinearLayout linearTabEVault,
      @NonNull LinearLayout lvAddNewCard, @NonNull LinearLayout lvShowMoreeStoresDesc,
      @NonNull LinearLayout lveVaultDesc, @NonNull NestedScrollView nestedscroll,
      @NonNull ImageView receiptBottomMenu, @NonNull TextView tv111,
      @NonNull TextView tvShowmoreEVaulttext1, @NonNull EditText txtSearchEvaultEVault) {
    this.rootView = rootView;
    this.badge1 = badge1;
    this.btnAddNewCard = btnAddNewCard;
    this.btnCategoryEVault = btnCategoryEVault;
    this.btnReadmore = btnReadmore;
    this.btnSearchEVault = btnSearchEVault;
    this.categoryLvEVault = categoryLvEVault;
    this.contentFrame = contentFrame;
    this.eVaultErrorView = eVaultErrorView;
    this.eVaultInternetErrorView = eVaultInternetErrorView;
    this.egiftBtnCart = egiftBtnCart;
    this.egiftCalculator = egiftCalculator;
    this.evaultEgiftcardRecycler = evaultEgiftcardRecycler;
    this.evaultLoading = evaultLoading;
    this.fabAdd = fabAdd;
    this.imgSearchEVault = imgSearchEVault;
    this.linearTabEVault = linearTabEVault;
    this.lvAddNewCard = lvAddNewCard;
    this.lvShowMoreeStoresDesc = lvShowMoreeStoresDesc;
    this.lveVaultDesc = lveVaultDesc;
    this.nestedscroll = nestedscroll;
    this.receiptBottomMenu = receiptBottomMenu;
    this.tv111 = tv111;
    this.tvShowmoreEVaulttext1 = tvShowmoreEVaulttext1;
    this.txtSearchEvaultEVault = txtSearchEvaultEVault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaultDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaultDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attaching manually afterwards means
    // bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_evault_dashboard, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaultDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and only the first failure is reported. If badge1 and tv111
      // were both absent, id would still hold R.id.badge1 when the block is left, and the message
      // would name badge1.
      id = R.id.badge1;
      NotificationBadge badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.btnAddNewCard;
      FloatingActionButton btnAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCard == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields, so btn_categoryEVault becomes btnCategoryEVault,
      // and txt_search_evaultEVault further down becomes txtSearchEvaultEVault.
      id = R.id.btn_categoryEVault;
      FancyButton btnCategoryEVault = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryEVault == null) {
        break missingId;
      }

      id = R.id.btn_readmore;
      Button btnReadmore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadmore == null) {
        break missingId;
      }

      id = R.id.btn_searchEVault;
      TextView btnSearchEVault = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchEVault == null) {
        break missingId;
      }

      id = R.id.categoryLvEVault;
      LinearLayout categoryLvEVault = ViewBindings.findChildViewById(rootView, id);
      if (categoryLvEVault == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.eVaultErrorView;
      ErrorView eVaultErrorView = ViewBindings.findChildViewById(rootView, id);
      if (eVaultErrorView == null) {
        break missingId;
      }

      id = R.id.eVaultInternetErrorView;
      ErrorView eVaultInternetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (eVaultInternetErrorView == null) {
        break missingId;
      }

      id = R.id.egift_btn_cart;
      ImageView egiftBtnCart = ViewBindings.findChildViewById(rootView, id);
      if (egiftBtnCart == null) {
        break missingId;
      }

      id = R.id.egift_calculator;
      ImageView egiftCalculator = ViewBindings.findChildViewById(rootView, id);
      if (egiftCalculator == null) {
        break missingId;
      }

      id = R.id.evault_egiftcard_recycler;
      RecyclerView evaultEgiftcardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (evaultEgiftcardRecycler == null) {
        break missingId;
      }

      id = R.id.evault_loading;
      RotateLoading evaultLoading = ViewBindings.findChildViewById(rootView, id);
      if (evaultLoading == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.imgSearchEVault;
      ImageView imgSearchEVault = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchEVault == null) {
        break missingId;
      }

      id = R.id.linearTabEVault;
      LinearLayout linearTabEVault = ViewBindings.findChildViewById(rootView, id);
      if (linearTabEVault == null) {
        break missingId;
      }

      id = R.id.lvAddNewCard;
      LinearLayout lvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (lvAddNewCard == null) {
        break missingId;
      }

      id = R.id.lvShowMoreeStoresDesc;
      LinearLayout lvShowMoreeStoresDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvShowMoreeStoresDesc == null) {
        break missingId;
      }

      id = R.id.lveVaultDesc;
      LinearLayout lveVaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (lveVaultDesc == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.receipt_bottom_menu;
      ImageView receiptBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (receiptBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv_showmoreEVaulttext1;
      TextView tvShowmoreEVaulttext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmoreEVaulttext1 == null) {
        break missingId;
      }

      id = R.id.txt_search_evaultEVault;
      EditText txtSearchEvaultEVault = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchEvaultEVault == null) {
        break missingId;
      }

      // Reached only when every one of the twenty-four lookups found a view, so each argument is
      // non-null.
      return new ActivityEvaultDashboardBinding((ConstraintLayout) rootView, badge1, btnAddNewCard,
          btnCategoryEVault, btnReadmore, btnSearchEVault, categoryLvEVault, contentFrame,
          eVaultErrorView, eVaultInternetErrorView, egiftBtnCart, egiftCalculator,
          evaultEgiftcardRecycler, evaultLoading, fabAdd, imgSearchEVault, linearTabEVault,
          lvAddNewCard, lvShowMoreeStoresDesc, lveVaultDesc, nestedscroll, receiptBottomMenu, tv111,
          tvShowmoreEVaulttext1, txtSearchEvaultEVault);
    }
    // Converts the numeric id to its package:type/entry name, such as one ending in id/badge1, so
    // the error names the layout element and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
