/*
 * Exposes the ten views of the ebook list item layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view tree that already contains it.
 * Every factory ends in a ViewDataBinding helper, which builds the concrete subclass and passes it
 * the views it found. The constructor only stores them. The overloads without a component argument
 * supply DataBindingUtil's default component and then delegate, so both forms of a call produce
 * the same kind of binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemEbookKidListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group localGroup;

  @NonNull
  public final ImageView localImg;

  @NonNull
  public final QMUIRadiusImageView mainImg;

  @NonNull
  public final QMUIRadiusImageView mainImgForeBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final ImageView tagStatusImg;

  @NonNull
  public final Group tagStatusImgGroup;

  @NonNull
  public final ImageView txtBgImg;

  @NonNull
  public final TextView typeTxt;

  /**
   * Subclasses supply the views already located in the inflated tree, and each one is stored
   * unchanged in the field of the same name. _localFieldCount is handed to ViewDataBinding for its
   * own bookkeeping.
   */
  protected ItemEbookKidListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group localGroup, ImageView localImg, QMUIRadiusImageView mainImg,
      QMUIRadiusImageView mainImgForeBg, ConstraintLayout rootLayout, TextView statusTxt,
      ImageView tagStatusImg, Group tagStatusImgGroup, ImageView txtBgImg, TextView typeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localGroup = localGroup;
    this.localImg = localImg;
    this.mainImg = mainImg;
    this.mainImgForeBg = mainImgForeBg;
    this.rootLayout = rootLayout;
    this.statusTxt = statusTxt;
    this.tagStatusImg = tagStatusImg;
    this.tagStatusImgGroup = tagStatusImgGroup;
    this.txtBgImg = txtBgImg;
    this.typeTxt = typeTxt;
  }

  @NonNull
  public static ItemEbookKidListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so the returned binding always describes
    // item_ebook_kid_list_layout whatever the caller passes.
    return ViewDataBinding.<ItemEbookKidListLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookKidListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEbookKidListLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_list_layout, null, false, component);
  }

  public static ItemEbookKidListLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated elsewhere from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookKidListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's own layout id.
    return (ItemEbookKidListLayoutBinding)bind(component, view, R.layout.item_ebook_kid_list_layout);
  }
}
