/*
 * Binds the layout_ginny_through view tree: a ConstraintLayout root holding three Lottie animation
 * views found by id. inflate builds the tree and feeds the root to bind, which resolves each
 * animation view in turn. bind returns the binding only once all three are present. clMain and
 * getRoot return the same root object.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class LayoutGinnyThroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * All three animation fields are required children, and bind never hands out a binding with any
   * of them null.
   */
  @NonNull
  public final LottieAnimationView lottieGinny;

  @NonNull
  public final LottieAnimationView lottieKc;

  @NonNull
  public final LottieAnimationView lottieRun;

  private LayoutGinnyThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull LottieAnimationView lottieGinny,
      @NonNull LottieAnimationView lottieKc, @NonNull LottieAnimationView lottieRun) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.lottieGinny = lottieGinny;
    this.lottieKc = lottieKc;
    this.lottieRun = lottieRun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGinnyThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGinnyThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the parent only contributes layout params. The
    // addView below is the sole attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ginny_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGinnyThroughBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout throws
    // ClassCastException even if all its children exist.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.lottie_ginny;
      LottieAnimationView lottieGinny = ViewBindings.findChildViewById(rootView, id);
      if (lottieGinny == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_kc;
      LottieAnimationView lottieKc = ViewBindings.findChildViewById(rootView, id);
      if (lottieKc == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_run;
      LottieAnimationView lottieRun = ViewBindings.findChildViewById(rootView, id);
      if (lottieRun == null) {
        break missingId;
      }

      return new LayoutGinnyThroughBinding((ConstraintLayout) rootView, clMain, lottieGinny,
          lottieKc, lottieRun);
    }
    // Reached only via a break, at which point id holds the lookup that failed. For example, id is
    // lottie_kc when lottie_ginny was found but lottie_kc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
