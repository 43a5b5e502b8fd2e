/*
 * Binds the six child views of R.layout.activity_my_full_barcode_show: three ImageViews, a
 * LinearLayout and two TextViews under a ConstraintLayout root. inflate builds the tree and hands
 * its root to bind. bind checks each id and builds the holder only if all six are found; otherwise
 * it throws with the resource name of the first absent id. The fields are final and non-null for
 * the holder's whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityMyFullBarcodeShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final ImageView imgBarcode1;

  @NonNull
  public final LinearLayout lvToolbarFullBarcode;

  @NonNull
  public final TextView tvBarcodeNumber;

  @NonNull
  public final TextView txtProductNavTitle;

  /**
   * Private, so the only way to get an instance is through bind once every view has been found.
   */
  private ActivityMyFullBarcodeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHome, @NonNull ImageView imgBackProduct, @NonNull ImageView imgBarcode1,
      @NonNull LinearLayout lvToolbarFullBarcode, @NonNull TextView tvBarcodeNumber,
      @NonNull TextView txtProductNavTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackProduct = imgBackProduct;
    this.imgBarcode1 = imgBarcode1;
    this.lvToolbarFullBarcode = lvToolbarFullBarcode;
    this.tvBarcodeNumber = tvBarcodeNumber;
    this.txtProductNavTitle = txtProductNavTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFullBarcodeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout params, and the root is added by hand when attachToParent is
   * true. With a null parent, that path throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityMyFullBarcodeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_full_barcode_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFullBarcodeShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ids are checked in alphabetical field order: btn_home, img_back_product, img_barcode1 and so
    // on. If both img_barcode1 and tvBarcodeNumber are absent, id still holds R.id.img_barcode1 at
    // the break, and that is the name reported.
    missingId: {
      id = R.id.btn_home;
      // The assignment casts the result to ImageView. A view of another class under this id throws
      // ClassCastException; it is not treated as missing.
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.img_back_product;
      ImageView imgBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgBackProduct == null) {
        break missingId;
      }

      id = R.id.img_barcode1;
      ImageView imgBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode1 == null) {
        break missingId;
      }

      id = R.id.lvToolbarFullBarcode;
      LinearLayout lvToolbarFullBarcode = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarFullBarcode == null) {
        break missingId;
      }

      id = R.id.tvBarcodeNumber;
      TextView tvBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.txt_product_nav_title;
      TextView txtProductNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNavTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six views were found. A root of
      // another type therefore throws ClassCastException, not the missing-view error.
      return new ActivityMyFullBarcodeShowBinding((ConstraintLayout) rootView, btnHome,
          imgBackProduct, imgBarcode1, lvToolbarFullBarcode, tvBarcodeNumber, txtProductNavTitle);
    }
    // The name comes back as package:type/entry, so the message shows the id as spelled in the
    // layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
