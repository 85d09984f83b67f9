/*
 * Binds the fragment_rvd_voice layout: a picture image, a play image, a Lottie animation view, a
 * MyRelativeLayout and a bottom text view under a ConstraintLayout root. inflate produces the view
 * tree and passes its root to bind. bind resolves the five ids one after another and stops at the
 * first that is absent, throwing with that id's name. A successful call yields a binding whose
 * final fields all refer to views inside that one tree.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class FragmentRvdVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final ImageView imvPlay;

  /**
   * Typed as LottieAnimationView so callers can drive the animation without casting.
   */
  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final MyRelativeLayout rlPic;

  @NonNull
  public final TextView tvBottomContent;

  private FragmentRvdVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvPic,
      @NonNull ImageView imvPlay, @NonNull LottieAnimationView lottiePlay,
      @NonNull MyRelativeLayout rlPic, @NonNull TextView tvBottomContent) {
    this.rootView = rootView;
    this.imvPic = imvPic;
    this.imvPlay = imvPlay;
    this.lottiePlay = lottiePlay;
    this.rlPic = rlPic;
    this.tvBottomContent = tvBottomContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvdVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvdVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent, keeping the later
    // cast in bind valid.
    View root = inflater.inflate(R.layout.fragment_rvd_voice, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a null parent here throws because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvdVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order inside this labeled block. If lottie_play is missing,
    // imv_pic and imv_play have already been found, id holds lottie_play at the break, and rl_pic
    // and tv_bottom_content are not searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      MyRelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentRvdVoiceBinding((ConstraintLayout) rootView, imvPic, imvPlay, lottiePlay,
          rlPic, tvBottomContent);
    }
    // Converts the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
