/*
 * Binds the views of the memberpackpack_localoffer_coupon_cell layout, whose root is a
 * RelativeLayout, to 13 typed final fields. inflate inflates the layout without letting the
 * inflater attach it, optionally adds it to a parent, and hands the root to bind. bind can also be
 * called on a view that already exists. bind looks up each child by id in a fixed order and throws
 * a NullPointerException naming the first absent one, so a returned instance has every field set.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Three fields use FancyButton from the mehdi.sakout.fancybuttons package, while btnOrdernow is a
 * plain Button. The layout must use those classes, or subclasses of them, at those ids for bind's
 * casts to pass.
 */
public final class MemberpackpackLocalofferCouponCellBinding implements ViewBinding {
    public final FancyButton btnClaimCoupon;
    public final FancyButton btnFavorite;
    public final Button btnOrdernow;
    public final FancyButton btnShare;
    public final ImageView imgClock;
    public final ImageView imgOnlineoffer;
    public final LinearLayout layoutClaim;
    public final LinearLayout layoutTimer;
    public final LinearLayout lvText;
    public final TextView txtCouponname;
    public final TextView txtDiscount;
    public final TextView txtTime;
    public final TextView txtTitle;
    /**
     * Holds the view given to bind. bind casts it to RelativeLayout only after all 13 lookups
     * succeed, so a root of another type fails with a ClassCastException at that last step.
     */
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, and it stores the arguments without checks. Several parameters share
     * the FancyButton, LinearLayout or TextView type, so a swapped argument would still compile
     * and bind a field to the wrong view.
     */
    private MemberpackpackLocalofferCouponCellBinding(RelativeLayout rootView, FancyButton btnClaimCoupon, FancyButton btnFavorite, Button btnOrdernow, FancyButton btnShare, ImageView imgClock, ImageView imgOnlineoffer, LinearLayout layoutClaim, LinearLayout layoutTimer, LinearLayout lvText, TextView txtCouponname, TextView txtDiscount, TextView txtTime, TextView txtTitle) {
        this.rootView = rootView;
        this.btnClaimCoupon = btnClaimCoupon;
        this.btnFavorite = btnFavorite;
        this.btnOrdernow = btnOrdernow;
        this.btnShare = btnShare;
        this.imgClock = imgClock;
        this.imgOnlineoffer = imgOnlineoffer;
        this.layoutClaim = layoutClaim;
        this.layoutTimer = layoutTimer;
        this.lvText = lvText;
        this.txtCouponname = txtCouponname;
        this.txtDiscount = txtDiscount;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
     * tree itself.
     */
    public static MemberpackpackLocalofferCouponCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent throws a NullPointerException at
     * parent.addView.
     */
    public static MemberpackpackLocalofferCouponCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns this layout's root rather than
        // parent. When a parent is given, it still shapes the root's layout params.
        View root = inflater.inflate(R.layout.memberpackpack_localoffer_coupon_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MemberpackpackLocalofferCouponCellBinding bind(View rootView) {
        // id is reassigned before each lookup so that, after a failed one, it names the missing
        // view. For example, if txt_discount is absent, the first ten lookups succeed, id becomes
        // R.id.txt_discount and the message names that view.
        int id = R.id.btn_claim_coupon;
        FancyButton btnClaimCoupon = (FancyButton) ViewBindings.findChildViewById(rootView, id);
        if (btnClaimCoupon != null) {
            id = R.id.btn_favorite;
            FancyButton btnFavorite = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite != null) {
                id = R.id.btn_ordernow;
                Button btnOrdernow = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnOrdernow != null) {
                    id = R.id.btn_share;
                    FancyButton btnShare = (FancyButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnShare != null) {
                        id = R.id.img_clock;
                        ImageView imgClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgClock != null) {
                            id = R.id.img_onlineoffer;
                            ImageView imgOnlineoffer = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgOnlineoffer != null) {
                                id = R.id.layout_claim;
                                LinearLayout layoutClaim = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutClaim != null) {
                                    id = R.id.layout_timer;
                                    LinearLayout layoutTimer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutTimer != null) {
                                        id = R.id.lvText;
                                        LinearLayout lvText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (lvText != null) {
                                            id = R.id.txt_couponname;
                                            TextView txtCouponname = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtCouponname != null) {
                                                id = R.id.txt_discount;
                                                TextView txtDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtDiscount != null) {
                                                    id = R.id.txt_time;
                                                    TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtTime != null) {
                                                        id = R.id.txt_title;
                                                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (txtTitle != null) {
                                                            // Reached only when all 13 views were found, and
                                                            // this is the only return in bind.
                                                            return new MemberpackpackLocalofferCouponCellBinding((RelativeLayout) rootView, btnClaimCoupon, btnFavorite, btnOrdernow, btnShare, imgClock, imgOnlineoffer, layoutClaim, layoutTimer, lvText, txtCouponname, txtDiscount, txtTime, txtTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a lookup returned null. getResourceName gives the full
        // package:type/entry name of that id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never get a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
