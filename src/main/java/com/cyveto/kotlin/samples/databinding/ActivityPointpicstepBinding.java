/*
 * Binds the views of the activity_pointpicstep layout to typed final fields, so callers can reach
 * each view without looking it up again. Both inflate overloads inflate the layout and pass its
 * root to bind. bind searches the tree for each required view in a fixed order and hands all of
 * them to the private constructor. The first view it cannot find stops the search and raises an
 * exception naming that resource, so a binding object exists only when every field holds a view.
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
import com.github.mmin18.widget.RealtimeBlurView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.AmpAnimationView;
import com.cyveto.kotlin.samples.widgets.BannerViewPager;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances can only be made through bind, so none of the public fields is ever null once an
 * instance exists, and none can be reassigned.
 */
public final class ActivityPointpicstepBinding implements ViewBinding {
  /**
   * This is the inflated layout root. getRoot returns it, and it is the same object stored in
   * rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmpAnimationView aniContent;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final QMUIRadiusImageView ivAnswer;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LottieAnimationView lottieFinish1;

  @NonNull
  public final LottieAnimationView lottieFinish2;

  @NonNull
  public final LottieAnimationView lottieNext;

  @NonNull
  public final LottieAnimationView lottieOpen;

  @NonNull
  public final LottieAnimationView lottieRight;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final RvdNetDisConnectView pointPicDisconnect;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RelativeLayout rlTextContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAniContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View viewContent;

  @NonNull
  public final BannerViewPager vpPic;

  /**
   * The constructor stores its arguments without checking them; it relies on bind having found
   * every view first.
   */
  private ActivityPointpicstepBinding(@NonNull RelativeLayout rootView,
      @NonNull AmpAnimationView aniContent, @NonNull RealtimeBlurView blur,
      @NonNull QMUIRadiusImageView ivAnswer, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ImageView ivStar, @NonNull LottieAnimationView lottieFinish1,
      @NonNull LottieAnimationView lottieFinish2, @NonNull LottieAnimationView lottieNext,
      @NonNull LottieAnimationView lottieOpen, @NonNull LottieAnimationView lottieRight,
      @NonNull LottieAnimationView lottieStar, @NonNull RvdNetDisConnectView pointPicDisconnect,
      @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlSelected,
      @NonNull RelativeLayout rlTextContent, @NonNull TitleBar titleBar,
      @NonNull TextView tvAniContent, @NonNull TextView tvNum, @NonNull TextView tvSize,
      @NonNull View viewContent, @NonNull BannerViewPager vpPic) {
    this.rootView = rootView;
    this.aniContent = aniContent;
    this.blur = blur;
    this.ivAnswer = ivAnswer;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivStar = ivStar;
    this.lottieFinish1 = lottieFinish1;
    this.lottieFinish2 = lottieFinish2;
    this.lottieNext = lottieNext;
    this.lottieOpen = lottieOpen;
    this.lottieRight = lottieRight;
    this.lottieStar = lottieStar;
    this.pointPicDisconnect = pointPicDisconnect;
    this.rlAnswer = rlAnswer;
    this.rlContent = rlContent;
    this.rlNum = rlNum;
    this.rlSelected = rlSelected;
    this.rlTextContent = rlTextContent;
    this.titleBar = titleBar;
    this.tvAniContent = tvAniContent;
    this.tvNum = tvNum;
    this.tvSize = tvSize;
    this.viewContent = viewContent;
    this.vpPic = vpPic;
  }

  /**
   * Callers hand this root to setContentView or to a parent. The child fields are valid only while
   * the views stay in this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container, so the caller must attach it
   * and size it later.
   */
  @NonNull
  public static ActivityPointpicstepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that layout params are generated for the root.
   * Attaching is done by hand below, so attachToParent true needs a non-null parent or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityPointpicstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pointpicstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  /**
   * Each required id is resolved with ViewBindings.findChildViewById, which searches the
   * descendants of rootView. Any id that is not found, or a root that is not a RelativeLayout,
   * ends the call with an exception instead of a partial binding.
   */
  @NonNull
  public static ActivityPointpicstepBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup just failed, and that id is reported below.
    int id;
    // The labeled block is the only error path: each break skips the remaining lookups and the
    // constructor, and jumps straight to the exception.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ani_content;
      // The result is assigned without a cast because findChildViewById is generic, so a view of
      // another class under this id would fail with ClassCastException, not take the null branch.
      AmpAnimationView aniContent = ViewBindings.findChildViewById(rootView, id);
      if (aniContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.blur;
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_answer;
      QMUIRadiusImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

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

      id = com.kidcastle.kidapp.plus.R.id.lottie_next;
      LottieAnimationView lottieNext = ViewBindings.findChildViewById(rootView, id);
      if (lottieNext == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_open;
      LottieAnimationView lottieOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpen == null) {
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

      id = R.id.point_pic_disconnect;
      RvdNetDisConnectView pointPicDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (pointPicDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_answer;
      RelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      // rlContent is not looked up by id; it is the root itself, cast. A root that is not a
      // RelativeLayout throws ClassCastException here, before the later lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_selected;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_text_content;
      RelativeLayout rlTextContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTextContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_ani_content;
      TextView tvAniContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAniContent == null) {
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

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.vp_pic;
      BannerViewPager vpPic = ViewBindings.findChildViewById(rootView, id);
      if (vpPic == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups returned a view, so every constructor argument is
      // non-null.
      return new ActivityPointpicstepBinding((RelativeLayout) rootView, aniContent, blur,
          ivAnswer, ivLast, ivNext, ivStar, lottieFinish1, lottieFinish2, lottieNext, lottieOpen,
          lottieRight, lottieStar, pointPicDisconnect, rlAnswer, rlContent, rlNum, rlSelected,
          rlTextContent, titleBar, tvAniContent, tvNum, tvSize, viewContent, vpPic);
    }
    // For example, if ani_content and blur are found but iv_answer is not, id still holds the
    // iv_answer value. getResourceName turns it into a "package:type/entry" name, and it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer, so the log shows which layout
    // entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
