/*
 * Binds the dropdown panel layout, exposing a background image and the RecyclerView rvDropdown
 * under a LinearLayout root. inflate builds the layout detached, optionally adds it to parent, and
 * calls bind. bind finds both children by id before the private constructor stores them. Unlike
 * the spinner header bindings, no field aliases the root.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * A view binding of a layout resource, `layout/spinner_dropdown.xml`.
 */
@SuppressWarnings("unused")
public final class SpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final RecyclerView rvDropdown;

  private SpinnerDropdownBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBg,
      @NonNull RecyclerView rvDropdown) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.rvDropdown = rvDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root parent's layout params while still
    // returning the layout root itself.
    View root = inflater.inflate(R.layout.spinner_dropdown, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.rv_dropdown;
      RecyclerView rvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvDropdown == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new SpinnerDropdownBinding((LinearLayout) rootView, imvBg, rvDropdown);
    }
    // id is imv_bg if the image is absent, otherwise rv_dropdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
