/*
 * Binds the views of the activity_home_loading layout to typed public fields, so callers can reach
 * them without looking each one up. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * all six are found. The first missing child ends the lookup with a NullPointerException that
 * names that id's resource. getRoot returns the root view, which bind casts to RelativeLayout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivUser;

  @NonNull
  public final LinearLayout llMapBg;

  @NonNull
  public final RelativeLayout rlMapBg;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHomeLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivUser, @NonNull LinearLayout llMapBg,
      @NonNull RelativeLayout rlMapBg, @NonNull RelativeLayout rlUser,
      @NonNull HorizontalScrollView scrollView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.llMapBg = llMapBg;
    this.rlMapBg = rlMapBg;
    this.rlUser = rlUser;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so inflate returns the layout root and not the parent;
    // addView attaches it afterwards. Passing the parent still lets the root take layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_home_loading, parent, false);
    if (attachToParent) {
      // A caller passing true for attachToParent must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLoadingBinding bind(@NonNull View rootView) {
    // View ids come from the app's own R class, the layout from this module's R class.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's id, so the
    // code after the block reports the exact view that was absent. For example, if ll_map_bg is
    // missing, iv_user passes, id becomes ll_map_bg, its lookup returns null, and the message
    // names ll_map_bg.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_user;
      QMUIRadiusImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_map_bg;
      LinearLayout llMapBg = ViewBindings.findChildViewById(rootView, id);
      if (llMapBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_map_bg;
      RelativeLayout rlMapBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMapBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type would
      // throw ClassCastException here.
      return new ActivityHomeLoadingBinding((RelativeLayout) rootView, ivUser, llMapBg, rlMapBg,
          rlUser, scrollView, titleBar);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
