/*
 * Wraps the inflated R.layout.activity_welcome_pack_egift_card_detail layout in one object that
 * holds the root ConstraintLayout and a typed reference to each of 31 views found beneath it.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every view by id in a fixed order and calls the
 * private constructor only once all of them are found, so a built object never holds a missing
 * view. The first missing view stops the whole bind with a NullPointerException that names it, and
 * every field is final, so the object never changes after construction.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;
import com.warkiz.widget.IndicatorSeekBar;

import info.hoang8f.android.segmented.SegmentedGroup;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityWelcomePackEgiftCardDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set once by the constructor from a view that bind has already
   * checked for null, so callers can use it without null checks.
   */
  @NonNull
  public final NotificationBadge badgeWelcomepack;

  @NonNull
  public final FancyButton btnAddToCartWelcomepack;

  @NonNull
  public final ImageView btnCart1Welcomepack;

  @NonNull
  public final FancyButton btnCheckoutEcardWelcomepack;

  @NonNull
  public final LinearLayout btnQuantityWelcomepack;

  @NonNull
  public final FancyButton btnUpgradeMember;

  @NonNull
  public final LinearLayout btnValueWelcomepack;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView imgBackEgiftCardWelcomepack;

  @NonNull
  public final RoundedImageView imgCardWelcomepack;

  @NonNull
  public final LinearLayout noteLayout;

  /**
   * Typed as the library IndicatorSeekBar, while the next field is a platform SeekBar; the two are
   * looked up and typed independently, so code that handles both cannot treat them as one type.
   */
  @NonNull
  public final IndicatorSeekBar seekBar3;

  @NonNull
  public final SeekBar seekBarLuminositeWelcomepack;

  @NonNull
  public final LinearLayout seekbarlayout;

  @NonNull
  public final SegmentedGroup segBottomWelcomepack;

  @NonNull
  public final RadioButton segDescWelcomepack;

  @NonNull
  public final RadioButton segTermWelcomepack;

  @NonNull
  public final TextView tv1WPECD;

  @NonNull
  public final TextView tv2WPECD;

  @NonNull
  public final TextView txtEcardNavTitleWelcomepack;

  @NonNull
  public final TextView txtPayWelcomepack;

  @NonNull
  public final TextView txtQuantityWelcomepack;

  @NonNull
  public final TextView txtSavingWelcomepack;

  @NonNull
  public final TextView txtSeekbarSelectedPointWelcomepack;

  /**
   * Typed as EditText, unlike the TextView fields around it, so its text can be edited and read
   * back as an Editable.
   */
  @NonNull
  public final EditText txtSeekbarValueWelcomepack;

  @NonNull
  public final TextView txtTitleWelcomepack;

  @NonNull
  public final TextView txtValueWelcomepack;

  @NonNull
  public final LinearLayout upgradelayout;

  @NonNull
  public final LinearLayout valueLayout;

  /**
   * Last in the declared order, so bind checks it only after all 30 views before it were found.
   */
  @NonNull
  public final WebView webviewDescWelcomepack;

  /**
   * Private, so bind is the only way to build an instance; the parameter list, bind's constructor
   * call and the field list follow the same order, and a new view has to be added in all three
   * places.
   */
  private ActivityWelcomePackEgiftCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadge badgeWelcomepack, @NonNull FancyButton btnAddToCartWelcomepack,
      @NonNull ImageView btnCart1Welcomepack, @NonNull FancyButton btnCheckoutEcardWelcomepack,
      @NonNull LinearLayout btnQuantityWelcomepack, @NonNull FancyButton btnUpgradeMember,
      @NonNull LinearLayout btnValueWelcomepack, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout detailLayout, @NonNull ImageView imgBackEgiftCardWelcomepack,
      @NonNull RoundedImageView imgCardWelcomepack, @NonNull LinearLayout noteLayout,
      @NonNull IndicatorSeekBar seekBar3, @NonNull SeekBar seekBarLuminositeWelcomepack,
      @NonNull LinearLayout seekbarlayout, @NonNull SegmentedGroup segBottomWelcomepack,
      @NonNull RadioButton segDescWelcomepack, @NonNull RadioButton segTermWelcomepack,
      @NonNull TextView tv1WPECD, @NonNull TextView tv2WPECD,
      @NonNull TextView txtEcardNavTitleWelcomepack, @NonNull TextView txtPayWelcomepack,
      @NonNull TextView txtQuantityWelcomepack, @NonNull TextView txtSavingWelcomepack,
      @NonNull TextView txtSeekbarSelectedPointWelcomepack,
      @NonNull EditText txtSeekbarValueWelcomepack, @NonNull TextView txtTitleWelcomepack,
      @NonNull TextView txtValueWelcomepack, @NonNull LinearLayout upgradelayout,
      @NonNull LinearLayout valueLayout, @NonNull WebView webviewDescWelcomepack) {
    this.rootView = rootView;
    this.badgeWelcomepack = badgeWelcomepack;
    this.btnAddToCartWelcomepack = btnAddToCartWelcomepack;
    this.btnCart1Welcomepack = btnCart1Welcomepack;
    this.btnCheckoutEcardWelcomepack = btnCheckoutEcardWelcomepack;
    this.btnQuantityWelcomepack = btnQuantityWelcomepack;
    this.btnUpgradeMember = btnUpgradeMember;
    this.btnValueWelcomepack = btnValueWelcomepack;
    this.buttonLayout = buttonLayout;
    this.detailLayout = detailLayout;
    this.imgBackEgiftCardWelcomepack = imgBackEgiftCardWelcomepack;
    this.imgCardWelcomepack = imgCardWelcomepack;
    this.noteLayout = noteLayout;
    this.seekBar3 = seekBar3;
    this.seekBarLuminositeWelcomepack = seekBarLuminositeWelcomepack;
    this.seekbarlayout = seekbarlayout;
    this.segBottomWelcomepack = segBottomWelcomepack;
    this.segDescWelcomepack = segDescWelcomepack;
    this.segTermWelcomepack = segTermWelcomepack;
    this.tv1WPECD = tv1WPECD;
    this.tv2WPECD = tv2WPECD;
    this.txtEcardNavTitleWelcomepack = txtEcardNavTitleWelcomepack;
    this.txtPayWelcomepack = txtPayWelcomepack;
    this.txtQuantityWelcomepack = txtQuantityWelcomepack;
    this.txtSavingWelcomepack = txtSavingWelcomepack;
    this.txtSeekbarSelectedPointWelcomepack = txtSeekbarSelectedPointWelcomepack;
    this.txtSeekbarValueWelcomepack = txtSeekbarValueWelcomepack;
    this.txtTitleWelcomepack = txtTitleWelcomepack;
    this.txtValueWelcomepack = txtValueWelcomepack;
    this.upgradelayout = upgradelayout;
    this.valueLayout = valueLayout;
    this.webviewDescWelcomepack = webviewDescWelcomepack;
  }

  /**
   * Returns the root typed as ConstraintLayout, the type bind cast it to, so callers need no cast
   * of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityWelcomePackEgiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityWelcomePackEgiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: parent is still used to build the
    // root's layout params, and the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_welcome_pack_egift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in field order. Only the first id that is not found
   * is reported, by its resource name, such as "com.mivodor:id/badge_welcomepack". The
   * ids after it are not checked.
   */
  @NonNull
  public static ActivityWelcomePackEgiftCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Labeled block: each failed lookup leaves it by break, which skips the return at its end, so
    // control falls through to the error code below with id still holding the id that failed.
    missingId: {
      id = R.id.badge_welcomepack;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup, in which case this first id is
      // reported. The result is cast to the local's declared type, so a view with this id but
      // another class throws ClassCastException here instead of being reported as missing.
      NotificationBadge badgeWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (badgeWelcomepack == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart_welcomepack;
      FancyButton btnAddToCartWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCartWelcomepack == null) {
        break missingId;
      }

      // Example: if the badge and the add-to-cart button are found but btn_cart1_welcomepack is
      // absent, id is left at R.id.btn_cart1_welcomepack, the break skips every later lookup, and
      // the exception names that id.
      id = R.id.btn_cart1_welcomepack;
      ImageView btnCart1Welcomepack = ViewBindings.findChildViewById(rootView, id);
      if (btnCart1Welcomepack == null) {
        break missingId;
      }

      id = R.id.btn_checkout_ecard_welcomepack;
      FancyButton btnCheckoutEcardWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutEcardWelcomepack == null) {
        break missingId;
      }

      id = R.id.btn_quantity_welcomepack;
      LinearLayout btnQuantityWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityWelcomepack == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_member;
      FancyButton btnUpgradeMember = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeMember == null) {
        break missingId;
      }

      id = R.id.btn_value_welcomepack;
      LinearLayout btnValueWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (btnValueWelcomepack == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.img_back_egift_card_welcomepack;
      ImageView imgBackEgiftCardWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (imgBackEgiftCardWelcomepack == null) {
        break missingId;
      }

      id = R.id.img_card_welcomepack;
      RoundedImageView imgCardWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (imgCardWelcomepack == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.seekBar_3;
      // Cast to the library IndicatorSeekBar type; a plain platform SeekBar under this id would
      // fail the cast rather than be reported as missing.
      IndicatorSeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.seekBar_luminosite_welcomepack;
      SeekBar seekBarLuminositeWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLuminositeWelcomepack == null) {
        break missingId;
      }

      id = R.id.seekbarlayout;
      LinearLayout seekbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarlayout == null) {
        break missingId;
      }

      id = R.id.seg_bottom_welcomepack;
      SegmentedGroup segBottomWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (segBottomWelcomepack == null) {
        break missingId;
      }

      id = R.id.seg_desc_welcomepack;
      RadioButton segDescWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (segDescWelcomepack == null) {
        break missingId;
      }

      id = R.id.seg_term_welcomepack;
      RadioButton segTermWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (segTermWelcomepack == null) {
        break missingId;
      }

      id = R.id.tv1_WPECD;
      TextView tv1WPECD = ViewBindings.findChildViewById(rootView, id);
      if (tv1WPECD == null) {
        break missingId;
      }

      id = R.id.tv2_WPECD;
      TextView tv2WPECD = ViewBindings.findChildViewById(rootView, id);
      if (tv2WPECD == null) {
        break missingId;
      }

      id = R.id.txt_ecard_nav_title_welcomepack;
      TextView txtEcardNavTitleWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (txtEcardNavTitleWelcomepack == null) {
        break missingId;
      }

      id = R.id.txt_pay_welcomepack;
      TextView txtPayWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWelcomepack == null) {
        break missingId;
      }

      id = R.id.txt_quantity_welcomepack;
      TextView txtQuantityWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityWelcomepack == null) {
        break missingId;
      }

      id = R.id.txt_saving_welcomepack;
      TextView txtSavingWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingWelcomepack == null) {
        break missingId;
      }

      id = R.id.txt_seekbar_selected_point_welcomepack;
      TextView txtSeekbarSelectedPointWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekbarSelectedPointWelcomepack == null) {
        break missingId;
      }

      id = R.id.txt_seekbar_value_welcomepack;
      // Must be an EditText under this id; a plain TextView would fail the cast here.
      EditText txtSeekbarValueWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekbarValueWelcomepack == null) {
        break missingId;
      }

      id = R.id.txt_title_welcomepack;
      TextView txtTitleWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWelcomepack == null) {
        break missingId;
      }

      id = R.id.txt_value_welcomepack;
      TextView txtValueWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (txtValueWelcomepack == null) {
        break missingId;
      }

      id = R.id.upgradelayout;
      LinearLayout upgradelayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradelayout == null) {
        break missingId;
      }

      id = R.id.value_layout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.webview_desc_welcomepack;
      // Last lookup; passing this check means all 31 views were found.
      WebView webviewDescWelcomepack = ViewBindings.findChildViewById(rootView, id);
      if (webviewDescWelcomepack == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast assumes the layout root is a
      // ConstraintLayout; a root of any other type throws ClassCastException here, after every
      // child was found.
      return new ActivityWelcomePackEgiftCardDetailBinding((ConstraintLayout) rootView,
          badgeWelcomepack, btnAddToCartWelcomepack, btnCart1Welcomepack,
          btnCheckoutEcardWelcomepack, btnQuantityWelcomepack, btnUpgradeMember,
          btnValueWelcomepack, buttonLayout, detailLayout, imgBackEgiftCardWelcomepack,
          imgCardWelcomepack, noteLayout, seekBar3, seekBarLuminositeWelcomepack, seekbarlayout,
          segBottomWelcomepack, segDescWelcomepack, segTermWelcomepack, tv1WPECD, tv2WPECD,
          txtEcardNavTitleWelcomepack, txtPayWelcomepack, txtQuantityWelcomepack,
          txtSavingWelcomepack, txtSeekbarSelectedPointWelcomepack, txtSeekbarValueWelcomepack,
          txtTitleWelcomepack, txtValueWelcomepack, upgradelayout, valueLayout,
          webviewDescWelcomepack);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
