/*
 * Binds a dropdown row whose RelativeLayout root holds a selection ImageView and a title TextView.
 * Inflating hands the root to bind, which finds the image first and the title second. It returns a
 * binding only when both are present, and otherwise throws a NullPointerException naming the first
 * absent id.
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

public final class ItemBlhTextbookDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final TextView tvTitle;

  private ItemBlhTextbookDropdownBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBlhTextbookDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's own layout parameters from the
    // layout file are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlhTextbookDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, a requested attach happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blh_textbook_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhTextbookDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When imv_select is missing the method throws at once, so tv_title is never checked. A layout
    // missing both reports only imv_select.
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

      // The cast expects a RelativeLayout root; other root types throw ClassCastException.
      return new ItemBlhTextbookDropdownBinding((RelativeLayout) rootView, imvSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
