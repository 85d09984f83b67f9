/*
 * Binds the item_medal_card_show layout, a ConstraintLayout root with two images, imv_data and
 * imv_new. inflate creates the tree and calls bind, which finds both children in that order and
 * returns an instance holding them with the root.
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

public final class ItemMedalCardShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvData;

  /**
   * Found by id in bind, like imvData, and never null in a built instance.
   */
  @NonNull
  public final ImageView imvNew;

  private ItemMedalCardShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvData,
      @NonNull ImageView imvNew) {
    this.rootView = rootView;
    this.imvData = imvData;
    this.imvNew = imvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalCardShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.item_medal_card_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalCardShowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // imv_data is checked first, so with both images absent the error names imv_data.
    missingId: {
      id = R.id.imv_data;
      ImageView imvData = ViewBindings.findChildViewById(rootView, id);
      if (imvData == null) {
        break missingId;
      }

      id = R.id.imv_new;
      ImageView imvNew = ViewBindings.findChildViewById(rootView, id);
      if (imvNew == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a wrong root type surfaces as ClassCastException
      // only when both children exist.
      return new ItemMedalCardShowBinding((ConstraintLayout) rootView, imvData, imvNew);
    }
    // id holds the id of whichever lookup returned null, and getResourceName turns it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
