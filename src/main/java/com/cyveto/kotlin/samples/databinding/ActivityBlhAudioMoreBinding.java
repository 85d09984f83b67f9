/*
 * Binds the fourteen views of the activity_blh_audio_more layout to typed, final fields. The
 * inflate overloads build the tree and pass its root to bind. Bind resolves each required child in
 * declaration order, from audioVideo through to viewSplit, then constructs the binding. The first
 * id that resolves to no view ends the search and is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.AudioSampleVideo;
import com.cyveto.kotlin.samples.widgets.BlhBookSpinner;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Fields are final and set only by the private constructor, so a binding always holds the same
 * views it was built with.
 */
public final class ActivityBlhAudioMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioSampleVideo audioVideo;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvWeekLeftMore;

  @NonNull
  public final ImageView imvWeekRightMore;

  /**
   * Unlike the other bindings, where ll_list is a LinearLayout, this layout's ll_list must be a
   * RelativeLayout. A view of another class there makes the lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llList;

  @NonNull
  public final MyLinearLayout llWeekListMore;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final BlhBookSpinner spinnerTextbook;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvWeekMore;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewSplit;

  /**
   * Private so that bind is the only way in. By the time it runs, all fourteen lookups have
   * returned non-null views.
   */
  private ActivityBlhAudioMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioSampleVideo audioVideo, @NonNull ConstraintLayout clMain,
      @NonNull ImageView imvWeekLeftMore, @NonNull ImageView imvWeekRightMore,
      @NonNull RelativeLayout llList, @NonNull MyLinearLayout llWeekListMore,
      @NonNull RelativeLayout rlAudio, @NonNull RecyclerView rvAlbum,
      @NonNull RecyclerView rvDataList, @NonNull BlhBookSpinner spinnerTextbook,
      @NonNull TitleBar titleBar, @NonNull TextView tvWeekMore, @NonNull View viewBack,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.audioVideo = audioVideo;
    this.clMain = clMain;
    this.imvWeekLeftMore = imvWeekLeftMore;
    this.imvWeekRightMore = imvWeekRightMore;
    this.llList = llList;
    this.llWeekListMore = llWeekListMore;
    this.rlAudio = rlAudio;
    this.rvAlbum = rvAlbum;
    this.rvDataList = rvDataList;
    this.spinnerTextbook = spinnerTextbook;
    this.titleBar = titleBar;
    this.tvWeekMore = tvWeekMore;
    this.viewBack = viewBack;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityBlhAudioMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhAudioMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the returned view is the layout root. That
    // is what bind and getRoot need.
    View root = inflater.inflate(R.layout.activity_blh_audio_more, parent, false);
    // Requires a non-null parent when true, because addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlhAudioMoreBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block, id identifies the view that was
    // missing.
    int id;
    // Every null result breaks out of this labelled block. Only a run where all fourteen views are
    // found reaches the return.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.audioVideo;
      AudioSampleVideo audioVideo = ViewBindings.findChildViewById(rootView, id);
      if (audioVideo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_left_more;
      ImageView imvWeekLeftMore = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekLeftMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_right_more;
      ImageView imvWeekRightMore = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekRightMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_list;
      // Typed as RelativeLayout, matching the llList field. Finding a view of another class under
      // ll_list throws here.
      RelativeLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_week_list_more;
      // Resolved before rl_audio. If both ids are missing, the error names ll_week_list_more,
      // because lookups stop at the first miss.
      MyLinearLayout llWeekListMore = ViewBindings.findChildViewById(rootView, id);
      if (llWeekListMore == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.spinner_textbook;
      // The spinner is looked up like any other view. A missing spinner_textbook id ends the
      // search before title_bar is checked.
      BlhBookSpinner spinnerTextbook = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextbook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week_more;
      TextView tvWeekMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMore == null) {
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

      // The cast assumes the root is a ConstraintLayout. If it is not, ClassCastException is
      // thrown here even after all lookups succeed.
      return new ActivityBlhAudioMoreBinding((ConstraintLayout) rootView, audioVideo, clMain,
          imvWeekLeftMore, imvWeekRightMore, llList, llWeekListMore, rlAudio, rvAlbum, rvDataList,
          spinnerTextbook, titleBar, tvWeekMore, viewBack, viewSplit);
    }
    // For example, if only view_split is missing, the first thirteen lookups succeed and the last
    // one breaks. id then holds view_split, and its full resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
