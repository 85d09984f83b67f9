/*
 * Wraps the view_leaf_loading_phone layout's three image views and LinearLayout, under a
 * RelativeLayout root, in final fields. Both inflate overloads build the tree and finish in bind.
 * bind can also wrap an already inflated tree, and it performs the same ordered id lookups,
 * throwing for the first missing child.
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

public final class ViewLeafLoadingPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeaf0;

  @NonNull
  public final ImageView ivLeaf1;

  @NonNull
  public final ImageView ivLeaf2;

  @NonNull
  public final LinearLayout llLeaf;

  private ViewLeafLoadingPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeaf0, @NonNull ImageView ivLeaf1, @NonNull ImageView ivLeaf2,
      @NonNull LinearLayout llLeaf) {
    this.rootView = rootView;
    this.ivLeaf0 = ivLeaf0;
    this.ivLeaf1 = ivLeaf1;
    this.ivLeaf2 = ivLeaf2;
    this.llLeaf = llLeaf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeafLoadingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeafLoadingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through the explicit addView below, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.view_leaf_loading_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeafLoadingPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break reaches the error path with the id of the
    // first child not found. Lookups after that point do not run.
    missingId: {
      // These ids are read from a fully qualified R class. They must equal the ids in the inflated
      // layout, or the lookup returns null and bind throws.
      id = com.kidcastle.kidapp.plus.R.id.iv_leaf0;
      ImageView ivLeaf0 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf0 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_leaf1;
      ImageView ivLeaf1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_leaf2;
      ImageView ivLeaf2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_leaf;
      LinearLayout llLeaf = ViewBindings.findChildViewById(rootView, id);
      if (llLeaf == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewLeafLoadingPhoneBinding((RelativeLayout) rootView, ivLeaf0, ivLeaf1, ivLeaf2,
          llLeaf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception joins the fixed prefix to the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
