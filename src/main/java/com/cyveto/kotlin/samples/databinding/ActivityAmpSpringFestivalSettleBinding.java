/*
 * Gives typed access to the root and forty named views of the activity_amp_spring_festival_settle
 * layout: a title bar, twelve images, fourteen Lottie animation views, five text labels and eight
 * container layouts. Callers get an instance from one of the inflate overloads, which inflate the
 * layout and hand its root to bind, or they call bind directly on a root they already have. bind
 * resolves each view by id in field order and stops at the first miss, throwing a
 * NullPointerException that names it. A returned binding therefore never holds a null field, and
 * each reference stays fixed for the life of the object.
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

/**
 * Every field is final and set once by the constructor, so the binding is a fixed set of view
 * references with no other state and no behaviour beyond lookup.
 */
public final class ActivityAmpSpringFestivalSettleBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind fills it by casting the view it was
   * given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final ImageView imvBg1;

  @NonNull
  public final ImageView imvBg2;

  @NonNull
  public final ImageView imvDenglong;

  @NonNull
  public final ImageView imvSettStar1;

  @NonNull
  public final ImageView imvSettStar2;

  @NonNull
  public final ImageView imvSettStar3;

  @NonNull
  public final ImageView imvSettStar4;

  @NonNull
  public final ImageView imvSettStar5;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LottieAnimationView lottieCvd;

  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final LottieAnimationView lottieLena;

  @NonNull
  public final LottieAnimationView lottieMidCvd;

  @NonNull
  public final LottieAnimationView lottieMidCvdBg;

  @NonNull
  public final LottieAnimationView lottieMidLena;

  @NonNull
  public final LottieAnimationView lottieMidLenaBg;

  @NonNull
  public final LottieAnimationView lottieMidRyder;

  @NonNull
  public final LottieAnimationView lottieMidRyderBg;

  @NonNull
  public final LottieAnimationView lottieRyder;

  @NonNull
  public final LottieAnimationView lottieShowScore;

  @NonNull
  public final LottieAnimationView lottieShowScore2;

  @NonNull
  public final LottieAnimationView lottieSpring;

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

  /**
   * Despite its tv prefix this field is an ImageView, the same type bind assigns from the
   * tv_prefect lookup.
   */
  @NonNull
  public final ImageView tvPrefect;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes one argument per field in declaration order, and bind is its only caller; many
   * parameters share ImageView or LottieAnimationView, so reordering arguments of the same type
   * would swap views without a compile error.
   */
  private ActivityAmpSpringFestivalSettleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clStar, @NonNull ImageView imvBg1, @NonNull ImageView imvBg2,
      @NonNull ImageView imvDenglong, @NonNull ImageView imvSettStar1,
      @NonNull ImageView imvSettStar2, @NonNull ImageView imvSettStar3,
      @NonNull ImageView imvSettStar4, @NonNull ImageView imvSettStar5, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivMedal, @NonNull ImageView ivSkip, @NonNull LinearLayout llDiamond,
      @NonNull LinearLayout llGold, @NonNull LottieAnimationView lottieCvd,
      @NonNull LottieAnimationView lottieDiamond, @NonNull LottieAnimationView lottieGold,
      @NonNull LottieAnimationView lottieLena, @NonNull LottieAnimationView lottieMidCvd,
      @NonNull LottieAnimationView lottieMidCvdBg, @NonNull LottieAnimationView lottieMidLena,
      @NonNull LottieAnimationView lottieMidLenaBg, @NonNull LottieAnimationView lottieMidRyder,
      @NonNull LottieAnimationView lottieMidRyderBg, @NonNull LottieAnimationView lottieRyder,
      @NonNull LottieAnimationView lottieShowScore, @NonNull LottieAnimationView lottieShowScore2,
      @NonNull LottieAnimationView lottieSpring, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDiamond,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlUser, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddDiamond, @NonNull TextView tvAddGold, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond, @NonNull ImageView tvPrefect, @NonNull TextView tvTime) {
    // Plain stores with no checks; non-nullness comes from bind, which calls this only after every
    // lookup has succeeded.
    this.rootView = rootView;
    this.clStar = clStar;
    this.imvBg1 = imvBg1;
    this.imvBg2 = imvBg2;
    this.imvDenglong = imvDenglong;
    this.imvSettStar1 = imvSettStar1;
    this.imvSettStar2 = imvSettStar2;
    this.imvSettStar3 = imvSettStar3;
    this.imvSettStar4 = imvSettStar4;
    this.imvSettStar5 = imvSettStar5;
    this.ivDiamond = ivDiamond;
    this.ivMedal = ivMedal;
    this.ivSkip = ivSkip;
    this.llDiamond = llDiamond;
    this.llGold = llGold;
    this.lottieCvd = lottieCvd;
    this.lottieDiamond = lottieDiamond;
    this.lottieGold = lottieGold;
    this.lottieLena = lottieLena;
    this.lottieMidCvd = lottieMidCvd;
    this.lottieMidCvdBg = lottieMidCvdBg;
    this.lottieMidLena = lottieMidLena;
    this.lottieMidLenaBg = lottieMidLenaBg;
    this.lottieMidRyder = lottieMidRyder;
    this.lottieMidRyderBg = lottieMidRyderBg;
    this.lottieRyder = lottieRyder;
    this.lottieShowScore = lottieShowScore;
    this.lottieShowScore2 = lottieShowScore2;
    this.lottieSpring = lottieSpring;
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
    this.tvPrefect = tvPrefect;
    this.tvTime = tvTime;
  }

  /**
   * Declared to return RelativeLayout rather than View, narrowing the ViewBinding contract so
   * callers can use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmpSpringFestivalSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated standalone, as for a whole
    // activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmpSpringFestivalSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root itself and bind
    // runs on it; a given parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_amp_spring_festival_settle, parent, false);
    // Attaching is done by hand after inflation, which means attachToParent set to true needs a
    // non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmpSpringFestivalSettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, so control reaches the
    // return only when all forty lookups have succeeded.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_star;
      // findChildViewById looks among the root's children; the result type comes from the variable
      // it is assigned to, so a view of another class under this id fails with ClassCastException
      // instead of returning null.
      ConstraintLayout clStar = ViewBindings.findChildViewById(rootView, id);
      if (clStar == null) {
        break missingId;
      }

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

      id = com.kidcastle.kidapp.plus.R.id.imv_denglong;
      ImageView imvDenglong = ViewBindings.findChildViewById(rootView, id);
      if (imvDenglong == null) {
        break missingId;
      }

      // The five star images are looked up one at a time; if only imv_sett_star3 is absent, stars
      // 1 and 2 are found, the block breaks at star 3, the error names imv_sett_star3, and stars 4
      // and 5 are never searched.
      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star1;
      ImageView imvSettStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star2;
      ImageView imvSettStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star3;
      ImageView imvSettStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star4;
      ImageView imvSettStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sett_star5;
      ImageView imvSettStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imvSettStar5 == null) {
        break missingId;
      }

      // This id, like rl_coin and rl_diamond further down, is read from this module's R class,
      // while the others use the fully named R class; either way the lookup succeeds only if the
      // inflated layout holds a view with this id value.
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

      id = com.kidcastle.kidapp.plus.R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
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

      // Fourteen Lottie animation views are found from here on; binding only locates them and does
      // not load, configure or start any animation, so playback is left to the code that holds the
      // binding.
      id = com.kidcastle.kidapp.plus.R.id.lottie_cvd;
      LottieAnimationView lottieCvd = ViewBindings.findChildViewById(rootView, id);
      if (lottieCvd == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.lottie_lena;
      LottieAnimationView lottieLena = ViewBindings.findChildViewById(rootView, id);
      if (lottieLena == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_mid_cvd;
      LottieAnimationView lottieMidCvd = ViewBindings.findChildViewById(rootView, id);
      if (lottieMidCvd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_mid_cvd_bg;
      LottieAnimationView lottieMidCvdBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieMidCvdBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_mid_lena;
      LottieAnimationView lottieMidLena = ViewBindings.findChildViewById(rootView, id);
      if (lottieMidLena == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_mid_lena_bg;
      LottieAnimationView lottieMidLenaBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieMidLenaBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_mid_ryder;
      LottieAnimationView lottieMidRyder = ViewBindings.findChildViewById(rootView, id);
      if (lottieMidRyder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_mid_ryder_bg;
      LottieAnimationView lottieMidRyderBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieMidRyderBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_ryder;
      LottieAnimationView lottieRyder = ViewBindings.findChildViewById(rootView, id);
      if (lottieRyder == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.lottie_spring;
      LottieAnimationView lottieSpring = ViewBindings.findChildViewById(rootView, id);
      if (lottieSpring == null) {
        break missingId;
      }

      // Another id read from this module's R class, as with iv_diamond above.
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

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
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

      // Assigned to an ImageView, so the tv_prefect view in the layout must be an image view; a
      // TextView under this id would fail the cast.
      id = com.kidcastle.kidapp.plus.R.id.tv_prefect;
      ImageView tvPrefect = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so a root that is not a RelativeLayout
      // throws ClassCastException here even after all forty lookups have passed; arguments follow
      // constructor order exactly.
      return new ActivityAmpSpringFestivalSettleBinding((RelativeLayout) rootView, clStar, imvBg1,
          imvBg2, imvDenglong, imvSettStar1, imvSettStar2, imvSettStar3, imvSettStar4, imvSettStar5,
          ivDiamond, ivMedal, ivSkip, llDiamond, llGold, lottieCvd, lottieDiamond, lottieGold,
          lottieLena, lottieMidCvd, lottieMidCvdBg, lottieMidLena, lottieMidLenaBg, lottieMidRyder,
          lottieMidRyderBg, lottieRyder, lottieShowScore, lottieShowScore2, lottieSpring, rlCoin,
          rlContent, rlDiamond, rlTime, rlUser, titleBar, tvAddDiamond, tvAddGold, tvCoin, tvDiamond,
          tvPrefect, tvTime);
    }
    // Reached only by a break, so id still holds the value set just before the failed lookup;
    // getResourceName turns it into a package:id/entry name, for example one ending in id/tv_time
    // when only the time label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
