/*
 * Wraps a list-item layout with a LinearLayout root that holds one ImageView and one TextView.
 * Both inflate overloads create the view and hand it to bind. bind looks up the two children in
 * order and either returns a binding over them or throws.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * Use this class to access [ItemStopAudioTimeBinding] instance, guide to [inflate],
 * [bind] and [getRoot].
 */
public final class ItemStopAudioTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  private ItemStopAudioTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopAudioTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopAudioTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Whether the view is
    // attached is decided by attachToParent below, and a null parent with true throws from
    // addView.
    View root = inflater.inflate(R.layout.item_stop_audio_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopAudioTimeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it identifies the child that was not found.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // Example: if iv_item is found but tv_item is not, the break leaves id at tv_item. The
      // thrown message then ends with that id's resource name, in the package:type/entry form that
      // getResourceName returns.
      id = com.kidcastle.kidapp.plus.R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemStopAudioTimeBinding((LinearLayout) rootView, ivItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
