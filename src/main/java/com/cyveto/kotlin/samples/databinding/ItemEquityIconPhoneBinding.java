/*
 * Keeps typed references to two ImageViews and a TextView in the item_equity_icon_phone layout,
 * under its ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind
 * looks up the three children in a fixed order and builds the holder only if every lookup
 * succeeds.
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

public final class ItemEquityIconPhoneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imvIcon;

  public final ImageView imvStatus;

  public final TextView tvName;

  private ItemEquityIconPhoneBinding(ConstraintLayout rootView, ImageView imvIcon,
      ImageView imvStatus, TextView tvName) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.imvStatus = imvStatus;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEquityIconPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEquityIconPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and adding happens only on
    // request. A null parent with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.item_equity_icon_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEquityIconPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a failed one breaks out with the missing view's id. For
    // example, if tv_name is absent after both images are found, the resource name of tv_name goes
    // into the exception message.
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // here.
      return new ItemEquityIconPhoneBinding((ConstraintLayout) rootView, imvIcon, imvStatus,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
