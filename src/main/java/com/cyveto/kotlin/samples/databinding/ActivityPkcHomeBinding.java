/*
 * Binds the activity_pkc_home layout, a RelativeLayout root with a title image, three further
 * ImageViews, two content containers, ten Lottie animation views paired with ten RelativeLayouts,
 * a TitleBar and a no-data TextView. inflate creates the tree and delegates to bind. bind runs 28
 * child lookups in a fixed order, takes the root itself as rootLayout, and passes everything to
 * the private constructor. The first child found missing stops bind with an exception naming its
 * id, so a binding only exists when every listed view is present.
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

public final class ActivityPkcHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three imvLiuxing views are the first lookups in bind, so one of them missing is reported
   * before anything else in the layout.
   */
  @NonNull
  public final ImageView imvLiuxing1;

  @NonNull
  public final ImageView imvLiuxing2;

  @NonNull
  public final ImageView imvLiuxing3;

  @NonNull
  public final ImageView ivTitle;

  /**
   * llContent is a ConstraintLayout while llContent2 is a LinearLayout. Code that casts them or
   * builds layout params for their children must use the matching class.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llContent2;

  /**
   * The ten Lottie views come as plain and "2"-suffixed pairs, each with a RelativeLayout field of
   * the same suffix below. bind requires all ten, both members of every pair.
   */
  @NonNull
  public final LottieAnimationView lottieChallenge;

  @NonNull
  public final LottieAnimationView lottieChallenge2;

  @NonNull
  public final LottieAnimationView lottieToDubShow;

  @NonNull
  public final LottieAnimationView lottieToDubShow2;

  @NonNull
  public final LottieAnimationView lottieToEbook;

  @NonNull
  public final LottieAnimationView lottieToEbook2;

  @NonNull
  public final LottieAnimationView lottieToMap;

  @NonNull
  public final LottieAnimationView lottieToMap2;

  @NonNull
  public final LottieAnimationView lottieToRvd;

  @NonNull
  public final LottieAnimationView lottieToRvd2;

  /**
   * The ten RelativeLayout fields are looked up after all Lottie views. A missing Lottie view is
   * therefore reported even if some of these are also missing.
   */
  @NonNull
  public final RelativeLayout rlChallenge;

  @NonNull
  public final RelativeLayout rlChallenge2;

  @NonNull
  public final RelativeLayout rlToDubShow;

  @NonNull
  public final RelativeLayout rlToDubShow2;

  @NonNull
  public final RelativeLayout rlToEbook;

  @NonNull
  public final RelativeLayout rlToEbook2;

  @NonNull
  public final RelativeLayout rlToMap;

  @NonNull
  public final RelativeLayout rlToMap2;

  @NonNull
  public final RelativeLayout rlToRvd;

  @NonNull
  public final RelativeLayout rlToRvd2;

  /**
   * The root view itself, not a child, so it is the same object getRoot returns; changes made
   * through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Looked up after rootLayout and before tvNoData, making these two the last checks in bind.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Takes 30 views, all already checked non-null by bind, which is its only caller.
   */
  private ActivityPkcHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvLiuxing1,
      @NonNull ImageView imvLiuxing2, @NonNull ImageView imvLiuxing3, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llContent2,
      @NonNull LottieAnimationView lottieChallenge, @NonNull LottieAnimationView lottieChallenge2,
      @NonNull LottieAnimationView lottieToDubShow,
      @NonNull LottieAnimationView lottieToDubShow2, @NonNull LottieAnimationView lottieToEbook,
      @NonNull LottieAnimationView lottieToEbook2, @NonNull LottieAnimationView lottieToMap,
      @NonNull LottieAnimationView lottieToMap2, @NonNull LottieAnimationView lottieToRvd,
      @NonNull LottieAnimationView lottieToRvd2, @NonNull RelativeLayout rlChallenge,
      @NonNull RelativeLayout rlChallenge2, @NonNull RelativeLayout rlToDubShow,
      @NonNull RelativeLayout rlToDubShow2, @NonNull RelativeLayout rlToEbook,
      @NonNull RelativeLayout rlToEbook2, @NonNull RelativeLayout rlToMap,
      @NonNull RelativeLayout rlToMap2, @NonNull RelativeLayout rlToRvd,
      @NonNull RelativeLayout rlToRvd2, @NonNull RelativeLayout rootLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.imvLiuxing1 = imvLiuxing1;
    this.imvLiuxing2 = imvLiuxing2;
    this.imvLiuxing3 = imvLiuxing3;
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.llContent2 = llContent2;
    this.lottieChallenge = lottieChallenge;
    this.lottieChallenge2 = lottieChallenge2;
    this.lottieToDubShow = lottieToDubShow;
    this.lottieToDubShow2 = lottieToDubShow2;
    this.lottieToEbook = lottieToEbook;
    this.lottieToEbook2 = lottieToEbook2;
    this.lottieToMap = lottieToMap;
    this.lottieToMap2 = lottieToMap2;
    this.lottieToRvd = lottieToRvd;
    this.lottieToRvd2 = lottieToRvd2;
    this.rlChallenge = rlChallenge;
    this.rlChallenge2 = rlChallenge2;
    this.rlToDubShow = rlToDubShow;
    this.rlToDubShow2 = rlToDubShow2;
    this.rlToEbook = rlToEbook;
    this.rlToEbook2 = rlToEbook2;
    this.rlToMap = rlToMap;
    this.rlToMap2 = rlToMap2;
    this.rlToRvd = rlToRvd;
    this.rlToRvd2 = rlToRvd2;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but never attached here.
    // Attaching happens through addView below, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pkc_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkcHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks straight to the error code after this block, leaving
    // id at the view that failed. Later lookups are skipped. If both iv_title and tv_no_data were
    // absent, only iv_title, the earlier of the two, would be reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_1;
      ImageView imvLiuxing1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_2;
      ImageView imvLiuxing2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_3;
      ImageView imvLiuxing3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      // findChildViewById returns a generic type that the declared local fixes. A view with this
      // id but another class throws ClassCastException here rather than taking the missing-id
      // path.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_content_2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      // Each animation view is looked up directly before its "2" partner, and all ten Lottie
      // lookups come before any RelativeLayout lookup.
      id = com.kidcastle.kidapp.plus.R.id.lottie_challenge;
      LottieAnimationView lottieChallenge = ViewBindings.findChildViewById(rootView, id);
      if (lottieChallenge == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_challenge_2;
      LottieAnimationView lottieChallenge2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieChallenge2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_to_dub_show;
      LottieAnimationView lottieToDubShow = ViewBindings.findChildViewById(rootView, id);
      if (lottieToDubShow == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_to_dub_show_2;
      LottieAnimationView lottieToDubShow2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieToDubShow2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_to_ebook;
      LottieAnimationView lottieToEbook = ViewBindings.findChildViewById(rootView, id);
      if (lottieToEbook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_to_ebook_2;
      LottieAnimationView lottieToEbook2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieToEbook2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_to_map;
      LottieAnimationView lottieToMap = ViewBindings.findChildViewById(rootView, id);
      if (lottieToMap == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_to_map_2;
      LottieAnimationView lottieToMap2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieToMap2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_to_rvd;
      LottieAnimationView lottieToRvd = ViewBindings.findChildViewById(rootView, id);
      if (lottieToRvd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_to_rvd_2;
      LottieAnimationView lottieToRvd2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieToRvd2 == null) {
        break missingId;
      }

      // The containers follow the same plain-then-"2" order as the animation views above.
      id = com.kidcastle.kidapp.plus.R.id.rl_challenge;
      RelativeLayout rlChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rlChallenge == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_challenge_2;
      RelativeLayout rlChallenge2 = ViewBindings.findChildViewById(rootView, id);
      if (rlChallenge2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_dub_show;
      RelativeLayout rlToDubShow = ViewBindings.findChildViewById(rootView, id);
      if (rlToDubShow == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_dub_show_2;
      RelativeLayout rlToDubShow2 = ViewBindings.findChildViewById(rootView, id);
      if (rlToDubShow2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_ebook;
      RelativeLayout rlToEbook = ViewBindings.findChildViewById(rootView, id);
      if (rlToEbook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_ebook_2;
      RelativeLayout rlToEbook2 = ViewBindings.findChildViewById(rootView, id);
      if (rlToEbook2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_map;
      RelativeLayout rlToMap = ViewBindings.findChildViewById(rootView, id);
      if (rlToMap == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_map_2;
      RelativeLayout rlToMap2 = ViewBindings.findChildViewById(rootView, id);
      if (rlToMap2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_rvd;
      RelativeLayout rlToRvd = ViewBindings.findChildViewById(rootView, id);
      if (rlToRvd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_rvd_2;
      RelativeLayout rlToRvd2 = ViewBindings.findChildViewById(rootView, id);
      if (rlToRvd2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, with no null check. A root of another class
      // throws ClassCastException here, after all 26 earlier lookups have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // title_bar and tv_no_data are still required; passing the root cast does not finish
      // validation.
      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the stored root and once as rootLayout.
      return new ActivityPkcHomeBinding((RelativeLayout) rootView, imvLiuxing1, imvLiuxing2,
          imvLiuxing3, ivTitle, llContent, llContent2, lottieChallenge, lottieChallenge2,
          lottieToDubShow, lottieToDubShow2, lottieToEbook, lottieToEbook2, lottieToMap,
          lottieToMap2, lottieToRvd, lottieToRvd2, rlChallenge, rlChallenge2, rlToDubShow,
          rlToDubShow2, rlToEbook, rlToEbook2, rlToMap, rlToMap2, rlToRvd, rlToRvd2, rootLayout,
          titleBar, tvNoData);
    }
    // Reached only by a break, so id names the first view whose lookup returned null. With
    // tv_no_data absent and all else present, the message ends in ":id/tv_no_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
