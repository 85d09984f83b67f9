/*
 * Binds the fragment_rvd_voice_phone layout, which exposes the same five views as
 * FragmentRvdVoiceBinding: two image views, a Lottie animation view, a MyRelativeLayout and a text
 * view under a ConstraintLayout root. The inflate overloads create the tree and delegate to bind,
 * which walks the required ids in order. bind returns a binding only when all five are present.
 * Otherwise it throws a NullPointerException carrying the name of the first missing id.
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

public final class FragmentRvdVoicePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final MyRelativeLayout rlPic;

  @NonNull
  public final TextView tvBottomContent;

  private FragmentRvdVoicePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPic, @NonNull ImageView imvPlay,
      @NonNull LottieAnimationView lottiePlay, @NonNull MyRelativeLayout rlPic,
      @NonNull TextView tvBottomContent) {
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
  public static FragmentRvdVoicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving layout parameters to whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvdVoicePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_rvd_voice_phone, parent, false);
    // Requires a non-null parent when true, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvdVoicePhoneBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies exactly the view that was
    // not found.
    int id;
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

      // Every field is non-null at this point because each lookup above breaks out on null.
      return new FragmentRvdVoicePhoneBinding((ConstraintLayout) rootView, imvPic, imvPlay,
          lottiePlay, rlPic, tvBottomContent);
    }
    // Only the first missing id is reported, because the block stops at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
