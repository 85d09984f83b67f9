/*
 * Gives typed access to five views of one inflated layout: two ConstraintLayout Groups, the main
 * image, the root ConstraintLayout and the status text. Callers start with the static inflate and
 * bind methods. Each short form passes DataBindingUtil's default component to a deprecated long
 * form, which hands the layout resource to ViewDataBinding.inflateInternal or bind. The subclass
 * created there, such as ItemEbookKidTypeHomeSingleListPadLayoutBindingImpl, fills the final
 * fields through the protected constructor, so they are set once and never change.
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

/**
 * Binding for item_ebook_kid_type_home_single_list_pad_layout, the tablet form of the function
 * tile, with no variables.
 */
public abstract class ItemEbookKidTypeHomeSingleListPadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group localImgGroup;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final Group statusTxtGroup;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0 and
   * hands in each view already cast from its mapped-views array.
   */
  protected ItemEbookKidTypeHomeSingleListPadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group localImgGroup, ImageView mainImg, ConstraintLayout rootLayout, TextView statusTxt, Group statusTxtGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localImgGroup = localImgGroup;
    this.mainImg = mainImg;
    this.rootLayout = rootLayout;
    this.statusTxt = statusTxt;
    this.statusTxtGroup = statusTxtGroup;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the item is not added to it, the
   * usual form when a list adapter creates a row.
   */
  @NonNull
  public static ItemEbookKidTypeHomeSingleListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidTypeHomeSingleListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEbookKidTypeHomeSingleListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_type_home_single_list_pad_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static ItemEbookKidTypeHomeSingleListPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidTypeHomeSingleListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEbookKidTypeHomeSingleListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_type_home_single_list_pad_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the layout resource id decides which
   * binding class is created.
   */
  public static ItemEbookKidTypeHomeSingleListPadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookKidTypeHomeSingleListPadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEbookKidTypeHomeSingleListPadLayoutBinding)bind(component, view, R.layout.item_ebook_kid_type_home_single_list_pad_layout);
  }
}
