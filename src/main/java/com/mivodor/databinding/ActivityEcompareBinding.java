/*
 * Gives typed access to the seven child views of the activity_ecompare layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree from that layout resource and pass
 * the root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all seven lookups succeed. Otherwise the first id that found nothing is turned into its
 * resource name and thrown inside a NullPointerException. Each call to bind or inflate creates a
 * new, independent binding object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivodor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.victor.loading.rotate.RotateLoading;

/**
 * The constructor is private, so instances come only from bind; the fields are final, so a binding
 * always points at the views of the tree it was built from.
 */
public final class ActivityEcompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNavigatecomparedetail;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RotateLoading ecompareloading;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final DotsIndicator secondBannerDotsIndicator;

  @NonNull
  public final LinearLayout tblLayoutSecondbanner;

  @NonNull
  public final ViewPager2 viewPagerSecondBanner;

  /**
   * Only stores references; bind has already rejected any null view before calling this, so every
   * public field is non-null.
   */
  private ActivityEcompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNavigatecomparedetail, @NonNull RelativeLayout contentFrame,
      @NonNull RotateLoading ecompareloading, @NonNull NestedScrollView nestedscroll,
      @NonNull DotsIndicator secondBannerDotsIndicator, @NonNull LinearLayout tblLayoutSecondbanner,
      @NonNull ViewPager2 viewPagerSecondBanner) {
    this.rootView = rootView;
    this.btnNavigatecomparedetail = btnNavigatecomparedetail;
    this.contentFrame = contentFrame;
    this.ecompareloading = ecompareloading;
    this.nestedscroll = nestedscroll;
    this.secondBannerDotsIndicator = secondBannerDotsIndicator;
    this.tblLayoutSecondbanner = tblLayoutSecondbanner;
    this.viewPagerSecondBanner = viewPagerSecondBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done afterwards by hand. A true attachToParent needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ecompare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcompareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path below, with id still holding the failed
    // lookup. For example, if nestedscroll is absent, id equals R.id.nestedscroll and the later
    // ids are never tried.
    missingId: {
      id = R.id.btn_navigatecomparedetail;
      Button btnNavigatecomparedetail = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigatecomparedetail == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ecompareloading;
      RotateLoading ecompareloading = ViewBindings.findChildViewById(rootView, id);
      if (ecompareloading == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.secondBanner_dots_indicator;
      DotsIndicator secondBannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tbl_layout_secondbanner;
      LinearLayout tblLayoutSecondbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutSecondbanner == null) {
        break missingId;
      }

      id = R.id.viewPagerSecondBanner;
      ViewPager2 viewPagerSecondBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSecondBanner == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ActivityEcompareBinding((ConstraintLayout) rootView, btnNavigatecomparedetail,
          contentFrame, ecompareloading, nestedscroll, secondBannerDotsIndicator,
          tblLayoutSecondbanner, viewPagerSecondBanner);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
