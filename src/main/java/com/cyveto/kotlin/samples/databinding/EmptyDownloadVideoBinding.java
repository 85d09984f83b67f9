/*
 * Binds the empty_download_video layout, which exposes no child views, only its LinearLayout root.
 * Because there is nothing to look up, bind checks only that the root is non-null and casts it.
 * inflate reaches bind the same way as in the other bindings, through an unattached inflation
 * followed by an optional addView.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyveto.kotlin.samples.R;

public final class EmptyDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only state is the root reference, set once here and returned by getRoot.
   */
  private EmptyDownloadVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, so the cast in bind applies to
    // the LinearLayout and not to parent.
    View root = inflater.inflate(R.layout.empty_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDownloadVideoBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only thing that turns a null
    // argument into a NullPointerException, whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the root is a LinearLayout. Passing any other view type throws
    // ClassCastException.
    return new EmptyDownloadVideoBinding((LinearLayout) rootView);
  }
}
