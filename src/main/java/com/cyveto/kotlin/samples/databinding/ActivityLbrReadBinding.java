/*
 * Wraps the views of the activity_lbr_read layout, so callers reach each child through a typed
 * final field instead of looking ids up themselves. Every instance comes from bind, either called
 * directly on an existing view tree or reached through an inflate overload that first inflates the
 * layout and then hands its root to bind. bind looks up all nineteen required ids in a fixed order
 * and builds the binding only when each one is found. The first id that is absent ends the lookup
 * with a NullPointerException that names it. Instances hold no other state, and every field is
 * fixed once the instance is created.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition.TransitionFrameLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing which
 * child types the layout has.
 */
public final class ActivityLbrReadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIsCollect;

  @NonNull
  public final ImageView ivIsComplete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TransitionFrameLayout transitionView;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleInside;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpBook;

  /**
   * Private, so the only way to build an instance is bind, which has already checked that every
   * argument was found and is non-null.
   */
  private ActivityLbrReadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvFinish,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull ImageView ivCollect,
      @NonNull ImageView ivIsCollect, @NonNull ImageView ivIsComplete, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReplay, @NonNull ConstraintLayout llContent,
      @NonNull RelativeLayout rlBook, @NonNull ConstraintLayout rlContent,
      @NonNull RelativeLayout rlStart, @NonNull TitleBar titleBar,
      @NonNull TransitionFrameLayout transitionView, @NonNull TextView tvCurr,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull TextView tvTitleInside,
      @NonNull View view, @NonNull ViewPager2 vpBook) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.ivBookPic = ivBookPic;
    this.ivCollect = ivCollect;
    this.ivIsCollect = ivIsCollect;
    this.ivIsComplete = ivIsComplete;
    this.ivPlay = ivPlay;
    this.ivReplay = ivReplay;
    this.llContent = llContent;
    this.rlBook = rlBook;
    this.rlContent = rlContent;
    this.rlStart = rlStart;
    this.titleBar = titleBar;
    this.transitionView = transitionView;
    this.tvCurr = tvCurr;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitleInside = tvTitleInside;
    this.view = view;
    this.vpBook = vpBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the view a caller would hand to
    // setContentView or add to a container.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static ActivityLbrReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. When
   * attachToParent is false, parent may be null and is only used to build the root's layout
   * params.
   */
  @NonNull
  public static ActivityLbrReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // rather than the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_lbr_read, parent, false);
    if (attachToParent) {
      // The root already carries layout params generated from parent, so adding it here has the
      // same effect as inflating with attachToRoot set to true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing a view for each required id, each of a compatible
   * type. Lookups run in field order, so when several views are missing only the first one is
   * reported.
   */
  @NonNull
  public static ActivityLbrReadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // A break out of this labeled block skips the return at its end and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      // findChildViewById is generic, so a view that has this id but a different type fails with a
      // ClassCastException here rather than with the missing-view error.
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_is_collect;
      ImageView ivIsCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_is_complete;
      ImageView ivIsComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivIsComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.transition_view;
      TransitionFrameLayout transitionView = ViewBindings.findChildViewById(rootView, id);
      if (transitionView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title_inside;
      TextView tvTitleInside = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInside == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.vp_book;
      ViewPager2 vpBook = ViewBindings.findChildViewById(rootView, id);
      if (vpBook == null) {
        break missingId;
      }

      // The root cast runs only after all children are found; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new ActivityLbrReadBinding((RelativeLayout) rootView, imvFinish, ivBookPic, ivCollect,
          ivIsCollect, ivIsComplete, ivPlay, ivReplay, llContent, rlBook, rlContent, rlStart,
          titleBar, transitionView, tvCurr, tvRemark, tvTime, tvTitleInside, view, vpBook);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // tv_time gives a message ending in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
