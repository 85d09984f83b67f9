/*
 * Binds the dialog_call_phone layout, a LinearLayout root with two Buttons, to the final fields
 * btnCallPhone and btnCancel. inflate creates the tree and passes the root to bind. bind builds
 * the binding only when both buttons are found and otherwise throws a NullPointerException naming
 * the missing one.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallPhone;

  @NonNull
  public final Button btnCancel;

  /**
   * Private, so bind is the only path in, and bind has already checked both buttons for null.
   */
  private DialogCallPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnCallPhone,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.btnCallPhone = btnCallPhone;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_call_phone is missing, the break leaves id at that button and btn_cancel is never
    // searched.
    missingId: {
      id = R.id.btn_call_phone;
      Button btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new DialogCallPhoneBinding((LinearLayout) rootView, btnCallPhone, btnCancel);
    }
    // The exception text carries the missing id's package:id/entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
