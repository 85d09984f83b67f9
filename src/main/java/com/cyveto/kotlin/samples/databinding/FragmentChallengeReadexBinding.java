/*
 * Binds the fourteen required views of the fragment_challenge_readex layout, including two
 * LottieAnimationView instances, a RecyclerView and several TextViews, to typed final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each child by id
 * in declaration order, and the first id that finds nothing is reported by its resource name in a
 * NullPointerException. Only after every lookup succeeds does the private constructor run, and
 * getRoot then returns the bound root.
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

public final class FragmentChallengeReadexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvChallengePlay;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Both Lottie views are resolved like the other children; a view of a different class under
   * these ids fails with ClassCastException in bind.
   */
  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final LottieAnimationView lottieComplete;

  /**
   * Declared as a LinearLayout, so the view under rl_num must be a LinearLayout or its assignment
   * in bind throws.
   */
  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvContent;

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
   * Private: the only route to an instance is bind, after all thirteen child lookups have
   * succeeded.
   */
  private FragmentChallengeReadexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvChallengePlay, @NonNull ImageView ivComplete,
      @NonNull LinearLayout llTitle, @NonNull LottieAnimationView lottieAudio,
      @NonNull LottieAnimationView lottieComplete, @NonNull LinearLayout rlNum,
      @NonNull RecyclerView rvQuestion, @NonNull TextView tvContent, @NonNull TextView tvCurr,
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
    this.tvContent = tvContent;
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

  @NonNull
  public static FragmentChallengeReadexBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeReadexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent supplies layout params, and attaching,
    // if asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_challenge_readex, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeReadexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block before the return, leaving id at the failing
    // lookup. Order matters for the report: if lottie_audio and tv_total are both absent, the
    // message names lottie_audio, because tv_total is never tried.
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
      // findChildViewById is generic, so the LinearLayout type is checked only at this assignment;
      // a view of another class here throws ClassCastException, not the missing-view error.
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all thirteen children were found; the root must be a ConstraintLayout or
      // the cast throws.
      return new FragmentChallengeReadexBinding((ConstraintLayout) rootView, imvChallengePlay,
          ivComplete, llTitle, lottieAudio, lottieComplete, rlNum, rvQuestion, tvContent, tvCurr,
          tvQuestionReadtext, tvQuestionTips, tvQuestionTitle, tvTotal);
    }
    // getResourceName turns the numeric id left by the failed lookup into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
