/*
 * Binds the activity_challenge_home layout to eleven typed view fields. inflate builds the view
 * tree and passes its root to bind. bind finds each child by id in field order, throws on the
 * first one missing and otherwise passes all of them to the private constructor. getRoot returns
 * the ConstraintLayout root, which bind obtains by casting the view it receives.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityChallengeHomeBinding implements ViewBinding {
  /**
   * Top view of the layout. Unlike the public fields it is not found by id, so bind requires the
   * view passed in to be this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final ImageView imvRightSchool;

  @NonNull
  public final ImageView imvTitle;

  @NonNull
  public final LinearLayout llReviewRecord;

  @NonNull
  public final LinearLayout llReviewWrong;

  @NonNull
  public final LinearLayout llReviewWrongEmpty;

  @NonNull
  public final RelativeLayout rlKid;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewKong;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ActivityChallengeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvLeft, @NonNull ImageView imvRight, @NonNull ImageView imvRightSchool,
      @NonNull ImageView imvTitle, @NonNull LinearLayout llReviewRecord,
      @NonNull LinearLayout llReviewWrong, @NonNull LinearLayout llReviewWrongEmpty,
      @NonNull RelativeLayout rlKid, @NonNull RecyclerView rvData, @NonNull TitleBar titleBar,
      @NonNull View viewKong) {
    this.rootView = rootView;
    this.imvLeft = imvLeft;
    this.imvRight = imvRight;
    this.imvRightSchool = imvRightSchool;
    this.imvTitle = imvTitle;
    this.llReviewRecord = llReviewRecord;
    this.llReviewWrong = llReviewWrong;
    this.llReviewWrongEmpty = llReviewWrongEmpty;
    this.rlKid = rlKid;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.viewKong = viewKong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: root layout attributes that depend on a parent are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the layout's top view; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_challenge_home, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every listed id. The cast happens only after
   * all lookups, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static ActivityChallengeHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks to the code after this block, where id names the first view not found;
    // later ids are not checked.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right_school;
      ImageView imvRightSchool = ViewBindings.findChildViewById(rootView, id);
      if (imvRightSchool == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_title;
      ImageView imvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_review_record;
      LinearLayout llReviewRecord = ViewBindings.findChildViewById(rootView, id);
      if (llReviewRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_review_wrong;
      LinearLayout llReviewWrong = ViewBindings.findChildViewById(rootView, id);
      if (llReviewWrong == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_review_wrong_empty;
      LinearLayout llReviewWrongEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llReviewWrongEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_kid;
      RelativeLayout rlKid = ViewBindings.findChildViewById(rootView, id);
      if (rlKid == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_kong;
      View viewKong = ViewBindings.findChildViewById(rootView, id);
      if (viewKong == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityChallengeHomeBinding((ConstraintLayout) rootView, imvLeft, imvRight,
          imvRightSchool, imvTitle, llReviewRecord, llReviewWrong, llReviewWrongEmpty, rlKid,
          rvData, titleBar, viewKong);
    }
    // Converts the id to its full resource name for the message, or throws
    // Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
