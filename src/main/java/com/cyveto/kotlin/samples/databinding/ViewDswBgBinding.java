/*
 * Wraps a RelativeLayout-rooted layout with two image views, ivBg and ivMoon, as final fields. The
 * inflate overloads load the layout and pass its root to bind. bind looks up both children in
 * order and builds the holder, or throws naming the first one it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ViewDswBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMoon;

  private ViewDswBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivMoon) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMoon = ivMoon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDswBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDswBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the layout params, yet
    // still returns the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.view_dsw_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDswBgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id tracks the one reported if missing.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // This lookup runs only after ivBg is found, so when both children are absent the error
      // names iv_bg.
      id = com.kidcastle.kidapp.plus.R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      return new ViewDswBgBinding((RelativeLayout) rootView, ivBg, ivMoon);
    }
    // For example, a root missing only iv_moon reaches here with id set to iv_moon's value, and
    // the message ends in id/iv_moon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
