/*
 * Holds typed references to the views of the challenge game home layout, so callers reach each
 * view without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout resource and passes the resulting root to bind, or by calling bind directly on a view
 * that is already inflated. bind looks up every required child by ID in a fixed order. It either
 * returns a fully populated, immutable binding or throws when one view is absent, so a constructed
 * instance never holds a null view. Four included sub-layouts are exposed as their own binding
 * objects rather than as raw views.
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

public final class ActivityChallengeGameHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCvdMain;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView combNum;

  @NonNull
  public final ImageView imvChallengePlay;

  @NonNull
  public final ImageView imvStars;

  @NonNull
  public final ImageView imvTip;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClgReset;

  /**
   * Nested bindings for included layouts. bind locates each include by ID and binds its root, so
   * the views inside an include are reached through these objects.
   */
  @NonNull
  public final LayoutClgCvdGuideBinding layoutGuide;

  @NonNull
  public final LayoutChallengeSchoolThroughBinding layoutSchool;

  @NonNull
  public final LayoutChallengeThroughBinding layoutThrough;

  @NonNull
  public final LinearLayout llComb;

  @NonNull
  public final LottieAnimationView lottieDubScore;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final LottieAnimationView lottieTime;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final RelativeLayout rlPlane;

  @NonNull
  public final MyRelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final LayoutChallengeSchoolTopBinding rlSchoolTop;

  @NonNull
  public final RelativeLayout rlTimeOut;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountTime;

  /**
   * These three are typed only as View because bind assigns them without a narrower type, so a
   * caller that needs a subclass must cast.
   */
  @NonNull
  public final View vStars;

  @NonNull
  public final View viewGray;

  @NonNull
  public final View viewStar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null and
   * already type-checked. The constructor only stores them.
   */
  private ActivityChallengeGameHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCvdMain, @NonNull ConstraintLayout clTop,
      @NonNull TextView combNum, @NonNull ImageView imvChallengePlay, @NonNull ImageView imvStars,
      @NonNull ImageView imvTip, @NonNull ImageView ivBg, @NonNull ImageView ivClgReset,
      @NonNull LayoutClgCvdGuideBinding layoutGuide,
      @NonNull LayoutChallengeSchoolThroughBinding layoutSchool,
      @NonNull LayoutChallengeThroughBinding layoutThrough, @NonNull LinearLayout llComb,
      @NonNull LottieAnimationView lottieDubScore, @NonNull LottieAnimationView lottieScore,
      @NonNull LottieAnimationView lottieTime, @NonNull ProgressBar progress2,
      @NonNull RelativeLayout rlPlane, @NonNull MyRelativeLayout rlPlay,
      @NonNull RelativeLayout rlProgress, @NonNull LayoutChallengeSchoolTopBinding rlSchoolTop,
      @NonNull RelativeLayout rlTimeOut, @NonNull TitleBar titleBar, @NonNull TextView tvCountTime,
      @NonNull View vStars, @NonNull View viewGray, @NonNull View viewStar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clCvdMain = clCvdMain;
    this.clTop = clTop;
    this.combNum = combNum;
    this.imvChallengePlay = imvChallengePlay;
    this.imvStars = imvStars;
    this.imvTip = imvTip;
    this.ivBg = ivBg;
    this.ivClgReset = ivClgReset;
    this.layoutGuide = layoutGuide;
    this.layoutSchool = layoutSchool;
    this.layoutThrough = layoutThrough;
    this.llComb = llComb;
    this.lottieDubScore = lottieDubScore;
    this.lottieScore = lottieScore;
    this.lottieTime = lottieTime;
    this.progress2 = progress2;
    this.rlPlane = rlPlane;
    this.rlPlay = rlPlay;
    this.rlProgress = rlProgress;
    this.rlSchoolTop = rlSchoolTop;
    this.rlTimeOut = rlTimeOut;
    this.titleBar = titleBar;
    this.tvCountTime = tvCountTime;
    this.vStars = vStars;
    this.viewGray = viewGray;
    this.viewStar = viewStar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent is used only to generate
    // layout params and the explicit addView below does the attaching. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_challenge_game_home, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so the returned binding wraps a view that is already
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeGameHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up. After a break it still names the view
    // that was not found, and the error message below reports it.
    int id;
    // Each lookup breaks out of this labeled block on a null result, which skips the return and
    // falls through to the throw. The binding is constructed only when all lookups succeed.
    missingId: {
      // The root itself serves as clCvdMain, so no lookup is made for it. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-ID error.
      ConstraintLayout clCvdMain = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      // findChildViewById searches the root's descendants and returns a generic type that is cast
      // to the declared type on assignment. A view with the right ID but a different class
      // therefore fails with a ClassCastException, not a null.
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

      id = com.kidcastle.kidapp.plus.R.id.imv_stars;
      ImageView imvStars = ViewBindings.findChildViewById(rootView, id);
      if (imvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_tip;
      ImageView imvTip = ViewBindings.findChildViewById(rootView, id);
      if (imvTip == null) {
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
      View layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }
      // Each include is found first as a plain View and then bound. The null check must come
      // before bind so that a missing include reports its own ID.
      LayoutClgCvdGuideBinding binding_layoutGuide = LayoutClgCvdGuideBinding.bind(layoutGuide);

      id = com.kidcastle.kidapp.plus.R.id.layout_school;
      View layoutSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchool == null) {
        break missingId;
      }
      LayoutChallengeSchoolThroughBinding binding_layoutSchool = LayoutChallengeSchoolThroughBinding.bind(layoutSchool);

      id = com.kidcastle.kidapp.plus.R.id.layout_through;
      View layoutThrough = ViewBindings.findChildViewById(rootView, id);
      if (layoutThrough == null) {
        break missingId;
      }
      LayoutChallengeThroughBinding binding_layoutThrough = LayoutChallengeThroughBinding.bind(layoutThrough);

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

      id = com.kidcastle.kidapp.plus.R.id.lottie_time;
      LottieAnimationView lottieTime = ViewBindings.findChildViewById(rootView, id);
      if (lottieTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_plane;
      RelativeLayout rlPlane = ViewBindings.findChildViewById(rootView, id);
      if (rlPlane == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.rl_school_top;
      // Despite the layout-style name, this is found as a plain View and wrapped in its own
      // binding, like the other includes. The field therefore exposes the included layout's
      // children rather than a RelativeLayout.
      View rlSchoolTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSchoolTop == null) {
        break missingId;
      }
      LayoutChallengeSchoolTopBinding binding_rlSchoolTop = LayoutChallengeSchoolTopBinding.bind(rlSchoolTop);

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

      id = com.kidcastle.kidapp.plus.R.id.v_stars;
      View vStars = ViewBindings.findChildViewById(rootView, id);
      if (vStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_gray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_star;
      View viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // rootView field, so rootView and clCvdMain are the same object.
      return new ActivityChallengeGameHomeBinding((ConstraintLayout) rootView, clCvdMain, clTop,
          combNum, imvChallengePlay, imvStars, imvTip, ivBg, ivClgReset, binding_layoutGuide,
          binding_layoutSchool, binding_layoutThrough, llComb, lottieDubScore, lottieScore,
          lottieTime, progress2, rlPlane, rlPlay, rlProgress, binding_rlSchoolTop, rlTimeOut,
          titleBar, tvCountTime, vStars, viewGray, viewStar, viewpager);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message names
    // the first missing view in lookup order. For example, if cl_top is found but comb_num is
    // absent, id still holds comb_num's ID here and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing as a NullPointerException means a layout missing any required view crashes at bind
    // time, rather than leaving a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
