/*
 * Binds the activity_blh_video_collect layout, which has the same inflate-then-bind flow as the
 * other bindings. bind casts the root to ConstraintLayout and stores it as clMain, then checks
 * thirteen required children in field order. It throws NullPointerException with the resource name
 * of the first missing id. The private constructor only stores references, and getRoot returns the
 * root.
 */
package com.cyveto.kotlin.samples.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay;
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Instances come only from bind or inflate, because the constructor is private. Each field is
 * final and refers to a view inside that one inflated tree.
 */
public final class ActivityBlhVideoCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view itself rather than a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvCast;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvMore;

  @NonNull
  public final ImageView imvYinpin;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * The field type requires the found view to be a QMUIRoundLinearLayout. A layout element of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRoundLinearLayout llCollect;

  @NonNull
  public final LinearLayout llList;

  /**
   * Looked up under the rl_dlan2 id. Code using this binding must reach it as rlDlan2, since this
   * class has no rlDlan field.
   */
  @NonNull
  public final BlhDlanRelativeLayout rlDlan2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MyRelativeLayout videoCl;

  @NonNull
  public final BailehuiVideoPlay videoPlay;

  @NonNull
  public final View viewBottom;

  /**
   * Holds fifteen references, with rootView and clMain being the same object. bind null-checks all
   * others before this runs.
   */
  private ActivityBlhVideoCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvCast, @NonNull ImageView imvDownload,
      @NonNull ImageView imvMore, @NonNull ImageView imvYinpin, @NonNull LinearLayout llBtn,
      @NonNull QMUIRoundLinearLayout llCollect, @NonNull LinearLayout llList,
      @NonNull BlhDlanRelativeLayout rlDlan2, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull MyRelativeLayout videoCl,
      @NonNull BailehuiVideoPlay videoPlay, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvCast = imvCast;
    this.imvDownload = imvDownload;
    this.imvMore = imvMore;
    this.imvYinpin = imvYinpin;
    this.llBtn = llBtn;
    this.llCollect = llCollect;
    this.llList = llList;
    this.rlDlan2 = rlDlan2;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.videoCl = videoCl;
    this.videoPlay = videoPlay;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_blh_video_collect, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityBlhVideoCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The first null result ends the block, so only the earliest missing id in this order is
      // reported.
      id = com.kidcastle.kidapp.plus.R.id.imv_cast;
      ImageView imvCast = ViewBindings.findChildViewById(rootView, id);
      if (imvCast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_download;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_more;
      ImageView imvMore = ViewBindings.findChildViewById(rootView, id);
      if (imvMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_yinpin;
      ImageView imvYinpin = ViewBindings.findChildViewById(rootView, id);
      if (imvYinpin == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_collect;
      QMUIRoundLinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_dlan2;
      BlhDlanRelativeLayout rlDlan2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDlan2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_cl;
      MyRelativeLayout videoCl = ViewBindings.findChildViewById(rootView, id);
      if (videoCl == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      BailehuiVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityBlhVideoCollectBinding((ConstraintLayout) rootView, clMain, imvCast,
          imvDownload, imvMore, imvYinpin, llBtn, llCollect, llList, rlDlan2, rvList, titleBar,
          videoCl, videoPlay, viewBottom);
    }
    // Converts the id of the failed lookup to its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
