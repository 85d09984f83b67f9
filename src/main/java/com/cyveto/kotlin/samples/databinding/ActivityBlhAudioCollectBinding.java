/*
 * Binds the seven views of the activity_blh_audio_collect layout to typed, final fields. The
 * inflate overloads create the tree and pass its root to bind. Bind looks up each required child
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.AudioSampleVideo;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Instances are immutable after construction. Callers read views through the public fields and the
 * root through getRoot.
 */
public final class ActivityBlhAudioCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioSampleVideo audioVideo;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewSplit;

  /**
   * Private constructor. Bind is the only caller, and it passes only views it has already found,
   * so no field can be null.
   */
  private ActivityBlhAudioCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioSampleVideo audioVideo, @NonNull LinearLayout llList,
      @NonNull RelativeLayout rlAudio, @NonNull RecyclerView rvDataList, @NonNull TitleBar titleBar,
      @NonNull View viewBack, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.audioVideo = audioVideo;
    this.llList = llList;
    this.rlAudio = rlAudio;
    this.rvDataList = rvDataList;
    this.titleBar = titleBar;
    this.viewBack = viewBack;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhAudioCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhAudioCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the inflater returns the layout's own root even when
    // parent is given. Parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_blh_audio_collect, parent, false);
    // Needs a non-null parent when true. The one-argument overload always passes false, so it
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlhAudioCollectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every missing view into a break. id keeps the value that failed,
    // for the message built below.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.audioVideo;
      AudioSampleVideo audioVideo = ViewBindings.findChildViewById(rootView, id);
      if (audioVideo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // A missing rl_audio stops the search here. The later lookups are skipped, and the error
      // names rl_audio.
      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all seven children were found.
      return new ActivityBlhAudioCollectBinding((ConstraintLayout) rootView, audioVideo, llList,
          rlAudio, rvDataList, titleBar, viewBack, viewSplit);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
