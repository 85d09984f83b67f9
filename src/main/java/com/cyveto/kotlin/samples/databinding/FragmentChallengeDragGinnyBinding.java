/*
 * Binds the fragment_challenge_drag_ginny layout to typed view references. inflate builds the view
 * tree from the layout resource, attaches it to a parent only on request, and passes it to bind.
 * bind resolves fourteen required children by id and hands them with the root to the private
 * constructor. This layout has no included sub-binding. A missing id ends binding with an
 * exception that names the first id not found.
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
 * Built only through bind. The references are final and keep pointing at the views resolved at
 * bind time.
 */
public final class FragmentChallengeDragGinnyBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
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
   * Typed as RelativeLayout here, while the same id in fragment_challenge_drag is a LinearLayout.
   * Code shared by both screens cannot rely on one type.
   */
  @NonNull
  public final RelativeLayout llYouOption;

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
   * Pure assignment of already-checked views. bind guarantees that none of the arguments is null.
   */
  private FragmentChallengeDragGinnyBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentChallengeDragGinnyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDragGinnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the inflated root, not the parent, is returned and bound. The
    // parent is still passed so that LayoutParams matching its type can be created.
    View root = inflater.inflate(R.layout.fragment_challenge_drag_ginny, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDragGinnyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies exactly which view was absent.
    int id;
    // The first null result breaks out of this labeled block and skips every later lookup. Only
    // the complete path reaches the return, and every other path falls through to the throw.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_option;
      // The generic result is cast to MyImageView on assignment. A view of a different type under
      // this id raises ClassCastException instead of the missing-id exception.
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

      // The cast succeeds only if the layout's root element is a ConstraintLayout.
      return new FragmentChallengeDragGinnyBinding((ConstraintLayout) rootView, imvOption,
          imvOptionBg, imvQuestion, ivPlaceholderHasimg, ivPlaceholderNoimg, llTitle, llYouOption,
          rlNum, rlPic, rvDragOption, tvCurr, tvQuestionTitle, tvSlash, tvTotal);
    }
    // Converts the numeric id into its package:type/name resource name for the error text. An id
    // unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns with any field unset, so a missing view fails fast here rather than
    // later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
