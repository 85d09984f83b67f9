/*
 * Binds the fragment_challenge_drag layout to typed view references. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and hands the tree to bind. bind
 * looks up each required child by id and passes them all to the private constructor. The resulting
 * object holds the root ConstraintLayout and sixteen child references, one of them a nested
 * binding for an included title view. If any id is not found, binding stops with an exception that
 * names that id.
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
 * Instances come only from bind, because the constructor is private. Every field is final, so the
 * references stay fixed to the views found at bind time.
 */
public final class FragmentChallengeDragBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout.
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
   * Not a View itself but a binding over the included child with id view_sch, created in bind
   * before the constructor runs.
   */
  @NonNull
  public final ViewClgSchTitleBinding viewSch;

  /**
   * Only stores its arguments. All null checks happen in bind before this is called, so no field
   * is ever left without a view.
   */
  private FragmentChallengeDragBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand afterwards. With true, the
    // inflater would return the parent, and bind would run on the wrong view. Passing parent still
    // lets the inflater build matching LayoutParams from the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_challenge_drag, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDragBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. Only the
    // return inside the block leaves the method normally. Lookups run in the order written and
    // stop at the first missing id. For example, if imv_option is found but imv_question is not,
    // the exception names imv_question and no later id is checked.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_option;
      // The found view is assigned to the declared widget type through a generic cast. A view with
      // this id but of another type fails here with ClassCastException, not with the missing-id
      // error.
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
      View viewSch = ViewBindings.findChildViewById(rootView, id);
      if (viewSch == null) {
        break missingId;
      }
      // The nested binding performs its own required-id checks inside the included view, so it can
      // throw in the same way.
      ViewClgSchTitleBinding binding_viewSch = ViewClgSchTitleBinding.bind(viewSch);

      return new FragmentChallengeDragBinding((ConstraintLayout) rootView, imvOption, imvQuestion,
          imvStatus, ivPlaceholderHasimg, ivPlaceholderNoimg, llTitle, llYouOption, rlNum, rlOption,
          rlPic, rvDragOption, tvCurr, tvKidTitle, tvOption, tvTotal, binding_viewSch);
    }
    // getResourceName turns the saved id into its full package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
