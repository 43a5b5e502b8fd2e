/*
 * Binds the view tree of R.layout.activity_evault_inner3 by keeping its ConstraintLayout root and
 * twenty child views as public final fields. The inflate overloads inflate that layout and pass
 * the result to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * every id in sequence and constructs the binding only when none is missing, so every field of a
 * returned instance is non-null. Some ids, such as R.id.evault_loading and R.id.lvAddNewCard, are
 * also used by the eWallet layout's binding, but each lookup searches only the tree passed to
 * bind, so the two bindings never mix views.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

public final class ActivityEvaultInner3Binding implements ViewBinding {
    /**
     * The root passed to bind, kept private and handed out through getRoot; it is cast to
     * ConstraintLayout, so the layout's outermost element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A NotificationBadge taken from R.id.badge1; like every other field, it is set once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final NotificationBadge badge1;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FancyButton btnCategory;

    @NonNull
    public final ImageView btnHome;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final LinearLayout categoryLv1;

    @NonNull
    public final ErrorView eVaultErrorView2;

    @NonNull
    public final ErrorView eVaultInternetErrorView2;

    /**
     * eVaultProgressBar and evaultLoading are separate fields of different types, a ProgressBar
     * and a RotateLoading; both must be present for bind to succeed.
     */
    @NonNull
    public final ProgressBar eVaultProgressBar;

    @NonNull
    public final ImageView egiftBtnCart;

    @NonNull
    public final ImageView egiftCalculator;

    @NonNull
    public final RecyclerView egiftCardRecycler31;

    @NonNull
    public final RotateLoading evaultLoading;

    @NonNull
    public final ImageView imgSearch3;

    @NonNull
    public final LinearLayout linearTabEVault1;

    /**
     * Found under R.id.lvAddNewCard, the same id name the eWallet binding uses; here it resolves
     * within this layout's tree only.
     */
    @NonNull
    public final LinearLayout lvAddNewCard;

    @NonNull
    public final ImageView receiptBottomMenu;

    @NonNull
    public final RelativeLayout rvToolbareVault2;

    @NonNull
    public final EditText txtSearchEvault3;

    @NonNull
    public final TextView txtTitle;

    /**
     * Only bind calls this private constructor, and only after all twenty lookups returned views;
     * it copies the references into the fields in the order bind found them.
     */
    private ActivityEvaultInner3Binding(@NonNull final ConstraintLayout rootView,
            @NonNull final NotificationBadge badge1, @NonNull final ImageView btnBack,
            @NonNull final FancyButton btnCategory, @NonNull final ImageView btnHome,
            @NonNull final TextView btnSearch, @NonNull final LinearLayout categoryLv1,
            @NonNull final ErrorView eVaultErrorView2,
            @NonNull final ErrorView eVaultInternetErrorView2,
            @NonNull final ProgressBar eVaultProgressBar, @NonNull final ImageView egiftBtnCart,
            @NonNull final ImageView egiftCalculator,
            @NonNull final RecyclerView egiftCardRecycler31,
            @NonNull final RotateLoading evaultLoading, @NonNull final ImageView imgSearch3,
            @NonNull final LinearLayout linearTabEVault1,
            @NonNull final LinearLayout lvAddNewCard,
            @NonNull final ImageView receiptBottomMenu,
            @NonNull final RelativeLayout rvToolbareVault2,
            @NonNull final EditText txtSearchEvault3, @NonNull final TextView txtTitle) {
        this.rootView = rootView;
        this.badge1 = badge1;
        this.btnBack = btnBack;
        this.btnCategory = btnCategory;
        this.btnHome = btnHome;
        this.btnSearch = btnSearch;
        this.categoryLv1 = categoryLv1;
        this.eVaultErrorView2 = eVaultErrorView2;
        this.eVaultInternetErrorView2 = eVaultInternetErrorView2;
        this.eVaultProgressBar = eVaultProgressBar;
        this.egiftBtnCart = egiftBtnCart;
        this.egiftCalculator = egiftCalculator;
        this.egiftCardRecycler31 = egiftCardRecycler31;
        this.evaultLoading = evaultLoading;
        this.imgSearch3 = imgSearch3;
        this.linearTabEVault1 = linearTabEVault1;
        this.lvAddNewCard = lvAddNewCard;
        this.receiptBottomMenu = receiptBottomMenu;
        this.rvToolbareVault2 = rvToolbareVault2;
        this.txtSearchEvault3 = txtSearchEvault3;
        this.txtTitle = txtTitle;
    }

    /**
     * Gives back the layout's own outermost view, not the parent given to inflate, whether or not
     * it was attached.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent is used for layout params, and the
     * root is not added to any ViewGroup.
     */
    @NonNull
    public static ActivityEvaultInner3Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvaultInner3Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is hard-coded to false so that LayoutInflater returns the inflated root itself;
        // with true it would return parent, which bind would then search and cast. parent, when
        // non-null, still supplies the root's layout params.
        final View root = inflater.inflate(R.layout.activity_evault_inner3, parent, false);
        // attachToParent true with a null parent throws here, because addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a layout missing a required id throws with its root
        // already added to parent.
        return bind(root);
    }

    /**
     * Lookups run in the fixed order below, and the ConstraintLayout cast comes last, so a missing
     * child is reported before a wrong root type.
     */
    @NonNull
    public static ActivityEvaultInner3Binding bind(@NonNull final View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Leaving this block by break is the only way to reach the error path; a successful pass
        // returns from inside. For example, if badge1 through btn_home are found but btn_search is
        // missing, the loop over ids stops there with id set to R.id.btn_search, and the fifteen
        // later ids are not searched.
        missingId: {
            id = R.id.badge1;
            final NotificationBadge badge1 = ViewBindings.findChildViewById(rootView, id);
            if (badge1 == null) {
                break missingId;
            }

            id = R.id.btn_back;
            final ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_category;
            final FancyButton btnCategory = ViewBindings.findChildViewById(rootView, id);
            if (btnCategory == null) {
                break missingId;
            }

            id = R.id.btn_home;
            final ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_search;
            final TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.categoryLv1;
            final LinearLayout categoryLv1 = ViewBindings.findChildViewById(rootView, id);
            if (categoryLv1 == null) {
                break missingId;
            }

            id = R.id.eVaultErrorView2;
            final ErrorView eVaultErrorView2 = ViewBindings.findChildViewById(rootView, id);
            if (eVaultErrorView2 == null) {
                break missingId;
            }

            id = R.id.eVaultInternetErrorView2;
            final ErrorView eVaultInternetErrorView2 = ViewBindings.findChildViewById(rootView, id);
            if (eVaultInternetErrorView2 == null) {
                break missingId;
            }

            id = R.id.eVaultProgressBar;
            final ProgressBar eVaultProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (eVaultProgressBar == null) {
                break missingId;
            }

            id = R.id.egift_btn_cart;
            final ImageView egiftBtnCart = ViewBindings.findChildViewById(rootView, id);
            if (egiftBtnCart == null) {
                break missingId;
            }

            id = R.id.egift_calculator;
            final ImageView egiftCalculator = ViewBindings.findChildViewById(rootView, id);
            if (egiftCalculator == null) {
                break missingId;
            }

            id = R.id.egift_card_recycler31;
            final RecyclerView egiftCardRecycler31 = ViewBindings.findChildViewById(rootView, id);
            if (egiftCardRecycler31 == null) {
                break missingId;
            }

            id = R.id.evault_loading;
            final RotateLoading evaultLoading = ViewBindings.findChildViewById(rootView, id);
            if (evaultLoading == null) {
                break missingId;
            }

            id = R.id.imgSearch3;
            final ImageView imgSearch3 = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch3 == null) {
                break missingId;
            }

            id = R.id.linearTabEVault1;
            final LinearLayout linearTabEVault1 = ViewBindings.findChildViewById(rootView, id);
            if (linearTabEVault1 == null) {
                break missingId;
            }

            id = R.id.lvAddNewCard;
            final LinearLayout lvAddNewCard = ViewBindings.findChildViewById(rootView, id);
            if (lvAddNewCard == null) {
                break missingId;
            }

            id = R.id.receipt_bottom_menu;
            final ImageView receiptBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (receiptBottomMenu == null) {
                break missingId;
            }

            id = R.id.rvToolbareVault2;
            final RelativeLayout rvToolbareVault2 = ViewBindings.findChildViewById(rootView, id);
            if (rvToolbareVault2 == null) {
                break missingId;
            }

            id = R.id.txt_search_evault3;
            final EditText txtSearchEvault3 = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchEvault3 == null) {
                break missingId;
            }

            id = R.id.txt_title;
            final TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even though all
            // twenty child views were found.
            return new ActivityEvaultInner3Binding((ConstraintLayout) rootView, badge1, btnBack,
                    btnCategory, btnHome, btnSearch, categoryLv1, eVaultErrorView2,
                    eVaultInternetErrorView2, eVaultProgressBar, egiftBtnCart, egiftCalculator,
                    egiftCardRecycler31, evaultLoading, imgSearch3, linearTabEVault1, lvAddNewCard,
                    receiptBottomMenu, rvToolbareVault2, txtSearchEvault3, txtTitle);
        }
        // Converts the failed numeric id into its package:type/entry resource name, so the message
        // names the view the layout is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, so any binding a caller gets has all
        // twenty fields filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
