/*
 * Gives typed access to the dialog_qpy_socre_layout views: a RelativeLayout root holding a
 * LottieAnimationView from the Lottie library and a nested RelativeLayout. inflate builds the tree
 * and calls bind. bind resolves lottie_score, then phone_layout, and throws naming the first one
 * absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class DialogQpySocreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final RelativeLayout phoneLayout;

  private DialogQpySocreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieScore, @NonNull RelativeLayout phoneLayout) {
    this.rootView = rootView;
    this.lottieScore = lottieScore;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpySocreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpySocreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. When attachToParent
    // is true the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qpy_socre_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpySocreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.lottie_score;
      LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // Succeeds only when both lookups found views and rootView is a RelativeLayout, as the cast
      // demands.
      return new DialogQpySocreLayoutBinding((RelativeLayout) rootView, lottieScore, phoneLayout);
    }
    // With lottie_score present and phone_layout missing, id still holds phone_layout, so that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
