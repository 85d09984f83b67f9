/*
 * Holds typed references to the named views of the activity_dubshow_video layout, all checked once
 * when the binding is built. Callers either use an inflate method, which hands the new root to
 * bind, or pass an already inflated root straight to bind. bind looks up each required child by id
 * in a fixed order. It then either returns an instance whose public final fields point at those
 * views, or throws naming the first id it could not find. The instance keeps no other state, so
 * its views stay tied to the one root it was built from.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.BlankVideoPlayer;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * never changes which views it refers to after construction.
 */
public final class ActivityDubshowVideoBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RvdNetDisConnectView dubVideoDisconnect;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvListen;

  @NonNull
  public final ImageView imvListenKid;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvRecord;

  /**
   * Typed as Button rather than ImageView, despite the imv prefix it shares with its neighbours.
   * Callers get Button methods, and a layout that puts a different class at this id fails in bind.
   */
  @NonNull
  public final Button imvRestart;

  @NonNull
  public final ImageView imvRestartTop;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final ImageView imvRightIcon;

  @NonNull
  public final ImageView imvRightProgress;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final QMUIRadiusImageView imvSound;

  @NonNull
  public final ImageView imvStars;

  @NonNull
  public final GifImageView imvVideoLoad;

  @NonNull
  public final ImageView imvWait;

  @NonNull
  public final LottieAnimationView lottieBo;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final CircleProgressView progressVideo;

  @NonNull
  public final ProgressBar rightProgress;

  /**
   * Uses the MyRelativeLayout imported from the widgets package; rlRightProgress below is a
   * different class with the same simple name.
   */
  @NonNull
  public final MyRelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlNetDisconnect;

  /**
   * Written out in full because its simple name clashes with the imported MyRelativeLayout used by
   * rlData and rlStars. The two are separate types and cannot be swapped.
   */
  @NonNull
  public final com.github.fastshape.MyRelativeLayout rlRightProgress;

  @NonNull
  public final MyRelativeLayout rlStars;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCurrNum;

  @NonNull
  public final BlankVideoPlayer videoPlay;

  @NonNull
  public final View viewVideoClick;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores views that bind has already found and checked for null; it does no lookups of its
   * own.
   */
  private ActivityDubshowVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvdNetDisConnectView dubVideoDisconnect, @NonNull ImageView imvFinish,
      @NonNull ImageView imvLeft, @NonNull ImageView imvListen, @NonNull ImageView imvListenKid,
      @NonNull ImageView imvPlay, @NonNull ImageView imvRecord, @NonNull Button imvRestart,
      @NonNull ImageView imvRestartTop, @NonNull ImageView imvRight,
      @NonNull ImageView imvRightIcon, @NonNull ImageView imvRightProgress,
      @NonNull ImageView imvSelect, @NonNull QMUIRadiusImageView imvSound,
      @NonNull ImageView imvStars, @NonNull GifImageView imvVideoLoad, @NonNull ImageView imvWait,
      @NonNull LottieAnimationView lottieBo, @NonNull LottieAnimationView lottiePlay,
      @NonNull LottieAnimationView lottieRestart, @NonNull LottieAnimationView lottieScore,
      @NonNull CircleProgressView progressVideo, @NonNull ProgressBar rightProgress,
      @NonNull MyRelativeLayout rlData, @NonNull RelativeLayout rlNetDisconnect,
      @NonNull com.github.fastshape.MyRelativeLayout rlRightProgress,
      @NonNull MyRelativeLayout rlStars, @NonNull RecyclerView rvStars,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllNum, @NonNull TextView tvCurrNum,
      @NonNull BlankVideoPlayer videoPlay, @NonNull View viewVideoClick,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dubVideoDisconnect = dubVideoDisconnect;
    this.imvFinish = imvFinish;
    this.imvLeft = imvLeft;
    this.imvListen = imvListen;
    this.imvListenKid = imvListenKid;
    this.imvPlay = imvPlay;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRestartTop = imvRestartTop;
    this.imvRight = imvRight;
    this.imvRightIcon = imvRightIcon;
    this.imvRightProgress = imvRightProgress;
    this.imvSelect = imvSelect;
    this.imvSound = imvSound;
    this.imvStars = imvStars;
    this.imvVideoLoad = imvVideoLoad;
    this.imvWait = imvWait;
    this.lottieBo = lottieBo;
    this.lottiePlay = lottiePlay;
    this.lottieRestart = lottieRestart;
    this.lottieScore = lottieScore;
    this.progressVideo = progressVideo;
    this.rightProgress = rightProgress;
    this.rlData = rlData;
    this.rlNetDisconnect = rlNetDisconnect;
    this.rlRightProgress = rlRightProgress;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvAllNum = tvAllNum;
    this.tvCurrNum = tvCurrNum;
    this.videoPlay = videoPlay;
    this.viewVideoClick = viewVideoClick;
    this.viewpager = viewpager;
  }

  /**
   * Meets the ViewBinding contract by returning the root bind received; the typed return lets
   * callers use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached; the caller decides where it goes.
   */
  @NonNull
  public static ActivityDubshowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still passed to the inflater so it can build layout params for the root,
   * even when attachToParent is false.
   */
  @NonNull
  public static ActivityDubshowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_dubshow_video, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout, such as one inflated elsewhere; it throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static ActivityDubshowVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labelled block, so a single break from any failed check leaves
    // it, skips the return and reaches the shared error path below.
    missingId: {
      // id is set before each lookup, so when a lookup returns null it still holds that view's id.
      // Because lookups run in a fixed order, the error names only the first missing view, even if
      // several are absent.
      id = R.id.dub_video_disconnect;
      // findChildViewById takes its view type from the assignment, so a view of the wrong class at
      // this id fails with ClassCastException instead of returning null.
      RvdNetDisConnectView dubVideoDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (dubVideoDisconnect == null) {
        break missingId;
      }

      // From here most ids come from a different R class than the one imported for the layout and
      // for dub_video_disconnect, imv_video_load and rl_data. Each lookup still succeeds only if
      // that id is present under rootView.
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_listen;
      ImageView imvListen = ViewBindings.findChildViewById(rootView, id);
      if (imvListen == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_listen_kid;
      ImageView imvListenKid = ViewBindings.findChildViewById(rootView, id);
      if (imvListenKid == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_record;
      ImageView imvRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_restart;
      Button imvRestart = ViewBindings.findChildViewById(rootView, id);
      if (imvRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_restart_top;
      ImageView imvRestartTop = ViewBindings.findChildViewById(rootView, id);
      if (imvRestartTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right_icon;
      ImageView imvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvRightIcon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right_progress;
      ImageView imvRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (imvRightProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_select;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sound;
      QMUIRadiusImageView imvSound = ViewBindings.findChildViewById(rootView, id);
      if (imvSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_stars;
      ImageView imvStars = ViewBindings.findChildViewById(rootView, id);
      if (imvStars == null) {
        break missingId;
      }

      id = R.id.imv_video_load;
      GifImageView imvVideoLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoLoad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_wait;
      ImageView imvWait = ViewBindings.findChildViewById(rootView, id);
      if (imvWait == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_bo;
      LottieAnimationView lottieBo = ViewBindings.findChildViewById(rootView, id);
      if (lottieBo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_restart;
      LottieAnimationView lottieRestart = ViewBindings.findChildViewById(rootView, id);
      if (lottieRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_score;
      LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress_video;
      CircleProgressView progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_progress;
      ProgressBar rightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.rl_data;
      MyRelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_net_disconnect;
      RelativeLayout rlNetDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (rlNetDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_right_progress;
      com.github.fastshape.MyRelativeLayout rlRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlRightProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr_num;
      TextView tvCurrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrNum == null) {
        break missingId;
      }

      // Here video_play must be a BlankVideoPlayer, while the play layout binding expects a
      // DubShowVideoPlay at the same id name, so a root built for one cannot be bound by the
      // other.
      id = com.kidcastle.kidapp.plus.R.id.video_play;
      BlankVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_video_click;
      View viewVideoClick = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDubshowVideoBinding((ConstraintLayout) rootView, dubVideoDisconnect,
          imvFinish, imvLeft, imvListen, imvListenKid, imvPlay, imvRecord, imvRestart,
          imvRestartTop, imvRight, imvRightIcon, imvRightProgress, imvSelect, imvSound, imvStars,
          imvVideoLoad, imvWait, lottieBo, lottiePlay, lottieRestart, lottieScore, progressVideo,
          rightProgress, rlData, rlNetDisconnect, rlRightProgress, rlStars, rvStars, titleBar,
          tvAllNum, tvCurrNum, videoPlay, viewVideoClick, viewpager);
    }
    // Reached only through a break. Turns the stored id into its resource name, in the form
    // package:id/imv_play, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a root that lacks a required view fails at bind time, not later when one
    // of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
