/*
 * Turns the activity_medal_card_draw_result layout into one object that holds a typed, final
 * reference to its ConstraintLayout root and to thirty-one of its descendants. The inflate methods
 * build the tree from the layout resource, optionally add it to a parent, and pass the root to
 * bind. bind fetches the thirty-one children by id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. Only when all are found does the private
 * constructor store them. From then on, getRoot and the public fields return those same views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;

/**
 * The fields follow the order of bind's lookups and of the constructor's parameters. Adding or
 * removing a view means changing the field, the constructor and the bind block together.
 */
public final class ActivityMedalCardDrawResultBinding implements ViewBinding {
  /**
   * Set from the View given to bind, cast to ConstraintLayout there, so any layout whose root is
   * another class fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clFree;

  /**
   * Declared as RelativeLayout, and bind assigns it from the cl_light lookup with no other check,
   * so the view under that id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout clLight;

  @NonNull
  public final ImageView imvCardPool;

  @NonNull
  public final ImageView imvCoin;

  @NonNull
  public final ImageView imvCvd;

  @NonNull
  public final ImageView imvFree;

  @NonNull
  public final ImageView imvSkip;

  @NonNull
  public final ImageView imvStarLeft;

  @NonNull
  public final ImageView imvStarRight;

  @NonNull
  public final ImageView imvType;

  @NonNull
  public final ImageView imvUseType;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as a MyLinearLayout from the fastshape library rather than a plain LinearLayout; bind's
   * lookup fails with ClassCastException if the view under ll_toast is of another class.
   */
  @NonNull
  public final MyLinearLayout llToast;

  /**
   * The layout supplies two Lottie animation views, this one and lottieStar. They are found by
   * different ids, so each field refers to its own view.
   */
  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Two separate RecyclerViews, this one and rvCardPad, are both required; bind throws if either
   * id is missing.
   */
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCardPad;

  @NonNull
  public final TextView tvCoinAll;

  @NonNull
  public final TextView tvCoinUse;

  @NonNull
  public final TextView tvFreeAll;

  @NonNull
  public final TextView tvFreeUse;

