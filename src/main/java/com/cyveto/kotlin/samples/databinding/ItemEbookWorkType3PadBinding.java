/*
 * Declares typed view fields for the pad variant of the item layout, along with static factories
 * that either inflate that layout or attach to a view already built from it. The overloads without
 * a component forward DataBindingUtil's default component to the deprecated overloads, which pass
 * the pad layout id to ViewDataBinding. The protected constructor is filled by a concrete subclass
 * that resolves the views and runs the rebind cycle.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.StarRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemEbookWorkType3PadBinding extends ViewDataBinding {
  public final RoundedImageView bgImg;

  public final ImageView collectImg;

  public final LinearLayout collectLayout;

  public final TextView collectTxt;

  public final ImageView deleteImg;

  public final RoundedImageView mainImg;

  public final TextView noScoreTxt;

  public final Group noScoreTxtGroup;

  public final StarRatingBar ratingbar;

  public final Group ratingbarGroup;

  public final ConstraintLayout rootLayout;

  public final ImageView shareImg;

  public final TextView timeTxt;

  public final TextView titleTxt;

  public final ImageView weekBg;

  public final TextView weekTxt;

  /**
   * Stores the views exactly as the subclass resolved them, with no null checks. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields it must track.
   */
  protected ItemEbookWorkType3PadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bgImg, ImageView collectImg, LinearLayout collectLayout,
      TextView collectTxt, ImageView deleteImg, RoundedImageView mainImg, TextView noScoreTxt,
      Group noScoreTxtGroup, StarRatingBar ratingbar, Group ratingbarGroup,
      ConstraintLayout rootLayout, ImageView shareImg, TextView timeTxt, TextView titleTxt,
      ImageView weekBg, TextView weekTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.collectImg = collectImg;
    this.collectLayout = collectLayout;
    this.collectTxt = collectTxt;
    this.deleteImg = deleteImg;
    this.mainImg = mainImg;
    this.noScoreTxt = noScoreTxt;
    this.noScoreTxtGroup = noScoreTxtGroup;
    this.ratingbar = ratingbar;
    this.ratingbarGroup = ratingbarGroup;
    this.rootLayout = rootLayout;
    this.shareImg = shareImg;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
    this.weekBg = weekBg;
    this.weekTxt = weekTxt;
  }

  public static ItemEbookWorkType3PadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookWorkType3PadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the pad layout and returns the binding the library creates for it.
    // If attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<ItemEbookWorkType3PadBinding>inflateInternal(inflater, R.layout.item_ebook_work_type_3_pad, root, attachToRoot, component);
  }

  public static ItemEbookWorkType3PadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookWorkType3PadBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null root and attachToRoot false, so the result is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemEbookWorkType3PadBinding>inflateInternal(inflater, R.layout.item_ebook_work_type_3_pad, null, false, component);
  }

  public static ItemEbookWorkType3PadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookWorkType3PadBinding bind(View view, Object component) {
    // The inherited bind resolves the binding registered for the pad layout id against the given
    // view. The cast succeeds only when that binding is this type or a subclass.
    return (ItemEbookWorkType3PadBinding)bind(component, view, R.layout.item_ebook_work_type_3_pad);
  }
}
