/*
 * Declares the typed view fields for the item_ebook_work_type_sch_3_pad layout and the static
 * methods that create them. All the inflate and bind overloads end in the data binding library's
 * inflateInternal or bind, given this layout id. From that id the library builds the concrete
 * subclass that looks up the views. The overloads without a component argument pass
 * DataBindingUtil's default component. The sixteen fields are final and are assigned once in the
 * constructor.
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

public abstract class ItemEbookWorkTypeSch3PadBinding extends ViewDataBinding {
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
   * Both Group fields are ConstraintLayout helpers. A visibility change on one applies to all the
   * views it references in the layout.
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
   * _localFieldCount is the number of observable fields ViewDataBinding tracks. The view
   * parameters must stay in the same order as the subclass's casts of its mapped slots.
   */
  protected ItemEbookWorkTypeSch3PadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView bgImg, ImageView collectImg,
      LinearLayout collectLayout, TextView collectTxt, ImageView deleteImg, RoundedImageView mainImg,
      TextView noScoreTxt, Group noScoreTxtGroup, StarRatingBar ratingbar, Group ratingbarGroup,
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
  public static ItemEbookWorkTypeSch3PadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookWorkTypeSch3PadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEbookWorkTypeSch3PadBinding>inflateInternal(inflater, R.layout.item_ebook_work_type_sch_3_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookWorkTypeSch3PadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookWorkTypeSch3PadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent-derived layout params and is attached nowhere.
    return ViewDataBinding.<ItemEbookWorkTypeSch3PadBinding>inflateInternal(inflater, R.layout.item_ebook_work_type_sch_3_pad, null, false, component);
  }

  public static ItemEbookWorkTypeSch3PadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookWorkTypeSch3PadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to the concrete binding class. The
    // view passed in must therefore come from this layout.
    return (ItemEbookWorkTypeSch3PadBinding)bind(component, view, R.layout.item_ebook_work_type_sch_3_pad);
  }
}
