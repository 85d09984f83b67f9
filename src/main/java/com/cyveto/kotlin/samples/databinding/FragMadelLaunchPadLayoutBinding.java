/*
 * Binds the views of the frag_madel_launch_pad_layout resource to typed fields, so callers reach
 * each child without doing their own id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds all seventeen child views in a fixed order and only then
 * calls the private constructor; a caller that already holds an inflated tree can call bind
 * directly. Every field is final and set once, and a tree missing any required view never yields a
 * binding but fails with an exception that names that view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class FragMadelLaunchPadLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which fulfils
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinNumTxt;

  @NonNull
  public final RelativeLayout diamondLayout;

  @NonNull
  public final TextView diamondNumTxt;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LottieAnimationView lottieVideo;

  @NonNull
  public final ImageView madelBoxImg;

  @NonNull
  public final ImageView madelListImg;

  @NonNull
  public final LottieAnimationView qiQi1JsonImgRun;

  @NonNull
  public final LottieAnimationView qiQi1JsonImgWait;

  @NonNull
  public final LottieAnimationView qiQi2JsonImgRun;

  @NonNull
  public final LottieAnimationView qiQi2JsonImgWait;

  @NonNull
  public final LottieAnimationView qiQi3JsonImgRun;

  @NonNull
  public final LottieAnimationView qiQi3JsonImgWait;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call can
   * show or hide that whole set together.
   */
  @NonNull
  public final Group qiqi1Group;

  @NonNull
  public final Group qiqi2Group;

  @NonNull
  public final Group qiqi3Group;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is a non-null view found in the same tree.
   */
  private FragMadelLaunchPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinNumTxt, @NonNull RelativeLayout diamondLayout,
      @NonNull TextView diamondNumTxt, @NonNull ImageView ivBg,
      @NonNull LottieAnimationView lottieVideo, @NonNull ImageView madelBoxImg,
      @NonNull ImageView madelListImg, @NonNull LottieAnimationView qiQi1JsonImgRun,
      @NonNull LottieAnimationView qiQi1JsonImgWait, @NonNull LottieAnimationView qiQi2JsonImgRun,
      @NonNull LottieAnimationView qiQi2JsonImgWait, @NonNull LottieAnimationView qiQi3JsonImgRun,
      @NonNull LottieAnimationView qiQi3JsonImgWait, @NonNull Group qiqi1Group,
      @NonNull Group qiqi2Group, @NonNull Group qiqi3Group, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.coinNumTxt = coinNumTxt;
    this.diamondLayout = diamondLayout;
    this.diamondNumTxt = diamondNumTxt;
    this.ivBg = ivBg;
    this.lottieVideo = lottieVideo;
    this.madelBoxImg = madelBoxImg;
    this.madelListImg = madelListImg;
    this.qiQi1JsonImgRun = qiQi1JsonImgRun;
    this.qiQi1JsonImgWait = qiQi1JsonImgWait;
    this.qiQi2JsonImgRun = qiQi2JsonImgRun;
    this.qiQi2JsonImgWait = qiQi2JsonImgWait;
    this.qiQi3JsonImgRun = qiQi3JsonImgRun;
    this.qiQi3JsonImgWait = qiQi3JsonImgWait;
    this.qiqi1Group = qiqi1Group;
    this.qiqi2Group = qiqi2Group;
    this.qiqi3Group = qiqi3Group;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy, so changes made through it
    // affect the live tree.
    return rootView;
  }

  @NonNull
  public static FragMadelLaunchPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMadelLaunchPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attaching is done separately below; when a
    // parent is given, LayoutInflater still uses it to build layout parameters for the root.
    View root = inflater.inflate(R.layout.frag_madel_launch_pad_layout, parent, false);
    // Precondition: when attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragMadelLaunchPadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the id that failed; lookups after the first missing view
    // are never attempted. For example, if coin_num_txt and diamond_layout are found but
    // diamond_num_txt is not, id ends as diamond_num_txt and the exception names that resource.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.coin_num_txt;
      // Returns null when no view under rootView has this id; the generic result is cast to
      // TextView at this assignment, so a view of another class under this id throws
      // ClassCastException here.
      TextView coinNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.diamond_layout;
      RelativeLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.diamond_num_txt;
      TextView diamondNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (diamondNumTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_video;
      LottieAnimationView lottieVideo = ViewBindings.findChildViewById(rootView, id);
      if (lottieVideo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_box_img;
      ImageView madelBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (madelBoxImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_list_img;
      ImageView madelListImg = ViewBindings.findChildViewById(rootView, id);
      if (madelListImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_1_json_img_run;
      LottieAnimationView qiQi1JsonImgRun = ViewBindings.findChildViewById(rootView, id);
      if (qiQi1JsonImgRun == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_1_json_img_wait;
      LottieAnimationView qiQi1JsonImgWait = ViewBindings.findChildViewById(rootView, id);
      if (qiQi1JsonImgWait == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_2_json_img_run;
      LottieAnimationView qiQi2JsonImgRun = ViewBindings.findChildViewById(rootView, id);
      if (qiQi2JsonImgRun == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_2_json_img_wait;
      LottieAnimationView qiQi2JsonImgWait = ViewBindings.findChildViewById(rootView, id);
      if (qiQi2JsonImgWait == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_3_json_img_run;
      LottieAnimationView qiQi3JsonImgRun = ViewBindings.findChildViewById(rootView, id);
      if (qiQi3JsonImgRun == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_3_json_img_wait;
      LottieAnimationView qiQi3JsonImgWait = ViewBindings.findChildViewById(rootView, id);
      if (qiQi3JsonImgWait == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qiqi_1_group;
      Group qiqi1Group = ViewBindings.findChildViewById(rootView, id);
      if (qiqi1Group == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qiqi_2_group;
      Group qiqi2Group = ViewBindings.findChildViewById(rootView, id);
      if (qiqi2Group == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qiqi_3_group;
      Group qiqi3Group = ViewBindings.findChildViewById(rootView, id);
      if (qiqi3Group == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragMadelLaunchPadLayoutBinding((ConstraintLayout) rootView, coinNumTxt,
          diamondLayout, diamondNumTxt, ivBg, lottieVideo, madelBoxImg, madelListImg,
          qiQi1JsonImgRun, qiQi1JsonImgWait, qiQi2JsonImgRun, qiQi2JsonImgWait, qiQi3JsonImgRun,
          qiQi3JsonImgWait, qiqi1Group, qiqi2Group, qiqi3Group, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // carries a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
