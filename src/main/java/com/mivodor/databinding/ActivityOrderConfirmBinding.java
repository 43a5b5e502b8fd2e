/*
 * Binds twelve views of the activity_order_confirm layout, including a RecyclerView and a
 * FancyButton, to typed final fields. Either inflate overload builds the tree and passes its root
 * to bind. bind looks up each id in a fixed order and throws a NullPointerException naming the
 * first absent one. Otherwise it hands every view, and the root cast to ConstraintLayout, to the
 * private constructor, whose stored references getRoot and the public fields expose.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final FancyButton btnOrderConfirm;

  @NonNull
  public final RecyclerView confirmRecycler;

  @NonNull
  public final ImageView imgBackOrderConfirm;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final ScrollView scrMain;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout topTitleLayout;

  /**
   * Typed as plain View, so any view class under top_title_line binds without a
   * ClassCastException.
   */
  @NonNull
  public final View topTitleLine;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderTotal;

  /**
   * Private, so every instance comes from bind with all twelve views already confirmed non-null.
   */
  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHome, @NonNull FancyButton btnOrderConfirm,
      @NonNull RecyclerView confirmRecycler, @NonNull ImageView imgBackOrderConfirm,
      @NonNull LinearLayout noteLayout, @NonNull ScrollView scrMain, @NonNull TextView textView3,
      @NonNull LinearLayout topTitleLayout, @NonNull View topTitleLine,
      @NonNull TextView txtOrderDate, @NonNull TextView txtOrderNumber,
      @NonNull TextView txtOrderTotal) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnOrderConfirm = btnOrderConfirm;
    this.confirmRecycler = confirmRecycler;
    this.imgBackOrderConfirm = imgBackOrderConfirm;
    this.noteLayout = noteLayout;
    this.scrMain = scrMain;
    this.textView3 = textView3;
    this.topTitleLayout = topTitleLayout;
    this.topTitleLine = topTitleLine;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderTotal = txtOrderTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; the root's layout_ attributes
   * then have no parent to form LayoutParams from.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater never adds the root itself; the addView below
    // is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned to a typed local, so a view of another class under a
   * known id fails with ClassCastException instead of reaching the constructor.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order: if confirm_recycler and txt_order_total were both absent,
    // the block exits at confirm_recycler, the third lookup, and that name is reported.
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_order_confirm;
      FancyButton btnOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_recycler;
      RecyclerView confirmRecycler = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecycler == null) {
        break missingId;
      }

      id = R.id.img_back_order_confirm;
      ImageView imgBackOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgBackOrderConfirm == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.scr_main;
      ScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      LinearLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // With the local typed as View, this check only catches an absent id, never a wrong view
      // class.
      id = R.id.top_title_line;
      View topTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLine == null) {
        break missingId;
      }

      id = R.id.txt_order_date;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_number;
      TextView txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txt_order_total;
      TextView txtOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTotal == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; it runs only after
      // every lookup succeeded.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, btnHome,
          btnOrderConfirm, confirmRecycler, imgBackOrderConfirm, noteLayout, scrMain, textView3,
          topTitleLayout, topTitleLine, txtOrderDate, txtOrderNumber, txtOrderTotal);
    }
    // Reached only through a break, when id still holds the lookup that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
