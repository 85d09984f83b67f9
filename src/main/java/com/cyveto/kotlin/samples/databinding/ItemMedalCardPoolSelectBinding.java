/*
 * Binds the item_medal_card_pool_select layout, a ConstraintLayout root with one image child,
 * imv_data. inflate creates the tree and passes it to bind, which finds that child and returns an
 * instance holding it with the root.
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

public final class ItemMedalCardPoolSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvData;

  private ItemMedalCardPoolSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvData) {
    this.rootView = rootView;
    this.imvData = imvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalCardPoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalCardPoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own view; it is attached to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medal_card_pool_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalCardPoolSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The single lookup; if imv_data is absent the block ends with id still set to it.
      id = R.id.imv_data;
      ImageView imvData = ViewBindings.findChildViewById(rootView, id);
      if (imvData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once imv_data is found.
      return new ItemMedalCardPoolSelectBinding((ConstraintLayout) rootView, imvData);
    }
    // Builds the message from the resource name of imv_data, the only id that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
