/*
 * Binds the views of the fragment_ebook_style_10_sch layout to typed final fields so callers reach
 * each widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind. Both paths end in bind, which looks up every
 * required child by id in a fixed order and builds the object through the private constructor only
 * when all are found. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException. The included layout_finish child is wrapped in its own nested binding
 * rather than stored as a plain view, and no field changes after construction.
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
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference per required view. Instances come only from bind, since the constructor is
 * private, so every field is non-null once an instance is returned.
 */
public final class FragmentEbookStyle10SchBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the view it receives to that
   * type; it is reached through getRoot rather than through a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final MyRelativeLayout imvLeft;

  @NonNull
  public final ImageView imvListenPic;

  @NonNull
  public final GifImageView imvLoad;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvProgress;

  @NonNull
  public final ImageView imvRecord;

  @NonNull
  public final Button imvRestart;

  @NonNull
  public final ImageView imvRestartTop;

  @NonNull
  public final MyRelativeLayout imvRight;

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
  public final ImageView layoutBg;

  /**
   * Nested binding for the included reward layout, so that layout's children are reached through
   * layoutFinish's own fields rather than through this class.
   */
  @NonNull
  public final FragVoiceRewardSchPadLayoutBinding layoutFinish;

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
   * Written with its full package name because the simple name MyRelativeLayout already refers to
   * the imported fastshape class, which imvLeft, imvRight and rlRightProgress use.
   */
  @NonNull
  public final com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlNetDisconnectPic;

  @NonNull
  public final MyRelativeLayout rlRightProgress;

  @NonNull
  public final com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout rlStars;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCurrNum;

  @NonNull
  public final View v1;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClick;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called only from bind, after every lookup has succeeded. It stores the arguments as given, so
   * passing them in a different order would silently swap same-typed fields such as the many
   * ImageViews.
   */
  private FragmentEbookStyle10SchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFinish, @NonNull MyRelativeLayout imvLeft,
      @NonNull ImageView imvListenPic, @NonNull GifImageView imvLoad, @NonNull ImageView imvPlay,
      @NonNull ImageView imvProgress, @NonNull ImageView imvRecord, @NonNull Button imvRestart,
      @NonNull ImageView imvRestartTop, @NonNull MyRelativeLayout imvRight,
      @NonNull ImageView imvRightIcon, @NonNull ImageView imvRightProgress,
      @NonNull ImageView imvSelect, @NonNull QMUIRadiusImageView imvSound,
      @NonNull ImageView imvStars, @NonNull ImageView imvWaitPic, @NonNull ImageView layoutBg,
      @NonNull FragVoiceRewardSchPadLayoutBinding layoutFinish,
      @NonNull LottieAnimationView lottieBo, @NonNull LottieAnimationView lottiePlay,
      @NonNull LottieAnimationView lottieRestart, @NonNull LottieAnimationView lottieScore,
      @NonNull CircleProgressView progressPic, @NonNull ProgressBar rightProgress,
      @NonNull com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout rlBg,
      @NonNull RelativeLayout rlNetDisconnectPic,
      @NonNull MyRelativeLayout rlRightProgress,
      @NonNull com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull TextView tvAllNum,
      @NonNull TextView tvCurrNum, @NonNull View v1, @NonNull View viewBottom,
      @NonNull View viewClick, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.imvLeft = imvLeft;
    this.imvListenPic = imvListenPic;
    this.imvLoad = imvLoad;
    this.imvPlay = imvPlay;
    this.imvProgress = imvProgress;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRestartTop = imvRestartTop;
    this.imvRight = imvRight;
    this.imvRightIcon = imvRightIcon;
    this.imvRightProgress = imvRightProgress;
    this.imvSelect = imvSelect;
    this.imvSound = imvSound;
    this.imvStars = imvStars;
    this.imvWaitPic = imvWaitPic;
    this.layoutBg = layoutBg;
    this.layoutFinish = layoutFinish;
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
    this.v1 = v1;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root view that bind received, which is the top of the hierarchy all the other
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; it delegates to the three-argument form.
   */
  @NonNull
  public static FragmentEbookStyle10SchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookStyle10SchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that the returned view is the layout root itself and not the
    // parent. Attaching, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_ebook_style_10_sch, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id beneath rootView. rootView must be the ConstraintLayout
   * root of this layout, because the constructor call below casts it.
   */
  @NonNull
  public static FragmentEbookStyle10SchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup it still names the
    // view that was missing.
    int id;
    // Labeled block: every null check breaks out of it to the error path below, while the success
    // path returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      // findChildViewById searches the descendants of rootView, and null means no view has this
      // id. The checks run in field order, so the earliest missing view is the one reported.
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      // The generic lookup returns whatever type the assignment expects, so a widget of another
      // class under this id fails here with a ClassCastException rather than coming back as null.
      MyRelativeLayout imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_listen_pic;
      ImageView imvListenPic = ViewBindings.findChildViewById(rootView, id);
      if (imvListenPic == null) {
        break missingId;
      }

      id = R.id.imv_load;
      GifImageView imvLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvLoad == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.imv_restart_top;
      ImageView imvRestartTop = ViewBindings.findChildViewById(rootView, id);
      if (imvRestartTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      MyRelativeLayout imvRight = ViewBindings.findChildViewById(rootView, id);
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

      id = com.kidcastle.kidapp.plus.R.id.layout_bg;
      ImageView layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.layout_finish;
      // Fetched as a plain View first, then wrapped by the included layout's own bind. That bind
      // checks its own children in turn and may throw its own missing-view error.
      View layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }
      FragVoiceRewardSchPadLayoutBinding binding_layoutFinish = FragVoiceRewardSchPadLayoutBinding.bind(layoutFinish);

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
      com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_net_disconnect_pic;
      RelativeLayout rlNetDisconnectPic = ViewBindings.findChildViewById(rootView, id);
      if (rlNetDisconnectPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_right_progress;
      MyRelativeLayout rlRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlRightProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      // Last of the lookups; only after it passes are all required views known to exist.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast is unchecked, so a root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      return new FragmentEbookStyle10SchBinding((ConstraintLayout) rootView, imvFinish, imvLeft,
          imvListenPic, imvLoad, imvPlay, imvProgress, imvRecord, imvRestart, imvRestartTop,
          imvRight, imvRightIcon, imvRightProgress, imvSelect, imvSound, imvStars, imvWaitPic,
          layoutBg, binding_layoutFinish, lottieBo, lottiePlay, lottieRestart, lottieScore,
          progressPic, rightProgress, rlBg, rlNetDisconnectPic, rlRightProgress, rlStars, rvStars,
          titleBar, tvAllNum, tvCurrNum, v1, viewBottom, viewClick, viewpager);
    }
    // Example: if the lookup for tv_all_num returned null, id still holds that id, and
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
