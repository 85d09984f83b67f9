/*
 * Keeps typed references to two ImageViews and a TextView in the item_equity_icon layout, under
 * its ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind looks
 * up each child in a fixed order and builds the holder only when all three are found.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemEquityIconBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imvIcon;

  public final ImageView imvStatus;

  public final TextView tvName;

  private ItemEquityIconBinding(ConstraintLayout rootView, ImageView imvIcon, ImageView imvStatus,
      TextView tvName) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.imvStatus = imvStatus;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEquityIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEquityIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but defers adding the
    // view. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_equity_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEquityIconBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first failed lookup breaks out with id
    // naming that view. For example, if imv_icon is found but imv_status is not, the message names
    // imv_status, and tv_name is never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw.
      return new ItemEquityIconBinding((ConstraintLayout) rootView, imvIcon, imvStatus, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
