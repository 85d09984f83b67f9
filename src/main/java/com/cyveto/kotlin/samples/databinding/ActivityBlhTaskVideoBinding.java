/*
 * Wraps the activity_blh_task_video layout in an object whose final fields hold its seventeen
 * required child views, so callers can reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands the root to bind; bind can also be called on a root that
 * is already inflated. bind looks up the children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when all are present does it call
 * the private constructor, which just stores the references. getRoot then gives back the
 * ConstraintLayout root.
 */
package com.cyveto.kotlin.samples.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.BlhTaskVideoPlay;
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * The constructor is private, so instances come only from bind or inflate. Each public field is
 * final and set once, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityBlhTaskVideoBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after being cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RvdNetDisConnectView blhVideoDisconnect;

  @NonNull
  public final ImageView imvStar;

  @NonNull
  public final ImageView ivMapBg;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final MyLinearLayout llToast;

  @NonNull
  public final LottieAnimationView lottieOpen;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final LottieAnimationView lottieStarIn;

  @NonNull
  public final BlhDlanRelativeLayout rlDlan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MyRelativeLayout videoCl;

  /**
   * findChildViewById returns whatever view carries the id, and assigning it to this field's type
   * is an unchecked cast. A layout entry of a different class fails with ClassCastException inside
   * bind, not later.
   */
  @NonNull
  public final BlhTaskVideoPlay videoPlay;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClick;

  /**
   * Only stores the references. bind has already null-checked every argument, so none of these
   * fields can be null once construction finishes.
   */
  private ActivityBlhTaskVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvdNetDisConnectView blhVideoDisconnect, @NonNull ImageView imvStar,
      @NonNull ImageView ivMapBg, @NonNull LinearLayout llNum, @NonNull MyLinearLayout llToast,
      @NonNull LottieAnimationView lottieOpen, @NonNull LottieAnimationView lottieStar,
      @NonNull LottieAnimationView lottieStarIn, @NonNull BlhDlanRelativeLayout rlDlan,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull MyRelativeLayout videoCl,
      @NonNull BlhTaskVideoPlay videoPlay, @NonNull View viewBottom, @NonNull View viewClick) {
    this.rootView = rootView;
    this.blhVideoDisconnect = blhVideoDisconnect;
    this.imvStar = imvStar;
    this.ivMapBg = ivMapBg;
    this.llNum = llNum;
    this.llToast = llToast;
    this.lottieOpen = lottieOpen;
    this.lottieStar = lottieStar;
    this.lottieStarIn = lottieStarIn;
    this.rlDlan = rlDlan;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.videoCl = videoCl;
    this.videoPlay = videoPlay;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhTaskVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhTaskVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for that container
    // type. Attaching is left to the next step so the inflater returns the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_blh_task_video, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityBlhTaskVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // Reaching the return inside means every lookup succeeded.
    missingId: {
      // The lookups run in the order the fields are declared, so when several views are missing,
      // the error names the earliest one, here blh_video_disconnect before imv_star.
      id = R.id.blh_video_disconnect;
      RvdNetDisConnectView blhVideoDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (blhVideoDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star;
      ImageView imvStar = ViewBindings.findChildViewById(rootView, id);
      if (imvStar == null) {
        break missingId;
      }

      id = R.id.iv_map_bg;
      ImageView ivMapBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_toast;
      MyLinearLayout llToast = ViewBindings.findChildViewById(rootView, id);
      if (llToast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_open;
      LottieAnimationView lottieOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpen == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_star;
      LottieAnimationView lottieStar = ViewBindings.findChildViewById(rootView, id);
      if (lottieStar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_star_in;
      LottieAnimationView lottieStarIn = ViewBindings.findChildViewById(rootView, id);
      if (lottieStarIn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_dlan;
      BlhDlanRelativeLayout rlDlan = ViewBindings.findChildViewById(rootView, id);
      if (rlDlan == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_cl;
      MyRelativeLayout videoCl = ViewBindings.findChildViewById(rootView, id);
      if (videoCl == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      BlhTaskVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityBlhTaskVideoBinding((ConstraintLayout) rootView, blhVideoDisconnect,
          imvStar, ivMapBg, llNum, llToast, lottieOpen, lottieStar, lottieStarIn, rlDlan, rvList,
          titleBar, tvNum, tvTime, videoCl, videoPlay, viewBottom, viewClick);
    }
    // Turns the numeric id left over from the failed lookup into its package:type/entry resource
    // name. For example, if tv_time came back null, the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
