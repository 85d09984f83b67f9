/*
 * Wraps the toast_have_icon layout: a LinearLayout root with one required TextView child. inflate
 * builds the tree and passes its root to bind. bind looks up the label by id and throws a
 * NullPointerException naming that id if the label is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ToastHaveIconBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToast;

  /**
   * Private; bind is the only creator, once tvToast has been located.
   */
  private ToastHaveIconBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastHaveIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives addView.
   */
  @NonNull
  public static ToastHaveIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root instead of parent, while still using parent for
    // layout params.
    View root = inflater.inflate(R.layout.toast_have_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with tvToast set, or throws; it never returns null.
   */
  @NonNull
  public static ToastHaveIconBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // A break skips construction when the lookup fails, leaving id for the error message.
    missingId: {
      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new ToastHaveIconBinding((LinearLayout) rootView, tvToast);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
