/*
 * Wraps the view tree inflated from R.layout.activity_memberpack in a holder whose final fields
 * point at twenty child views plus the root ConstraintLayout. Both inflate overloads lead into
 * bind, which looks up each id beneath the root in a fixed order. bind builds the holder only when
 * all twenty views are present, and otherwise throws an exception naming the first id it could not
 * find. Because the constructor is private and only bind calls it, every public field is non-null.
 * Callers display the tree through getRoot and reach single widgets through the fields.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivodor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

public final class ActivityMemberpackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id. The fields are
   * final and set once in the constructor, so they keep pointing at the same widgets for as long
   * as the binding is kept, even if the hierarchy changes later.
   */
  @NonNull
  public final RadioButton btnLocaloffer;

  @NonNull
  public final RadioButton btnOnlineoffer;

  /**
   * Bound from R.id.content_frame and typed RelativeLayout here. The order screen's binding binds
   * the same id name as a FrameLayout, so each binding takes its field type from its own layout
   * only.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RotateLoading favoriteloading;

  @NonNull
  public final ErrorView internetErrorView;

  @NonNull
  public final RecyclerView localeofferRecycler;

  @NonNull
  public final ErrorView localofferErrorView2;

  @NonNull
  public final LinearLayout lvsegment;

  @NonNull
  public final RotateLoading memberpackloading;

  @NonNull
  public final NestedScrollView nestedscrollMemberpack;

  @NonNull
  public final ErrorView onlineofferErrorView1;

  @NonNull
  public final RecyclerView onlineoffersRecycler;

  @NonNull
  public final RelativeLayout rvlayout1;

  @NonNull
  public final RelativeLayout rvlayout2;

  @NonNull
  public final DotsIndicator secondBannerDotsIndicator;

  @NonNull
  public final RadioGroup segmentedCard;

  @NonNull
  public final LinearLayout tblLayoutSecondbanner;

  @NonNull
  public final TextView tvnote1;

  @NonNull
  public final TextView tvnote2;

  @NonNull
  public final ViewPager2 viewPagerSecondBanner;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The constructor does no
   * checks of its own and relies on bind for the non-null guarantee.
   */
  private ActivityMemberpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnLocaloffer, @NonNull RadioButton btnOnlineoffer,
      @NonNull RelativeLayout contentFrame, @NonNull RotateLoading favoriteloading,
      @NonNull ErrorView internetErrorView, @NonNull RecyclerView localeofferRecycler,
      @NonNull ErrorView localofferErrorView2, @NonNull LinearLayout lvsegment,
      @NonNull RotateLoading memberpackloading, @NonNull NestedScrollView nestedscrollMemberpack,
      @NonNull ErrorView onlineofferErrorView1, @NonNull RecyclerView onlineoffersRecycler,
      @NonNull RelativeLayout rvlayout1, @NonNull RelativeLayout rvlayout2,
      @NonNull DotsIndicator secondBannerDotsIndicator, @NonNull RadioGroup segmentedCard,
      @NonNull LinearLayout tblLayoutSecondbanner, @NonNull TextView tvnote1,
      @NonNull TextView tvnote2, @NonNull ViewPager2 viewPagerSecondBanner) {
    this.rootView = rootView;
    this.btnLocaloffer = btnLocaloffer;
    this.btnOnlineoffer = btnOnlineoffer;
    this.contentFrame = contentFrame;
    this.favoriteloading = favoriteloading;
    this.internetErrorView = internetErrorView;
    this.localeofferRecycler = localeofferRecycler;
    this.localofferErrorView2 = localofferErrorView2;
    this.lvsegment = lvsegment;
    this.memberpackloading = memberpackloading;
    this.nestedscrollMemberpack = nestedscrollMemberpack;
    this.onlineofferErrorView1 = onlineofferErrorView1;
    this.onlineoffersRecycler = onlineoffersRecycler;
    this.rvlayout1 = rvlayout1;
    this.rvlayout2 = rvlayout2;
    this.secondBannerDotsIndicator = secondBannerDotsIndicator;
    this.segmentedCard = segmentedCard;
    this.tblLayoutSecondbanner = tblLayoutSecondbanner;
    this.tvnote1 = tvnote1;
    this.tvnote2 = tvnote2;
    this.viewPagerSecondBanner = viewPagerSecondBanner;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing the View type declared by
   * ViewBinding. Repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater cannot build
   * layout params for the root, so layout_ attributes on the root element have no effect until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityMemberpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only to supply layout params, and attachToRoot is
   * always false. Attaching in the inflater call would make it return the parent, while bind needs
   * the layout's own root. If attachToParent is true and parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityMemberpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_memberpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. A missing view therefore throws after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty ids, not only views from inflate. The root
   * must be a ConstraintLayout, but the cast happens only after every lookup succeeds. A root of
   * another type therefore fails with ClassCastException, not the missing-view message.
   */
  @NonNull
  public static ActivityMemberpackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the labelled block, id
    // names the view that was absent. For example, if btnLocaloffer and btnOnlineoffer resolve but
    // content_frame does not, id holds R.id.content_frame when control jumps past the block.
    missingId: {
      id = R.id.btnLocaloffer;
      // findChildViewById is generic, so this assignment casts to RadioButton. A view with this id
      // but of another class throws ClassCastException; only a null result counts as missing.
      RadioButton btnLocaloffer = ViewBindings.findChildViewById(rootView, id);
      if (btnLocaloffer == null) {
        break missingId;
      }

      id = R.id.btnOnlineoffer;
      RadioButton btnOnlineoffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineoffer == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.favoriteloading;
      RotateLoading favoriteloading = ViewBindings.findChildViewById(rootView, id);
      if (favoriteloading == null) {
        break missingId;
      }

      id = R.id.internetErrorView;
      ErrorView internetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorView == null) {
        break missingId;
      }

      id = R.id.localeoffer_recycler;
      RecyclerView localeofferRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localeofferRecycler == null) {
        break missingId;
      }

      id = R.id.localofferErrorView2;
      ErrorView localofferErrorView2 = ViewBindings.findChildViewById(rootView, id);
      if (localofferErrorView2 == null) {
        break missingId;
      }

      id = R.id.lvsegment;
      LinearLayout lvsegment = ViewBindings.findChildViewById(rootView, id);
      if (lvsegment == null) {
        break missingId;
      }

      id = R.id.memberpackloading;
      RotateLoading memberpackloading = ViewBindings.findChildViewById(rootView, id);
      if (memberpackloading == null) {
        break missingId;
      }

      id = R.id.nestedscrollMemberpack;
      NestedScrollView nestedscrollMemberpack = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollMemberpack == null) {
        break missingId;
      }

      id = R.id.onlineofferErrorView1;
      ErrorView onlineofferErrorView1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineofferErrorView1 == null) {
        break missingId;
      }

      id = R.id.onlineoffers_recycler;
      RecyclerView onlineoffersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineoffersRecycler == null) {
        break missingId;
      }

      id = R.id.rvlayout1;
      RelativeLayout rvlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rvlayout1 == null) {
        break missingId;
      }

      id = R.id.rvlayout2;
      RelativeLayout rvlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rvlayout2 == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so when several views are missing, only
      // the alphabetically first is reported. For example, with both tvnote1 and rvlayout2 absent,
      // the break happens here at rvlayout2's step before tvnote1 is ever checked.
      id = R.id.secondBanner_dots_indicator;
      DotsIndicator secondBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.segmentedCard;
      RadioGroup segmentedCard = ViewBindings.findChildViewById(rootView, id);
      if (segmentedCard == null) {
        break missingId;
      }

      id = R.id.tbl_layout_secondbanner;
      LinearLayout tblLayoutSecondbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutSecondbanner == null) {
        break missingId;
      }

      id = R.id.tvnote1;
      TextView tvnote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvnote1 == null) {
        break missingId;
      }

      id = R.id.tvnote2;
      TextView tvnote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvnote2 == null) {
        break missingId;
      }

      id = R.id.viewPagerSecondBanner;
      ViewPager2 viewPagerSecondBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSecondBanner == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The arguments follow the
      // constructor's parameter order, which is the same order as the lookups.
      return new ActivityMemberpackBinding((ConstraintLayout) rootView, btnLocaloffer,
          btnOnlineoffer, contentFrame, favoriteloading, internetErrorView, localeofferRecycler,
          localofferErrorView2, lvsegment, memberpackloading, nestedscrollMemberpack,
          onlineofferErrorView1, onlineoffersRecycler, rvlayout1, rvlayout2,
          secondBannerDotsIndicator, segmentedCard, tblLayoutSecondbanner, tvnote1, tvnote2,
          viewPagerSecondBanner);
    }
    // getResourceName returns the full package:type/entry name. In the content_frame case above,
    // the name ends in id/content_frame.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at binding time as a NullPointerException carrying the resource name.
    // A broken layout is therefore caught here, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
