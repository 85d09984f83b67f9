/*
 * Binds the ginny guide layout: a RelativeLayout root holding a guide image and a Lottie guide
 * animation. Both inflate overloads end in bind. bind finds the two children by id in order and
 * either returns the populated binding or throws, naming the first missing id.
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

public final class LayoutClgGinnyGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvGinnyGuide;

  @NonNull
  public final LottieAnimationView lottieGuide;

  private LayoutClgGinnyGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvGinnyGuide, @NonNull LottieAnimationView lottieGuide) {
    this.rootView = rootView;
    this.imvGinnyGuide = imvGinnyGuide;
    this.lottieGuide = lottieGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClgGinnyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so adding getRoot() to a view hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClgGinnyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clg_ginny_guide, parent, false);
    if (attachToParent) {
      // addView runs on parent directly, so passing true with a null parent cannot work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClgGinnyGuideBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order matters only for reporting: imv_ginny_guide is checked first, so when both views
    // are absent the error names it.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_ginny_guide;
      ImageView imvGinnyGuide = ViewBindings.findChildViewById(rootView, id);
      if (imvGinnyGuide == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_guide;
      LottieAnimationView lottieGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuide == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's declared type.
      return new LayoutClgGinnyGuideBinding((RelativeLayout) rootView, imvGinnyGuide, lottieGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
