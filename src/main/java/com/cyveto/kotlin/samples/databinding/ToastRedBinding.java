/*
 * Wraps the toast_red layout, whose single view is a TextView root, so the root and tvToast are
 * one object. inflate builds it and bind casts it, without any child lookup.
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

public final class ToastRedBinding implements ViewBinding {
  /**
   * The inflated root; bind also stores this same object in tvToast.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvToast;

  private ToastRedBinding(@NonNull TextView rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which receives addView. attachToRoot stays false
   * so the TextView, not parent, is returned.
   */
  @NonNull
  public static ToastRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not block null at runtime, so it is checked here and reported
    // by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label. A root of another type throws ClassCastException here.
    TextView tvToast = (TextView) rootView;

    return new ToastRedBinding((TextView) rootView, tvToast);
  }
}
