/*
 * Holds typed references to the twelve child views of one inflated layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up each child by id in a fixed order and hands them all to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. A lookup
 * that finds nothing ends with an exception, so no instance ever holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class FragmentClgTaskSchReadexBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvChallengePlay;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final LottieAnimationView lottieComplete;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvQuestionReadtext;

  @NonNull
  public final TextView tvQuestionTips;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check by then.
   */
  private FragmentClgTaskSchReadexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvChallengePlay, @NonNull ImageView ivComplete,
      @NonNull LinearLayout llTitle, @NonNull LottieAnimationView lottieAudio,
      @NonNull LottieAnimationView lottieComplete, @NonNull LinearLayout rlNum,
      @NonNull RecyclerView rvQuestion, @NonNull TextView tvCurr,
      @NonNull TextView tvQuestionReadtext, @NonNull TextView tvQuestionTips,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imvChallengePlay = imvChallengePlay;
    this.ivComplete = ivComplete;
    this.llTitle = llTitle;
    this.lottieAudio = lottieAudio;
    this.lottieComplete = lottieComplete;
    this.rlNum = rlNum;
    this.rvQuestion = rvQuestion;
    this.tvCurr = tvCurr;
    this.tvQuestionReadtext = tvQuestionReadtext;
    this.tvQuestionTips = tvQuestionTips;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentClgTaskSchReadexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgTaskSchReadexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // bind needs that root; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_clg_task_sch_readex, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must come from this layout; if it is not a ConstraintLayout, the cast throws a
   * ClassCastException once all twelve lookups have succeeded.
   */
  @NonNull
  public static FragmentClgTaskSchReadexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so on a break id names the first view not found
    // and the later views are never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_challenge_play;
      ImageView imvChallengePlay = ViewBindings.findChildViewById(rootView, id);
      if (imvChallengePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_audio;
      LottieAnimationView lottieAudio = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_complete;
      LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
      if (lottieComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_readtext;
      TextView tvQuestionReadtext = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionReadtext == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_tips;
      TextView tvQuestionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTips == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentClgTaskSchReadexBinding((ConstraintLayout) rootView, imvChallengePlay,
          ivComplete, llTitle, lottieAudio, lottieComplete, rlNum, rvQuestion, tvCurr,
          tvQuestionReadtext, tvQuestionTips, tvQuestionTitle, tvTotal);
    }
    // For example, if only tv_total is absent, the eleven earlier lookups pass and id still holds
    // the tv_total id. The message then ends with its resource name in the package:id/tv_total
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