  /**
   * Declared as ImageView and filled from the tv_type lookup, so only ImageView methods are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView tvType;

  @NonNull
  public final TextView tvUseNum;

  @NonNull
  public final TextView tvViewOk;

  @NonNull
  public final View viewFree;

  @NonNull
  public final View viewMain;

  @NonNull
  public final View viewWhite;

  @NonNull
  public final View viewYellow;

  /**
   * Private, so instances come only from bind after all thirty-one lookups have returned non-null.
   * The order of the arguments must match the order of the parameters exactly, since many
   * neighbours share a type and a swap would still compile.
   */
  private ActivityMedalCardDrawResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clFree,
      @NonNull RelativeLayout clLight, @NonNull ImageView imvCardPool, @NonNull ImageView imvCoin,
      @NonNull ImageView imvCvd, @NonNull ImageView imvFree, @NonNull ImageView imvSkip,
      @NonNull ImageView imvStarLeft, @NonNull ImageView imvStarRight, @NonNull ImageView imvType,
      @NonNull ImageView imvUseType, @NonNull ImageView ivBg, @NonNull LinearLayout llBottom,
      @NonNull MyLinearLayout llToast, @NonNull LottieAnimationView lottieLight,
      @NonNull LottieAnimationView lottieStar, @NonNull RelativeLayout rlType,
      @NonNull RecyclerView rvCard, @NonNull RecyclerView rvCardPad, @NonNull TextView tvCoinAll,
      @NonNull TextView tvCoinUse, @NonNull TextView tvFreeAll, @NonNull TextView tvFreeUse,
      @NonNull ImageView tvType, @NonNull TextView tvUseNum, @NonNull TextView tvViewOk,
      @NonNull View viewFree, @NonNull View viewMain, @NonNull View viewWhite,
      @NonNull View viewYellow) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.clFree = clFree;
    this.clLight = clLight;
    this.imvCardPool = imvCardPool;
    this.imvCoin = imvCoin;
    this.imvCvd = imvCvd;
    this.imvFree = imvFree;
    this.imvSkip = imvSkip;
    this.imvStarLeft = imvStarLeft;
    this.imvStarRight = imvStarRight;
    this.imvType = imvType;
    this.imvUseType = imvUseType;
    this.ivBg = ivBg;
    this.llBottom = llBottom;
    this.llToast = llToast;
    this.lottieLight = lottieLight;
    this.lottieStar = lottieStar;
    this.rlType = rlType;
    this.rvCard = rvCard;
    this.rvCardPad = rvCardPad;
    this.tvCoinAll = tvCoinAll;
    this.tvCoinUse = tvCoinUse;
    this.tvFreeAll = tvFreeAll;
    this.tvFreeUse = tvFreeUse;
    this.tvType = tvType;
    this.tvUseNum = tvUseNum;
    this.tvViewOk = tvViewOk;
    this.viewFree = viewFree;
    this.viewMain = viewMain;
    this.viewWhite = viewWhite;
    this.viewYellow = viewYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, whether or not it has been attached to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityMedalCardDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no LayoutParams from its
    // own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalCardDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when the caller wants attachment; the parent is
    // passed only so that layout params can be generated for the root.
    View root = inflater.inflate(R.layout.activity_medal_card_draw_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Adding the root here, before
      // bind, means the root is already in the parent if bind later throws.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so both overloads share the same checks for missing views.
    return bind(root);
  }

  @NonNull
  public static ActivityMedalCardDrawResultBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a failed lookup it names the missing
    // view.
    int id;
    // Each break leaves this block early and skips the return, so control reaches the exception
    // code only through a failed lookup.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_coin;
      // findChildViewById returns null when no view under the root has this id. Assigning the
      // result to a typed variable casts it without a check, so a view of the wrong class throws
      // ClassCastException.
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_free;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_light;
      RelativeLayout clLight = ViewBindings.findChildViewById(rootView, id);
      if (clLight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_card_pool;
      ImageView imvCardPool = ViewBindings.findChildViewById(rootView, id);
      if (imvCardPool == null) {
        break missingId;
      }

      id = R.id.imv_coin;
      ImageView imvCoin = ViewBindings.findChildViewById(rootView, id);
      if (imvCoin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_cvd;
      ImageView imvCvd = ViewBindings.findChildViewById(rootView, id);
      if (imvCvd == null) {
        break missingId;
      }

      id = R.id.imv_free;
      ImageView imvFree = ViewBindings.findChildViewById(rootView, id);
      if (imvFree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_skip;
      ImageView imvSkip = ViewBindings.findChildViewById(rootView, id);
      if (imvSkip == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star_left;
      ImageView imvStarLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvStarLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star_right;
      ImageView imvStarRight = ViewBindings.findChildViewById(rootView, id);
      if (imvStarRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type;
      ImageView imvType = ViewBindings.findChildViewById(rootView, id);
      if (imvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_use_type;
      ImageView imvUseType = ViewBindings.findChildViewById(rootView, id);
      if (imvUseType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_toast;
      // The lookup is generic, so the result is cast straight to MyLinearLayout here with no
      // instanceof check.
      MyLinearLayout llToast = ViewBindings.findChildViewById(rootView, id);
      if (llToast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_light;
      // Each check is separate, so the exception names only the first missing id. Example: if both
      // lottie views were missing, only lottie_light would be reported, because it is looked up
      // first.
      LottieAnimationView lottieLight = ViewBindings.findChildViewById(rootView, id);
      if (lottieLight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_star;
      LottieAnimationView lottieStar = ViewBindings.findChildViewById(rootView, id);
      if (lottieStar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_card;
      // The order of the checks decides which id the error reports: rv_card is checked before
      // rv_card_pad.
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_card_pad;
      RecyclerView rvCardPad = ViewBindings.findChildViewById(rootView, id);
      if (rvCardPad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_coin_all;
      TextView tvCoinAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAll == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_coin_use;
      TextView tvCoinUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinUse == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_free_all;
      TextView tvFreeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAll == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_free_use;
      TextView tvFreeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUse == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_type;
      // Cast to ImageView on assignment; the view under tv_type must be an ImageView, or bind
      // throws ClassCastException here.
      ImageView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_use_num;
      TextView tvUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_view_ok;
      TextView tvViewOk = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOk == null) {
        break missingId;
      }

      id = R.id.view_free;
      View viewFree = ViewBindings.findChildViewById(rootView, id);
      if (viewFree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_main;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.view_yellow;
      View viewYellow = ViewBindings.findChildViewById(rootView, id);
      if (viewYellow == null) {
        break missingId;
      }

      // Reached only when all thirty-one children were found. The cast of rootView is the last
      // check, so a root of the wrong class fails only after every child has been found.
      return new ActivityMedalCardDrawResultBinding((ConstraintLayout) rootView, clCoin, clFree,
          clLight, imvCardPool, imvCoin, imvCvd, imvFree, imvSkip, imvStarLeft, imvStarRight,
          imvType, imvUseType, ivBg, llBottom, llToast, lottieLight, lottieStar, rlType, rvCard,
          rvCardPad, tvCoinAll, tvCoinUse, tvFreeAll, tvFreeUse, tvType, tvUseNum, tvViewOk,
          viewFree, viewMain, viewWhite, viewYellow);
    }
    // Turns the failing int id into its package:id/name form. This call throws
    // Resources.NotFoundException if the resources have no entry for that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with no view under view_yellow, the last id checked, the message ends in
    // ":id/view_yellow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
