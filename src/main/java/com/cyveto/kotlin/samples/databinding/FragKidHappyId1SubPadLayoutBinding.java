/*
 * Follows the same pattern for a layout whose root is a ConstraintLayout. inflate produces the
 * tree, and bind checks that the image view and the video-play view both exist. The resulting
 * holder keeps the root and both children in final fields for the caller to use.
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

public final class FragKidHappyId1SubPadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final EbookKidVideoPlay videoPlay;

  private FragKidHappyId1SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId1SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId1SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_kid_happy_id_1_sub_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId1SubPadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. A break out of the labeled block
    // therefore leaves id naming the first absent view, and the code after the block turns it into
    // the exception message.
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

      // The cast assumes the root is a ConstraintLayout. Any other root type makes it throw
      // ClassCastException, even after both lookups have succeeded.
      return new FragKidHappyId1SubPadLayoutBinding((ConstraintLayout) rootView, mainImg,
          videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
