/*
 * Gives typed references to the views of the activity_rvd_settle layout, found once so that
 * callers need no repeated findViewById calls. Each inflate overload builds the view tree and
 * passes its root to bind. You can also call bind directly on a tree that is already inflated.
 * bind looks up every child view by id in a fixed order. If a lookup fails, it stops at that view
 * and throws with the view's resource name, so a binding object exists only when all of its views
 * were found. Instances hold only final references, set once at construction.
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
 * Implements ViewBinding, so code that knows only that interface can still reach the root view
 * through getRoot.
 */
public final class ActivityRvdSettleBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it receives to RelativeLayout, so the layout
   * root must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public final fields are assigned once by the constructor. bind rejects nulls before
   * construction, so none of these fields ever holds null during the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final ImageView imvBg1;

  @NonNull
  public final ImageView imvBg2;

  /**
   * imvSettStar1 through imvSettStar5 are separate fields, looked up in bind one after another in
   * ascending order, with no array or loop.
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
  public final ImageView ivSkip;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * The Lottie views are only stored here; loading, playing and cancelling their animations is
   * left to the code that holds the binding.
   */
  @NonNull
  public final LottieAnimationView lottieCvd;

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
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlFun;

  /**
   * Declared with the TitleBar type, so bind needs the view with id title_bar to be a TitleBar or
   * a subclass of it.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ImageView tvPrefect;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null. The parameters follow the same order as the fields.
   */
  private ActivityRvdSettleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clStar, @NonNull ImageView imvBg1, @NonNull ImageView imvBg2,
      @NonNull ImageView imvSettStar1, @NonNull ImageView imvSettStar2,
      @NonNull ImageView imvSettStar3, @NonNull ImageView imvSettStar4,
      @NonNull ImageView imvSettStar5, @NonNull ImageView ivSkip, @NonNull LinearLayout llReturn,
      @NonNull LottieAnimationView lottieCvd, @NonNull LottieAnimationView lottieLena,
      @NonNull LottieAnimationView lottieMidCvd, @NonNull LottieAnimationView lottieMidCvdBg,
      @NonNull LottieAnimationView lottieMidLena, @NonNull LottieAnimationView lottieMidLenaBg,
      @NonNull LottieAnimationView lottieMidRyder, @NonNull LottieAnimationView lottieMidRyderBg,
      @NonNull LottieAnimationView lottieRyder, @NonNull LottieAnimationView lottieShowScore,
      @NonNull LottieAnimationView lottieShowScore2, @NonNull RelativeLayout rlExit,
      @NonNull RelativeLayout rlFun, @NonNull TitleBar titleBar, @NonNull TextView tvExit,
      @NonNull TextView tvNext, @NonNull ImageView tvPrefect, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.clStar = clStar;
    this.imvBg1 = imvBg1;
    this.imvBg2 = imvBg2;
    this.imvSettStar1 = imvSettStar1;
    this.imvSettStar2 = imvSettStar2;
    this.imvSettStar3 = imvSettStar3;
    this.imvSettStar4 = imvSettStar4;
    this.imvSettStar5 = imvSettStar5;
    this.ivSkip = ivSkip;
    this.llReturn = llReturn;
    this.lottieCvd = lottieCvd;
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
    this.rlExit = rlExit;
    this.rlFun = rlFun;
    this.titleBar = titleBar;
    this.tvExit = tvExit;
    this.tvNext = tvNext;
    this.tvPrefect = tvPrefect;
    this.tvResult = tvResult;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from. They take effect only after the view is added to a container that supplies its own
   * params.
   */
  @NonNull
  public static ActivityRvdSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityRvdSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, LayoutInflater would return
    // parent instead of the layout root, and bind would then search the wrong tree and cast parent
    // to RelativeLayout. parent is still passed so that the root's LayoutParams are generated from
    // it.
    View root = inflater.inflate(R.layout.activity_rvd_settle, parent, false);
    // Adding the view by hand after inflation reaches the same end state as letting the inflater
    // attach it, while keeping the returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one made by inflate. It
   * throws NullPointerException for the first id that has no view under rootView; ids after that
   * one are not checked.
   */
  @NonNull
  public static ActivityRvdSettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump to the error path below with break, while the
    // success path returns from inside the block. This avoids nesting one if statement per view.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_star;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result is cast to the declared type on assignment, so a view of the wrong class fails
      // with ClassCastException rather than with the missing-view message.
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

      id = com.kidcastle.kidapp.plus.R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_cvd;
      LottieAnimationView lottieCvd = ViewBindings.findChildViewById(rootView, id);
      if (lottieCvd == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.rl_exit;
      RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_fun;
      RelativeLayout rlFun = ViewBindings.findChildViewById(rootView, id);
      if (rlFun == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_prefect;
      // tvPrefect is requested as an ImageView, so the view with id tv_prefect must be an
      // ImageView or a subclass of it, unlike the TextView fields looked up around it.
      ImageView tvPrefect = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView comes last, so a missing
      // child is reported before a root of the wrong type would raise ClassCastException.
      return new ActivityRvdSettleBinding((RelativeLayout) rootView, clStar, imvBg1, imvBg2,
          imvSettStar1, imvSettStar2, imvSettStar3, imvSettStar4, imvSettStar5, ivSkip, llReturn,
          lottieCvd, lottieLena, lottieMidCvd, lottieMidCvdBg, lottieMidLena, lottieMidLenaBg,
          lottieMidRyder, lottieMidRyderBg, lottieRyder, lottieShowScore, lottieShowScore2, rlExit,
          rlFun, titleBar, tvExit, tvNext, tvPrefect, tvResult);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // package:type/name string. For example, a missing tv_next is reported by its name rather than
    // as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns no binding, so callers never receive a partly filled object; the exception
    // carries the resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
