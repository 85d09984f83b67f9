/*
 * Binds the view_leaf_loading layout, whose root is a RelativeLayout, to three image views and a
 * LinearLayout. inflate creates the tree and delegates to bind. bind resolves the four children by
 * id in order and throws on the first one missing, so every returned binding has all four fields
 * set.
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

public final class ViewLeafLoadingBinding implements ViewBinding {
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

  private ViewLeafLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeaf0,
      @NonNull ImageView ivLeaf1, @NonNull ImageView ivLeaf2, @NonNull LinearLayout llLeaf) {
    // The root is kept private and exposed only through getRoot, which returns it as a
    // RelativeLayout.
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
  public static ViewLeafLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeafLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters. The root is added to it below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_leaf_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeafLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. If iv_leaf1 is missing, for example, iv_leaf0
    // has been found, iv_leaf2 and ll_leaf are skipped, and the exception names iv_leaf1.
    missingId: {
      // All four ids here come from a fully qualified R class, not the imported one. Any value
      // that differs from the layout's ids makes that lookup return null.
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

      // This cast requires the layout root to be a RelativeLayout, not a ConstraintLayout as in
      // the other bindings.
      return new ViewLeafLoadingBinding((RelativeLayout) rootView, ivLeaf0, ivLeaf1, ivLeaf2,
          llLeaf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by resource name instead of by its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
