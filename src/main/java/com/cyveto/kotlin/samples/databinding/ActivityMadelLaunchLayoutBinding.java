/*
 * Binds the launch layout, a RelativeLayout root with one required FrameLayout container, so
 * callers get both as typed non-null references. inflate creates the tree and delegates to bind,
 * which fails if the container is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityMadelLaunchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container found inside the root by id; bind guarantees it is non-null.
   */
  @NonNull
  public final FrameLayout madelLaunchContainFrame;

  private ActivityMadelLaunchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout madelLaunchContainFrame) {
    this.rootView = rootView;
    this.madelLaunchContainFrame = madelLaunchContainFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMadelLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMadelLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attaching is done separately so bind
    // gets the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_madel_launch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMadelLaunchLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, a break here always means the container id was not found below the
    // root.
    missingId: {
      id = R.id.madel_launch_contain_frame;
      FrameLayout madelLaunchContainFrame = ViewBindings.findChildViewById(rootView, id);
      if (madelLaunchContainFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityMadelLaunchLayoutBinding((RelativeLayout) rootView,
          madelLaunchContainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
