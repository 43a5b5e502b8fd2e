/*
 * Binds the seven views with a required id in the R.layout.activity_redirect tree, under a
 * ConstraintLayout root, to final fields. Inflation passes the new root to bind. bind looks up
 * each id in turn and creates the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityRedirectBinding implements ViewBinding {
  /**
   * Kept private and cast to ConstraintLayout in bind; getRoot is the only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed to a GIF-playing view from an external library; a view with this id of another class
   * fails the lookup's cast.
   */
  @NonNull
  public final GifImageView gifLoader;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBackRedirect;

  @NonNull
  public final ImageView imgRedirect;

  @NonNull
  public final LinearLayout lvToolbarRedirect;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final TextView txtRedirectTitle;

  /**
   * Private, so instances come only from bind, which has already found each argument under
   * rootView.
   */
  private ActivityRedirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifLoader, @NonNull ImageView imageView3,
      @NonNull ImageView imgBackRedirect, @NonNull ImageView imgRedirect,
      @NonNull LinearLayout lvToolbarRedirect, @NonNull TextView supportText,
      @NonNull TextView txtRedirectTitle) {
    this.rootView = rootView;
    this.gifLoader = gifLoader;
    this.imageView3 = imageView3;
    this.imgBackRedirect = imgBackRedirect;
    this.imgRedirect = imgRedirect;
    this.lvToolbarRedirect = lvToolbarRedirect;
    this.supportText = supportText;
    this.txtRedirectTitle = txtRedirectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root's layout_* attributes produce no LayoutParams.
   */
  @NonNull
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root bind needs.
    View root = inflater.inflate(R.layout.activity_redirect, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedirectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on a break it names the view that was missing. Example:
    // if gif_loader and imageView3 are found but img_back_redirect is not, the message names
    // img_back_redirect and the remaining four ids are never searched.
    missingId: {
      id = R.id.gif_loader;
      GifImageView gifLoader = ViewBindings.findChildViewById(rootView, id);
      if (gifLoader == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_back_redirect;
      ImageView imgBackRedirect = ViewBindings.findChildViewById(rootView, id);
      if (imgBackRedirect == null) {
        break missingId;
      }

      id = R.id.img_redirect;
      ImageView imgRedirect = ViewBindings.findChildViewById(rootView, id);
      if (imgRedirect == null) {
        break missingId;
      }

      id = R.id.lvToolbarRedirect;
      LinearLayout lvToolbarRedirect = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbarRedirect == null) {
        break missingId;
      }

      id = R.id.support_text;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.txt_redirect_title;
      TextView txtRedirectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRedirectTitle == null) {
        break missingId;
      }

      // Runs only after all seven views are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityRedirectBinding((ConstraintLayout) rootView, gifLoader, imageView3,
          imgBackRedirect, imgRedirect, lvToolbarRedirect, supportText, txtRedirectTitle);
    }
    // Builds the message from the resource name of the missing id; an id these resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
