/*
 * Binds the views of the memberonlinecoupon_detail layout to typed final fields, so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which inflates the
 * layout, optionally adds it to a parent and passes the root to bind, or from bind alone when the
 * view already exists. bind looks up 28 children by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Only when every lookup succeeds
 * does it call the private constructor. The fields are set once there, so each instance reflects
 * the views found at bind time and never changes.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * No public field is null after construction, because bind returns an instance only when every one
 * of its lookups found a view.
 */
public final class MemberonlinecouponDetailBinding implements ViewBinding {
    public final Button btnClaimcouponMembercoupondetail;
    public final TextView btnCopyCode;
    public final ImageView btnHome;
    public final Button btnLoginCoupondetail;
    public final Button btnRegisterCoupondetail;
    public final RelativeLayout contentFrame;
    public final TextView couponCode;
    public final RotateLoading couponcodeloading;
    public final CardView cvCoupondetail;
    public final LinearLayout detailLayoutCoupondetail;
    public final ImageView imgBackOnlineCoupon;
    public final ImageView imgClockCoupondetail;
    public final ImageView imgCouponMembercoupondetail;
    public final ImageView imgLogoMembercoupondetail;
    public final LinearLayout lvCopyCouponCode;
    public final LinearLayout lvNotLogin;
    public final LinearLayout lvToolbarCouponDetail;
    public final LinearLayout noteLayoutCoupondetail;
    public final NestedScrollView scrMain;
    public final SegmentedGroup segBottomCoupondetail;
    public final RadioButton segDescMembercoupondetail;
    public final RadioButton segMapMembercoupondetail;
    public final RadioButton segTermMembercoupondetail;
    public final LinearLayout topLinear;
    public final TextView txtCouponremainingtimeMembercoupondetail;
    public final TextView txtLocalshopnameMembercoupondetail;
    public final TextView txtNavOnlineCouponTitle;
    /**
     * The WebView is bound like any other view, and bind applies no settings to it, so any
     * configuration is left to the code that uses this binding.
     */
    public final WebView webviewDescCoupondetail;
    /**
     * Holds the same view that bind searched to fill the public fields. It is private, so callers
     * reach it only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to build an instance. It copies each argument into its
     * field without checks and relies on bind to have rejected nulls first. Many parameters share
     * a type, so a swapped argument in the call from bind would still compile and bind a field to
     * the wrong view.
     */
    private MemberonlinecouponDetailBinding(ConstraintLayout rootView, Button btnClaimcouponMembercoupondetail, TextView btnCopyCode, ImageView btnHome, Button btnLoginCoupondetail, Button btnRegisterCoupondetail, RelativeLayout contentFrame, TextView couponCode, RotateLoading couponcodeloading, CardView cvCoupondetail, LinearLayout detailLayoutCoupondetail, ImageView imgBackOnlineCoupon, ImageView imgClockCoupondetail, ImageView imgCouponMembercoupondetail, ImageView imgLogoMembercoupondetail, LinearLayout lvCopyCouponCode, LinearLayout lvNotLogin, LinearLayout lvToolbarCouponDetail, LinearLayout noteLayoutCoupondetail, NestedScrollView scrMain, SegmentedGroup segBottomCoupondetail, RadioButton segDescMembercoupondetail, RadioButton segMapMembercoupondetail, RadioButton segTermMembercoupondetail, LinearLayout topLinear, TextView txtCouponremainingtimeMembercoupondetail, TextView txtLocalshopnameMembercoupondetail, TextView txtNavOnlineCouponTitle, WebView webviewDescCoupondetail) {
        this.rootView = rootView;
        this.btnClaimcouponMembercoupondetail = btnClaimcouponMembercoupondetail;
        this.btnCopyCode = btnCopyCode;
        this.btnHome = btnHome;
        this.btnLoginCoupondetail = btnLoginCoupondetail;
        this.btnRegisterCoupondetail = btnRegisterCoupondetail;
        this.contentFrame = contentFrame;
        this.couponCode = couponCode;
        this.couponcodeloading = couponcodeloading;
        this.cvCoupondetail = cvCoupondetail;
        this.detailLayoutCoupondetail = detailLayoutCoupondetail;
        this.imgBackOnlineCoupon = imgBackOnlineCoupon;
        this.imgClockCoupondetail = imgClockCoupondetail;
        this.imgCouponMembercoupondetail = imgCouponMembercoupondetail;
        this.imgLogoMembercoupondetail = imgLogoMembercoupondetail;
        this.lvCopyCouponCode = lvCopyCouponCode;
        this.lvNotLogin = lvNotLogin;
        this.lvToolbarCouponDetail = lvToolbarCouponDetail;
        this.noteLayoutCoupondetail = noteLayoutCoupondetail;
        this.scrMain = scrMain;
        this.segBottomCoupondetail = segBottomCoupondetail;
        this.segDescMembercoupondetail = segDescMembercoupondetail;
        this.segMapMembercoupondetail = segMapMembercoupondetail;
        this.segTermMembercoupondetail = segTermMembercoupondetail;
        this.topLinear = topLinear;
        this.txtCouponremainingtimeMembercoupondetail = txtCouponremainingtimeMembercoupondetail;
        this.txtLocalshopnameMembercoupondetail = txtLocalshopnameMembercoupondetail;
        this.txtNavOnlineCouponTitle = txtNavOnlineCouponTitle;
        // Nothing reads a field during construction, so the order of these assignments has no
        // effect on behaviour.
        this.webviewDescCoupondetail = webviewDescCoupondetail;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root is not attached anywhere and the caller
     * must add getRoot() to a view tree itself. With no parent, the inflater also cannot build
     * layout params for the root from its XML attributes.
     */
    public static MemberonlinecouponDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly and a null parent throws a NullPointerException there.
     */
    public static MemberonlinecouponDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent, and bind needs that root. Parent is still passed so the root gets layout
        // params that suit that parent's type.
        View root = inflater.inflate(R.layout.memberonlinecoupon_detail, parent, false);
        // Adding the view here, after inflation, attaches it just as the inflater would, while
        // root still points at the layout's own root view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end in bind, so the missing-view check below also applies to
        // freshly inflated layouts.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, or any view whose descendants carry all 28 ids,
     * because each lookup searches below rootView by id. The single id variable is reassigned just
     * before every lookup. When a lookup returns null and control drops past the nested blocks, id
     * still holds the view that was missing. For example, if btn_home is absent, the first two
     * lookups succeed, id is set to R.id.btn_home, the third lookup returns null and the exception
     * names btn_home.
     */
    public static MemberonlinecouponDetailBinding bind(View rootView) {
        // Field names follow the resource ids with underscores dropped and the following letter
        // capitalised, so btn_claimcoupon_membercoupondetail becomes
        // btnClaimcouponMembercoupondetail. Renaming an id in the layout means renaming it here
        // too.
        int id = R.id.btn_claimcoupon_membercoupondetail;
        // The cast assumes the element with this id is a Button or a subclass of it. A view of any
        // other class makes the cast throw a ClassCastException instead of reaching the
        // missing-view message.
        Button btnClaimcouponMembercoupondetail = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnClaimcouponMembercoupondetail != null) {
            id = R.id.btn_copy_code;
            // Typed as TextView, so the element may be any TextView subclass, but callers are
            // offered only TextView methods through this field.
            TextView btnCopyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCopyCode != null) {
                id = R.id.btn_home;
                ImageView btnHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (btnHome != null) {
                    id = R.id.btn_login_coupondetail;
                    Button btnLoginCoupondetail = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (btnLoginCoupondetail != null) {
                        id = R.id.btn_register_coupondetail;
                        Button btnRegisterCoupondetail = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (btnRegisterCoupondetail != null) {
                            id = R.id.content_frame;
                            RelativeLayout contentFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (contentFrame != null) {
                                id = R.id.coupon_code;
                                TextView couponCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (couponCode != null) {
                                    id = R.id.couponcodeloading;
                                    // The element at this id must be declared with the
                                    // RotateLoading class from the com.victor.loading.rotate
                                    // package, or a subclass of it, for this cast to pass.
                                    RotateLoading couponcodeloading = (RotateLoading) ViewBindings.findChildViewById(rootView, id);
                                    if (couponcodeloading != null) {
                                        id = R.id.cv_coupondetail;
                                        CardView cvCoupondetail = (CardView) ViewBindings.findChildViewById(rootView, id);
                                        if (cvCoupondetail != null) {
                                            id = R.id.detail_layout_coupondetail;
                                            LinearLayout detailLayoutCoupondetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (detailLayoutCoupondetail != null) {
                                                id = R.id.img_back_online_coupon;
                                                ImageView imgBackOnlineCoupon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imgBackOnlineCoupon != null) {
                                                    id = R.id.img_clock_coupondetail;
                                                    ImageView imgClockCoupondetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imgClockCoupondetail != null) {
                                                        id = R.id.img_coupon_membercoupondetail;
                                                        ImageView imgCouponMembercoupondetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imgCouponMembercoupondetail != null) {
                                                            id = R.id.img_logo_membercoupondetail;
                                                            ImageView imgLogoMembercoupondetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imgLogoMembercoupondetail != null) {
                                                                // This id is already written in camel case, so the
                                                                // field keeps exactly the same name.
                                                                id = R.id.lvCopyCouponCode;
                                                                LinearLayout lvCopyCouponCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (lvCopyCouponCode != null) {
                                                                    id = R.id.lvNotLogin;
                                                                    LinearLayout lvNotLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (lvNotLogin != null) {
                                                                        id = R.id.lvToolbarCouponDetail;
                                                                        LinearLayout lvToolbarCouponDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (lvToolbarCouponDetail != null) {
                                                                            id = R.id.note_layout_coupondetail;
                                                                            LinearLayout noteLayoutCoupondetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (noteLayoutCoupondetail != null) {
                                                                                id = R.id.scr_main;
                                                                                NestedScrollView scrMain = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (scrMain != null) {
                                                                                    id = R.id.seg_bottom_coupondetail;
                                                                                    // The group and the three radio buttons after it are
                                                                                    // each looked up from rootView, not from inside the
                                                                                    // group, so bind does not check that the buttons
                                                                                    // actually sit in the group.
                                                                                    SegmentedGroup segBottomCoupondetail = (SegmentedGroup) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (segBottomCoupondetail != null) {
                                                                                        id = R.id.seg_desc_membercoupondetail;
                                                                                        RadioButton segDescMembercoupondetail = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (segDescMembercoupondetail != null) {
                                                                                            id = R.id.seg_map_membercoupondetail;
                                                                                            RadioButton segMapMembercoupondetail = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (segMapMembercoupondetail != null) {
                                                                                                id = R.id.seg_term_membercoupondetail;
                                                                                                RadioButton segTermMembercoupondetail = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (segTermMembercoupondetail != null) {
                                                                                                    id = R.id.top_linear;
                                                                                                    LinearLayout topLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (topLinear != null) {
                                                                                                        id = R.id.txt_couponremainingtime_membercoupondetail;
                                                                                                        TextView txtCouponremainingtimeMembercoupondetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (txtCouponremainingtimeMembercoupondetail != null) {
                                                                                                            id = R.id.txt_localshopname_membercoupondetail;
                                                                                                            TextView txtLocalshopnameMembercoupondetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txtLocalshopnameMembercoupondetail != null) {
                                                                                                                id = R.id.txt_nav_online_coupon_title;
                                                                                                                TextView txtNavOnlineCouponTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (txtNavOnlineCouponTitle != null) {
                                                                                                                    id = R.id.webview_desc_coupondetail;
                                                                                                                    // This is the last lookup, so only after it succeeds
                                                                                                                    // does control reach the constructor. Because of
                                                                                                                    // this order, when several views are absent, the one
                                                                                                                    // reported is the first of them in this sequence.
                                                                                                                    WebView webviewDescCoupondetail = (WebView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (webviewDescCoupondetail != null) {
                                                                                                                        // rootView is cast to ConstraintLayout only here,
                                                                                                                        // after every child was found. A root of another
                                                                                                                        // type therefore passes all 28 lookups and then
                                                                                                                        // fails with a ClassCastException.
                                                                                                                        return new MemberonlinecouponDetailBinding((ConstraintLayout) rootView, btnClaimcouponMembercoupondetail, btnCopyCode, btnHome, btnLoginCoupondetail, btnRegisterCoupondetail, contentFrame, couponCode, couponcodeloading, cvCoupondetail, detailLayoutCoupondetail, imgBackOnlineCoupon, imgClockCoupondetail, imgCouponMembercoupondetail, imgLogoMembercoupondetail, lvCopyCouponCode, lvNotLogin, lvToolbarCouponDetail, noteLayoutCoupondetail, scrMain, segBottomCoupondetail, segDescMembercoupondetail, segMapMembercoupondetail, segTermMembercoupondetail, topLinear, txtCouponremainingtimeMembercoupondetail, txtLocalshopnameMembercoupondetail, txtNavOnlineCouponTitle, webviewDescCoupondetail);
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
            }
        }
        // Reached only when a lookup returned null, since every success path returns above.
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable. An id with no resource entry would make getResourceName throw
        // Resources.NotFoundException, but each id here comes from R.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a binding with a
        // missing field. The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
