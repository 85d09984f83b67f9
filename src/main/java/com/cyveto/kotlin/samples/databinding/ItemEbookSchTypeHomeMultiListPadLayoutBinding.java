/*
 * Holds typed references to the six views of the item_ebook_sch_type_home_multi_list_pad_layout
 * layout: a LinearLayout root, a book name TextView, a main image, a content image, a tag image
 * and a MyRelativeLayout around the content image. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The final fields are set once,
 * by the protected constructor, from views a subclass has already located.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public abstract class ItemEbookSchTypeHomeMultiListPadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final MyRelativeLayout rlContentImg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView tagStatusImg;

  /**
   * Stores each view found in the inflated tree in its field. _localFieldCount tells the base
   * class how many observable fields this binding tracks.
   */
  protected ItemEbookSchTypeHomeMultiListPadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, ImageView contentImg, ImageView mainImg,
      MyRelativeLayout rlContentImg, LinearLayout rootLayout, ImageView tagStatusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.contentImg = contentImg;
    this.mainImg = mainImg;
    this.rlContentImg = rlContentImg;
    this.rootLayout = rootLayout;
    this.tagStatusImg = tagStatusImg;
  }

  /**
   * root supplies layout parameters for the inflated view. attachToRoot decides whether the view
   * is also added to it.
   */
  @NonNull
  public static ItemEbookSchTypeHomeMultiListPadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookSchTypeHomeMultiListPadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Because the layout id is fixed, every field refers to a view of the pad variant of the
    // multi-list layout.
    return ViewDataBinding.<ItemEbookSchTypeHomeMultiListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_sch_type_home_multi_list_pad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookSchTypeHomeMultiListPadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookSchTypeHomeMultiListPadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the root view in a
    // container.
    return ViewDataBinding.<ItemEbookSchTypeHomeMultiListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_sch_type_home_multi_list_pad_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemEbookSchTypeHomeMultiListPadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookSchTypeHomeMultiListPadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (ItemEbookSchTypeHomeMultiListPadLayoutBinding) bind(component, view, R.layout.item_ebook_sch_type_home_multi_list_pad_layout);
  }
}
