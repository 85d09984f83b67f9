/*
 * Wraps a toast layout whose root is a RelativeLayout with one required TextView child. inflate
 * creates the tree and passes the root to bind. bind finds the label by id and builds the binding
 * only if the label is present; otherwise it throws a NullPointerException naming the id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ToastUmengCheckBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvToast;

  /**
   * Private; only bind creates instances, once tvToast has been found.
   */
  private ToastUmengCheckBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastUmengCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it receives addView.
   */
  @NonNull
  public static ToastUmengCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root, not parent, while parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.toast_umeng_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with the label set, or throws; it never returns null.
   */
  @NonNull
  public static ToastUmengCheckBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // On a failed lookup, the break skips construction and leaves id for the error message below.
    missingId: {
      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a RelativeLayout.
      return new ToastUmengCheckBinding((RelativeLayout) rootView, tvToast);
    }
    // getResourceName converts the id into its package:type/name form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
