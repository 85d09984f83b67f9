/*
 * Binds the phone variant of the dropdown row: a RelativeLayout root with a selection ImageView
 * and a title TextView. Its fields and lookup order match the plain dropdown binding, but inflate
 * reads a separate layout resource, so the two layouts must each keep both ids. bind returns a
 * complete binding or throws on the first view it cannot find.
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

public final class ItemBlhTextbookDropdownPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final TextView tvTitle;

  private ItemBlhTextbookDropdownPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvSelect = imvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlhTextbookDropdownPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlhTextbookDropdownPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only when attachToParent is true.
    // Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_blh_textbook_dropdown_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhTextbookDropdownPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, imv_select then tv_title. The first null result breaks out with
    // id set to that view's id, and later lookups are skipped.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_select;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This succeeds only if the phone layout's root element is a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ItemBlhTextbookDropdownPhoneBinding((RelativeLayout) rootView, imvSelect,
          tvTitle);
    }
    // The numeric id is turned into its resource name so the message shows a readable entry such
    // as id/imv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
