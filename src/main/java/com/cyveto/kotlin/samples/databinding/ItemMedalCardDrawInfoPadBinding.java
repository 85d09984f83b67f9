/*
 * Binds the item_medal_card_draw_info_pad layout, which differs from the plain draw-info binding
 * by one more image, imvNot. inflate builds the tree, and bind then finds imv_bg, imv_not and
 * imv_pic in that order. It stores them with the root, which also serves as clMain.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemMedalCardDrawInfoPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since it comes from a cast of the root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvNot;

  @NonNull
  public final ImageView imvPic;

  private ItemMedalCardDrawInfoPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvBg, @NonNull ImageView imvNot,
      @NonNull ImageView imvPic) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvBg = imvBg;
    this.imvNot = imvNot;
    this.imvPic = imvPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalCardDrawInfoPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalCardDrawInfoPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the explicit addView below does, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_medal_card_draw_info_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalCardDrawInfoPadBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    // The first absent child out of imv_bg, imv_not and imv_pic ends the block. For example, with
    // imv_not missing, imv_pic is never looked up.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_not;
      ImageView imvNot = ViewBindings.findChildViewById(rootView, id);
      if (imvNot == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so every field of the
      // instance is set.
      return new ItemMedalCardDrawInfoPadBinding((ConstraintLayout) rootView, clMain, imvBg, imvNot,
          imvPic);
    }
    // Converts the id of the failed lookup into its resource name, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
