/*
 * Binds the custom_barcode_scanner layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate attaches the layout to
 * that parent and then passes the same parent to bind, so getRoot returns the caller's ViewGroup.
 * bind collects the two buttons and the two barcode-library views by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.mivodor.R;

public final class CustomBarcodeScannerBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; it is never cast, so any View type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addFromImage;

  @NonNull
  public final Button addManually;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private CustomBarcodeScannerBinding(@NonNull View rootView, @NonNull Button addFromImage,
      @NonNull Button addManually, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.addFromImage = addFromImage;
    this.addManually = addManually;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: a parent is mandatory because the inflated views are added into it
   * and it then serves as the binding's root.
   */
  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than somewhere inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the views to it, so the return
    // value is not needed and bind searches the parent itself.
    inflater.inflate(R.layout.custom_barcode_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_from_image;
      Button addFromImage = ViewBindings.findChildViewById(rootView, id);
      if (addFromImage == null) {
        break missingId;
      }

      id = R.id.add_manually;
      Button addManually = ViewBindings.findChildViewById(rootView, id);
      if (addManually == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // rootView is stored unchanged; when reached through inflate it is the parent the caller
      // passed in.
      return new CustomBarcodeScannerBinding(rootView, addFromImage, addManually,
          zxingBarcodeSurface, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
