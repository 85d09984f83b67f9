/*
 * Gives typed access to the 31 named child views of the activity_irc_dub_multi layout and to its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * child by id and only then calls the private constructor. As a result, no field of a built
 * instance is null. If any view is absent, binding stops at the first missing id and throws a
 * NullPointerException naming it, so the layout file and this class must change together.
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
 * Each instance holds references fixed at construction: the class is final and every field is
 * final. Binding a different or re-inflated layout means calling bind again to get a new instance.
 */
public final class ActivityIrcDubMultiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root as a ConstraintLayout rather
   * than a plain View.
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
   * Declared as a Button, so bind fails with a ClassCastException at this lookup if the layout's
   * imv_restart view is not a Button or a subclass of it.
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

  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlNetDisconnectPic;

  /**
   * Written fully qualified because the simple name MyRelativeLayout is already imported from the
   * widgets package for rlBg and rlStars, and this field uses a different class of the same name.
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

  /**
   * Typed as plain View, so any view class under the view_click id satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match both the
   * field assignments below and the argument list in bind, so adding a view means editing all
   * three in step.
   */
  private ActivityIrcDubMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFinish, @NonNull ImageView imvLeft, @NonNull ImageView imvListenPic,
      @NonNull ImageView imvPlay, @NonNull ImageView imvProgress, @NonNull ImageView imvRecord,
      @NonNull Button imvRestart, @NonNull ImageView imvRight, @NonNull ImageView imvRightIcon,
      @NonNull ImageView imvRightProgress, @NonNull ImageView imvSelect,
      @NonNull QMUIRadiusImageView imvSound, @NonNull ImageView imvStars,
      @NonNull ImageView imvWaitPic, @NonNull ImageView ivBg, @NonNull LottieAnimationView lottieBo,
      @NonNull LottieAnimationView lottiePlay, @NonNull LottieAnimationView lottieRestart,
      @NonNull LottieAnimationView lottieScore, @NonNull CircleProgressView progressPic,
      @NonNull ProgressBar rightProgress, @NonNull MyRelativeLayout rlBg,
      @NonNull RelativeLayout rlNetDisconnectPic,
      @NonNull com.github.fastshape.MyRelativeLayout rlRightProgress,
      @NonNull MyRelativeLayout rlStars, @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllNum, @NonNull TextView tvCurrNum, @NonNull View viewClick,
      @NonNull ViewPager2 viewpager) {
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
   * Narrows ViewBinding's View return type to ConstraintLayout, which is safe because bind casts
   * the root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root therefore gets no
   * layout params generated from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityIrcDubMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrcDubMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater uses it only to build the
    // root's layout params from its XML attributes. The inflated root itself is returned, rather
    // than the parent that inflating with attaching would return. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_irc_dub_multi, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a ConstraintLayout, or
   * the cast at the end throws a ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityIrcDubMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the return and falling
    // through to the error path. Because id is assigned just before each lookup, it still holds
    // the missing view's id after the break.
    missingId: {
      // Lookups run in this fixed order, and only the first missing one is reported. For example,
      // if imv_finish is found but both imv_left and imv_play are absent, id stays R.id.imv_left,
      // and only imv_left appears in the exception message.
      id = R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = R.id.imv_listen_pic;
      ImageView imvListenPic = ViewBindings.findChildViewById(rootView, id);
      if (imvListenPic == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.imv_progress;
      ImageView imvProgress = ViewBindings.findChildViewById(rootView, id);
      if (imvProgress == null) {
        break missingId;
      }

      id = R.id.imv_record;
      ImageView imvRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvRecord == null) {
        break missingId;
      }

      id = R.id.imv_restart;
      // The generic lookup result is checked against Button at this assignment, matching the
      // field's declared type.
      Button imvRestart = ViewBindings.findChildViewById(rootView, id);
      if (imvRestart == null) {
        break missingId;
      }

      id = R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = R.id.imv_right_icon;
      ImageView imvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvRightIcon == null) {
        break missingId;
      }

      id = R.id.imv_right_progress;
      ImageView imvRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (imvRightProgress == null) {
        break missingId;
      }

      id = R.id.imv_select;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = R.id.imv_sound;
      QMUIRadiusImageView imvSound = ViewBindings.findChildViewById(rootView, id);
      if (imvSound == null) {
        break missingId;
      }

      id = R.id.imv_stars;
      ImageView imvStars = ViewBindings.findChildViewById(rootView, id);
      if (imvStars == null) {
        break missingId;
      }

      id = R.id.imv_wait_pic;
      ImageView imvWaitPic = ViewBindings.findChildViewById(rootView, id);
      if (imvWaitPic == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lottie_bo;
      LottieAnimationView lottieBo = ViewBindings.findChildViewById(rootView, id);
      if (lottieBo == null) {
        break missingId;
      }

      id = R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.lottie_restart;
      LottieAnimationView lottieRestart = ViewBindings.findChildViewById(rootView, id);
      if (lottieRestart == null) {
        break missingId;
      }

      id = R.id.lottie_score;
      LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieScore == null) {
        break missingId;
      }

      id = R.id.progress_pic;
      CircleProgressView progressPic = ViewBindings.findChildViewById(rootView, id);
      if (progressPic == null) {
        break missingId;
      }

      id = R.id.right_progress;
      ProgressBar rightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_net_disconnect_pic;
      RelativeLayout rlNetDisconnectPic = ViewBindings.findChildViewById(rootView, id);
      if (rlNetDisconnectPic == null) {
        break missingId;
      }

      id = R.id.rl_right_progress;
      com.github.fastshape.MyRelativeLayout rlRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlRightProgress == null) {
        break missingId;
      }

      id = R.id.rl_stars;
      MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_curr_num;
      TextView tvCurrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrNum == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view. The cast ties the binding to a layout whose
      // root element is a ConstraintLayout.
      return new ActivityIrcDubMultiBinding((ConstraintLayout) rootView, imvFinish, imvLeft,
          imvListenPic, imvPlay, imvProgress, imvRecord, imvRestart, imvRight, imvRightIcon,
          imvRightProgress, imvSelect, imvSound, imvStars, imvWaitPic, ivBg, lottieBo, lottiePlay,
          lottieRestart, lottieScore, progressPic, rightProgress, rlBg, rlNetDisconnectPic,
          rlRightProgress, rlStars, rvStars, titleBar, tvAllNum, tvCurrNum, viewClick, viewpager);
    }
    // getResourceName turns the numeric id into the package:type/entry form, giving a message such
    // as "Missing required view with ID: <package>:id/imv_left" for the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
