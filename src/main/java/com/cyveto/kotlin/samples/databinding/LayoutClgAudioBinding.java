/*
 * Binds the audio challenge layout: a ConstraintLayout root holding a RelativeLayout play control
 * and a Lottie animation view. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind finds both children by id in order and throws, naming the first one that
 * is missing.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class LayoutClgAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout imvChallengePlay;

  @NonNull
  public final LottieAnimationView lottieAudio;

  private LayoutClgAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imvChallengePlay, @NonNull LottieAnimationView lottieAudio) {
    this.rootView = rootView;
    this.imvChallengePlay = imvChallengePlay;
    this.lottieAudio = lottieAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is attached afterwards; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_clg_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClgAudioBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups run in the order imv_challenge_play, then lottie_audio; if both are absent, only
    // the first is reported, because the block breaks on the first null.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_challenge_play;
      RelativeLayout imvChallengePlay = ViewBindings.findChildViewById(rootView, id);
      if (imvChallengePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_audio;
      LottieAnimationView lottieAudio = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudio == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, which matches getRoot's
      // return type.
      return new LayoutClgAudioBinding((ConstraintLayout) rootView, imvChallengePlay, lottieAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
