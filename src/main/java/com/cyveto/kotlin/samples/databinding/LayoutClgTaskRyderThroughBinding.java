/*
 * Holds typed references to the two Lottie animation views of layout_clg_task_ryder_through.
 * Either inflate overload inflates that layout and passes the root to bind, or a caller binds a
 * view it already has. bind looks up lottie_cross first and lottie_ryder second. It builds the
 * instance only when both lookups succeed, and otherwise throws with the first missing id's
 * resource name.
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

public final class LayoutClgTaskRyderThroughBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout to fill this field, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieCross;

  @NonNull
  public final LottieAnimationView lottieRyder;

  private LayoutClgTaskRyderThroughBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutClgTaskRyderThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClgTaskRyderThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view, not the parent. With attachToParent
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_clg_task_ryder_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClgTaskRyderThroughBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The break leaves id at the value being searched, so the exception after the block reports
    // whichever of the two views was missing first.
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

      // Runs only after both lottie_cross and lottie_ryder were found.
      return new LayoutClgTaskRyderThroughBinding((ConstraintLayout) rootView, lottieCross,
          lottieRyder);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
