/*
 * Gives typed access to the views of the fragment_clg_task_drag layout, so callers need no id
 * lookups of their own. inflate builds the view tree from that layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and wraps the included title section in
 * a nested ViewClgSchTitleBinding. It then hands everything to the private constructor. The first
 * required view that cannot be found stops binding with a NullPointerException naming its resource
 * id, so a binding object exists only when every child reference is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.DragRecyclerView;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

/**
 * Instances do not change after creation: every field is final and is set once by the private
 * constructor.
 */
public final class FragmentClgTaskDragBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView imvOption;

  @NonNull
  public final MyImageView imvQuestion;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView ivPlaceholderHasimg;

  @NonNull
  public final ImageView ivPlaceholderNoimg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llYouOption;

  /**
   * Declared as LinearLayout, so the view found for this id must be a LinearLayout, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final MyRelativeLayout rlOption;

  @NonNull
  public final ConstraintLayout rlPic;

  @NonNull
  public final DragRecyclerView rvDragOption;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvKidTitle;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTotal;

  /**
   * This is a nested binding over the included title section rather than a view; bind creates it
   * from the view found under view_sch.
   */
  @NonNull
  public final ViewClgSchTitleBinding viewSch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores its
   * arguments without checking them.
   */
  private FragmentClgTaskDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView imvOption, @NonNull MyImageView imvQuestion,
      @NonNull ImageView imvStatus, @NonNull ImageView ivPlaceholderHasimg,
      @NonNull ImageView ivPlaceholderNoimg, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llYouOption, @NonNull LinearLayout rlNum,
      @NonNull MyRelativeLayout rlOption, @NonNull ConstraintLayout rlPic,
      @NonNull DragRecyclerView rvDragOption, @NonNull TextView tvCurr,
      @NonNull TextView tvKidTitle, @NonNull TextView tvOption, @NonNull TextView tvTotal,
      @NonNull ViewClgSchTitleBinding viewSch) {
    this.rootView = rootView;
    this.imvOption = imvOption;
    this.imvQuestion = imvQuestion;
    this.imvStatus = imvStatus;
    this.ivPlaceholderHasimg = ivPlaceholderHasimg;
    this.ivPlaceholderNoimg = ivPlaceholderNoimg;
    this.llTitle = llTitle;
    this.llYouOption = llYouOption;
    this.rlNum = rlNum;
    this.rlOption = rlOption;
    this.rlPic = rlPic;
    this.rvDragOption = rvDragOption;
    this.tvCurr = tvCurr;
    this.tvKidTitle = tvKidTitle;
    this.tvOption = tvOption;
    this.tvTotal = tvTotal;
    this.viewSch = viewSch;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the inflated layout root when the
   * binding was created through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is
   * attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentClgTaskDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentClgTaskDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // inflater from attaching, which makes it return the layout root rather than the parent. bind
    // therefore always receives the root, and any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_clg_task_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only resolves children below rootView and inflates nothing, so it can wrap a view tree that
   * was already inflated by other means.
   */
  @NonNull
  public static FragmentClgTaskDragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below only with id holding the missing view's id. For example, if imv_status is
    // absent, the first two lookups succeed, id holds the imv_status id at the break, and the
    // message names that id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_option;
      // findChildViewById returns null when no view has the id. Its generic result is cast to the
      // declared type, so a view of another type fails here with a ClassCastException.
      MyImageView imvOption = ViewBindings.findChildViewById(rootView, id);
      if (imvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      MyImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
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
      LinearLayout llYouOption = ViewBindings.findChildViewById(rootView, id);
      if (llYouOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_option;
      MyRelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_kid_title;
      TextView tvKidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKidTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_sch;
      // Fetched as a plain View because only the root of the included section is needed at this
      // point.
      View viewSch = ViewBindings.findChildViewById(rootView, id);
      if (viewSch == null) {
        break missingId;
      }
      // Lookups of the views inside the included section happen in ViewClgSchTitleBinding.bind,
      // not in this block.
      ViewClgSchTitleBinding binding_viewSch = ViewClgSchTitleBinding.bind(viewSch);

      // The cast assumes rootView is a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new FragmentClgTaskDragBinding((ConstraintLayout) rootView, imvOption, imvQuestion,
          imvStatus, ivPlaceholderHasimg, ivPlaceholderNoimg, llTitle, llYouOption, rlNum, rlOption,
          rlPic, rvDragOption, tvCurr, tvKidTitle, tvOption, tvTotal, binding_viewSch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
