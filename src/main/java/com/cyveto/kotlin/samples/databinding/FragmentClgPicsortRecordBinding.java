/*
 * Binds the views of the fragment_clg_picsort_record layout to typed public fields, so callers
 * reach them without their own findViewById calls. Both inflate methods build the view tree and
 * end in bind. bind looks up eight child ids in a fixed order and constructs an instance only when
 * all eight are found. The first id that is not found stops the lookup and becomes a
 * NullPointerException naming that id, so a returned binding never holds a null field.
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

public final class FragmentClgPicsortRecordBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root is another type
   * fails there with ClassCastException.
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

  @NonNull
  public final RecyclerView rvDragAnswer;

  @NonNull
  public final RecyclerView rvDragAnswerBg;

  @NonNull
  public final RecyclerView rvDragOption;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentClgPicsortRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAnswerDrag, @NonNull RelativeLayout rlPic,
      @NonNull RecyclerView rvDragAnswer, @NonNull RecyclerView rvDragAnswerBg,
      @NonNull RecyclerView rvDragOption, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.rlAnswerDrag = rlAnswerDrag;
    this.rlPic = rlPic;
    this.rvDragAnswer = rvDragAnswer;
    this.rvDragAnswerBg = rvDragAnswerBg;
    this.rvDragOption = rvDragOption;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  /**
   * Returns the view bind received, which is the top of the tree that every other field sits
   * under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClgPicsortRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters of the root element are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgPicsortRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // parameters here and the addView below does the attaching; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clg_picsort_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgPicsortRecordBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Ids come from the com.kidcastle.kidapp.plus R class, while the layout comes from
      // com.cyveto.kotlin.samples.R; both must refer to the same resources or every lookup fails.
      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      // findChildViewById searches below rootView and returns null when nothing has this id; the
      // generic result is cast to ImageView on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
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
      RecyclerView rvDragAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvDragAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag_answer_bg;
      RecyclerView rvDragAnswerBg = ViewBindings.findChildViewById(rootView, id);
      if (rvDragAnswerBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag_option;
      RecyclerView rvDragOption = ViewBindings.findChildViewById(rootView, id);
      if (rvDragOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new FragmentClgPicsortRecordBinding((ConstraintLayout) rootView, imvQuestion, llTitle,
          rlAnswerDrag, rlPic, rvDragAnswer, rvDragAnswerBg, rvDragOption, tvQuestionTitle);
    }
    // Example: if imv_question is found but ll_title is not, id still holds the ll_title id here,
    // and the message reads "Missing required view with ID: <package>:id/ll_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
