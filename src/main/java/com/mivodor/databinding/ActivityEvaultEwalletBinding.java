/*
 * Wraps the view tree inflated from R.layout.activity_evault_ewallet and exposes its
 * ConstraintLayout root plus nineteen child views as public final fields, so callers can reach
 * them without doing their own lookups. Control enters through either inflate overload, which
 * inflates the layout and hands the new root to bind, or through bind directly on a tree that is
 * already inflated. bind resolves every field by id in a fixed order, and it reaches the private
 * constructor only after all of them are found, so a built instance never holds a null view. A
 * tree that lacks any of the ids makes bind throw instead of returning a partial binding.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

public final class ActivityEvaultEwalletBinding implements ViewBinding {
    /**
     * Holds the same View object that bind received, cast to ConstraintLayout; it is private and
     * exposed only through getRoot, unlike the child fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnAddNewCard and fabAdd are both FloatingActionButton fields, but they come from different
     * ids (R.id.btnAddNewCard and R.id.fabAdd), so they refer to separate views in the tree.
     */
    @NonNull
    public final FloatingActionButton btnAddNewCard;

    @NonNull
    public final FancyButton btnCategoryEVault;

    @NonNull
    public final Button btnReadmore;

    @NonNull
    public final TextView btnSearchEVault;

    @NonNull
    public final LinearLayout categoryLvEVault;

    @NonNull
    public final RelativeLayout contentFrame;

    /**
     * eVaultErrorView and eVaultInternetErrorView are two separate ErrorView instances found under
     * different ids; nothing in this class decides which one is shown.
     */
    @NonNull
    public final ErrorView eVaultErrorView;

    @NonNull
    public final ErrorView eVaultInternetErrorView;

    @NonNull
    public final RecyclerView evaultEgiftcardRecycler;

    @NonNull
    public final RotateLoading evaultLoading;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final ImageView imgSearchEVault;

    @NonNull
    public final LinearLayout lvAddNewCard;

    @NonNull
    public final LinearLayout lvShowMoreeStoresDesc;

    @NonNull
    public final LinearLayout lveVaultDesc;

    @NonNull
    public final NestedScrollView nestedscroll;

    @NonNull
    public final TextView tv111EVEW;

    @NonNull
    public final TextView tvShowmoreEVaulttext1;

    @NonNull
    public final EditText txtSearchEvaultEVault;

    /**
     * Private, so bind is the only way to build an instance; it stores the references bind found,
     * with arguments in bind's lookup order, and checks nothing itself because bind has already
     * rejected every null.
     */
    private ActivityEvaultEwalletBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final FloatingActionButton btnAddNewCard,
            @NonNull final FancyButton btnCategoryEVault, @NonNull final Button btnReadmore,
            @NonNull final TextView btnSearchEVault, @NonNull final LinearLayout categoryLvEVault,
            @NonNull final RelativeLayout contentFrame, @NonNull final ErrorView eVaultErrorView,
            @NonNull final ErrorView eVaultInternetErrorView,
            @NonNull final RecyclerView evaultEgiftcardRecycler,
            @NonNull final RotateLoading evaultLoading, @NonNull final FloatingActionButton fabAdd,
            @NonNull final ImageView imgSearchEVault, @NonNull final LinearLayout lvAddNewCard,
            @NonNull final LinearLayout lvShowMoreeStoresDesc,
            @NonNull final LinearLayout lveVaultDesc,
            @NonNull final NestedScrollView nestedscroll, @NonNull final TextView tv111EVEW,
            @NonNull final TextView tvShowmoreEVaulttext1,
            @NonNull final EditText txtSearchEvaultEVault) {
        this.rootView = rootView;
        this.btnAddNewCard = btnAddNewCard;
        this.btnCategoryEVault = btnCategoryEVault;
        this.btnReadmore = btnReadmore;
        this.btnSearchEVault = btnSearchEVault;
        this.categoryLvEVault = categoryLvEVault;
        this.contentFrame = contentFrame;
        this.eVaultErrorView = eVaultErrorView;
        this.eVaultInternetErrorView = eVaultInternetErrorView;
        this.evaultEgiftcardRecycler = evaultEgiftcardRecycler;
        this.evaultLoading = evaultLoading;
        this.fabAdd = fabAdd;
        this.imgSearchEVault = imgSearchEVault;
        this.lvAddNewCard = lvAddNewCard;
        this.lvShowMoreeStoresDesc = lvShowMoreeStoresDesc;
        this.lveVaultDesc = lveVaultDesc;
        this.nestedscroll = nestedscroll;
        this.tv111EVEW = tv111EVEW;
        this.tvShowmoreEVaulttext1 = tvShowmoreEVaulttext1;
        this.txtSearchEvaultEVault = txtSearchEvaultEVault;
    }

    /**
     * Returns the ConstraintLayout that bind was given, which is the outermost view of the
     * inflated layout rather than the parent passed to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root gets no layout params
     * from a parent and is left detached.
     */
    @NonNull
    public static ActivityEvaultEwalletBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvaultEwalletBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false is passed even when attaching is requested: LayoutInflater then uses parent only
        // to build layout params and returns the layout's own root. Passing true would return the
        // parent instead, and bind would search it and cast it to ConstraintLayout.
        final View root = inflater.inflate(R.layout.activity_evault_ewallet, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so if a required view is missing the exception is thrown with
        // the root already attached to parent.
        return bind(root);
    }

    /**
     * rootView may be any View; the cast to ConstraintLayout happens only at construction, after
     * all nineteen lookups, so a missing id is reported before a wrong root type would be.
     */
    @NonNull
    public static ActivityEvaultEwalletBinding bind(@NonNull final View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The labeled block can be left early only through break; a successful run returns from
        // inside it. Reaching the code after the block therefore means a lookup failed, and id
        // still holds that lookup's id. For example, if btnAddNewCard and btn_categoryEVault are
        // found but btn_readmore is not, id equals R.id.btn_readmore and the remaining sixteen ids
        // are never searched.
        missingId: {
            id = R.id.btnAddNewCard;
            final FloatingActionButton btnAddNewCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewCard == null) {
                break missingId;
            }

            id = R.id.btn_categoryEVault;
            final FancyButton btnCategoryEVault = ViewBindings.findChildViewById(rootView, id);
            if (btnCategoryEVault == null) {
                break missingId;
            }

            id = R.id.btn_readmore;
            final Button btnReadmore = ViewBindings.findChildViewById(rootView, id);
            if (btnReadmore == null) {
                break missingId;
            }

            id = R.id.btn_searchEVault;
            final TextView btnSearchEVault = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchEVault == null) {
                break missingId;
            }

            id = R.id.categoryLvEVault;
            final LinearLayout categoryLvEVault = ViewBindings.findChildViewById(rootView, id);
            if (categoryLvEVault == null) {
                break missingId;
            }

            id = R.id.content_frame;
            final RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.eVaultErrorView;
            final ErrorView eVaultErrorView = ViewBindings.findChildViewById(rootView, id);
            if (eVaultErrorView == null) {
                break missingId;
            }

            id = R.id.eVaultInternetErrorView;
            final ErrorView eVaultInternetErrorView = ViewBindings.findChildViewById(rootView, id);
            if (eVaultInternetErrorView == null) {
                break missingId;
            }

            id = R.id.evault_egiftcard_recycler;
            final RecyclerView evaultEgiftcardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (evaultEgiftcardRecycler == null) {
                break missingId;
            }

            id = R.id.evault_loading;
            final RotateLoading evaultLoading = ViewBindings.findChildViewById(rootView, id);
            if (evaultLoading == null) {
                break missingId;
            }

            id = R.id.fabAdd;
            final FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.imgSearchEVault;
            final ImageView imgSearchEVault = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchEVault == null) {
                break missingId;
            }

            id = R.id.lvAddNewCard;
            final LinearLayout lvAddNewCard = ViewBindings.findChildViewById(rootView, id);
            if (lvAddNewCard == null) {
                break missingId;
            }

            id = R.id.lvShowMoreeStoresDesc;
            final LinearLayout lvShowMoreeStoresDesc = ViewBindings.findChildViewById(rootView, id);
            if (lvShowMoreeStoresDesc == null) {
                break missingId;
            }

            id = R.id.lveVaultDesc;
            final LinearLayout lveVaultDesc = ViewBindings.findChildViewById(rootView, id);
            if (lveVaultDesc == null) {
                break missingId;
            }

            id = R.id.nestedscroll;
            final NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedscroll == null) {
                break missingId;
            }

            id = R.id.tv111_EVEW;
            final TextView tv111EVEW = ViewBindings.findChildViewById(rootView, id);
            if (tv111EVEW == null) {
                break missingId;
            }

            id = R.id.tv_showmoreEVaulttext1;
            final TextView tvShowmoreEVaulttext1 = ViewBindings.findChildViewById(rootView, id);
            if (tvShowmoreEVaulttext1 == null) {
                break missingId;
            }

            id = R.id.txt_search_evaultEVault;
            final EditText txtSearchEvaultEVault = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchEvaultEVault == null) {
                break missingId;
            }

            // The cast requires the layout's outermost element to be a ConstraintLayout; any other
            // root type throws ClassCastException here, even though every child view was found.
            return new ActivityEvaultEwalletBinding((ConstraintLayout) rootView, btnAddNewCard,
                    btnCategoryEVault, btnReadmore, btnSearchEVault, categoryLvEVault, contentFrame,
                    eVaultErrorView, eVaultInternetErrorView, evaultEgiftcardRecycler, evaultLoading,
                    fabAdd, imgSearchEVault, lvAddNewCard, lvShowMoreeStoresDesc, lveVaultDesc, nestedscroll,
                    tv111EVEW, tvShowmoreEVaulttext1, txtSearchEvaultEVault);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view as it appears in the resources instead of as a raw integer.
        final String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means a caller never receives a
        // binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
