/*
 * Gives typed access to the views of the activity_my_separate_ecard_sendgift layout: a recycler,
 * two linear layouts, a rotating loader and two error views. It uses the same id names as the home
 * binding but has no progress bars. The inflate overloads create the layout and pass its root to
 * bind. bind finds each child by id and builds the binding only when all six are present.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityMySeparateEcardSendgiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView eWalletRecyclerHome;

    @NonNull
    public final LinearLayout eWalletSwipeContainerHome;

    @NonNull
    public final RotateLoading mycardProgressHome;

    @NonNull
    public final ErrorView onlineInternetErrorView3Home;

    @NonNull
    public final ErrorView onlineSpecialErrorViewHome;

    @NonNull
    public final LinearLayout tblLayoutHome;

    /**
     * Private, so instances come only from bind, after each of the six views has been found.
     */
    private ActivityMySeparateEcardSendgiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView eWalletRecyclerHome, @NonNull LinearLayout eWalletSwipeContainerHome,
            @NonNull RotateLoading mycardProgressHome,
            @NonNull ErrorView onlineInternetErrorView3Home, @NonNull ErrorView onlineSpecialErrorViewHome,
            @NonNull LinearLayout tblLayoutHome) {
        this.rootView = rootView;
        this.eWalletRecyclerHome = eWalletRecyclerHome;
        this.eWalletSwipeContainerHome = eWalletSwipeContainerHome;
        this.mycardProgressHome = mycardProgressHome;
        this.onlineInternetErrorView3Home = onlineInternetErrorView3Home;
        this.onlineSpecialErrorViewHome = onlineSpecialErrorViewHome;
        this.tblLayoutHome = tblLayoutHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was given to bind, typed as ConstraintLayout because bind casts
        // it.
        return rootView;
    }

    @NonNull
    public static ActivityMySeparateEcardSendgiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMySeparateEcardSendgiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, and the parent is used only
        // for layout params. A true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_my_separate_ecard_sendgift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMySeparateEcardSendgiftBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null, so only the first missing id
            // is reported.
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

            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ActivityMySeparateEcardSendgiftBinding((ConstraintLayout) rootView, eWalletRecyclerHome,
                    eWalletSwipeContainerHome, mycardProgressHome, onlineInternetErrorView3Home,
                    onlineSpecialErrorViewHome, tblLayoutHome);
        }
        // If mycard_progressHome is missing, the eWallet lookups pass, id still holds
        // mycard_progressHome, and the message reads like "Missing required view with ID:
        // com.mivodor:id/mycard_progressHome".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
