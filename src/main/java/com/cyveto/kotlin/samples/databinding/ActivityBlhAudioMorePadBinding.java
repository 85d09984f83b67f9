/*
 * Holds the views of the activity_blh_audio_more_pad layout in final fields, so callers reach each
 * child without looking it up again. Both inflate methods inflate the layout and then hand its
 * root to bind; a caller that already has the root can call bind directly. bind looks up fourteen
 * child views in a fixed order. It builds the object only when every one of them is found, and
 * otherwise it throws an exception that names the first id it could not find. The layout root must
 * be a ConstraintLayout, because bind casts it to that type.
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

public final class ActivityBlhAudioMorePadBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which returns it as ConstraintLayout instead of a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind. None is null on a
   * returned binding, because bind throws instead of passing a null on.
   */
  @NonNull
  public final AudioSampleVideo audioVideo;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvWeekLeftMore;

  @NonNull
  public final ImageView imvWeekRightMore;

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
   * Private, so bind is the only path to an instance; by the time it runs, every argument has
   * already been checked for null.
   */
  private ActivityBlhAudioMorePadBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone root: no parent is given and nothing is attached, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityBlhAudioMorePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called when it
   * is true.
   */
  @NonNull
  public static ActivityBlhAudioMorePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. When attaching, LayoutInflater returns the parent
    // instead of the new root, and bind needs the layout's own root. The parent is still passed so
    // that the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.activity_blh_audio_more_pad, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps the returned binding tied to the new root rather than to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below rootView's children, so a required id set
   * on rootView itself would not be found and bind would throw.
   */
  @NonNull
  public static ActivityBlhAudioMorePadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the id of the first view that
    // was not found.
    int id;
    // Labeled block. Any failed lookup breaks straight out to the throw below, so the checks run
    // in field order and the first missing view skips all the later ones.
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
      RelativeLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_week_list_more;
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

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityBlhAudioMorePadBinding((ConstraintLayout) rootView, audioVideo, clMain,
          imvWeekLeftMore, imvWeekRightMore, llList, llWeekListMore, rlAudio, rvAlbum, rvDataList,
          spinnerTextbook, titleBar, tvWeekMore, viewBack, viewSplit);
    }
    // Example: if audioVideo and cl_main are found but imv_week_left_more is not, id still holds
    // imv_week_left_more's id. getResourceName then turns it into a full name of the form
    // package:id/imv_week_left_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so a layout that lacks
    // any required id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
