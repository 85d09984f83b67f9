/*
 * Binds the views of the fragment_clg_picsort_ryder layout to typed fields, following the same
 * inflate-then-bind path as FragmentClgPicsortRecordBinding. It differs from that binding in two
 * ways. rvDragAnswer and rvDragOption are typed as DragPicsortRecycleView while rvDragAnswerBg
 * stays a RecyclerView, and a ninth view, viewLink, is required. bind checks the nine ids in
 * declaration order and throws a NullPointerException naming the first absent one, so every field
 * of a returned instance is non-null.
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

public final class FragmentClgPicsortRyderBinding implements ViewBinding {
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

  /**
   * Typed as DragPicsortRecycleView, so the view under rv_drag_answer in this layout must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final DragPicsortRecycleView rvDragAnswer;

  @NonNull
  public final RecyclerView rvDragAnswerBg;

  @NonNull
  public final DragPicsortRecycleView rvDragOption;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Held as a plain View, so any view class under view_link satisfies bind.
   */
  @NonNull
  public final View viewLink;

  /**
   * Called only from bind, once all nine views are found.
   */
  private FragmentClgPicsortRyderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAnswerDrag, @NonNull RelativeLayout rlPic,
      @NonNull DragPicsortRecycleView rvDragAnswer, @NonNull RecyclerView rvDragAnswerBg,
      @NonNull DragPicsortRecycleView rvDragOption, @NonNull TextView tvQuestionTitle,
      @NonNull View viewLink) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.rlAnswerDrag = rlAnswerDrag;
    this.rlPic = rlPic;
    this.rvDragAnswer = rvDragAnswer;
    this.rvDragAnswerBg = rvDragAnswerBg;
    this.rvDragOption = rvDragOption;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewLink = viewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClgPicsortRyderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are dropped and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgPicsortRyderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs layout parameters during inflation; attaching
    // happens through addView, which makes a non-null parent a precondition when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_clg_picsort_ryder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgPicsortRyderBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup jumps straight to the error code below with id still set; the block can't
    // be left by falling off its end because its last statement returns.
    missingId: {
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
      // Must also be a DragPicsortRecycleView, whereas rv_drag_answer_bg above is accepted as any
      // RecyclerView.
      DragPicsortRecycleView rvDragOption = ViewBindings.findChildViewById(rootView, id);
      if (rvDragOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Checked last, so a layout missing both view_link and an earlier id reports the earlier
      // one.
      id = com.kidcastle.kidapp.plus.R.id.view_link;
      View viewLink = ViewBindings.findChildViewById(rootView, id);
      if (viewLink == null) {
        break missingId;
      }

      return new FragmentClgPicsortRyderBinding((ConstraintLayout) rootView, imvQuestion, llTitle,
          rlAnswerDrag, rlPic, rvDragAnswer, rvDragAnswerBg, rvDragOption, tvQuestionTitle,
          viewLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If view_link is the only absent view, the message ends in id/view_link.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
