/*
 * Binds the ryder guide pad layout: a RelativeLayout root holding a guide image and a Lottie
 * guide-pad animation. inflate creates the tree, optionally adds it to a parent, and hands the
 * root to bind. bind resolves both children by id in order and throws, naming the first missing
 * one, so a returned binding never has a null field.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class LayoutClgRyderGuidePadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvRyderGuide;

  @NonNull
  public final LottieAnimationView lottieGuidePad;

  private LayoutClgRyderGuidePadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvRyderGuide, @NonNull LottieAnimationView lottieGuidePad) {
    this.rootView = rootView;
    this.imvRyderGuide = imvRyderGuide;
    this.lottieGuidePad = lottieGuidePad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClgRyderGuidePadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must add getRoot() to a hierarchy before it can
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClgRyderGuidePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clg_ryder_guide_pad, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClgRyderGuidePadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Target of every break: a null lookup jumps past the return to the throw, with id holding the
    // id just looked up.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_ryder_guide;
      ImageView imvRyderGuide = ViewBindings.findChildViewById(rootView, id);
      if (imvRyderGuide == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_guide_pad;
      LottieAnimationView lottieGuidePad = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuidePad == null) {
        break missingId;
      }

      return new LayoutClgRyderGuidePadBinding((RelativeLayout) rootView, imvRyderGuide, lottieGuidePad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatch between the layout and this binding surface at bind time, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
