/*
 * Binds the fragment_challenge_word_sort layout, with nine required descendants, to final fields.
 * Control runs from either inflate overload through bind into the private constructor. bind checks
 * the children in a fixed order and stops at the first absent one, converting its id into a
 * resource name for a NullPointerException. The one-argument inflate delegates to the
 * three-argument form with no parent and no attaching. Once built, an instance only exposes the
 * same views it was built with.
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

/**
 * Each public field maps one id in the layout to its declared widget class; getRoot returns the
 * ConstraintLayout that bind received.
 */
public final class FragmentChallengeWordSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FlowLayout from an external library; the layout must declare that exact class, or a subclass,
   * under the id flow.
   */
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

  /**
   * Two separate RecyclerView fields, rv_answer and rv_option; each is bound by its own id, so
   * swapping the ids in the layout silently swaps them here.
   */
  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Typed as plain View, so any widget class declared under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private FragmentChallengeWordSortBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentChallengeWordSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeWordSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView below keeps root, not
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_challenge_word_sort, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeWordSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check lands after this block, where id holds the last id tried; e.g. if
    // flow and imv_question are found but imv_status is not, the exception names imv_status.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported.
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

      // The cast requires the inflated root to be a ConstraintLayout, matching the type getRoot
      // declares.
      return new FragmentChallengeWordSortBinding((ConstraintLayout) rootView, flow, imvQuestion,
          imvStatus, llTitle, rlPic, rvAnswer, rvOption, tvAnswer, viewLine);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
