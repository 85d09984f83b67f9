/*
 * Holds references to the ten named views of a ConstraintLayout-rooted layout, four of them
 * ChallengDragView instances and three of them RecyclerViews. Both inflate overloads inflate the
 * layout and pass it to bind. bind looks up each id in the listed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. All references are fixed at
 * construction.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyveto.kotlin.samples.widgets.ChallengDragView;

public final class FragmentClgLinkGameRecordBinding implements ViewBinding {
  /**
   * The root of the bound tree; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * rlTop1 through rlTop4 are four separate lookups of the same custom type, and each is required;
   * a layout with only three of them fails at rl_top4.
   */
  @NonNull
  public final ChallengDragView rlTop1;

  @NonNull
  public final ChallengDragView rlTop2;

  @NonNull
  public final ChallengDragView rlTop3;

  @NonNull
  public final ChallengDragView rlTop4;

  @NonNull
  public final RecyclerView rvDrag;

  @NonNull
  public final RecyclerView rvDragAnswerBg;

  @NonNull
  public final RecyclerView rvDragBg;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null.
   */
  private FragmentClgLinkGameRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlContent,
      @NonNull ChallengDragView rlTop1, @NonNull ChallengDragView rlTop2,
      @NonNull ChallengDragView rlTop3, @NonNull ChallengDragView rlTop4,
      @NonNull RecyclerView rvDrag, @NonNull RecyclerView rvDragAnswerBg,
      @NonNull RecyclerView rvDragBg, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlContent = rlContent;
    this.rlTop1 = rlTop1;
    this.rlTop2 = rlTop2;
    this.rlTop3 = rlTop3;
    this.rlTop4 = rlTop4;
    this.rvDrag = rvDrag;
    this.rvDragAnswerBg = rvDragAnswerBg;
    this.rvDragBg = rvDragBg;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller must add getRoot() to a container later.
   */
  @NonNull
  public static FragmentClgLinkGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgLinkGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from the parent
    // without adding the view; adding happens in the next step.
    View root = inflater.inflate(R.layout.fragment_clg_link_game_record, parent, false);
    // A true flag requires a non-null parent for addView; the root is attached before bind runs,
    // so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout; any other root type passes every lookup and then
   * fails at the cast in the return.
   */
  @NonNull
  public static FragmentClgLinkGameRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the exception below, with id left at the
    // failed lookup.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_top1;
      ChallengDragView rlTop1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_top2;
      ChallengDragView rlTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_top3;
      ChallengDragView rlTop3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_top4;
      ChallengDragView rlTop4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag;
      RecyclerView rvDrag = ViewBindings.findChildViewById(rootView, id);
      if (rvDrag == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag_answer_bg;
      RecyclerView rvDragAnswerBg = ViewBindings.findChildViewById(rootView, id);
      if (rvDragAnswerBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag_bg;
      RecyclerView rvDragBg = ViewBindings.findChildViewById(rootView, id);
      if (rvDragBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views; rlTop1 to rlTop4 and the three
      // RecyclerViews share types, so swapping them would still compile, which is why the order
      // must match the constructor's.
      return new FragmentClgLinkGameRecordBinding((ConstraintLayout) rootView, llTitle, rlContent,
          rlTop1, rlTop2, rlTop3, rlTop4, rvDrag, rvDragAnswerBg, rvDragBg, tvQuestionTitle);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message; a
    // missing view is reported by throwing rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
