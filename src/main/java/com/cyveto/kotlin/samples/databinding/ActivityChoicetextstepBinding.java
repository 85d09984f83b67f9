/*
 * Wraps an inflated screen layout and holds a typed reference to each of its thirteen child views,
 * so callers do not have to look them up one at a time. Either inflate method loads the layout and
 * then passes its root to bind. bind resolves every child by id in a fixed order and stops at the
 * first one that is missing. An instance only exists once every lookup has succeeded, so no field
 * is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityChoicetextstepBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to RelativeLayout, so a layout
   * with any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RvdNetDisConnectView choicetextStepDisconnect;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LottieAnimationView lottieRight;

  @NonNull
  public final LottieAnimationView lottieSound;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlMove;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvMove;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every view was
   * found.
   */
  private ActivityChoicetextstepBinding(@NonNull RelativeLayout rootView,
      @NonNull RvdNetDisConnectView choicetextStepDisconnect, @NonNull ImageView ivSound,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llAnswer,
      @NonNull LottieAnimationView lottieRight, @NonNull LottieAnimationView lottieSound,
      @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlMove,
      @NonNull RelativeLayout selectRl, @NonNull TitleBar titleBar, @NonNull TextView tvAnswer,
      @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.choicetextStepDisconnect = choicetextStepDisconnect;
    this.ivSound = ivSound;
    this.ivStatus = ivStatus;
    this.llAnswer = llAnswer;
    this.lottieRight = lottieRight;
    this.lottieSound = lottieSound;
    this.rlAnswer = rlAnswer;
    this.rlMove = rlMove;
    this.selectRl = selectRl;
    this.titleBar = titleBar;
    this.tvAnswer = tvAnswer;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoicetextstepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoicetextstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still supplies the
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_choicetextstep, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChoicetextstepBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.choicetext_step_disconnect;
      // findChildViewById searches only descendants of rootView, never rootView itself, and
      // returns null when no match exists.
      RvdNetDisConnectView choicetextStepDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (choicetextStepDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_right;
      LottieAnimationView lottieRight = ViewBindings.findChildViewById(rootView, id);
      if (lottieRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_sound;
      LottieAnimationView lottieSound = ViewBindings.findChildViewById(rootView, id);
      if (lottieSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_answer;
      RelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_move;
      RelativeLayout rlMove = ViewBindings.findChildViewById(rootView, id);
      if (rlMove == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityChoicetextstepBinding((RelativeLayout) rootView,
          choicetextStepDisconnect, ivSound, ivStatus, llAnswer, lottieRight, lottieSound, rlAnswer,
          rlMove, selectRl, titleBar, tvAnswer, tvMove);
    }
    // getResourceName yields the form package:id/entry. For example, if only tv_move is missing,
    // the first eleven lookups pass, id still holds tv_move's id, and the message ends in
    // ":id/tv_move".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
