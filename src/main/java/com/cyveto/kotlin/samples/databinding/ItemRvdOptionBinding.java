/*
 * Inflates or wraps the item_rvd_option layout and exposes its seven named child views as final
 * fields next to the RelativeLayout root. Both inflate overloads end in bind. bind looks each
 * child up by id in field order and either builds the binding through the private constructor or
 * throws on the first missing view. Once built, the object only hands out these references and
 * keeps no other state.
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
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemRvdOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final MyRelativeLayout rlSelectedOption;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSelectedOption;

  private ItemRvdOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOption,
      @NonNull ImageView ivSound, @NonNull ImageView ivStatus,
      @NonNull LottieAnimationView lottiePlay, @NonNull MyRelativeLayout rlSelectedOption,
      @NonNull TextView tvOption, @NonNull TextView tvSelectedOption) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.ivSound = ivSound;
    this.ivStatus = ivStatus;
    this.lottiePlay = lottiePlay;
    this.rlSelectedOption = rlSelectedOption;
    this.tvOption = tvOption;
    this.tvSelectedOption = tvSelectedOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvdOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvdOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. parent only supplies layout params here, and
    // attaching is done by hand below so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_rvd_option, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvdOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_option;
      // findChildViewById searches beneath rootView, and a null result means no view with this id
      // exists there.
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = R.id.rl_selected_option;
      MyRelativeLayout rlSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_selected_option;
      TextView tvSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is handed the root of another layout.
      return new ItemRvdOptionBinding((RelativeLayout) rootView, ivOption, ivSound, ivStatus,
          lottiePlay, rlSelectedOption, tvOption, tvSelectedOption);
    }
    // id still holds the lookup that failed. If iv_option is found but iv_sound is not, the break
    // leaves id at the iv_sound value, and the message ends with a package:id/iv_sound name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
