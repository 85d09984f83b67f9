/*
 * Gives typed access to the four views of the tablet book tile. inflate and bind both go through
 * ViewDataBinding with this layout's id and return a binding whose public fields point at the
 * views. The forms without a component use DataBindingUtil's default one, and the deprecated forms
 * do the same work with the component they are given. The fields are final and set once by the
 * constructor, which the Impl calls after it has mapped the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for item_ebook_kid_type_home_multi_list_pad_layout (tablet book tile of the kid type
 * home) with four views and no variables.
 */
public abstract class ItemEbookKidTypeHomeMultiListPadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final QMUIRadiusImageView contentImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tagStatusImg;

  /**
   * Receives the views already found; _localFieldCount is the number of observed fields, which the
   * Impl passes as 0.
   */
  protected ItemEbookKidTypeHomeMultiListPadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, QMUIRadiusImageView contentImg, ConstraintLayout rootLayout, ImageView tagStatusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.contentImg = contentImg;
    this.rootLayout = rootLayout;
    this.tagStatusImg = tagStatusImg;
  }

  @NonNull
  public static ItemEbookKidTypeHomeMultiListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidTypeHomeMultiListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; with attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ItemEbookKidTypeHomeMultiListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_type_home_multi_list_pad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookKidTypeHomeMultiListPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidTypeHomeMultiListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params stay unresolved until the view is added somewhere.
    return ViewDataBinding.<ItemEbookKidTypeHomeMultiListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_type_home_multi_list_pad_layout, null, false, component);
  }

  public static ItemEbookKidTypeHomeMultiListPadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookKidTypeHomeMultiListPadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on bind returning this layout's
    // binding.
    return (ItemEbookKidTypeHomeMultiListPadLayoutBinding)bind(component, view, R.layout.item_ebook_kid_type_home_multi_list_pad_layout);
  }
}
