/*
 * Binds a layout whose RelativeLayout root holds a single VideoPreviewPlay view. inflate creates
 * the view tree and passes it to bind, which returns the binding or throws a NullPointerException
 * if that view's ID is missing.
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

public final class ActivityAvdVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child view the binding stores. It is non-null because bind constructs the
   * binding only after its lookup succeeds.
   */
  @NonNull
  public final VideoPreviewPlay videoPlay;

  private ActivityAvdVideoBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAvdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind. If attachToParent is
    // true, parent must then be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_avd_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvdVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // There is only one lookup, so a break here always means the video_play ID was not found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.video_play;
      VideoPreviewPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityAvdVideoBinding((RelativeLayout) rootView, videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
