/*
 * Binds the views of the activity_ultimateegift_card layout to typed, final fields, so callers
 * reach each view through a field instead of searching the tree each time. Control always ends in
 * bind: the inflate overloads build the view tree from the layout resource and hand its root to
 * bind. bind looks up 31 views by ID in a fixed order and either passes them all, with the root,
 * to the private constructor or throws on the first ID it cannot find. The root must be a
 * ConstraintLayout, because bind casts it before building the binding.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

/**
 * Instances come only from bind, directly or through inflate, so a binding that exists has found
 * every view it names.
 */
public final class ActivityUltimateegiftCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not a child found by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FancyButton btnCategory;

  @NonNull
  public final Button btnReadLess;

  @NonNull
  public final Button btnReadmore;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout btnSearchContainer;

  @NonNull
  public final LinearLayout categoryLv;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ProgressBar eCardProgressBar;

  @NonNull
  public final LinearLayout egiftCardErrorView;

  @NonNull
  public final ErrorView egiftCardInternetErrorView;

  @NonNull
  public final RecyclerView egiftCardRecycler;

  @NonNull
  public final RotateLoading egiftcardloading;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout lvShowMoreeCardsDesc;

  @NonNull
  public final LinearLayout lveCardsDesc;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final DotsIndicator secondBannerDotsIndicator;

  @NonNull
  public final TextView seeOverViewInnerTitle;

  @NonNull
  public final TextView seeOverViewMainTitle;

  @NonNull
  public final LinearLayout tblLayoutSecondbanner;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tvNoteUltimateGiftcardActivityClick1;

  @NonNull
  public final TextView tvNoteUltimateGiftcardActivityClick2;

  @NonNull
  public final TextView tvShowmoretext1;

  @NonNull
  public final TextView tvShowmoretext2;

  @NonNull
  public final TextView txtEgiftCardErrorView;

  @NonNull
  public final EditText txtSearchEgiftcard;

  @NonNull
  public final ViewPager2 viewPagerSecondBanner;

  /** The marquee strip UltimateEgiftCardActivity shows for site "1000". */
  @NonNull
  public final LinearLayout topLayoutMarqueeBanner;

  @NonNull
  public final TextView txtMarquee;

  private ActivityUltimateegiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull FancyButton btnCategory, @NonNull Button btnReadLess,
      @NonNull Button btnReadmore, @NonNull TextView btnSearch,
      @NonNull LinearLayout btnSearchContainer, @NonNull LinearLayout categoryLv,
      @NonNull RelativeLayout contentFrame, @NonNull ProgressBar eCardProgressBar,
      @NonNull LinearLayout egiftCardErrorView, @NonNull ErrorView egiftCardInternetErrorView,
      @NonNull RecyclerView egiftCardRecycler, @NonNull RotateLoading egiftcardloading,
      @NonNull ImageView imgSearch, @NonNull LinearLayout lvShowMoreeCardsDesc,
      @NonNull LinearLayout lveCardsDesc, @NonNull NestedScrollView nestedscroll,
      @NonNull DotsIndicator secondBannerDotsIndicator, @NonNull TextView seeOverViewInnerTitle,
      @NonNull TextView seeOverViewMainTitle, @NonNull LinearLayout tblLayoutSecondbanner,
      @NonNull TextView tv111, @NonNull TextView tvNoteUltimateGiftcardActivityClick1,
      @NonNull TextView tvNoteUltimateGiftcardActivityClick2, @NonNull TextView tvShowmoretext1,
      @NonNull TextView tvShowmoretext2, @NonNull TextView txtEgiftCardErrorView,
      @NonNull EditText txtSearchEgiftcard, @NonNull ViewPager2 viewPagerSecondBanner,
      @NonNull LinearLayout topLayoutMarqueeBanner, @NonNull TextView txtMarquee) {
    // Each field is stored as given and never reassigned, so the binding keeps pointing at the
    // views of the tree it was built from.
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnCategory = btnCategory;
    this.btnReadLess = btnReadLess;
    this.btnReadmore = btnReadmore;
    this.btnSearch = btnSearch;
    this.btnSearchContainer = btnSearchContainer;
    this.categoryLv = categoryLv;
    this.contentFrame = contentFrame;
    this.eCardProgressBar = eCardProgressBar;
    this.egiftCardErrorView = egiftCardErrorView;
    this.egiftCardInternetErrorView = egiftCardInternetErrorView;
    this.egiftCardRecycler = egiftCardRecycler;
    this.egiftcardloading = egiftcardloading;
    this.imgSearch = imgSearch;
    this.lvShowMoreeCardsDesc = lvShowMoreeCardsDesc;
    this.lveCardsDesc = lveCardsDesc;
    this.nestedscroll = nestedscroll;
    this.secondBannerDotsIndicator = secondBannerDotsIndicator;
    this.seeOverViewInnerTitle = seeOverViewInnerTitle;
    this.seeOverViewMainTitle = seeOverViewMainTitle;
    this.tblLayoutSecondbanner = tblLayoutSecondbanner;
    this.tv111 = tv111;
    this.tvNoteUltimateGiftcardActivityClick1 = tvNoteUltimateGiftcardActivityClick1;
    this.tvNoteUltimateGiftcardActivityClick2 = tvNoteUltimateGiftcardActivityClick2;
    this.tvShowmoretext1 = tvShowmoretext1;
    this.tvShowmoretext2 = tvShowmoretext2;
    this.txtEgiftCardErrorView = txtEgiftCardErrorView;
    this.txtSearchEgiftcard = txtSearchEgiftcard;
    this.viewPagerSecondBanner = viewPagerSecondBanner;
    this.topLayoutMarqueeBanner = topLayoutMarqueeBanner;
    this.txtMarquee = txtMarquee;
  }

  /**
   * Returns the root that was inflated or passed to bind, typed as ConstraintLayout; this is the
   * view an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityUltimateegiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false lets the inflater build layout params that suit
   * that parent without adding the view. Passing true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityUltimateegiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. Binding then runs on the same root view
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_ultimateegift_card, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after inflation is complete but before bind
      // runs its lookups.
      parent.addView(root);
    }
    // bind can throw if the inflated layout lacks any required ID, so inflate does not return a
    // half-filled binding.
    return bind(root);
  }

  /**
   * Use this when the view tree already exists, such as a root inflated elsewhere. The lookups
   * search below rootView, and rootView itself must be a ConstraintLayout or the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityUltimateegiftCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. A label and a
    // local variable live in separate namespaces in Java, so the String below can reuse the name
    // missingId.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found,
      // and the error message can name it.
      id = R.id.arrow;
      // The element type is inferred from the local variable's declared type, so the search itself
      // does not check the view's class; a view of the wrong class under this ID would fail with a
      // ClassCastException when assigned, not with the missing-view error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first failure, so the exception names only the earliest missing ID in
      // this order, even if later ones are missing too.
      if (arrow == null) {
        break missingId;
      }

      // If arrow is found but btn_category is not, id still holds R.id.btn_category at the break,
      // and the thrown message ends with that resource's name.
      id = R.id.btn_category;
      FancyButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btnReadLess;
      Button btnReadLess = ViewBindings.findChildViewById(rootView, id);
      if (btnReadLess == null) {
        break missingId;
      }

      id = R.id.btnReadmore;
      Button btnReadmore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadmore == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_searchContainer;
      LinearLayout btnSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchContainer == null) {
        break missingId;
      }

      id = R.id.categoryLv;
      LinearLayout categoryLv = ViewBindings.findChildViewById(rootView, id);
      if (categoryLv == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.eCardProgressBar;
      ProgressBar eCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eCardProgressBar == null) {
        break missingId;
      }

      id = R.id.egiftCardErrorView;
      LinearLayout egiftCardErrorView = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardErrorView == null) {
        break missingId;
      }

      id = R.id.egiftCardInternetErrorView;
      ErrorView egiftCardInternetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardInternetErrorView == null) {
        break missingId;
      }

      id = R.id.egift_card_recycler;
      RecyclerView egiftCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (egiftCardRecycler == null) {
        break missingId;
      }

      id = R.id.egiftcardloading;
      RotateLoading egiftcardloading = ViewBindings.findChildViewById(rootView, id);
      if (egiftcardloading == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lvShowMoreeCardsDesc;
      LinearLayout lvShowMoreeCardsDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvShowMoreeCardsDesc == null) {
        break missingId;
      }

      id = R.id.lveCardsDesc;
      LinearLayout lveCardsDesc = ViewBindings.findChildViewById(rootView, id);
      if (lveCardsDesc == null) {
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

      id = R.id.seeOverViewInnerTitle;
      TextView seeOverViewInnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeOverViewInnerTitle == null) {
        break missingId;
      }

      id = R.id.seeOverViewMainTitle;
      TextView seeOverViewMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeOverViewMainTitle == null) {
        break missingId;
      }

      id = R.id.tbl_layout_secondbanner;
      LinearLayout tblLayoutSecondbanner = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutSecondbanner == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tvNoteUltimateGiftcardActivityClick1;
      TextView tvNoteUltimateGiftcardActivityClick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteUltimateGiftcardActivityClick1 == null) {
        break missingId;
      }

      id = R.id.tvNoteUltimateGiftcardActivityClick2;
      TextView tvNoteUltimateGiftcardActivityClick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteUltimateGiftcardActivityClick2 == null) {
        break missingId;
      }

      id = R.id.tv_showmoretext1;
      TextView tvShowmoretext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmoretext1 == null) {
        break missingId;
      }

      id = R.id.tv_showmoretext2;
      TextView tvShowmoretext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmoretext2 == null) {
        break missingId;
      }

      id = R.id.txt_egiftCardErrorView;
      TextView txtEgiftCardErrorView = ViewBindings.findChildViewById(rootView, id);
      if (txtEgiftCardErrorView == null) {
        break missingId;
      }

      id = R.id.txt_search_egiftcard;
      EditText txtSearchEgiftcard = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchEgiftcard == null) {
        break missingId;
      }

      id = R.id.viewPagerSecondBanner;
      ViewPager2 viewPagerSecondBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSecondBanner == null) {
        break missingId;
      }

      // Like every field before it, this view is required: a layout without topLayoutMarqueeBanner
      // or txtMarquee makes bind throw, however the caller uses them.
      id = R.id.topLayoutMarqueeBanner;
      LinearLayout topLayoutMarqueeBanner = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutMarqueeBanner == null) {
        break missingId;
      }

      id = R.id.txtMarquee;
      TextView txtMarquee = ViewBindings.findChildViewById(rootView, id);
      if (txtMarquee == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; the root cast is done here, after the
      // lookups, so a missing ID is reported before a wrong root type.
      return new ActivityUltimateegiftCardBinding((ConstraintLayout) rootView, arrow, btnCategory,
          btnReadLess, btnReadmore, btnSearch, btnSearchContainer, categoryLv, contentFrame,
          eCardProgressBar, egiftCardErrorView, egiftCardInternetErrorView, egiftCardRecycler,
          egiftcardloading, imgSearch, lvShowMoreeCardsDesc, lveCardsDesc, nestedscroll,
          secondBannerDotsIndicator, seeOverViewInnerTitle, seeOverViewMainTitle,
          tblLayoutSecondbanner, tv111, tvNoteUltimateGiftcardActivityClick1,
          tvNoteUltimateGiftcardActivityClick2, tvShowmoretext1, tvShowmoretext2,
          txtEgiftCardErrorView, txtSearchEgiftcard, viewPagerSecondBanner, topLayoutMarqueeBanner,
          txtMarquee);
    }
    // getResourceName turns the numeric ID back into its full name in package:type/entry form,
    // such as package:id/btn_category, which is easier to trace than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, so code that calls bind or
    // inflate on a layout that may lack these IDs has to expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
