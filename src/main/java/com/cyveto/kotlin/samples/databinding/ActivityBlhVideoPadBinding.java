/*
 * Binds the views of the activity_blh_video_pad layout to typed public fields. inflate builds the
 * view tree and passes its root to bind, which finds fifteen required children by id, one after
 * another. It then gives them, together with the root, to the private constructor. The root must
 * be a ConstraintLayout and is stored twice, as the private root returned by getRoot and as
 * clMain. A missing child makes bind throw, so an instance always has every field set.
 */
package com.cyveto.kotlin.samples.databinding;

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
 * Carries no behaviour beyond holding these references; all lookups happen once, inside bind.
 */
public final class ActivityBlhVideoPadBinding implements ViewBinding {
  /**
   * Same object as clMain; bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final BailehuiVideoPlay videoPlay;

  @NonNull
  public final View viewBottom;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null; the constructor
   * itself only copies them into fields.
   */
  private ActivityBlhVideoPadBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Shortcut for a detached root: no parent supplies layout params, and nothing is attached until
   * the caller does it.
   */
  @NonNull
  public static ActivityBlhVideoPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhVideoPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. That keeps the argument to bind correct even when attaching is requested.
    View root = inflater.inflate(R.layout.activity_blh_video_pad, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when a lookup returns null and the block is left, id
   * names exactly that view. Example: with every view present except tv_time, the block exits
   * holding the tv_time id, and the later lookups for tv_week, video_cl, video_play and
   * view_bottom never run.
   */
  @NonNull
  public static ActivityBlhVideoPadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child is
      // searched.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.imv_cast;
      // The search covers the root's descendants only, so the root itself could never be found
      // this way; clMain therefore comes from the cast above.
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

      // All fifteen lookups succeeded, so the binding is built with no null field.
      return new ActivityBlhVideoPadBinding((ConstraintLayout) rootView, clMain, imvCast,
          imvDownload, imvMore, imvWeekLeft, imvWeekRight, imvYinpin, llWeekList, rlDlan, rvList,
          titleBar, tvTime, tvWeek, videoCl, videoPlay, viewBottom);
    }
    // The resource name gives the message a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
