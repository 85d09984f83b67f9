/*
 * Binds the item_class_task layout, whose LinearLayout root holds a type icon, a title and a gap
 * view. bind resolves the three children, then casts the root to LinearLayout. If a child is
 * absent, bind throws with its resource name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemClassTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as plain View, so any view class under view_gap satisfies the lookup; only
   * its absence causes an error.
   */
  @NonNull
  public final View viewGap;

  private ItemClassTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, addView below is called on parent, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_class_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups stop at the first absent id: iv_type, then tv_title, then view_gap.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is some other
      // class.
      return new ItemClassTaskBinding((LinearLayout) rootView, ivType, tvTitle, viewGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
