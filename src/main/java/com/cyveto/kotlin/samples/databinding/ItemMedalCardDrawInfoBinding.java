/*
 * Binds the item_medal_card_draw_info layout. inflate creates the view tree and hands its root to
 * bind, which finds two image children by id and builds an instance around them. The root also
 * serves as clMain, so getRoot and clMain return the same ConstraintLayout.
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

public final class ItemMedalCardDrawInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvPic;

  private ItemMedalCardDrawInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvBg, @NonNull ImageView imvPic) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalCardDrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalCardDrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medal_card_draw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalCardDrawInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    // imv_bg is checked before imv_pic, so if both are absent the message names imv_bg.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at the cast that sets clMain, before any
      // lookup, with ClassCastException.
      return new ItemMedalCardDrawInfoBinding((ConstraintLayout) rootView, clMain, imvBg, imvPic);
    }
    // id still holds the id of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
