/*
 * Binds the views of the view_float_audio_pad layout: a QMUIRoundRelativeLayout root holding three
 * ImageViews, a QMUIRadiusImageView cover and an inner QMUIRoundRelativeLayout. Callers either use
 * an inflate overload, which loads the layout and hands the root to bind, or call bind directly on
 * an existing view. bind resolves the five children one by one and returns a holder only if all of
 * them exist; otherwise it throws with the first missing ID.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ViewFloatAudioPadBinding implements ViewBinding {
  /**
   * The layout root: getRoot returns it, and bind sets it by casting the view it is given.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView imvCoverPointer;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final QMUIRoundRelativeLayout rlBottom;

  private ViewFloatAudioPadBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView imvCoverPointer, @NonNull ImageView imvPlay, @NonNull ImageView ivClose,
      @NonNull QMUIRadiusImageView ivCover, @NonNull QMUIRoundRelativeLayout rlBottom) {
    this.rootView = rootView;
    this.imvCoverPointer = imvCoverPointer;
    this.imvPlay = imvPlay;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatAudioPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatAudioPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_float_audio_pad, parent, false);
    // The root is added here instead of through inflate so the returned view stays the layout
    // root. A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatAudioPadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id tracks the one reported if missing.
    int id;
    missingId: {
      id = R.id.imv_cover_pointer;
      ImageView imvCoverPointer = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverPointer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id already points at rl_bottom, so the message names
      // it.
      id = com.kidcastle.kidapp.plus.R.id.rl_bottom;
      QMUIRoundRelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root must itself be a QMUIRoundRelativeLayout, or this cast throws ClassCastException
      // even after all lookups have passed.
      return new ViewFloatAudioPadBinding((QMUIRoundRelativeLayout) rootView, imvCoverPointer,
          imvPlay, ivClose, ivCover, rlBottom);
    }
    // For example, a root lacking iv_cover breaks at that check, leaving id set to the value used
    // for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
