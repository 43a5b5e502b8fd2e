/*
 * Binds the help screen's layout to typed references. `inflate` builds the tree from
 * `activity_help` and passes its root to `bind`. `bind` looks up one `NestedScrollView` and
 * nineteen `TextView`s by id, in a fixed order, and then wraps them with the `ConstraintLayout`
 * root. Every public field is final and set once in the private constructor, so a holder either
 * has all twenty views or is never created. A tree lacking any of them makes `bind` throw a
 * `NullPointerException` naming the first id it could not find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by `getRoot`; `bind` casts the view it receives to
   * `ConstraintLayout` before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by `R.id.scr_main`, the only field here whose id constant is spelled differently
   * from the field name.
   */
  @NonNull
  public final NestedScrollView scrMain;

  /**
   * Each `TextView` field from here down is found by the `R.id` constant spelled exactly like the
   * field, and is non-null in any constructed holder.
   */
  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCustomerSupport;

  @NonNull
  public final TextView tvFundraising;

  @NonNull
  public final TextView tvHowitworks;

  @NonNull
  public final TextView tvHowtojoin;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvMobileApp;

  @NonNull
  public final TextView tvRegisteryourorganisation;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tveCards;

  @NonNull
  public final TextView tveCompare;

  @NonNull
  public final TextView tveGifting;

  @NonNull
  public final TextView tveLocal;

  @NonNull
  public final TextView tvePartners;

  @NonNull
  public final TextView tveSales;

  @NonNull
  public final TextView tveSponsers;

  @NonNull
  public final TextView tveStores;

  @NonNull
  public final TextView tveVault;

  @NonNull
  public final TextView tveWallet;

  /**
   * Private, so the only way to get an instance is `bind`, which reaches this call only after all
   * twenty lookups succeed. The parameter order must match the argument order in `bind`'s return.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrMain, @NonNull TextView tvAboutUs,
      @NonNull TextView tvCustomerSupport, @NonNull TextView tvFundraising,
      @NonNull TextView tvHowitworks, @NonNull TextView tvHowtojoin, @NonNull TextView tvMembers,
      @NonNull TextView tvMobileApp, @NonNull TextView tvRegisteryourorganisation,
      @NonNull TextView tvWebsite, @NonNull TextView tveCards, @NonNull TextView tveCompare,
      @NonNull TextView tveGifting, @NonNull TextView tveLocal, @NonNull TextView tvePartners,
      @NonNull TextView tveSales, @NonNull TextView tveSponsers, @NonNull TextView tveStores,
      @NonNull TextView tveVault, @NonNull TextView tveWallet) {
    this.rootView = rootView;
    this.scrMain = scrMain;
    this.tvAboutUs = tvAboutUs;
    this.tvCustomerSupport = tvCustomerSupport;
    this.tvFundraising = tvFundraising;
    this.tvHowitworks = tvHowitworks;
    this.tvHowtojoin = tvHowtojoin;
    this.tvMembers = tvMembers;
    this.tvMobileApp = tvMobileApp;
    this.tvRegisteryourorganisation = tvRegisteryourorganisation;
    this.tvWebsite = tvWebsite;
    this.tveCards = tveCards;
    this.tveCompare = tveCompare;
    this.tveGifting = tveGifting;
    this.tveLocal = tveLocal;
    this.tvePartners = tvePartners;
    this.tveSales = tveSales;
    this.tveSponsers = tveSponsers;
    this.tveStores = tveStores;
    this.tveVault = tveVault;
    this.tveWallet = tveWallet;
  }

  /**
   * Narrows `ViewBinding`'s `View` return type to `ConstraintLayout`, which Java permits for an
   * override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no `LayoutParams` from a
    // container until the root is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; `attachToParent` separately decides whether `addView`
    // runs, and when true it requires a non-null `parent`.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any `addView`, so a missing view throws while the root is already
    // inside `parent`.
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // `findChildViewById` searches only the children of `rootView` and their descendants. If
      // `rootView` is not a `ViewGroup`, every lookup returns null, and `scr_main`, checked first,
      // is the id that gets reported.
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      // `id` is reassigned before each lookup so that, at any break, it names the view just missed
      // rather than an earlier one.
      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupport;
      TextView tvCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tvFundraising;
      TextView tvFundraising = ViewBindings.findChildViewById(rootView, id);
      if (tvFundraising == null) {
        break missingId;
      }

      id = R.id.tvHowitworks;
      TextView tvHowitworks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowitworks == null) {
        break missingId;
      }

      id = R.id.tvHowtojoin;
      TextView tvHowtojoin = ViewBindings.findChildViewById(rootView, id);
      if (tvHowtojoin == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvMobileApp;
      TextView tvMobileApp = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileApp == null) {
        break missingId;
      }

      id = R.id.tvRegisteryourorganisation;
      TextView tvRegisteryourorganisation = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteryourorganisation == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The ten `tve*` lookups follow the nine `tv*` ones, matching the constructor's parameter
      // order.
      id = R.id.tveCards;
      TextView tveCards = ViewBindings.findChildViewById(rootView, id);
      if (tveCards == null) {
        break missingId;
      }

      id = R.id.tveCompare;
      TextView tveCompare = ViewBindings.findChildViewById(rootView, id);
      if (tveCompare == null) {
        break missingId;
      }

      id = R.id.tveGifting;
      TextView tveGifting = ViewBindings.findChildViewById(rootView, id);
      if (tveGifting == null) {
        break missingId;
      }

      id = R.id.tveLocal;
      TextView tveLocal = ViewBindings.findChildViewById(rootView, id);
      if (tveLocal == null) {
        break missingId;
      }

      id = R.id.tvePartners;
      TextView tvePartners = ViewBindings.findChildViewById(rootView, id);
      if (tvePartners == null) {
        break missingId;
      }

      id = R.id.tveSales;
      TextView tveSales = ViewBindings.findChildViewById(rootView, id);
      if (tveSales == null) {
        break missingId;
      }

      id = R.id.tveSponsers;
      TextView tveSponsers = ViewBindings.findChildViewById(rootView, id);
      if (tveSponsers == null) {
        break missingId;
      }

      id = R.id.tveStores;
      TextView tveStores = ViewBindings.findChildViewById(rootView, id);
      if (tveStores == null) {
        break missingId;
      }

      id = R.id.tveVault;
      TextView tveVault = ViewBindings.findChildViewById(rootView, id);
      if (tveVault == null) {
        break missingId;
      }

      // Last of the twenty lookups; only when this one succeeds does control reach the constructor
      // call below.
      id = R.id.tveWallet;
      TextView tveWallet = ViewBindings.findChildViewById(rootView, id);
      if (tveWallet == null) {
        break missingId;
      }

      // The cast needs the root to be a `ConstraintLayout`. Any other `ViewGroup` passes every
      // lookup above and then fails here with `ClassCastException`.
      return new ActivityHelpBinding((ConstraintLayout) rootView, scrMain, tvAboutUs,
          tvCustomerSupport, tvFundraising, tvHowitworks, tvHowtojoin, tvMembers, tvMobileApp,
          tvRegisteryourorganisation, tvWebsite, tveCards, tveCompare, tveGifting, tveLocal,
          tvePartners, tveSales, tveSponsers, tveStores, tveVault, tveWallet);
    }
    // Reached only by a break. For example, if the tree has every view up to `tveVault` but no
    // `tveWallet`, `id` is `R.id.tveWallet`, and its resource name is appended to the fixed prefix
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
