/*
 * Wraps the phone variant of the picture-choice item: a RelativeLayout root holding a
 * QMUIRadiusImageView. The inflate overloads inflate the layout and pass it to bind. bind needs
 * only the image lookup to succeed, because rlItem is taken from the root view itself.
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
 * Use this class to access [ItemTksPicChoicePhoneBinding] instance, guide to [inflate],
 * [bind] and [getRoot].
 */
public final class ItemTksPicChoicePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivItem;

  @NonNull
  public final RelativeLayout rlItem;

  private ItemTksPicChoicePhoneBinding(@NonNull RelativeLayout rootView,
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
  public static ItemTksPicChoicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTksPicChoicePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means the view is added to the parent at most
    // once, and only when attachToParent is true. A null parent with true throws.
    View root = inflater.inflate(R.layout.item_tks_pic_choice_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTksPicChoicePhoneBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the error path after this block can name the view that
    // was not found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_item;
      QMUIRadiusImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this view. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // The same RelativeLayout is passed as both rootView and rlItem.
      return new ItemTksPicChoicePhoneBinding((RelativeLayout) rootView, ivItem, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
