/*
 * Binds the views of the dialog_challenge_school_settle layout to typed, final fields so callers
 * need no findViewById calls of their own. Callers go through inflate, which inflates the layout
 * and may attach it to a parent, or call bind directly on a view tree they already have. Either
 * way bind looks up every child view by id in a fixed order. It builds the binding only if all of
 * them are found; otherwise it throws and names the first missing id. Once built, the binding only
 * holds references and is not changed again.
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

/**
 * Instances come only from bind, because the constructor is private. So every instance holds a
 * non-null reference for each listed view, and all of them come from the same inflated tree.
 */
public final class DialogChallengeSchoolSettleBinding implements ViewBinding {
  /**
   * This is the inflated layout root, returned by getRoot. bind casts it to ConstraintLayout, so
   * the layout's top-level element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are public and final, so callers read them directly. Each one is the child
   * whose id matches its name in snake_case, for example tv_user_score for tvUserScore.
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

  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final LottieAnimationView lottieStars;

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
   * This is a ConstraintLayout nested under the root, not the root itself. bind finds it through a
   * child lookup, and the root is held separately in rootView.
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
   * The parameter order must match the argument order in the single call from bind. Many
   * parameters share a type, such as the LinearLayout and TextView runs, so swapping two of them
   * would still compile but would bind the wrong views.
   */
  private DialogChallengeSchoolSettleBinding(@NonNull ConstraintLayout rootView,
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
    // Each assignment stores the reference bind found, with no further checks, because bind has
    // already rejected a null for every argument.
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
   * This is the ViewBinding contract method. Hosts pass its result to setContentView or to a
   * dialog's content, so it must be the inflated top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so the root gets no LayoutParams from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static DialogChallengeSchoolSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must supply a parent, because the code calls addView
   * on it.
   */
  @NonNull
  public static DialogChallengeSchoolSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent lets the inflater build LayoutParams suited
    // to that parent without attaching the view. The optional addView below then does the
    // attaching explicitly.
    View root = inflater.inflate(R.layout.dialog_challenge_school_settle, parent, false);
    // The view is attached before bind runs. If bind then throws for a missing view, the root
    // stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens on the same root that was inflated, so the lookups search exactly this
    // layout's tree.
    return bind(root);
  }

  /**
   * This works on any view tree that contains all 35 required child ids and whose root is a
   * ConstraintLayout. It is not limited to trees produced by inflate.
   */
  @NonNull
  public static DialogChallengeSchoolSettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below.
    // When that happens, id still holds the id of the lookup that failed.
    missingId: {
      // findChildViewById searches the root's descendants, not the root view's own id. A null
      // result means no view with this id exists in the tree, and that ends the block.
      id = com.kidcastle.kidapp.plus.R.id.imv_ai_avatar;
      RadiusImageView imvAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAiAvatar == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported. For example, if
      // imv_avatar resolves but imv_good does not, id is left at imv_good and the later ids are
      // never checked.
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

      // This id is read from the R class imported at the top, while most neighbouring ids use the
      // fully qualified R class. Either way, the value must equal the id in the inflated layout,
      // or the lookup returns null and bind throws.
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

      // The result is assigned to a LinearLayout variable without a type check here. If the view
      // under this id is a different class, the failure shows up as a cast error rather than the
      // missing-id message.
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

      // Like iv_diamond, this id comes from the imported R class. A layout from the other resource
      // set must still carry a view with the same numeric id for this lookup to succeed.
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

      // The lookup must return a ConstraintLayout. It is distinct from the ConstraintLayout root
      // cast further below.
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

      // This is the last required view. Only when it is found does control reach the constructor,
      // so a binding is never built partly filled.
      id = com.kidcastle.kidapp.plus.R.id.tv_user_score;
      TextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a ConstraintLayout. A different root
      // type throws ClassCastException here even after all child lookups succeed.
      return new DialogChallengeSchoolSettleBinding((ConstraintLayout) rootView, imvAiAvatar,
          imvGood, imvUserAvatar, ivDiamond, ivMedal, llBottom, llData, llDiamond, llGold,
          llPlayAgain, llPlayWrong, llToRecord, lottieDiamond, lottieGold, lottieStars, rlAiBg,
          rlAiSmallBg, rlCoin, rlContent, rlDiamond, rlSettBg, rlTime, rlUser, rlUserBg,
          rlUserSmallBg, tvAddDiamond, tvAddGold, tvAiName, tvAiScore, tvCoin, tvDiamond, tvTime,
          tvUserName, tvUserScore);
    }
    // Control reaches this point only through a break, so id is the failed lookup. getResourceName
    // turns it into a package:type/entry string, for example ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying the readable id name,
    // rather than a null field appearing later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
