/*
 * Binds the views of the activity_pointpicstep_long layout to typed final fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up eleven required views in
 * a fixed order and builds the object only if every one is found. Otherwise it throws an exception
 * that names the first missing resource, so callers never see a binding with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.BannerViewPager;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Only bind creates instances, which keeps every public field non-null and fixed for the life of
 * the object.
 */
public final class ActivityPointpicstepLongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LottieAnimationView lottieFinish1;

  @NonNull
  public final LottieAnimationView lottieFinish2;

  @NonNull
  public final LottieAnimationView lottieRight;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final RvdNetDisConnectView pointLongDisconnect;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final BannerViewPager vpVideo;

  /**
   * The constructor copies its arguments without checks; bind guarantees that none of them is
   * null.
   */
  private ActivityPointpicstepLongBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStar, @NonNull LottieAnimationView lottieFinish1,
      @NonNull LottieAnimationView lottieFinish2, @NonNull LottieAnimationView lottieRight,
      @NonNull LottieAnimationView lottieStar,
      @NonNull RvdNetDisConnectView pointLongDisconnect, @NonNull RelativeLayout rlNum,
      @NonNull TitleBar titleBar, @NonNull TextView tvNum, @NonNull TextView tvSize,
      @NonNull BannerViewPager vpVideo) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.lottieFinish1 = lottieFinish1;
    this.lottieFinish2 = lottieFinish2;
    this.lottieRight = lottieRight;
    this.lottieStar = lottieStar;
    this.pointLongDisconnect = pointLongDisconnect;
    this.rlNum = rlNum;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvSize = tvSize;
    this.vpVideo = vpVideo;
  }

  /**
   * The child fields point into this tree, so they refer to on-screen views only once this root
   * has been attached.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointpicstepLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout params and never attaches the root itself.
   * When attachToParent is true, addView does the attaching, which needs a non-null parent.
   */
  @NonNull
  public static ActivityPointpicstepLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pointpicstep_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after attaching, so a missing view throws while the root already sits
    // in the parent.
    return bind(root);
  }

  /**
   * Views are found with ViewBindings.findChildViewById, which searches the children of rootView,
   * and they are checked in the same order as the constructor parameters.
   */
  @NonNull
  public static ActivityPointpicstepLongBinding bind(@NonNull View rootView) {
    // id keeps the value of the last lookup attempted, which is the one reported when the block is
    // left early.
    int id;
    // Every null result breaks out of this block, skipping the rest of the lookups and the
    // constructor.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish1;
      LottieAnimationView lottieFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish2;
      LottieAnimationView lottieFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_right;
      LottieAnimationView lottieRight = ViewBindings.findChildViewById(rootView, id);
      if (lottieRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_star;
      LottieAnimationView lottieStar = ViewBindings.findChildViewById(rootView, id);
      if (lottieStar == null) {
        break missingId;
      }

      id = R.id.point_long_disconnect;
      RvdNetDisConnectView pointLongDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (pointLongDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.vp_video;
      BannerViewPager vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ActivityPointpicstepLongBinding((RelativeLayout) rootView, ivStar,
          lottieFinish1, lottieFinish2, lottieRight, lottieStar, pointLongDisconnect, rlNum,
          titleBar, tvNum, tvSize, vpVideo);
    }
    // For example, if iv_star and lottie_finish1 are found but lottie_finish2 is not, id holds the
    // lottie_finish2 value and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, never returned, so bind has no null result for callers to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
