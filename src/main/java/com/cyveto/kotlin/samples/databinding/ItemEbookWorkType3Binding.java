/*
 * Declares the typed view fields of an item layout for the data binding library, plus static entry
 * points that create a binding or attach one to an existing view. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads.
 * Those delegate to ViewDataBinding with this layout's id. A concrete subclass supplies the
 * resolved views through the protected constructor and implements the rebind cycle.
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

public abstract class ItemEbookWorkType3Binding extends ViewDataBinding {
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
   * Receives every view already resolved by the subclass. _localFieldCount tells ViewDataBinding
   * how many observable fields to track. The view arguments are only stored, never checked for
   * null.
   */
  protected ItemEbookWorkType3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static ItemEbookWorkType3Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookWorkType3Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it. When
    // attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ItemEbookWorkType3Binding>inflateInternal(inflater, R.layout.item_ebook_work_type_3, root, attachToRoot, component);
  }

  public static ItemEbookWorkType3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookWorkType3Binding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root with attachToRoot false, so the view comes back detached and no parent
    // layout parameters apply.
    return ViewDataBinding.<ItemEbookWorkType3Binding>inflateInternal(inflater, R.layout.item_ebook_work_type_3, null, false, component);
  }

  public static ItemEbookWorkType3Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookWorkType3Binding bind(View view, Object component) {
    // The inherited bind looks up the binding class for the given layout id and maps the existing
    // view. The cast holds only if that lookup yields this type or a subclass.
    return (ItemEbookWorkType3Binding)bind(component, view, R.layout.item_ebook_work_type_3);
  }
}
