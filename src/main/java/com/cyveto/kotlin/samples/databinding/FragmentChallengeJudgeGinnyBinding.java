/*
 * Binds a second fragment layout with a RelativeLayout top view and exposes fourteen of its child
 * views as final fields. Both inflate overloads build the tree and pass its top view to bind. Bind
 * looks up every id in a fixed order and either throws on the first missing one or calls the
 * private constructor with all of them. Unlike the judge binding, it has no nested binding: every
 * field is a plain view. The field types must match the classes the layout actually uses, or the
 * assignments in bind fail.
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

public final class FragmentChallengeJudgeGinnyBinding implements ViewBinding {
  /**
   * Top view of the tree, reached only through getRoot.
   */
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
  public final RelativeLayout rlBgLeft;

  @NonNull
  public final RelativeLayout rlBgRight;

  @NonNull
  public final MyRelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout viewJudge;

  /**
   * Private and called only from bind, after all fourteen lookups have succeeded.
   */
  private FragmentChallengeJudgeGinnyBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView imv1, @NonNull RadiusImageView imv2, @NonNull ImageView imvStatus,
      @NonNull MyImageView imvTitle, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlBgLeft, @NonNull RelativeLayout rlBgRight,
      @NonNull MyRelativeLayout rlContent, @NonNull LinearLayout rlNum, @NonNull TextView tvCurr,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvSlash, @NonNull TextView tvTotal,
      @NonNull RelativeLayout viewJudge) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imvStatus = imvStatus;
    this.imvTitle = imvTitle;
    this.llTitle = llTitle;
    this.rlBgLeft = rlBgLeft;
    this.rlBgRight = rlBgRight;
    this.rlContent = rlContent;
    this.rlNum = rlNum;
    this.tvCurr = tvCurr;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSlash = tvSlash;
    this.tvTotal = tvTotal;
    this.viewJudge = viewJudge;
  }

  /**
   * Returns the object bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeJudgeGinnyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeJudgeGinnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout's own top view.
    // The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_challenge_judge_ginny, parent, false);
    // Attaching is done here, after inflation. A true attachToParent with a null parent would have
    // nothing to add the view to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below and be a RelativeLayout itself. An instance is returned
   * only when both hold.
   */
  @NonNull
  public static FragmentChallengeJudgeGinnyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block works as a single exit for all failed lookups. Code inside it after the
    // last check runs only when nothing was missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still identifies the view that was
      // not found. For example, if imv_1 is present but imv_2 is not, id holds imv_2's id when the
      // block is left.
      id = com.kidcastle.kidapp.plus.R.id.imv_1;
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

      id = com.kidcastle.kidapp.plus.R.id.rl_bg_left;
      RelativeLayout rlBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlBgLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg_right;
      RelativeLayout rlBgRight = ViewBindings.findChildViewById(rootView, id);
      if (rlBgRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      MyRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.view_judge;
      // viewJudge is typed RelativeLayout here, and findChildViewById's result is cast to that
      // type on assignment. A view of another class under this id would fail on this line.
      RelativeLayout viewJudge = ViewBindings.findChildViewById(rootView, id);
      if (viewJudge == null) {
        break missingId;
      }

      // All fields are filled from lookups that returned non-null, which upholds the NonNull marks
      // on them.
      return new FragmentChallengeJudgeGinnyBinding((RelativeLayout) rootView, imv1, imv2, imvStatus,
          imvTitle, llTitle, rlBgLeft, rlBgRight, rlContent, rlNum, tvCurr, tvQuestionTitle,
          tvSlash, tvTotal, viewJudge);
    }
    // getResourceName converts the id back to its full resource name for the message. It needs
    // rootView's resources to know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so the failure reports which required view was absent,
    // instead of a null field surfacing later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
