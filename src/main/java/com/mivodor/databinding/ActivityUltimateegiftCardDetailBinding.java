/*
 * Gives typed access to the views of one activity layout, so callers do not have to look each one
 * up by id and cast it. An instance comes from one of the two inflate methods, which inflate
 * R.layout.activity_ultimateegift_card_detail and pass the result to bind. It can also come from
 * calling bind directly on a view tree that is already inflated. bind searches below the given
 * root for 44 child ids in a fixed order. It either builds the instance from all of them or
 * throws, naming the first id it could not find. The references never change after construction,
 * and getRoot returns the same root that bind received.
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
 * Every field is final and is set once by the private constructor. Only bind calls that
 * constructor, and it does so after a null check on each lookup, so every field of an instance it
 * returns holds a non-null view.
 */
public final class ActivityUltimateegiftCardDetailBinding implements ViewBinding {
    /**
     * This is the exact object passed to bind. It is kept private and exposed only through
     * getRoot. Every public field refers to a view found below it.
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

    /**
     * Typed as a LinearLayout despite the btn prefix. bind fills it from the id btn_quantity, so
     * only LinearLayout methods are available on it without a cast.
     */
    @NonNull
    public final LinearLayout btnQuantity;

    @NonNull
    public final FancyButton btnUpgradeMember;

    /**
     * Also a LinearLayout despite the btn prefix. It is filled from the id btn_value, which is
     * distinct from txt_value and valueLayout.
     */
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

    @NonNull
    public final LinearLayout lvDynamicButton;

    @NonNull
    public final LinearLayout lvDynamicButton2;

    @NonNull
    public final LinearLayout lvDynamicButton3;

    @NonNull
    public final LinearLayout lvDynamicButton4;

    @NonNull
    public final LinearLayout lvViewMoreRetailers;

    @NonNull
    public final LinearLayout membershipLayout;

    /**
     * This and txtQuantity are two separate TextViews, bound from the distinct ids mytxt_quantity
     * and txt_quantity. Writing text to one does not change the other.
     */
    @NonNull
    public final TextView mytxtQuantity;

    @NonNull
    public final LinearLayout noteLayout;

    /**
     * Typed as the library IndicatorSeekBar, found under the id seekBar_3. The field below is a
     * platform SeekBar, so code written against one type does not apply to the other without
     * change.
     */
    @NonNull
    public final IndicatorSeekBar seekBar3;

    @NonNull
    public final SeekBar seekBarLuminosite;

    @NonNull
    public final LinearLayout seekbarlayout;

    /**
     * SegmentedGroup is the library's RadioGroup subclass. The three RadioButton fields that
     * follow are bound separately by their own ids.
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
    public final TextView tvViewCardName;

    @NonNull
    public final TextView txtPay;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtSaving;

    @NonNull
    public final TextView txtSeekbarSelectedPoint;

    /**
     * This is the only EditText among the fields, so unlike the other txt fields it accepts text
     * typed by the user. Its content should be read back with getText before use.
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

    /**
     * Binding only finds this WebView. Nothing here loads content or changes its settings.
     */
    @NonNull
    public final WebView webviewDesc;

