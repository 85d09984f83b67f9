/*
 * Gives typed access to the views of the fragment_clg_task_drag_ryder layout. inflate builds the
 * view tree and passes its root to bind. bind looks up every required child by id in a fixed order
 * and passes the results to the private constructor. The first lookup that returns null ends
 * binding with a NullPointerException naming that id, so a binding never holds a missing
 * reference. This layout has no nested binding; all its fields are plain views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.DragRecyclerView;

/**
 * Every field is final and is assigned once by the private constructor, so a binding never changes
 * after bind returns it.
 */
public final class FragmentClgTaskDragRyderBinding implements ViewBinding {
  /**
   * getRoot returns this view. It comes from casting bind's argument, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView imvOption;

  @NonNull
  public final ImageView imvOptionBg;

  @NonNull
  public final MyImageView imvQuestion;

  @NonNull
  public final ImageView ivPlaceholderHasimg;

  @NonNull
  public final ImageView ivPlaceholderNoimg;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as RelativeLayout here, unlike the LinearLayout field of the same name in
   * FragmentClgTaskDragBinding, so the view with this id in this layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llYouOption;

  /**
   * Declared as LinearLayout, so the view found for this id must be assignable to it, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final ConstraintLayout rlPic;

  @NonNull
  public final DragRecyclerView rvDragOption;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so every instance comes from bind after all fourteen child lookups have succeeded;
   * the arguments are stored without checks.
   */
  private FragmentClgTaskDragRyderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView imvOption, @NonNull ImageView imvOptionBg,
      @NonNull MyImageView imvQuestion, @NonNull ImageView ivPlaceholderHasimg,
      @NonNull ImageView ivPlaceholderNoimg, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout llYouOption, @NonNull LinearLayout rlNum,
      @NonNull ConstraintLayout rlPic, @NonNull DragRecyclerView rvDragOption,
      @NonNull TextView tvCurr, @NonNull TextView tvQuestionTitle, @NonNull TextView tvSlash,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imvOption = imvOption;
    this.imvOptionBg = imvOptionBg;
    this.imvQuestion = imvQuestion;
    this.ivPlaceholderHasimg = ivPlaceholderHasimg;
    this.ivPlaceholderNoimg = ivPlaceholderNoimg;
    this.llTitle = llTitle;
    this.llYouOption = llYouOption;
    this.rlNum = rlNum;
    this.rlPic = rlPic;
    this.rvDragOption = rvDragOption;
    this.tvCurr = tvCurr;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSlash = tvSlash;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no parent layout params
   * and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentClgTaskDragRyderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentClgTaskDragRyderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, so bind
    // always gets the root. Passing parent still lets layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_clg_task_drag_ryder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children below rootView without inflating anything, so it works on any tree built
   * from this layout.
   */
  @NonNull
  public static FragmentClgTaskDragRyderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // If tv_slash is missing, for example, the thirteen lookups before it succeed and the message
    // names tv_slash; later views are never checked.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_option;
      // findChildViewById returns null for an unknown id, and its result is cast to the declared
      // type, so a view of a different class throws a ClassCastException here.
      MyImageView imvOption = ViewBindings.findChildViewById(rootView, id);
      if (imvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_option_bg;
      ImageView imvOptionBg = ViewBindings.findChildViewById(rootView, id);
      if (imvOptionBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      MyImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_placeholder_hasimg;
      ImageView ivPlaceholderHasimg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderHasimg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_placeholder_noimg;
      ImageView ivPlaceholderNoimg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderNoimg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_you_option;
      RelativeLayout llYouOption = ViewBindings.findChildViewById(rootView, id);
      if (llYouOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      ConstraintLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_drag_option;
      DragRecyclerView rvDragOption = ViewBindings.findChildViewById(rootView, id);
      if (rvDragOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_slash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentClgTaskDragRyderBinding((ConstraintLayout) rootView, imvOption, imvOptionBg,
          imvQuestion, ivPlaceholderHasimg, ivPlaceholderNoimg, llTitle, llYouOption, rlNum, rlPic,
          rvDragOption, tvCurr, tvQuestionTitle, tvSlash, tvTotal);
    }
    // getResourceName gives the package:type/entry form of the id for the message, and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
