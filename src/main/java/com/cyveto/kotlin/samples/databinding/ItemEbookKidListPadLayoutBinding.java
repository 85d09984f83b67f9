/*
 * Gives access to the ten views of the pad variant of the ebook list item layout. It has the same
 * fields and factory shapes as the phone list binding, but every factory names
 * item_ebook_kid_list_pad_layout. Inflation and binding are both delegated to ViewDataBinding,
 * which constructs the concrete subclass and feeds this constructor the views it located.
 * Factories that take no component fill in DataBindingUtil's default one before calling the
 * deprecated overload.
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

public abstract class ItemEbookKidListPadLayoutBinding extends ViewDataBinding {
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
   * The constructor only copies the given views into the final fields, and the base class receives
   * the component, the root and the local field count.
   */
  protected ItemEbookKidListPadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group localGroup, ImageView localImg, QMUIRadiusImageView mainImg,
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
  public static ItemEbookKidListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the returned root is left for the caller to add. root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed pad layout id means this factory can never inflate the phone layout by mistake.
    return ViewDataBinding.<ItemEbookKidListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_list_pad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookKidListPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes neither parent nor attach flag, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookKidListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEbookKidListPadLayoutBinding>inflateInternal(inflater, R.layout.item_ebook_kid_list_pad_layout, null, false, component);
  }

  public static ItemEbookKidListPadLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view tree that was inflated from the pad layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookKidListPadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the pad layout id, which is what makes the cast to this class
    // valid.
    return (ItemEbookKidListPadLayoutBinding)bind(component, view, R.layout.item_ebook_kid_list_pad_layout);
  }
}
