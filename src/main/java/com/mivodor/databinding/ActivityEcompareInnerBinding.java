/*
 * Gives typed access to sixteen child views of the activity_ecompare_inner layout, rooted at a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind directly. Both routes end in bind, which resolves each id
 * in turn and builds the binding only when none is missing. The first absent id stops the lookups
 * and is reported by resource name in a NullPointerException. A layout edit that drops or renames
 * one of these ids therefore fails here rather than later at a field access.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

/**
 * Every field is final and set once by the private constructor, so the views held are exactly
 * those found by the bind call that created this instance.
 */
public final class ActivityEcompareInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a LinearLayout rather than a Button, so only LinearLayout and View methods are
   * available on it. If the layout changes this view's type, the field, the constructor parameter
   * and the lookup in bind must all change with it.
   */
  @NonNull
  public final LinearLayout btnCategory;

  @NonNull
  public final Button btnReadless;

  @NonNull
  public final Button btnReadmore;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * A platform ProgressBar, held alongside the RotateLoading view from a separate library; both
   * exist in the tree at once.
   */
  @NonNull
  public final ProgressBar eCardProgressBar;

  @NonNull
  public final RecyclerView ecompareCategoryRecycler;

  /**
   * A plain LinearLayout, distinct from the ErrorView in the next field; each has its own id and
   * is looked up separately.
   */
  @NonNull
  public final LinearLayout egiftCardErrorView;

  @NonNull
  public final ErrorView egiftCardInternetErrorView;

  @NonNull
  public final RecyclerView egiftCardRecycler;

  @NonNull
  public final RotateLoading egiftcardloading;

  @NonNull
  public final LinearLayout lvShowMoreeCompareDesc;

  @NonNull
  public final LinearLayout lveCompareDesc;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView txtCharitySelection;

  @NonNull
  public final TextView txtEgiftCardErrorView;

  /**
   * Parameter order must match the argument order in bind exactly, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityEcompareInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCategory, @NonNull Button btnReadless, @NonNull Button btnReadmore,
      @NonNull RelativeLayout contentFrame, @NonNull ProgressBar eCardProgressBar,
      @NonNull RecyclerView ecompareCategoryRecycler, @NonNull LinearLayout egiftCardErrorView,
      @NonNull ErrorView egiftCardInternetErrorView, @NonNull RecyclerView egiftCardRecycler,
      @NonNull RotateLoading egiftcardloading, @NonNull LinearLayout lvShowMoreeCompareDesc,
      @NonNull LinearLayout lveCompareDesc, @NonNull NestedScrollView nestedscroll,
      @NonNull TextView tv111, @NonNull TextView txtCharitySelection,
      @NonNull TextView txtEgiftCardErrorView) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnReadless = btnReadless;
    this.btnReadmore = btnReadmore;
    this.contentFrame = contentFrame;
    this.eCardProgressBar = eCardProgressBar;
    this.ecompareCategoryRecycler = ecompareCategoryRecycler;
    this.egiftCardErrorView = egiftCardErrorView;
    this.egiftCardInternetErrorView = egiftCardInternetErrorView;
    this.egiftCardRecycler = egiftCardRecycler;
    this.egiftcardloading = egiftcardloading;
    this.lvShowMoreeCompareDesc = lvShowMoreeCompareDesc;
    this.lveCompareDesc = lveCompareDesc;
    this.nestedscroll = nestedscroll;
    this.tv111 = tv111;
    this.txtCharitySelection = txtCharitySelection;
    this.txtEgiftCardErrorView = txtEgiftCardErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcompareInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcompareInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach and only uses parent, if any, for the root's layout
    // params. Attachment is done below, so the same root is bound either way.
    View root = inflater.inflate(R.layout.activity_ecompare_inner, parent, false);
    // A true attachToParent with a null parent throws, because addView is called on parent without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcompareInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id still naming the lookup that failed.
    missingId: {
      // Lookups run in this order, which decides what is reported when several views are missing.
      // With both btn_readless and tv111 absent, id stops at R.id.btn_readless and only that name
      // appears in the message.
      id = R.id.btn_category;
      LinearLayout btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_readless;
      Button btnReadless = ViewBindings.findChildViewById(rootView, id);
      if (btnReadless == null) {
        break missingId;
      }

      id = R.id.btn_readmore;
      Button btnReadmore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadmore == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.eCardProgressBar;
      ProgressBar eCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eCardProgressBar == null) {
        break missingId;
      }

      id = R.id.ecompare_category_recycler;
      RecyclerView ecompareCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ecompareCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.egiftCardErrorView;
      LinearLayout egiftCardErrorView = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardErrorView == null) {
        break missingId;
      }

      id = R.id.egiftCardInternetErrorView;
      ErrorView egiftCardInternetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardInternetErrorView == null) {
        break missingId;
      }

      id = R.id.egift_card_recycler;
      RecyclerView egiftCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardRecycler == null) {
        break missingId;
      }

      id = R.id.egiftcardloading;
      RotateLoading egiftcardloading = ViewBindings.findChildViewById(rootView, id);
      if (egiftcardloading == null) {
        break missingId;
      }

      id = R.id.lvShowMoreeCompareDesc;
      LinearLayout lvShowMoreeCompareDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvShowMoreeCompareDesc == null) {
        break missingId;
      }

      id = R.id.lveCompareDesc;
      LinearLayout lveCompareDesc = ViewBindings.findChildViewById(rootView, id);
      if (lveCompareDesc == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.txt_charity_selection;
      TextView txtCharitySelection = ViewBindings.findChildViewById(rootView, id);
      if (txtCharitySelection == null) {
        break missingId;
      }

      id = R.id.txt_egiftCardErrorView;
      TextView txtEgiftCardErrorView = ViewBindings.findChildViewById(rootView, id);
      if (txtEgiftCardErrorView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view; the cast to ConstraintLayout
      // throws ClassCastException if the layout root is some other type.
      return new ActivityEcompareInnerBinding((ConstraintLayout) rootView, btnCategory, btnReadless,
          btnReadmore, contentFrame, eCardProgressBar, ecompareCategoryRecycler,
          egiftCardErrorView, egiftCardInternetErrorView, egiftCardRecycler, egiftcardloading,
          lvShowMoreeCompareDesc, lveCompareDesc, nestedscroll, tv111, txtCharitySelection,
          txtEgiftCardErrorView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
