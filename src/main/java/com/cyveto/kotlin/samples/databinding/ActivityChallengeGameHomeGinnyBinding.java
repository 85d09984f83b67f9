/*
 * Binds the activity_challenge_game_home_ginny layout to typed view fields. Either inflate
 * overload turns the layout into a view tree and passes its root to bind. bind looks up every
 * required child by id in a fixed order and throws as soon as one is absent. The root
 * ConstraintLayout is exposed twice, through getRoot and as clGinnyMain. Three children are
 * included sub-layouts, so bind hands each to its own binding class, whose bind runs its own
 * lookups. Every field is final and set once in the private constructor, so a binding object
 * exists only when all its views were found.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityChallengeGameHomeGinnyBinding implements ViewBinding {
  /**
   * Root of the inflated tree that getRoot returns; it is the same object as clGinnyMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView always refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout clGinnyMain;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView combNum;

  @NonNull
  public final ImageView imvChallengePlay;

  @NonNull
  public final ImageView imvTip;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClgReset;

  /**
   * Holds a nested binding rather than a view. bind builds it from the included view found under
   * layout_guide, and builds layoutGuidePad and layoutThrough the same way.
   */
  @NonNull
  public final LayoutClgGinnyGuideBinding layoutGuide;

  @NonNull
  public final LayoutClgGinnyGuidePadBinding layoutGuidePad;

  @NonNull
  public final LayoutGinnyThroughBinding layoutThrough;

  @NonNull
  public final LinearLayout llComb;

  @NonNull
  public final LottieAnimationView lottieDubScore;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final LottieAnimationView lottieScoreKc;

  @NonNull
  public final MyRelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTimeOut;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewGray;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores its
   * arguments without further checks.
   */
  private ActivityChallengeGameHomeGinnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGinnyMain, @NonNull ConstraintLayout clTop,
      @NonNull TextView combNum, @NonNull ImageView imvChallengePlay, @NonNull ImageView imvTip,
      @NonNull ImageView ivBg, @NonNull ImageView ivClgReset,
      @NonNull LayoutClgGinnyGuideBinding layoutGuide,
      @NonNull LayoutClgGinnyGuidePadBinding layoutGuidePad,
      @NonNull LayoutGinnyThroughBinding layoutThrough, @NonNull LinearLayout llComb,
      @NonNull LottieAnimationView lottieDubScore, @NonNull LottieAnimationView lottieScore,
      @NonNull LottieAnimationView lottieScoreKc, @NonNull MyRelativeLayout rlPlay,
      @NonNull RelativeLayout rlTimeOut, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvTop, @NonNull TitleBar titleBar, @NonNull TextView tvCountTime,
      @NonNull View viewAll, @NonNull View viewGray, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clGinnyMain = clGinnyMain;
    this.clTop = clTop;
    this.combNum = combNum;
    this.imvChallengePlay = imvChallengePlay;
    this.imvTip = imvTip;
    this.ivBg = ivBg;
    this.ivClgReset = ivClgReset;
    this.layoutGuide = layoutGuide;
    this.layoutGuidePad = layoutGuidePad;
    this.layoutThrough = layoutThrough;
    this.llComb = llComb;
    this.lottieDubScore = lottieDubScore;
    this.lottieScore = lottieScore;
    this.lottieScoreKc = lottieScoreKc;
    this.rlPlay = rlPlay;
    this.rlTimeOut = rlTimeOut;
    this.rlTop = rlTop;
    this.rvTop = rvTop;
    this.titleBar = titleBar;
    this.tvCountTime = tvCountTime;
    this.viewAll = viewAll;
    this.viewGray = viewGray;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout attributes are not resolved and
   * the root is not attached; the caller must place getRoot where it is needed.
   */
  @NonNull
  public static ActivityChallengeGameHomeGinnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used to build the root's layout parameters, while attaching is done
   * separately below. Passing attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityChallengeGameHomeGinnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own top view; with true it would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_challenge_game_home_ginny, parent, false);
    // Adding here, after inflation, attaches the view just as inflating with true would, while
    // root still points at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree already inflated from this layout. rootView must be a ConstraintLayout:
   * it is cast before any lookup runs, so any other type throws ClassCastException at once.
   */
  @NonNull
  public static ActivityChallengeGameHomeGinnyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and falls through to
    // the error path with id still holding the id that was not found. Lookups run in field order,
    // so with both tv_count_time and view_all absent, only tv_count_time is reported.
    missingId: {
      ConstraintLayout clGinnyMain = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // there has this id.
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
      // The included view is null-checked first and then handed to the nested binding's bind,
      // which does its own lookups and may throw its own missing-view error for an id inside that
      // sub-layout.
      LayoutClgGinnyGuideBinding binding_layoutGuide = LayoutClgGinnyGuideBinding.bind(layoutGuide);

      id = com.kidcastle.kidapp.plus.R.id.layout_guide_pad;
      View layoutGuidePad = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuidePad == null) {
        break missingId;
      }
      LayoutClgGinnyGuidePadBinding binding_layoutGuidePad = LayoutClgGinnyGuidePadBinding.bind(layoutGuidePad);

      id = com.kidcastle.kidapp.plus.R.id.layout_through;
      View layoutThrough = ViewBindings.findChildViewById(rootView, id);
      if (layoutThrough == null) {
        break missingId;
      }
      LayoutGinnyThroughBinding binding_layoutThrough = LayoutGinnyThroughBinding.bind(layoutThrough);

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

      id = com.kidcastle.kidapp.plus.R.id.lottie_score_kc;
      LottieAnimationView lottieScoreKc = ViewBindings.findChildViewById(rootView, id);
      if (lottieScoreKc == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_play;
      MyRelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_time_out;
      RelativeLayout rlTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeOut == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_gray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is passed both as the
      // root and, through clGinnyMain, as a field.
      return new ActivityChallengeGameHomeGinnyBinding((ConstraintLayout) rootView, clGinnyMain,
          clTop, combNum, imvChallengePlay, imvTip, ivBg, ivClgReset, binding_layoutGuide,
          binding_layoutGuidePad, binding_layoutThrough, llComb, lottieDubScore, lottieScore,
          lottieScoreKc, rlPlay, rlTimeOut, rlTop, rvTop, titleBar, tvCountTime, viewAll, viewGray,
          viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised before any binding object is built, so callers never receive a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
