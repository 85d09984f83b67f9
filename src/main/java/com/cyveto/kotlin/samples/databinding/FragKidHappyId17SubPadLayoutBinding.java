/*
 * Gives typed access to the views of one inflated layout: a RoundedImageView and an
 * EbookKidVideoPlay view under a ConstraintLayout root. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each required child by id in order, then either returns a
 * populated instance or throws at the first child it cannot find. The fields are final and set
 * once in the private constructor, so an instance always holds the views it was bound with.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.EbookKidVideoPlay;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragKidHappyId17SubPadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final EbookKidVideoPlay videoPlay;

  private FragKidHappyId17SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView mainImg, @NonNull EbookKidVideoPlay videoPlay) {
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
  public static FragKidHappyId17SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId17SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means the inflater uses parent, when given, only to build
    // layout params. Whether the view is attached depends solely on attachToParent and the
    // explicit addView below.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_17_sub_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId17SubPadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.main_img;
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      EbookKidVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other
      // class fails here with ClassCastException.
      return new FragKidHappyId17SubPadLayoutBinding((ConstraintLayout) rootView, mainImg,
          videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
