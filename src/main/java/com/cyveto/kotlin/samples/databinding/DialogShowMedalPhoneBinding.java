/*
 * Gathers the views of the phone layout of the medal dialog into one immutable holder: the root
 * ConstraintLayout, background and moon images, three GIF fire views, six Lottie animation views
 * and a MyScrollView. The inflate overloads inflate R.layout.dialog_show_medal_phone and delegate
 * to bind, which callers may also use directly on an existing root. bind casts the root once and
 * then looks up twelve children by id in declaration order. It returns the holder only if all are
 * found, and otherwise throws naming the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyScrollView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogShowMedalPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clPage;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as GifImageView, so a layout view of another type under iv_fire_1 makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final GifImageView ivFire1;

  @NonNull
  public final GifImageView ivFire2;

  @NonNull
  public final GifImageView ivFire3;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final LottieAnimationView lottieBox;

  @NonNull
  public final LottieAnimationView lottieFireUp;

  @NonNull
  public final LottieAnimationView lottieGuanghuan;

  @NonNull
  public final LottieAnimationView lottieLight1;

  @NonNull
  public final LottieAnimationView lottieLight12;

  @NonNull
  public final LottieAnimationView lottieLight2;

  /**
   * Must be a MyScrollView or subclass in the layout; a plain ScrollView under scroll_view would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final MyScrollView scrollView;

  /**
   * Reached only from bind once all twelve lookups have returned views; rootView and clPage
   * receive the same cast root.
   */
  private DialogShowMedalPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPage, @NonNull ImageView ivBg, @NonNull GifImageView ivFire1,
      @NonNull GifImageView ivFire2, @NonNull GifImageView ivFire3, @NonNull ImageView ivMoon,
      @NonNull LottieAnimationView lottieBox, @NonNull LottieAnimationView lottieFireUp,
      @NonNull LottieAnimationView lottieGuanghuan, @NonNull LottieAnimationView lottieLight1,
      @NonNull LottieAnimationView lottieLight12, @NonNull LottieAnimationView lottieLight2,
      @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.clPage = clPage;
    this.ivBg = ivBg;
    this.ivFire1 = ivFire1;
    this.ivFire2 = ivFire2;
    this.ivFire3 = ivFire3;
    this.ivMoon = ivMoon;
    this.lottieBox = lottieBox;
    this.lottieFireUp = lottieFireUp;
    this.lottieGuanghuan = lottieGuanghuan;
    this.lottieLight1 = lottieLight1;
    this.lottieLight12 = lottieLight12;
    this.lottieLight2 = lottieLight2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMedalPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never handed to the inflater, so the return value is always the inflated
   * root. Attachment happens through addView, which requires parent to be non-null when the flag
   * is true.
   */
  @NonNull
  public static DialogShowMedalPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_medal_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMedalPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // ahead of any missing-view error.
      ConstraintLayout clPage = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_fire_1;
      GifImageView ivFire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFire1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_fire_2;
      GifImageView ivFire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFire2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_fire_3;
      GifImageView ivFire3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFire3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_box;
      LottieAnimationView lottieBox = ViewBindings.findChildViewById(rootView, id);
      if (lottieBox == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_fire_up;
      LottieAnimationView lottieFireUp = ViewBindings.findChildViewById(rootView, id);
      if (lottieFireUp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_guanghuan;
      LottieAnimationView lottieGuanghuan = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuanghuan == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_light_1;
      LottieAnimationView lottieLight1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieLight1 == null) {
        break missingId;
      }

      // lottie_light_1_2 backs lottieLight12 and sits between the lottie_light_1 and
      // lottie_light_2 checks, which sets which name is reported when more than one is missing.
      id = com.kidcastle.kidapp.plus.R.id.lottie_light_1_2;
      LottieAnimationView lottieLight12 = ViewBindings.findChildViewById(rootView, id);
      if (lottieLight12 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_light_2;
      LottieAnimationView lottieLight2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieLight2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogShowMedalPhoneBinding((ConstraintLayout) rootView, clPage, ivBg, ivFire1,
          ivFire2, ivFire3, ivMoon, lottieBox, lottieFireUp, lottieGuanghuan, lottieLight1,
          lottieLight12, lottieLight2, scrollView);
    }
    // Reached only by break. For example, if ivBg through ivFire2 are found but iv_fire_3 is not,
    // id holds the iv_fire_3 id and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
