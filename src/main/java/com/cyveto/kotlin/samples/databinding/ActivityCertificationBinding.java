/*
 * Gives typed references to the sixteen views of the certification layout that callers use: close
 * and progress images, two linear rows, three containers and eight text views. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind resolves every child by id
 * and returns an instance only when all sixteen are present; the first absent one aborts the build
 * with an exception naming it. Fields are public, final and assigned once, so a caller can read
 * any of them without a null check.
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

import com.cyveto.kotlin.samples.R;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RelativeLayout rlProgressMain;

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
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * parameters follow the same order as the lookups in bind.
   */
  private ActivityCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvClose, @NonNull ImageView ivProgress,
      @NonNull ImageView ivProgressAvatar, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llQuestion, @NonNull ConstraintLayout rlContent,
      @NonNull RelativeLayout rlPage, @NonNull RelativeLayout rlProgressMain, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.ivProgress = ivProgress;
    this.ivProgressAvatar = ivProgressAvatar;
    this.llNum = llNum;
    this.llQuestion = llQuestion;
    this.rlContent = rlContent;
    this.rlPage = rlPage;
    this.rlProgressMain = rlProgressMain;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached;
    // use the three-argument form to place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only supplies layout params,
    // and attaching happens on the next lines, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails at addView, so attaching requires a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when the block is left id holds the view
      // that was not found. With only tv4 absent, the twelve lookups before it succeed and the
      // message names tv4; the two after it are never tried.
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
      // rlContent is a separate ConstraintLayout found among the root's descendants.
      // findChildViewById never matches the root itself, even though the root has the same type.
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_page;
      RelativeLayout rlPage = ViewBindings.findChildViewById(rootView, id);
      if (rlPage == null) {
        break missingId;
      }

      id = R.id.rl_progress_main;
      RelativeLayout rlProgressMain = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressMain == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; getRoot returns this
      // same object with that type.
      return new ActivityCertificationBinding((ConstraintLayout) rootView, imvClose, ivProgress,
          ivProgressAvatar, llNum, llQuestion, rlContent, rlPage, rlProgressMain, tv1, tv2, tv3,
          tv4, tv5, tv6, tvQuestion, tvTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // stored id, which is added to the exception text so the absent view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
