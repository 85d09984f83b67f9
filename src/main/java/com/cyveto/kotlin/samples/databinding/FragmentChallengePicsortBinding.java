/*
 * Binds the views of the fragment_challenge_picsort layout to typed final fields, so callers reach
 * each child without their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id, stops at the first one it cannot find and
 * throws with that id's resource name; otherwise it calls the private constructor. The included
 * view_sch block is wrapped in its own ViewClgSchTitleBinding, and getRoot returns the root that
 * bind received.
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

public final class FragmentChallengePicsortBinding implements ViewBinding {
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
  public final TextView tvKidTitle;

  @NonNull
  public final View viewL;

  /**
   * The included sub-layout is held as its own binding rather than as a View, so its children are
   * reached through viewSch's fields.
   */
  @NonNull
  public final ViewClgSchTitleBinding viewSch;

  /**
   * Private, so an instance exists only after bind has found every view; it stores the references
   * as given.
   */
  private FragmentChallengePicsortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAnswerDrag, @NonNull RelativeLayout rlPic,
      @NonNull DragPicsortRecycleView rvDragAnswer, @NonNull RecyclerView rvDragAnswerBg,
      @NonNull DragPicsortRecycleView rvDragOption, @NonNull TextView tvKidTitle,
      @NonNull View viewL, @NonNull ViewClgSchTitleBinding viewSch) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.rlAnswerDrag = rlAnswerDrag;
    this.rlPic = rlPic;
    this.rvDragAnswer = rvDragAnswer;
    this.rvDragAnswerBg = rvDragAnswerBg;
    this.rvDragOption = rvDragOption;
    this.tvKidTitle = tvKidTitle;
    this.viewL = viewL;
    this.viewSch = viewSch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengePicsortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengePicsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and any attach happens below, so the root gets the
    // parent's layout params but the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.fragment_challenge_picsort, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengePicsortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so id still holds the
    // id that was not found. Lookups run in field order and only the first absent view is
    // reported: if both rl_pic and view_l are missing, the message names rl_pic.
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

      id = com.kidcastle.kidapp.plus.R.id.tv_kid_title;
      TextView tvKidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKidTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_l;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      // The include's root is found as a plain View first, because it is passed to the nested bind
      // rather than stored.
      id = com.kidcastle.kidapp.plus.R.id.view_sch;
      View viewSch = ViewBindings.findChildViewById(rootView, id);
      if (viewSch == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can itself throw if one of the include's required
      // children is absent.
      ViewClgSchTitleBinding binding_viewSch = ViewClgSchTitleBinding.bind(viewSch);

      // The cast requires the bound root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentChallengePicsortBinding((ConstraintLayout) rootView, imvQuestion, llTitle,
          rlAnswerDrag, rlPic, rvDragAnswer, rvDragAnswerBg, rvDragOption, tvKidTitle, viewL,
          binding_viewSch);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
