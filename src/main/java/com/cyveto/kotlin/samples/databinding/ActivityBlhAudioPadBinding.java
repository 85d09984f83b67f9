/*
 * Holds the views of the activity_blh_audio_pad layout, a ConstraintLayout root with fifteen
 * required children, in final fields for direct access. Either inflate method inflates the layout
 * and passes its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves the children one after another and constructs the object only once all of them exist.
 * At the first absent id it stops and throws with that id's resource name. Casting the root to
 * ConstraintLayout means a layout with a different root type cannot be bound.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.AudioSampleVideo;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityBlhAudioPadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are filled once in the constructor from bind's checked lookups. They are
   * final and never null on a returned instance.
   */
  @NonNull
  public final AudioSampleVideo audioVideo;

  @NonNull
  public final QMUIRoundButton btnAudio;

  @NonNull
  public final QMUIRoundButton btnVideo;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivMapBg;

  @NonNull
  public final MyRelativeLayout llCollect;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final MyRelativeLayout llMore;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewSplit;

  /**
   * Private. Instances come only from bind, after every view has been found.
   */
  private ActivityBlhAudioPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioSampleVideo audioVideo, @NonNull QMUIRoundButton btnAudio,
      @NonNull QMUIRoundButton btnVideo, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivMapBg, @NonNull MyRelativeLayout llCollect, @NonNull LinearLayout llList,
      @NonNull MyRelativeLayout llMore, @NonNull LinearLayout llSwitch,
      @NonNull RelativeLayout rlAudio, @NonNull RecyclerView rvDataList,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent, @NonNull View viewBack,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.audioVideo = audioVideo;
    this.btnAudio = btnAudio;
    this.btnVideo = btnVideo;
    this.clMain = clMain;
    this.ivMapBg = ivMapBg;
    this.llCollect = llCollect;
    this.llList = llList;
    this.llMore = llMore;
    this.llSwitch = llSwitch;
    this.rlAudio = rlAudio;
    this.rvDataList = rvDataList;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.viewBack = viewBack;
    this.viewSplit = viewSplit;
  }

  /**
   * Returns the layout root with its concrete ConstraintLayout type instead of the View type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityBlhAudioPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the new root is added to it with
   * parent.addView.
   */
  @NonNull
  public static ActivityBlhAudioPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. With attach true, LayoutInflater
    // would return the parent, and bind must receive the layout's own root. The parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_blh_audio_pad, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflating keeps the returned binding pointed at the layout
      // root, not at its new parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches under rootView's children. An id
   * carried by rootView itself therefore counts as missing.
   */
  @NonNull
  public static ActivityBlhAudioPadBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup. When control leaves the block early, it identifies
    // the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw. Later views are not checked,
    // so only the first missing one is reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.audioVideo;
      AudioSampleVideo audioVideo = ViewBindings.findChildViewById(rootView, id);
      if (audioVideo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_audio;
      QMUIRoundButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_video;
      QMUIRoundButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_map_bg;
      ImageView ivMapBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_collect;
      MyRelativeLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_more;
      MyRelativeLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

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

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all fifteen views were found. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException here.
      return new ActivityBlhAudioPadBinding((ConstraintLayout) rootView, audioVideo, btnAudio,
          btnVideo, clMain, ivMapBg, llCollect, llList, llMore, llSwitch, rlAudio, rvDataList,
          titleBar, tvContent, viewBack, viewSplit);
    }
    // Example: if the first three views are found but cl_main is not, id holds cl_main's id and
    // the message ends with a name of the form package:id/cl_main.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning an object with a null view field, so a layout that
    // lacks any required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
