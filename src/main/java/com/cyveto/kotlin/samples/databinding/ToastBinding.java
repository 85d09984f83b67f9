/*
 * Wraps the toast layout, whose root is a single TextView, so the root and tvToast refer to the
 * same view. inflate builds that view and bind casts it, without any child lookup.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyveto.kotlin.samples.R;

public final class ToastBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and bind stores the same object in tvToast.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvToast;

  private ToastBinding(@NonNull TextView rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it receives addView. attachToRoot
   * stays false so the inflater returns the TextView, not parent.
   */
  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is still checked at runtime and reported by the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the label. A root that is not a TextView throws ClassCastException here.
    TextView tvToast = (TextView) rootView;

    return new ToastBinding((TextView) rootView, tvToast);
  }
}
