/*
 * Declares the typed view fields for the item_ebook_work_type_sch_3 layout and the static entry
 * points that produce them. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with this layout id. That call creates the concrete subclass that
 * actually finds the views. The overloads without a component pass DataBindingUtil's default
 * component. The fields are final and set once in the constructor, so they keep pointing at the
 * views found when the binding was built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.StarRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemEbookWorkTypeSch3Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bgImg;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView collectTxt;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final TextView noScoreTxt;

  /**
   * noScoreTxtGroup and ratingbarGroup are ConstraintLayout Group helpers. Changing visibility on
   * either one applies to every view it references in the layout, not to a single view.
   */
  @NonNull
  public final Group noScoreTxtGroup;

  @NonNull
  public final StarRatingBar ratingbar;

  @NonNull
  public final Group ratingbarGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView weekBg;

  @NonNull
  public final TextView weekTxt;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding watches. The
   * argument order must match the order in which the subclass casts its mapped views into these
   * parameters.
   */
  protected ItemEbookWorkTypeSch3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemEbookWorkTypeSch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only resolves the default component, then delegates to the four-argument
    // version that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookWorkTypeSch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEbookWorkTypeSch3Binding>inflateInternal(inflater, R.layout.item_ebook_work_type_sch_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookWorkTypeSch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookWorkTypeSch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater creates no parent-based layout params for the root and
    // attaches nothing.
    return ViewDataBinding.<ItemEbookWorkTypeSch3Binding>inflateInternal(inflater, R.layout.item_ebook_work_type_sch_3, null, false, component);
  }

  public static ItemEbookWorkTypeSch3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookWorkTypeSch3Binding bind(@NonNull View view, @Nullable Object component) {
    // The library maps this layout id to the concrete binding class, which is why the result can
    // be cast to this type.
    return (ItemEbookWorkTypeSch3Binding)bind(component, view, R.layout.item_ebook_work_type_sch_3);
  }
}
