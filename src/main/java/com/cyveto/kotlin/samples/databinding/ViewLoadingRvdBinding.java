/*
 * Inflates or binds the view_loading_rvd layout and keeps typed handles to a Lottie animation, a
 * horizontal progress bar and two text views under a ConstraintLayout root. Both inflate overloads
 * delegate to bind, which looks the children up by id in a fixed order and stops at the first
 * missing one. A returned binding therefore never holds a null view, and rlMain is the root
 * itself.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public final class ViewLoadingRvdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final HorizontalProgressView progress;

  /**
   * The same object that getRoot returns; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeed;

  private ViewLoadingRvdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull HorizontalProgressView progress,
      @NonNull ConstraintLayout rlMain, @NonNull TextView tvProgress, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.loading = loading;
    this.progress = progress;
    this.rlMain = rlMain;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingRvdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingRvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container; attaching is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading_rvd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingRvdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set just before its lookup. For example, if loading and progress are found but
    // tv_progress is not, id still holds tv_progress's id at the break, and the message names that
    // view.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress;
      HorizontalProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Has no id check because the root is itself rlMain; this step can only fail with a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rlMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new ViewLoadingRvdBinding((ConstraintLayout) rootView, loading, progress, rlMain,
          tvProgress, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
