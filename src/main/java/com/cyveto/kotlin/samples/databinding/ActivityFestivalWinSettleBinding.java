/*
 * Turns the settle-screen layout into typed references to its child views. Each inflate overload
 * builds the view tree from R.layout.activity_festival_win_settle and passes its root to bind,
 * which looks up every child by id and builds the object only when all of them are found. After
 * that, each public field points to one view in that tree and the object never changes. If a
 * lookup fails, bind throws a NullPointerException that names the first id it could not find, so a
 * layout edit that drops or renames a view shows up as soon as the screen is bound.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Holds the bound views for one inflated tree. Because the constructor is private, bind is the
 * only way to make one, so every field is non-null once a caller gets the object.
 */
public final class ActivityFestivalWinSettleBinding implements ViewBinding {

    /**
     * Each public field refers to a descendant of rootView found by id in bind. Its declared type
     * must match the view class in the layout, or the typed local in bind throws a
     * ClassCastException.
     */
    public final ConstraintLayout clStar;

    public final ImageView imvBg1;

    public final ImageView imvBg2;

    /**
     * The five star images have fields of their own rather than an array, so code that walks them
     * in order must name each one.
     */
    public final ImageView imvSettStar1;

    public final ImageView imvSettStar2;

    public final ImageView imvSettStar3;

    public final ImageView imvSettStar4;

    public final ImageView imvSettStar5;

    public final ImageView ivDiamond;

    public final ImageView ivMedal;

    public final ImageView ivSkip;

    public final LinearLayout llDiamond;

    public final LinearLayout llGold;

    /**
     * The LottieAnimationView fields come back just as inflated; nothing here starts, stops or
     * loads an animation.
     */
    public final LottieAnimationView lottieCvd;

    public final LottieAnimationView lottieDiamond;

    public final LottieAnimationView lottieGold;

    public final LottieAnimationView lottieLena;

    public final LottieAnimationView lottieMidCvd;

    public final LottieAnimationView lottieMidCvdBg;

    public final LottieAnimationView lottieMidLena;

    public final LottieAnimationView lottieMidLenaBg;

    public final LottieAnimationView lottieMidRyder;

    public final LottieAnimationView lottieMidRyderBg;

    public final LottieAnimationView lottieRyder;

    public final LottieAnimationView lottieShowScore;

    public final LottieAnimationView lottieShowScore2;

    public final RelativeLayout rlCoin;

    public final RelativeLayout rlContent;

    public final RelativeLayout rlDiamond;

    public final RelativeLayout rlTime;

    public final RelativeLayout rlUser;

    /**
     * The field type is the project's own TitleBar widget, so the layout must inflate that class
     * under title_bar.
     */
    public final TitleBar titleBar;

    public final TextView tvAddDiamond;

    public final TextView tvAddGold;

    public final TextView tvCoin;

    public final TextView tvDiamond;

    /**
     * Declared as an ImageView despite its tv prefix, and bind reads it as an ImageView. Swapping
     * it for a TextView in the layout would make bind fail with a cast error.
     */
    public final ImageView tvPrefect;

    public final TextView tvTime;

