/*
 * Binds the activity_rvd_voice_phone layout to typed, non-null fields for 24 of its views and its
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind resolves
 * every child in a fixed sequence and constructs the binding only when each lookup succeeds; the
 * first absent id ends the sequence with an exception naming it. The resulting object holds final
 * references only and does no further work.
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

/**
 * Created solely by bind, directly or through the inflate overloads; the private constructor
 * prevents other construction.
 */
public final class ActivityRvdVoicePhoneBinding implements ViewBinding {
  /**
   * Hidden behind getRoot; holds the same object bind received, already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView imvProgress;

  @NonNull
  public final ImageView imvRecord;

  /**
   * Typed as Button although the neighbouring fields are ImageViews; the layout's view under
   * imv_restart must therefore be a Button for bind to succeed.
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
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final CircleProgressView progressPic;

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
   * No null checks here by design of the call path: bind passes only values it has already tested
   * for null.
   */
  private ActivityRvdVoicePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFinish, @NonNull ImageView imvProgress, @NonNull ImageView imvRecord,
      @NonNull Button imvRestart, @NonNull ImageView imvRestartTop, @NonNull ImageView imvRvdLeft,
      @NonNull ImageView imvRvdRight, @NonNull ImageView imvSelect, @NonNull ImageView imvStars,
      @NonNull ImageView ivBg, @NonNull LottieAnimationView lottieBo,
      @NonNull LottieAnimationView lottieRestart, @NonNull LottieAnimationView lottieScore,
      @NonNull CircleProgressView progressPic, @NonNull ConstraintLayout rlContent,
      @NonNull RelativeLayout rlNetDisconnectPic, @NonNull MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull RvdNetDisConnectView rvdDisconnect,
      @NonNull TitleBar titleBar, @NonNull TextView tvCurr, @NonNull View viewClick,
      @NonNull View viewMain, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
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
   * Returns the stored root with the narrower ConstraintLayout type instead of the interface's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no LayoutParams from its layout_ attributes; use the
   * three-argument overload to supply a parent for that.
   */
  @NonNull
  public static ActivityRvdVoicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdVoicePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout's own root,
    // which is what bind expects. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_rvd_voice_phone, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException. The root is added before bind runs, so a failed bind leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. A root that is not a ConstraintLayout
   * passes every lookup and then fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static ActivityRvdVoicePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block bypasses the return and lands on the error lines with id
    // set by the last assignment. For example, a layout lacking only title_bar runs 20 successful
    // lookups first, then reports title_bar.
    missingId: {
      // Ids here come from the fully qualified R class, while the layout reference in inflate and
      // the rvd_disconnect id use the imported R.
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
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
      // A non-Button view under this id produces ClassCastException from the generic cast, not the
      // missing-view exception below.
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

      // One of only two references to the imported R in this class, the other being the layout in
      // inflate.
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

      // Reached only once all 24 children are found. The cast of rootView is the sole type check
      // on the root.
      return new ActivityRvdVoicePhoneBinding((ConstraintLayout) rootView, imvFinish, imvProgress,
          imvRecord, imvRestart, imvRestartTop, imvRvdLeft, imvRvdRight, imvSelect, imvStars, ivBg,
          lottieBo, lottieRestart, lottieScore, progressPic, rlContent, rlNetDisconnectPic, rlStars,
          rvStars, rvdDisconnect, titleBar, tvCurr, viewClick, viewMain, viewpager);
    }
    // Turns the numeric id into its package:type/entry resource name for the message;
    // getResourceName needs an id the resources can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers of bind or inflate handling a bad
    // layout need to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
