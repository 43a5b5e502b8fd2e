/*
 * Binds the scan screen layout, which holds an app bar, a back image, a toolbar layout, a title
 * text and a barcode scanner view under a RelativeLayout root. inflate turns the layout resource
 * into views and hands the root to bind. bind searches the five children in a fixed order and
 * builds the holder only when every one is found. The holder only exposes the scanner view and
 * does not configure it.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mivodor.R;

public final class ScanActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayoutScanactivity;

  @NonNull
  public final ImageView btnBackScan;

  @NonNull
  public final RelativeLayout rvToolbarScan;

  @NonNull
  public final TextView txtTitleScan;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ScanActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayoutScanactivity, @NonNull ImageView btnBackScan,
      @NonNull RelativeLayout rvToolbarScan, @NonNull TextView txtTitleScan,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.appbarlayoutScanactivity = appbarlayoutScanactivity;
    this.btnBackScan = btnBackScan;
    this.rvToolbarScan = rvToolbarScan;
    this.txtTitleScan = txtTitleScan;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params while attach stays false; adding to the parent is done
    // explicitly below.
    View root = inflater.inflate(R.layout.scan_activity, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its resource name.
    int id;
    missingId: {
      id = R.id.appbarlayout_scanactivity;
      // The generic lookup result is cast to AppBarLayout at this assignment, so a view with this
      // ID but another class throws ClassCastException rather than reaching the missing-view
      // error.
      AppBarLayout appbarlayoutScanactivity = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayoutScanactivity == null) {
        break missingId;
      }

      id = R.id.btn_backScan;
      ImageView btnBackScan = ViewBindings.findChildViewById(rootView, id);
      if (btnBackScan == null) {
        break missingId;
      }

      id = R.id.rvToolbarScan;
      RelativeLayout rvToolbarScan = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbarScan == null) {
        break missingId;
      }

      id = R.id.txt_titleScan;
      TextView txtTitleScan = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleScan == null) {
        break missingId;
      }

      // This is the last lookup. If the scanner view alone is missing, the four views already
      // found are dropped and the message names R.id.zxing_barcode_scanner.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ScanActivityBinding((RelativeLayout) rootView, appbarlayoutScanactivity,
          btnBackScan, rvToolbarScan, txtTitleScan, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
