/*
 * Binds the fragment_challenge_pic_choice_ginny layout: a ConstraintLayout root and eleven child
 * views, one of them a MyImageView from the fastshape library. Either inflate method builds the
 * tree and delegates to bind. bind resolves each child by id in declaration order and calls the
 * private constructor only when all are present. Otherwise it reports the first missing id through
 * a NullPointerException, so no instance ever holds a null field despite the NonNull markings.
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

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class FragmentChallengePicChoiceGinnyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MyImageView, so the view with id imv_answer must be that class or a subclass of it.
   */
  @NonNull
  public final MyImageView imvAnswer;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  private FragmentChallengePicChoiceGinnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView imvAnswer, @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAnswer, @NonNull LinearLayout rlNum, @NonNull RelativeLayout rlPic,
      @NonNull RecyclerView rvOption, @NonNull TextView tvCurr, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvSlash, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imvAnswer = imvAnswer;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.rlAnswer = rlAnswer;
    this.rlNum = rlNum;
    this.rlPic = rlPic;
    this.rvOption = rvOption;
    this.tvCurr = tvCurr;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSlash = tvSlash;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengePicChoiceGinnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengePicChoiceGinnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Passing the parent lets the inflater size the root's layout
    // params for it.
    View root = inflater.inflate(R.layout.fragment_challenge_pic_choice_ginny, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengePicChoiceGinnyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block, carrying the id that was being tried.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_answer;
      // The generic lookup casts at this assignment, so a view with id imv_answer of another class
      // throws a ClassCastException instead of reaching the null check.
      MyImageView imvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imvAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      ImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_answer;
      RelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      // rl_num is typed as a LinearLayout here, while rl_answer and rl_pic are RelativeLayouts.
      // Each view in the layout has to match the class its field uses.
      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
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

      // The root must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new FragmentChallengePicChoiceGinnyBinding((ConstraintLayout) rootView, imvAnswer,
          imvQuestion, llTitle, rlAnswer, rlNum, rlPic, rvOption, tvCurr, tvQuestionTitle, tvSlash,
          tvTotal);
    }
    // Only the first gap is reported. If tv_total alone were missing, the ten lookups before it
    // succeed and the message names tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
