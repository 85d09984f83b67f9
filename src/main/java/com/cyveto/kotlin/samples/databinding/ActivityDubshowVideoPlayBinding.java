/*
 * Binds the activity_dubshow_video_play layout to typed fields for its start button, three image
 * views, video container, DubShowVideoPlay player and pause view. inflate hands the new root to
 * bind. bind resolves each view by id in declaration order and then either builds the immutable
 * binding or throws a NullPointerException naming the first missing id. As in the larger dub show
 * video binding, the root must be a ConstraintLayout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.DubShowVideoPlay;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyButton;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ActivityDubshowVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnStart;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView imvQvd;

  @NonNull
  public final ImageView imvRefresh;

  @NonNull
  public final MyRelativeLayout rlVideo;

  @NonNull
  public final DubShowVideoPlay videoPlay;

  @NonNull
  public final View viewPause;

  /**
   * Stores views that bind has already checked for null; being private, it leaves bind as the only
   * way to get an instance.
   */
  private ActivityDubshowVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnStart, @NonNull ImageView imvCover, @NonNull ImageView imvQvd,
      @NonNull ImageView imvRefresh, @NonNull MyRelativeLayout rlVideo,
      @NonNull DubShowVideoPlay videoPlay, @NonNull View viewPause) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imvCover = imvCover;
    this.imvQvd = imvQvd;
    this.imvRefresh = imvRefresh;
    this.rlVideo = rlVideo;
    this.videoPlay = videoPlay;
    this.viewPause = viewPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubshowVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubshowVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent only supplies
    // layout params at this point.
    View root = inflater.inflate(R.layout.activity_dubshow_video_play, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubshowVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing view's id,
    // skipping the return and reaching the error path.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_start;
      MyButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_qvd;
      ImageView imvQvd = ViewBindings.findChildViewById(rootView, id);
      if (imvQvd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_refresh;
      ImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_video;
      MyRelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // video_play must resolve to a DubShowVideoPlay here; a different view class at that id
      // throws ClassCastException on assignment.
      id = com.kidcastle.kidapp.plus.R.id.video_play;
      DubShowVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_pause;
      View viewPause = ViewBindings.findChildViewById(rootView, id);
      if (viewPause == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so any other root type throws here
      // even after every lookup passed.
      return new ActivityDubshowVideoPlayBinding((ConstraintLayout) rootView, btnStart, imvCover,
          imvQvd, imvRefresh, rlVideo, videoPlay, viewPause);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
