/*
 * Binds the views of the fragment_clg_ryder_fill_pic_record layout to typed final fields. inflate
 * creates the view tree and passes its root to bind. bind checks nine ids in a fixed order and
 * builds the binding only when each one resolves; otherwise it throws with the name of the first
 * id that did not.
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

public final class FragmentClgRyderFillPicRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the bound root to ConstraintLayout.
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
  public final RelativeLayout rlPic;

  /**
   * rvDragAnswer and rvDragOption share the DragPicsortRecycleView type, while rvDragAnswerBg is a
   * plain RecyclerView. Each view must match its declared class, or bind throws ClassCastException
   * on assignment.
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
   * Declared as View, so bind accepts any view class under v_test.
   */
  @NonNull
  public final View vTest;

  /**
   * Private and called only from bind, so each field is non-null once an instance exists.
   */
  private FragmentClgRyderFillPicRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAnswerDrag, @NonNull RelativeLayout rlPic,
      @NonNull DragPicsortRecycleView rvDragAnswer, @NonNull RecyclerView rvDragAnswerBg,
      @NonNull DragPicsortRecycleView rvDragOption, @NonNull TextView tvQuestionTitle,
      @NonNull View vTest) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.rlAnswerDrag = rlAnswerDrag;
    this.rlPic = rlPic;
    this.rvDragAnswer = rvDragAnswer;
    this.rvDragAnswerBg = rvDragAnswerBg;
    this.rvDragOption = rvDragOption;
    this.tvQuestionTitle = tvQuestionTitle;
    this.vTest = vTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentClgRyderFillPicRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgRyderFillPicRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs, not the
    // parent. The parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_clg_ryder_fill_pic_record, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgRyderFillPicRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id unchanged. If rl_pic is missing, imv_question
    // through rl_answer_drag were already found and id holds rl_pic's id. rv_drag_answer and every
    // later id are never searched.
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
      DragPicsortRecycleView rvDragOption = ViewBindings.findChildViewById(rootView, id);
      if (rvDragOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.v_test;
      View vTest = ViewBindings.findChildViewById(rootView, id);
      if (vTest == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all nine lookups succeed.
      return new FragmentClgRyderFillPicRecordBinding((ConstraintLayout) rootView, imvQuestion,
          llTitle, rlAnswerDrag, rlPic, rvDragAnswer, rvDragAnswerBg, rvDragOption, tvQuestionTitle,
          vTest);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
