/*
 * Binds the item_lbr_recommend layout, whose root is a LinearLayout, to five typed child views
 * found by ID. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind either returns a binding holding all five views or throws, naming the first one missing.
 * Unlike the read-book bindings, no field aliases the root, so every public field comes from a
 * lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemLbrRecommendBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(). bind casts the root to LinearLayout, so a different root
   * class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final ImageView ivIsCollect;

  @NonNull
  public final ImageView ivIsComplete;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  private ItemLbrRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBg, @NonNull ImageView ivIsCollect,
      @NonNull ImageView ivIsComplete, @NonNull RelativeLayout rlBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIsCollect = ivIsCollect;
    this.ivIsComplete = ivIsComplete;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static ItemLbrRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbrRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lbr_recommend, parent, false);
    // Setting attachToParent to true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go iv_bg, iv_is_collect, iv_is_complete, rl_bg, then tv_title. The first null stops
   * the search, so a layout missing both rl_bg and tv_title reports only rl_bg.
   */
  @NonNull
  public static ItemLbrRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      QMUIRadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_is_collect;
      ImageView ivIsCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_is_complete;
      ImageView ivIsComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivIsComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every view passed here is non-null.
      return new ItemLbrRecommendBinding((LinearLayout) rootView, ivBg, ivIsCollect, ivIsComplete,
          rlBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
