/*
 * Binds the video variant of the dropdown row, a RelativeLayout root holding a selection ImageView
 * and a title TextView. Inflation always reads this variant's own layout resource and passes the
 * root on to bind. bind checks the image and then the title, returning a binding when both exist
 * and otherwise throwing with the missing view's name.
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

public final class ItemBlhTextbookDropdownVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final TextView tvTitle;

  private ItemBlhTextbookDropdownVideoBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBlhTextbookDropdownVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with null and false returns a root that belongs to no container; the caller
    // decides where and whether to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlhTextbookDropdownVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters, because attaching is fixed
    // at false. Adding to the parent is left to the next step.
    View root = inflater.inflate(R.layout.item_blh_textbook_dropdown_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhTextbookDropdownVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction entirely, so no binding with a null field is
    // ever returned.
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

      // The cast relies on the video layout having a RelativeLayout root; a mismatch throws
      // ClassCastException.
      return new ItemBlhTextbookDropdownVideoBinding((RelativeLayout) rootView, imvSelect,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
