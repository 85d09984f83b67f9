/*
 * Wraps the item_amp_small_bg layout with typed references to its root RelativeLayout and two
 * ImageView children. Both inflate overloads end in bind, the only place an instance is built, so
 * a layout lacking either child fails at binding time.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemAmpSmallBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivPic;

  private ItemAmpSmallBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDone,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmpSmallBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmpSmallBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives layout params from parent yet returns
    // the layout's own root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_amp_small_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmpSmallBgBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemAmpSmallBgBinding((RelativeLayout) rootView, ivDone, ivPic);
    }
    // id still holds the last id tried, which is the first child found missing, so the message
    // names it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
