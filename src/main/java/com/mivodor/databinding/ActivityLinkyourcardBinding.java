/*
 * Binds the activity_linkyourcard layout to typed fields so callers can reach its twelve child
 * views without repeated lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up every required child by ID and either returns a fully
 * populated instance or throws, naming the first ID it could not find. Every field is final and
 * set once in the private constructor, and bind calls that constructor only after all lookups
 * succeed, so an instance never holds a null view.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityLinkyourcardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows the return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddYourCard;

  @NonNull
  public final Button btnReadless;

  @NonNull
  public final Button btnReadmore;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * This field and mycashbackErrorView are two separate ErrorView instances found under different
   * IDs, so a caller must pick the right one.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout lv1;

  @NonNull
  public final LinearLayout lvShowMoreeCompareDesc;

  @NonNull
  public final ErrorView mycashbackErrorView;

  @NonNull
  public final NestedScrollView nestedscroll;

  /**
   * This field and rvmySavedCard are separate RecyclerView lookups, and each needs its own adapter
   * and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView onlineShopDealCouponRecycler;

  @NonNull
  public final RotateLoading onlinecouponloading;

  @NonNull
  public final RecyclerView rvmySavedCard;

  /**
   * Private, so every instance comes through bind, which has already null-checked each argument.
   */
  private ActivityLinkyourcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddYourCard, @NonNull Button btnReadless, @NonNull Button btnReadmore,
      @NonNull RelativeLayout contentFrame, @NonNull ErrorView errorView,
      @NonNull LinearLayout lv1, @NonNull LinearLayout lvShowMoreeCompareDesc,
      @NonNull ErrorView mycashbackErrorView, @NonNull NestedScrollView nestedscroll,
      @NonNull RecyclerView onlineShopDealCouponRecycler, @NonNull RotateLoading onlinecouponloading,
      @NonNull RecyclerView rvmySavedCard) {
    this.rootView = rootView;
    this.btnAddYourCard = btnAddYourCard;
    this.btnReadless = btnReadless;
    this.btnReadmore = btnReadmore;
    this.contentFrame = contentFrame;
    this.errorView = errorView;
    this.lv1 = lv1;
    this.lvShowMoreeCompareDesc = lvShowMoreeCompareDesc;
    this.mycashbackErrorView = mycashbackErrorView;
    this.nestedscroll = nestedscroll;
    this.onlineShopDealCouponRecycler = onlineShopDealCouponRecycler;
    this.onlinecouponloading = onlinecouponloading;
    this.rvmySavedCard = rvmySavedCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not turned into params and the root stays unattached.
   */
  @NonNull
  public static ActivityLinkyourcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkyourcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attachToRoot
    // is false so this call returns the layout root itself rather than the parent. Attachment is
    // left to the step below.
    View root = inflater.inflate(R.layout.activity_linkyourcard, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a ConstraintLayout; a root of another type
   * makes the cast in the constructor call throw ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityLinkyourcardBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID, which is then reported.
    int id;
    missingId: {
      // id is assigned before each search, so at any break it still names the view just searched
      // for. Checks run in this fixed order, so if both btnAddYourCard and rvmySavedCard are
      // absent, only btnAddYourCard is reported.
      id = R.id.btnAddYourCard;
      Button btnAddYourCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYourCard == null) {
        break missingId;
      }

      id = R.id.btn_readless;
      Button btnReadless = ViewBindings.findChildViewById(rootView, id);
      if (btnReadless == null) {
        break missingId;
      }

      id = R.id.btn_readmore;
      Button btnReadmore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadmore == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.lv1;
      LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lvShowMoreeCompareDesc;
      LinearLayout lvShowMoreeCompareDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvShowMoreeCompareDesc == null) {
        break missingId;
      }

      id = R.id.mycashbackErrorView;
      ErrorView mycashbackErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mycashbackErrorView == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.onlineShopDealCouponRecycler;
      RecyclerView onlineShopDealCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineShopDealCouponRecycler == null) {
        break missingId;
      }

      id = R.id.onlinecouponloading;
      RotateLoading onlinecouponloading = ViewBindings.findChildViewById(rootView, id);
      if (onlinecouponloading == null) {
        break missingId;
      }

      id = R.id.rvmySavedCard;
      RecyclerView rvmySavedCard = ViewBindings.findChildViewById(rootView, id);
      if (rvmySavedCard == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityLinkyourcardBinding((ConstraintLayout) rootView, btnAddYourCard,
          btnReadless, btnReadmore, contentFrame, errorView, lv1, lvShowMoreeCompareDesc,
          mycashbackErrorView, nestedscroll, onlineShopDealCouponRecycler, onlinecouponloading,
          rvmySavedCard);
    }
    // getResourceName returns the full package:type/entry name, so a layout lacking btn_readless
    // gives a message ending in id/btn_readless. An ID unknown to these resources would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
