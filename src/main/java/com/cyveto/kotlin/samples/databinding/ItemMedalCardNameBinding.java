/*
 * Binds the item_medal_card_name layout, whose root is a RelativeLayout holding two text views,
 * tv_normal and tv_selected. inflate creates the tree and calls bind, which finds both children by
 * id and returns an instance holding them with the root.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemMedalCardNameBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout so that getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSelected;

  private ItemMedalCardNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNormal,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.tvNormal = tvNormal;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalCardNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate addView step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_medal_card_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalCardNameBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // tv_normal is looked up first, so if both text views are absent the error names tv_normal.
    missingId: {
      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException here.
      return new ItemMedalCardNameBinding((RelativeLayout) rootView, tvNormal, tvSelected);
    }
    // The id left from the failed lookup becomes a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
