/*
 * Binds the views of the challenge settlement layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the result to
 * bind, or callers call bind directly on a view that is already inflated. bind looks up each child
 * by id in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws, naming the first missing id. The fields are set once in the private constructor and
 * never change after that.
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
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityChallengeSettlementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout before any lookup, so a
   * root of another type fails with ClassCastException at once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a child lookup,
   * so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvPlane;

  /**
   * The five star images are five separate fields with no array over them, so code that shows a
   * star count must address each field by name.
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
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llOnceMore;

  @NonNull
  public final LinearLayout llReviewRecord;

  /**
   * The binding only holds these animation views; playback is started and stopped by whatever code
   * uses the binding.
   */
  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TitleBar titleBar;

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
   * Private, so every instance comes through bind, which guarantees that each argument is a
   * non-null view found under the root.
   */
  private ActivityChallengeSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvPlane, @NonNull ImageView imvStar1,
      @NonNull ImageView imvStar2, @NonNull ImageView imvStar3, @NonNull ImageView imvStar4,
      @NonNull ImageView imvStar5, @NonNull ImageView ivDiamond, @NonNull ImageView ivMedal,
      @NonNull LinearLayout llDiamond, @NonNull LinearLayout llGold,
      @NonNull LinearLayout llOnceMore, @NonNull LinearLayout llReviewRecord,
      @NonNull LottieAnimationView lottieDiamond, @NonNull LottieAnimationView lottieGold,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDiamond, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlUser, @NonNull TitleBar titleBar, @NonNull TextView tvAddDiamond,
      @NonNull TextView tvAddGold, @NonNull TextView tvCoin, @NonNull TextView tvDiamond,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvPlane = imvPlane;
    this.imvStar1 = imvStar1;
    this.imvStar2 = imvStar2;
    this.imvStar3 = imvStar3;
    this.imvStar4 = imvStar4;
    this.imvStar5 = imvStar5;
    this.ivDiamond = ivDiamond;
    this.ivMedal = ivMedal;
    this.llDiamond = llDiamond;
    this.llGold = llGold;
    this.llOnceMore = llOnceMore;
    this.llReviewRecord = llReviewRecord;
    this.lottieDiamond = lottieDiamond;
    this.lottieGold = lottieGold;
    this.rlCoin = rlCoin;
    this.rlContent = rlContent;
    this.rlDiamond = rlDiamond;
    this.rlTime = rlTime;
    this.rlUser = rlUser;
    this.titleBar = titleBar;
    this.tvAddDiamond = tvAddDiamond;
    this.tvAddGold = tvAddGold;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from XML are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityChallengeSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and then adds the root by hand, so the returned binding wraps the
   * layout's own root rather than the parent that LayoutInflater returns when it attaches. Passing
   * parent still lets it generate layout parameters for the root. When attachToParent is true,
   * parent must not be null, or addView is called on null.
   */
  @NonNull
  public static ActivityChallengeSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challenge_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The id variable lives outside the labeled
   * block, so whichever lookup fails leaves its id behind for the error message.
   */
  @NonNull
  public static ActivityChallengeSettlementBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the error path below, and success returns
    // from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.imv_plane;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. A view of the wrong class would instead throw ClassCastException
      // at this assignment.
      ImageView imvPlane = ViewBindings.findChildViewById(rootView, id);
      if (imvPlane == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.ll_once_more;
      LinearLayout llOnceMore = ViewBindings.findChildViewById(rootView, id);
      if (llOnceMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_review_record;
      LinearLayout llReviewRecord = ViewBindings.findChildViewById(rootView, id);
      if (llReviewRecord == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // Reached only after all 25 lookups succeed. The root goes in twice, as rootView and again
      // as clMain, which is the same object.
      return new ActivityChallengeSettlementBinding((ConstraintLayout) rootView, clMain, imvPlane,
          imvStar1, imvStar2, imvStar3, imvStar4, imvStar5, ivDiamond, ivMedal, llDiamond, llGold,
          llOnceMore, llReviewRecord, lottieDiamond, lottieGold, rlCoin, rlContent, rlDiamond,
          rlTime, rlUser, titleBar, tvAddDiamond, tvAddGold, tvCoin, tvDiamond, tvTime);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing tv_time
    // produces a message ending in id/tv_time. If the id is unknown to the resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no handling; it signals that the inflated view lacks
    // a child this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
