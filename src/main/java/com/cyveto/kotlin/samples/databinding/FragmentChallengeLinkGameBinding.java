/*
 * Binds the views of the fragment_challenge_link_game layout to typed public fields, with a
 * ConstraintLayout as the root. The inflate overloads create the tree and pass its root to bind,
 * which resolves eleven child IDs one after another. Construction happens only when every lookup
 * succeeds, and otherwise the failure names the first ID that was not found. Instances are
 * immutable holders of these references, and bind can also be used on a tree that was inflated
 * elsewhere.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.ChallengDragView;
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView;

public final class FragmentChallengeLinkGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * rlTop1 to rlTop4 are four distinct views of the same custom type, each resolved by its own ID.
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
  public final DragPicsortRecycleView rvDrag;

  @NonNull
  public final RecyclerView rvDragAnswerBg;

  @NonNull
  public final RecyclerView rvDragBg;

  @NonNull
  public final ScrollView scroll;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLink;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private FragmentChallengeLinkGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlContent,
      @NonNull ChallengDragView rlTop1, @NonNull ChallengDragView rlTop2,
      @NonNull ChallengDragView rlTop3, @NonNull ChallengDragView rlTop4,
      @NonNull DragPicsortRecycleView rvDrag, @NonNull RecyclerView rvDragAnswerBg,
      @NonNull RecyclerView rvDragBg, @NonNull ScrollView scroll, @NonNull View viewLink) {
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
    this.viewLink = viewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeLinkGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params and is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeLinkGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflater returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_challenge_link_game, parent, false);
    // parent must not be null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeLinkGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup writes its ID to id first; a break therefore carries the missing ID out of the
    // block to the throw below.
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
      // The four rl_top lookups run in numeric order, so if several are missing the error names
      // the lowest-numbered one.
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
      // Assigning the generic result to a custom type inserts a cast, so a view with this ID but
      // another class throws ClassCastException instead of taking the missing-view path.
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

      id = com.kidcastle.kidapp.plus.R.id.view_link;
      View viewLink = ViewBindings.findChildViewById(rootView, id);
      if (viewLink == null) {
        break missingId;
      }

      // Reached only when all eleven views were found.
      return new FragmentChallengeLinkGameBinding((ConstraintLayout) rootView, llTitle, rlContent,
          rlTop1, rlTop2, rlTop3, rlTop4, rvDrag, rvDragAnswerBg, rvDragBg, scroll, viewLink);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
