/*
 * Binds the views of the activity_roleplay_video layout to typed fields. inflate turns the layout
 * into a view tree and passes its root to bind. bind looks up ten required child views by id and
 * either builds the binding or throws. Because the constructor is private, every instance comes
 * from bind, so each public field holds a non-null view from the same tree and stays fixed for the
 * binding's life. Callers use getRoot for the root ConstraintLayout and the fields for its
 * children.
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
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityRoleplayVideoBinding implements ViewBinding {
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
  public final ImageView ivBg;

  @NonNull
  public final MyRelativeLayout rlVideo;

  @NonNull
  public final RvdNetDisConnectView roleplayVideoDisconnect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DubShowVideoPlay videoPlay;

  @NonNull
  public final View viewPause;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null and the
   * argument order here must match the call in bind.
   */
  private ActivityRoleplayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnStart, @NonNull ImageView imvCover, @NonNull ImageView imvQvd,
      @NonNull ImageView imvRefresh, @NonNull ImageView ivBg, @NonNull MyRelativeLayout rlVideo,
      @NonNull RvdNetDisConnectView roleplayVideoDisconnect, @NonNull TitleBar titleBar,
      @NonNull DubShowVideoPlay videoPlay, @NonNull View viewPause) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imvCover = imvCover;
    this.imvQvd = imvQvd;
    this.imvRefresh = imvRefresh;
    this.ivBg = ivBg;
    this.rlVideo = rlVideo;
    this.roleplayVideoDisconnect = roleplayVideoDisconnect;
    this.titleBar = titleBar;
    this.videoPlay = videoPlay;
    this.viewPause = viewPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleplayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleplayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; a parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_roleplay_video, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleplayVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error code,
    // with id still holding the failed lookup.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_start;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; its generic result is cast to the declared type at this assignment. For example,
      // if btn_start is absent the block breaks here and the other nine views are never looked up.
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

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_video;
      MyRelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.roleplay_video_disconnect;
      RvdNetDisConnectView roleplayVideoDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (roleplayVideoDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityRoleplayVideoBinding((ConstraintLayout) rootView, btnStart, imvCover,
          imvQvd, imvRefresh, ivBg, rlVideo, roleplayVideoDisconnect, titleBar, videoPlay,
          viewPause);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
