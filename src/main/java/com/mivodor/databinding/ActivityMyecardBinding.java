/*
 * Binds the views of the activity_myecard layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an existing view tree straight to bind. bind looks
 * up every required view by resource ID in a fixed order, and the first one that is absent stops
 * the whole binding with a NullPointerException naming that ID. The private constructor runs only
 * after every lookup has succeeded, so a finished instance has no null view fields, and the
 * instance keeps no other state.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.xip.errorview.ErrorView;

/**
 * Holds one public final reference for each required view of the layout, plus the private root.
 * Every field is set once in the constructor and never reassigned, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class ActivityMyecardBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so this field's type has to match the layout's outermost element.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each of the nine LinearLayout fields whose names end in SpecialErrorView, SpecialErrorView1
     * or SpecialErrorView2 has a TextView field further down with the same name and a txt prefix;
     * eVoucherSpecialErrorView1 pairs with txtEvoucherSpecialErrorView1, whose capitalisation
     * differs. Nothing in the binding links the members of a pair.
     */
    @NonNull
    public final LinearLayout archiveSpecialErrorView2;

    @NonNull
    public final LinearLayout blankErrorView;

    /**
     * Typed as LinearLayout, not Button, despite its name. bind finds it under the resource name
     * btn_category, so the field name and the resource name use different case styles.
     */
    @NonNull
    public final LinearLayout btnCategory;

    @NonNull
    public final Button btnReadLess;

    @NonNull
    public final Button btnReadmore;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout buttonLayout1;

    @NonNull
    public final LinearLayout contentFrame;

    @NonNull
    public final LinearLayout couponSpecialErrorView1;

    @NonNull
    public final LinearLayout deliveryGiftSpecialErrorView1;

    @NonNull
    public final LinearLayout eVoucherSpecialErrorView1;

    /**
     * A RecyclerView shows no items until its owner gives it an adapter and a layout manager. The
     * binding only holds the reference.
     */
    @NonNull
    public final RecyclerView eWalletRecycler;

    @NonNull
    public final LinearLayout egiftSpecialErrorView1;

    @NonNull
    public final HorizontalScrollView horizontalsv;

    @NonNull
    public final LinearLayout lvShowMoreeStoresDesc;

    @NonNull
    public final LinearLayout lveStoresDesc;

    /**
     * Comes from an external loading-indicator library, while mycardProgressBar below is a
     * platform ProgressBar. The binding holds both and leaves the choice of which to show to its
     * caller.
     */
    @NonNull
    public final RotateLoading mycardProgress;

    @NonNull
    public final ProgressBar mycardProgressBar;

    @NonNull
    public final NestedScrollView nestedscroll;

    /**
     * The only field of the errorview library's ErrorView type. The other error areas in this
     * binding are plain LinearLayouts paired with TextViews.
     */
    @NonNull
    public final ErrorView onlineInternetErrorView3;

    @NonNull
    public final LinearLayout onlineSpecialErrorView;

    @NonNull
    public final LinearLayout onlinecouponSpecialErrorView1;

    @NonNull
    public final RadioButton radioArchived;

    @NonNull
    public final RadioButton radioCoupons;

    @NonNull
    public final RadioButton radioGiftCards;

    @NonNull
    public final LinearLayout receiveGiftCardSpecialErrorView2;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView seeOverViewInnerTitleME;

    @NonNull
    public final TextView seeOverViewMainTitleME;

    /**
     * SegmentedGroup comes from the segmented-control library. bind fetches the groups and the
     * RadioButtons as separate fields, so code can read or set a button's checked state through
     * its own field without walking a group's children.
     */
    @NonNull
    public final SegmentedGroup segArchived;

    @NonNull
    public final RadioButton segArchivedEvoucher;

    @NonNull
    public final RadioButton segArchivedGiftCards;

    @NonNull
    public final RadioButton segArchivedLocalShopsCoupon;

    @NonNull
    public final RadioButton segArchivedOnlineShopsCoupon;

    @NonNull
    public final RadioButton segCoupon;

    @NonNull
    public final SegmentedGroup segCoupons;

    @NonNull
    public final RadioButton segEgift;

    @NonNull
    public final RadioButton segEvoucher;

    @NonNull
    public final SegmentedGroup segGiftCards;

    @NonNull
    public final RadioButton segGiftcardrecive;

    @NonNull
    public final RadioButton segOnlineshopcoupon;

    @NonNull
    public final RadioButton segPurchased;

    @NonNull
    public final RadioButton segSendagift;

    @NonNull
    public final SegmentedGroup segTop;

    @NonNull
    public final LinearLayout sendgiftSpecialErrorView1;

    @NonNull
    public final LinearLayout tblLayout;

    @NonNull
    public final TextView tv111;

    @NonNull
    public final TextView tvShowmoreEWallettext1;

    @NonNull
    public final TextView tvShowmoreEWallettext2;

    @NonNull
    public final TextView txtArchiveSpecialErrorView2;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtCouponSpecialErrorView1;

    @NonNull
    public final TextView txtDeliveryGiftSpecialErrorView1;

    @NonNull
    public final TextView txtEgiftSpecialErrorView1;

    @NonNull
    public final TextView txtEvoucherSpecialErrorView1;

    @NonNull
    public final TextView txtOnlineSpecialErrorView;

    @NonNull
    public final TextView txtOnlinecouponSpecialErrorView1;

    @NonNull
    public final TextView txtReceiveGiftCardSpecialErrorView2;

    @NonNull
    public final TextView txtSendgiftSpecialErrorView1;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * a null check. The parameters are positional and many neighbours share a type, so a swapped
     * pair would still compile. Adding, removing or reordering a view means changing this
     * signature and the call in bind together.
     */
    private ActivityMyecardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout archiveSpecialErrorView2, @NonNull LinearLayout blankErrorView,
            @NonNull LinearLayout btnCategory, @NonNull Button btnReadLess,
            @NonNull Button btnReadmore, @NonNull LinearLayout buttonLayout,
            @NonNull LinearLayout buttonLayout1, @NonNull LinearLayout contentFrame,
            @NonNull LinearLayout couponSpecialErrorView1,
            @NonNull LinearLayout deliveryGiftSpecialErrorView1,
            @NonNull LinearLayout eVoucherSpecialErrorView1, @NonNull RecyclerView eWalletRecycler,
            @NonNull LinearLayout egiftSpecialErrorView1,
            @NonNull HorizontalScrollView horizontalsv,
            @NonNull LinearLayout lvShowMoreeStoresDesc, @NonNull LinearLayout lveStoresDesc,
            @NonNull RotateLoading mycardProgress, @NonNull ProgressBar mycardProgressBar,
            @NonNull NestedScrollView nestedscroll, @NonNull ErrorView onlineInternetErrorView3,
            @NonNull LinearLayout onlineSpecialErrorView,
            @NonNull LinearLayout onlinecouponSpecialErrorView1,
            @NonNull RadioButton radioArchived, @NonNull RadioButton radioCoupons,
            @NonNull RadioButton radioGiftCards,
            @NonNull LinearLayout receiveGiftCardSpecialErrorView2, @NonNull RelativeLayout rl1,
            @NonNull TextView seeOverViewInnerTitleME, @NonNull TextView seeOverViewMainTitleME,
            @NonNull SegmentedGroup segArchived, @NonNull RadioButton segArchivedEvoucher,
            @NonNull RadioButton segArchivedGiftCards,
            @NonNull RadioButton segArchivedLocalShopsCoupon,
            @NonNull RadioButton segArchivedOnlineShopsCoupon, @NonNull RadioButton segCoupon,
            @NonNull SegmentedGroup segCoupons, @NonNull RadioButton segEgift,
            @NonNull RadioButton segEvoucher, @NonNull SegmentedGroup segGiftCards,
            @NonNull RadioButton segGiftcardrecive, @NonNull RadioButton segOnlineshopcoupon,
            @NonNull RadioButton segPurchased, @NonNull RadioButton segSendagift,
            @NonNull SegmentedGroup segTop, @NonNull LinearLayout sendgiftSpecialErrorView1,
            @NonNull LinearLayout tblLayout, @NonNull TextView tv111,
            @NonNull TextView tvShowmoreEWallettext1, @NonNull TextView tvShowmoreEWallettext2,
            @NonNull TextView txtArchiveSpecialErrorView2, @NonNull TextView txtCategory,
            @NonNull TextView txtCouponSpecialErrorView1,
            @NonNull TextView txtDeliveryGiftSpecialErrorView1,
            @NonNull TextView txtEgiftSpecialErrorView1,
            @NonNull TextView txtEvoucherSpecialErrorView1,
            @NonNull TextView txtOnlineSpecialErrorView,
            @NonNull TextView txtOnlinecouponSpecialErrorView1,
            @NonNull TextView txtReceiveGiftCardSpecialErrorView2,
            @NonNull TextView txtSendgiftSpecialErrorView1) {
        // Plain assignments with no checks or copies. Whether the fields are valid depends
        // entirely on the lookups done in bind.
        this.rootView = rootView;
        this.archiveSpecialErrorView2 = archiveSpecialErrorView2;
        this.blankErrorView = blankErrorView;
        this.btnCategory = btnCategory;
        this.btnReadLess = btnReadLess;
        this.btnReadmore = btnReadmore;
        this.buttonLayout = buttonLayout;
        this.buttonLayout1 = buttonLayout1;
        this.contentFrame = contentFrame;
        this.couponSpecialErrorView1 = couponSpecialErrorView1;
        this.deliveryGiftSpecialErrorView1 = deliveryGiftSpecialErrorView1;
        this.eVoucherSpecialErrorView1 = eVoucherSpecialErrorView1;
        this.eWalletRecycler = eWalletRecycler;
        this.egiftSpecialErrorView1 = egiftSpecialErrorView1;
        this.horizontalsv = horizontalsv;
        this.lvShowMoreeStoresDesc = lvShowMoreeStoresDesc;
        this.lveStoresDesc = lveStoresDesc;
        this.mycardProgress = mycardProgress;
        this.mycardProgressBar = mycardProgressBar;
        this.nestedscroll = nestedscroll;
        this.onlineInternetErrorView3 = onlineInternetErrorView3;
        this.onlineSpecialErrorView = onlineSpecialErrorView;
        this.onlinecouponSpecialErrorView1 = onlinecouponSpecialErrorView1;
        this.radioArchived = radioArchived;
        this.radioCoupons = radioCoupons;
        this.radioGiftCards = radioGiftCards;
        this.receiveGiftCardSpecialErrorView2 = receiveGiftCardSpecialErrorView2;
        this.rl1 = rl1;
        this.seeOverViewInnerTitleME = seeOverViewInnerTitleME;
        this.seeOverViewMainTitleME = seeOverViewMainTitleME;
        this.segArchived = segArchived;
        this.segArchivedEvoucher = segArchivedEvoucher;
        this.segArchivedGiftCards = segArchivedGiftCards;
        this.segArchivedLocalShopsCoupon = segArchivedLocalShopsCoupon;
        this.segArchivedOnlineShopsCoupon = segArchivedOnlineShopsCoupon;
        this.segCoupon = segCoupon;
        this.segCoupons = segCoupons;
        this.segEgift = segEgift;
        this.segEvoucher = segEvoucher;
        this.segGiftCards = segGiftCards;
        this.segGiftcardrecive = segGiftcardrecive;
        this.segOnlineshopcoupon = segOnlineshopcoupon;
        this.segPurchased = segPurchased;
        this.segSendagift = segSendagift;
        this.segTop = segTop;
        this.sendgiftSpecialErrorView1 = sendgiftSpecialErrorView1;
        this.tblLayout = tblLayout;
        this.tv111 = tv111;
        this.tvShowmoreEWallettext1 = tvShowmoreEWallettext1;
        this.tvShowmoreEWallettext2 = tvShowmoreEWallettext2;
        this.txtArchiveSpecialErrorView2 = txtArchiveSpecialErrorView2;
        this.txtCategory = txtCategory;
        this.txtCouponSpecialErrorView1 = txtCouponSpecialErrorView1;
        this.txtDeliveryGiftSpecialErrorView1 = txtDeliveryGiftSpecialErrorView1;
        this.txtEgiftSpecialErrorView1 = txtEgiftSpecialErrorView1;
        this.txtEvoucherSpecialErrorView1 = txtEvoucherSpecialErrorView1;
        this.txtOnlineSpecialErrorView = txtOnlineSpecialErrorView;
        this.txtOnlinecouponSpecialErrorView1 = txtOnlinecouponSpecialErrorView1;
        this.txtReceiveGiftCardSpecialErrorView2 = txtReceiveGiftCardSpecialErrorView2;
        this.txtSendgiftSpecialErrorView1 = txtSendgiftSpecialErrorView1;
    }

    /**
     * Implements ViewBinding by returning the same ConstraintLayout on every call. This is the top
     * of the tree that a host puts on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The inflater then has no container to build the root's
     * LayoutParams from, so the root's layout_ attributes are not applied and the tree is left
     * detached.
     */
    @NonNull
    public static ActivityMyecardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it if asked, then binds it. When attachToParent is true,
     * parent must not be null, because it is used directly.
     */
    @NonNull
    public static ActivityMyecardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller wants attachment. Passing parent
        // still lets the inflater build the root's LayoutParams from the parent's type. Attaching
        // by hand below keeps the return value as the inflated root; with true the inflater would
        // return parent, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_myecard, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent. A null parent here throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // Binding happens after attachment, so if a required view is missing, the exception leaves
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by resource ID and builds the binding, or throws if
     * any child is absent. It inflates nothing, so it also works on a tree that already exists.
     */
    @NonNull
    public static ActivityMyecardBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is declared outside the labelled block so
        // that, after a break, it still names the view that was not found, for the message at the
        // end.
        int id;
        // A labelled block used as the single exit for failures. Each null check breaks out to the
        // throw below, and the only normal way out is the return at the block's end.
        missingId: {
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when no view has the ID. The
            // lookups run in the same order as the fields, so when several views are missing, the
            // first in this order is the one reported.
            id = R.id.archiveSpecialErrorView2;
            LinearLayout archiveSpecialErrorView2 = ViewBindings.findChildViewById(rootView, id);
            if (archiveSpecialErrorView2 == null) {
                break missingId;
            }

            id = R.id.blankErrorView;
            LinearLayout blankErrorView = ViewBindings.findChildViewById(rootView, id);
            if (blankErrorView == null) {
                break missingId;
            }

            // The exception message reports the resource name, so a failure here shows
            // btn_category, not the field name btnCategory. content_frame, tv_showmoreEWallettext2
            // and txt_category map to their fields in the same way.
            id = R.id.btn_category;
            LinearLayout btnCategory = ViewBindings.findChildViewById(rootView, id);
            if (btnCategory == null) {
                break missingId;
            }

            // btnReadLess and btnReadmore are looked up as two independent Buttons, and both must
            // be present even if only one is visible at a time.
            id = R.id.btnReadLess;
            Button btnReadLess = ViewBindings.findChildViewById(rootView, id);
            if (btnReadLess == null) {
                break missingId;
            }

            id = R.id.btnReadmore;
            Button btnReadmore = ViewBindings.findChildViewById(rootView, id);
            if (btnReadmore == null) {
                break missingId;
            }

            id = R.id.buttonLayout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.buttonLayout1;
            LinearLayout buttonLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout1 == null) {
                break missingId;
            }

            id = R.id.content_frame;
            LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.couponSpecialErrorView1;
            LinearLayout couponSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (couponSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.deliveryGiftSpecialErrorView1;
            LinearLayout deliveryGiftSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (deliveryGiftSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.eVoucherSpecialErrorView1;
            LinearLayout eVoucherSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (eVoucherSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.eWalletRecycler;
            // The only lookup typed as RecyclerView. If the element with this ID were another
            // class, the generic return would fail its cast on this assignment, giving
            // ClassCastException instead of the missing-view exception; the same holds for every
            // typed lookup here.
            RecyclerView eWalletRecycler = ViewBindings.findChildViewById(rootView, id);
            if (eWalletRecycler == null) {
                break missingId;
            }

            id = R.id.egiftSpecialErrorView1;
            LinearLayout egiftSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (egiftSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.horizontalsv;
            HorizontalScrollView horizontalsv = ViewBindings.findChildViewById(rootView, id);
            if (horizontalsv == null) {
                break missingId;
            }

            id = R.id.lvShowMoreeStoresDesc;
            LinearLayout lvShowMoreeStoresDesc = ViewBindings.findChildViewById(rootView, id);
            if (lvShowMoreeStoresDesc == null) {
                break missingId;
            }

            id = R.id.lveStoresDesc;
            LinearLayout lveStoresDesc = ViewBindings.findChildViewById(rootView, id);
            if (lveStoresDesc == null) {
                break missingId;
            }

            id = R.id.mycardProgress;
            // Fetched with the loading library's class. The layout element with this ID must be
            // that class or a subclass for the assignment to succeed.
            RotateLoading mycardProgress = ViewBindings.findChildViewById(rootView, id);
            if (mycardProgress == null) {
                break missingId;
            }

            // A platform ProgressBar fetched separately from the RotateLoading above. Both are
            // required, so removing either from the layout makes bind throw.
            id = R.id.mycardProgressBar;
            ProgressBar mycardProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mycardProgressBar == null) {
                break missingId;
            }

            // NestedScrollView comes from androidx core. It is checked like any other view, even
            // though it may be an ancestor of other views fetched here.
            id = R.id.nestedscroll;
            NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedscroll == null) {
                break missingId;
            }

            id = R.id.onlineInternetErrorView3;
            ErrorView onlineInternetErrorView3 = ViewBindings.findChildViewById(rootView, id);
            if (onlineInternetErrorView3 == null) {
                break missingId;
            }

            id = R.id.onlineSpecialErrorView;
            LinearLayout onlineSpecialErrorView = ViewBindings.findChildViewById(rootView, id);
            if (onlineSpecialErrorView == null) {
                break missingId;
            }

            id = R.id.onlinecouponSpecialErrorView1;
            LinearLayout onlinecouponSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (onlinecouponSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.radioArchived;
            RadioButton radioArchived = ViewBindings.findChildViewById(rootView, id);
            if (radioArchived == null) {
                break missingId;
            }

            id = R.id.radioCoupons;
            RadioButton radioCoupons = ViewBindings.findChildViewById(rootView, id);
            if (radioCoupons == null) {
                break missingId;
            }

            id = R.id.radioGiftCards;
            RadioButton radioGiftCards = ViewBindings.findChildViewById(rootView, id);
            if (radioGiftCards == null) {
                break missingId;
            }

            id = R.id.receiveGiftCardSpecialErrorView2;
            LinearLayout receiveGiftCardSpecialErrorView2 = ViewBindings.findChildViewById(rootView, id);
            if (receiveGiftCardSpecialErrorView2 == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.seeOverViewInnerTitleME;
            TextView seeOverViewInnerTitleME = ViewBindings.findChildViewById(rootView, id);
            if (seeOverViewInnerTitleME == null) {
                break missingId;
            }

            id = R.id.seeOverViewMainTitleME;
            TextView seeOverViewMainTitleME = ViewBindings.findChildViewById(rootView, id);
            if (seeOverViewMainTitleME == null) {
                break missingId;
            }

            // The first of four SegmentedGroup lookups: segArchived, segCoupons, segGiftCards and
            // segTop. Each is checked like any other view, so a layout without one of these groups
            // fails to bind outright instead of leaving a null field.
            id = R.id.segArchived;
            SegmentedGroup segArchived = ViewBindings.findChildViewById(rootView, id);
            if (segArchived == null) {
                break missingId;
            }

            id = R.id.segArchivedEvoucher;
            RadioButton segArchivedEvoucher = ViewBindings.findChildViewById(rootView, id);
            if (segArchivedEvoucher == null) {
                break missingId;
            }

            id = R.id.segArchivedGiftCards;
            RadioButton segArchivedGiftCards = ViewBindings.findChildViewById(rootView, id);
            if (segArchivedGiftCards == null) {
                break missingId;
            }

            id = R.id.segArchivedLocalShopsCoupon;
            RadioButton segArchivedLocalShopsCoupon = ViewBindings.findChildViewById(rootView, id);
            if (segArchivedLocalShopsCoupon == null) {
                break missingId;
            }

            id = R.id.segArchivedOnlineShopsCoupon;
            RadioButton segArchivedOnlineShopsCoupon = ViewBindings.findChildViewById(rootView, id);
            if (segArchivedOnlineShopsCoupon == null) {
                break missingId;
            }

            // segCoupon differs from segCoupons, looked up next, only by its final letter. This
            // one is a RadioButton and that one is a SegmentedGroup, so mixing them up gives a
            // ClassCastException at one of the two assignments.
            id = R.id.segCoupon;
            RadioButton segCoupon = ViewBindings.findChildViewById(rootView, id);
            if (segCoupon == null) {
                break missingId;
            }

            id = R.id.segCoupons;
            SegmentedGroup segCoupons = ViewBindings.findChildViewById(rootView, id);
            if (segCoupons == null) {
                break missingId;
            }

            id = R.id.segEgift;
            RadioButton segEgift = ViewBindings.findChildViewById(rootView, id);
            if (segEgift == null) {
                break missingId;
            }

            id = R.id.segEvoucher;
            RadioButton segEvoucher = ViewBindings.findChildViewById(rootView, id);
            if (segEvoucher == null) {
                break missingId;
            }

            id = R.id.segGiftCards;
            SegmentedGroup segGiftCards = ViewBindings.findChildViewById(rootView, id);
            if (segGiftCards == null) {
                break missingId;
            }

            id = R.id.segGiftcardrecive;
            RadioButton segGiftcardrecive = ViewBindings.findChildViewById(rootView, id);
            if (segGiftcardrecive == null) {
                break missingId;
            }

            id = R.id.segOnlineshopcoupon;
            RadioButton segOnlineshopcoupon = ViewBindings.findChildViewById(rootView, id);
            if (segOnlineshopcoupon == null) {
                break missingId;
            }

            id = R.id.segPurchased;
            RadioButton segPurchased = ViewBindings.findChildViewById(rootView, id);
            if (segPurchased == null) {
                break missingId;
            }

            id = R.id.segSendagift;
            RadioButton segSendagift = ViewBindings.findChildViewById(rootView, id);
            if (segSendagift == null) {
                break missingId;
            }

            id = R.id.segTop;
            SegmentedGroup segTop = ViewBindings.findChildViewById(rootView, id);
            if (segTop == null) {
                break missingId;
            }

            id = R.id.sendgiftSpecialErrorView1;
            LinearLayout sendgiftSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (sendgiftSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.tblLayout;
            LinearLayout tblLayout = ViewBindings.findChildViewById(rootView, id);
            if (tblLayout == null) {
                break missingId;
            }

            id = R.id.tv111;
            TextView tv111 = ViewBindings.findChildViewById(rootView, id);
            if (tv111 == null) {
                break missingId;
            }

            id = R.id.tvShowmoreEWallettext1;
            TextView tvShowmoreEWallettext1 = ViewBindings.findChildViewById(rootView, id);
            if (tvShowmoreEWallettext1 == null) {
                break missingId;
            }

            // The resource is tv_showmoreEWallettext2 while its sibling's resource is
            // tvShowmoreEWallettext1, so the two IDs follow different naming styles even though
            // both map to camel-case fields.
            id = R.id.tv_showmoreEWallettext2;
            TextView tvShowmoreEWallettext2 = ViewBindings.findChildViewById(rootView, id);
            if (tvShowmoreEWallettext2 == null) {
                break missingId;
            }

            id = R.id.txtArchiveSpecialErrorView2;
            TextView txtArchiveSpecialErrorView2 = ViewBindings.findChildViewById(rootView, id);
            if (txtArchiveSpecialErrorView2 == null) {
                break missingId;
            }

            id = R.id.txt_category;
            TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory == null) {
                break missingId;
            }

            id = R.id.txtCouponSpecialErrorView1;
            TextView txtCouponSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCouponSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.txtDeliveryGiftSpecialErrorView1;
            TextView txtDeliveryGiftSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliveryGiftSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.txtEgiftSpecialErrorView1;
            TextView txtEgiftSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (txtEgiftSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.txtEvoucherSpecialErrorView1;
            TextView txtEvoucherSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (txtEvoucherSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.txtOnlineSpecialErrorView;
            TextView txtOnlineSpecialErrorView = ViewBindings.findChildViewById(rootView, id);
            if (txtOnlineSpecialErrorView == null) {
                break missingId;
            }

            id = R.id.txtOnlinecouponSpecialErrorView1;
            TextView txtOnlinecouponSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (txtOnlinecouponSpecialErrorView1 == null) {
                break missingId;
            }

            id = R.id.txtReceiveGiftCardSpecialErrorView2;
            TextView txtReceiveGiftCardSpecialErrorView2 = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiveGiftCardSpecialErrorView2 == null) {
                break missingId;
            }

            // The last lookup. Passing this check is what lets control reach the return below.
            id = R.id.txtSendgiftSpecialErrorView1;
            TextView txtSendgiftSpecialErrorView1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSendgiftSpecialErrorView1 == null) {
                break missingId;
            }

            // Reached only when every lookup above has succeeded. The cast assumes the root
            // element is a ConstraintLayout, so any other root type throws ClassCastException
            // here, after all the child lookups have already passed. The arguments are positional
            // and must follow the constructor's order exactly.
            return new ActivityMyecardBinding((ConstraintLayout) rootView, archiveSpecialErrorView2,
                    blankErrorView, btnCategory, btnReadLess, btnReadmore, buttonLayout, buttonLayout1,
                    contentFrame, couponSpecialErrorView1, deliveryGiftSpecialErrorView1,
                    eVoucherSpecialErrorView1, eWalletRecycler, egiftSpecialErrorView1, horizontalsv,
                    lvShowMoreeStoresDesc, lveStoresDesc, mycardProgress, mycardProgressBar, nestedscroll,
                    onlineInternetErrorView3, onlineSpecialErrorView, onlinecouponSpecialErrorView1,
                    radioArchived, radioCoupons, radioGiftCards, receiveGiftCardSpecialErrorView2, rl1,
                    seeOverViewInnerTitleME, seeOverViewMainTitleME, segArchived, segArchivedEvoucher,
                    segArchivedGiftCards, segArchivedLocalShopsCoupon, segArchivedOnlineShopsCoupon,
                    segCoupon, segCoupons, segEgift, segEvoucher, segGiftCards, segGiftcardrecive,
                    segOnlineshopcoupon, segPurchased, segSendagift, segTop,
                    sendgiftSpecialErrorView1, tblLayout, tv111, tvShowmoreEWallettext1,
                    tvShowmoreEWallettext2, txtArchiveSpecialErrorView2, txtCategory,
                    txtCouponSpecialErrorView1, txtDeliveryGiftSpecialErrorView1,
                    txtEgiftSpecialErrorView1, txtEvoucherSpecialErrorView1, txtOnlineSpecialErrorView,
                    txtOnlinecouponSpecialErrorView1, txtReceiveGiftCardSpecialErrorView2,
                    txtSendgiftSpecialErrorView1);
        }
        // id still holds the ID of the failed lookup. getResourceName returns the qualified
        // package:type/entry form, so a missing tblLayout gives a message ending in id/tblLayout.
        // If the ID were unknown to the resources, getResourceName would throw
        // Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, not a more specific type, so a caller that catches
        // binding failures must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
