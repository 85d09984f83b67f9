/*
 * Binds the activity_dubshow_work_pic layout to nineteen typed child references: six image views,
 * a rounded image view, three Lottie animation views, three custom relative layouts, a recycler
 * view, a title bar, two text views, a plain view and a ViewPager2. Both inflate overloads build
 * the tree and pass its root to bind. bind resolves each id in field order, then either constructs
 * the binding or throws an exception naming the first id it could not find. Every field is final
 * and tied to the one tree given to bind, so each fresh inflation of the layout needs a new
 * binding.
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
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityDubshowWorkPicBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. This is the same view bind received, cast to
   * ConstraintLayout.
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
  public final MyRelativeLayout rlBg;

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
  public final View viewWorkPicClick;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityDubshowWorkPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvLeft, @NonNull QMUIRadiusImageView imvRecord,
      @NonNull ImageView imvRestart, @NonNull ImageView imvRight, @NonNull ImageView imvSelect,
      @NonNull ImageView imvStars, @NonNull ImageView ivSingleplay,
      @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView lottieRestart,
      @NonNull LottieAnimationView lottieScore, @NonNull MyRelativeLayout rlBg,
      @NonNull MyRelativeLayout rlPlayOriginal, @NonNull MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull TextView tvAllNum,
      @NonNull TextView tvCurrNum, @NonNull View viewWorkPicClick, @NonNull ViewPager2 viewpager) {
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
    this.rlBg = rlBg;
    this.rlPlayOriginal = rlPlayOriginal;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvAllNum = tvAllNum;
    this.tvCurrNum = tvCurrNum;
    this.viewWorkPicClick = viewWorkPicClick;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubshowWorkPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params; the caller must add getRoot() to
    // a container, or set it as content, before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubshowWorkPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root rather than the
    // parent, which is what bind expects to search.
    View root = inflater.inflate(R.layout.activity_dubshow_work_pic, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubshowWorkPicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block, and id is left holding that lookup's id.
    // Code after the block runs only on failure, because success returns from inside the block.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      // Lookups run in the same order as the fields. If several views are missing, only the first
      // in this order, starting with imv_left, appears in the exception.
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_record;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // of another class under this id throws ClassCastException rather than returning null.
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
      // The three Lottie views are checked back to back. If all three are absent, only
      // lottie_finish is reported.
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
      LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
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
      // A RecyclerView found here is not configured by the binding; the caller supplies any
      // adapter or layout manager.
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

      id = com.kidcastle.kidapp.plus.R.id.view_work_pic_click;
      // Declared as plain View, so any view class under this id satisfies the lookup without a
      // cast failure.
      View viewWorkPicClick = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkPicClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      // This is the final lookup, so reaching the return below means none of the nineteen ids were
      // missing.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast without a check; if the layout's top element is not a ConstraintLayout,
      // bind throws ClassCastException even though every child was found.
      return new ActivityDubshowWorkPicBinding((ConstraintLayout) rootView, imvLeft, imvRecord,
          imvRestart, imvRight, imvSelect, imvStars, ivSingleplay, lottieFinish, lottieRestart,
          lottieScore, rlBg, rlPlayOriginal, rlStars, rvStars, titleBar, tvAllNum, tvCurrNum,
          viewWorkPicClick, viewpager);
    }
    // The name comes from the root's Resources, so it resolves only if id is defined in the
    // resource tables those Resources can read.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return, so callers cannot get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
