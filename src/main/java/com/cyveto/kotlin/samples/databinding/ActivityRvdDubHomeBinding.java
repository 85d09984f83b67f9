/*
 * Binds the six child views of the activity_rvd_dub_home layout to typed final fields. inflate
 * creates the layout and passes its root to bind, which finds each child by id and gives them to
 * the private constructor. The first missing child stops the search and raises a
 * NullPointerException naming its id, so a returned binding always has every field set.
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
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityRvdDubHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvLiuxing1;

  @NonNull
  public final ImageView imvLiuxing2;

  @NonNull
  public final ImageView imvLiuxing3;

  @NonNull
  public final ImageView ivDubMulti;

  @NonNull
  public final ImageView ivDubSingle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after each view has been found.
   */
  private ActivityRvdDubHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvLiuxing1, @NonNull ImageView imvLiuxing2,
      @NonNull ImageView imvLiuxing3, @NonNull ImageView ivDubMulti, @NonNull ImageView ivDubSingle,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imvLiuxing1 = imvLiuxing1;
    this.imvLiuxing2 = imvLiuxing2;
    this.imvLiuxing3 = imvLiuxing3;
    this.ivDubMulti = ivDubMulti;
    this.ivDubSingle = ivDubSingle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivityRvdDubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdDubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to the parent below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rvd_dub_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRvdDubHomeBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so the id of the failed lookup can be turned into a name after
    // the break.
    int id;
    missingId: {
      // The three numbered image views are searched in order 1, 2, 3; if the first two exist but
      // imv_liuxing_3 does not, id keeps imv_liuxing_3's value and the exception names it.
      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_1;
      ImageView imvLiuxing1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_2;
      ImageView imvLiuxing2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_3;
      ImageView imvLiuxing3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_dub_multi;
      ImageView ivDubMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivDubMulti == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_dub_single;
      ImageView ivDubSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivDubSingle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityRvdDubHomeBinding((RelativeLayout) rootView, imvLiuxing1, imvLiuxing2,
          imvLiuxing3, ivDubMulti, ivDubSingle, titleBar);
    }
    // getResourceName maps the failing id to its package:type/entry name, throwing
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
