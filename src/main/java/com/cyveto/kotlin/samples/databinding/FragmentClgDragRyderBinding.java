/*
 * Binds the fragment_clg_drag_ryder layout to fourteen typed view fields, one for each required
 * descendant. The inflate overloads turn the layout resource into a view tree, optionally add it
 * to a parent, and pass the root to bind. bind resolves the children in a fixed order and stops at
 * the first absent one. It reports that child by resource name in a NullPointerException, so no
 * partially filled binding is ever created. The constructor only stores what bind found, and
 * getRoot returns the same root bind received.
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
 * Wraps a layout whose root and rl_pic are both ConstraintLayouts; they stay distinct fields
 * because rl_pic is looked up as a child of the root.
 */
public final class FragmentClgDragRyderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses an external library's MyImageView, so the layout must declare that class, or a subclass,
   * under imv_option.
   */
  @NonNull
  public final MyImageView imvOption;

  /**
   * A plain ImageView, unlike imvOption and imvQuestion, so a standard ImageView in the layout is
   * enough here.
   */
  @NonNull
  public final ImageView imvOptionBg;

  @NonNull
  public final MyImageView imvQuestion;

  /**
   * ivPlaceholderHasimg and ivPlaceholderNoimg come from two separate ids; both must be present
   * even if only one is shown at a time.
   */
  @NonNull
  public final ImageView ivPlaceholderHasimg;

  @NonNull
  public final ImageView ivPlaceholderNoimg;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared RelativeLayout whatever its prefix suggests; the generic lookup casts to this type,
   * so a layout giving ll_you_option another widget class fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final RelativeLayout llYouOption;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final ConstraintLayout rlPic;

  /**
   * Typed as the project's own DragRecyclerView, so the layout must use that class rather than a
   * plain RecyclerView for rv_drag_option.
   */
  @NonNull
  public final DragRecyclerView rvDragOption;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Bound like every other child, so tv_slash is required even though it is a plain TextView.
   */
  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentClgDragRyderBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentClgDragRyderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgDragRyderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root parent-derived
    // LayoutParams while returning the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_clg_drag_ryder, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgDragRyderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each check below assigns id before its lookup, so a break always leaves the failing id in
    // place; with all fourteen present, control returns from inside the block.
    missingId: {
      // Order matters only for reporting: if imv_option and tv_total are both missing, the message
      // names imv_option, the first one checked.
      id = com.kidcastle.kidapp.plus.R.id.imv_option;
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

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even though every child was found.
      return new FragmentClgDragRyderBinding((ConstraintLayout) rootView, imvOption, imvOptionBg,
          imvQuestion, ivPlaceholderHasimg, ivPlaceholderNoimg, llTitle, llYouOption, rlNum, rlPic,
          rvDragOption, tvCurr, tvQuestionTitle, tvSlash, tvTotal);
    }
    // getResourceName yields the full package:type/entry form, and it throws
    // Resources.NotFoundException rather than returning null for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
