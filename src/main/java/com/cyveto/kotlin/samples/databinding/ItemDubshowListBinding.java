/*
 * Binds the item_dubshow_list layout: a ConstraintLayout root with three required ImageViews and
 * two TextViews. Both inflate overloads end in bind, which finds each child by id in a fixed order
 * and throws for the first one that is absent. Otherwise it returns a holder with final fields,
 * and getRoot hands back the inflated root.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemDubshowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvContent;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView imvType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  private ItemDubshowListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvContent,
      @NonNull ImageView imvStatus, @NonNull ImageView imvType, @NonNull TextView tvName,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imvContent = imvContent;
    this.imvStatus = imvStatus;
    this.imvType = imvType;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubshowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout parameters without attaching. When
    // attachToParent is true, addView is called, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dubshow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubshowListBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      // Each lookup sets id before searching, so on a miss id names exactly the view that was not
      // found.
      ImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type;
      ImageView imvType = ViewBindings.findChildViewById(rootView, id);
      if (imvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only here, after all five lookups have succeeded.
      return new ItemDubshowListBinding((ConstraintLayout) rootView, imvContent, imvStatus, imvType,
          tvName, tvWeek);
    }
    // getResourceName gives a full name such as package:id/tv_name, which is joined to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
