/*
 * Binds a layout whose RelativeLayout root contains a single VideoPreviewPlay. bind finds that
 * view by id, and it is kept as the only public field; both inflate overloads end in bind.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.VideoPreviewPlay;

public final class ActivityGsxyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoPreviewPlay videoPlay;

  private ActivityGsxyVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoPreviewPlay videoPlay) {
    this.rootView = rootView;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsxyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsxyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The manual addView below keeps the inflated
    // root as the view bind receives.
    View root = inflater.inflate(R.layout.activity_gsxy_video, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsxyVideoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing video_play view breaks out to the exception with its id left
    // in id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.video_play;
      VideoPreviewPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityGsxyVideoBinding((RelativeLayout) rootView, videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
