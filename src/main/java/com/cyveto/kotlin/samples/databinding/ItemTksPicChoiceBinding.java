/*
 * Wraps the picture-choice item layout: a RelativeLayout root with one QMUIRadiusImageView inside
 * it. inflate creates the view and always routes it through bind. bind finds the image and reuses
 * the root as rlItem. If the image is absent, no binding is returned and an exception names the
 * missing id.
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
 * Use this class to access [ItemTksPicChoiceBinding] instance, guide to [inflate],
 * [bind] and [getRoot].
 */
public final class ItemTksPicChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivItem;

  @NonNull
  public final RelativeLayout rlItem;

  private ItemTksPicChoiceBinding(@NonNull RelativeLayout rootView,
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
  public static ItemTksPicChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTksPicChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent only shapes its layout
    // parameters. attachToParent decides the attachment below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tks_pic_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTksPicChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error code after it.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_item;
      QMUIRadiusImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // The root view carries the rlItem role, so the same RelativeLayout is stored twice and no
      // lookup can fail for it.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new ItemTksPicChoiceBinding((RelativeLayout) rootView, ivItem, rlItem);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
