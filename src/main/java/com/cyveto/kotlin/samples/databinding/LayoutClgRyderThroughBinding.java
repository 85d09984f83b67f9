/*
 * Holds typed references to the two Lottie animation views of layout_clg_ryder_through. The
 * inflate overloads inflate that layout and hand its root to bind, and bind can also be called
 * directly on an existing view. bind resolves lottie_cross and then lottie_ryder. It returns an
 * instance only when both are found, and otherwise throws naming the first id that was missing.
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

public final class LayoutClgRyderThroughBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is filled by casting the view given to bind, so that view must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieCross;

  @NonNull
  public final LottieAnimationView lottieRyder;

  private LayoutClgRyderThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieCross, @NonNull LottieAnimationView lottieRyder) {
    this.rootView = rootView;
    this.lottieCross = lottieCross;
    this.lottieRyder = lottieRyder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClgRyderThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClgRyderThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_clg_ryder_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClgRyderThroughBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Because id is set before each search, a missing lottie_cross stops the block at once and the
    // message names lottie_cross, without ever looking for lottie_ryder.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.lottie_cross;
      LottieAnimationView lottieCross = ViewBindings.findChildViewById(rootView, id);
      if (lottieCross == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_ryder;
      LottieAnimationView lottieRyder = ViewBindings.findChildViewById(rootView, id);
      if (lottieRyder == null) {
        break missingId;
      }

      return new LayoutClgRyderThroughBinding((ConstraintLayout) rootView, lottieCross, lottieRyder);
    }
    // Turns the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
