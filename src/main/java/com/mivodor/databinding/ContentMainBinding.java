/*
 * Gives typed, non-null access to the fourteen child views of the content_main layout, gathered
 * once instead of by repeated lookups. Both inflate methods inflate R.layout.content_main and end
 * in bind, while a root inflated elsewhere can go to bind directly. bind checks every required id
 * in a fixed order and builds the object only when all are present; the first absent id ends the
 * search with a NullPointerException that names it. The instance keeps no state beyond these final
 * references, and getRoot hands back the same RelativeLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

/**
 * Every field is final and set once by the private constructor, which only bind calls after its
 * null checks, so no field of a built instance is null.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton btnCategory;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout categoryLv;

  @NonNull
  public final ErrorView eVaultErrorView2;

  @NonNull
  public final ErrorView eVaultInternetErrorView2;

  @NonNull
  public final RecyclerView egiftCardRecycler3;

  @NonNull
  public final RotateLoading evaultLoading;

  @NonNull
  public final SwipeRefreshLayout evaultSwipeContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noGroupCardsText;

  @NonNull
  public final TextView noMatchingCardsText;

  @NonNull
  public final EditText txtSearchEvault;

  /**
   * Private so that bind is the only way to build an instance; several parameters share a type, so
   * a reordering in bind's final call would still compile yet put views in the wrong fields.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull FancyButton btnCategory,
      @NonNull TextView btnSearch, @NonNull LinearLayout categoryLv,
      @NonNull ErrorView eVaultErrorView2, @NonNull ErrorView eVaultInternetErrorView2,
      @NonNull RecyclerView egiftCardRecycler3, @NonNull RotateLoading evaultLoading,
      @NonNull SwipeRefreshLayout evaultSwipeContainer, @NonNull TextView helpText,
      @NonNull ImageView imgSearch, @NonNull RecyclerView list, @NonNull TextView noGroupCardsText,
      @NonNull TextView noMatchingCardsText, @NonNull EditText txtSearchEvault) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnSearch = btnSearch;
    this.categoryLv = categoryLv;
    this.eVaultErrorView2 = eVaultErrorView2;
    this.eVaultInternetErrorView2 = eVaultInternetErrorView2;
    this.egiftCardRecycler3 = egiftCardRecycler3;
    this.evaultLoading = evaultLoading;
    this.evaultSwipeContainer = evaultSwipeContainer;
    this.helpText = helpText;
    this.imgSearch = imgSearch;
    this.list = list;
    this.noGroupCardsText = noGroupCardsText;
    this.noMatchingCardsText = noMatchingCardsText;
    this.txtSearchEvault = txtSearchEvault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * without a check.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself; a non-null parent still supplies
    // layout params for root, and attaching happens below so bind always receives root rather than
    // the parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block reads.
    int id;
    // Lookups run in field order and stop at the first null: if btn_category is found but
    // btn_search is not, the break leaves id equal to R.id.btn_search, the remaining ids are never
    // checked, and only that one view is named in the error.
    missingId: {
      id = R.id.btn_category;
      // findChildViewById returns null instead of throwing when no view under rootView has the id;
      // its result is cast to the variable's type, so a view of another class with this id fails
      // with ClassCastException rather than reaching the break.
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

      id = R.id.eVaultErrorView2;
      ErrorView eVaultErrorView2 = ViewBindings.findChildViewById(rootView, id);
      if (eVaultErrorView2 == null) {
        break missingId;
      }

      id = R.id.eVaultInternetErrorView2;
      ErrorView eVaultInternetErrorView2 = ViewBindings.findChildViewById(rootView, id);
      if (eVaultInternetErrorView2 == null) {
        break missingId;
      }

      id = R.id.egift_card_recycler3;
      RecyclerView egiftCardRecycler3 = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardRecycler3 == null) {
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.txt_search_evault;
      EditText txtSearchEvault = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchEvault == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new ContentMainBinding((RelativeLayout) rootView, btnCategory, btnSearch, categoryLv,
          eVaultErrorView2, eVaultInternetErrorView2, egiftCardRecycler3, evaultLoading,
          evaultSwipeContainer, helpText, imgSearch, list, noGroupCardsText, noMatchingCardsText,
          txtSearchEvault);
    }
    // Reached only through a break. The resource name, such as "com.mivodor:id/list",
    // makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it and a layout lacking a
    // required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