    /**
     * Private, so bind is the only way to get an instance. This is what guarantees the null checks
     * in bind have passed before any field is set.
     */
    private ActivityUltimateegiftCardDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FancyButton btnAddToCart, @NonNull FancyButton btnCheckoutEcard,
            @NonNull Button btnDecrement, @NonNull Button btnIncrement,
            @NonNull LinearLayout btnQuantity, @NonNull FancyButton btnUpgradeMember,
            @NonNull LinearLayout btnValue, @NonNull LinearLayout buttonLayout,
            @NonNull LinearLayout detailLayout, @NonNull LinearLayout freeNoteLayout,
            @NonNull RoundedImageView imgCard, @NonNull LinearLayout lvDynamicButton,
            @NonNull LinearLayout lvDynamicButton2, @NonNull LinearLayout lvDynamicButton3,
            @NonNull LinearLayout lvDynamicButton4, @NonNull LinearLayout lvViewMoreRetailers,
            @NonNull LinearLayout membershipLayout, @NonNull TextView mytxtQuantity,
            @NonNull LinearLayout noteLayout, @NonNull IndicatorSeekBar seekBar3,
            @NonNull SeekBar seekBarLuminosite, @NonNull LinearLayout seekbarlayout,
            @NonNull SegmentedGroup segBottom, @NonNull RadioButton segDesc,
            @NonNull RadioButton segReviews, @NonNull RadioButton segTerm, @NonNull TextView tv1ECD,
            @NonNull TextView tv2ECD, @NonNull TextView tvEcardNote,
            @NonNull TextView tvFreenotetext, @NonNull TextView tvMaxValue,
            @NonNull TextView tvMembershiptext, @NonNull TextView tvMinValue,
            @NonNull TextView tvViewCardName, @NonNull TextView txtPay, @NonNull TextView txtQuantity,
            @NonNull TextView txtSaving, @NonNull TextView txtSeekbarSelectedPoint,
            @NonNull EditText txtSeekbarValue, @NonNull TextView txtTitle, @NonNull TextView txtValue,
            @NonNull LinearLayout upgradelayout, @NonNull LinearLayout valueLayout,
            @NonNull WebView webviewDesc) {
        // Each parameter is copied into the field of the same name. Adding a view to the layout
        // therefore means adding a field, a parameter, an assignment here and a lookup in bind,
        // all kept in step.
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
        this.lvViewMoreRetailers = lvViewMoreRetailers;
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
        this.tvViewCardName = tvViewCardName;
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
     * Returns the layout root that bind received, typed as ConstraintLayout. This narrows the
     * return type that ViewBinding declares as View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false. With no parent, the inflater cannot build
     * layout params for the root, so the root's layout_ attributes are not applied until some
     * caller adds it to a container.
     */
    @NonNull
    public static ActivityUltimateegiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUltimateegiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. Passing parent still lets the inflater create fitting layout params for the
        // root, and bind needs that root itself.
        View root = inflater.inflate(R.layout.activity_ultimateegift_card_detail, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException. The root is added before bind runs, so if bind then throws, the
        // root stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind comes out of inflate unchanged; inflate has no other failure
        // handling of its own.
        return bind(root);
    }

    /**
     * Works with any root, whether inflated here or elsewhere. ViewBindings.findChildViewById
     * searches only the root's children and their descendants, so a match on the root's own id is
     * not found. bind never returns null: it either returns a full instance or throws.
     */
    @NonNull
    public static ActivityUltimateegiftCardDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each step stores its id before searching, so a break leaves the failing id in place for
        // the message below. Lookups run in field order, which decides what is reported when
        // several ids are missing. For example, with both btn_add_to_cart and txt_pay absent, the
        // first check breaks and the message names btn_add_to_cart.
        missingId: {
            id = R.id.btn_add_to_cart;
            // The generic result is cast to the type of the local variable. A view that has the
            // right id but the wrong class therefore fails here with a ClassCastException, not
            // with the missing-view message.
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

            id = R.id.lvViewMoreRetailers;
            LinearLayout lvViewMoreRetailers = ViewBindings.findChildViewById(rootView, id);
            if (lvViewMoreRetailers == null) {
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

            id = R.id.tvViewCardName;
            TextView tvViewCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvViewCardName == null) {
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

            id = R.id.webviewDesc;
            WebView webviewDesc = ViewBindings.findChildViewById(rootView, id);
            if (webviewDesc == null) {
                break missingId;
            }

            // Only reached when all 44 lookups found a view. The cast requires the root itself to
            // be a ConstraintLayout; any other root throws a ClassCastException here, after every
            // child has been found.
            return new ActivityUltimateegiftCardDetailBinding((ConstraintLayout) rootView,
                    btnAddToCart, btnCheckoutEcard, btnDecrement, btnIncrement, btnQuantity,
                    btnUpgradeMember, btnValue, buttonLayout, detailLayout, freeNoteLayout, imgCard,
                    lvDynamicButton, lvDynamicButton2, lvDynamicButton3, lvDynamicButton4,
                    lvViewMoreRetailers, membershipLayout, mytxtQuantity, noteLayout, seekBar3,
                    seekBarLuminosite, seekbarlayout, segBottom, segDesc, segReviews, segTerm,
                    tv1ECD, tv2ECD, tvEcardNote, tvFreenotetext, tvMaxValue, tvMembershiptext,
                    tvMinValue, tvViewCardName, txtPay, txtQuantity, txtSaving,
                    txtSeekbarSelectedPoint, txtSeekbarValue, txtTitle, txtValue, upgradelayout,
                    valueLayout, webviewDesc);
        }
        // The id is turned into its full resource name so the message identifies the view. For
        // example, a missing txt_pay reads "Missing required view with ID:
        // com.mivodor:id/txt_pay".
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached by a break from the labelled block, so id always holds a checked id that
        // was not found. Callers receive this NullPointerException instead of a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
