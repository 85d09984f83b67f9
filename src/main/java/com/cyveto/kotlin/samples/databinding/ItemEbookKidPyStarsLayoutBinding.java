/*
 * Holds the RelativeLayout root of the stars item layout and its three required children, found by
 * id through view binding. Both inflate overloads end in bind. bind looks up each child in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The fields are set once and nothing is observed or rebound.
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

public final class ItemEbookKidPyStarsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvStart;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView zhiShiQi;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemEbookKidPyStarsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvStart, @NonNull TextView index, @NonNull ImageView zhiShiQi) {
    this.rootView = rootView;
    this.imvStart = imvStart;
    this.index = index;
    this.zhiShiQi = zhiShiQi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookKidPyStarsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookKidPyStarsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching the view.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_ebook_kid_py_stars_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookKidPyStarsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Leaving the block by break keeps id set to the view that was missing. For example, if
    // imvStart is found but index is not, the exception reports the index id and zhiShiQi is never
    // searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_start;
      ImageView imvStart = ViewBindings.findChildViewById(rootView, id);
      if (imvStart == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.zhi_shi_qi;
      ImageView zhiShiQi = ViewBindings.findChildViewById(rootView, id);
      if (zhiShiQi == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemEbookKidPyStarsLayoutBinding((RelativeLayout) rootView, imvStart, index,
          zhiShiQi);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
