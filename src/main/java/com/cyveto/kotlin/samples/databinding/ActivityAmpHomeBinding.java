package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Binding for the home layout whose root is a RelativeLayout; the root itself is also exposed as
 * rlBg.
 */
public final class ActivityAmpHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvMaps;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewPlaceholder;

  private ActivityAmpHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlBg, @NonNull RecyclerView rvMaps, @NonNull TitleBar titleBar,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rlBg = rlBg;
    this.rvMaps = rvMaps;
    this.titleBar = titleBar;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps inflate from returning the parent instead of the
    // layout root, so bind always gets the root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_amp_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmpHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind fails with ClassCastException, not the
      // missing-view error, when given a view that is not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_maps;
      RecyclerView rvMaps = ViewBindings.findChildViewById(rootView, id);
      if (rvMaps == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new ActivityAmpHomeBinding((RelativeLayout) rootView, ivTitle, rlBg, rvMaps, titleBar,
          viewPlaceholder);
    }
    // Reports the id of the first lookup that failed; later views are never searched once one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
