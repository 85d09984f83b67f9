/*
 * Wraps a choice-item layout whose RelativeLayout root contains a QMUIRadiusImageView. bind looks
 * up only the image. The root view itself fills both the root and rlItem, so one successful lookup
 * is enough to build the binding. The inflate overloads inflate the layout and delegate to bind.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Use this class to access [ItemTksChoiceBinding] instance, guide to [inflate],
 * [bind] and [getRoot].
 */
public final class ItemTksChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivItem;

  @NonNull
  public final RelativeLayout rlItem;

  private ItemTksChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivItem, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTksChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTksChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, then added below only when attachToParent is
    // true. A null parent in that case throws from addView.
    View root = inflater.inflate(R.layout.item_tks_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTksChoiceBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, control breaks to the error path with id set to the child that was not
    // found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_item;
      QMUIRadiusImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // rlItem is the root itself rather than a descendant, so it needs no lookup and can never be
      // missing. rlItem and getRoot return the same object.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new ItemTksChoiceBinding((RelativeLayout) rootView, ivItem, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
