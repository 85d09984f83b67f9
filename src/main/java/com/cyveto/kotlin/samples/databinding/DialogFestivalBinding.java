/*
 * Holds typed references to the views of the dialog_festival layout, so callers reach them without
 * their own id lookups. Each inflate overload builds the root view and passes it to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only when every one
 * is found; otherwise it throws, naming the first id that was absent. The root and all view fields
 * are final and set once in the private constructor, so an instance stays tied to one inflated
 * hierarchy.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class DialogFestivalBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns; bind casts its argument to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivQvd;

  @NonNull
  public final LottieAnimationView lottieBox;

  @NonNull
  public final LottieAnimationView lottieMain;

  @NonNull
  public final RelativeLayout rlBox;

  /**
   * Not found by id: bind assigns the root view itself here, so rlPage and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rlPage;

  @NonNull
  public final TextView tvDayRange;

  @NonNull
  public final TextView tvDif;

  private DialogFestivalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivComplete, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull ImageView ivQvd, @NonNull LottieAnimationView lottieBox,
      @NonNull LottieAnimationView lottieMain, @NonNull RelativeLayout rlBox,
      @NonNull ConstraintLayout rlPage, @NonNull TextView tvDayRange, @NonNull TextView tvDif) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivComplete = ivComplete;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivQvd = ivQvd;
    this.lottieBox = lottieBox;
    this.lottieMain = lottieMain;
    this.rlBox = rlBox;
    this.rlPage = rlPage;
    this.tvDayRange = tvDayRange;
    this.tvDif = tvDif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent-derived layout params apply and
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than parent; a given
    // parent only supplies layout params, and any attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_festival, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFestivalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labeled block and skips the return, with id still set to the lookup
    // that just failed; the code after the block turns that id into the error message.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_qvd;
      ImageView ivQvd = ViewBindings.findChildViewById(rootView, id);
      if (ivQvd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_box;
      LottieAnimationView lottieBox = ViewBindings.findChildViewById(rootView, id);
      if (lottieBox == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_main;
      LottieAnimationView lottieMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieMain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_box;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      // The root is reused instead of searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, before tv_day_range and tv_dif are checked.
      ConstraintLayout rlPage = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_day_range;
      TextView tvDayRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRange == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_dif;
      TextView tvDif = ViewBindings.findChildViewById(rootView, id);
      if (tvDif == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what keeps the @NonNull fields
      // true.
      return new DialogFestivalBinding((ConstraintLayout) rootView, ivClose, ivComplete, ivLast,
          ivNext, ivPlay, ivQvd, lottieBox, lottieMain, rlBox, rlPage, tvDayRange, tvDif);
    }
    // Example: iv_close and iv_complete found but iv_last absent leaves id at iv_last, and the
    // message names that resource; getResourceName throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
