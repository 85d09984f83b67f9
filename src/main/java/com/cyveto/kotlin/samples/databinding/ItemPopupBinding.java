/*
 * Binds the item_popup layout, whose root is itself a TextView. No child lookup is needed, and
 * tvPopup is the same object as the root.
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

public final class ItemPopupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView, obtained by casting the root.
   */
  @NonNull
  public final TextView tvPopup;

  private ItemPopupBinding(@NonNull TextView rootView, @NonNull TextView tvPopup) {
    this.rootView = rootView;
    this.tvPopup = tvPopup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works only with attachToParent false, because addView is called on parent
    // without a check.
    View root = inflater.inflate(R.layout.item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root can still arrive at run time; it is rejected
    // here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the given view is not a TextView.
    TextView tvPopup = (TextView) rootView;

    return new ItemPopupBinding((TextView) rootView, tvPopup);
  }
}
