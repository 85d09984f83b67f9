/*
 * Holds typed references to the views of the dialog_blh_video_sleep layout: a RelativeLayout root
 * with three ImageViews, two LinearLayouts, two RelativeLayouts and eight TextViews. inflate
 * builds the tree and passes its root to bind. bind looks up all fifteen children in declaration
 * order and constructs the binding only when every lookup succeeds. The first missing child stops
 * the search and raises a NullPointerException carrying that child's resource name.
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

import com.cyveto.kotlin.samples.R;

public final class DialogBlhVideoSleepBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot, which bind casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivProgressAvatar;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Unlike in some layouts where the root doubles as a field, rlPage here is looked up by id like
   * the other children.
   */
  @NonNull
  public final RelativeLayout rlPage;

  /**
   * tv1 through tv6 are filled from the ids tv1 to tv6 in that order, and each must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * The sixteen parameters include eight TextViews in a row, so arguments must stay in exactly
   * this order; swapping two of them compiles silently but wires the wrong fields.
   */
  private DialogBlhVideoSleepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull ImageView ivProgress,
      @NonNull ImageView ivProgressAvatar, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llQuestion, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlPage, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.ivProgress = ivProgress;
    this.ivProgressAvatar = ivProgressAvatar;
    this.llNum = llNum;
    this.llQuestion = llQuestion;
    this.rlContent = rlContent;
    this.rlPage = rlPage;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlhVideoSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlhVideoSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind needs,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_blh_video_sleep, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlhVideoSleepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it naming the child that was not
    // found. For example, if tv4 is missing, the lookups for tv5, tv6, tv_question and tv_title
    // never run and the message names tv4.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_progress_avatar;
      ImageView ivProgressAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_page;
      RelativeLayout rlPage = ViewBindings.findChildViewById(rootView, id);
      if (rlPage == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root must be a RelativeLayout
      // or this cast throws ClassCastException.
      return new DialogBlhVideoSleepBinding((RelativeLayout) rootView, imvClose, ivProgress,
          ivProgressAvatar, llNum, llQuestion, rlContent, rlPage, tv1, tv2, tv3, tv4, tv5, tv6,
          tvQuestion, tvTitle);
    }
    // Converts the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
