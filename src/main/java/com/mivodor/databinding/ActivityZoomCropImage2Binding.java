/*
 * Binds the R.layout.activity_zoom_crop_image2 layout: a RelativeLayout root with a
 * CropImageLayout, a LinearLayout and two Buttons found beneath it. inflate creates the views and
 * hands the root to bind, which looks up all four views in order and builds the object only after
 * that, so no public field is ever null. A missing view stops the bind with a NullPointerException
 * that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.crazyorr.zoomcropimage.CropImageLayout;
import com.mivodor.R;

public final class ActivityZoomCropImage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idBtnCancel;

  @NonNull
  public final Button idBtnConfirm;

  @NonNull
  public final CropImageLayout idCropImageLayout;

  @NonNull
  public final LinearLayout idLlBtns;

  /**
   * Private; only bind constructs it, passing the four views in field order.
   */
  private ActivityZoomCropImage2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button idBtnCancel, @NonNull Button idBtnConfirm,
      @NonNull CropImageLayout idCropImageLayout, @NonNull LinearLayout idLlBtns) {
    this.rootView = rootView;
    this.idBtnCancel = idBtnCancel;
    this.idBtnConfirm = idBtnConfirm;
    this.idCropImageLayout = idCropImageLayout;
    this.idLlBtns = idLlBtns;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomCropImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomCropImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_zoom_crop_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomCropImage2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A break leaves id at the failed lookup; for example, a missing id_crop_image_layout after
    // both buttons were found skips the last lookup and reports that id.
    missingId: {
      id = R.id.id_btn_cancel;
      Button idBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (idBtnCancel == null) {
        break missingId;
      }

      id = R.id.id_btn_confirm;
      Button idBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idBtnConfirm == null) {
        break missingId;
      }

      id = R.id.id_crop_image_layout;
      CropImageLayout idCropImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCropImageLayout == null) {
        break missingId;
      }

      id = R.id.id_ll_btns;
      LinearLayout idLlBtns = ViewBindings.findChildViewById(rootView, id);
      if (idLlBtns == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's return type.
      return new ActivityZoomCropImage2Binding((RelativeLayout) rootView, idBtnCancel, idBtnConfirm,
          idCropImageLayout, idLlBtns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
