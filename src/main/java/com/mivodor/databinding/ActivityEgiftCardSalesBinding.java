/*
 * Binds the inflated activity_egift_card_sales layout to typed, final references: the
 * ConstraintLayout root plus twenty-seven descendant views, from image and text views to a
 * RecyclerView, a ViewPager2 and third-party widgets. Both inflate overloads inflate the layout
 * and pass its root to bind, and callers holding an already inflated view can call bind directly.
 * bind looks every view up by id in a fixed order and calls the private constructor only when all
 * are found, so a built instance never holds a null field. The object keeps no other state, and a
 * layout that lacks a required id fails once, inside bind, with a NullPointerException.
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

public final class ActivityEgiftCardSalesBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FancyButton btnCategory;

  @NonNull
  public final Button btnReadless;

  @NonNull
  public final Button btnReadmore;

  /**
   * Typed as TextView, not Button, so it is used through TextView and View methods such as
   * setOnClickListener.
   */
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

  /**
   * This field and RotateLoading below have third-party types; bind assigns them by generic
   * lookup, so the layout must use these classes or subclasses under their ids.
   */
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
  public final NestedScrollView nestedscrollSales;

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
  public final TextView tvShowmoretext1;

  @NonNull
  public final TextView tvShowmoretext2;

  @NonNull
  public final TextView txtEgiftCardErrorView;

  /**
   * The binding's only EditText; its current text comes from getText, which returns an Editable.
   */
  @NonNull
  public final EditText txtSearchEgiftcard;

  @NonNull
  public final ViewPager2 viewPagerSecondBanner;

  /**
   * Private so that bind is the one way to build an instance, which guarantees every argument was
   * found non-null; the body only stores references, in the order bind passes them.
   */
  private ActivityEgiftCardSalesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull FancyButton btnCategory, @NonNull Button btnReadless, @NonNull Button btnReadmore,
      @NonNull TextView btnSearch, @NonNull LinearLayout btnSearchContainer,
      @NonNull LinearLayout categoryLv, @NonNull RelativeLayout contentFrame,
      @NonNull ProgressBar eCardProgressBar, @NonNull LinearLayout egiftCardErrorView,
      @NonNull ErrorView egiftCardInternetErrorView, @NonNull RecyclerView egiftCardRecycler,
      @NonNull RotateLoading egiftcardloading, @NonNull ImageView imgSearch,
      @NonNull LinearLayout lvShowMoreeCardsDesc, @NonNull LinearLayout lveCardsDesc,
      @NonNull NestedScrollView nestedscrollSales, @NonNull DotsIndicator secondBannerDotsIndicator,
      @NonNull TextView seeOverViewInnerTitle, @NonNull TextView seeOverViewMainTitle,
      @NonNull LinearLayout tblLayoutSecondbanner, @NonNull TextView tv111,
      @NonNull TextView tvShowmoretext1, @NonNull TextView tvShowmoretext2,
      @NonNull TextView txtEgiftCardErrorView, @NonNull EditText txtSearchEgiftcard,
      @NonNull ViewPager2 viewPagerSecondBanner) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnCategory = btnCategory;
    this.btnReadless = btnReadless;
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
    this.nestedscrollSales = nestedscrollSales;
    this.secondBannerDotsIndicator = secondBannerDotsIndicator;
    this.seeOverViewInnerTitle = seeOverViewInnerTitle;
    this.seeOverViewMainTitle = seeOverViewMainTitle;
    this.tblLayoutSecondbanner = tblLayoutSecondbanner;
    this.tv111 = tv111;
    this.tvShowmoretext1 = tvShowmoretext1;
    this.tvShowmoretext2 = tvShowmoretext2;
    this.txtEgiftCardErrorView = txtEgiftCardErrorView;
    this.txtSearchEgiftcard = txtSearchEgiftcard;
    this.viewPagerSecondBanner = viewPagerSecondBanner;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_* attributes have no parent
   * to turn them into layout params.
   */
  @NonNull
  public static ActivityEgiftCardSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end here: inflate, attach when asked, then bind, so the lookup rules in bind
   * apply however the binding is made.
   */
  @NonNull
  public static ActivityEgiftCardSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of parent; parent
    // still supplies layout params, and the returned root is the view bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_egift_card_sales, parent, false);
    // Attaching happens here, after inflation; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, inflated here or elsewhere;
   * rootView itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityEgiftCardSalesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    // id is overwritten before each lookup, so after a break it still names the lookup that
    // returned null; when nothing fails the block ends in return and the code after it never runs.
    missingId: {
      // The lookup order decides which id is reported when several are absent: with both arrow and
      // btn_category missing, arrow is hit first and only its id reaches the message.
      id = R.id.arrow;
      // findChildViewById returns a generic View subtype, so a view of an unrelated class under
      // this id throws ClassCastException at this assignment rather than breaking out.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_category;
      FancyButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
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

      // Each remaining step repeats the same pattern of setting id, looking up and breaking on
      // null; a view added to the binding needs the same three steps plus a constructor argument
      // and a field.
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

      id = R.id.nestedscrollSales;
      NestedScrollView nestedscrollSales = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollSales == null) {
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

      // Last lookup; passing it means every constructor argument is non-null.
      id = R.id.viewPagerSecondBanner;
      ViewPager2 viewPagerSecondBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSecondBanner == null) {
        break missingId;
      }

      // The cast relies on the bind precondition that rootView is a ConstraintLayout.
      return new ActivityEgiftCardSalesBinding((ConstraintLayout) rootView, arrow, btnCategory,
          btnReadless, btnReadmore, btnSearch, btnSearchContainer, categoryLv, contentFrame,
          eCardProgressBar, egiftCardErrorView, egiftCardInternetErrorView, egiftCardRecycler,
          egiftcardloading, imgSearch, lvShowMoreeCardsDesc, lveCardsDesc, nestedscrollSales,
          secondBannerDotsIndicator, seeOverViewInnerTitle, seeOverViewMainTitle,
          tblLayoutSecondbanner, tv111, tvShowmoretext1, tvShowmoretext2, txtEgiftCardErrorView,
          txtSearchEgiftcard, viewPagerSecondBanner);
    }
    // Turns the numeric id into its resource name, such as "com.mivodor:id/arrow", so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so a missing
    // txt_search_egiftcard would read "Missing required view with ID:
    // com.mivodor:id/txt_search_egiftcard".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
