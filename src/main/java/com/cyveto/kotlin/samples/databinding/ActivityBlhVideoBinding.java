/*
 * Binds the activity_blh_video layout: the inflate overloads create the view tree and pass its
 * root to bind. bind casts the root to ConstraintLayout, then finds fifteen required descendants
 * by id in a fixed order. It throws on the first one absent and otherwise hands all of them to a
 * constructor that only assigns fields. getRoot returns the root for the caller to display or
 * attach.
 */
package com.cyveto.kotlin.samples.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay;
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Built only through the static factories, because the constructor is private. The public final
 * fields are fixed to one inflated tree for the life of the binding.
 */
public final class ActivityBlhVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child. bind assigns the root itself here, so clMain and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvCast;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvMore;

  @NonNull
  public final ImageView imvWeekLeft;

  @NonNull
  public final ImageView imvWeekRight;

  @NonNull
  public final ImageView imvYinpin;

  @NonNull
  public final MyLinearLayout llWeekList;

  @NonNull
  public final BlhDlanRelativeLayout rlDlan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final MyRelativeLayout videoCl;

  /**
   * The field type forces the found view to be a BailehuiVideoPlay. A layout element of another
   * class makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final BailehuiVideoPlay videoPlay;

  @NonNull
  public final View viewBottom;

  /**
   * Receives rootView and clMain as the same object, plus fifteen children that bind has already
   * found non-null, and only stores them.
   */
  private ActivityBlhVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvCast, @NonNull ImageView imvDownload,
      @NonNull ImageView imvMore, @NonNull ImageView imvWeekLeft, @NonNull ImageView imvWeekRight,
      @NonNull ImageView imvYinpin, @NonNull MyLinearLayout llWeekList,
      @NonNull BlhDlanRelativeLayout rlDlan, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull TextView tvTime, @NonNull TextView tvWeek,
      @NonNull MyRelativeLayout videoCl, @NonNull BailehuiVideoPlay videoPlay,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvCast = imvCast;
    this.imvDownload = imvDownload;
    this.imvMore = imvMore;
    this.imvWeekLeft = imvWeekLeft;
    this.imvWeekRight = imvWeekRight;
    this.imvYinpin = imvYinpin;
    this.llWeekList = llWeekList;
    this.rlDlan = rlDlan;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.videoCl = videoCl;
    this.videoPlay = videoPlay;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The inflater then returns the new root instead
    // of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_blh_video, parent, false);
    // Adds the root only after inflation. This path needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityBlhVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing view could be reported.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The checks follow field order. If both imv_cast and tv_week are absent, only imv_cast is
      // named, because the first failure ends the block.
      id = com.kidcastle.kidapp.plus.R.id.imv_cast;
      ImageView imvCast = ViewBindings.findChildViewById(rootView, id);
      if (imvCast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_download;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_more;
      ImageView imvMore = ViewBindings.findChildViewById(rootView, id);
      if (imvMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_left;
      ImageView imvWeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_right;
      ImageView imvWeekRight = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_yinpin;
      ImageView imvYinpin = ViewBindings.findChildViewById(rootView, id);
      if (imvYinpin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_week_list;
      MyLinearLayout llWeekList = ViewBindings.findChildViewById(rootView, id);
      if (llWeekList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_dlan;
      BlhDlanRelativeLayout rlDlan = ViewBindings.findChildViewById(rootView, id);
      if (rlDlan == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.video_cl;
      MyRelativeLayout videoCl = ViewBindings.findChildViewById(rootView, id);
      if (videoCl == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      BailehuiVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root appears twice because it fills both rootView and clMain.
      return new ActivityBlhVideoBinding((ConstraintLayout) rootView, clMain, imvCast, imvDownload,
          imvMore, imvWeekLeft, imvWeekRight, imvYinpin, llWeekList, rlDlan, rvList, titleBar,
          tvTime, tvWeek, videoCl, videoPlay, viewBottom);
    }
    // id still holds the value from the lookup that broke out of the block, so the resource name
    // in the message identifies exactly which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
