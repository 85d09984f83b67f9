/*
 * Binds a layout with a RelativeLayout root into eleven typed references: two images, a
 * LinearLayout, four Lottie animation views, two RelativeLayout containers and two text views.
 * Both inflate overloads end in bind. bind looks each child up by id in field order and either
 * returns a fully populated instance or throws, naming the first id not found. The instance holds
 * only these final references, set once in the private constructor.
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

public final class ActivityHighFiveBinding implements ViewBinding {
  /**
   * Root of the tree, separate from rlCoin and rlDiamond, which are RelativeLayouts nested under
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Typed as LottieAnimationView so callers can control the animation through the library's API
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView lottie1;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final LottieAnimationView lottie3;

  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  /**
   * Private, so every instance comes through bind with all eleven children already found.
   */
  private ActivityHighFiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivMedal, @NonNull LinearLayout llInfo,
      @NonNull LottieAnimationView lottie1, @NonNull LottieAnimationView lottie2,
      @NonNull LottieAnimationView lottie3, @NonNull LottieAnimationView lottieDiamond,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlDiamond, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivMedal = ivMedal;
    this.llInfo = llInfo;
    this.lottie1 = lottie1;
    this.lottie2 = lottie2;
    this.lottie3 = lottie3;
    this.lottieDiamond = lottieDiamond;
    this.rlCoin = rlCoin;
    this.rlDiamond = rlDiamond;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut: the root is inflated detached and without container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. attachToRoot is false so that bind gets the
    // inflated root, not the container.
    View root = inflater.inflate(R.layout.activity_high_five, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighFiveBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the failing view's id, which
    // the code after the block reports.
    missingId: {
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

      id = com.kidcastle.kidapp.plus.R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // lottie_1 to lottie_3 are each checked separately. A missing lottie_2 stops the search, so
      // lottie_3 and lottie_diamond are never tried and the message names lottie_2.
      id = com.kidcastle.kidapp.plus.R.id.lottie_1;
      LottieAnimationView lottie1 = ViewBindings.findChildViewById(rootView, id);
      if (lottie1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_2;
      LottieAnimationView lottie2 = ViewBindings.findChildViewById(rootView, id);
      if (lottie2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_3;
      LottieAnimationView lottie3 = ViewBindings.findChildViewById(rootView, id);
      if (lottie3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_diamond;
      LottieAnimationView lottieDiamond = ViewBindings.findChildViewById(rootView, id);
      if (lottieDiamond == null) {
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

      // All eleven lookups succeeded; the cast needs a RelativeLayout root or it throws
      // ClassCastException.
      return new ActivityHighFiveBinding((RelativeLayout) rootView, ivDiamond, ivMedal, llInfo,
          lottie1, lottie2, lottie3, lottieDiamond, rlCoin, rlDiamond, tvCoin, tvDiamond);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
