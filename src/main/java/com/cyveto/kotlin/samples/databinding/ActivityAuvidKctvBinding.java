/*
 * Binds the views of one RelativeLayout-rooted layout into final fields. inflate builds the view
 * tree and passes its root to bind. bind looks up an ImageView, a SmartRefreshLayout, a
 * RecyclerView and a TitleBar in that order. It either returns a fully populated binding or throws
 * a NullPointerException naming the first ID it could not find.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAuvidKctvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMapBg;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAuvidKctvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMapBg,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivMapBg = ivMapBg;
    this.refresh = refresh;
    this.rvData = rvData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuvidKctvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuvidKctvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // needs, instead of the parent. A parent, if given, still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_auvid_kctv, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuvidKctvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Any break skips the return and falls to the error code below. At that point id still holds
    // the ID whose lookup just returned null, because each assignment to id comes right before its
    // lookup.
    missingId: {
      id = R.id.iv_map_bg;
      ImageView ivMapBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAuvidKctvBinding((RelativeLayout) rootView, ivMapBg, refresh, rvData,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
