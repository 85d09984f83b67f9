/*
 * Wraps a cloud-item layout whose RelativeLayout root holds two ImageViews and a
 * LottieAnimationView. inflate builds the view and hands it to bind. bind resolves the three
 * children in turn: the first one it cannot find ends the search and raises an exception naming
 * it. When all three are found, it returns a binding over the root and the three views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

/**
 * Use this class to access [ItemTrainCloudBinding] instance, guide to [inflate],
 * [bind] and [getRoot].
 */
public final class ItemTrainCloudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LottieAnimationView lottieCloud;

  private ItemTrainCloudBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloud,
      @NonNull ImageView ivPoint, @NonNull LottieAnimationView lottieCloud) {
    this.rootView = rootView;
    this.ivCloud = ivCloud;
    this.ivPoint = ivPoint;
    this.lottieCloud = lottieCloud;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The view is added to it below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_train_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCloudBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always carries the id of the child
    // that failed.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      // Example: if iv_cloud and iv_point are found but lottie_cloud is not, the break happens
      // here with id set to lottie_cloud. The message then names that view.
      id = com.kidcastle.kidapp.plus.R.id.lottie_cloud;
      LottieAnimationView lottieCloud = ViewBindings.findChildViewById(rootView, id);
      if (lottieCloud == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned views. The root must be a
      // RelativeLayout for the cast to succeed.
      return new ItemTrainCloudBinding((RelativeLayout) rootView, ivCloud, ivPoint, lottieCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
