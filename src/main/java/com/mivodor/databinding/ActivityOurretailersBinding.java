/*
 * Binds the activity_ourretailers layout, whose root is a LinearLayout, to a single
 * FragmentContainerView field. The inflate overloads build the layout and pass its root to bind.
 * bind looks up that one child by id and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityOurretailersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentUltimateGiftCard;

  private ActivityOurretailersBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentUltimateGiftCard) {
    this.rootView = rootView;
    this.fragmentUltimateGiftCard = fragmentUltimateGiftCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurretailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurretailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the following
    // check, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ourretailers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurretailersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.fragmentUltimateGiftCard;
      FragmentContainerView fragmentUltimateGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUltimateGiftCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException before a binding exists.
      return new ActivityOurretailersBinding((LinearLayout) rootView, fragmentUltimateGiftCard);
    }
    // Reached only when the single lookup has failed, so id is R.id.fragmentUltimateGiftCard here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
