/*
 * Gives typed, non-null access to 25 views of the activity_rvd_voice layout, plus its
 * ConstraintLayout root. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order and either builds the
 * binding from all of them or throws on the first one it cannot find. After construction the
 * instance only holds final references, so it reflects the tree as it was at bind time.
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

/**
 * Instances exist only through bind, directly or via inflate, because the constructor is private.
 */
public final class ActivityRvdVoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout before
   * storing it here.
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
   * Declared as Button, not ImageView, so the view with this id must be a Button or subclass;
   * findChildViewById's generic result is cast on assignment in bind, and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final Button imvRestart;

  @NonNull
  public final ImageView imvRestartTop;

  @NonNull
  public final ImageView imvRvdLeft;

  @NonNull
  public final ImageView imvRvdRight;

  /**
   * The only field typed as GifImageView; its id is read from the imported R class, not the fully
   * qualified one used for most lookups.
   */
  @NonNull
  public final GifImageView imvRvdVoiceLoad;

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

  private ActivityRvdVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvFinish,
      @NonNull ImageView imvProgress, @NonNull ImageView imvRecord, @NonNull Button imvRestart,
      @NonNull ImageView imvRestartTop, @NonNull ImageView imvRvdLeft,
      @NonNull ImageView imvRvdRight, @NonNull GifImageView imvRvdVoiceLoad,
      @NonNull ImageView imvSelect, @NonNull ImageView imvStars, @NonNull ImageView ivBg,
      @NonNull LottieAnimationView lottieBo, @NonNull LottieAnimationView lottieRestart,
      @NonNull LottieAnimationView lottieScore, @NonNull CircleProgressView progressPic,
      @NonNull ConstraintLayout rlContent, @NonNull RelativeLayout rlNetDisconnectPic,
      @NonNull MyRelativeLayout rlStars, @NonNull RecyclerView rvStars,
      @NonNull RvdNetDisConnectView rvdDisconnect, @NonNull TitleBar titleBar,
      @NonNull TextView tvCurr, @NonNull View viewClick, @NonNull View viewMain,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.imvProgress = imvProgress;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRestartTop = imvRestartTop;
    this.imvRvdLeft = imvRvdLeft;
    this.imvRvdRight = imvRvdRight;
    this.imvRvdVoiceLoad = imvRvdVoiceLoad;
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
   * Narrows ViewBinding's View return type to ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from and the
   * root's layout_ attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRvdVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can create
    // matching LayoutParams, and any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_rvd_voice, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Attaching happens before bind, so if bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast in the final constructor call throws
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public static ActivityRvdVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, so control reaches the error
    // path with id still holding the failing lookup's id. Example: if imv_finish and imv_progress
    // are found but imv_record is not, id is imv_record's id and the message names imv_record.
    missingId: {
      // Most ids in this method come from the fully qualified R class, while the layout itself
      // comes from the imported R.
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
      // The generic return is inferred as Button here, so a view of another type under this id
      // fails with ClassCastException, not with the missing-view error.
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

      // Read from the imported R class; this lookup and rvd_disconnect's are the two that do so.
      id = R.id.imv_rvd_voice_load;
      GifImageView imvRvdVoiceLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvRvdVoiceLoad == null) {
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

      // Also taken from the imported R class, unlike the surrounding lookups.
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

      // Runs only when all 25 lookups are non-null; the cast is the single place the root's type
      // is checked.
      return new ActivityRvdVoiceBinding((ConstraintLayout) rootView, imvFinish, imvProgress,
          imvRecord, imvRestart, imvRestartTop, imvRvdLeft, imvRvdRight, imvRvdVoiceLoad,
          imvSelect, imvStars, ivBg, lottieBo, lottieRestart, lottieScore, progressPic, rlContent,
          rlNetDisconnectPic, rlStars, rvStars, rvdDisconnect, titleBar, tvCurr, viewClick, viewMain,
          viewpager);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies both the
    // package and the id entry. It needs a valid resource id to do so.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException rather than an inflation error, so callers catching errors
    // from bind or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
