/*
 * Binds the phone variant of the map spinner layout, exposing a dropdown arrow, a selected-text
 * view and the RelativeLayout root as rlSpinner. inflate inflates the layout detached, attaches it
 * to parent only when asked, and passes it to bind. bind looks up both children by id and builds
 * the instance through the private constructor. A missing child ends in a NullPointerException
 * that names its resource.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * A view binding of a layout resource, `layout/spinner_map_phone.xml`.
 */
@SuppressWarnings("unused")
public final class SpinnerMapPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final RelativeLayout rlSpinner;

  @NonNull
  public final TextView tvMapSelected;

  private SpinnerMapPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDropdown,
      @NonNull RelativeLayout rlSpinner, @NonNull TextView tvMapSelected) {
    this.rootView = rootView;
    this.ivDropdown = ivDropdown;
    this.rlSpinner = rlSpinner;
    this.tvMapSelected = tvMapSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerMapPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerMapPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToParent false gives the root parent's layout params and returns
    // that root, not parent.
    View root = inflater.inflate(R.layout.spinner_map_phone, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerMapPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      // rlSpinner reuses the root rather than a looked-up child; any root type other than
      // RelativeLayout makes this cast throw.
      RelativeLayout rlSpinner = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_map_selected;
      TextView tvMapSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSelected == null) {
        break missingId;
      }

      return new SpinnerMapPhoneBinding((RelativeLayout) rootView, ivDropdown, rlSpinner,
          tvMapSelected);
    }
    // Only a break leads here: id is iv_dropdown if the arrow lookup failed first, otherwise
    // tv_map_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
