/*
 * Inflates or wraps the frag_kid_happy_id_17_sub_layout view tree and exposes two required
 * children: an ImageView and an EbookKidVideoPlay. The inflate overloads feed the root to bind.
 * bind looks up both IDs in order and either builds the binding through the private constructor or
 * throws, naming the first missing ID. getRoot returns the ConstraintLayout that contains both
 * views.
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

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.EbookKidVideoPlay;

public final class FragKidHappyId17SubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final EbookKidVideoPlay videoPlay;

  /**
   * Private, so instances come only from bind after both views have been found.
   */
  private FragKidHappyId17SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainImg, @NonNull EbookKidVideoPlay videoPlay) {
    this.rootView = rootView;
    this.mainImg = mainImg;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId17SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached without parent-resolved layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId17SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the view is added to it by
    // hand.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_17_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId17SubLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      // The result is cast to EbookKidVideoPlay on assignment, so a video_play view of another
      // class throws ClassCastException here.
      EbookKidVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new FragKidHappyId17SubLayoutBinding((ConstraintLayout) rootView, mainImg, videoPlay);
    }
    // Example: if main_img resolves but video_play does not, id holds video_play's ID and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