    /**
     * Set to the inflated root, which bind casts to RelativeLayout. getRoot returns it, so the
     * layout's top-level element must stay a RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Only stores references. It runs only after bind has checked every argument for null, so it
     * does no checks of its own.
     */
    private ActivityFestivalWinSettleBinding(RelativeLayout rootView,
            ConstraintLayout clStar,
            ImageView imvBg1,
            ImageView imvBg2,
            ImageView imvSettStar1,
            ImageView imvSettStar2,
            ImageView imvSettStar3,
            ImageView imvSettStar4,
            ImageView imvSettStar5,
            ImageView ivDiamond,
            ImageView ivMedal,
            ImageView ivSkip,
            LinearLayout llDiamond,
            LinearLayout llGold,
            LottieAnimationView lottieCvd,
            LottieAnimationView lottieDiamond,
            LottieAnimationView lottieGold,
            LottieAnimationView lottieLena,
            LottieAnimationView lottieMidCvd,
            LottieAnimationView lottieMidCvdBg,
            LottieAnimationView lottieMidLena,
            LottieAnimationView lottieMidLenaBg,
            LottieAnimationView lottieMidRyder,
            LottieAnimationView lottieMidRyderBg,
            LottieAnimationView lottieRyder,
            LottieAnimationView lottieShowScore,
            LottieAnimationView lottieShowScore2,
            RelativeLayout rlCoin,
            RelativeLayout rlContent,
            RelativeLayout rlDiamond,
            RelativeLayout rlTime,
            RelativeLayout rlUser,
            TitleBar titleBar,
            TextView tvAddDiamond,
            TextView tvAddGold,
            TextView tvCoin,
            TextView tvDiamond,
            ImageView tvPrefect,
            TextView tvTime) {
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
     * Narrows the ViewBinding return type to RelativeLayout, so callers such as
     * setContentView(binding.getRoot()) get the concrete root with no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then does not turn the root's layout_ attributes
     * into LayoutParams, so this suits a root that becomes the content view.
     */
    public static ActivityFestivalWinSettleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it receives addView. A
     * non-null parent still supplies LayoutParams for the root even when attachToParent is false.
     */
    public static ActivityFestivalWinSettleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the returned View is the layout's own root and
        // not the parent. bind needs that root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_festival_win_settle, parent, false);
        // Attaching happens after inflation but before bind, so any failed lookup still throws
        // after the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root goes straight to bind, so a layout missing any required view makes both
        // inflate overloads throw.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, a RelativeLayout whose descendants carry all the
     * ids below. The lookups happen in field order and stop at the first one missing.
     */
    public static ActivityFestivalWinSettleBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Used as a labelled block, not a loop. Any break skips the return and falls through to
        // the error path, with id still holding the constant of the lookup that failed.
        missingId: {
            // id is updated before each lookup, so by the time a break happens it already names
            // the view that was not found.
            id = com.kidcastle.kidapp.plus.R.id.cl_star;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when nothing matches. The generic result is cast to the type of the local it is
            // assigned to.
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

            // This constant comes from this module's R class, as do rl_coin and rl_diamond; the
            // nearby lookups use a different generated R class. The lookup succeeds only if the
            // constant matches the id given to the view in the inflated layout.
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

            // Read from this module's R class like iv_diamond. A mismatch here would stop bind
            // after every earlier lookup had already passed.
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

            // The local is typed ImageView to match the field, so the view with id tv_prefect must
            // be an ImageView or a subclass of it.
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

            // The constructor arguments are in the order of its parameter list. Most neighbours
            // share a type, so putting two of them in the wrong order would still compile and bind
            // the wrong views.
            return new ActivityFestivalWinSettleBinding((RelativeLayout) rootView, clStar, imvBg1,
                    imvBg2, imvSettStar1, imvSettStar2, imvSettStar3, imvSettStar4, imvSettStar5,
                    ivDiamond, ivMedal, ivSkip, llDiamond, llGold, lottieCvd, lottieDiamond,
                    lottieGold, lottieLena, lottieMidCvd, lottieMidCvdBg, lottieMidLena,
                    lottieMidLenaBg, lottieMidRyder, lottieMidRyderBg, lottieRyder, lottieShowScore,
                    lottieShowScore2, rlCoin, rlContent, rlDiamond, rlTime, rlUser, titleBar,
                    tvAddDiamond, tvAddGold, tvCoin, tvDiamond, tvPrefect, tvTime);
        }
        // Reached only through a break. For example, if cl_star and imv_bg_1 are found but
        // imv_bg_2 is not, id holds imv_bg_2's constant, and getResourceName returns a
        // package:id/imv_bg_2 style name. For an id the resources cannot resolve, getResourceName
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message names the view, so callers cannot tell
        // this apart from other null errors by type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
