/*
 * Wraps the activity_equity_center layout: inflate builds its view tree and hands the root to
 * bind, which finds eight child views by id, fails if any is absent, and stores them as final
 * fields through the private constructor. Every instance has therefore passed the same checks, and
 * getRoot returns the top view for setContentView or for adding to a parent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityEquityCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyRelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlEquity;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so bind is the only way to build an instance, and every field holds a view that bind
   * has already found.
   */
  private ActivityEquityCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull MyRelativeLayout rlActive, @NonNull RelativeLayout rlEquity,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvData, @NonNull TitleBar titleBar,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rlActive = rlActive;
    this.rlEquity = rlEquity;
    this.rlTop = rlTop;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make inflate return
    // parent instead of the new root. Passing parent still applies its layout params to the root.
    View root = inflater.inflate(R.layout.activity_equity_center, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if ll_empty is absent, the iv_empty lookup succeeds, the second lookup breaks, and
    // the message names ll_empty. The later ids are never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_empty;
      // This is null when no view under rootView has this id. A match of another type fails at
      // this assignment with ClassCastException.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_active;
      MyRelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_equity;
      RelativeLayout rlEquity = ViewBindings.findChildViewById(rootView, id);
      if (rlEquity == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout. It is reached only
      // once all eight views were found.
      return new ActivityEquityCenterBinding((ConstraintLayout) rootView, ivEmpty, llEmpty,
          rlActive, rlEquity, rlTop, rvData, titleBar, tvLogout);
    }
    // Converts the int id into its full resource name for the message, for example one ending in
    // id/tv_logout when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
