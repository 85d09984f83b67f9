/*
 * Wraps one inflated layout and exposes its child views as typed final fields, so callers reach
 * them without repeated id lookups. Control flows from either inflate overload into bind, which
 * searches the view tree for each required id in a fixed order. If all of them are found, bind
 * hands them to the private constructor. If one is absent, it throws and names that id. The
 * binding keeps no state besides these references, and getRoot returns the top RelativeLayout,
 * which is the view to display.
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
 * Holds only view references, each set once in the constructor and never reassigned, and every one
 * is non-null because bind builds an instance only when all lookups succeed.
 */
public final class ActivityDubPreSettleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to RelativeLayout,
   * so a root of any other type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final ImageView imvBg1;

  @NonNull
  public final ImageView imvBg2;

  /**
   * The five star images are separate fields rather than an array, so code that shows a score as
   * stars must address each one by name.
   */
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

  /**
   * The thirteen LottieAnimationView fields are only references here; nothing in this class loads,
   * starts or stops an animation.
   */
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
   * Despite its prefix this field is an ImageView, and bind looks it up as one, so it accepts
   * drawables and not text.
   */
  @NonNull
  public final ImageView tvPrefect;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to construct an instance; the arguments are positional and
   * many share a type, so swapping two ImageView or LottieAnimationView arguments would still
   * compile but would wire fields to the wrong views.
   */
  private ActivityDubPreSettleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clStar, @NonNull ImageView imvBg1, @NonNull ImageView imvBg2,
      @NonNull ImageView imvSettStar1, @NonNull ImageView imvSettStar2,
      @NonNull ImageView imvSettStar3, @NonNull ImageView imvSettStar4,
      @NonNull ImageView imvSettStar5, @NonNull ImageView ivDiamond, @NonNull ImageView ivMedal,
      @NonNull ImageView ivSkip, @NonNull LinearLayout llDiamond, @NonNull LinearLayout llGold,
      @NonNull LottieAnimationView lottieCvd, @NonNull LottieAnimationView lottieDiamond,
      @NonNull LottieAnimationView lottieGold, @NonNull LottieAnimationView lottieLena,
      @NonNull LottieAnimationView lottieMidCvd, @NonNull LottieAnimationView lottieMidCvdBg,
      @NonNull LottieAnimationView lottieMidLena, @NonNull LottieAnimationView lottieMidLenaBg,
      @NonNull LottieAnimationView lottieMidRyder, @NonNull LottieAnimationView lottieMidRyderBg,
      @NonNull LottieAnimationView lottieRyder, @NonNull LottieAnimationView lottieShowScore,
      @NonNull LottieAnimationView lottieShowScore2, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDiamond,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlUser, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddDiamond, @NonNull TextView tvAddGold, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond, @NonNull ImageView tvPrefect, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clStar = clStar;
    this.imvBg1 = imvBg1;
    this.imvBg2 = imvBg2;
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater cannot build
   * LayoutParams for the root, so its layout_ attributes take effect only once a container adds
   * it.
   */
  @NonNull
  public static ActivityDubPreSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubPreSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach, so inflate returns the
    // layout root itself rather than the parent; bind needs that root, and the parent, when given,
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_dub_pre_settle, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is the root of this same layout; the
   * lookups search only inside rootView.
   */
  @NonNull
  public static ActivityDubPreSettleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A labeled block rather than nested ifs: every failed lookup breaks straight past the return
    // to the throw below, and the id variable still holds the id that failed.
    missingId: {
      // The id is stored before each lookup because it is the only record of which view failed;
      // for example, if cl_star is found but imv_bg_1 is not, id holds imv_bg_1 when the break
      // fires.
      id = com.kidcastle.kidapp.plus.R.id.cl_star;
      // findChildViewById returns null when no descendant has the id, which takes the break path;
      // a view that has the id but is of another class is instead cast on assignment and throws
      // ClassCastException.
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

      // Resolved through the R class imported at the top, while most other ids here name a
      // resource class by its full path; both must hold the id used in the layout for the lookup
      // to succeed.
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

      // Another id taken from the imported R class, like iv_diamond and rl_diamond.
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

      id = com.kidcastle.kidapp.plus.R.id.tv_prefect;
      // Typed as ImageView to match the field, so the layout must declare an ImageView or subclass
      // under this id.
      ImageView tvPrefect = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefect == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 38 required views were found.
      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when no break fired, and the arguments follow the same order as the
      // constructor parameters; rootView is cast here, so a non-RelativeLayout root fails at this
      // point.
      return new ActivityDubPreSettleBinding((RelativeLayout) rootView, clStar, imvBg1, imvBg2,
          imvSettStar1, imvSettStar2, imvSettStar3, imvSettStar4, imvSettStar5, ivDiamond, ivMedal,
          ivSkip, llDiamond, llGold, lottieCvd, lottieDiamond, lottieGold, lottieLena, lottieMidCvd,
          lottieMidCvdBg, lottieMidLena, lottieMidLenaBg, lottieMidRyder, lottieMidRyderBg,
          lottieRyder, lottieShowScore, lottieShowScore2, rlCoin, rlContent, rlDiamond, rlTime,
          rlUser, titleBar, tvAddDiamond, tvAddGold, tvCoin, tvDiamond, tvPrefect, tvTime);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException with the resource name appended, so the
    // failure points at the layout id and not at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
