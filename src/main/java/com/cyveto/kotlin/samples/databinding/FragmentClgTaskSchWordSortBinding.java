/*
 * Collects typed references to the nine child views of one inflated layout, among them two
 * recycler views and a flow layout, so callers skip manual lookups. The inflate overloads build
 * the tree and route its root through bind. bind resolves the children in declaration order,
 * aborts at the first one not found, and only then calls the private constructor. A tree inflated
 * some other way can go straight to bind.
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

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class FragmentClgTaskSchWordSortBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its ConstraintLayout type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MyRelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private FragmentClgTaskSchWordSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flow, @NonNull ImageView imvQuestion, @NonNull ImageView imvStatus,
      @NonNull LinearLayout llTitle, @NonNull MyRelativeLayout rlPic,
      @NonNull RecyclerView rvAnswer, @NonNull RecyclerView rvOption, @NonNull TextView tvAnswer,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flow = flow;
    this.imvQuestion = imvQuestion;
    this.imvStatus = imvStatus;
    this.llTitle = llTitle;
    this.rlPic = rlPic;
    this.rvAnswer = rvAnswer;
    this.rvOption = rvOption;
    this.tvAnswer = tvAnswer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, which leaves the root without a container or
   * container layout params.
   */
  @NonNull
  public static FragmentClgTaskSchWordSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgTaskSchWordSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with false the inflater returns the new root itself,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_clg_task_sch_word_sort, parent, false);
    // addView is called on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgTaskSchWordSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup jumps out of this labeled block straight to the error path, with id still
    // set to that view's id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.flow;
      FlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      ImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      MyRelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine lookups passed, so every constructor argument is non-null.
      return new FragmentClgTaskSchWordSortBinding((ConstraintLayout) rootView, flow, imvQuestion,
          imvStatus, llTitle, rlPic, rvAnswer, rvOption, tvAnswer, viewLine);
    }
    // getResourceName turns the numeric id into a readable name. A layout lacking only view_line
    // passes eight lookups, and the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
