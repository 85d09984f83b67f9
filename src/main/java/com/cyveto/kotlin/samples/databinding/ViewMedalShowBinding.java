/*
 * Inflates or binds the view_medal_show layout and exposes typed handles to sixteen child views
 * under a RelativeLayout root: image views, linear and relative layouts, Lottie animations and
 * text views. Both inflate overloads pass the tree to bind, which resolves the sixteen ids one
 * after another and throws as soon as one is absent. Construction goes only through bind, so a
 * returned binding never holds a null view.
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

/**
 * Each public field is filled once by bind and never reassigned, so callers can keep the binding
 * and read the views from it for as long as the root is in use.
 */
public final class ViewMedalShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMedalShow;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final LottieAnimationView lottieMedalShine;

  @NonNull
  public final RelativeLayout madelLaunchEntranceLayout;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlSubmitPage;

  @NonNull
  public final TextView tvAddDiamond;

  @NonNull
  public final TextView tvAddGold;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  /**
   * Arguments are positional and several share a type, for example tvAddDiamond, tvAddGold, tvCoin
   * and tvDiamond are all TextView. Swapping two of them in the bind call below still compiles but
   * hands callers the wrong view.
   */
  private ViewMedalShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivMedal, @NonNull ImageView ivMedalShow, @NonNull LinearLayout llDiamond,
      @NonNull LinearLayout llGold, @NonNull LottieAnimationView lottieDiamond,
      @NonNull LottieAnimationView lottieGold, @NonNull LottieAnimationView lottieMedalShine,
      @NonNull RelativeLayout madelLaunchEntranceLayout, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlDiamond, @NonNull RelativeLayout rlSubmitPage,
      @NonNull TextView tvAddDiamond, @NonNull TextView tvAddGold, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivMedal = ivMedal;
    this.ivMedalShow = ivMedalShow;
    this.llDiamond = llDiamond;
    this.llGold = llGold;
    this.lottieDiamond = lottieDiamond;
    this.lottieGold = lottieGold;
    this.lottieMedalShine = lottieMedalShine;
    this.madelLaunchEntranceLayout = madelLaunchEntranceLayout;
    this.rlCoin = rlCoin;
    this.rlDiamond = rlDiamond;
    this.rlSubmitPage = rlSubmitPage;
    this.tvAddDiamond = tvAddDiamond;
    this.tvAddGold = tvAddGold;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
  }

  /**
   * Returns RelativeLayout instead of View, matching the root type of this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only to get matching layout params, then attaches by hand; attachToParent
   * true requires a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ViewMedalShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_medal_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id, then breaks on null. Since id is declared without a value,
    // any check added here must assign id before its break, both to compile and so that the
    // message names the right view.
    missingId: {
      // Lookups go in field order, from iv_diamond to tv_diamond. For example, if the first nine
      // are found but rl_coin is missing, id holds rl_coin's id at the break, and the exception
      // names rl_coin; later views are never searched.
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

      id = com.kidcastle.kidapp.plus.R.id.iv_medal_show;
      ImageView ivMedalShow = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalShow == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.lottie_medalShine;
      LottieAnimationView lottieMedalShine = ViewBindings.findChildViewById(rootView, id);
      if (lottieMedalShine == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_launch_entrance_layout;
      RelativeLayout madelLaunchEntranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (madelLaunchEntranceLayout == null) {
        break missingId;
      }

      id = R.id.rl_coin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rl_diamond;
      RelativeLayout rlDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_submit_page;
      RelativeLayout rlSubmitPage = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmitPage == null) {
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

      // The root is cast to RelativeLayout only after all sixteen lookups succeed, so a root of
      // another type throws a ClassCastException here, not the missing-view exception.
      return new ViewMedalShowBinding((RelativeLayout) rootView, ivDiamond, ivMedal, ivMedalShow,
          llDiamond, llGold, lottieDiamond, lottieGold, lottieMedalShine, madelLaunchEntranceLayout,
          rlCoin, rlDiamond, rlSubmitPage, tvAddDiamond, tvAddGold, tvCoin, tvDiamond);
    }
    // getResourceName turns the numeric id into its resource name so the NullPointerException
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
