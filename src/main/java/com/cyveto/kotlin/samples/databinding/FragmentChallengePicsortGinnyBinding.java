/*
 * Binds the views of the fragment_challenge_picsort_ginny layout to typed final fields for
 * callers. Both inflate overloads inflate the layout and send its root to bind. bind resolves each
 * required child by id in a fixed order, throws with the resource name of the first id it cannot
 * find, and otherwise builds the binding through the private constructor. getRoot returns the root
 * that was bound.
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

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView;

public final class FragmentChallengePicsortGinnyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAnswerDrag;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final DragPicsortRecycleView rvDragAnswer;

  @NonNull
  public final RecyclerView rvDragAnswerBg;

  @NonNull
  public final DragPicsortRecycleView rvDragOption;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final View viewL;

  /**
   * Private: instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentChallengePicsortGinnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAnswerDrag, @NonNull RelativeLayout rlPic,
      @NonNull DragPicsortRecycleView rvDragAnswer, @NonNull RecyclerView rvDragAnswerBg,
      @NonNull DragPicsortRecycleView rvDragOption, @NonNull TextView tvQuestionTitle,
      @NonNull View viewL) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.rlAnswerDrag = rlAnswerDrag;
    this.rlPic = rlPic;
    this.rvDragAnswer = rvDragAnswer;
    this.rvDragAnswerBg = rvDragAnswerBg;
    this.rvDragOption = rvDragOption;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewL = viewL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengePicsortGinnyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengePicsortGinnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_challenge_picsort_ginny, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengePicsortGinnyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the lookup that failed, which the code after the
    // block reports. Checks run top to bottom, so if imv_question and tv_question_title are both
    // missing, only imv_question is named.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      // findChildViewById is generic, so a view of another type under this id fails the assignment
      // with ClassCastException rather than returning null.
      ImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_answer_drag;
      RelativeLayout rlAnswerDrag = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswerDrag == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag_answer;
      DragPicsortRecycleView rvDragAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvDragAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag_answer_bg;
      RecyclerView rvDragAnswerBg = ViewBindings.findChildViewById(rootView, id);
      if (rvDragAnswerBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag_option;
      DragPicsortRecycleView rvDragOption = ViewBindings.findChildViewById(rootView, id);
      if (rvDragOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_l;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentChallengePicsortGinnyBinding((ConstraintLayout) rootView, imvQuestion,
          llTitle, rlAnswerDrag, rlPic, rvDragAnswer, rvDragAnswerBg, rvDragOption, tvQuestionTitle,
          viewL);
    }
    // getResourceName expands the id into package:type/entry form before it is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
