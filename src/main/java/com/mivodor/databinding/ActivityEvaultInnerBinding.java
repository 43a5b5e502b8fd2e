/*
 * Holds typed references to the twenty-six required child views of the activity_evault_inner
 * layout and to its ConstraintLayout root, so callers reach each view through a final field
 * instead of repeated findViewById calls. Both inflate overloads build the view tree from
 * R.layout.activity_evault_inner and pass its root to bind, which is the only caller of the
 * private constructor. bind resolves every id in a fixed order and returns only after each lookup
 * has found a view; otherwise it throws and names the first id it could not find. An instance
 * holds nothing beyond these references, and none of them changes after construction.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

public final class ActivityEvaultInnerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationBadge badge1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FancyButton btnCategory;

  /**
   * Declared as TextView, so any view with this id whose class is TextView or a subclass of it
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout categoryLv;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * eVaultErrorView and eVaultInternetErrorView use separate ids and are both required, so bind
   * fails unless the layout contains both.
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
   * egiftCardRecycler and list are two distinct RecyclerView lookups under different ids, so code
   * must address each one by its own field.
   */
  @NonNull
  public final RecyclerView egiftCardRecycler;

  @NonNull
  public final RotateLoading evaultLoading;

  @NonNull
  public final SwipeRefreshLayout evaultSwipeContainer;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TabLayout groups;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearTabEVault;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lvAddedCard;

  @NonNull
  public final TextView noGroupCardsText;

  @NonNull
  public final TextView noMatchingCardsText;

  @NonNull
  public final ImageView receiptBottomMenu;

  @NonNull
  public final RelativeLayout rvToolbareVault;

  @NonNull
  public final EditText txtSearchEvault;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every argument has passed its null check; the constructor just
   * copies the references into the fields.
   */
  private ActivityEvaultInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadge badge1, @NonNull ImageView btnBack,
      @NonNull FancyButton btnCategory, @NonNull TextView btnSearch,
      @NonNull LinearLayout categoryLv, @NonNull RelativeLayout contentFrame,
      @NonNull ErrorView eVaultErrorView, @NonNull ErrorView eVaultInternetErrorView,
      @NonNull ImageView egiftBtnCart, @NonNull ImageView egiftCalculator,
      @NonNull RecyclerView egiftCardRecycler, @NonNull RotateLoading evaultLoading,
      @NonNull SwipeRefreshLayout evaultSwipeContainer, @NonNull FloatingActionButton fabAdd,
      @NonNull TabLayout groups, @NonNull TextView helpText, @NonNull ImageView imgSearch,
      @NonNull LinearLayout linearTabEVault, @NonNull RecyclerView list,
      @NonNull LinearLayout lvAddedCard, @NonNull TextView noGroupCardsText,
      @NonNull TextView noMatchingCardsText, @NonNull ImageView receiptBottomMenu,
      @NonNull RelativeLayout rvToolbareVault, @NonNull EditText txtSearchEvault,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.badge1 = badge1;
    this.btnBack = btnBack;
    this.btnCategory = btnCategory;
    this.btnSearch = btnSearch;
    this.categoryLv = categoryLv;
    this.contentFrame = contentFrame;
    this.eVaultErrorView = eVaultErrorView;
    this.eVaultInternetErrorView = eVaultInternetErrorView;
    this.egiftBtnCart = egiftBtnCart;
    this.egiftCalculator = egiftCalculator;
    this.egiftCardRecycler = egiftCardRecycler;
    this.evaultLoading = evaultLoading;
    this.evaultSwipeContainer = evaultSwipeContainer;
    this.fabAdd = fabAdd;
    this.groups = groups;
    this.helpText = helpText;
    this.imgSearch = imgSearch;
    this.linearTabEVault = linearTabEVault;
    this.list = list;
    this.lvAddedCard = lvAddedCard;
    this.noGroupCardsText = noGroupCardsText;
    this.noMatchingCardsText = noMatchingCardsText;
    this.receiptBottomMenu = receiptBottomMenu;
    this.rvToolbareVault = rvToolbareVault;
    this.txtSearchEvault = txtSearchEvault;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaultInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaultInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets LayoutInflater build root's
    // LayoutParams for that parent type, and keeping attach false makes inflate return the
    // layout's own root instead of parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_evault_inner, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, root has already
    // been added to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityEvaultInnerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the
    // resource that was not found; only the first gap is reported, e.g. with both btn_back and
    // txt_title absent the block exits at btn_back and never checks txt_title.
    missingId: {
      id = R.id.badge1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns a
      // generic type, so a view that has this id but a different class fails with
      // ClassCastException on this assignment rather than with the missing-view error.
      NotificationBadge badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_category;
      FancyButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.categoryLv;
      LinearLayout categoryLv = ViewBindings.findChildViewById(rootView, id);
      if (categoryLv == null) {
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

      id = R.id.egift_card_recycler;
      RecyclerView egiftCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardRecycler == null) {
        break missingId;
      }

      id = R.id.evault_loading;
      RotateLoading evaultLoading = ViewBindings.findChildViewById(rootView, id);
      if (evaultLoading == null) {
        break missingId;
      }

      id = R.id.evault_swipeContainer;
      SwipeRefreshLayout evaultSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (evaultSwipeContainer == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.groups;
      TabLayout groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linearTabEVault;
      LinearLayout linearTabEVault = ViewBindings.findChildViewById(rootView, id);
      if (linearTabEVault == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lvAddedCard;
      LinearLayout lvAddedCard = ViewBindings.findChildViewById(rootView, id);
      if (lvAddedCard == null) {
        break missingId;
      }

      id = R.id.noGroupCardsText;
      TextView noGroupCardsText = ViewBindings.findChildViewById(rootView, id);
      if (noGroupCardsText == null) {
        break missingId;
      }

      id = R.id.noMatchingCardsText;
      TextView noMatchingCardsText = ViewBindings.findChildViewById(rootView, id);
      if (noMatchingCardsText == null) {
        break missingId;
      }

      id = R.id.receipt_bottom_menu;
      ImageView receiptBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (receiptBottomMenu == null) {
        break missingId;
      }

      id = R.id.rvToolbareVault;
      RelativeLayout rvToolbareVault = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbareVault == null) {
        break missingId;
      }

      id = R.id.txt_search_evault;
      EditText txtSearchEvault = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchEvault == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all twenty-six lookups succeed; a root of any other type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityEvaultInnerBinding((ConstraintLayout) rootView, badge1, btnBack,
          btnCategory, btnSearch, categoryLv, contentFrame, eVaultErrorView,
          eVaultInternetErrorView, egiftBtnCart, egiftCalculator, egiftCardRecycler, evaultLoading,
          evaultSwipeContainer, fabAdd, groups, helpText, imgSearch, linearTabEVault, list,
          lvAddedCard, noGroupCardsText, noMatchingCardsText, receiptBottomMenu, rvToolbareVault,
          txtSearchEvault, txtTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing btn_back produces a
    // message ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception makes a mismatch between this class and the layout surface at
    // bind time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
