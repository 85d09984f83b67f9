/*
 * Holds typed references to the views of the dialog_challenge_school_settle_phone layout, so
 * callers can reach them without their own findViewById calls. The inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind looks up each required
 * child by id and stops at the first one that is absent. It then either builds the binding or
 * throws a NullPointerException naming that id. Instances are created only through bind, and each
 * field is fixed once construction finishes.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogChallengeSchoolSettlePhoneBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given root to ConstraintLayout, and getRoot
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is assigned once by the constructor from a lookup in bind
   * that returned non-null, so a built binding never holds a null view.
   */
  @NonNull
  public final RadiusImageView imvAiAvatar;

  @NonNull
  public final ImageView imvGood;

  @NonNull
  public final RadiusImageView imvUserAvatar;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llPlayAgain;

  @NonNull
  public final LinearLayout llPlayWrong;

  @NonNull
  public final LinearLayout llToRecord;

  /**
   * The three Lottie fields are typed as LottieAnimationView, so callers can start or change
   * animations on them without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final LottieAnimationView lottieStars;

  /**
   * Four fields use MyRelativeLayout rather than RelativeLayout; bind assigns each lookup to that
   * type, so the layout must declare that class at these ids or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final MyRelativeLayout rlAiBg;

  @NonNull
  public final MyRelativeLayout rlAiSmallBg;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDiamond;

  /**
   * Typed as ConstraintLayout despite its rl prefix, matching the type bind expects at rl_sett_bg.
   */
  @NonNull
  public final ConstraintLayout rlSettBg;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final MyRelativeLayout rlUserBg;

  @NonNull
  public final MyRelativeLayout rlUserSmallBg;

  @NonNull
  public final TextView tvAddDiamond;

  @NonNull
  public final TextView tvAddGold;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvAiScore;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserScore;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, so swapping two TextView arguments in the call from bind would still compile yet bind
   * each field to the wrong view.
   */
  private DialogChallengeSchoolSettlePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imvAiAvatar, @NonNull ImageView imvGood,
      @NonNull RadiusImageView imvUserAvatar, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivMedal, @NonNull LinearLayout llBottom, @NonNull LinearLayout llData,
      @NonNull LinearLayout llDiamond, @NonNull LinearLayout llGold,
      @NonNull LinearLayout llPlayAgain, @NonNull LinearLayout llPlayWrong,
      @NonNull LinearLayout llToRecord, @NonNull LottieAnimationView lottieDiamond,
      @NonNull LottieAnimationView lottieGold, @NonNull LottieAnimationView lottieStars,
      @NonNull MyRelativeLayout rlAiBg, @NonNull MyRelativeLayout rlAiSmallBg,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDiamond, @NonNull ConstraintLayout rlSettBg,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlUser,
      @NonNull MyRelativeLayout rlUserBg, @NonNull MyRelativeLayout rlUserSmallBg,
      @NonNull TextView tvAddDiamond, @NonNull TextView tvAddGold, @NonNull TextView tvAiName,
      @NonNull TextView tvAiScore, @NonNull TextView tvCoin, @NonNull TextView tvDiamond,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvUserScore) {
    this.rootView = rootView;
    this.imvAiAvatar = imvAiAvatar;
    this.imvGood = imvGood;
    this.imvUserAvatar = imvUserAvatar;
    this.ivDiamond = ivDiamond;
    this.ivMedal = ivMedal;
    this.llBottom = llBottom;
    this.llData = llData;
    this.llDiamond = llDiamond;
    this.llGold = llGold;
    this.llPlayAgain = llPlayAgain;
    this.llPlayWrong = llPlayWrong;
    this.llToRecord = llToRecord;
    this.lottieDiamond = lottieDiamond;
    this.lottieGold = lottieGold;
    this.lottieStars = lottieStars;
    this.rlAiBg = rlAiBg;
    this.rlAiSmallBg = rlAiSmallBg;
    this.rlCoin = rlCoin;
    this.rlContent = rlContent;
    this.rlDiamond = rlDiamond;
    this.rlSettBg = rlSettBg;
    this.rlTime = rlTime;
    this.rlUser = rlUser;
    this.rlUserBg = rlUserBg;
    this.rlUserSmallBg = rlUserSmallBg;
    this.tvAddDiamond = tvAddDiamond;
    this.tvAddGold = tvAddGold;
    this.tvAiName = tvAiName;
    this.tvAiScore = tvAiScore;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
  }

  /**
   * Returns the root passed to the constructor, which is either the view inflate created or the
   * view given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent, LayoutInflater builds no
   * layout params from the root's layout_ attributes, so the caller must supply params when adding
   * the view later.
   */
  @NonNull
  public static DialogChallengeSchoolSettlePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeSchoolSettlePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater create layout params suited to it, while false keeps it
    // from attaching; attaching, if requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_challenge_school_settle_phone, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is this root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in field order and passes them all to the constructor
   * only if every lookup succeeds. Calling it on a view that lacks any of these ids throws instead
   * of returning a partial binding.
   */
  @NonNull
  public static DialogChallengeSchoolSettlePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block has exactly one normal exit, the return at its end; every failed lookup
    // breaks out of it, so reaching the code after the block means some id was not found.
    missingId: {
      // Lookups run in the order listed, so only the earliest missing view is reported: if
      // imv_ai_avatar exists but imv_good does not, id holds imv_good's id when the break happens,
      // and later ids are never checked.
      id = com.kidcastle.kidapp.plus.R.id.imv_ai_avatar;
      // findChildViewById returns null when no descendant carries the id; the result is cast to
      // the variable's type on assignment, so a view of the wrong class at this id throws
      // ClassCastException rather than taking the missing-view path.
      RadiusImageView imvAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAiAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_good;
      ImageView imvGood = ViewBindings.findChildViewById(rootView, id);
      if (imvGood == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_user_avatar;
      RadiusImageView imvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvUserAvatar == null) {
        break missingId;
      }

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

      id = com.kidcastle.kidapp.plus.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.ll_play_again;
      LinearLayout llPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAgain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_play_wrong;
      LinearLayout llPlayWrong = ViewBindings.findChildViewById(rootView, id);
      if (llPlayWrong == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_to_record;
      LinearLayout llToRecord = ViewBindings.findChildViewById(rootView, id);
      if (llToRecord == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.lottie_stars;
      LottieAnimationView lottieStars = ViewBindings.findChildViewById(rootView, id);
      if (lottieStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_ai_bg;
      MyRelativeLayout rlAiBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAiBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_ai_small_bg;
      MyRelativeLayout rlAiSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAiSmallBg == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.rl_sett_bg;
      ConstraintLayout rlSettBg = ViewBindings.findChildViewById(rootView, id);
      if (rlSettBg == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.rl_user_bg;
      MyRelativeLayout rlUserBg = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_user_small_bg;
      MyRelativeLayout rlUserSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (rlUserSmallBg == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_ai_score;
      TextView tvAiScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAiScore == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; once it passes, every view handed to the constructor is known to be non-null.
      id = com.kidcastle.kidapp.plus.R.id.tv_user_score;
      TextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout is reported by a ClassCastException here, after the id checks.
      return new DialogChallengeSchoolSettlePhoneBinding((ConstraintLayout) rootView, imvAiAvatar,
          imvGood, imvUserAvatar, ivDiamond, ivMedal, llBottom, llData, llDiamond, llGold,
          llPlayAgain, llPlayWrong, llToRecord, lottieDiamond, lottieGold, lottieStars, rlAiBg,
          rlAiSmallBg, rlCoin, rlContent, rlDiamond, rlSettBg, rlTime, rlUser, rlUserBg,
          rlUserSmallBg, tvAddDiamond, tvAddGold, tvAiName, tvAiScore, tvCoin, tvDiamond, tvTime,
          tvUserName, tvUserScore);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName yields
    // that view's name in package:type/entry form, for example ending in id/imv_good.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a layout or resource error, so
    // callers that catch by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
