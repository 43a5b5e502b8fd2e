/*
 * Binds the image-crop layout to typed references. `inflate` creates the tree from
 * `activity_image_crop3`, and `bind` finds two `Button`s, a `CropImageLayout2` and a
 * `LinearLayout` under the `RelativeLayout` root. The holder is built only when all four exist;
 * otherwise `bind` throws a `NullPointerException` naming the first absent id.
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

import com.mivodor.Fragment_Archieve_Delete.SendGift.UploadToServer.CropImageLayout2;
import com.mivodor.R;

public final class ActivityImageCrop3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idBtnCancel;

  @NonNull
  public final Button idBtnConfirm;

  @NonNull
  public final CropImageLayout2 idCropImageLayout;

  @NonNull
  public final LinearLayout idLlBtns;

  /**
   * Private; `bind` calls it only with four non-null views, so the public final fields never hold
   * null.
   */
  private ActivityImageCrop3Binding(@NonNull RelativeLayout rootView, @NonNull Button idBtnCancel,
      @NonNull Button idBtnConfirm, @NonNull CropImageLayout2 idCropImageLayout,
      @NonNull LinearLayout idLlBtns) {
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
  public static ActivityImageCrop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCrop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, `parent` only supplies `LayoutParams` for the root. `attachToParent` true
    // requires a non-null `parent` because `addView` is called on it.
    View root = inflater.inflate(R.layout.activity_image_crop3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `addView` happens before the lookups, so a failing `bind` leaves the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityImageCrop3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order cancel, confirm, crop layout, button row. If both buttons are absent,
      // only `id_btn_cancel` is reported, because the first break ends the search.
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
      CropImageLayout2 idCropImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCropImageLayout == null) {
        break missingId;
      }

      id = R.id.id_ll_btns;
      LinearLayout idLlBtns = ViewBindings.findChildViewById(rootView, id);
      if (idLlBtns == null) {
        break missingId;
      }

      // `ClassCastException` results here if the root is not a `RelativeLayout`, even after all
      // four lookups succeed.
      return new ActivityImageCrop3Binding((RelativeLayout) rootView, idBtnCancel, idBtnConfirm,
          idCropImageLayout, idLlBtns);
    }
    // Reached only through a break, with `id` still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
