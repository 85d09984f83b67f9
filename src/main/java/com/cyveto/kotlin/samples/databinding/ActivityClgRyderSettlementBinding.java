/*
 * Wraps one inflated screen layout, a RelativeLayout root holding image, linear-layout, Lottie
 * animation, relative-layout, title-bar and text views, so that callers reach each child through a
 * typed final field instead of looking it up by id. Callers start with inflate, which turns the
 * layout resource into views and hands the root to bind, or they call bind directly on a view tree
 * they already have. bind looks up every child up front and fails fast if one is missing, so a
 * binding that exists always has all its fields set. After construction nothing in the class
 * changes; the fields point straight at the live views, so edits made through them show on screen.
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
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Instances come only from the static bind method, because the constructor is private; inflate
 * also ends by calling bind.
 */
public final class ActivityClgRyderSettlementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that the root keeps its concrete RelativeLayout
   * type for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvFinger;

  @NonNull
  public final ImageView imvGb;

  @NonNull
  public final ImageView imvGbBg;

  @NonNull
  public final ImageView imvHuakuai;

  /**
   * The five star images are separate fields rather than an array, so code that treats them as a
   * group must name each one.
   */
  @NonNull
  public final ImageView imvStar1;

  @NonNull
  public final ImageView imvStar2;

  @NonNull
  public final ImageView imvStar3;

  @NonNull
  public final ImageView imvStar4;

  @NonNull
  public final ImageView imvStar5;

  @NonNull
  public final ImageView imvTarget;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LottieAnimationView lottieBall;

  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final LottieAnimationView lottieOpen;

  @NonNull
  public final LottieAnimationView lottieRyder;

  @NonNull
  public final RelativeLayout rlBall;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlRyder;

  @NonNull
  public final RelativeLayout rlStars;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAddDiamond;

  @NonNull
  public final TextView tvAddGold;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the references it is given and does no checks of its own; bind has already
   * confirmed that every argument is non-null before calling it.
   */
  private ActivityClgRyderSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvBg, @NonNull ImageView imvFinger, @NonNull ImageView imvGb,
      @NonNull ImageView imvGbBg, @NonNull ImageView imvHuakuai, @NonNull ImageView imvStar1,
      @NonNull ImageView imvStar2, @NonNull ImageView imvStar3, @NonNull ImageView imvStar4,
      @NonNull ImageView imvStar5, @NonNull ImageView imvTarget, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivMedal, @NonNull LinearLayout llDiamond, @NonNull LinearLayout llGold,
      @NonNull LottieAnimationView lottieBall, @NonNull LottieAnimationView lottieDiamond,
      @NonNull LottieAnimationView lottieGold, @NonNull LottieAnimationView lottieOpen,
      @NonNull LottieAnimationView lottieRyder, @NonNull RelativeLayout rlBall,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDiamond,
      @NonNull RelativeLayout rlRyder, @NonNull RelativeLayout rlStars,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlUser, @NonNull TitleBar titlebar,
      @NonNull TextView tvAddDiamond, @NonNull TextView tvAddGold, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvFinger = imvFinger;
    this.imvGb = imvGb;
    this.imvGbBg = imvGbBg;
    this.imvHuakuai = imvHuakuai;
    this.imvStar1 = imvStar1;
    this.imvStar2 = imvStar2;
    this.imvStar3 = imvStar3;
    this.imvStar4 = imvStar4;
    this.imvStar5 = imvStar5;
    this.imvTarget = imvTarget;
    this.ivDiamond = ivDiamond;
    this.ivMedal = ivMedal;
    this.llDiamond = llDiamond;
    this.llGold = llGold;
    this.lottieBall = lottieBall;
    this.lottieDiamond = lottieDiamond;
    this.lottieGold = lottieGold;
    this.lottieOpen = lottieOpen;
    this.lottieRyder = lottieRyder;
    this.rlBall = rlBall;
    this.rlBottom = rlBottom;
    this.rlCoin = rlCoin;
    this.rlContent = rlContent;
    this.rlDiamond = rlDiamond;
    this.rlRyder = rlRyder;
    this.rlStars = rlStars;
    this.rlTime = rlTime;
    this.rlUser = rlUser;
    this.titlebar = titlebar;
    this.tvAddDiamond = tvAddDiamond;
    this.tvAddGold = tvAddGold;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvTime = tvTime;
  }

  /**
   * Meets the ViewBinding contract by returning the same root view on every call, typed as
   * RelativeLayout, which is narrower than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout parameters are then
   * not resolved against any container, which suits a root that is later passed to something like
   * setContentView.
   */
  @NonNull
  public static ActivityClgRyderSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with false, parent may be null and serves only to build layout parameters during
   * inflation.
   */
  @NonNull
  public static ActivityClgRyderSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind needs the root itself; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_clg_ryder_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs all the child lookups, so inflate throws the same NullPointerException as bind if the
    // layout resource lacks any required id.
    return bind(root);
  }

  /**
   * Looks up 35 required children in a fixed order and stops at the first one not found; no
   * partial binding is ever returned. The caller must pass the layout's root, since the root is
   * cast to RelativeLayout at the end.
   */
  @NonNull
  public static ActivityClgRyderSettlementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw below,
    // with id still holding the id that was last attempted.
    missingId: {
      // Trace: if imv_bg is found but imv_finger is not, id is set to the imv_finger value, the
      // lookup returns null, the break fires, and the exception below names imv_finger.
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      // findChildViewById returns null when no view with this id is found, which is the only case
      // that leaves the block early.
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_finger;
      ImageView imvFinger = ViewBindings.findChildViewById(rootView, id);
      if (imvFinger == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_gb;
      ImageView imvGb = ViewBindings.findChildViewById(rootView, id);
      if (imvGb == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_gb_bg;
      ImageView imvGbBg = ViewBindings.findChildViewById(rootView, id);
      if (imvGbBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_huakuai;
      ImageView imvHuakuai = ViewBindings.findChildViewById(rootView, id);
      if (imvHuakuai == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star1;
      ImageView imvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star2;
      ImageView imvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star3;
      ImageView imvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star4;
      ImageView imvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star5;
      ImageView imvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar5 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_target;
      ImageView imvTarget = ViewBindings.findChildViewById(rootView, id);
      if (imvTarget == null) {
        break missingId;
      }

      // This id and a few later ones are read from a different R class than most of the others, so
      // the two sets of ids must match what the inflated layout actually contains.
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

      id = com.kidcastle.kidapp.plus.R.id.lottie_ball;
      LottieAnimationView lottieBall = ViewBindings.findChildViewById(rootView, id);
      if (lottieBall == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.lottie_open;
      LottieAnimationView lottieOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpen == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_ryder;
      LottieAnimationView lottieRyder = ViewBindings.findChildViewById(rootView, id);
      if (lottieRyder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_ball;
      RelativeLayout rlBall = ViewBindings.findChildViewById(rootView, id);
      if (rlBall == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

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

      id = R.id.rl_diamond;
      RelativeLayout rlDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_ryder;
      RelativeLayout rlRyder = ViewBindings.findChildViewById(rootView, id);
      if (rlRyder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      RelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      // TitleBar is a project widget, so the layout must declare this id on an element of that
      // type, or assigning the found view fails at run time.
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast throws ClassCastException if bind was
      // given a root that is not a RelativeLayout, for example a child view or a different
      // layout's root.
      return new ActivityClgRyderSettlementBinding((RelativeLayout) rootView, imvBg, imvFinger,
          imvGb, imvGbBg, imvHuakuai, imvStar1, imvStar2, imvStar3, imvStar4, imvStar5, imvTarget,
          ivDiamond, ivMedal, llDiamond, llGold, lottieBall, lottieDiamond, lottieGold, lottieOpen,
          lottieRyder, rlBall, rlBottom, rlCoin, rlContent, rlDiamond, rlRyder, rlStars, rlTime,
          rlUser, titlebar, tvAddDiamond, tvAddGold, tvCoin, tvDiamond, tvTime);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a mismatch between the layout and this class at binding time, instead
    // of as a later null dereference somewhere in the screen's own code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
