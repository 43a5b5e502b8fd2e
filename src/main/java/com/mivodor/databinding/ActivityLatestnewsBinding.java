/*
 * Binds the latest-news layout to typed references. `inflate` builds the tree from
 * `activity_latestnews`, and `bind` looks up eleven child views: four `ImageView`s, an
 * `ErrorView`, two `LinearLayout`s, a `RotateLoading`, a `NestedScrollView`, a `TextView` and a
 * `ViewPager2`. It then wraps them with the `ConstraintLayout` root. All fields are final and
 * non-null once constructed, since the private constructor is reached only after every lookup
 * succeeds. A missing view stops the lookups and throws a `NullPointerException` carrying that
 * id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityLatestnewsBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; holds the view given to `bind`, cast to `ConstraintLayout`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imgBackProduct;

  @NonNull
  public final ImageView imgLeftarrow;

  @NonNull
  public final ImageView imgRightarrow;

  @NonNull
  public final ErrorView latestnewsErrorView;

  @NonNull
  public final LinearLayout lvToolbarCharity;

  @NonNull
  public final LinearLayout myWhatsOnLv;

  @NonNull
  public final RotateLoading mycashbackloading;

  /**
   * Uses the same `R.id.scr_main` constant as the help screen's binding; lookups here are confined
   * to this tree, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView txtProductNavTitle;

  @NonNull
  public final ViewPager2 whatsonViewpager;

  /**
   * Private; `bind` is the only caller and passes eleven non-null views in this exact parameter
   * order.
   */
  private ActivityLatestnewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHome,
      @NonNull ImageView imgBackProduct, @NonNull ImageView imgLeftarrow,
      @NonNull ImageView imgRightarrow, @NonNull ErrorView latestnewsErrorView,
      @NonNull LinearLayout lvToolbarCharity, @NonNull LinearLayout myWhatsOnLv,
      @NonNull RotateLoading mycashbackloading, @NonNull NestedScrollView scrMain,
      @NonNull TextView txtProductNavTitle, @NonNull ViewPager2 whatsonViewpager) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBackProduct = imgBackProduct;
    this.imgLeftarrow = imgLeftarrow;
    this.imgRightarrow = imgRightarrow;
    this.latestnewsErrorView = latestnewsErrorView;
    this.lvToolbarCharity = lvToolbarCharity;
    this.myWhatsOnLv = myWhatsOnLv;
    this.mycashbackloading = mycashbackloading;
    this.scrMain = scrMain;
    this.txtProductNavTitle = txtProductNavTitle;
    this.whatsonViewpager = whatsonViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatestnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatestnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used only for `LayoutParams` here; `attachToParent` true requires a non-null
    // `parent`, because `addView` is then called on it.
    View root = inflater.inflate(R.layout.activity_latestnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any `addView`, so a missing view throws with the root already in `parent`.
    return bind(root);
  }

  @NonNull
  public static ActivityLatestnewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor order, each setting `id` first, so a break leaves `id` on the
      // view that was not found.
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.img_back_product;
      ImageView imgBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgBackProduct == null) {
        break missingId;
      }

      id = R.id.img_leftarrow;
      ImageView imgLeftarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftarrow == null) {
        break missingId;
      }

      id = R.id.img_rightarrow;
      ImageView imgRightarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightarrow == null) {
        break missingId;
      }

      // The id constant and the field share the name `latestnewsErrorView`, unlike the snake_case
      // ids above.
      id = R.id.latestnewsErrorView;
      ErrorView latestnewsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (latestnewsErrorView == null) {
        break missingId;
      }

      id = R.id.lvToolbarCharity;
      LinearLayout lvToolbarCharity = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarCharity == null) {
        break missingId;
      }

      id = R.id.myWhatsOnLv;
      LinearLayout myWhatsOnLv = ViewBindings.findChildViewById(rootView, id);
      if (myWhatsOnLv == null) {
        break missingId;
      }

      id = R.id.mycashbackloading;
      RotateLoading mycashbackloading = ViewBindings.findChildViewById(rootView, id);
      if (mycashbackloading == null) {
        break missingId;
      }

      // Checked ninth. If both `scr_main` and `whatson_viewpager` are missing, only `scr_main` is
      // named, because its break ends the search.
      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.txt_product_nav_title;
      TextView txtProductNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNavTitle == null) {
        break missingId;
      }

      id = R.id.whatson_viewpager;
      // Last lookup; only after it succeeds is the holder built.
      ViewPager2 whatsonViewpager = ViewBindings.findChildViewById(rootView, id);
      if (whatsonViewpager == null) {
        break missingId;
      }

      // The cast requires a `ConstraintLayout` root; any other `ViewGroup` that contains all
      // eleven views fails here with `ClassCastException`.
      return new ActivityLatestnewsBinding((ConstraintLayout) rootView, btnHome, imgBackProduct,
          imgLeftarrow, imgRightarrow, latestnewsErrorView, lvToolbarCharity, myWhatsOnLv,
          mycashbackloading, scrMain, txtProductNavTitle, whatsonViewpager);
    }
    // Reached only via a break. The message is the fixed prefix followed by the full resource name
    // of the first missing id, for example the one for `R.id.btn_home` when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
