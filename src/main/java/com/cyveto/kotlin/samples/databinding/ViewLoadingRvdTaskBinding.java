/*
 * Gives typed access to the view_loading_rvd_task layout: a Lottie animation, a horizontal
 * progress bar and two text views inside a ConstraintLayout root. The inflate overloads build the
 * view tree and hand it to bind. bind resolves each child by id and throws on the first one it
 * cannot find, so every field of a returned binding is non-null.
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

public final class ViewLoadingRvdTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final HorizontalProgressView progress;

  /**
   * Refers to the root view itself, so it and getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeed;

  private ViewLoadingRvdTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull HorizontalProgressView progress,
      @NonNull ConstraintLayout rlMain, @NonNull TextView tvProgress, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.loading = loading;
    this.progress = progress;
    this.rlMain = rlMain;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingRvdTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root receives that container's layout
   * params, then adds it to parent when asked; attachToParent true with a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewLoadingRvdTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_rvd_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingRvdTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and a failed check breaks out with id still set to the id that
    // was missing, so the exception names the first absent view rather than a later one.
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

      // Taken from the root cast instead of a search, so a missing child id can never be reported
      // for rlMain.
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

      // The root is cast a second time here for the private constructor; it is the same object
      // already stored as rlMain.
      return new ViewLoadingRvdTaskBinding((ConstraintLayout) rootView, loading, progress, rlMain,
          tvProgress, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
