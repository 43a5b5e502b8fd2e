/*
 * Builds typed references to the fifteen required views of the activity_cart layout beneath its
 * ConstraintLayout root. Creating a binding always goes through bind: the inflate overloads
 * inflate the layout detached, attach it to a parent only when asked, then call bind. bind
 * searches for each child in a fixed order and either constructs the binding with every field
 * filled or throws a NullPointerException carrying the resource name of the first view not found.
 * Once built, the fields and getRoot return the same view objects without further searching.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import tr.xip.errorview.ErrorView;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the id CartErrorView letter for letter, capital first letter included.
   */
  @NonNull
  public final ErrorView CartErrorView;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final LinearLayout topTitleLayout;

  /**
   * Declared as a plain View, so a widget of any class under top_title_line passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View topTitleLine;

  @NonNull
  public final TextView txtDelMain;

  @NonNull
  public final TextView txtDiscountMain;

  @NonNull
  public final TextView txtQtyMain;

  @NonNull
  public final TextView txtSavingMain;

  @NonNull
  public final TextView txtTotalMain;

  @NonNull
  public final TextView txtValueMain;

  /**
   * Called only from bind once all fifteen lookups have returned non-null views, with arguments in
   * the same order as the fields.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView CartErrorView, @NonNull Button btnCheckout, @NonNull Button btnClearAll,
      @NonNull LinearLayout buttonLayout, @NonNull RecyclerView cartRecycler,
      @NonNull LinearLayout noteLayout, @NonNull NestedScrollView scrMain,
      @NonNull LinearLayout topTitleLayout, @NonNull View topTitleLine,
      @NonNull TextView txtDelMain, @NonNull TextView txtDiscountMain, @NonNull TextView txtQtyMain,
      @NonNull TextView txtSavingMain, @NonNull TextView txtTotalMain,
      @NonNull TextView txtValueMain) {
    this.rootView = rootView;
    this.CartErrorView = CartErrorView;
    this.btnCheckout = btnCheckout;
    this.btnClearAll = btnClearAll;
    this.buttonLayout = buttonLayout;
    this.cartRecycler = cartRecycler;
    this.noteLayout = noteLayout;
    this.scrMain = scrMain;
    this.topTitleLayout = topTitleLayout;
    this.topTitleLine = topTitleLine;
    this.txtDelMain = txtDelMain;
    this.txtDiscountMain = txtDiscountMain;
    this.txtQtyMain = txtQtyMain;
    this.txtSavingMain = txtSavingMain;
    this.txtTotalMain = txtTotalMain;
    this.txtValueMain = txtValueMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the cart layout's root; with true, the
    // inflater would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.CartErrorView;
      ErrorView CartErrorView = ViewBindings.findChildViewById(rootView, id);
      if (CartErrorView == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      // If btn_clear_all is the missing view, CartErrorView and btn_checkout have already been
      // found and id now holds R.id.btn_clear_all. The break then skips the remaining twelve
      // lookups, and the message names btn_clear_all even if later views are missing too.
      id = R.id.btn_clear_all;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cart_recycler;
      // The assignment casts the found view to RecyclerView, so a view with this id but another
      // class throws ClassCastException rather than the missing-view error.
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      LinearLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.top_title_line;
      View topTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLine == null) {
        break missingId;
      }

      id = R.id.txt_del_main;
      TextView txtDelMain = ViewBindings.findChildViewById(rootView, id);
      if (txtDelMain == null) {
        break missingId;
      }

      id = R.id.txt_discount_main;
      TextView txtDiscountMain = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountMain == null) {
        break missingId;
      }

      id = R.id.txt_qty_main;
      TextView txtQtyMain = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyMain == null) {
        break missingId;
      }

      id = R.id.txt_saving_main;
      TextView txtSavingMain = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingMain == null) {
        break missingId;
      }

      id = R.id.txt_total_main;
      TextView txtTotalMain = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMain == null) {
        break missingId;
      }

      id = R.id.txt_value_main;
      TextView txtValueMain = ViewBindings.findChildViewById(rootView, id);
      if (txtValueMain == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a wrong root class surfaces as
      // ClassCastException only once every child was found.
      return new ActivityCartBinding((ConstraintLayout) rootView, CartErrorView, btnCheckout,
          btnClearAll, buttonLayout, cartRecycler, noteLayout, scrMain, topTitleLayout,
          topTitleLine, txtDelMain, txtDiscountMain, txtQtyMain, txtSavingMain, txtTotalMain,
          txtValueMain);
    }
    // Reached only through a break, when id is the id of the failed lookup; getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
