/*
 * Binds the fifteen views of the fragment_clg_record_drag layout to typed public fields. inflate
 * creates the tree from that layout and hands its root to bind. bind looks each id up beneath the
 * root in declaration order and keeps the current id. It either builds the binding from all
 * fifteen views or throws a NullPointerException naming the first id it could not find. The field
 * types mix platform widgets with MyImageView, DragRecyclerView and the widgets-package
 * MyRelativeLayout, and each lookup is cast to its field's type.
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

public final class FragmentClgRecordDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MyImageView, so the view under imv_option must be that class for bind to succeed.
   */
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
   * Despite the rl prefix this is a LinearLayout; bind casts the rl_num view to LinearLayout, so
   * changing that view's class in the layout means changing this type too.
   */
  @NonNull
  public final LinearLayout rlNum;

  /**
   * This MyRelativeLayout is the one from the project's widgets package, not the
   * com.github.fastshape class of the same simple name used by FragmentClgRecordDubBinding.
   */
  @NonNull
  public final MyRelativeLayout rlOption;

  /**
   * A ConstraintLayout here, while rlPic in the picsort bindings is a RelativeLayout; each binding
   * follows its own layout.
   */
  @NonNull
  public final ConstraintLayout rlPic;

  @NonNull
  public final DragRecyclerView rvDragOption;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after all fifteen lookups succeed.
   */
  private FragmentClgRecordDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView imvOption, @NonNull MyImageView imvQuestion,
      @NonNull ImageView imvStatus, @NonNull ImageView ivPlaceholderHasimg,
      @NonNull ImageView ivPlaceholderNoimg, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llYouOption, @NonNull LinearLayout rlNum,
      @NonNull MyRelativeLayout rlOption, @NonNull ConstraintLayout rlPic,
      @NonNull DragRecyclerView rvDragOption, @NonNull TextView tvCurr, @NonNull TextView tvOption,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvTotal) {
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
    this.tvOption = tvOption;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root view bind received; this, not one of the child fields, is the view to place
   * on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClgRecordDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are dropped and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgRecordDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; when attachToParent is true the root is added to parent
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_clg_record_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgRecordDragBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // Each miss jumps out of this block with id still naming the view that was absent.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_option;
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

      // Both placeholder views are required by bind; a layout that drops either one fails here
      // with the missing-view error.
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
      // Cast to DragRecyclerView on assignment; a plain RecyclerView under rv_drag_option would
      // throw ClassCastException rather than break out.
      DragRecyclerView rvDragOption = ViewBindings.findChildViewById(rootView, id);
      if (rvDragOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new FragmentClgRecordDragBinding((ConstraintLayout) rootView, imvOption, imvQuestion,
          imvStatus, ivPlaceholderHasimg, ivPlaceholderNoimg, llTitle, llYouOption, rlNum, rlOption,
          rlPic, rvDragOption, tvCurr, tvOption, tvQuestionTitle, tvTotal);
    }
    // For example, with every view present except tv_total, the last lookup breaks out and the
    // message names id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
