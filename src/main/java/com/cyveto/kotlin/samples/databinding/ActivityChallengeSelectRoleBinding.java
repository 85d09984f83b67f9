/*
 * Gives typed access to fifteen required views of the activity_challenge_select_role layout,
 * including image views, layouts, a RecyclerView, a TitleBar, text views and three plain View
 * fields. Construction always goes through bind, reached directly or through either inflate
 * overload. bind looks up the views by id one after another and throws a NullPointerException
 * naming the first missing one. The lookup order matches the field order, so the reported id is
 * the earliest absent view in that order.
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

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityChallengeSelectRoleBinding implements ViewBinding {
  /**
   * The layout root handed to bind, exposed through getRoot.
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
  public final LinearLayout llTypeSelect;

  @NonNull
  public final RelativeLayout rlKid;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartChallenge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewKong;

  /**
   * Stores the fifteen references unchanged; bind has already checked each one for null.
   */
  private ActivityChallengeSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvLeft, @NonNull ImageView imvRight,
      @NonNull ImageView imvRightSchool, @NonNull LinearLayout llTypeSelect,
      @NonNull RelativeLayout rlKid, @NonNull RelativeLayout rlType, @NonNull RecyclerView rvData,
      @NonNull TitleBar titleBar, @NonNull TextView tvNum, @NonNull TextView tvStartChallenge,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName, @NonNull View viewB,
      @NonNull View viewBack, @NonNull View viewKong) {
    this.rootView = rootView;
    this.imvLeft = imvLeft;
    this.imvRight = imvRight;
    this.imvRightSchool = imvRightSchool;
    this.llTypeSelect = llTypeSelect;
    this.rlKid = rlKid;
    this.rlType = rlType;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvStartChallenge = tvStartChallenge;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.viewB = viewB;
    this.viewBack = viewBack;
    this.viewKong = viewKong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's root, not parent. Attaching,
    // when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_challenge_select_role, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeSelectRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the exception code that follows it; only a
    // full set of views reaches the return.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      // The generic lookup casts to ImageView, so a view with this id but a different class throws
      // ClassCastException instead of being reported as missing.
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

      id = R.id.ll_type_select;
      LinearLayout llTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTypeSelect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_kid;
      RelativeLayout rlKid = ViewBindings.findChildViewById(rootView, id);
      if (rlKid == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_start_challenge;
      TextView tvStartChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvStartChallenge == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_b;
      // viewB, viewBack and viewKong are typed as plain View, so any view class with the matching
      // id is accepted.
      View viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_kong;
      // This is the final lookup; past it, every one of the fifteen views is non-null.
      View viewKong = ViewBindings.findChildViewById(rootView, id);
      if (viewKong == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all lookups succeeded.
      return new ActivityChallengeSelectRoleBinding((ConstraintLayout) rootView, imvLeft, imvRight,
          imvRightSchool, llTypeSelect, rlKid, rlType, rvData, titleBar, tvNum, tvStartChallenge,
          tvTitle, tvTypeName, viewB, viewBack, viewKong);
    }
    // id keeps the last id tried. For example, if only tv_num is absent, the first eight lookups
    // pass, id is tv_num's, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
