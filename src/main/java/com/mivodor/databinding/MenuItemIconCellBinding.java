/*
 * Binds the menu_item_icon_cell layout. inflate creates the tree from that layout, and bind finds
 * its single ImageView by id, then stores it with the RelativeLayout root in a binding whose
 * fields never change.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

public final class MenuItemIconCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always non-null, because bind constructs the binding only after this lookup succeeds.
   */
  @NonNull
  public final ImageView imgMenuItem;

  private MenuItemIconCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMenuItem) {
    this.rootView = rootView;
    this.imgMenuItem = imgMenuItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemIconCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned view is the layout root. A true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.menu_item_icon_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemIconCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_menu_item;
      // The search covers views beneath rootView only, so a root that itself carried img_menu_item
      // would not satisfy it.
      ImageView imgMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuItem == null) {
        break missingId;
      }

      return new MenuItemIconCellBinding((RelativeLayout) rootView, imgMenuItem);
    }
    // Reached only through the break, with id still holding img_menu_item. getResourceName turns
    // that id into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
