/*
 * Binds the fragment_clg_dub_pic layout, which mixes standard widgets with animation, progress and
 * image views from external libraries, to thirteen required child fields. Either inflate overload
 * creates the view tree and passes its root to bind. bind looks up every child by id in a fixed
 * sequence and calls the private constructor only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so each instance stays
 * tied to a single inflated tree.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyImageView;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each field's declared class is what the generic lookup in bind casts to, so the layout must use
 * a compatible widget class for every id.
 */
public final class FragmentClgDubPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MyRelativeLayout rather than an ImageView, whatever its prefix suggests; a different
   * class under imv_challenge_play throws ClassCastException in bind.
   */
  @NonNull
  public final MyRelativeLayout imvChallengePlay;

  /**
   * GifImageView from an external gif library; the layout must declare that class for
   * imv_clg_dub_load.
   */
  @NonNull
  public final GifImageView imvClgDubLoad;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final MyImageView imvPic;

  @NonNull
  public final ImageView imvRecord;

  /**
   * Typed as Button, not ImageView, whatever its prefix suggests.
   */
  @NonNull
  public final Button imvRestart;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Three separate LottieAnimationView fields, for lottie_audio, lottie_bo and lottie_restart;
   * each must exist under its own id.
   */
  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final LottieAnimationView lottieBo;

  @NonNull
  public final LottieAnimationView lottieRestart;

  /**
   * CircleProgressView from an external UI library, bound from progress_pic.
   */
  @NonNull
  public final CircleProgressView progressPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private FragmentClgDubPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRelativeLayout imvChallengePlay, @NonNull GifImageView imvClgDubLoad,
      @NonNull ImageView imvIcon, @NonNull MyImageView imvPic, @NonNull ImageView imvRecord,
      @NonNull Button imvRestart, @NonNull LinearLayout llContent,
      @NonNull LottieAnimationView lottieAudio, @NonNull LottieAnimationView lottieBo,
      @NonNull LottieAnimationView lottieRestart, @NonNull CircleProgressView progressPic,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvChallengePlay = imvChallengePlay;
    this.imvClgDubLoad = imvClgDubLoad;
    this.imvIcon = imvIcon;
    this.imvPic = imvPic;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.llContent = llContent;
    this.lottieAudio = lottieAudio;
    this.lottieBo = lottieBo;
    this.lottieRestart = lottieRestart;
    this.progressPic = progressPic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClgDubPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no LayoutParams come from a container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgDubPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root is always the layout's own top view and never
    // parent.
    View root = inflater.inflate(R.layout.fragment_clg_dub_pic, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentClgDubPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id holding the failed lookup; e.g. if imv_challenge_play and imv_clg_dub_load
    // are found but imv_icon is not, the exception names imv_icon.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_challenge_play;
      MyRelativeLayout imvChallengePlay = ViewBindings.findChildViewById(rootView, id);
      if (imvChallengePlay == null) {
        break missingId;
      }

      id = R.id.imv_clg_dub_load;
      GifImageView imvClgDubLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvClgDubLoad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      MyImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_audio;
      LottieAnimationView lottieAudio = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudio == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.progress_pic;
      CircleProgressView progressPic = ViewBindings.findChildViewById(rootView, id);
      if (progressPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, or the cast throws ClassCastException
      // after all thirteen lookups have passed.
      return new FragmentClgDubPicBinding((ConstraintLayout) rootView, imvChallengePlay,
          imvClgDubLoad, imvIcon, imvPic, imvRecord, imvRestart, llContent, lottieAudio, lottieBo,
          lottieRestart, progressPic, tvContent, tvTitle);
    }
    // The message uses the full resource name rather than the raw integer id; getResourceName
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
