/*
 * Exposes the views of an item_lbr_book row that shows one category, with a type icon and label, a
 * RecyclerView of books, an empty-state block and a see-all block. inflate creates the tree, and
 * bind validates it by looking up seven required children beneath a RelativeLayout root, which is
 * also exposed as rlItem. A missing child aborts binding with NullPointerException naming its
 * resource, so a partially filled binding never exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemLbrBookcaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBookcaseBg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvType;

  private ItemLbrBookcaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llBookcaseBg, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSeeAll, @NonNull RelativeLayout rlItem,
      @NonNull RecyclerView rvBook, @NonNull TextView tvEmpty, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llBookcaseBg = llBookcaseBg;
    this.llEmpty = llEmpty;
    this.llSeeAll = llSeeAll;
    this.rlItem = rlItem;
    this.rvBook = rvBook;
    this.tvEmpty = tvEmpty;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbrBookcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbrBookcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching is done afterwards with addView when
    // attachToParent is true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_lbr_bookcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbrBookcaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in this order: iv_type, ll_bookcase_bg, ll_empty, ll_see_all, rv_book,
    // tv_empty, tv_type. Only the first absent id is reported, even when several are absent.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_bookcase_bg;
      LinearLayout llBookcaseBg = ViewBindings.findChildViewById(rootView, id);
      if (llBookcaseBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_see_all;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById does not match the root view itself.
      // This cast cannot fail on a null lookup, so it sets no id.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_book;
      // The inferred type must match the layout. A view with id rv_book that is not a RecyclerView
      // throws ClassCastException rather than breaking out.
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast twice, once for rlItem and once for rootView. Both fields therefore refer
      // to the same object.
      return new ItemLbrBookcaseBinding((RelativeLayout) rootView, ivType, llBookcaseBg, llEmpty,
          llSeeAll, rlItem, rvBook, tvEmpty, tvType);
    }
    // id still holds the value from the failed step. For example, a missing ll_see_all gives a
    // message ending in id/ll_see_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
