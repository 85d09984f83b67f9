/*
 * Wraps the toast_clg layout, whose only view is a StrokeTextView root, so tvToast and getRoot
 * return the same object. inflate builds the view and bind casts it directly, without searching
 * for children.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.StrokeTextView;

public final class ToastClgBinding implements ViewBinding {
  /**
   * The inflated root; bind stores this same object in tvToast as well.
   */
  @NonNull
  private final StrokeTextView rootView;

  @NonNull
  public final StrokeTextView tvToast;

  private ToastClgBinding(@NonNull StrokeTextView rootView, @NonNull StrokeTextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public StrokeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastClgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives addView. The inflate call keeps
   * attachToRoot false so the StrokeTextView, not parent, is returned.
   */
  @NonNull
  public static ToastClgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_clg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastClgBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so null is rejected here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself. If the layout's root is not a StrokeTextView, this cast throws
    // ClassCastException.
    StrokeTextView tvToast = (StrokeTextView) rootView;

    return new ToastClgBinding((StrokeTextView) rootView, tvToast);
  }
}
