/*
 * Binds the barcode_selector_activity layout into thirty public final view fields plus the
 * CoordinatorLayout root that getRoot returns. Twelve fields are ImageViews, each followed by a
 * TextView field with the same name plus Text. The rest are two LinearLayouts, an EditText, a
 * Button, a ScrollView and a Toolbar. Both inflate overloads finish in bind, which looks up all
 * thirty ids in field declaration order. It either returns an object with every field set or
 * throws, naming the first id it cannot find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class BarcodeSelectorActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * From here on, each ImageView field has a matching TextView field declared right after it, and
   * bind requires both members of every pair.
   */
  @NonNull
  public final ImageView aztecBarcode;

  @NonNull
  public final TextView aztecBarcodeText;

  @NonNull
  public final LinearLayout barcodeIdLayout;

  @NonNull
  public final LinearLayout barcodesLayout;

  /**
   * The field holds the EditText view itself, so reading its text later gives whatever it contains
   * at that moment, not a value captured during bind.
   */
  @NonNull
  public final EditText cardId;

  @NonNull
  public final ImageView codabarBarcode;

  @NonNull
  public final TextView codabarBarcodeText;

  @NonNull
  public final ImageView code128Barcode;

  @NonNull
  public final TextView code128BarcodeText;

  @NonNull
  public final ImageView code39Barcode;

  @NonNull
  public final TextView code39BarcodeText;

  @NonNull
  public final ImageView datamatrixBarcode;

  @NonNull
  public final TextView datamatrixBarcodeText;

  @NonNull
  public final ImageView ean13Barcode;

  @NonNull
  public final TextView ean13BarcodeText;

  @NonNull
  public final ImageView ean8Barcode;

  @NonNull
  public final TextView ean8BarcodeText;

  @NonNull
  public final ImageView itfBarcode;

  @NonNull
  public final TextView itfBarcodeText;

  /**
   * The only Button in the binding.
   */
  @NonNull
  public final Button noBarcode;

  @NonNull
  public final ImageView pdf417Barcode;

  @NonNull
  public final TextView pdf417BarcodeText;

  @NonNull
  public final ImageView qrcodeBarcode;

  @NonNull
  public final TextView qrcodeBarcodeText;

  /**
   * scrollView and toolbar fall between the image and text pairs in declaration order, and bind
   * checks them in that same position.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView upcaBarcode;

  @NonNull
  public final TextView upcaBarcodeText;

  @NonNull
  public final ImageView upceBarcode;

  @NonNull
  public final TextView upceBarcodeText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private BarcodeSelectorActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView aztecBarcode, @NonNull TextView aztecBarcodeText,
      @NonNull LinearLayout barcodeIdLayout, @NonNull LinearLayout barcodesLayout,
      @NonNull EditText cardId, @NonNull ImageView codabarBarcode,
      @NonNull TextView codabarBarcodeText, @NonNull ImageView code128Barcode,
      @NonNull TextView code128BarcodeText, @NonNull ImageView code39Barcode,
      @NonNull TextView code39BarcodeText, @NonNull ImageView datamatrixBarcode,
      @NonNull TextView datamatrixBarcodeText, @NonNull ImageView ean13Barcode,
      @NonNull TextView ean13BarcodeText, @NonNull ImageView ean8Barcode,
      @NonNull TextView ean8BarcodeText, @NonNull ImageView itfBarcode,
      @NonNull TextView itfBarcodeText, @NonNull Button noBarcode,
      @NonNull ImageView pdf417Barcode, @NonNull TextView pdf417BarcodeText,
      @NonNull ImageView qrcodeBarcode, @NonNull TextView qrcodeBarcodeText,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull ImageView upcaBarcode,
      @NonNull TextView upcaBarcodeText, @NonNull ImageView upceBarcode,
      @NonNull TextView upceBarcodeText) {
    this.rootView = rootView;
    this.aztecBarcode = aztecBarcode;
    this.aztecBarcodeText = aztecBarcodeText;
    this.barcodeIdLayout = barcodeIdLayout;
    this.barcodesLayout = barcodesLayout;
    this.cardId = cardId;
    this.codabarBarcode = codabarBarcode;
    this.codabarBarcodeText = codabarBarcodeText;
    this.code128Barcode = code128Barcode;
    this.code128BarcodeText = code128BarcodeText;
    this.code39Barcode = code39Barcode;
    this.code39BarcodeText = code39BarcodeText;
    this.datamatrixBarcode = datamatrixBarcode;
    this.datamatrixBarcodeText = datamatrixBarcodeText;
    this.ean13Barcode = ean13Barcode;
    this.ean13BarcodeText = ean13BarcodeText;
    this.ean8Barcode = ean8Barcode;
    this.ean8BarcodeText = ean8BarcodeText;
    this.itfBarcode = itfBarcode;
    this.itfBarcodeText = itfBarcodeText;
    this.noBarcode = noBarcode;
    this.pdf417Barcode = pdf417Barcode;
    this.pdf417BarcodeText = pdf417BarcodeText;
    this.qrcodeBarcode = qrcodeBarcode;
    this.qrcodeBarcodeText = qrcodeBarcodeText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.upcaBarcode = upcaBarcode;
    this.upcaBarcodeText = upcaBarcodeText;
    this.upceBarcode = upceBarcode;
    this.upceBarcodeText = upceBarcodeText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached tree with no parent layout parameters, so this
    // overload never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply layout parameters, then adds the root only
    // when attachToParent is true. With attachToParent true and parent null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.barcode_selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeSelectorActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // First lookup. If bind is given the root of some other layout that lacks every id here, the
      // error names aztecBarcode even though the other twenty-nine are missing too.
      id = R.id.aztecBarcode;
      ImageView aztecBarcode = ViewBindings.findChildViewById(rootView, id);
      if (aztecBarcode == null) {
        break missingId;
      }

      id = R.id.aztecBarcodeText;
      TextView aztecBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (aztecBarcodeText == null) {
        break missingId;
      }

      id = R.id.barcodeIdLayout;
      LinearLayout barcodeIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIdLayout == null) {
        break missingId;
      }

      id = R.id.barcodesLayout;
      LinearLayout barcodesLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodesLayout == null) {
        break missingId;
      }

      // If the cardId view is absent, the error names cardId only after both aztec lookups and
      // both linear layouts have already been found.
      id = R.id.cardId;
      EditText cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.codabarBarcode;
      ImageView codabarBarcode = ViewBindings.findChildViewById(rootView, id);
      if (codabarBarcode == null) {
        break missingId;
      }

      id = R.id.codabarBarcodeText;
      TextView codabarBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (codabarBarcodeText == null) {
        break missingId;
      }

      id = R.id.code128Barcode;
      ImageView code128Barcode = ViewBindings.findChildViewById(rootView, id);
      if (code128Barcode == null) {
        break missingId;
      }

      id = R.id.code128BarcodeText;
      TextView code128BarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (code128BarcodeText == null) {
        break missingId;
      }

      id = R.id.code39Barcode;
      ImageView code39Barcode = ViewBindings.findChildViewById(rootView, id);
      if (code39Barcode == null) {
        break missingId;
      }

      id = R.id.code39BarcodeText;
      TextView code39BarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (code39BarcodeText == null) {
        break missingId;
      }

      id = R.id.datamatrixBarcode;
      ImageView datamatrixBarcode = ViewBindings.findChildViewById(rootView, id);
      if (datamatrixBarcode == null) {
        break missingId;
      }

      id = R.id.datamatrixBarcodeText;
      TextView datamatrixBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (datamatrixBarcodeText == null) {
        break missingId;
      }

      id = R.id.ean13Barcode;
      ImageView ean13Barcode = ViewBindings.findChildViewById(rootView, id);
      if (ean13Barcode == null) {
        break missingId;
      }

      id = R.id.ean13BarcodeText;
      TextView ean13BarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (ean13BarcodeText == null) {
        break missingId;
      }

      id = R.id.ean8Barcode;
      ImageView ean8Barcode = ViewBindings.findChildViewById(rootView, id);
      if (ean8Barcode == null) {
        break missingId;
      }

      id = R.id.ean8BarcodeText;
      TextView ean8BarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (ean8BarcodeText == null) {
        break missingId;
      }

      id = R.id.itfBarcode;
      ImageView itfBarcode = ViewBindings.findChildViewById(rootView, id);
      if (itfBarcode == null) {
        break missingId;
      }

      id = R.id.itfBarcodeText;
      TextView itfBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (itfBarcodeText == null) {
        break missingId;
      }

      id = R.id.noBarcode;
      // The generic lookup result is cast at this assignment. A view with this id but of a type
      // other than Button therefore throws a ClassCastException instead of being reported as
      // missing.
      Button noBarcode = ViewBindings.findChildViewById(rootView, id);
      if (noBarcode == null) {
        break missingId;
      }

      id = R.id.pdf417Barcode;
      ImageView pdf417Barcode = ViewBindings.findChildViewById(rootView, id);
      if (pdf417Barcode == null) {
        break missingId;
      }

      id = R.id.pdf417BarcodeText;
      TextView pdf417BarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (pdf417BarcodeText == null) {
        break missingId;
      }

      id = R.id.qrcodeBarcode;
      ImageView qrcodeBarcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBarcode == null) {
        break missingId;
      }

      id = R.id.qrcodeBarcodeText;
      TextView qrcodeBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBarcodeText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by AppBarHomeBinding. Each lookup searches only beneath the
      // root it is given, so one id can serve both layouts.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upcaBarcode;
      ImageView upcaBarcode = ViewBindings.findChildViewById(rootView, id);
      if (upcaBarcode == null) {
        break missingId;
      }

      id = R.id.upcaBarcodeText;
      TextView upcaBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (upcaBarcodeText == null) {
        break missingId;
      }

      id = R.id.upceBarcode;
      ImageView upceBarcode = ViewBindings.findChildViewById(rootView, id);
      if (upceBarcode == null) {
        break missingId;
      }

      // Last lookup. The object is built only after it succeeds, so a missing upceBarcodeText is
      // reported only when all twenty-nine earlier ids were found.
      id = R.id.upceBarcodeText;
      TextView upceBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (upceBarcodeText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a
      // CoordinatorLayout, even when every child lookup succeeded.
      return new BarcodeSelectorActivityBinding((CoordinatorLayout) rootView, aztecBarcode,
          aztecBarcodeText, barcodeIdLayout, barcodesLayout, cardId, codabarBarcode,
          codabarBarcodeText, code128Barcode, code128BarcodeText, code39Barcode, code39BarcodeText,
          datamatrixBarcode, datamatrixBarcodeText, ean13Barcode, ean13BarcodeText, ean8Barcode,
          ean8BarcodeText, itfBarcode, itfBarcodeText, noBarcode, pdf417Barcode, pdf417BarcodeText,
          qrcodeBarcode, qrcodeBarcodeText, scrollView, toolbar, upcaBarcode, upcaBarcodeText,
          upceBarcode, upceBarcodeText);
    }
    // id is the value assigned just before the failed lookup. For example, if the qrcode image is
    // found but its text view is not, the message names qrcodeBarcodeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
