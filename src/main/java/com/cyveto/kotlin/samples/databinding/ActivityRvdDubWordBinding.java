/*
 * Binds the views of the activity_rvd_dub_word layout to typed fields, so screen code uses them
 * directly instead of looking up IDs itself. The two inflate overloads inflate the layout and hand
 * the root to bind; bind can also be called on a tree that was inflated elsewhere. bind checks
 * each of 25 child IDs in a fixed order and either returns a fully filled binding or throws,
 * naming the first ID it could not find. The root is treated as a ConstraintLayout, and getRoot
 * returns it with that type.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
 * Holds the ConstraintLayout root and 25 child views. Every field is final and set by the private
 * constructor, so a binding never changes which views it points at.
 */
public final class ActivityRvdDubWordBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which returns the same object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final QMUIRadiusImageView imvSound;

  @NonNull
  public final ImageView imvStars;

  @NonNull
  public final ImageView imvWaitPic;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final LottieAnimationView lottieScore;

  /**
   * Typed as plain View, so any view class placed under this ID satisfies the lookup.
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
  public final RelativeLayout rlNetDisconnectPic;

  @NonNull
  public final MyRelativeLayout rlStars;

  /**
   * Typed as RecyclerView; bind finds the view but attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewRvdWordClick;

  /**
   * The AndroidX ViewPager2, not the older ViewPager; the field type has to match the class used
   * in the layout, or the lookup assignment fails with a cast error.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityRvdDubWordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvLeft,
      @NonNull ImageView imvListenPic, @NonNull ImageView imvPlay, @NonNull ImageView imvProgress,
      @NonNull ImageView imvRecord, @NonNull ImageView imvRestart, @NonNull ImageView imvRight,
      @NonNull ImageView imvSelect, @NonNull QMUIRadiusImageView imvSound,
      @NonNull ImageView imvStars, @NonNull ImageView imvWaitPic,
      @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView lottiePlay,
      @NonNull LottieAnimationView lottieRestart, @NonNull LottieAnimationView lottieScore,
      @NonNull View lottieScoreBgView, @NonNull CircleProgressView progressPic,
      @NonNull ProgressBar rightProgress, @NonNull MyRelativeLayout rlBg,
      @NonNull RelativeLayout rlNetDisconnectPic, @NonNull MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull View viewRvdWordClick,
      @NonNull ViewPager2 viewpager) {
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
    this.lottieFinish = lottieFinish;
    this.lottiePlay = lottiePlay;
    this.lottieRestart = lottieRestart;
    this.lottieScore = lottieScore;
    this.lottieScoreBgView = lottieScoreBgView;
    this.progressPic = progressPic;
    this.rightProgress = rightProgress;
    this.rlBg = rlBg;
    this.rlNetDisconnectPic = rlNetDisconnectPic;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.viewRvdWordClick = viewRvdWordClick;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, the type that bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the inflated root's layout_* attributes are not turned
   * into layout params. Pick the other overload when a container is available.
   */
  @NonNull
  public static ActivityRvdDubWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivityRvdDubWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated view itself. Attaching
    // is done by hand below. Passing true would make inflate return the parent, and bind would
    // then look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_rvd_dub_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths validate through bind, so a binding returned from inflate has every child
    // present.
    return bind(root);
  }

  /**
   * Either returns a binding whose fields are all non-null or throws. A missing child never
   * becomes a null field.
   */
  @NonNull
  public static ActivityRvdDubWordBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw with id unchanged. For example, if imv_sound is missing, the eight ImageView lookups
    // before it succeed, id holds imv_sound at the break, and the message names imv_sound.
    missingId: {
      // id is updated just before each lookup, so after a break it names the lookup that failed
      // and no earlier one.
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
      // Declared as View, so this lookup fails only when the ID is absent, never because of the
      // view's class.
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

      id = com.kidcastle.kidapp.plus.R.id.view_rvd_word_click;
      View viewRvdWordClick = ViewBindings.findChildViewById(rootView, id);
      if (viewRvdWordClick == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all 25 children are known to be present.
      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens after all the lookups. A root of another class fails here with a
      // ClassCastException, not the missing-ID message.
      return new ActivityRvdDubWordBinding((ConstraintLayout) rootView, imvLeft, imvListenPic,
          imvPlay, imvProgress, imvRecord, imvRestart, imvRight, imvSelect, imvSound, imvStars,
          imvWaitPic, lottieFinish, lottiePlay, lottieRestart, lottieScore, lottieScoreBgView,
          progressPic, rightProgress, rlBg, rlNetDisconnectPic, rlStars, rvStars, titleBar,
          viewRvdWordClick, viewpager);
    }
    // Converts the failing numeric ID into its resource name for the message, instead of reporting
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the name of the first missing view, not a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
