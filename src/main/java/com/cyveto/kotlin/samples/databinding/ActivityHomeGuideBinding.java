/*
 * Binds a layout with a LinearLayout root holding an ImageView and a TitleBar. inflate builds the
 * tree, and bind finds both children by id before the private constructor stores them.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityHomeGuideBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHomeGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached by hand below so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_home_guide, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeGuideBinding bind(@NonNull View rootView) {
    int id;
    // ivContent is searched first, so when both views are missing the exception names iv_content's
    // id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityHomeGuideBinding((LinearLayout) rootView, ivContent, titleBar);
    }
    // Reached only on a break. The message uses the resource name of the id that the break left
    // behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
