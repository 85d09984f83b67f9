/*
 * Binds one item_lbr_home_task row. Its LinearLayout root contains task, box and divider images, a
 * Lottie animation view, a RelativeLayout background and a task TextView. The two inflate methods
 * pass the new root to bind. bind fetches the six children in declaration order and either wraps
 * them in an immutable binding or throws with the resource name of the first child it failed to
 * find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class ItemLbrHomeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LottieAnimationView ivQvd;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final RelativeLayout rlItemBg;

  @NonNull
  public final TextView tvTask;

  private ItemLbrHomeTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBox,
      @NonNull ImageView ivDivider, @NonNull LottieAnimationView ivQvd, @NonNull ImageView ivTask,
      @NonNull RelativeLayout rlItemBg, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.ivDivider = ivDivider;
    this.ivQvd = ivQvd;
    this.ivTask = ivTask;
    this.rlItemBg = rlItemBg;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbrHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbrHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. When requested, the root is added to the parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lbr_home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbrHomeTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so at a break the variable identifies exactly the lookup
    // that returned null.
    missingId: {
      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_qvd;
      // The view with id iv_qvd must be a LottieAnimationView. A plain ImageView there would throw
      // ClassCastException on assignment instead of reporting a missing id.
      LottieAnimationView ivQvd = ViewBindings.findChildViewById(rootView, id);
      if (ivQvd == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.rl_item_bg;
      // rl_item_bg is looked up as a child and is not the root. The root is a LinearLayout that is
      // exposed only through getRoot.
      RelativeLayout rlItemBg = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // All six lookups succeeded here. The cast to LinearLayout requires the inflated root to be
      // of that type.
      return new ItemLbrHomeTaskBinding((LinearLayout) rootView, ivBox, ivDivider, ivQvd, ivTask,
          rlItemBg, tvTask);
    }
    // getResourceName produces a package:id/name string. For example, a missing tv_task yields a
    // message ending in id/tv_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
