/*
 * Binds thirteen named views plus the ConstraintLayout root of one layout, covering images,
 * containers, a RecyclerView and four TextViews. Callers either inflate through one of the two
 * inflate overloads, which both end in bind, or pass an existing tree to bind. bind checks the ids
 * one by one in a fixed order, stops at the first absent view and throws with its resource name.
 * Otherwise it returns an instance whose public fields stay fixed.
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

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class FragmentClgPicChoiceRyderBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns this same object, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView imvAnswer;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final ImageView imvZi;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  /**
   * Reachable only from bind, so every field is non-null in any instance that callers receive.
   */
  private FragmentClgPicChoiceRyderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView imvAnswer, @NonNull ImageView imvQuestion, @NonNull ImageView imvZi,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlAnswer,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlNum, @NonNull RelativeLayout rlPic,
      @NonNull RecyclerView rvOption, @NonNull TextView tvCurr,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvSlash, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imvAnswer = imvAnswer;
    this.imvQuestion = imvQuestion;
    this.imvZi = imvZi;
    this.llTitle = llTitle;
    this.rlAnswer = rlAnswer;
    this.rlBottom = rlBottom;
    this.rlNum = rlNum;
    this.rlPic = rlPic;
    this.rvOption = rvOption;
    this.tvCurr = tvCurr;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSlash = tvSlash;
    this.tvTotal = tvTotal;
  }

  /**
   * The ConstraintLayout return type narrows ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * the caller must place it.
   */
  @NonNull
  public static FragmentClgPicChoiceRyderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgPicChoiceRyderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: the inflater always gets false and uses the parent
    // only for layout parameters, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_clg_pic_choice_ryder, parent, false);
    // If true, parent must not be null; addView happens before bind, so an exception from bind
    // leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or of a tree holding the same ids, and it must be a
   * ConstraintLayout for the cast in the return.
   */
  @NonNull
  public static FragmentClgPicChoiceRyderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // These ids resolve through com.kidcastle.kidapp.plus.R while the layout uses
      // com.cyveto.kotlin.samples.R; a mismatch shows up as a missing view here.
      id = com.kidcastle.kidapp.plus.R.id.imv_answer;
      MyImageView imvAnswer = ViewBindings.findChildViewById(rootView, id);
      // On the first null the search stops and later views are never checked, so with both
      // imv_answer and tv_total absent only imv_answer is reported.
      if (imvAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      ImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_zi;
      ImageView imvZi = ViewBindings.findChildViewById(rootView, id);
      if (imvZi == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_answer;
      RelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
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

      // Reached only when all thirteen lookups succeeded; the arguments are positional and several
      // share the ImageView, RelativeLayout or TextView types, so their order must follow the
      // constructor's.
      return new FragmentClgPicChoiceRyderBinding((ConstraintLayout) rootView, imvAnswer,
          imvQuestion, imvZi, llTitle, rlAnswer, rlBottom, rlNum, rlPic, rvOption, tvCurr,
          tvQuestionTitle, tvSlash, tvTotal);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException that carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
