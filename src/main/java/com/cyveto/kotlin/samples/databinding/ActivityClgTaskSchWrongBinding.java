/*
 * Gives typed, null-checked access to the views of the activity_clg_task_sch_wrong layout, so
 * callers use fields instead of repeated id lookups. Either inflate overload builds the layout and
 * hands its root to bind. bind resolves every required child by id in a fixed order, wraps the two
 * included layouts in their own binding classes and passes everything to the private constructor.
 * The first id that cannot be resolved ends the search with a NullPointerException naming it, so a
 * returned binding never holds a missing view. All fields are final and set once, so a binding
 * stays tied to the view tree it was made from.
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

public final class ActivityClgTaskSchWrongBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts whatever view it is given to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root view itself here, so clCvdMain and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clCvdMain;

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
   * Holds a binding for an included layout rather than a View; the include's children are reached
   * through that binding's fields, and the include's own root through its getRoot.
   */
  @NonNull
  public final LayoutChallengeSchoolThroughBinding layoutSchool;

  @NonNull
  public final LayoutClgTaskRyderThroughBinding layoutThrough;

  @NonNull
  public final LinearLayout llComb;

  @NonNull
  public final LottieAnimationView lottieDubScore;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final MyRelativeLayout rlPlay;

  /**
   * rlPlay and rlStars have the same simple class name but come from two different packages, so
   * their types are not interchangeable.
   */
  @NonNull
  public final com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout rlStars;

  @NonNull
  public final RelativeLayout rlTimeOut;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final View vStars;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewGray;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores the references.
   */
  private ActivityClgTaskSchWrongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCvdMain, @NonNull ConstraintLayout clTop,
      @NonNull TextView combNum, @NonNull ImageView imvChallengePlay, @NonNull ImageView imvTip,
      @NonNull ImageView ivBg, @NonNull ImageView ivClgReset,
      @NonNull LayoutChallengeSchoolThroughBinding layoutSchool,
      @NonNull LayoutClgTaskRyderThroughBinding layoutThrough, @NonNull LinearLayout llComb,
      @NonNull LottieAnimationView lottieDubScore, @NonNull LottieAnimationView lottieScore,
      @NonNull MyRelativeLayout rlPlay,
      @NonNull com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout rlStars,
      @NonNull RelativeLayout rlTimeOut, @NonNull RecyclerView rvTop, @NonNull TitleBar titleBar,
      @NonNull TextView tvCountTime, @NonNull View vStars, @NonNull View viewClick,
      @NonNull View viewGray, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clCvdMain = clCvdMain;
    this.clTop = clTop;
    this.combNum = combNum;
    this.imvChallengePlay = imvChallengePlay;
    this.imvTip = imvTip;
    this.ivBg = ivBg;
    this.ivClgReset = ivClgReset;
    this.layoutSchool = layoutSchool;
    this.layoutThrough = layoutThrough;
    this.llComb = llComb;
    this.lottieDubScore = lottieDubScore;
    this.lottieScore = lottieScore;
    this.rlPlay = rlPlay;
    this.rlStars = rlStars;
    this.rlTimeOut = rlTimeOut;
    this.rvTop = rvTop;
    this.titleBar = titleBar;
    this.tvCountTime = tvCountTime;
    this.vStars = vStars;
    this.viewClick = viewClick;
    this.viewGray = viewGray;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClgTaskSchWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout params from a container, and
    // nothing is attached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClgTaskSchWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: with true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_clg_task_sch_wrong, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true, parent must not
    // be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClgTaskSchWrongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the id that was not
    // found, skips the constructor and falls through to the error path below. Only a run in which
    // every lookup succeeds returns from inside the block.
    missingId: {
      ConstraintLayout clCvdMain = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Its generic result is assigned to the declared type, so a view of a different class
      // carrying this id fails with ClassCastException rather than reaching the null check.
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

      id = com.kidcastle.kidapp.plus.R.id.layout_school;
      View layoutSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchool == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound through its own binding class, which
      // gives typed access to the include's children.
      LayoutChallengeSchoolThroughBinding binding_layoutSchool = LayoutChallengeSchoolThroughBinding.bind(layoutSchool);

      id = com.kidcastle.kidapp.plus.R.id.layout_through;
      View layoutThrough = ViewBindings.findChildViewById(rootView, id);
      if (layoutThrough == null) {
        break missingId;
      }
      LayoutClgTaskRyderThroughBinding binding_layoutThrough = LayoutClgTaskRyderThroughBinding.bind(layoutThrough);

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

      id = com.kidcastle.kidapp.plus.R.id.rl_play;
      MyRelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_time_out;
      RelativeLayout rlTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeOut == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.v_stars;
      View vStars = ViewBindings.findChildViewById(rootView, id);
      if (vStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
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

      // Reached only when all lookups have succeeded; the root is cast again for the private
      // rootView field, which is the same object already passed as clCvdMain.
      return new ActivityClgTaskSchWrongBinding((ConstraintLayout) rootView, clCvdMain, clTop,
          combNum, imvChallengePlay, imvTip, ivBg, ivClgReset, binding_layoutSchool,
          binding_layoutThrough, llComb, lottieDubScore, lottieScore, rlPlay, rlStars, rlTimeOut,
          rvTop, titleBar, tvCountTime, vStars, viewClick, viewGray, viewpager);
    }
    // getResourceName turns the failing id into its full resource name, in the form
    // package:id/entry, so the message names the view that is missing. The exception is a
    // NullPointerException because a required view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
