/*
 * Gives typed, final access to the sixteen views with a required id in the
 * R.layout.activity_receipts tree, under a RelativeLayout root. The inflate overloads build the
 * tree and pass its root to bind. bind checks every id in turn and builds the binding only after
 * all are found. A missing id ends binding with a NullPointerException naming it, so callers can
 * use any field without a null check.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivodor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.victor.loading.rotate.RotateLoading;

import mehdi.sakout.fancybuttons.FancyButton;

import tr.xip.errorview.ErrorView;

/**
 * Each field points at a live view in the tree that getRoot returns; this class holds no other
 * state.
 */
public final class ActivityReceiptsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChooseImage;

  @NonNull
  public final Button btnRemoveImage;

  @NonNull
  public final FancyButton btnSaveReceipts;

  @NonNull
  public final FancyButton btnUploadReceipts;

  @NonNull
  public final DotsIndicator dotsIndicatorReceipt;

  /**
   * A FrameLayout that is bound like the other views; this class never adds content to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgYourimage;

  @NonNull
  public final LinearLayout lvImageUpload;

  @NonNull
  public final ErrorView receiptsErrorView;

  @NonNull
  public final RotateLoading receiptsLoading;

  @NonNull
  public final RelativeLayout rvFetchedImages;

  @NonNull
  public final RelativeLayout rvImage;

  @NonNull
  public final LinearLayout tblLayout;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View verticalView;

  /**
   * Bound separately from dotsIndicatorReceipt; nothing here connects the pager and the indicator,
   * so the caller must do that.
   */
  @NonNull
  public final ViewPager2 viewPagerReceipt;

  /**
   * Private, so bind is the only way to create an instance, and every argument is a view that bind
   * has already found under rootView.
   */
  private ActivityReceiptsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChooseImage,
      @NonNull Button btnRemoveImage, @NonNull FancyButton btnSaveReceipts,
      @NonNull FancyButton btnUploadReceipts, @NonNull DotsIndicator dotsIndicatorReceipt,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgYourimage,
      @NonNull LinearLayout lvImageUpload, @NonNull ErrorView receiptsErrorView,
      @NonNull RotateLoading receiptsLoading, @NonNull RelativeLayout rvFetchedImages,
      @NonNull RelativeLayout rvImage, @NonNull LinearLayout tblLayout,
      @NonNull TextView tvText, @NonNull View verticalView,
      @NonNull ViewPager2 viewPagerReceipt) {
    this.rootView = rootView;
    this.btnChooseImage = btnChooseImage;
    this.btnRemoveImage = btnRemoveImage;
    this.btnSaveReceipts = btnSaveReceipts;
    this.btnUploadReceipts = btnUploadReceipts;
    this.dotsIndicatorReceipt = dotsIndicatorReceipt;
    this.fragmentContainer = fragmentContainer;
    this.imgYourimage = imgYourimage;
    this.lvImageUpload = lvImageUpload;
    this.receiptsErrorView = receiptsErrorView;
    this.receiptsLoading = receiptsLoading;
    this.rvFetchedImages = rvFetchedImages;
    this.rvImage = rvImage;
    this.tblLayout = tblLayout;
    this.tvText = tvText;
    this.verticalView = verticalView;
    this.viewPagerReceipt = viewPagerReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the layout root gets no LayoutParams from its layout_* attributes until
   * the caller supplies them.
   */
  @NonNull
  public static ActivityReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root instead of the parent; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_receipts, parent, false);
    // With attachToParent true a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids looked up here mix snake_case and camelCase, while each local and field uses the
    // camelCase form: R.id.btn_choose_image becomes btnChooseImage. Renaming an id in the layout
    // therefore renames the field its callers use.
    missingId: {
      id = R.id.btn_choose_image;
      // Matches only the children of rootView and their descendants; a view with this id but a
      // different class throws ClassCastException when cast to the local's type.
      Button btnChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImage == null) {
        break missingId;
      }

      id = R.id.btn_remove_image;
      Button btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.btn_save_receipts;
      FancyButton btnSaveReceipts = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveReceipts == null) {
        break missingId;
      }

      id = R.id.btn_upload_receipts;
      FancyButton btnUploadReceipts = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadReceipts == null) {
        break missingId;
      }

      id = R.id.dots_indicator_receipt;
      DotsIndicator dotsIndicatorReceipt = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorReceipt == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_yourimage;
      ImageView imgYourimage = ViewBindings.findChildViewById(rootView, id);
      if (imgYourimage == null) {
        break missingId;
      }

      id = R.id.lvImageUpload;
      LinearLayout lvImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (lvImageUpload == null) {
        break missingId;
      }

      id = R.id.receiptsErrorView;
      ErrorView receiptsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (receiptsErrorView == null) {
        break missingId;
      }

      id = R.id.receipts_loading;
      RotateLoading receiptsLoading = ViewBindings.findChildViewById(rootView, id);
      if (receiptsLoading == null) {
        break missingId;
      }

      id = R.id.rvFetchedImages;
      RelativeLayout rvFetchedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvFetchedImages == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RelativeLayout rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tbl_layout;
      LinearLayout tblLayout = ViewBindings.findChildViewById(rootView, id);
      if (tblLayout == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vertical_view;
      // Declared as plain View, so any view class with this id passes the lookup without a cast
      // failure.
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      id = R.id.view_pager_receipt;
      ViewPager2 viewPagerReceipt = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReceipt == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; a root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      return new ActivityReceiptsBinding((RelativeLayout) rootView, btnChooseImage, btnRemoveImage,
          btnSaveReceipts, btnUploadReceipts, dotsIndicatorReceipt, fragmentContainer, imgYourimage,
          lvImageUpload, receiptsErrorView, receiptsLoading, rvFetchedImages, rvImage, tblLayout,
          tvText, verticalView, viewPagerReceipt);
    }
    // Converts the id stored at the break into its full resource name for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
