/*
 * Exposes typed, final references to the views of the loyalty_card_view_layout resource, a
 * CoordinatorLayout tree holding an app bar with two toolbars, a bottom sheet, a floating action
 * button, guidelines, and image and text views. Either inflate overload produces the view tree and
 * hands it to bind, which resolves all twenty-two child ids in a fixed order and builds the
 * binding only if every one is found. A missing id stops the sequence at that view and raises an
 * exception naming it, so callers never receive a binding with null fields. The root is reachable
 * both through getRoot and through the coordinatorLayout field.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivodor.R;

public final class LoyaltyCardViewLayoutBinding implements ViewBinding {
  /**
   * The inflated root; bind passes it to the constructor as the same object as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final SeekBar barcodeScaler;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageButton bottomSheetButton;

  @NonNull
  public final NestedScrollView bottomSheetContentWrapper;

  @NonNull
  public final TextView cardIdView;

  /**
   * Guidelines draw nothing, but bind still requires this one and scalerGuideline to be present.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Filled from the root itself and never by id lookup, so it cannot be absent once the cast in
   * bind succeeds.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout dotIndicator;

  @NonNull
  public final View dropShadowActionbar;

  @NonNull
  public final TextView expiryView;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final TextView groupsView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageButton maximizeButton;

  @NonNull
  public final ImageButton minimizeButton;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final Guideline scalerGuideline;

  @NonNull
  public final AppCompatTextView storeName;

  /**
   * Both toolbar fields are required: bind fails if either toolbar or toolbar_landscape is not in
   * the inflated tree.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarLandscape;

  private LoyaltyCardViewLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView balanceView,
      @NonNull SeekBar barcodeScaler, @NonNull LinearLayout bottomSheet,
      @NonNull ImageButton bottomSheetButton, @NonNull NestedScrollView bottomSheetContentWrapper,
      @NonNull TextView cardIdView, @NonNull Guideline centerGuideline,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout dotIndicator,
      @NonNull View dropShadowActionbar, @NonNull TextView expiryView,
      @NonNull FloatingActionButton fabEdit, @NonNull TextView groupsView,
      @NonNull ImageView mainImage, @NonNull ImageButton maximizeButton,
      @NonNull ImageButton minimizeButton, @NonNull TextView noteView,
      @NonNull Guideline scalerGuideline, @NonNull AppCompatTextView storeName,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbarLandscape) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.balanceView = balanceView;
    this.barcodeScaler = barcodeScaler;
    this.bottomSheet = bottomSheet;
    this.bottomSheetButton = bottomSheetButton;
    this.bottomSheetContentWrapper = bottomSheetContentWrapper;
    this.cardIdView = cardIdView;
    this.centerGuideline = centerGuideline;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dotIndicator = dotIndicator;
    this.dropShadowActionbar = dropShadowActionbar;
    this.expiryView = expiryView;
    this.fabEdit = fabEdit;
    this.groupsView = groupsView;
    this.mainImage = mainImage;
    this.maximizeButton = maximizeButton;
    this.minimizeButton = minimizeButton;
    this.noteView = noteView;
    this.scalerGuideline = scalerGuideline;
    this.storeName = storeName;
    this.toolbar = toolbar;
    this.toolbarLandscape = toolbarLandscape;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams matching that container;
    // attachToRoot stays false so the inflater returns the CoordinatorLayout that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.loyalty_card_view_layout, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCardViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block is the single exit for failures. Each lookup sets id first, so breaking
    // out carries the id of the first absent view; with app_bar_layout through cardIdView present
    // but centerGuideline absent, id holds R.id.centerGuideline and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup returns the declared type through an unchecked generic cast, so a view with
      // this id but another class fails here with ClassCastException, not with the missing-view
      // error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.balanceView;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.barcodeScaler;
      SeekBar barcodeScaler = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScaler == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomSheetButton;
      ImageButton bottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetContentWrapper;
      NestedScrollView bottomSheetContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentWrapper == null) {
        break missingId;
      }

      id = R.id.cardIdView;
      TextView cardIdView = ViewBindings.findChildViewById(rootView, id);
      if (cardIdView == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // No id is checked for the root; this cast, and the one passed to the constructor, throw
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dotIndicator;
      LinearLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.drop_shadow_actionbar;
      View dropShadowActionbar = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowActionbar == null) {
        break missingId;
      }

      id = R.id.expiryView;
      TextView expiryView = ViewBindings.findChildViewById(rootView, id);
      if (expiryView == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.groupsView;
      TextView groupsView = ViewBindings.findChildViewById(rootView, id);
      if (groupsView == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.maximizeButton;
      ImageButton maximizeButton = ViewBindings.findChildViewById(rootView, id);
      if (maximizeButton == null) {
        break missingId;
      }

      id = R.id.minimizeButton;
      ImageButton minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.noteView;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.scalerGuideline;
      Guideline scalerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scalerGuideline == null) {
        break missingId;
      }

      id = R.id.storeName;
      // Typed as AppCompatTextView, narrower than the plain TextView fields, so the view with this
      // id must be that class or a subclass.
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_landscape;
      Toolbar toolbarLandscape = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLandscape == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned views, so every constructor argument is
      // non-null.
      return new LoyaltyCardViewLayoutBinding((CoordinatorLayout) rootView, appBarLayout, balanceView,
          barcodeScaler, bottomSheet, bottomSheetButton, bottomSheetContentWrapper, cardIdView,
          centerGuideline, collapsingToolbarLayout, coordinatorLayout, dotIndicator,
          dropShadowActionbar, expiryView, fabEdit, groupsView, mainImage, maximizeButton,
          minimizeButton, noteView, scalerGuideline, storeName, toolbar, toolbarLandscape);
    }
    // Maps the numeric id held at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so bind's non-null result always
    // carries every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
