/*
 * Binds the item_popup_phone layout, whose root is itself a single TextView. tvPopup and getRoot
 * therefore return the same object, and bind needs no child lookup.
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

public final class ItemPopupPhoneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, taken from a cast of the root in bind.
   */
  @NonNull
  public final TextView tvPopup;

  private ItemPopupPhoneBinding(@NonNull TextView rootView, @NonNull TextView tvPopup) {
    this.rootView = rootView;
    this.tvPopup = tvPopup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is attached to parent afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_popup_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPhoneBinding bind(@NonNull View rootView) {
    // A null root is rejected at run time despite the annotation, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException, before any instance is
    // built.
    TextView tvPopup = (TextView) rootView;

    return new ItemPopupPhoneBinding((TextView) rootView, tvPopup);
  }
}
