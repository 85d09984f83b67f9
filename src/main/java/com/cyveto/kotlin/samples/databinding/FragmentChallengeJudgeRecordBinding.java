/*
 * Binds the views of the fragment_challenge_judge_record layout to typed public fields, so callers
 * reach each child without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind, and bind looks up ten child IDs in a fixed order. The binding is built
 * only when all ten are found; otherwise an exception names the first missing ID. A caller that
 * already holds an inflated tree can call bind directly, and each instance only keeps the final
 * references set once in its constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentChallengeJudgeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView imv1;

  @NonNull
  public final RadiusImageView imv2;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final MyImageView imvTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final MyRelativeLayout viewJudge;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentChallengeJudgeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView imv1, @NonNull RadiusImageView imv2, @NonNull ImageView imvStatus,
      @NonNull MyImageView imvTitle, @NonNull LinearLayout llTitle, @NonNull LinearLayout rlNum,
      @NonNull TextView tvCurr, @NonNull TextView tvQuestionTitle, @NonNull TextView tvTotal,
      @NonNull MyRelativeLayout viewJudge) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imvStatus = imvStatus;
    this.imvTitle = imvTitle;
    this.llTitle = llTitle;
    this.rlNum = rlNum;
    this.tvCurr = tvCurr;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTotal = tvTotal;
    this.viewJudge = viewJudge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeJudgeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeJudgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from the
    // parent while still returning the root itself; with true it would return the parent, which is
    // not the view bind expects.
    View root = inflater.inflate(R.layout.fragment_challenge_judge_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeJudgeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: each step stores its ID in id before searching, so any break leaves id
    // holding the first view not found, and only a full pass reaches the return.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_1;
      // findChildViewById searches below the root and yields null when no view has the ID; a view
      // of the wrong type instead fails the cast to the declared variable type.
      RadiusImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_2;
      RadiusImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_title;
      MyImageView imvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_judge;
      MyRelativeLayout viewJudge = ViewBindings.findChildViewById(rootView, id);
      if (viewJudge == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new FragmentChallengeJudgeRecordBinding((RelativeLayout) rootView, imv1, imv2,
          imvStatus, imvTitle, llTitle, rlNum, tvCurr, tvQuestionTitle, tvTotal, viewJudge);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
