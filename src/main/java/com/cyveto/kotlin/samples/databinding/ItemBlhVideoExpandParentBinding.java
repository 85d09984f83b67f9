/*
 * Binds the group row of an expandable video list, a RelativeLayout root with an arrow ImageView
 * and a group-label TextView. The inflate overloads inflate detached, attach on request and call
 * bind. bind resolves the arrow and then the label, and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ItemBlhVideoExpandParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final TextView tvGroup;

  private ItemBlhVideoExpandParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvArrow, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.imvArrow = imvArrow;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, the same view whose children fill the public fields.
    return rootView;
  }

  @NonNull
  public static ItemBlhVideoExpandParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlhVideoExpandParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. When attachToParent is true, the addView below
    // does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_blh_video_expand_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhVideoExpandParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If imv_arrow is absent the method throws without searching for tv_group, so only one missing
    // id is reported per call.
    missingId: {
      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // This cast holds only for a RelativeLayout root; any other root element type throws
      // ClassCastException.
      return new ItemBlhVideoExpandParentBinding((RelativeLayout) rootView, imvArrow, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
