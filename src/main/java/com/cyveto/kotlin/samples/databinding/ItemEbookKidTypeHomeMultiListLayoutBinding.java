/*
 * Exposes the five views of the ebook type home multi-list item layout as public final fields,
 * with static factories to inflate that layout or attach to an existing tree. Each factory routes
 * through ViewDataBinding, which creates the concrete subclass and hands this constructor the
 * views it found. Factories that take no component pass DataBindingUtil's default component to the
 * deprecated overloads, so both forms behave alike.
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

public abstract class ItemEbookKidTypeHomeMultiListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final QMUIRadiusImageView contentImg;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tagStatusImg;

  /**
   * Stores each supplied view in the field of the same name, and the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ItemEbookKidTypeHomeMultiListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, QMUIRadiusImageView contentImg, ImageView mainImg,
      ConstraintLayout rootLayout, ImageView tagStatusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.contentImg = contentImg;
    this.mainImg = mainImg;
    this.rootLayout = rootLayout;
    this.tagStatusImg = tagStatusImg;
  }

  @NonNull
  public static ItemEbookKidTypeHomeMultiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidTypeHomeMultiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every binding made here to
    // item_ebook_kid_type_home_multi_list_layout.
    return ViewDataBinding.<ItemEbookKidTypeHomeMultiListLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_type_home_multi_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookKidTypeHomeMultiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so adding getRoot() to a container is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidTypeHomeMultiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEbookKidTypeHomeMultiListLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_type_home_multi_list_layout, null, false, component);
  }

  public static ItemEbookKidTypeHomeMultiListLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookKidTypeHomeMultiListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, which is what the cast to this class relies on.
    return (ItemEbookKidTypeHomeMultiListLayoutBinding)bind(component, view, R.layout.item_ebook_kid_type_home_multi_list_layout);
  }
}
