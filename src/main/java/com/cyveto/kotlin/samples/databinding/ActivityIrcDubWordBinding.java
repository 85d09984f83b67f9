/*
 * Wraps an inflated activity_irc_dub_word view tree and holds a typed, non-null reference to each
 * of 31 child views plus the root ConstraintLayout. Callers either use inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on a tree they already have. bind
 * looks up each view in a fixed order and builds the object only when every lookup succeeds, so a
 * returned binding never holds a null field. The fields are final, so a binding stays tied to the
 * tree it was built from.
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
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

/**
 * Every public field is final and set once by the private constructor, so consumers read views
 * straight from the fields instead of calling findViewById again. The field types fix which class
 * each id in the layout must have.
 */
public final class ActivityIrcDubWordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it is given to this type,
   * and only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFinish;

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

  /**
   * Typed Button despite the imv prefix, so the view with id imv_restart must be a Button or a
   * subclass. bind assigns it to a Button variable, so a view of another class fails there with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final Button imvRestart;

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
  public final ImageView ivBg;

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

  /**
   * rlBg and rlStars use the MyRelativeLayout imported from the app's widgets package, while
   * rlRightProgress below names the com.github.fastshape class of the same simple name in full.
   * They are different types and are not interchangeable.
   */
  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlNetDisconnectPic;

  /**
   * Written with its full name because the simple name MyRelativeLayout already refers to the
   * imported widgets class. Changing that import would retarget rlBg and rlStars but not this
   * field.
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

  private ActivityIrcDubWordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvFinish,
      @NonNull ImageView imvLeft, @NonNull ImageView imvListenPic, @NonNull ImageView imvPlay,
      @NonNull ImageView imvProgress, @NonNull ImageView imvRecord, @NonNull Button imvRestart,
      @NonNull ImageView imvRight, @NonNull ImageView imvRightIcon,
      @NonNull ImageView imvRightProgress, @NonNull ImageView imvSelect,
      @NonNull QMUIRadiusImageView imvSound, @NonNull ImageView imvStars,
      @NonNull ImageView imvWaitPic, @NonNull ImageView ivBg, @NonNull LottieAnimationView lottieBo,
      @NonNull LottieAnimationView lottiePlay, @NonNull LottieAnimationView lottieRestart,
      @NonNull LottieAnimationView lottieScore, @NonNull CircleProgressView progressPic,
      @NonNull ProgressBar rightProgress, @NonNull MyRelativeLayout rlBg,
      @NonNull RelativeLayout rlNetDisconnectPic,
      @NonNull com.github.fastshape.MyRelativeLayout rlRightProgress,
      @NonNull MyRelativeLayout rlStars, @NonNull RecyclerView rvStars,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllNum, @NonNull TextView tvCurrNum,
      @NonNull View viewClick, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.imvLeft = imvLeft;
    this.imvListenPic = imvListenPic;
    this.imvPlay = imvPlay;
    this.imvProgress = imvProgress;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRight = imvRight;
    this.imvRightIcon = imvRightIcon;
    this.imvRightProgress = imvRightProgress;
    this.imvSelect = imvSelect;
    this.imvSound = imvSound;
    this.imvStars = imvStars;
    this.imvWaitPic = imvWaitPic;
    this.ivBg = ivBg;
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

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so a call such as
   * setContentView(binding.getRoot()) gets the layout's top view without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for an activity's content view: it passes a null parent and false, so the root's layout_
   * attributes are not turned into LayoutParams and the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityIrcDubWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, because parent.addView is called
   * directly. With a null parent and true, the call throws NullPointerException before any binding
   * is made.
   */
  @NonNull
  public static ActivityIrcDubWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become LayoutParams of the parent's type,
    // but attach is always false here. Attaching is done separately below, so this call returns
    // the layout root itself; LayoutInflater would return the parent if it did the attaching.
    View root = inflater.inflate(R.layout.activity_irc_dub_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, such as one inflated elsewhere.
   * ViewBindings.findChildViewById searches only the children of rootView, so a rootView that is
   * not a ViewGroup fails on the first lookup and is reported as missing imv_finish.
   */
  @NonNull
  public static ActivityIrcDubWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any lookup that returns null breaks past the return, to the code that names
    // id and throws. id is assigned in the first statement, so it is definitely assigned on every
    // break path, and after a break it still holds the id of the view that was not found.
    missingId: {
      // Ids come from the com.kidcastle.kidapp.plus R class, but inflate uses the layout id from
      // com.cyveto.kotlin.samples.R. Both must refer to the same resource table, or no lookup
      // will match.
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      // The result type of findChildViewById is inferred from the variable. A view found under
      // this id but of another class therefore fails here with ClassCastException instead of
      // returning null.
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

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Last lookup. Lookups run in field order and stop at the first failure, so when several ids
      // are absent only the earliest in this order is reported.
      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast runs last, so a root that holds every
      // child but is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // exception.
      return new ActivityIrcDubWordBinding((ConstraintLayout) rootView, imvFinish, imvLeft,
          imvListenPic, imvPlay, imvProgress, imvRecord, imvRestart, imvRight, imvRightIcon,
          imvRightProgress, imvSelect, imvSound, imvStars, imvWaitPic, ivBg, lottieBo, lottiePlay,
          lottieRestart, lottieScore, progressPic, rightProgress, rlBg, rlNetDisconnectPic,
          rlRightProgress, rlStars, rvStars, titleBar, tvAllNum, tvCurrNum, viewClick, viewpager);
    }
    // Uses the id set just before the failing break. Example: a layout without lottie_score passes
    // the first eighteen lookups, sets id to R.id.lottie_score, gets null and breaks.
    // getResourceName then returns a name of the form package:id/lottie_score for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and through either inflate overload to the caller;
    // neither overload catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
