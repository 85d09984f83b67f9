/*
 * Holds typed references to the views of the settlement layout, so callers reach them without
 * repeated lookups. Callers get an instance from one of the two inflate methods, or from bind on a
 * view that is already inflated; inflate builds the view tree and then hands its root to bind.
 * bind looks up each child view by id in a fixed order, and the private constructor only stores
 * what bind found, so every public field is set once and is never null. If any required view is
 * absent, bind throws instead of returning a partial binding.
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

public final class ActivityClgGinnySettlementBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes this same object again as clMain, so both fields refer
   * to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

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

  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final LottieAnimationView lottieGinny;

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
   * Called only from bind, after all lookups have succeeded. It performs no checks and assigns
   * each argument to the field of the same name.
   */
  private ActivityClgGinnySettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvStar1, @NonNull ImageView imvStar2,
      @NonNull ImageView imvStar3, @NonNull ImageView imvStar4, @NonNull ImageView imvStar5,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivMedal, @NonNull LinearLayout llDiamond,
      @NonNull LinearLayout llGold, @NonNull LinearLayout llOnceMore,
      @NonNull LinearLayout llReviewRecord, @NonNull LottieAnimationView lottieDiamond,
      @NonNull LottieAnimationView lottieGinny, @NonNull LottieAnimationView lottieGold,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDiamond, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlUser, @NonNull TitleBar titleBar, @NonNull TextView tvAddDiamond,
      @NonNull TextView tvAddGold, @NonNull TextView tvCoin, @NonNull TextView tvDiamond,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMain = clMain;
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
    this.lottieGinny = lottieGinny;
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
   * Returns the view that bind received. When the binding came from inflate, this is the layout's
   * own top view and never the parent that was passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not applied and the
   * root is not attached to anything.
   */
  @NonNull
  public static ActivityClgGinnySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it receives the root. Otherwise
   * parent is only given to the inflater so it can build the root's layout parameters.
   */
  @NonNull
  public static ActivityClgGinnySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, the inflater would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_clg_ginny_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on the next lines throws ClassCastException
   * before any lookup runs.
   */
  @NonNull
  public static ActivityClgGinnySettlementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id holding the first missing view's id. For example, if imv_star3 is absent, stars 1 and 2
    // are found, the search stops at star 3, and the later views are never looked up.
    missingId: {
      // clMain needs no lookup because it is the root view itself; only the views below it are
      // searched.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // findChildViewById searches inside rootView and returns null when nothing there has this
      // id. That null leads to a break rather than an immediate exception.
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

      // This id, and the rl_coin and rl_diamond ids, come from the imported R class, while the
      // other lookups use the fully qualified R class. Each lookup uses whichever class is named
      // on its own line.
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

      id = com.kidcastle.kidapp.plus.R.id.lottie_ginny;
      LottieAnimationView lottieGinny = ViewBindings.findChildViewById(rootView, id);
      if (lottieGinny == null) {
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

      // Reached only when every lookup returned non-null, so the constructor always receives a
      // full set of views.
      return new ActivityClgGinnySettlementBinding((ConstraintLayout) rootView, clMain, imvStar1,
          imvStar2, imvStar3, imvStar4, imvStar5, ivDiamond, ivMedal, llDiamond, llGold,
          llOnceMore, llReviewRecord, lottieDiamond, lottieGinny, lottieGold, rlCoin, rlContent,
          rlDiamond, rlTime, rlUser, titleBar, tvAddDiamond, tvAddGold, tvCoin, tvDiamond, tvTime);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException naming the missing view, so a binding with a
    // null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
