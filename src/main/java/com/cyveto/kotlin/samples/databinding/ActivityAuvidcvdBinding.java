/*
 * Binds a RelativeLayout-rooted layout into 22 final fields: image views, linear layouts, Lottie
 * animation views, a TitleBar and two TextViews. inflate builds the tree and hands its root to
 * bind. bind checks the IDs one at a time in a fixed order and stops at the first missing one,
 * reporting it by resource name in a NullPointerException. The root is exposed both through
 * getRoot() and through the rlMapBg field, as the same object.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityAuvidcvdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the two after it are filled by the first three lookups in bind, so a layout
   * that lacks all of them reports imv_liuxing_1 first.
   */
  @NonNull
  public final ImageView imvLiuxing1;

  @NonNull
  public final ImageView imvLiuxing2;

  @NonNull
  public final ImageView imvLiuxing3;

  @NonNull
  public final ImageView ivBlh;

  @NonNull
  public final ImageView ivFocusClass;

  @NonNull
  public final ImageView ivLanClass;

  @NonNull
  public final ImageView ivMapBg;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The six LinearLayout fields are looked up after the eight ImageViews. If an image and a layout
   * are both missing, the error names the image.
   */
  @NonNull
  public final LinearLayout llBlh;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFocusClass;

  @NonNull
  public final LinearLayout llLanClass;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llYuxi;

  /**
   * The four LottieAnimationView fields hold views from the animation library. This binding only
   * stores them and never starts or configures an animation.
   */
  @NonNull
  public final LottieAnimationView lottieBlh;

  @NonNull
  public final LottieAnimationView lottieFocusClass;

  @NonNull
  public final LottieAnimationView lottieLanClass;

  @NonNull
  public final LottieAnimationView lottieYuxi;

  /**
   * Unlike every other field, this one is not found by an ID lookup. bind assigns it the root view
   * cast to RelativeLayout, so it and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rlMapBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type, such as eight ImageViews and six LinearLayouts. Two swapped
   * arguments in the call from bind would still compile and would silently store the wrong views,
   * so the order must match the field order.
   */
  private ActivityAuvidcvdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvLiuxing1, @NonNull ImageView imvLiuxing2,
      @NonNull ImageView imvLiuxing3, @NonNull ImageView ivBlh,
      @NonNull ImageView ivFocusClass, @NonNull ImageView ivLanClass, @NonNull ImageView ivMapBg,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBlh, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFocusClass, @NonNull LinearLayout llLanClass,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llYuxi,
      @NonNull LottieAnimationView lottieBlh, @NonNull LottieAnimationView lottieFocusClass,
      @NonNull LottieAnimationView lottieLanClass, @NonNull LottieAnimationView lottieYuxi,
      @NonNull RelativeLayout rlMapBg, @NonNull TitleBar titleBar, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvLiuxing1 = imvLiuxing1;
    this.imvLiuxing2 = imvLiuxing2;
    this.imvLiuxing3 = imvLiuxing3;
    this.ivBlh = ivBlh;
    this.ivFocusClass = ivFocusClass;
    this.ivLanClass = ivLanClass;
    this.ivMapBg = ivMapBg;
    this.ivTitle = ivTitle;
    this.llBlh = llBlh;
    this.llContent = llContent;
    this.llFocusClass = llFocusClass;
    this.llLanClass = llLanClass;
    this.llNoData = llNoData;
    this.llYuxi = llYuxi;
    this.lottieBlh = lottieBlh;
    this.lottieFocusClass = lottieFocusClass;
    this.lottieLanClass = lottieLanClass;
    this.lottieYuxi = lottieYuxi;
    this.rlMapBg = rlMapBg;
    this.titleBar = titleBar;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuvidcvdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuvidcvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind must receive. A
    // non-null parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.activity_auvidcvd, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuvidcvdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Every lookup below assigns id before calling findChildViewById. When a break leaves this
    // block, id names exactly the view that was not found, and the code after the block turns it
    // into a message.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_1;
      ImageView imvLiuxing1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_2;
      ImageView imvLiuxing2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_3;
      ImageView imvLiuxing3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_blh;
      ImageView ivBlh = ViewBindings.findChildViewById(rootView, id);
      if (ivBlh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_focus_class;
      ImageView ivFocusClass = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_lan_class;
      ImageView ivLanClass = ViewBindings.findChildViewById(rootView, id);
      if (ivLanClass == null) {
        break missingId;
      }

      // This ID is read from the imported R class, while the other lookups use the fully qualified
      // R class. Both are resolved against rootView in the same way.
      id = R.id.iv_map_bg;
      ImageView ivMapBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_blh;
      LinearLayout llBlh = ViewBindings.findChildViewById(rootView, id);
      if (llBlh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_focus_class;
      LinearLayout llFocusClass = ViewBindings.findChildViewById(rootView, id);
      if (llFocusClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_lan_class;
      LinearLayout llLanClass = ViewBindings.findChildViewById(rootView, id);
      if (llLanClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_yuxi;
      LinearLayout llYuxi = ViewBindings.findChildViewById(rootView, id);
      if (llYuxi == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_blh;
      LottieAnimationView lottieBlh = ViewBindings.findChildViewById(rootView, id);
      if (lottieBlh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_focus_class;
      LottieAnimationView lottieFocusClass = ViewBindings.findChildViewById(rootView, id);
      if (lottieFocusClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_lan_class;
      LottieAnimationView lottieLanClass = ViewBindings.findChildViewById(rootView, id);
      if (lottieLanClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_yuxi;
      LottieAnimationView lottieYuxi = ViewBindings.findChildViewById(rootView, id);
      if (lottieYuxi == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up among its children. Because of that,
      // this step has no null check and cannot cause a break.
      RelativeLayout rlMapBg = (RelativeLayout) rootView;

      // The lookups resume after the root step. TitleBar, tv_no_data and tv_title are checked
      // last, so any earlier missing ID is reported before these.
      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once inside rlMapBg. The cast
      // requires the layout's root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityAuvidcvdBinding((RelativeLayout) rootView, imvLiuxing1, imvLiuxing2,
          imvLiuxing3, ivBlh, ivFocusClass, ivLanClass, ivMapBg, ivTitle, llBlh, llContent,
          llFocusClass, llLanClass, llNoData, llYuxi, lottieBlh, lottieFocusClass, lottieLanClass,
          lottieYuxi, rlMapBg, titleBar, tvNoData, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
