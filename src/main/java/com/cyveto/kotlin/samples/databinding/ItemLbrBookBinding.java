/*
 * Binds one item_lbr_book row, which has a LinearLayout root holding a rounded QMUI image, two
 * status images, a RelativeLayout and a title TextView. Both inflate overloads pass the new root
 * to bind. bind looks up all five children in a fixed order and stops at the first absent one to
 * throw an error naming it. All fields are final and non-null once a binding exists.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemLbrBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final ImageView ivIsCollect;

  @NonNull
  public final ImageView ivIsComplete;

  @NonNull
  public final RelativeLayout ivIsInvalid;

  @NonNull
  public final TextView tvBookName;

  private ItemLbrBookBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull ImageView ivIsCollect,
      @NonNull ImageView ivIsComplete, @NonNull RelativeLayout ivIsInvalid,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.ivIsCollect = ivIsCollect;
    this.ivIsComplete = ivIsComplete;
    this.ivIsInvalid = ivIsInvalid;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbrBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbrBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. When attachToParent is true the root is added
    // manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_lbr_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbrBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order: iv_book_pic, iv_is_collect, iv_is_complete, iv_is_invalid,
    // tv_book_name. If both iv_is_collect and tv_book_name are absent, only iv_is_collect is
    // reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_is_collect;
      ImageView ivIsCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_is_complete;
      ImageView ivIsComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivIsComplete == null) {
        break missingId;
      }

      id = R.id.iv_is_invalid;
      // The result type is inferred from the assignment, so the view with id iv_is_invalid must be
      // a RelativeLayout, or a ClassCastException is thrown here.
      RelativeLayout ivIsInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivIsInvalid == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // This point is reached only when all five lookups returned non-null views. The root itself
      // is cast to LinearLayout, and a root of another type throws ClassCastException.
      return new ItemLbrBookBinding((LinearLayout) rootView, ivBookPic, ivIsCollect, ivIsComplete,
          ivIsInvalid, tvBookName);
    }
    // id names the lookup that broke out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
