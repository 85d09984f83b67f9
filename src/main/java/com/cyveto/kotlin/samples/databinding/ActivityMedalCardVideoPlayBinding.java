/*
 * Connects the medal card video play layout to typed fields. inflate builds the layout and hands
 * its root to bind. bind finds five required child views by id and stores them, with the root, in
 * final fields set once by the private constructor. A binding can only be obtained through bind or
 * an inflate overload. A missing child view fails the whole bind instead of leaving a null field.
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
import com.cyveto.kotlin.samples.video.MedalCardVideoPlay;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityMedalCardVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvReplay;

  @NonNull
  public final ImageView imvSkip;

  @NonNull
  public final TitleBar titleBack;

  @NonNull
  public final MedalCardVideoPlay videoPlay;

  @NonNull
  public final View viewGray;

  private ActivityMedalCardVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvReplay, @NonNull ImageView imvSkip, @NonNull TitleBar titleBack,
      @NonNull MedalCardVideoPlay videoPlay, @NonNull View viewGray) {
    this.rootView = rootView;
    this.imvReplay = imvReplay;
    this.imvSkip = imvSkip;
    this.titleBack = titleBack;
    this.videoPlay = videoPlay;
    this.viewGray = viewGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalCardVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalCardVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root as
    // the layout itself, while a non-null parent still supplies its layout params. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medal_card_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalCardVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor, with id still holding the
    // id that was not found. Since the lookups run in field order, the first absent view is the
    // one reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_replay;
      ImageView imvReplay = ViewBindings.findChildViewById(rootView, id);
      if (imvReplay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_skip;
      ImageView imvSkip = ViewBindings.findChildViewById(rootView, id);
      if (imvSkip == null) {
        break missingId;
      }

      id = R.id.title_back;
      TitleBar titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      MedalCardVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_gray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMedalCardVideoPlayBinding((ConstraintLayout) rootView, imvReplay, imvSkip,
          titleBack, videoPlay, viewGray);
    }
    // getResourceName turns the int back into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
