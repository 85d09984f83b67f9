/*
 * Inflates or binds the view_loading_tw layout and keeps typed handles to its ConstraintLayout
 * root and one Lottie animation view. The inflate overloads end in bind, which finds the animation
 * by id or throws, so a returned binding holds no null view.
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

public final class ViewLoadingTwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under another name; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LottieAnimationView loading;

  private ViewLoadingTwBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull LottieAnimationView loading) {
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
  public static ViewLoadingTwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewLoadingTwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_tw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingTwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // clMain is cast before any id is assigned, so a root of the wrong type throws a
    // ClassCastException, not the missing-view exception; of the views, only loading can cause
    // that exception, and the break happens after its id is set.
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ViewLoadingTwBinding((ConstraintLayout) rootView, clMain, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
