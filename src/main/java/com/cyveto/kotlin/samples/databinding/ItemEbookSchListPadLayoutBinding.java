/*
 * Holds typed references to the twelve views of the item_ebook_sch_list_pad_layout layout, and
 * offers static factories that either inflate that layout or attach to a copy that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). The protected constructor fills the final fields once,
 * after a subclass has located the views, so callers read the fields directly instead of searching
 * the view tree.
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

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemEbookSchListPadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Group localGroup;

  @NonNull
  public final ImageView localImg;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final QMUIRadiusImageView mainImgForeBg;

  @NonNull
  public final MyRelativeLayout rlContentImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tagStatusImg;

  @NonNull
  public final ImageView txtBgImg;

  @NonNull
  public final TextView typeTxt;

  @NonNull
  public final View viewGap;

  @NonNull
  public final View viewRightGap;

  /**
   * Receives the views already found in the inflated tree and stores each in its matching field.
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected ItemEbookSchListPadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, Group localGroup, ImageView localImg, ImageView mainImg,
      QMUIRadiusImageView mainImgForeBg, MyRelativeLayout rlContentImg,
      ConstraintLayout rootLayout, ImageView tagStatusImg, ImageView txtBgImg, TextView typeTxt,
      View viewGap, View viewRightGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.localGroup = localGroup;
    this.localImg = localImg;
    this.mainImg = mainImg;
    this.mainImgForeBg = mainImgForeBg;
    this.rlContentImg = rlContentImg;
    this.rootLayout = rootLayout;
    this.tagStatusImg = tagStatusImg;
    this.txtBgImg = txtBgImg;
    this.typeTxt = typeTxt;
    this.viewGap = viewGap;
    this.viewRightGap = viewRightGap;
  }

  /**
   * root also supplies the layout parameters for the inflated root view, even when attachToRoot is
   * false.
   */
  @NonNull
  public static ItemEbookSchListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookSchListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the returned fields always refer to views of
    // the list-pad layout.
    return ViewDataBinding.<ItemEbookSchListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_sch_list_pad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookSchListPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookSchListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached view with no layout parameters from a
    // container; the caller must add it to a parent itself.
    return ViewDataBinding.<ItemEbookSchListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_sch_list_pad_layout, null, false, component);
  }

  /**
   * Use this for a view that was inflated from the same layout elsewhere, instead of inflating a
   * new one.
   */
  public static ItemEbookSchListPadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookSchListPadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id, so the cast narrows it
    // to this type.
    return (ItemEbookSchListPadLayoutBinding) bind(component, view, R.layout.item_ebook_sch_list_pad_layout);
  }
}
