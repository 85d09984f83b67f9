/*
 * Wraps the view_cloud layout, a RelativeLayout root with three cloud ImageViews, in a typed
 * holder. inflate creates the tree and hands its root to bind. bind looks up cloud 1, 2 and 3 in
 * that order, stops at the first missing one and throws with its resource name; when all three
 * exist, the private constructor stores them.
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

public final class ViewCloudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloud1;

  @NonNull
  public final ImageView ivCloud2;

  @NonNull
  public final ImageView ivCloud3;

  private ViewCloudBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloud1,
      @NonNull ImageView ivCloud2, @NonNull ImageView ivCloud3) {
    this.rootView = rootView;
    this.ivCloud1 = ivCloud1;
    this.ivCloud2 = ivCloud2;
    this.ivCloud3 = ivCloud3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root for bind to search. addView
    // then attaches it, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCloudBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here. For example, if iv_cloud2 is missing, id holds
    // R.id.iv_cloud2, iv_cloud3 is never searched, and the exception names iv_cloud2.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_cloud1;
      ImageView ivCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_cloud2;
      ImageView ivCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_cloud3;
      ImageView ivCloud3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ViewCloudBinding((RelativeLayout) rootView, ivCloud1, ivCloud2, ivCloud3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
