/*
 * Gives typed, non-null access to the views of the view_amp_submit layout: a RelativeLayout root
 * plus sixteen children, including two Lottie animation views. Either inflate overload inflates
 * the layout and passes the root to bind. bind finds each child by id in a fixed order and
 * constructs the binding only if none is missing. Otherwise it throws, naming the first absent id.
 * The fields are final, so one binding always refers to the same view instances.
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

public final class ViewAmpSubmitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child with the matching id, assigned once by the
   * constructor.
   */
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llGold;

  /**
   * A LottieAnimationView from the Lottie library. bind looks it up the same way as the plain
   * widgets.
   */
  @NonNull
  public final LottieAnimationView lottieDiamond;

  @NonNull
  public final LottieAnimationView lottieGold;

  @NonNull
  public final RelativeLayout rlCloseTime;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlSubmitPage;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAddDiamond;

  @NonNull
  public final TextView tvAddGold;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  /**
   * Private constructor. Only bind calls it, after all sixteen lookups succeeded.
   */
  private ViewAmpSubmitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivMedal, @NonNull LinearLayout llDiamond, @NonNull LinearLayout llGold,
      @NonNull LottieAnimationView lottieDiamond, @NonNull LottieAnimationView lottieGold,
      @NonNull RelativeLayout rlCloseTime, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDiamond,
      @NonNull RelativeLayout rlSubmitPage, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvAddDiamond, @NonNull TextView tvAddGold, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivMedal = ivMedal;
    this.llDiamond = llDiamond;
    this.llGold = llGold;
    this.lottieDiamond = lottieDiamond;
    this.lottieGold = lottieGold;
    this.rlCloseTime = rlCloseTime;
    this.rlCoin = rlCoin;
    this.rlContent = rlContent;
    this.rlDiamond = rlDiamond;
    this.rlSubmitPage = rlSubmitPage;
    this.rlUser = rlUser;
    this.tvAddDiamond = tvAddDiamond;
    this.tvAddGold = tvAddGold;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmpSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmpSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and done manually with addView, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_amp_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmpSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the error path with a single break, so no
    // cleanup or flags are needed.
    missingId: {
      // Lookups run in field order. For example, if rl_coin and tv_coin are both absent, only
      // rl_coin appears in the exception.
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

      id = com.kidcastle.kidapp.plus.R.id.rl_close_time;
      RelativeLayout rlCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseTime == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.rl_submit_page;
      RelativeLayout rlSubmitPage = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmitPage == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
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

      // Runs only when no break was taken, so all arguments are non-null.
      return new ViewAmpSubmitBinding((RelativeLayout) rootView, ivDiamond, ivMedal, llDiamond,
          llGold, lottieDiamond, lottieGold, rlCloseTime, rlCoin, rlContent, rlDiamond,
          rlSubmitPage, rlUser, tvAddDiamond, tvAddGold, tvCoin, tvDiamond);
    }
    // id holds the value of the lookup that failed, and getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
