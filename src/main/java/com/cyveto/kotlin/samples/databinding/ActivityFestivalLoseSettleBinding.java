/*
 * Inflates a single layout resource, finds 23 named child views inside it and holds them, with the
 * root, in public final fields for screen code to use directly. Callers create an instance through
 * either inflate overload or through bind. The inflate overloads only build the view tree and then
 * pass its root to bind. bind checks every required id in a fixed order and returns an instance
 * only when all of them are found. A missing view ends in an exception, so no caller ever holds a
 * binding with an empty field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding never changes
 * after bind returns; it only keeps references to views that the layout owns.
 */
public final class ActivityFestivalLoseSettleBinding implements ViewBinding {
  /**
   * The layout root is private so that callers reach it only through getRoot, which fixes its type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBg1;

  @NonNull
  public final ImageView imvBg2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivTryAgain;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final LottieAnimationView lottieShowScore;

  @NonNull
  public final LottieAnimationView lottieShowScore2;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAddDiamond;

  @NonNull
  public final TextView tvAddGold;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvExit;

  /**
   * The constructor is private, so bind is the only place an instance is made, and bind calls it
   * only after every lookup has succeeded.
   */
  private ActivityFestivalLoseSettleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvBg1, @NonNull ImageView imvBg2, @NonNull ImageView ivBg,
      @NonNull ImageView ivCloud, @NonNull ImageView ivDiamond, @NonNull ImageView ivMedal,
      @NonNull ImageView ivTryAgain, @NonNull LinearLayout llDiamond, @NonNull LinearLayout llGold,
      @NonNull LottieAnimationView lottieDiamond, @NonNull LottieAnimationView lottieGold,
      @NonNull LottieAnimationView lottieShowScore, @NonNull LottieAnimationView lottieShowScore2,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDiamond, @NonNull RelativeLayout rlExit,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvAddDiamond, @NonNull TextView tvAddGold,
      @NonNull TextView tvCoin, @NonNull TextView tvDiamond, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.imvBg1 = imvBg1;
    this.imvBg2 = imvBg2;
    this.ivBg = ivBg;
    this.ivCloud = ivCloud;
    this.ivDiamond = ivDiamond;
    this.ivMedal = ivMedal;
    this.ivTryAgain = ivTryAgain;
    this.llDiamond = llDiamond;
    this.llGold = llGold;
    this.lottieDiamond = lottieDiamond;
    this.lottieGold = lottieGold;
    this.lottieShowScore = lottieShowScore;
    this.lottieShowScore2 = lottieShowScore2;
    this.rlCoin = rlCoin;
    this.rlContent = rlContent;
    this.rlDiamond = rlDiamond;
    this.rlExit = rlExit;
    this.rlUser = rlUser;
    this.tvAddDiamond = tvAddDiamond;
    this.tvAddGold = tvAddGold;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalLoseSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the returned root is not attached anywhere, and its layout
    // params come only from the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalLoseSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment. With
    // attach set to true, LayoutInflater returns the parent instead of the layout root, and bind
    // would then search the wrong view. The parent is still passed so the inflater can build
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_festival_lose_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attachment, so a failed lookup throws with the view already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalLoseSettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for every failed lookup: a break skips the
    // constructor call and goes straight to the error path, where id still holds the id that
    // failed.
    missingId: {
      // imv_bg_1 is checked first, so if several views are missing, the error names the earliest
      // one in this order.
      id = com.kidcastle.kidapp.plus.R.id.imv_bg_1;
      ImageView imvBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imvBg1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_bg_2;
      ImageView imvBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imvBg2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_cloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      // This id comes from com.cyveto.kotlin.samples.R, while most of the others come from
      // com.kidcastle.kidapp.plus.R. Both must resolve to the ids actually used in the inflated
      // layout, or the lookup returns null.
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_try_again;
      ImageView ivTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivTryAgain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_diamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_diamond;
      LottieAnimationView lottieDiamond = ViewBindings.findChildViewById(rootView, id);
      if (lottieDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_gold;
      LottieAnimationView lottieGold = ViewBindings.findChildViewById(rootView, id);
      if (lottieGold == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_show_score;
      LottieAnimationView lottieShowScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieShowScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_show_score2;
      LottieAnimationView lottieShowScore2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieShowScore2 == null) {
        break missingId;
      }

      // Uses the com.cyveto.kotlin.samples.R class, like iv_diamond and rl_diamond.
      id = R.id.rl_coin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // rl_diamond is resolved through the same R class as iv_diamond and rl_coin; changing where
      // any of these three ids come from changes which view is found.
      id = R.id.rl_diamond;
      RelativeLayout rlDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_exit;
      RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_add_diamond;
      TextView tvAddDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_add_gold;
      TextView tvAddGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGold == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      // tv_exit is the last required view. Reaching the constructor below means all lookups
      // returned non-null, which is what the @NonNull fields promise.
      id = com.kidcastle.kidapp.plus.R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another type passed to
      // bind throws ClassCastException here, after every child lookup has already passed.
      return new ActivityFestivalLoseSettleBinding((RelativeLayout) rootView, imvBg1, imvBg2, ivBg,
          ivCloud, ivDiamond, ivMedal, ivTryAgain, llDiamond, llGold, lottieDiamond, lottieGold,
          lottieShowScore, lottieShowScore2, rlCoin, rlContent, rlDiamond, rlExit, rlUser,
          tvAddDiamond, tvAddGold, tvCoin, tvDiamond, tvExit);
    }
    // The failing id is turned back into its resource name in package:type/entry form. For
    // example, when tv_coin is absent, the message ends with the entry tv_coin. getResourceName
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never have to null-check the
    // binding or any of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
