/*
 * Binds the views of one inflated layout whose root is a RelativeLayout. inflate creates the view
 * tree and hands it to bind, which looks up an image view and a video-play view by id and wraps
 * all three in an immutable holder. Callers reach the children through the public final fields and
 * the root through getRoot.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.EbookKidVideoPlay;

public final class FragKidHappyId1SubLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final EbookKidVideoPlay videoPlay;

  private FragKidHappyId1SubLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainImg, @NonNull EbookKidVideoPlay videoPlay) {
    this.rootView = rootView;
    this.mainImg = mainImg;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId1SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId1SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_1_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId1SubLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      EbookKidVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new FragKidHappyId1SubLayoutBinding((RelativeLayout) rootView, mainImg, videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
