/*
 * Binds a fragment layout whose top view is a RelativeLayout and exposes its child views as final
 * fields. The inflate methods build the view tree and pass it to bind. Bind looks up eleven ids in
 * order, stops at the first missing one with an exception naming it, and otherwise calls the
 * private constructor. One child, viewSch, is wrapped in its own ViewClgSchTitleShortBinding
 * instead of being stored as a raw view, so callers reach the views under it through that nested
 * binding.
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

public final class FragmentChallengeJudgeBinding implements ViewBinding {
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
  public final TextView tvKidTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final MyRelativeLayout viewJudge;

  /**
   * Nested binding rather than a view. bind builds it from the view found under the view_sch id.
   */
  @NonNull
  public final ViewClgSchTitleShortBinding viewSch;

  /**
   * Only bind calls this, and each argument has passed its null check there.
   */
  private FragmentChallengeJudgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView imv1, @NonNull RadiusImageView imv2, @NonNull ImageView imvStatus,
      @NonNull MyImageView imvTitle, @NonNull LinearLayout llTitle, @NonNull LinearLayout rlNum,
      @NonNull TextView tvCurr, @NonNull TextView tvKidTitle, @NonNull TextView tvTotal,
      @NonNull MyRelativeLayout viewJudge, @NonNull ViewClgSchTitleShortBinding viewSch) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imvStatus = imvStatus;
    this.imvTitle = imvTitle;
    this.llTitle = llTitle;
    this.rlNum = rlNum;
    this.tvCurr = tvCurr;
    this.tvKidTitle = tvKidTitle;
    this.tvTotal = tvTotal;
    this.viewJudge = viewJudge;
    this.viewSch = viewSch;
  }

  /**
   * Returns the same RelativeLayout object that bind received as its rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the top view's layout parameters unresolved until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated top view. Attaching, if requested,
    // happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the cast before the return to succeed. The views are
   * looked up in field order, and the first one missing decides the reported id.
   */
  @NonNull
  public static FragmentChallengeJudgeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break skips both the nested binding and the constructor and lands on the exception
    // below.
    missingId: {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_kid_title;
      TextView tvKidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKidTitle == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.view_sch;
      // Looked up as a plain View because only its presence is checked here. Typed access to what
      // it contains comes from the nested binding.
      View viewSch = ViewBindings.findChildViewById(rootView, id);
      if (viewSch == null) {
        break missingId;
      }
      // Runs only after the presence check, so the nested bind always receives a non-null view.
      // Anything it throws for its own views propagates to the caller unchanged.
      ViewClgSchTitleShortBinding bindingViewSch = ViewClgSchTitleShortBinding.bind(viewSch);

      return new FragmentChallengeJudgeBinding((RelativeLayout) rootView, imv1, imv2, imvStatus,
          imvTitle, llTitle, rlNum, tvCurr, tvKidTitle, tvTotal, viewJudge, bindingViewSch);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
