/*
 * Binds ultimate_giftcard_bottom_sheet_layout, a LinearLayout root with thirteen required child
 * views. These are a cancel Button, a RecyclerView, ImageView, LinearLayout and TextView trios for
 * InStore, Online and ShowAll, a title TextView, and a RotateLoading widget. bind fetches all
 * thirteen in field order and builds the binding only once every one is found, so a binding never
 * holds a null view. inflate creates the tree and passes its root to bind; getRoot then returns
 * that root and the typed fields reach its children.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

public final class UltimateGiftcardBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RecyclerView imageRecycler;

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
  public final TextView title;

  @NonNull
  public final TextView tvInStore;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final RotateLoading ultimateEgiftcardloading;

  /**
   * Private, so bind is the only way in. It takes the views in the same order bind finds them and
   * stores each without checks, relying on bind's null tests.
   */
  private UltimateGiftcardBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull RecyclerView imageRecycler, @NonNull ImageView imgInStore,
      @NonNull ImageView imgOnline, @NonNull ImageView imgShowAll, @NonNull LinearLayout lvInStore,
      @NonNull LinearLayout lvOnline, @NonNull LinearLayout lvShowAll, @NonNull TextView title,
      @NonNull TextView tvInStore, @NonNull TextView tvOnline, @NonNull TextView tvShowAll,
      @NonNull RotateLoading ultimateEgiftcardloading) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imageRecycler = imageRecycler;
    this.imgInStore = imgInStore;
    this.imgOnline = imgOnline;
    this.imgShowAll = imgShowAll;
    this.lvInStore = lvInStore;
    this.lvOnline = lvOnline;
    this.lvShowAll = lvShowAll;
    this.title = title;
    this.tvInStore = tvInStore;
    this.tvOnline = tvOnline;
    this.tvShowAll = tvShowAll;
    this.ultimateEgiftcardloading = ultimateEgiftcardloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimateGiftcardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root's own layout_ attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateGiftcardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned View is the sheet's root; when attachToParent
    // is true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.ultimate_giftcard_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimateGiftcardBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the first
      // one in this sequence, for instance cancel ahead of image_recycler.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The XML id is image_recycler, while the field takes the camel-case form imageRecycler.
      id = R.id.image_recycler;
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap such as imgOnline for imgInStore would compile and silently bind the wrong
      // view.
      return new UltimateGiftcardBottomSheetLayoutBinding((LinearLayout) rootView, cancel,
          imageRecycler, imgInStore, imgOnline, imgShowAll, lvInStore, lvOnline, lvShowAll, title,
          tvInStore, tvOnline, tvShowAll, ultimateEgiftcardloading);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns the int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
