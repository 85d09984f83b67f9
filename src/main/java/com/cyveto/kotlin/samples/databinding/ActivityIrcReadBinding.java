/*
 * Binds the views of the activity_irc_read layout to typed, final fields so callers can reach each
 * child without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves all thirty-one child views by ID under the root. Only when every one is found does it
 * call the private constructor, which stores them together with the root. Any absent child stops
 * the build with a NullPointerException naming that ID, so a returned binding never holds a null
 * field.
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
 * Every field is final and assigned once in the constructor, so a binding keeps referring to the
 * views it was built from for its whole life.
 */
public final class ActivityIrcReadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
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
   * Typed Button, unlike the ImageView fields around it, so the view under this ID in the layout
   * must be a Button or the assignment in bind fails.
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
   * This is the MyRelativeLayout from com.github.fastshape, a different class from the imported
   * widgets MyRelativeLayout used by rlBg and rlStars; the fully qualified name is required
   * because the two simple names clash.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityIrcReadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvFinish,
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
   * Returns the same view the binding was built on, narrowing ViewBinding's View return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so the layout root's
   * own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityIrcReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityIrcReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so that the root's LayoutParams are generated from it.
    View root = inflater.inflate(R.layout.activity_irc_read, parent, false);
    // Adding the view after inflation gives the same attachment as attachToRoot true while keeping
    // root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID, so a layout edit that removes or
    // renames one of these views fails here instead of later at first use.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is this layout's ConstraintLayout root.
   */
  @NonNull
  public static ActivityIrcReadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failure a single exit: each break leaves id holding the ID
    // just tried, and control falls through to the code after the block. For example, if
    // imv_finish resolves but imv_left does not, the second break skips all remaining lookups and
    // the message names imv_left.
    missingId: {
      // Lookups follow field order. findChildViewById is generic, so a view found under an ID but
      // of another class fails with ClassCastException at the assignment instead of being reported
      // as missing.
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

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; the cast of rootView to
      // ConstraintLayout throws ClassCastException for a root of any other type.
      return new ActivityIrcReadBinding((ConstraintLayout) rootView, imvFinish, imvLeft,
          imvListenPic, imvPlay, imvProgress, imvRecord, imvRestart, imvRight, imvRightIcon,
          imvRightProgress, imvSelect, imvSound, imvStars, imvWaitPic, ivBg, lottieBo, lottiePlay,
          lottieRestart, lottieScore, progressPic, rightProgress, rlBg, rlNetDisconnectPic,
          rlRightProgress, rlStars, rvStars, titleBar, tvAllNum, tvCurrNum, viewClick, viewpager);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable;
    // getResourceName throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
