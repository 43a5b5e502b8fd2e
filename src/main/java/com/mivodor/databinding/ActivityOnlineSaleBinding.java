/*
 * Wraps an inflated activity_online_sale layout and holds typed references to fourteen of its
 * child views, so callers reach them without their own lookups. A caller either goes through one
 * of the two inflate methods, which both end in bind, or hands an already inflated root straight
 * to bind. bind looks each view up under the root in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first missing id. All references are final
 * and set once in the private constructor, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

public final class ActivityOnlineSaleBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot. bind casts the root it receives
   * to ConstraintLayout only after all lookups succeed, so a root of another type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnCategory;

  @NonNull
  public final TextView btnSearchOnlineSales;

  /**
   * Filled from R.id.content_frame, so the field and the resource id are spelled differently;
   * search the layout by the id, not the field name.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ImageView imgSearchOnlineSales;

  @NonNull
  public final LinearLayout invisibleSearchType;

  @NonNull
  public final SwipeRefreshLayout onlineSaleSwipeContainer;

  /**
   * Filled from R.id.online_sales_view_all_recycler.
   */
  @NonNull
  public final RecyclerView onlineSalesViewAllRecycler;

  @NonNull
  public final ErrorView onlineSpecialErrorView;

  @NonNull
  public final RotateLoading onlinesaleloading;

  @NonNull
  public final RadioButton radioKeyword;

  @NonNull
  public final RadioButton radioStore;

  @NonNull
  public final RadioGroup segOnlinesaleFiter;

  @NonNull
  public final EditText txtSearchOnlineSales;

  /**
   * Filled from R.id.txt_shop_category_title.
   */
  @NonNull
  public final TextView txtShopCategoryTitle;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking that
   * it is non-null.
   */
  private ActivityOnlineSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnCategory, @NonNull TextView btnSearchOnlineSales,
      @NonNull RelativeLayout contentFrame, @NonNull ImageView imgSearchOnlineSales,
      @NonNull LinearLayout invisibleSearchType, @NonNull SwipeRefreshLayout onlineSaleSwipeContainer,
      @NonNull RecyclerView onlineSalesViewAllRecycler, @NonNull ErrorView onlineSpecialErrorView,
      @NonNull RotateLoading onlinesaleloading, @NonNull RadioButton radioKeyword,
      @NonNull RadioButton radioStore, @NonNull RadioGroup segOnlinesaleFiter,
      @NonNull EditText txtSearchOnlineSales, @NonNull TextView txtShopCategoryTitle) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnSearchOnlineSales = btnSearchOnlineSales;
    this.contentFrame = contentFrame;
    this.imgSearchOnlineSales = imgSearchOnlineSales;
    this.invisibleSearchType = invisibleSearchType;
    this.onlineSaleSwipeContainer = onlineSaleSwipeContainer;
    this.onlineSalesViewAllRecycler = onlineSalesViewAllRecycler;
    this.onlineSpecialErrorView = onlineSpecialErrorView;
    this.onlinesaleloading = onlinesaleloading;
    this.radioKeyword = radioKeyword;
    this.radioStore = radioStore;
    this.segOnlinesaleFiter = segOnlinesaleFiter;
    this.txtSearchOnlineSales = txtSearchOnlineSales;
    this.txtShopCategoryTitle = txtShopCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With a null parent, the inflater has no parent layout params to give
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is used only to create the root's
    // layout params. Attaching is done by hand next, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_online_sale, parent, false);
    // With attachToParent true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineSaleBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this labeled block, id
    // holds exactly the id that was not found. For example, if btnCategory is found but
    // btnSearchOnlineSales is not, the second break leaves id set to R.id.btnSearchOnlineSales,
    // and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.btnCategory;
      // findChildViewById searches the root's descendants. The generic return is cast to the
      // declared type at this assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of yielding null.
      FancyButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btnSearchOnlineSales;
      TextView btnSearchOnlineSales = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchOnlineSales == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.imgSearchOnlineSales;
      ImageView imgSearchOnlineSales = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchOnlineSales == null) {
        break missingId;
      }

      id = R.id.invisibleSearchType;
      LinearLayout invisibleSearchType = ViewBindings.findChildViewById(rootView, id);
      if (invisibleSearchType == null) {
        break missingId;
      }

      id = R.id.onlineSaleSwipeContainer;
      SwipeRefreshLayout onlineSaleSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineSaleSwipeContainer == null) {
        break missingId;
      }

      id = R.id.online_sales_view_all_recycler;
      RecyclerView onlineSalesViewAllRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineSalesViewAllRecycler == null) {
        break missingId;
      }

      id = R.id.onlineSpecialErrorView;
      ErrorView onlineSpecialErrorView = ViewBindings.findChildViewById(rootView, id);
      if (onlineSpecialErrorView == null) {
        break missingId;
      }

      id = R.id.onlinesaleloading;
      RotateLoading onlinesaleloading = ViewBindings.findChildViewById(rootView, id);
      if (onlinesaleloading == null) {
        break missingId;
      }

      id = R.id.radioKeyword;
      RadioButton radioKeyword = ViewBindings.findChildViewById(rootView, id);
      if (radioKeyword == null) {
        break missingId;
      }

      id = R.id.radioStore;
      RadioButton radioStore = ViewBindings.findChildViewById(rootView, id);
      if (radioStore == null) {
        break missingId;
      }

      id = R.id.segOnlinesaleFiter;
      RadioGroup segOnlinesaleFiter = ViewBindings.findChildViewById(rootView, id);
      if (segOnlinesaleFiter == null) {
        break missingId;
      }

      id = R.id.txtSearchOnlineSales;
      EditText txtSearchOnlineSales = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchOnlineSales == null) {
        break missingId;
      }

      id = R.id.txt_shop_category_title;
      TextView txtShopCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShopCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityOnlineSaleBinding((ConstraintLayout) rootView, btnCategory,
          btnSearchOnlineSales, contentFrame, imgSearchOnlineSales, invisibleSearchType,
          onlineSaleSwipeContainer, onlineSalesViewAllRecycler, onlineSpecialErrorView,
          onlinesaleloading, radioKeyword, radioStore, segOnlinesaleFiter, txtSearchOnlineSales,
          txtShopCategoryTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
