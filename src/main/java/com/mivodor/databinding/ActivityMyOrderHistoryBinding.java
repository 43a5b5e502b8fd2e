/*
 * Binds the views of the order history layout to typed final fields, so callers can use them
 * without their own findViewById calls. inflate builds the view tree from
 * R.layout.activity_my_order_history and hands its root to bind. bind looks up each required child
 * id in a fixed order, stops at the first one that is absent, and otherwise passes every found
 * view to the private constructor. bind can also be called directly on a tree that was inflated
 * elsewhere. An instance holds only final references and never changes after construction, and
 * getRoot returns the top ConstraintLayout.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind, reached either through inflate or directly, so an existing
 * instance means every field below was found in the tree. The class only holds references and does
 * not read or write any view's content; callers do that through the public fields.
 */
public final class ActivityMyOrderHistoryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the view bind was given, cast to ConstraintLayout,
   * so the layout's top element must be a ConstraintLayout or bind fails with a ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve month Button fields (btnJan through btnDec) are declared in alphabetical order of
   * their names, not calendar order, so btnApril comes first and btnJan sits between btnFeb and
   * btnJuly. The constructor and bind follow the same order.
   */
  @NonNull
  public final Button btnApril;

  @NonNull
  public final Button btnAug;

  @NonNull
  public final Button btnDec;

  @NonNull
  public final Button btnFeb;

  @NonNull
  public final Button btnJan;

  @NonNull
  public final Button btnJuly;

  @NonNull
  public final Button btnJune;

  @NonNull
  public final Button btnMarch;

  @NonNull
  public final Button btnMay;

  @NonNull
  public final Button btnNov;

  @NonNull
  public final Button btnOct;

  @NonNull
  public final Button btnSep;

  /**
   * Typed as LinearLayout although its name starts with btn, so callers get LinearLayout methods
   * on it, not Button methods. Its id in the layout is btn_year_order.
   */
  @NonNull
  public final LinearLayout btnYearOrder;

  /**
   * Found under the id content_frame. Like the other fields it is only a reference to a view that
   * is already in the tree.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout lvOrderMain;

  /**
   * RotateLoading comes from the com.victor.loading.rotate library, so the layout must declare
   * this id with that exact class or the typed lookup in bind fails.
   */
  @NonNull
  public final RotateLoading myOrderProgressOrderhistory;

  /**
   * The month and year lists are two separate RecyclerView fields; this binding sets no adapter or
   * layout manager on either, so callers must do that before they show items.
   */
  @NonNull
  public final RecyclerView myOrderRecyclerMonth;

  @NonNull
  public final RecyclerView myOrderRecyclerYear;

  /**
   * The two ErrorView fields come from the tr.xip.errorview library and are found under ids that
   * end in _orderhistory, which the field names turn into an Orderhistory suffix.
   */
  @NonNull
  public final ErrorView onlineInternetErrorView3Orderhistory;

  @NonNull
  public final ErrorView orderErrorViewOrderhistory;

  @NonNull
  public final TextView tvAccumulativeSaving;

  @NonNull
  public final TextView tvButtonColor;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvOrderDetailId;

  /**
   * txtMonth, txtPaid, txtSaving and txtValue have no month suffix and sit beside the twelve
   * per-month fields of each series further down.
   */
  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPaid;

  /**
   * The txtPaid, txtSaving and txtValue series each have one TextView per month, named with the
   * same month words as the buttons. For example, April has btnApril, txtPaidApril, txtSavingApril
   * and txtValueApril.
   */
  @NonNull
  public final TextView txtPaidApril;

  @NonNull
  public final TextView txtPaidAug;

  @NonNull
  public final TextView txtPaidDec;

  @NonNull
  public final TextView txtPaidFeb;

  @NonNull
  public final TextView txtPaidJan;

  @NonNull
  public final TextView txtPaidJuly;

  @NonNull
  public final TextView txtPaidJune;

  @NonNull
  public final TextView txtPaidMarch;

  @NonNull
  public final TextView txtPaidMay;

  @NonNull
  public final TextView txtPaidNov;

  @NonNull
  public final TextView txtPaidOct;

  @NonNull
  public final TextView txtPaidSep;

  @NonNull
  public final TextView txtSaving;

  @NonNull
  public final TextView txtSavingApril;

  @NonNull
  public final TextView txtSavingAug;

  @NonNull
  public final TextView txtSavingDec;

  @NonNull
  public final TextView txtSavingFeb;

  @NonNull
  public final TextView txtSavingJan;

  @NonNull
  public final TextView txtSavingJuly;

  @NonNull
  public final TextView txtSavingJune;

  @NonNull
  public final TextView txtSavingMarch;

  @NonNull
  public final TextView txtSavingMay;

  @NonNull
  public final TextView txtSavingNov;

  @NonNull
  public final TextView txtSavingOct;

  @NonNull
  public final TextView txtSavingSep;

  /**
   * The three total fields follow the per-month series and are plain TextViews that are found and
   * checked like the rest.
   */
  @NonNull
  public final TextView txtTotalPaid;

  @NonNull
  public final TextView txtTotalSaving;

  @NonNull
  public final TextView txtTotalValue;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtValueApril;

  @NonNull
  public final TextView txtValueAug;

  @NonNull
  public final TextView txtValueDec;

  @NonNull
  public final TextView txtValueFeb;

  @NonNull
  public final TextView txtValueJan;

  @NonNull
  public final TextView txtValueJuly;

  @NonNull
  public final TextView txtValueJune;

  @NonNull
  public final TextView txtValueMarch;

  @NonNull
  public final TextView txtValueMay;

  @NonNull
  public final TextView txtValueNov;

  @NonNull
  public final TextView txtValueOct;

  @NonNull
  public final TextView txtValueSep;

  /**
   * Last field in declaration, constructor and lookup order. Its layout id is txt_year_order.
   */
  @NonNull
  public final TextView txtYearOrder;

  /**
   * Private, so the only way in is bind, which calls it only after every lookup has returned
   * non-null. Many parameters share the TextView type, so swapping two arguments at the call in
   * bind would still compile but would wire a field to the wrong view.
   */
  private ActivityMyOrderHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApril,
      @NonNull Button btnAug, @NonNull Button btnDec, @NonNull Button btnFeb, @NonNull Button btnJan,
      @NonNull Button btnJuly, @NonNull Button btnJune, @NonNull Button btnMarch,
      @NonNull Button btnMay, @NonNull Button btnNov, @NonNull Button btnOct, @NonNull Button btnSep,
      @NonNull LinearLayout btnYearOrder, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout lvOrderMain, @NonNull RotateLoading myOrderProgressOrderhistory,
      @NonNull RecyclerView myOrderRecyclerMonth, @NonNull RecyclerView myOrderRecyclerYear,
      @NonNull ErrorView onlineInternetErrorView3Orderhistory,
      @NonNull ErrorView orderErrorViewOrderhistory, @NonNull TextView tvAccumulativeSaving,
      @NonNull TextView tvButtonColor, @NonNull TextView tvHistory, @NonNull TextView tvOrderDetailId,
      @NonNull TextView txtMonth, @NonNull TextView txtPaid, @NonNull TextView txtPaidApril,
      @NonNull TextView txtPaidAug, @NonNull TextView txtPaidDec, @NonNull TextView txtPaidFeb,
      @NonNull TextView txtPaidJan, @NonNull TextView txtPaidJuly, @NonNull TextView txtPaidJune,
      @NonNull TextView txtPaidMarch, @NonNull TextView txtPaidMay, @NonNull TextView txtPaidNov,
      @NonNull TextView txtPaidOct, @NonNull TextView txtPaidSep, @NonNull TextView txtSaving,
      @NonNull TextView txtSavingApril, @NonNull TextView txtSavingAug,
      @NonNull TextView txtSavingDec, @NonNull TextView txtSavingFeb, @NonNull TextView txtSavingJan,
      @NonNull TextView txtSavingJuly, @NonNull TextView txtSavingJune,
      @NonNull TextView txtSavingMarch, @NonNull TextView txtSavingMay, @NonNull TextView txtSavingNov,
      @NonNull TextView txtSavingOct, @NonNull TextView txtSavingSep, @NonNull TextView txtTotalPaid,
      @NonNull TextView txtTotalSaving, @NonNull TextView txtTotalValue, @NonNull TextView txtValue,
      @NonNull TextView txtValueApril, @NonNull TextView txtValueAug, @NonNull TextView txtValueDec,
      @NonNull TextView txtValueFeb, @NonNull TextView txtValueJan, @NonNull TextView txtValueJuly,
      @NonNull TextView txtValueJune, @NonNull TextView txtValueMarch, @NonNull TextView txtValueMay,
      @NonNull TextView txtValueNov, @NonNull TextView txtValueOct, @NonNull TextView txtValueSep,
      @NonNull TextView txtYearOrder) {
    // Each assignment copies the matching parameter one to one. No checks are made here, because
    // bind has already rejected a missing view before this runs.
    this.rootView = rootView;
    this.btnApril = btnApril;
    this.btnAug = btnAug;
    this.btnDec = btnDec;
    this.btnFeb = btnFeb;
    this.btnJan = btnJan;
    this.btnJuly = btnJuly;
    this.btnJune = btnJune;
    this.btnMarch = btnMarch;
    this.btnMay = btnMay;
    this.btnNov = btnNov;
    this.btnOct = btnOct;
    this.btnSep = btnSep;
    this.btnYearOrder = btnYearOrder;
    this.contentFrame = contentFrame;
    this.lvOrderMain = lvOrderMain;
    this.myOrderProgressOrderhistory = myOrderProgressOrderhistory;
    this.myOrderRecyclerMonth = myOrderRecyclerMonth;
    this.myOrderRecyclerYear = myOrderRecyclerYear;
    this.onlineInternetErrorView3Orderhistory = onlineInternetErrorView3Orderhistory;
    this.orderErrorViewOrderhistory = orderErrorViewOrderhistory;
    this.tvAccumulativeSaving = tvAccumulativeSaving;
    this.tvButtonColor = tvButtonColor;
    this.tvHistory = tvHistory;
    this.tvOrderDetailId = tvOrderDetailId;
    this.txtMonth = txtMonth;
    this.txtPaid = txtPaid;
    this.txtPaidApril = txtPaidApril;
    this.txtPaidAug = txtPaidAug;
    this.txtPaidDec = txtPaidDec;
    this.txtPaidFeb = txtPaidFeb;
    this.txtPaidJan = txtPaidJan;
    this.txtPaidJuly = txtPaidJuly;
    this.txtPaidJune = txtPaidJune;
    this.txtPaidMarch = txtPaidMarch;
    this.txtPaidMay = txtPaidMay;
    this.txtPaidNov = txtPaidNov;
    this.txtPaidOct = txtPaidOct;
    this.txtPaidSep = txtPaidSep;
    this.txtSaving = txtSaving;
    this.txtSavingApril = txtSavingApril;
    this.txtSavingAug = txtSavingAug;
    this.txtSavingDec = txtSavingDec;
    this.txtSavingFeb = txtSavingFeb;
    this.txtSavingJan = txtSavingJan;
    this.txtSavingJuly = txtSavingJuly;
    this.txtSavingJune = txtSavingJune;
    this.txtSavingMarch = txtSavingMarch;
    this.txtSavingMay = txtSavingMay;
    this.txtSavingNov = txtSavingNov;
    this.txtSavingOct = txtSavingOct;
    this.txtSavingSep = txtSavingSep;
    this.txtTotalPaid = txtTotalPaid;
    this.txtTotalSaving = txtTotalSaving;
    this.txtTotalValue = txtTotalValue;
    this.txtValue = txtValue;
    this.txtValueApril = txtValueApril;
    this.txtValueAug = txtValueAug;
    this.txtValueDec = txtValueDec;
    this.txtValueFeb = txtValueFeb;
    this.txtValueJan = txtValueJan;
    this.txtValueJuly = txtValueJuly;
    this.txtValueJune = txtValueJune;
    this.txtValueMarch = txtValueMarch;
    this.txtValueMay = txtValueMay;
    this.txtValueNov = txtValueNov;
    this.txtValueOct = txtValueOct;
    this.txtValueSep = txtValueSep;
    this.txtYearOrder = txtYearOrder;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen with no parent container.
   */
  @NonNull
  public static ActivityMyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to create LayoutParams from, so the root
    // element's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityMyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not the parent. A non-null parent is still passed so the inflater can build matching
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_my_order_history, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as attachToRoot true, but bind below still
      // receives the inflated root, which it needs for its cast and lookups.
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws NullPointerException here, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Takes any already inflated tree, for example one set by an Activity or passed to a list row,
   * and checks every required view before it builds the binding. It returns a binding or throws;
   * it never returns null.
   */
  @NonNull
  public static ActivityMyOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break leaves id naming the failed view.
      // Worked case: btnApril and btnAug are found and btnDec is not, so the block breaks with id
      // equal to R.id.btnDec, the message names btnDec, and the later ids are never searched.
      id = R.id.btnApril;
      Button btnApril = ViewBindings.findChildViewById(rootView, id);
      if (btnApril == null) {
        break missingId;
      }

      id = R.id.btnAug;
      Button btnAug = ViewBindings.findChildViewById(rootView, id);
      if (btnAug == null) {
        break missingId;
      }

      id = R.id.btnDec;
      Button btnDec = ViewBindings.findChildViewById(rootView, id);
      if (btnDec == null) {
        break missingId;
      }

      id = R.id.btnFeb;
      Button btnFeb = ViewBindings.findChildViewById(rootView, id);
      if (btnFeb == null) {
        break missingId;
      }

      id = R.id.btnJan;
      Button btnJan = ViewBindings.findChildViewById(rootView, id);
      if (btnJan == null) {
        break missingId;
      }

      id = R.id.btnJuly;
      Button btnJuly = ViewBindings.findChildViewById(rootView, id);
      if (btnJuly == null) {
        break missingId;
      }

      id = R.id.btnJune;
      Button btnJune = ViewBindings.findChildViewById(rootView, id);
      if (btnJune == null) {
        break missingId;
      }

      id = R.id.btnMarch;
      Button btnMarch = ViewBindings.findChildViewById(rootView, id);
      if (btnMarch == null) {
        break missingId;
      }

      id = R.id.btnMay;
      Button btnMay = ViewBindings.findChildViewById(rootView, id);
      if (btnMay == null) {
        break missingId;
      }

      id = R.id.btnNov;
      Button btnNov = ViewBindings.findChildViewById(rootView, id);
      if (btnNov == null) {
        break missingId;
      }

      id = R.id.btnOct;
      Button btnOct = ViewBindings.findChildViewById(rootView, id);
      if (btnOct == null) {
        break missingId;
      }

      id = R.id.btnSep;
      Button btnSep = ViewBindings.findChildViewById(rootView, id);
      if (btnSep == null) {
        break missingId;
      }

      // Field names come from the layout ids by dropping each underscore and upper-casing the next
      // letter: btn_year_order becomes btnYearOrder, and tv_orderDetailId later becomes
      // tvOrderDetailId. Ids that have no underscore, such as btnApril, keep their form.
      id = R.id.btn_year_order;
      LinearLayout btnYearOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnYearOrder == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.lvOrderMain;
      LinearLayout lvOrderMain = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderMain == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type decides the cast. A view with
      // this id but a different class throws ClassCastException at this assignment instead of
      // taking the missing-id path.
      id = R.id.my_order_progress_orderhistory;
      RotateLoading myOrderProgressOrderhistory = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProgressOrderhistory == null) {
        break missingId;
      }

      id = R.id.my_order_recycler_month;
      RecyclerView myOrderRecyclerMonth = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRecyclerMonth == null) {
        break missingId;
      }

      id = R.id.my_order_recycler_year;
      RecyclerView myOrderRecyclerYear = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRecyclerYear == null) {
        break missingId;
      }

      // The digit 3 in the id stays as it is in the field name; only the underscore is removed,
      // giving onlineInternetErrorView3Orderhistory.
      id = R.id.onlineInternetErrorView3_orderhistory;
      ErrorView onlineInternetErrorView3Orderhistory = ViewBindings.findChildViewById(rootView, id);
      if (onlineInternetErrorView3Orderhistory == null) {
        break missingId;
      }

      id = R.id.orderErrorView_orderhistory;
      ErrorView orderErrorViewOrderhistory = ViewBindings.findChildViewById(rootView, id);
      if (orderErrorViewOrderhistory == null) {
        break missingId;
      }

      id = R.id.tvAccumulativeSaving;
      TextView tvAccumulativeSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeSaving == null) {
        break missingId;
      }

      id = R.id.tvButtonColor;
      TextView tvButtonColor = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonColor == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Like all lookups, this requires the id to exist under rootView; finding it somewhere else
      // in the window does not count.
      id = R.id.tv_orderDetailId;
      TextView tvOrderDetailId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailId == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtPaid;
      TextView txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      id = R.id.txtPaidApril;
      TextView txtPaidApril = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidApril == null) {
        break missingId;
      }

      id = R.id.txtPaidAug;
      TextView txtPaidAug = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidAug == null) {
        break missingId;
      }

      id = R.id.txtPaidDec;
      TextView txtPaidDec = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidDec == null) {
        break missingId;
      }

      id = R.id.txtPaidFeb;
      TextView txtPaidFeb = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidFeb == null) {
        break missingId;
      }

      id = R.id.txtPaidJan;
      TextView txtPaidJan = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidJan == null) {
        break missingId;
      }

      id = R.id.txtPaidJuly;
      TextView txtPaidJuly = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidJuly == null) {
        break missingId;
      }

      id = R.id.txtPaidJune;
      TextView txtPaidJune = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidJune == null) {
        break missingId;
      }

      id = R.id.txtPaidMarch;
      TextView txtPaidMarch = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidMarch == null) {
        break missingId;
      }

      id = R.id.txtPaidMay;
      TextView txtPaidMay = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidMay == null) {
        break missingId;
      }

      id = R.id.txtPaidNov;
      TextView txtPaidNov = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidNov == null) {
        break missingId;
      }

      id = R.id.txtPaidOct;
      TextView txtPaidOct = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidOct == null) {
        break missingId;
      }

      id = R.id.txtPaidSep;
      TextView txtPaidSep = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidSep == null) {
        break missingId;
      }

      id = R.id.txtSaving;
      TextView txtSaving = ViewBindings.findChildViewById(rootView, id);
      if (txtSaving == null) {
        break missingId;
      }

      id = R.id.txtSavingApril;
      TextView txtSavingApril = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingApril == null) {
        break missingId;
      }

      id = R.id.txtSavingAug;
      TextView txtSavingAug = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingAug == null) {
        break missingId;
      }

      id = R.id.txtSavingDec;
      TextView txtSavingDec = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingDec == null) {
        break missingId;
      }

      id = R.id.txtSavingFeb;
      TextView txtSavingFeb = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingFeb == null) {
        break missingId;
      }

      id = R.id.txtSavingJan;
      TextView txtSavingJan = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingJan == null) {
        break missingId;
      }

      id = R.id.txtSavingJuly;
      TextView txtSavingJuly = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingJuly == null) {
        break missingId;
      }

      id = R.id.txtSavingJune;
      TextView txtSavingJune = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingJune == null) {
        break missingId;
      }

      id = R.id.txtSavingMarch;
      TextView txtSavingMarch = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingMarch == null) {
        break missingId;
      }

      id = R.id.txtSavingMay;
      TextView txtSavingMay = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingMay == null) {
        break missingId;
      }

      id = R.id.txtSavingNov;
      TextView txtSavingNov = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingNov == null) {
        break missingId;
      }

      id = R.id.txtSavingOct;
      TextView txtSavingOct = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingOct == null) {
        break missingId;
      }

      id = R.id.txtSavingSep;
      TextView txtSavingSep = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingSep == null) {
        break missingId;
      }

      id = R.id.txtTotalPaid;
      TextView txtTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPaid == null) {
        break missingId;
      }

      id = R.id.txtTotalSaving;
      TextView txtTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSaving == null) {
        break missingId;
      }

      id = R.id.txtTotalValue;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txtValueApril;
      TextView txtValueApril = ViewBindings.findChildViewById(rootView, id);
      if (txtValueApril == null) {
        break missingId;
      }

      id = R.id.txtValueAug;
      TextView txtValueAug = ViewBindings.findChildViewById(rootView, id);
      if (txtValueAug == null) {
        break missingId;
      }

      id = R.id.txtValueDec;
      TextView txtValueDec = ViewBindings.findChildViewById(rootView, id);
      if (txtValueDec == null) {
        break missingId;
      }

      id = R.id.txtValueFeb;
      TextView txtValueFeb = ViewBindings.findChildViewById(rootView, id);
      if (txtValueFeb == null) {
        break missingId;
      }

      id = R.id.txtValueJan;
      TextView txtValueJan = ViewBindings.findChildViewById(rootView, id);
      if (txtValueJan == null) {
        break missingId;
      }

      id = R.id.txtValueJuly;
      TextView txtValueJuly = ViewBindings.findChildViewById(rootView, id);
      if (txtValueJuly == null) {
        break missingId;
      }

      id = R.id.txtValueJune;
      TextView txtValueJune = ViewBindings.findChildViewById(rootView, id);
      if (txtValueJune == null) {
        break missingId;
      }

      id = R.id.txtValueMarch;
      TextView txtValueMarch = ViewBindings.findChildViewById(rootView, id);
      if (txtValueMarch == null) {
        break missingId;
      }

      id = R.id.txtValueMay;
      TextView txtValueMay = ViewBindings.findChildViewById(rootView, id);
      if (txtValueMay == null) {
        break missingId;
      }

      id = R.id.txtValueNov;
      TextView txtValueNov = ViewBindings.findChildViewById(rootView, id);
      if (txtValueNov == null) {
        break missingId;
      }

      id = R.id.txtValueOct;
      TextView txtValueOct = ViewBindings.findChildViewById(rootView, id);
      if (txtValueOct == null) {
        break missingId;
      }

      id = R.id.txtValueSep;
      TextView txtValueSep = ViewBindings.findChildViewById(rootView, id);
      if (txtValueSep == null) {
        break missingId;
      }

      // Final check. Getting past it means every required view was found, so the return below runs
      // only when none is null.
      id = R.id.txt_year_order;
      TextView txtYearOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtYearOrder == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, month by month
      // and series by series. The cast here is where a root that is not a ConstraintLayout fails.
      return new ActivityMyOrderHistoryBinding((ConstraintLayout) rootView, btnApril, btnAug,
          btnDec, btnFeb, btnJan, btnJuly, btnJune, btnMarch, btnMay, btnNov, btnOct, btnSep,
          btnYearOrder, contentFrame, lvOrderMain, myOrderProgressOrderhistory, myOrderRecyclerMonth,
          myOrderRecyclerYear, onlineInternetErrorView3Orderhistory, orderErrorViewOrderhistory,
          tvAccumulativeSaving, tvButtonColor, tvHistory, tvOrderDetailId, txtMonth, txtPaid,
          txtPaidApril, txtPaidAug, txtPaidDec, txtPaidFeb, txtPaidJan, txtPaidJuly, txtPaidJune,
          txtPaidMarch, txtPaidMay, txtPaidNov, txtPaidOct, txtPaidSep, txtSaving, txtSavingApril,
          txtSavingAug, txtSavingDec, txtSavingFeb, txtSavingJan, txtSavingJuly, txtSavingJune,
          txtSavingMarch, txtSavingMay, txtSavingNov, txtSavingOct, txtSavingSep, txtTotalPaid,
          txtTotalSaving, txtTotalValue, txtValue, txtValueApril, txtValueAug, txtValueDec,
          txtValueFeb, txtValueJan, txtValueJuly, txtValueJune, txtValueMarch, txtValueMay,
          txtValueNov, txtValueOct, txtValueSep, txtYearOrder);
    }
    // Reached only by a break, so id holds the first id that was not found. getResourceName
    // returns the "package:type/entry" form, for example "com.mivodor:id/btnApril". The
    // id always comes from R, so the lookup resolves against the app's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, giving a message such as "Missing
    // required view with ID: com.mivodor:id/btnDec" for the worked case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
