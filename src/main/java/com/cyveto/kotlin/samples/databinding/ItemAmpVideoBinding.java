/*
 * Wraps the item_amp_video layout, exposing its RelativeLayout root, an ImageView, two
 * LottieAnimationView children and an AmpPointVideo child as final fields. Callers get an instance
 * from inflate, which inflates and delegates to bind, or call bind directly on an already inflated
 * view; bind checks the four children in a fixed order and fails on the first absent one.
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
import com.cyveto.kotlin.samples.video.AmpPointVideo;

/**
 * The constructor is private, so every instance passes through bind's null checks.
 */
public final class ItemAmpVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LottieAnimationView lottieCover;

  @NonNull
  public final LottieAnimationView lottieRight;

  @NonNull
  public final AmpPointVideo videoPlay;

  private ItemAmpVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull LottieAnimationView lottieCover, @NonNull LottieAnimationView lottieRight,
      @NonNull AmpPointVideo videoPlay) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.lottieCover = lottieCover;
    this.lottieRight = lottieRight;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere and the caller adds
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amp_video, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating with false keeps the returned view the layout root; with
      // attachToParent true a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmpVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.lottie_cover;
      LottieAnimationView lottieCover = ViewBindings.findChildViewById(rootView, id);
      if (lottieCover == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_right;
      LottieAnimationView lottieRight = ViewBindings.findChildViewById(rootView, id);
      if (lottieRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      AmpPointVideo videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ItemAmpVideoBinding((RelativeLayout) rootView, ivPic, lottieCover, lottieRight,
          videoPlay);
    }
    // The error names whichever child check broke out, since each check assigns id before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
