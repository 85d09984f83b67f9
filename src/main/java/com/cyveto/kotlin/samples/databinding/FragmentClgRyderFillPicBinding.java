/*
 * Binds the views of the fragment_clg_ryder_fill_pic layout to typed final fields, including two
 * DragPicsortRecycleView instances and a plain RecyclerView. inflate builds the tree and passes
 * its root to bind. bind searches eleven ids in a fixed order and returns a binding only when all
 * are present; otherwise it throws naming the first absent id.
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

public final class FragmentClgRyderFillPicBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. It must be a ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAnswerDrag;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Typed as DragPicsortRecycleView, so the view under rv_drag_answer must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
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
   * Typed only as View, so any view class under view_l is accepted.
   */
  @NonNull
  public final View viewL;

  /**
   * Reached only from bind, after every argument was checked for null.
   */
  private FragmentClgRyderFillPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAnswerDrag, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlRight,
      @NonNull DragPicsortRecycleView rvDragAnswer, @NonNull RecyclerView rvDragAnswerBg,
      @NonNull DragPicsortRecycleView rvDragOption, @NonNull TextView tvQuestionTitle,
      @NonNull View viewL) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.rlAnswerDrag = rlAnswerDrag;
    this.rlBottom = rlBottom;
    this.rlPic = rlPic;
    this.rlRight = rlRight;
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

  /**
   * Convenience form with no parent and no attachment, which leaves placement of getRoot() to the
   * caller.
   */
  @NonNull
  public static FragmentClgRyderFillPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgRyderFillPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given. The parent then only shapes
    // layout params, and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_clg_ryder_fill_pic, parent, false);
    // Attaching here instead of in inflate keeps the returned root unchanged. A null parent with
    // attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgRyderFillPicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null breaks out. If rv_drag_answer_bg is missing, id
    // holds its id and the message names it. rv_drag_option and every later id are skipped.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      // findChildViewById returns null instead of throwing when the id is absent, which is what
      // lets each null check break out.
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

      id = com.kidcastle.kidapp.plus.R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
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

      return new FragmentClgRyderFillPicBinding((ConstraintLayout) rootView, imvQuestion, llTitle,
          rlAnswerDrag, rlBottom, rlPic, rlRight, rvDragAnswer, rvDragAnswerBg, rvDragOption,
          tvQuestionTitle, viewL);
    }
    // Reached only through a break, so id is always the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
