/*
 * Binds the views of the activity_dubshow_pic layout to typed final fields so callers reach each
 * one without findViewById. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind; both paths end in bind, which looks up every
 * required child by id, stops at the first one absent, and otherwise passes all of them to the
 * private constructor. The root must be a ConstraintLayout, because bind casts it and getRoot
 * returns it with that type. Instances hold view references only and keep no other state.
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
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each public field is set once in the constructor from a view that bind has already checked, so a
 * built binding never holds a null view reference.
 */
public final class ActivityDubshowPicBinding implements ViewBinding {
  /**
   * Layout root handed to bind, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RvdNetDisConnectView dubPicDisconnect;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvListenPic;

  @NonNull
  public final ImageView imvListenPicKid;

  @NonNull
  public final GifImageView imvLoad;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvProgress;

  @NonNull
  public final ImageView imvRecord;

  /**
   * Typed as Button, unlike the image views around it, because bind looks it up as Button; a
   * layout view of another class under this id would make bind throw ClassCastException.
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
  public final ImageView imvWaitPic;

  @NonNull
  public final LottieAnimationView lottieBo;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final CircleProgressView progressPic;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlNetDisconnectPic;

  /**
   * Written with its full package name because the simple name MyRelativeLayout is already
   * imported for the project widget used by rlBg and rlStars; the two are distinct classes.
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
  public final View viewClick;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, after checking every argument; the parameter order matches both the
   * field order and the argument list in bind.
   */
  private ActivityDubshowPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvdNetDisConnectView dubPicDisconnect, @NonNull ImageView imvFinish,
      @NonNull ImageView imvLeft, @NonNull ImageView imvListenPic,
      @NonNull ImageView imvListenPicKid, @NonNull GifImageView imvLoad,
      @NonNull ImageView imvPlay, @NonNull ImageView imvProgress, @NonNull ImageView imvRecord,
      @NonNull Button imvRestart, @NonNull ImageView imvRestartTop, @NonNull ImageView imvRight,
      @NonNull ImageView imvRightIcon, @NonNull ImageView imvRightProgress,
      @NonNull ImageView imvSelect, @NonNull QMUIRadiusImageView imvSound,
      @NonNull ImageView imvStars, @NonNull ImageView imvWaitPic,
      @NonNull LottieAnimationView lottieBo, @NonNull LottieAnimationView lottiePlay,
      @NonNull LottieAnimationView lottieRestart, @NonNull LottieAnimationView lottieScore,
      @NonNull CircleProgressView progressPic, @NonNull ProgressBar rightProgress,
      @NonNull MyRelativeLayout rlBg, @NonNull RelativeLayout rlNetDisconnectPic,
      @NonNull com.github.fastshape.MyRelativeLayout rlRightProgress, @NonNull MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull TextView tvAllNum,
      @NonNull TextView tvCurrNum, @NonNull View viewClick, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dubPicDisconnect = dubPicDisconnect;
    this.imvFinish = imvFinish;
    this.imvLeft = imvLeft;
    this.imvListenPic = imvListenPic;
    this.imvListenPicKid = imvListenPicKid;
    this.imvLoad = imvLoad;
    this.imvPlay = imvPlay;
    this.imvProgress = imvProgress;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRestartTop = imvRestartTop;
    this.imvRight = imvRight;
    this.imvRightIcon = imvRightIcon;
    this.imvRightProgress = imvRightProgress;
    this.imvSelect = imvSelect;
    this.imvSound = imvSound;
    this.imvStars = imvStars;
    this.imvWaitPic = imvWaitPic;
    this.lottieBo = lottieBo;
    this.lottiePlay = lottiePlay;
    this.lottieRestart = lottieRestart;
    this.lottieScore = lottieScore;
    this.progressPic = progressPic;
    this.rightProgress = rightProgress;
    this.rlBg = rlBg;
    this.rlNetDisconnectPic = rlNetDisconnectPic;
    this.rlRightProgress = rlRightProgress;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvAllNum = tvAllNum;
    this.tvCurrNum = tvCurrNum;
    this.viewClick = viewClick;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubshowPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached anywhere nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubshowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater because with true it would return the parent rather than the
    // layout root that bind needs; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_dubshow_pic, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it holds all these ids; rootView must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityDubshowPicBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Labeled block: each lookup sets id first, so when a view is null the break leaves the block
    // with id still naming that view, and no later lookup runs.
    missingId: {
      // Ids come from two generated R classes; the order of these lookups decides which id is
      // reported when several views are missing, since only the first null one is.
      id = R.id.dub_pic_disconnect;
      // findChildViewById returns null when no view under the root carries the id; its generic
      // result is cast to the variable's type, so a view of another class fails here with
      // ClassCastException.
      RvdNetDisConnectView dubPicDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (dubPicDisconnect == null) {
        break missingId;
      }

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

      id = com.kidcastle.kidapp.plus.R.id.imv_listen_pic;
      ImageView imvListenPic = ViewBindings.findChildViewById(rootView, id);
      if (imvListenPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_listen_pic_kid;
      ImageView imvListenPicKid = ViewBindings.findChildViewById(rootView, id);
      if (imvListenPicKid == null) {
        break missingId;
      }

      id = R.id.imv_load;
      GifImageView imvLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvLoad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_progress;
      ImageView imvProgress = ViewBindings.findChildViewById(rootView, id);
      if (imvProgress == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.imv_wait_pic;
      ImageView imvWaitPic = ViewBindings.findChildViewById(rootView, id);
      if (imvWaitPic == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.progress_pic;
      CircleProgressView progressPic = ViewBindings.findChildViewById(rootView, id);
      if (progressPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_progress;
      ProgressBar rightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightProgress == null) {
        break missingId;
      }

      // The layout must use the project MyRelativeLayout for this id, not the class that
      // rlRightProgress uses, or the assignment fails.
      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_net_disconnect_pic;
      RelativeLayout rlNetDisconnectPic = ViewBindings.findChildViewById(rootView, id);
      if (rlNetDisconnectPic == null) {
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

      // Binding another view needs a new field, a constructor parameter and a lookup in this
      // block, all in matching positions.
      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityDubshowPicBinding((ConstraintLayout) rootView, dubPicDisconnect, imvFinish,
          imvLeft, imvListenPic, imvListenPicKid, imvLoad, imvPlay, imvProgress, imvRecord,
          imvRestart, imvRestartTop, imvRight, imvRightIcon, imvRightProgress, imvSelect, imvSound,
          imvStars, imvWaitPic, lottieBo, lottiePlay, lottieRestart, lottieScore, progressPic,
          rightProgress, rlBg, rlNetDisconnectPic, rlRightProgress, rlStars, rvStars, titleBar,
          tvAllNum, tvCurrNum, viewClick, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in
    // package:type/entry form, so a missing imv_play yields a name ending in id/imv_play.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id name makes a layout that lacks any required view fail
    // at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
