/*
 * Holds typed references to the picture, two LottieAnimationView instances and two counter
 * TextViews of one item layout whose root is a RelativeLayout. The inflate overloads create the
 * tree and hand it to bind, which resolves the five children in declaration order and then builds
 * the instance. If any child is absent, bind throws instead of returning a partly filled binding,
 * so every public field is non-null once an instance exists. The fields are final and are set once
 * in the private constructor, so each binding stays tied to the one tree it was built from.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class ItemClgPreAbilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final TextView tvCurrNum;

  @NonNull
  public final TextView tvCurrNum2;

  private ItemClgPreAbilityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvPic,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView lottie2,
      @NonNull TextView tvCurrNum, @NonNull TextView tvCurrNum2) {
    this.rootView = rootView;
    this.imvPic = imvPic;
    this.lottie = lottie;
    this.lottie2 = lottie2;
    this.tvCurrNum = tvCurrNum;
    this.tvCurrNum2 = tvCurrNum2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgPreAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgPreAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done by the explicit addView below; this keeps
    // the inflated root as the value that goes on to bind.
    View root = inflater.inflate(R.layout.item_clg_pre_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgPreAbilityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both lottie and tv_curr_num
      // are absent only the lottie id is reported.
      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottie2;
      LottieAnimationView lottie2 = ViewBindings.findChildViewById(rootView, id);
      if (lottie2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr_num;
      TextView tvCurrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrNum == null) {
        break missingId;
      }

      id = R.id.tv_curr_num2;
      TextView tvCurrNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrNum2 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, which is the type getRoot() declares;
      // any other root type throws ClassCastException here after all five lookups have succeeded.
      return new ItemClgPreAbilityBinding((RelativeLayout) rootView, imvPic, lottie, lottie2,
          tvCurrNum, tvCurrNum2);
    }
    // The resource name of the last id tried becomes the message, which tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
