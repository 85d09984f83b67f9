/*
 * Binds the activity_dubshow_work_video layout to twenty typed child references: six image views,
 * a rounded image view, three Lottie animation views, three custom relative layouts, a recycler
 * view, a title bar, two text views, a BlankVideoPlayer, a plain view and a ViewPager2. It follows
 * the same scheme as the picture binding: both inflate overloads funnel the inflated root into
 * bind. bind checks each id in field order and either constructs the instance or throws an
 * exception naming the first missing id. Its references are final and belong only to the tree
 * passed to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.BlankVideoPlayer;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityDubshowWorkVideoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final QMUIRadiusImageView imvRecord;

  @NonNull
  public final ImageView imvRestart;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final ImageView imvStars;

  @NonNull
  public final ImageView ivSingleplay;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final MyRelativeLayout rlData;

  @NonNull
  public final MyRelativeLayout rlPlayOriginal;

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
  public final View viewWorkVideoClick;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Reached only from bind once all twenty views were found, so no argument is null.
   */
  private ActivityDubshowWorkVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvLeft, @NonNull QMUIRadiusImageView imvRecord,
      @NonNull ImageView imvRestart, @NonNull ImageView imvRight, @NonNull ImageView imvSelect,
      @NonNull ImageView imvStars, @NonNull ImageView ivSingleplay,
      @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView lottieRestart,
      @NonNull LottieAnimationView lottieScore, @NonNull MyRelativeLayout rlData,
      @NonNull MyRelativeLayout rlPlayOriginal, @NonNull MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull TextView tvAllNum,
      @NonNull TextView tvCurrNum, @NonNull BlankVideoPlayer videoPlay,
      @NonNull View viewWorkVideoClick, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imvLeft = imvLeft;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRight = imvRight;
    this.imvSelect = imvSelect;
    this.imvStars = imvStars;
    this.ivSingleplay = ivSingleplay;
    this.lottieFinish = lottieFinish;
    this.lottieRestart = lottieRestart;
    this.lottieScore = lottieScore;
    this.rlData = rlData;
    this.rlPlayOriginal = rlPlayOriginal;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvAllNum = tvAllNum;
    this.tvCurrNum = tvCurrNum;
    this.videoPlay = videoPlay;
    this.viewWorkVideoClick = viewWorkVideoClick;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubshowWorkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and false. The result's root is not
    // attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubshowWorkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so the return value is
    // always the layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_dubshow_work_video, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers attaching must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubshowWorkVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // On any null lookup, the break exits here with id naming that view, skipping construction and
    // reaching the throw. A successful run returns from within the block.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      // The order of these lookups sets which id is reported when more than one view is absent;
      // imv_left is checked first.
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_record;
      // The generic result is cast to QMUIRadiusImageView at assignment. A different view class
      // under this id throws ClassCastException, not the missing-view exception.
      QMUIRadiusImageView imvRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_restart;
      ImageView imvRestart = ViewBindings.findChildViewById(rootView, id);
      if (imvRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_select;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_stars;
      ImageView imvStars = ViewBindings.findChildViewById(rootView, id);
      if (imvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_singleplay;
      ImageView ivSingleplay = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleplay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_restart;
      LottieAnimationView lottieRestart = ViewBindings.findChildViewById(rootView, id);
      if (lottieRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_score;
      // The last of three consecutive Lottie lookups, so it is reported only when lottie_finish
      // and lottie_restart were both found.
      LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieScore == null) {
        break missingId;
      }

      // This id is resolved through the imported R class, while most lookups here use fully
      // qualified ids; findChildViewById compares only the integer value.
      id = R.id.rl_data;
      MyRelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_play_original;
      MyRelativeLayout rlPlayOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayOriginal == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      // BlankVideoPlayer is matched by the cast alone. The binding does nothing to the player
      // beyond finding it.
      BlankVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_work_video_click;
      // Typed as plain View, so any view class with this id is accepted.
      View viewWorkVideoClick = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkVideoClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      // This is the last lookup; passing it means all twenty ids resolved and construction
      // follows.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout root. Otherwise bind throws
      // ClassCastException after every child lookup has succeeded.
      return new ActivityDubshowWorkVideoBinding((ConstraintLayout) rootView, imvLeft, imvRecord,
          imvRestart, imvRight, imvSelect, imvStars, ivSingleplay, lottieFinish, lottieRestart,
          lottieScore, rlData, rlPlayOriginal, rlStars, rvStars, titleBar, tvAllNum, tvCurrNum,
          videoPlay, viewWorkVideoClick, viewpager);
    }
    // getResourceName returns the package:type/entry form of id. The message names the first view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so a caller never holds a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
