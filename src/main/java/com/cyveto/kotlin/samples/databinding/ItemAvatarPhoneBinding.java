/*
 * Binds the item_avatar_phone layout with the same field names and types as ItemAvatarBinding, so
 * code written against one reads identically against the other, though the two classes share no
 * type beyond ViewBinding. Creation runs inflate, then bind, then the private constructor; bind
 * requires all four children and a RelativeLayout root.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Implementing ViewBinding lets generic code reach the view through getRoot without knowing this
 * class.
 */
public final class ItemAvatarPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imvAvatar;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llAvatarSelected;

  @NonNull
  public final MyRelativeLayout rlAvatarUnselected;

  private ItemAvatarPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView imvAvatar, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llAvatarSelected, @NonNull MyRelativeLayout rlAvatarUnselected) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.ivSelected = ivSelected;
    this.llAvatarSelected = llAvatarSelected;
    this.rlAvatarUnselected = rlAvatarUnselected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_avatar_phone; attaching is done afterwards by addView, only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Each id is set before its lookup, so when a check breaks out, id names the child that was
      // missing.
      id = com.kidcastle.kidapp.plus.R.id.imv_avatar;
      QMUIRadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_avatar_selected;
      LinearLayout llAvatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarSelected == null) {
        break missingId;
      }

      id = R.id.rl_avatar_unselected;
      MyRelativeLayout rlAvatarUnselected = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarUnselected == null) {
        break missingId;
      }

      return new ItemAvatarPhoneBinding((RelativeLayout) rootView, imvAvatar, ivSelected,
          llAvatarSelected, rlAvatarUnselected);
    }
    // For example, if ll_avatar_selected is absent, the two earlier checks pass, id holds its id,
    // the message reports that entry, and rl_avatar_unselected is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
