/*
 * Binds the activity_blh_task_audio layout, whose root is a ConstraintLayout, to seventeen typed
 * final fields. These include an audio video view, a disconnect view, three Lottie animation
 * views, two lists, images, text and plain views. inflate creates the view tree and passes its
 * root to bind. bind looks up each id in field order and stops at the first one that has no
 * matching view. If all are found it builds the binding; otherwise it throws, naming that id.
 * Callers show getRoot and drive playback, animations and the list through the fields.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.AudioTaskVideo;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityBlhTaskAudioBinding implements ViewBinding {
  /**
   * Root of the layout, stored as the ConstraintLayout that bind casts it to; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioTaskVideo audioVideo;

  @NonNull
  public final RvdNetDisConnectView blhAudioDisconnect;

  /**
   * A second ConstraintLayout found by id inside the root and stored separately from rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvStar;

  @NonNull
  public final ImageView ivMapBg;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final MyLinearLayout llToast;

  /**
   * The three Lottie views are separate lookups, each with its own id and its own null check.
   */
  @NonNull
  public final LottieAnimationView lottieOpen;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final LottieAnimationView lottieStarIn;

  @NonNull
  public final RelativeLayout rlAudio;

  /**
   * Found by id like every other field; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  /**
   * viewBack and viewSplit are typed as plain View, so any widget class carrying these ids passes
   * the lookup without a cast error.
   */
  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewSplit;

  /**
   * Private and reached only from bind, so every field is non-null once an instance exists.
   */
  private ActivityBlhTaskAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioTaskVideo audioVideo, @NonNull RvdNetDisConnectView blhAudioDisconnect,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvStar, @NonNull ImageView ivMapBg,
      @NonNull LinearLayout llList, @NonNull LinearLayout llNum, @NonNull MyLinearLayout llToast,
      @NonNull LottieAnimationView lottieOpen, @NonNull LottieAnimationView lottieStar,
      @NonNull LottieAnimationView lottieStarIn, @NonNull RelativeLayout rlAudio,
      @NonNull RecyclerView rvDataList, @NonNull TitleBar titleBar, @NonNull TextView tvNum,
      @NonNull View viewBack, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.audioVideo = audioVideo;
    this.blhAudioDisconnect = blhAudioDisconnect;
    this.clMain = clMain;
    this.imvStar = imvStar;
    this.ivMapBg = ivMapBg;
    this.llList = llList;
    this.llNum = llNum;
    this.llToast = llToast;
    this.lottieOpen = lottieOpen;
    this.lottieStar = lottieStar;
    this.lottieStarIn = lottieStarIn;
    this.rlAudio = rlAudio;
    this.rvDataList = rvDataList;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.viewBack = viewBack;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhTaskAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhTaskAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only shapes layout params and the inflater
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_blh_task_audio, parent, false);
    // Needs a non-null parent when true; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlhTaskAudioBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this variable identifies the view
    // that was absent.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.audioVideo;
      // A null return means no descendant has the id. A descendant of the wrong class throws
      // ClassCastException on this assignment rather than reaching the null check.
      AudioTaskVideo audioVideo = ViewBindings.findChildViewById(rootView, id);
      if (audioVideo == null) {
        break missingId;
      }

      id = R.id.blh_audio_disconnect;
      RvdNetDisConnectView blhAudioDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (blhAudioDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star;
      ImageView imvStar = ViewBindings.findChildViewById(rootView, id);
      if (imvStar == null) {
        break missingId;
      }

      id = R.id.iv_map_bg;
      ImageView ivMapBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_toast;
      MyLinearLayout llToast = ViewBindings.findChildViewById(rootView, id);
      if (llToast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_open;
      LottieAnimationView lottieOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpen == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_star;
      LottieAnimationView lottieStar = ViewBindings.findChildViewById(rootView, id);
      if (lottieStar == null) {
        break missingId;
      }

      // Lookups run strictly in order, so only the first absent id is reported. If both
      // lottie_star_in and tv_num are missing, the message names lottie_star_in and tv_num is
      // never checked.
      id = com.kidcastle.kidapp.plus.R.id.lottie_star_in;
      LottieAnimationView lottieStarIn = ViewBindings.findChildViewById(rootView, id);
      if (lottieStarIn == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Runs only after all seventeen checks pass; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityBlhTaskAudioBinding((ConstraintLayout) rootView, audioVideo,
          blhAudioDisconnect, clMain, imvStar, ivMapBg, llList, llNum, llToast, lottieOpen,
          lottieStar, lottieStarIn, rlAudio, rvDataList, titleBar, tvNum, viewBack, viewSplit);
    }
    // Reached only by a break; getResourceName renders the saved id as "<package>:id/<entry>", for
    // example "<package>:id/view_split" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
