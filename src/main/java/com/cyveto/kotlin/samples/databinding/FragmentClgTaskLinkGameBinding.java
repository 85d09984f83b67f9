/*
 * Holds typed references to the views of one screen layout whose root is a ConstraintLayout. The
 * views are a title row, a content area, four ClgGinnyDragView slots, a DragPicsortRecycleView,
 * two plain RecyclerViews, a ScrollView and a question title. Either inflate builds the view tree
 * and passes its root to bind, or a caller hands bind a tree it already holds. bind looks up every
 * required id under that root and either builds the holder or throws, naming the first id it could
 * not find. getRoot hands the root back so the owner can display it.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.ClgGinnyDragView;
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView;

public final class FragmentClgTaskLinkGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * rlTop1 to rlTop4 are four separate fields of one widget type, each bound from its own id, so
   * code that treats them as a set must name each one.
   */
  @NonNull
  public final ClgGinnyDragView rlTop1;

  @NonNull
  public final ClgGinnyDragView rlTop2;

  @NonNull
  public final ClgGinnyDragView rlTop3;

  @NonNull
  public final ClgGinnyDragView rlTop4;

  @NonNull
  public final DragPicsortRecycleView rvDrag;

  @NonNull
  public final RecyclerView rvDragAnswerBg;

  @NonNull
  public final RecyclerView rvDragBg;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvQuestionTitle;

  private FragmentClgTaskLinkGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlContent,
      @NonNull ClgGinnyDragView rlTop1, @NonNull ClgGinnyDragView rlTop2,
      @NonNull ClgGinnyDragView rlTop3, @NonNull ClgGinnyDragView rlTop4,
      @NonNull DragPicsortRecycleView rvDrag, @NonNull RecyclerView rvDragAnswerBg,
      @NonNull RecyclerView rvDragBg, @NonNull ScrollView scroll,
      @NonNull TextView tvQuestionTitle) {
    // The constructor is private and bind is its only caller, which reaches it only after every
    // lookup returned a view, so no field here is ever null.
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
    this.scroll = scroll;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClgTaskLinkGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes take effect only once some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgTaskLinkGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because true would make inflate return
    // parent instead of the layout's own root. A non-null parent still supplies layout params
    // here, and the root is then added by hand so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_clg_task_link_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgTaskLinkGameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Lookups run in order, and the first null result leaves this block past the return to the
    // throw below. If both rl_top2 and rv_drag are absent, only rl_top2 is reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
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
      ClgGinnyDragView rlTop1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_top2;
      ClgGinnyDragView rlTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_top3;
      ClgGinnyDragView rlTop3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_top4;
      ClgGinnyDragView rlTop4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag;
      DragPicsortRecycleView rvDrag = ViewBindings.findChildViewById(rootView, id);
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

      id = com.kidcastle.kidapp.plus.R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when every child id was found.
      return new FragmentClgTaskLinkGameBinding((ConstraintLayout) rootView, llTitle, rlContent,
          rlTop1, rlTop2, rlTop3, rlTop4, rvDrag, rvDragAnswerBg, rvDragBg, scroll,
          tvQuestionTitle);
    }
    // Turns the numeric id into its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as an IllegalStateException or a null
    // return, so callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
