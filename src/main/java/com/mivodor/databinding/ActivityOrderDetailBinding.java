/*
 * Binds the views of the order detail layout to typed fields so callers can reach them without
 * doing their own id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up eighteen child views by id in a fixed order and, once all are found, passes
 * them with the root to the private constructor. bind can also be called directly on a view that
 * is already inflated. Each field is set once and holds a non-null view, and a missing id stops
 * bind with a NullPointerException that names that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and returned by getRoot; it is taken as given rather
   * than looked up, so the root needs no id of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackCart;

  @NonNull
  public final LinearLayout lvToolbarOrder;

  @NonNull
  public final RotateLoading orderLoading;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final RecyclerView orderRecyclerEcardprocess2;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tvOrderDetailDate;

  @NonNull
  public final TextView tvOrderDetailId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView txtBillingAddress;

  @NonNull
  public final TextView txtDelfeetotal;

  @NonNull
  public final TextView txtDiscounttotal;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMerchantfeetotal;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTotal;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHome,
      @NonNull ImageView imgBackCart, @NonNull LinearLayout lvToolbarOrder,
      @NonNull RotateLoading orderLoading, @NonNull RecyclerView orderRecycler,
      @NonNull RecyclerView orderRecyclerEcardprocess2, @NonNull NestedScrollView scrMain,
      @NonNull TextView tvOrderDetailDate, @NonNull TextView tvOrderDetailId,
      @NonNull TextView tvOrderStatus, @NonNull TextView txtBillingAddress,
      @NonNull TextView txtDelfeetotal, @NonNull TextView txtDiscounttotal,
      @NonNull TextView txtEmail, @NonNull TextView txtMerchantfeetotal, @NonNull TextView txtName,
      @NonNull TextView txtSubtotal, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackCart = imgBackCart;
    this.lvToolbarOrder = lvToolbarOrder;
    this.orderLoading = orderLoading;
    this.orderRecycler = orderRecycler;
    this.orderRecyclerEcardprocess2 = orderRecyclerEcardprocess2;
    this.scrMain = scrMain;
    this.tvOrderDetailDate = tvOrderDetailDate;
    this.tvOrderDetailId = tvOrderDetailId;
    this.tvOrderStatus = tvOrderStatus;
    this.txtBillingAddress = txtBillingAddress;
    this.txtDelfeetotal = txtDelfeetotal;
    this.txtDiscounttotal = txtDiscounttotal;
    this.txtEmail = txtEmail;
    this.txtMerchantfeetotal = txtMerchantfeetotal;
    this.txtName = txtName;
    this.txtSubtotal = txtSubtotal;
    this.txtTotal = txtTotal;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * the root's layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that has no layout params
    // from any parent; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // false keeps inflate returning the layout root itself instead of the parent; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so a parent
      // is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so at any break id holds the first view not
      // found and the later lookups are skipped.
      id = R.id.btn_home;
      // findChildViewById searches the views beneath rootView; a match that is not the declared
      // type fails the assignment with a ClassCastException instead of breaking out.
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.img_back_cart;
      ImageView imgBackCart = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCart == null) {
        break missingId;
      }

      id = R.id.lvToolbarOrder;
      LinearLayout lvToolbarOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarOrder == null) {
        break missingId;
      }

      id = R.id.order_loading;
      RotateLoading orderLoading = ViewBindings.findChildViewById(rootView, id);
      if (orderLoading == null) {
        break missingId;
      }

      id = R.id.order_recycler;
      RecyclerView orderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderRecycler == null) {
        break missingId;
      }

      id = R.id.order_recycler_ecardprocess2;
      RecyclerView orderRecyclerEcardprocess2 = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerEcardprocess2 == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tv_orderDetailDate;
      TextView tvOrderDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_orderDetailId;
      TextView tvOrderDetailId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailId == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.txt_billing_address;
      TextView txtBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingAddress == null) {
        break missingId;
      }

      id = R.id.txt_delfeetotal;
      TextView txtDelfeetotal = ViewBindings.findChildViewById(rootView, id);
      if (txtDelfeetotal == null) {
        break missingId;
      }

      id = R.id.txt_discounttotal;
      TextView txtDiscounttotal = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscounttotal == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMerchantfeetotal;
      TextView txtMerchantfeetotal = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantfeetotal == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_subtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups have succeeded; the cast also requires the layout
      // root to be a ConstraintLayout.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, btnHome, imgBackCart,
          lvToolbarOrder, orderLoading, orderRecycler, orderRecyclerEcardprocess2, scrMain,
          tvOrderDetailDate, tvOrderDetailId, tvOrderStatus, txtBillingAddress, txtDelfeetotal,
          txtDiscounttotal, txtEmail, txtMerchantfeetotal, txtName, txtSubtotal, txtTotal);
    }
    // getResourceName gives the full package:type/entry name. For example, if txt_email is absent,
    // the first thirteen lookups pass, id holds R.id.txt_email, and the message ends with a name
    // of the form package:id/txt_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
