/*
 * Gives typed access to the views of the activity_rvd_new_dub layout, so callers can reach them
 * without repeated id lookups. The inflate overloads build the layout from a LayoutInflater and
 * pass its root to bind. bind finds every required child by id and passes them all to the private
 * constructor; if any child is absent it stops at the first one and reports that child's resource
 * name in a NullPointerException. All fields are final, so a binding never changes after
 * construction, and getRoot hands back the layout's root.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityRvdNewDubBinding implements ViewBinding {
  /**
   * The inflated layout's root. bind casts it to ConstraintLayout, so the layout's top element
   * must be a ConstraintLayout or binding fails with a ClassCastException.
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
   * Declared as a Button despite the imv prefix, because bind looks it up with a Button target
   * type; code that expects an ImageView here will not compile.
   */
  @NonNull
  public final Button imvRestart;

  @NonNull
  public final ImageView imvRestartTop;

  @NonNull
  public final GifImageView imvRvdDubLoad;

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
   * Declared as a ConstraintLayout, not a RelativeLayout, so layout params set on its children
   * must be ConstraintLayout params.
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

  /**
   * viewClick and viewMain are held only as plain View, so just View methods, such as click
   * listeners and visibility, are reachable through them without a cast.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewMain;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so an instance can only come from bind, which guarantees that every argument was
   * found under the root and none is null.
   */
  private ActivityRvdNewDubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFinish, @NonNull ImageView imvPlay, @NonNull ImageView imvProgress,
      @NonNull ImageView imvRecord, @NonNull Button imvRestart, @NonNull ImageView imvRestartTop,
      @NonNull GifImageView imvRvdDubLoad, @NonNull ImageView imvRvdLeft,
      @NonNull ImageView imvRvdRight, @NonNull ImageView imvSelect, @NonNull ImageView imvStars,
      @NonNull ImageView ivBg, @NonNull LottieAnimationView lottieBo,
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
    this.imvRvdDubLoad = imvRvdDubLoad;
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

  /**
   * Returns the same root object that bind received, so attaching it, for example with
   * setContentView, shows exactly the views these fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without a parent, so its own
   * layout params from the XML are not applied until something adds it to a container.
   */
  @NonNull
  public static ActivityRvdNewDubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When parent is given and attachToParent is false, parent only supplies the layout
   * params used during inflation.
   */
  @NonNull
  public static ActivityRvdNewDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that root is the layout's own top view and not
    // the parent. If the inflater attached it instead, bind would receive the parent and fail its
    // lookups and cast.
    View root = inflater.inflate(R.layout.activity_rvd_new_dub, parent, false);
    // Adding the view here, after inflation, keeps root pointing at the layout's own view whether
    // or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view hierarchy inflated elsewhere, as long as every one of the ids below
   * exists somewhere beneath rootView with a matching view type; a missing view raises
   * NullPointerException and a type mismatch raises ClassCastException.
   */
  @NonNull
  public static ActivityRvdNewDubBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // id is assigned before each lookup and left unchanged when a lookup fails, so after a break
      // it names the failing view. For example, if imv_finish is found but imv_play is not, id
      // holds imv_play's id when control reaches the error path.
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

      id = R.id.imv_rvd_dub_load;
      GifImageView imvRvdDubLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvRvdDubLoad == null) {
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

      // Reached only when all lookups succeeded, so every constructor argument is non-null. The
      // cast of rootView is the one check here that can still throw.
      return new ActivityRvdNewDubBinding((ConstraintLayout) rootView, imvFinish, imvPlay,
          imvProgress, imvRecord, imvRestart, imvRestartTop, imvRvdDubLoad, imvRvdLeft, imvRvdRight,
          imvSelect, imvStars, ivBg, lottieBo, lottiePlay, lottieRestart, lottieScore, progressPic,
          rlContent, rlNetDisconnectPic, rlStars, rvStars, rvdDisconnect, titleBar, tvCurr,
          viewClick, viewMain, viewpager);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as pkg:id/imv_play, so the error names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see a binding that
    // holds a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
