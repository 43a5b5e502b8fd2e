/*
 * Connects the views of the activity_egift_card_detail layout to typed final fields, so callers
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up each required child by id in a fixed order. It builds the instance
 * through the private constructor only when every lookup succeeds; the first absent id aborts with
 * an exception naming it. Once built, the object holds no other state and its fields never change.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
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
import com.mivodor.R;
import com.warkiz.widget.IndicatorSeekBar;

import info.hoang8f.android.segmented.SegmentedGroup;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds one reference per required view of the layout plus its root; instances come only from
 * bind, so a live instance means every field was found non-null when bind ran.
 */
public final class ActivityEgiftCardDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnAddToCart;

  @NonNull
  public final FancyButton btnCheckoutEcard;

  @NonNull
  public final Button btnDecrement;

  @NonNull
  public final Button btnIncrement;

  @NonNull
  public final LinearLayout btnQuantity;

  @NonNull
  public final FancyButton btnUpgradeMember;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout freeNoteLayout;

  @NonNull
  public final RoundedImageView imgCard;

  /**
   * One of four LinearLayouts with numbered ids, each required by bind on its own.
   */
  @NonNull
  public final LinearLayout lvDynamicButton;

  @NonNull
  public final LinearLayout lvDynamicButton2;

  @NonNull
  public final LinearLayout lvDynamicButton3;

  @NonNull
  public final LinearLayout lvDynamicButton4;

  @NonNull
  public final LinearLayout membershipLayout;

  /**
   * Distinct from txtQuantity below; the two are found by different ids, mytxt_quantity and
   * txt_quantity.
   */
  @NonNull
  public final TextView mytxtQuantity;

  @NonNull
  public final LinearLayout noteLayout;

  /**
   * Typed as the library IndicatorSeekBar, whereas seekBarLuminosite below is the platform
   * SeekBar; the two are distinct classes and not interchangeable in code that sets them up.
   */
  @NonNull
  public final IndicatorSeekBar seekBar3;

  @NonNull
  public final SeekBar seekBarLuminosite;

  @NonNull
  public final LinearLayout seekbarlayout;

  /**
   * The group and its three radio buttons below are separate fields; each is found by its own id,
   * none is read from the group.
   */
  @NonNull
  public final SegmentedGroup segBottom;

  @NonNull
  public final RadioButton segDesc;

  @NonNull
  public final RadioButton segReviews;

  @NonNull
  public final RadioButton segTerm;

  @NonNull
  public final TextView tv1ECD;

  @NonNull
  public final TextView tv2ECD;

  @NonNull
  public final TextView tvEcardNote;

  @NonNull
  public final TextView tvFreenotetext;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMembershiptext;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSaving;

  @NonNull
  public final TextView txtSeekbarSelectedPoint;

  /**
   * The only EditText among the fields, so this is the one view here typed for editable input.
   */
  @NonNull
  public final EditText txtSeekbarValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final LinearLayout upgradelayout;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final WebView webviewDesc;

  /**
   * Private, so the only path to an instance runs through bind's null checks. It copies each
   * argument into the same-named field without checking anything itself, relying on the caller for
   * the non-null promise the annotations make.
   */
  private ActivityEgiftCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnAddToCart, @NonNull FancyButton btnCheckoutEcard,
      @NonNull Button btnDecrement, @NonNull Button btnIncrement, @NonNull LinearLayout btnQuantity,
      @NonNull FancyButton btnUpgradeMember, @NonNull LinearLayout btnValue,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout freeNoteLayout, @NonNull RoundedImageView imgCard,
      @NonNull LinearLayout lvDynamicButton, @NonNull LinearLayout lvDynamicButton2,
      @NonNull LinearLayout lvDynamicButton3, @NonNull LinearLayout lvDynamicButton4,
      @NonNull LinearLayout membershipLayout, @NonNull TextView mytxtQuantity,
      @NonNull LinearLayout noteLayout, @NonNull IndicatorSeekBar seekBar3,
      @NonNull SeekBar seekBarLuminosite, @NonNull LinearLayout seekbarlayout,
      @NonNull SegmentedGroup segBottom, @NonNull RadioButton segDesc, @NonNull RadioButton segReviews,
      @NonNull RadioButton segTerm, @NonNull TextView tv1ECD, @NonNull TextView tv2ECD,
      @NonNull TextView tvEcardNote, @NonNull TextView tvFreenotetext, @NonNull TextView tvMaxValue,
      @NonNull TextView tvMembershiptext, @NonNull TextView tvMinValue, @NonNull TextView txtPay,
      @NonNull TextView txtQuantity, @NonNull TextView txtSaving,
      @NonNull TextView txtSeekbarSelectedPoint, @NonNull EditText txtSeekbarValue,
      @NonNull TextView txtTitle, @NonNull TextView txtValue, @NonNull LinearLayout upgradelayout,
      @NonNull LinearLayout valueLayout, @NonNull WebView webviewDesc) {
    // The order of these assignments has no effect. Only the parameter order must match the
    // argument list in bind, since many neighbouring parameters share a type and a swap would
    // still compile.
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnCheckoutEcard = btnCheckoutEcard;
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.btnQuantity = btnQuantity;
    this.btnUpgradeMember = btnUpgradeMember;
    this.btnValue = btnValue;
    this.buttonLayout = buttonLayout;
    this.detailLayout = detailLayout;
    this.freeNoteLayout = freeNoteLayout;
    this.imgCard = imgCard;
    this.lvDynamicButton = lvDynamicButton;
    this.lvDynamicButton2 = lvDynamicButton2;
    this.lvDynamicButton3 = lvDynamicButton3;
    this.lvDynamicButton4 = lvDynamicButton4;
    this.membershipLayout = membershipLayout;
    this.mytxtQuantity = mytxtQuantity;
    this.noteLayout = noteLayout;
    this.seekBar3 = seekBar3;
    this.seekBarLuminosite = seekBarLuminosite;
    this.seekbarlayout = seekbarlayout;
    this.segBottom = segBottom;
    this.segDesc = segDesc;
    this.segReviews = segReviews;
    this.segTerm = segTerm;
    this.tv1ECD = tv1ECD;
    this.tv2ECD = tv2ECD;
    this.tvEcardNote = tvEcardNote;
    this.tvFreenotetext = tvFreenotetext;
    this.tvMaxValue = tvMaxValue;
    this.tvMembershiptext = tvMembershiptext;
    this.tvMinValue = tvMinValue;
    this.txtPay = txtPay;
    this.txtQuantity = txtQuantity;
    this.txtSaving = txtSaving;
    this.txtSeekbarSelectedPoint = txtSeekbarSelectedPoint;
    this.txtSeekbarValue = txtSeekbarValue;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
    this.upgradelayout = upgradelayout;
    this.valueLayout = valueLayout;
    this.webviewDesc = webviewDesc;
  }

  /**
   * Returns the view bind received, already cast, which is the top of the bound hierarchy;
   * repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is at hand: the layout is inflated detached, and the root's layout
   * parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityEgiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEgiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent. Passing parent still lets the inflater build layout params for the
    // root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_egift_card_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding stay separate steps, so bind's checks run the same way whether the
    // root was attached or not.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a ConstraintLayout holding every
   * listed id beneath it. Each lookup stores its id in id before searching, so on failure id still
   * holds the missing view's id and the later lookups are skipped.
   */
  @NonNull
  public static ActivityEgiftCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block acts as a single exit: any break jumps past the return to the error path
    // below. Falling off the end cannot happen, because the block's last statement returns.
    missingId: {
      // The lookup order fixes which id is reported when several are absent. Example: if
      // btn_add_to_cart is found but btn_checkout_ecard and btnDecrement are both missing, the
      // break happens with id set to btn_checkout_ecard, and btnDecrement is never searched.
      id = R.id.btn_add_to_cart;
      // findChildViewById is generic in its return type, so the cast to FancyButton happens at
      // this assignment. A view with this id but of another class throws ClassCastException here
      // instead of leaving the block.
      FancyButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_checkout_ecard;
      FancyButton btnCheckoutEcard = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutEcard == null) {
        break missingId;
      }

      id = R.id.btnDecrement;
      Button btnDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrement == null) {
        break missingId;
      }

      id = R.id.btnIncrement;
      Button btnIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrement == null) {
        break missingId;
      }

      id = R.id.btn_quantity;
      LinearLayout btnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantity == null) {
        break missingId;
      }

      id = R.id.btnUpgradeMember;
      FancyButton btnUpgradeMember = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeMember == null) {
        break missingId;
      }

      id = R.id.btn_value;
      LinearLayout btnValue = ViewBindings.findChildViewById(rootView, id);
      if (btnValue == null) {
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

      id = R.id.freeNoteLayout;
      LinearLayout freeNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeNoteLayout == null) {
        break missingId;
      }

      id = R.id.img_card;
      RoundedImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.lv_dynamicButton;
      LinearLayout lvDynamicButton = ViewBindings.findChildViewById(rootView, id);
      if (lvDynamicButton == null) {
        break missingId;
      }

      id = R.id.lv_dynamicButton2;
      LinearLayout lvDynamicButton2 = ViewBindings.findChildViewById(rootView, id);
      if (lvDynamicButton2 == null) {
        break missingId;
      }

      id = R.id.lv_dynamicButton3;
      LinearLayout lvDynamicButton3 = ViewBindings.findChildViewById(rootView, id);
      if (lvDynamicButton3 == null) {
        break missingId;
      }

      id = R.id.lv_dynamicButton4;
      LinearLayout lvDynamicButton4 = ViewBindings.findChildViewById(rootView, id);
      if (lvDynamicButton4 == null) {
        break missingId;
      }

      id = R.id.membershipLayout;
      LinearLayout membershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipLayout == null) {
        break missingId;
      }

      id = R.id.mytxt_quantity;
      TextView mytxtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (mytxtQuantity == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      // Both seek bars are required; a layout that keeps only one of them fails here or at the
      // next lookup.
      id = R.id.seekBar_3;
      IndicatorSeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.seekBarLuminosite;
      SeekBar seekBarLuminosite = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLuminosite == null) {
        break missingId;
      }

      id = R.id.seekbarlayout;
      LinearLayout seekbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarlayout == null) {
        break missingId;
      }

      id = R.id.seg_bottom;
      SegmentedGroup segBottom = ViewBindings.findChildViewById(rootView, id);
      if (segBottom == null) {
        break missingId;
      }

      // The three radio buttons are checked one by one; finding seg_bottom above says nothing
      // about whether these ids exist.
      id = R.id.seg_desc;
      RadioButton segDesc = ViewBindings.findChildViewById(rootView, id);
      if (segDesc == null) {
        break missingId;
      }

      id = R.id.segReviews;
      RadioButton segReviews = ViewBindings.findChildViewById(rootView, id);
      if (segReviews == null) {
        break missingId;
      }

      id = R.id.seg_term;
      RadioButton segTerm = ViewBindings.findChildViewById(rootView, id);
      if (segTerm == null) {
        break missingId;
      }

      id = R.id.tv1_ECD;
      TextView tv1ECD = ViewBindings.findChildViewById(rootView, id);
      if (tv1ECD == null) {
        break missingId;
      }

      id = R.id.tv2_ECD;
      TextView tv2ECD = ViewBindings.findChildViewById(rootView, id);
      if (tv2ECD == null) {
        break missingId;
      }

      id = R.id.tvEcardNote;
      TextView tvEcardNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEcardNote == null) {
        break missingId;
      }

      id = R.id.tv_freenotetext;
      TextView tvFreenotetext = ViewBindings.findChildViewById(rootView, id);
      if (tvFreenotetext == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_membershiptext;
      TextView tvMembershiptext = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershiptext == null) {
        break missingId;
      }

      id = R.id.tvMinValue;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_saving;
      TextView txtSaving = ViewBindings.findChildViewById(rootView, id);
      if (txtSaving == null) {
        break missingId;
      }

      id = R.id.txtSeekbarSelectedPoint;
      TextView txtSeekbarSelectedPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekbarSelectedPoint == null) {
        break missingId;
      }

      // Cast to EditText at this assignment, so the layout must use EditText or a subclass for
      // this id, not a plain TextView.
      id = R.id.txtSeekbarValue;
      EditText txtSeekbarValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSeekbarValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.upgradelayout;
      LinearLayout upgradelayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradelayout == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // Last check; passing it means every local is non-null and control reaches the return.
      id = R.id.webviewDesc;
      WebView webviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (webviewDesc == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of the wrong type that also lacks
      // a child therefore reports the missing id rather than a ClassCastException. Arguments
      // follow the constructor's parameter order exactly.
      return new ActivityEgiftCardDetailBinding((ConstraintLayout) rootView, btnAddToCart,
          btnCheckoutEcard, btnDecrement, btnIncrement, btnQuantity, btnUpgradeMember, btnValue,
          buttonLayout, detailLayout, freeNoteLayout, imgCard, lvDynamicButton, lvDynamicButton2,
          lvDynamicButton3, lvDynamicButton4, membershipLayout, mytxtQuantity, noteLayout,
          seekBar3, seekBarLuminosite, seekbarlayout, segBottom, segDesc, segReviews, segTerm,
          tv1ECD, tv2ECD, tvEcardNote, tvFreenotetext, tvMaxValue, tvMembershiptext, tvMinValue,
          txtPay, txtQuantity, txtSaving, txtSeekbarSelectedPoint, txtSeekbarValue, txtTitle,
          txtValue, upgradelayout, valueLayout, webviewDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // of the form package:id/entry, so the message names the view rather than a bare number. An id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout lacking a required id fails at this point, before the caller gets a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
