/*
 * Binds the views of the activity_about_us layout to typed final fields: an error view, a rotating
 * loading indicator, a content frame, a form container, a scroll view, a title text and a web
 * view. inflate creates the layout and passes it to bind. bind looks up each required child by id
 * and returns a binding holding all of them, or throws naming the first id it could not find.
 * Callers set getRoot as the activity's content and reach child views through the fields.
 */
package com.mivodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivodor.R;
import com.victor.loading.rotate.RotateLoading;

import tr.xip.errorview.ErrorView;

/**
 * Instances come only from inflate or bind, since the constructor is private. Every field is set
 * once and never reassigned.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView aboutusErrorView;

  @NonNull
  public final RotateLoading aboutusloading;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final NestedScrollView scrMain;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final WebView webviewDesc;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView aboutusErrorView, @NonNull RotateLoading aboutusloading,
      @NonNull RelativeLayout contentFrame, @NonNull LinearLayout emailLoginForm,
      @NonNull NestedScrollView scrMain, @NonNull TextView tvAboutUs,
      @NonNull WebView webviewDesc) {
    this.rootView = rootView;
    this.aboutusErrorView = aboutusErrorView;
    this.aboutusloading = aboutusloading;
    this.contentFrame = contentFrame;
    this.emailLoginForm = emailLoginForm;
    this.scrMain = scrMain;
    this.tvAboutUs = tvAboutUs;
    this.webviewDesc = webviewDesc;
  }

  /**
   * Returns the layout's top view, which bind has already cast to ConstraintLayout. A root of any
   * other type fails with ClassCastException inside bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the view gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand, so the root returned
    // is the layout itself rather than the parent. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // pointing at that view. The lookups stop at the first failure.
    missingId: {
      id = R.id.aboutusErrorView;
      ErrorView aboutusErrorView = ViewBindings.findChildViewById(rootView, id);
      if (aboutusErrorView == null) {
        break missingId;
      }

      id = R.id.aboutusloading;
      RotateLoading aboutusloading = ViewBindings.findChildViewById(rootView, id);
      if (aboutusloading == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.scr_main;
      NestedScrollView scrMain = ViewBindings.findChildViewById(rootView, id);
      if (scrMain == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.webview_desc;
      WebView webviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (webviewDesc == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root itself is cast rather than
      // looked up.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutusErrorView,
          aboutusloading, contentFrame, emailLoginForm, scrMain, tvAboutUs, webviewDesc);
    }
    // Turns the id into a readable name for the message, such as
    // "com.mivodor:id/scr_main".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
