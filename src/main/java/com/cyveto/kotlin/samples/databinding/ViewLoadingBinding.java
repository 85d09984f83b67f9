/*
 * Binds the view_loading layout to a LottieAnimationView child and to its ConstraintLayout root,
 * which is exposed both as the root and as clMain. inflate builds the tree and returns through
 * bind. bind searches only for the animation view, so that lookup is the only one that can send it
 * to the exception path.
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

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LottieAnimationView loading;

  private ViewLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull LottieAnimationView loading) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. addView below runs only for a true
    // flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the clMain layout
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // This is the only lookup, so a missing view always produces a message naming loading.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // rootView and clMain refer to the same object, so getRoot() and the clMain field return the
      // same view.
      return new ViewLoadingBinding((ConstraintLayout) rootView, clMain, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the loading id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
