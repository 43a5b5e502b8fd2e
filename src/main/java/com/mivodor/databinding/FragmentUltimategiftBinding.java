/*
 * Binds the fragment_ultimategift layout and exposes its twelve child views as typed final fields.
 * These include three ImageView, LinearLayout and TextView groups named InStore, Online and
 * ShowAll. The inflate overloads inflate the layout and hand the root to bind. bind resolves every
 * child, casts the root to ConstraintLayout and passes all references to the private constructor.
 * No object is built unless every lookup succeeds.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class FragmentUltimategiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only RecyclerView in this layout; it shows items only once the caller sets an adapter and
   * a layout manager.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * The image, layout and text fields for InStore, Online and ShowAll are bound as independent
   * views. They are not linked to each other in code, so any grouping is up to the caller.
   */
  @NonNull
  public final ImageView imgInStore;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final ImageView imgShowAll;

  @NonNull
  public final LinearLayout lvInStore;

  @NonNull
  public final LinearLayout lvOnline;

  @NonNull
  public final LinearLayout lvShowAll;

  @NonNull
  public final TextView tvInStore;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvShowAll;

  /**
   * A RotateLoading view and an ErrorView are both bound here; which one is visible at a given
   * time is left to the caller.
   */
  @NonNull
  public final RotateLoading ultimateEgiftcardloading;

  @NonNull
  public final ErrorView ultimateErrorView;

  /**
   * Private, so instances come only from bind; it stores each reference as given.
   */
  private FragmentUltimategiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageRecycler, @NonNull ImageView imgInStore,
      @NonNull ImageView imgOnline, @NonNull ImageView imgShowAll, @NonNull LinearLayout lvInStore,
      @NonNull LinearLayout lvOnline, @NonNull LinearLayout lvShowAll, @NonNull TextView tvInStore,
      @NonNull TextView tvOnline, @NonNull TextView tvShowAll,
      @NonNull RotateLoading ultimateEgiftcardloading, @NonNull ErrorView ultimateErrorView) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.imgInStore = imgInStore;
    this.imgOnline = imgOnline;
    this.imgShowAll = imgShowAll;
    this.lvInStore = lvInStore;
    this.lvOnline = lvOnline;
    this.lvShowAll = lvShowAll;
    this.tvInStore = tvInStore;
    this.tvOnline = tvOnline;
    this.tvShowAll = tvShowAll;
    this.ultimateEgiftcardloading = ultimateEgiftcardloading;
    this.ultimateErrorView = ultimateErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUltimategiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root returns detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUltimategiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build matching layout params even though attachment
    // itself is always deferred.
    View root = inflater.inflate(R.layout.fragment_ultimategift, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUltimategiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported by ID.
    int id;
    // Lookups go by type, not by group: all three images, then the three layouts, then the three
    // texts. So if lvOnline and tvInStore are both missing, lvOnline is reported because layouts
    // are checked before text views.
    missingId: {
      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.imgInStore;
      ImageView imgInStore = ViewBindings.findChildViewById(rootView, id);
      if (imgInStore == null) {
        break missingId;
      }

      id = R.id.imgOnline;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.imgShowAll;
      ImageView imgShowAll = ViewBindings.findChildViewById(rootView, id);
      if (imgShowAll == null) {
        break missingId;
      }

      id = R.id.lvInStore;
      LinearLayout lvInStore = ViewBindings.findChildViewById(rootView, id);
      if (lvInStore == null) {
        break missingId;
      }

      id = R.id.lvOnline;
      LinearLayout lvOnline = ViewBindings.findChildViewById(rootView, id);
      if (lvOnline == null) {
        break missingId;
      }

      id = R.id.lvShowAll;
      LinearLayout lvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (lvShowAll == null) {
        break missingId;
      }

      id = R.id.tvInStore;
      TextView tvInStore = ViewBindings.findChildViewById(rootView, id);
      if (tvInStore == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.ultimateEgiftcardloading;
      RotateLoading ultimateEgiftcardloading = ViewBindings.findChildViewById(rootView, id);
      if (ultimateEgiftcardloading == null) {
        break missingId;
      }

      id = R.id.ultimateErrorView;
      ErrorView ultimateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ultimateErrorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException after all twelve lookups passed.
      return new FragmentUltimategiftBinding((ConstraintLayout) rootView, imageRecycler, imgInStore,
          imgOnline, imgShowAll, lvInStore, lvOnline, lvShowAll, tvInStore, tvOnline, tvShowAll,
          ultimateEgiftcardloading, ultimateErrorView);
    }
    // Resolving id to its resource name makes the message name the view, such as one ending in
    // id/ultimateErrorView, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
