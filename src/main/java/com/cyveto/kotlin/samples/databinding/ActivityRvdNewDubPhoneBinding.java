/*
 * Binds the activity_rvd_new_dub_phone layout to typed, non-null references for its 26 child views
 * and exposes its ConstraintLayout root. Callers get an instance either from inflate, which
 * inflates the layout and hands the root to bind, or from bind called on an already inflated view.
 * The private constructor is reached only from bind. bind looks up each id in a fixed order and
 * builds the object only once every lookup has succeeded, so each public field is set once and is
 * never null. A missing view ends binding with a NullPointerException that names the first absent
 * id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.xuexiang.xui.widget.progress.CircleProgressView;

public final class ActivityRvdNewDubPhoneBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot; it is the same view that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvProgress;

  @NonNull
  public final ImageView imvRecord;

  /**
   * Typed as Button although the neighbouring imv fields are ImageViews; the lookup in bind casts
   * to Button, so the view under this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button imvRestart;

  @NonNull
  public final ImageView imvRestartTop;

  @NonNull
  public final ImageView imvRvdLeft;

  @NonNull
  public final ImageView imvRvdRight;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final ImageView imvStars;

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

  /**
   * A second ConstraintLayout nested below the root; unlike rootView it is found by id rather than
   * being the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlNetDisconnectPic;

  @NonNull
  public final MyRelativeLayout rlStars;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final RvdNetDisConnectView rvdDisconnect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewMain;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, and only after all 26 lookups return non-null, which is what keeps the
   * NonNull annotations true for every argument.
   */
  private ActivityRvdNewDubPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFinish, @NonNull ImageView imvPlay, @NonNull ImageView imvProgress,
      @NonNull ImageView imvRecord, @NonNull Button imvRestart, @NonNull ImageView imvRestartTop,
      @NonNull ImageView imvRvdLeft, @NonNull ImageView imvRvdRight, @NonNull ImageView imvSelect,
      @NonNull ImageView imvStars, @NonNull ImageView ivBg, @NonNull LottieAnimationView lottieBo,
      @NonNull LottieAnimationView lottiePlay, @NonNull LottieAnimationView lottieRestart,
      @NonNull LottieAnimationView lottieScore, @NonNull CircleProgressView progressPic,
      @NonNull ConstraintLayout rlContent, @NonNull RelativeLayout rlNetDisconnectPic,
      @NonNull MyRelativeLayout rlStars, @NonNull RecyclerView rvStars,
      @NonNull RvdNetDisConnectView rvdDisconnect, @NonNull TitleBar titleBar,
      @NonNull TextView tvCurr, @NonNull View viewClick, @NonNull View viewMain,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.imvPlay = imvPlay;
    this.imvProgress = imvProgress;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRestartTop = imvRestartTop;
    this.imvRvdLeft = imvRvdLeft;
    this.imvRvdRight = imvRvdRight;
    this.imvSelect = imvSelect;
    this.imvStars = imvStars;
    this.ivBg = ivBg;
    this.lottieBo = lottieBo;
    this.lottiePlay = lottiePlay;
    this.lottieRestart = lottieRestart;
    this.lottieScore = lottieScore;
    this.progressPic = progressPic;
    this.rlContent = rlContent;
    this.rlNetDisconnectPic = rlNetDisconnectPic;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.rvdDisconnect = rvdDisconnect;
    this.titleBar = titleBar;
    this.tvCurr = tvCurr;
    this.viewClick = viewClick;
    this.viewMain = viewMain;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRvdNewDubPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root element's layout_* attributes into
    // LayoutParams, so the root comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdNewDubPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search the wrong view. The parent is still passed so
    // that the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_rvd_new_dub_phone, parent, false);
    // A true attachToParent needs a non-null parent: addView is called on it directly and would
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each local's declared type is the cast applied to the found view, so a view of another class
   * under a given id raises a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityRvdNewDubPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView and not rootView itself, so an id
      // placed on the root element counts as missing here.
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.imv_rvd_left;
      ImageView imvRvdLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvRvdLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_rvd_right;
      ImageView imvRvdRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRvdRight == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      // Unlike every other lookup here, which reads its id from the fully qualified R class, this
      // id comes from the imported R class.
      id = R.id.rvd_disconnect;
      RvdNetDisConnectView rvdDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (rvdDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_main;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException even though all lookups passed.
      return new ActivityRvdNewDubPhoneBinding((ConstraintLayout) rootView, imvFinish, imvPlay,
          imvProgress, imvRecord, imvRestart, imvRestartTop, imvRvdLeft, imvRvdRight, imvSelect,
          imvStars, ivBg, lottieBo, lottiePlay, lottieRestart, lottieScore, progressPic, rlContent,
          rlNetDisconnectPic, rlStars, rvStars, rvdDisconnect, titleBar, tvCurr, viewClick,
          viewMain, viewpager);
    }
    // Reached only through a break, so id holds the first absent view in lookup order. If imv_play
    // and lottie_bo are both missing, only imv_play is named, and lottie_bo shows up only once
    // imv_play exists. getResourceName returns the package:type/entry form, ending here in
    // ":id/imv_play".
    String missingId = rootView.getResources().getResourceName(id);
    // An id that Resources cannot resolve makes the getResourceName call above throw
    // Resources.NotFoundException, so this message is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
