/*
 * Gives typed access to seven views of one inflated layout: the root ConstraintLayout, the main
 * and status-tag images, the type text, a Group and two plain Views. The inflate forms without a
 * component pass DataBindingUtil's default component to their deprecated siblings, which call
 * ViewDataBinding.inflateInternal with this layout resource. bind does the same for a view tree
 * inflated earlier. The subclass the library creates, ItemEbookSchListLayoutBindingImpl, passes
 * every view to the protected constructor, and each field is final from then on.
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
 * Binding for item_ebook_sch_list_layout (one week tile of the school e-book: cover, name, status
 * tag, lock group and the gaps around it) with no variables.
 */
public abstract class ItemEbookSchListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group localGroup;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tagStatusImg;

  @NonNull
  public final TextView typeTxt;

  /**
   * Typed as plain View, so only View methods such as setVisibility work on it without a cast.
   */
  @NonNull
  public final View viewGap;

  @NonNull
  public final View viewRightGap;

  /**
   * Arguments are stored as given; the Impl casts each one from its slot in the mapBindings array
   * and passes 0 observable fields.
   */
  protected ItemEbookSchListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group localGroup, ImageView mainImg, ConstraintLayout rootLayout, ImageView tagStatusImg, TextView typeTxt, View viewGap, View viewRightGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localGroup = localGroup;
    this.mainImg = mainImg;
    this.rootLayout = rootLayout;
    this.tagStatusImg = tagStatusImg;
    this.typeTxt = typeTxt;
    this.viewGap = viewGap;
    this.viewRightGap = viewRightGap;
  }

  @NonNull
  public static ItemEbookSchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root at once and root is still what the
   * inflater returns the binding for.
   */
  @NonNull
  @Deprecated
  public static ItemEbookSchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEbookSchListLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_sch_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookSchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookSchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEbookSchListLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_sch_list_layout, null, false, component);
  }

  public static ItemEbookSchListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookSchListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEbookSchListLayoutBinding)bind(component, view, R.layout.item_ebook_sch_list_layout);
  }
}
