/*
 * Binds the views of the activity_rvd_dub_multi layout to typed, non-null fields so callers can
 * use them without their own findViewById calls. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order and builds the binding only when
 * all of them are found. Otherwise it throws, naming the first id that was missing. The result
 * holds no state beyond the view references it captured at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

/**
 * Immutable holder of view references for one inflated layout; all references are fixed when bind
 * creates the instance and are never reassigned.
 */
public final class ActivityRvdDubMultiBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, typed as RelativeLayout because bind casts the root view it is
   * given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvListenPic;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvProgress;

  @NonNull
  public final ImageView imvRecord;

  @NonNull
  public final ImageView imvRestart;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final ImageView imvSelect;

  /**
   * One of two fields typed as QMUIRadiusImageView rather than ImageView, so the layout must
   * declare a view of that class under this id or the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView imvSound;

  @NonNull
  public final ImageView imvStars;

  @NonNull
  public final ImageView imvWaitPic;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llPageNum;

  @NonNull
  public final MyRelativeLayout llResult;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final LottieAnimationView lottieScore;

  /**
   * Declared as a plain View, so any view class placed under this id satisfies the binding.
   */
  @NonNull
  public final View lottieScoreBgView;

  @NonNull
  public final CircleProgressView progressPic;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final MyRelativeLayout rlMyWork;

  @NonNull
  public final RelativeLayout rlNetDisconnectPic;

  @NonNull
  public final MyRelativeLayout rlStars;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPagesNum;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvWordNum;

  @NonNull
  public final View viewRvdMultiClick;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to create an instance, and every argument it receives has
   * already been null-checked there.
   */
  private ActivityRvdDubMultiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvLeft,
      @NonNull ImageView imvListenPic, @NonNull ImageView imvPlay, @NonNull ImageView imvProgress,
      @NonNull ImageView imvRecord, @NonNull ImageView imvRestart, @NonNull ImageView imvRight,
      @NonNull ImageView imvSelect, @NonNull QMUIRadiusImageView imvSound,
      @NonNull ImageView imvStars, @NonNull ImageView imvWaitPic,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llPageNum, @NonNull MyRelativeLayout llResult,
      @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView lottiePlay,
      @NonNull LottieAnimationView lottieRestart, @NonNull LottieAnimationView lottieScore,
      @NonNull View lottieScoreBgView, @NonNull CircleProgressView progressPic,
      @NonNull ProgressBar rightProgress, @NonNull MyRelativeLayout rlBg,
      @NonNull RelativeLayout rlBook, @NonNull MyRelativeLayout rlMyWork,
      @NonNull RelativeLayout rlNetDisconnectPic, @NonNull MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull TextView tvPagesNum,
      @NonNull TextView tvSummary, @NonNull TextView tvTimeNum, @NonNull TextView tvWordNum,
      @NonNull View viewRvdMultiClick, @NonNull ViewPager2 viewpager) {
    // Plain reference copies: the binding shares the views with the hierarchy rather than owning
    // copies, so changes made through a field show up on screen.
    this.rootView = rootView;
    this.imvLeft = imvLeft;
    this.imvListenPic = imvListenPic;
    this.imvPlay = imvPlay;
    this.imvProgress = imvProgress;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRight = imvRight;
    this.imvSelect = imvSelect;
    this.imvSound = imvSound;
    this.imvStars = imvStars;
    this.imvWaitPic = imvWaitPic;
    this.ivBookPic = ivBookPic;
    this.llContent = llContent;
    this.llPageNum = llPageNum;
    this.llResult = llResult;
    this.lottieFinish = lottieFinish;
    this.lottiePlay = lottiePlay;
    this.lottieRestart = lottieRestart;
    this.lottieScore = lottieScore;
    this.lottieScoreBgView = lottieScoreBgView;
    this.progressPic = progressPic;
    this.rightProgress = rightProgress;
    this.rlBg = rlBg;
    this.rlBook = rlBook;
    this.rlMyWork = rlMyWork;
    this.rlNetDisconnectPic = rlNetDisconnectPic;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvPagesNum = tvPagesNum;
    this.tvSummary = tvSummary;
    this.tvTimeNum = tvTimeNum;
    this.tvWordNum = tvWordNum;
    this.viewRvdMultiClick = viewRvdMultiClick;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, which callers such as an activity pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityRvdDubMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdDubMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view yet; attachment is done separately below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_rvd_dub_multi, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRvdDubMultiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break out of the labeled block it still
    // names the view that was not found, which the error message below relies on.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception; the only normal exit from the block is the return at its
    // end.
    missingId: {
      // Every id except ll_page_num is read from the second R class rather than from the R
      // imported by this file, so those ids must resolve within the same inflated layout.
      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      // findChildViewById searches below rootView and returns null when the id is absent; the
      // typed result is assigned without a check, so a view of the wrong class under this id
      // throws ClassCastException instead of taking the missing-id path.
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_listen_pic;
      ImageView imvListenPic = ViewBindings.findChildViewById(rootView, id);
      if (imvListenPic == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Only this id comes from the imported R class, the same one that supplies
      // R.layout.activity_rvd_dub_multi in inflate.
      id = R.id.ll_page_num;
      LinearLayout llPageNum = ViewBindings.findChildViewById(rootView, id);
      if (llPageNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_result;
      MyRelativeLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.lottie_score_bg_view;
      View lottieScoreBgView = ViewBindings.findChildViewById(rootView, id);
      if (lottieScoreBgView == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_my_work;
      MyRelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_net_disconnect_pic;
      RelativeLayout rlNetDisconnectPic = ViewBindings.findChildViewById(rootView, id);
      if (rlNetDisconnectPic == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_pages_num;
      TextView tvPagesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPagesNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_word_num;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_rvd_multi_click;
      View viewRvdMultiClick = ViewBindings.findChildViewById(rootView, id);
      if (viewRvdMultiClick == null) {
        break missingId;
      }

      // Last of the thirty-five lookups; because they run in field order, when several views are
      // absent only the first one in this sequence is reported.
      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast assumes the layout's root
      // element is a RelativeLayout and throws ClassCastException for any other root.
      return new ActivityRvdDubMultiBinding((RelativeLayout) rootView, imvLeft, imvListenPic,
          imvPlay, imvProgress, imvRecord, imvRestart, imvRight, imvSelect, imvSound, imvStars,
          imvWaitPic, ivBookPic, llContent, llPageNum, llResult, lottieFinish, lottiePlay,
          lottieRestart, lottieScore, lottieScoreBgView, progressPic, rightProgress, rlBg, rlBook,
          rlMyWork, rlNetDisconnectPic, rlStars, rvStars, titleBar, tvPagesNum, tvSummary, tvTimeNum,
          tvWordNum, viewRvdMultiClick, viewpager);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, in
    // package:id/entry form. For example, if imv_left and imv_listen_pic are found but imv_play is
    // not, id still holds the imv_play id and the name ends in id/imv_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than as a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
