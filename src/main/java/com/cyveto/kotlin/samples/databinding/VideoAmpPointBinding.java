/*
 * Binds the video_amp_point layout's views to typed fields. `inflate` builds the view tree without
 * attaching it, adds it to the parent only on request, and passes the root to `bind`. `bind` looks
 * up each required child by id in a fixed order and builds the object only when every lookup
 * succeeds. A missing view stops `bind` at the first failure and throws a `NullPointerException`
 * naming that id's resource, so callers never get a partly filled binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

import moe.codeest.enviews.ENDownloadView;

public final class VideoAmpPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final FrameLayout surfaceContainer;

  private VideoAmpPointBinding(@NonNull RelativeLayout rootView, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout rlVideo,
      @NonNull ImageView smallClose, @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.rlVideo = rlVideo;
    this.smallClose = smallClose;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAmpPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root is inflated without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAmpPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so `root` is the layout's own
    // root and not the parent; `parent` must be non-null when `attachToParent` is true, since
    // `addView` is called on it.
    View root = inflater.inflate(R.layout.video_amp_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAmpPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      // `rlVideo` needs no lookup because it is the root itself; the cast throws
      // `ClassCastException` if the root is not a `RelativeLayout`, and `rlVideo` and `getRoot()`
      // return the same object.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new VideoAmpPointBinding((RelativeLayout) rootView, loading, lockScreen, rlVideo,
          smallClose, surfaceContainer);
    }
    // Reached only through a break, so `id` still holds the failed lookup; for example, if
    // `lock_screen` is absent, `loading` was found and the message names `lock_screen`'s resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
