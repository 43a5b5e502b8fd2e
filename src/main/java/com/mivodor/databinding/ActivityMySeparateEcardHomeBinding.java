/*
 * Gives typed access to the views of the activity_my_separate_ecard_home layout: a recycler, two
 * linear layouts, a rotating loader, two progress bars and two error views. Callers either inflate
 * the layout through one of the inflate overloads or hand an existing root to bind. Both paths end
 * in bind, which finds each child by id and builds the binding only when all eight are present.
 * Once built, the binding holds fixed references and does not look anything up again.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityMySeparateEcardHomeBinding implements ViewBinding {
    /**
     * Held only to be returned by getRoot; bind casts the view it receives to ConstraintLayout, so
     * a root of another type fails with ClassCastException before any binding exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field, this is set once and cannot be null, because bind calls the
     * constructor only after every lookup has succeeded.
     */
    @NonNull
    public final RecyclerView eWalletRecyclerHome;

    @NonNull
    public final LinearLayout eWalletSwipeContainerHome;

    @NonNull
    public final RotateLoading mycardProgressHome;

    @NonNull
    public final ProgressBar mycardProgressbar111;

    @NonNull
    public final ProgressBar myswapcardbalanceProgressbar111;

    @NonNull
    public final ErrorView onlineInternetErrorView3Home;

    @NonNull
    public final ErrorView onlineSpecialErrorViewHome;

    @NonNull
    public final LinearLayout tblLayoutHome;

    /**
     * Private, so bind is the only way to build an instance, and bind checks every argument for
     * null first.
     */
    private ActivityMySeparateEcardHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView eWalletRecyclerHome, @NonNull LinearLayout eWalletSwipeContainerHome,
            @NonNull RotateLoading mycardProgressHome, @NonNull ProgressBar mycardProgressbar111,
            @NonNull ProgressBar myswapcardbalanceProgressbar111,
            @NonNull ErrorView onlineInternetErrorView3Home, @NonNull ErrorView onlineSpecialErrorViewHome,
            @NonNull LinearLayout tblLayoutHome) {
        this.rootView = rootView;
        this.eWalletRecyclerHome = eWalletRecyclerHome;
        this.eWalletSwipeContainerHome = eWalletSwipeContainerHome;
        this.mycardProgressHome = mycardProgressHome;
        this.mycardProgressbar111 = mycardProgressbar111;
        this.myswapcardbalanceProgressbar111 = myswapcardbalanceProgressbar111;
        this.onlineInternetErrorView3Home = onlineInternetErrorView3Home;
        this.onlineSpecialErrorViewHome = onlineSpecialErrorViewHome;
        this.tblLayoutHome = tblLayoutHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, so it can be handed straight to
        // setContentView or added to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityMySeparateEcardHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMySeparateEcardHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that inflate returns the layout's own root rather than the
        // parent, which is what bind needs; the parent still supplies layout params, and attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.activity_my_separate_ecard_home, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMySeparateEcardHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so the error names only the
            // earliest missing view. For example, if both mycard_progressHome and tbl_layoutHome
            // are absent, the two eWallet lookups succeed, the third fails, and the message names
            // mycard_progressHome.
            id = R.id.eWallet_recyclerHome;
            RecyclerView eWalletRecyclerHome = ViewBindings.findChildViewById(rootView, id);
            if (eWalletRecyclerHome == null) {
                break missingId;
            }

            id = R.id.eWallet_swipeContainerHome;
            LinearLayout eWalletSwipeContainerHome = ViewBindings.findChildViewById(rootView, id);
            if (eWalletSwipeContainerHome == null) {
                break missingId;
            }

            id = R.id.mycard_progressHome;
            RotateLoading mycardProgressHome = ViewBindings.findChildViewById(rootView, id);
            if (mycardProgressHome == null) {
                break missingId;
            }

            id = R.id.mycard_progressbar111;
            ProgressBar mycardProgressbar111 = ViewBindings.findChildViewById(rootView, id);
            if (mycardProgressbar111 == null) {
                break missingId;
            }

            id = R.id.myswapcardbalance_progressbar111;
            ProgressBar myswapcardbalanceProgressbar111 = ViewBindings.findChildViewById(rootView, id);
            if (myswapcardbalanceProgressbar111 == null) {
                break missingId;
            }

            id = R.id.onlineInternetErrorView3Home;
            ErrorView onlineInternetErrorView3Home = ViewBindings.findChildViewById(rootView, id);
            if (onlineInternetErrorView3Home == null) {
                break missingId;
            }

            id = R.id.onlineSpecialErrorViewHome;
            ErrorView onlineSpecialErrorViewHome = ViewBindings.findChildViewById(rootView, id);
            if (onlineSpecialErrorViewHome == null) {
                break missingId;
            }

            id = R.id.tbl_layoutHome;
            LinearLayout tblLayoutHome = ViewBindings.findChildViewById(rootView, id);
            if (tblLayoutHome == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null, which is what backs the
            // @NonNull fields.
            return new ActivityMySeparateEcardHomeBinding((ConstraintLayout) rootView, eWalletRecyclerHome,
                    eWalletSwipeContainerHome, mycardProgressHome, mycardProgressbar111,
                    myswapcardbalanceProgressbar111, onlineInternetErrorView3Home, onlineSpecialErrorViewHome,
                    tblLayoutHome);
        }
        // A missing tbl_layoutHome yields a name like com.mivodor:id/tbl_layoutHome, so
        // the message reads "Missing required view with ID:
        // com.mivodor:id/tbl_layoutHome".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so a layout that lacks any required id makes inflate
        // or bind fail at once for its caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
