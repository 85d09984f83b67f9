/*
 * Binds a game screen layout under a ConstraintLayout root. It holds typed references to its
 * direct views and to three nested bindings for included sub-layouts. inflate loads the layout and
 * passes the root to bind. bind resolves each view in a fixed order, building a nested binding as
 * soon as its include root is found. The first missing view aborts the whole bind with an
 * exception, so a finished instance has no null fields.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityClgGameHomeRyderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView combNum;

  @NonNull
  public final ImageView imvChallengePlay;

  @NonNull
  public final ImageView imvTip;

  @NonNull
  public final ImageView imvTopBall;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClgReset;

  /**
   * A whole binding rather than a view: the included layout's children are reached through it, for
   * example layoutGuide.getRoot().
   */
  @NonNull
  public final LayoutClgGinnyGuideBinding layoutGuide;

  @NonNull
  public final LayoutClgRyderGuidePadBinding layoutGuidePad;

  @NonNull
  public final LayoutClgRyderThroughBinding layoutThrough;

  @NonNull
  public final LinearLayout llComb;

  @NonNull
  public final LottieAnimationView lottieDubScore;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final MyRelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlTimeOut;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountTime;

  /**
   * Typed only as View, so callers get no subclass API through this field.
   */
  @NonNull
  public final View viewGray;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; bind calls it only once every direct lookup and each of the three nested binds has
   * succeeded.
   */
  private ActivityClgGameHomeRyderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clTop, @NonNull TextView combNum,
      @NonNull ImageView imvChallengePlay, @NonNull ImageView imvTip, @NonNull ImageView imvTopBall,
      @NonNull ImageView ivBg, @NonNull ImageView ivClgReset,
      @NonNull LayoutClgGinnyGuideBinding layoutGuide,
      @NonNull LayoutClgRyderGuidePadBinding layoutGuidePad,
      @NonNull LayoutClgRyderThroughBinding layoutThrough, @NonNull LinearLayout llComb,
      @NonNull LottieAnimationView lottieDubScore, @NonNull LottieAnimationView lottieScore,
      @NonNull ProgressBar progress2, @NonNull MyRelativeLayout rlPlay,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlTimeOut,
      @NonNull TitleBar titleBar, @NonNull TextView tvCountTime, @NonNull View viewGray,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clTop = clTop;
    this.combNum = combNum;
    this.imvChallengePlay = imvChallengePlay;
    this.imvTip = imvTip;
    this.imvTopBall = imvTopBall;
    this.ivBg = ivBg;
    this.ivClgReset = ivClgReset;
    this.layoutGuide = layoutGuide;
    this.layoutGuidePad = layoutGuidePad;
    this.layoutThrough = layoutThrough;
    this.llComb = llComb;
    this.lottieDubScore = lottieDubScore;
    this.lottieScore = lottieScore;
    this.progress2 = progress2;
    this.rlPlay = rlPlay;
    this.rlProgress = rlProgress;
    this.rlTimeOut = rlTimeOut;
    this.titleBar = titleBar;
    this.tvCountTime = tvCountTime;
    this.viewGray = viewGray;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClgGameHomeRyderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClgGameHomeRyderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; the view is attached by hand below.
    View root = inflater.inflate(R.layout.activity_clg_game_home_ryder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClgGameHomeRyderBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block and reaches the exception below, which uses whatever id was
    // assigned last.
    missingId: {
      // The root is cast rather than looked up because findChildViewById never returns the root
      // itself; clMain and rootView are the same view, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Unlike the lookups that follow, this id comes from the imported R class, not the fully
      // qualified one.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.comb_num;
      TextView combNum = ViewBindings.findChildViewById(rootView, id);
      if (combNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_challenge_play;
      ImageView imvChallengePlay = ViewBindings.findChildViewById(rootView, id);
      if (imvChallengePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_tip;
      ImageView imvTip = ViewBindings.findChildViewById(rootView, id);
      if (imvTip == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_top_ball;
      ImageView imvTopBall = ViewBindings.findChildViewById(rootView, id);
      if (imvTopBall == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_clg_reset;
      ImageView ivClgReset = ViewBindings.findChildViewById(rootView, id);
      if (ivClgReset == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.layout_guide;
      // Finds the root view of an included sub-layout; it is typed as a plain View because its
      // children are bound separately on the next line.
      View layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }
      // The nested bind runs at once. If a view inside the include is missing, that bind throws
      // its own exception, the later lookups here never run, and this method's message is skipped.
      LayoutClgGinnyGuideBinding binding_layoutGuide = LayoutClgGinnyGuideBinding.bind(layoutGuide);

      id = com.kidcastle.kidapp.plus.R.id.layout_guide_pad;
      View layoutGuidePad = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuidePad == null) {
        break missingId;
      }
      // Same pattern as layoutGuide: the include's root must exist, then its own bind must find
      // all of its children.
      LayoutClgRyderGuidePadBinding binding_layoutGuidePad = LayoutClgRyderGuidePadBinding.bind(layoutGuidePad);

      id = com.kidcastle.kidapp.plus.R.id.layout_through;
      View layoutThrough = ViewBindings.findChildViewById(rootView, id);
      if (layoutThrough == null) {
        break missingId;
      }
      // The third and last nested binding; every direct view looked up after this point assumes
      // all three includes bound fully.
      LayoutClgRyderThroughBinding binding_layoutThrough = LayoutClgRyderThroughBinding.bind(layoutThrough);

      id = com.kidcastle.kidapp.plus.R.id.ll_comb;
      LinearLayout llComb = ViewBindings.findChildViewById(rootView, id);
      if (llComb == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_dub_score;
      LottieAnimationView lottieDubScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieDubScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_score;
      LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_play;
      MyRelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_time_out;
      RelativeLayout rlTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeOut == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_gray;
      // A plain View, so any view type carrying this id satisfies the lookup.
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after the twenty-one direct lookups and the three nested binds all succeed;
      // rootView is passed both as the root and, through clMain, as a field.
      return new ActivityClgGameHomeRyderBinding((ConstraintLayout) rootView, clMain, clTop,
          combNum, imvChallengePlay, imvTip, imvTopBall, ivBg, ivClgReset, binding_layoutGuide,
          binding_layoutGuidePad, binding_layoutThrough, llComb, lottieDubScore, lottieScore,
          progress2, rlPlay, rlProgress, rlTimeOut, titleBar, tvCountTime, viewGray, viewpager);
    }
    // For example, if iv_bg is the first missing view, the lookups from cl_top to imv_top_ball
    // pass, id holds iv_bg's id, and the message ends in ":id/iv_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
