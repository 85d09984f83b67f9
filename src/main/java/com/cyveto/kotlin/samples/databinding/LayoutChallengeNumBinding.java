/*
 * Binds layout_challenge_num, a ConstraintLayout holding an image, a Lottie animation view, a
 * LinearLayout and three text views, into final fields. inflate produces the view tree, and bind
 * resolves all six children by id, in declaration order, before the private constructor runs, so
 * no field is null. The root is reached only through getRoot; no public field holds it.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class LayoutChallengeNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  private LayoutChallengeNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFinish, @NonNull LottieAnimationView lottieFinish,
      @NonNull LinearLayout rlNum, @NonNull TextView tvCurr, @NonNull TextView tvSlash,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.lottieFinish = lottieFinish;
    this.rlNum = rlNum;
    this.tvCurr = tvCurr;
    this.tvSlash = tvSlash;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment happens in the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_challenge_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeNumBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so on a break the id left behind is the missing
    // one. Six ids are checked, from imv_finish to tv_total.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_slash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all children were found.
      return new LayoutChallengeNumBinding((ConstraintLayout) rootView, imvFinish, lottieFinish,
          rlNum, tvCurr, tvSlash, tvTotal);
    }
    // getResourceName maps the int id back to its package:type/name form for the message. The
    // exception thrown is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
