/*
 * Gives typed, final fields for the views of the activity_blh_audio layout, so callers do not have
 * to look them up by id. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. Bind finds each of the fourteen required child views and hands them, with the
 * root, to the private constructor. Every field is set once and never changed afterwards. If the
 * layout lacks any of those ids, bind throws instead of returning a binding with a null field.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityBlhAudioBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is reached only through getRoot, which returns
   * it typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioSampleVideo audioVideo;

  @NonNull
  public final QMUIRoundButton btnAudio;

  @NonNull
  public final QMUIRoundButton btnVideo;

  /**
   * A child with id cl_main, separate from rootView. Bind searches below the root, so this is
   * never the root itself.
   */
  @NonNull
  public final ConstraintLayout clMain;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * is a view found under the root.
   */
  private ActivityBlhAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioSampleVideo audioVideo, @NonNull QMUIRoundButton btnAudio,
      @NonNull QMUIRoundButton btnVideo, @NonNull ConstraintLayout clMain,
      @NonNull MyRelativeLayout llCollect, @NonNull LinearLayout llList,
      @NonNull MyRelativeLayout llMore, @NonNull LinearLayout llSwitch,
      @NonNull RelativeLayout rlAudio, @NonNull RecyclerView rvDataList, @NonNull TitleBar titleBar,
      @NonNull TextView tvContent, @NonNull View viewBack, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.audioVideo = audioVideo;
    this.btnAudio = btnAudio;
    this.btnVideo = btnVideo;
    this.clMain = clMain;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityBlhAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBlhAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still supplies layout params. The inflater then
    // returns the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_blh_audio, parent, false);
    // Adding the root only after inflation means the variable keeps the layout root whether or not
    // it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout that holds every id below. Otherwise a
   * ClassCastException or NullPointerException follows.
   */
  @NonNull
  public static ActivityBlhAudioBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out to the error code after this block. Only a run in which all
    // fourteen lookups succeed reaches the return inside it.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.audioVideo;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id. If a view is found but has another class, the assignment throws
      // ClassCastException.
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

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws here.
      return new ActivityBlhAudioBinding((ConstraintLayout) rootView, audioVideo, btnAudio,
          btnVideo, clMain, llCollect, llList, llMore, llSwitch, rlAudio, rvDataList, titleBar,
          tvContent, viewBack, viewSplit);
    }
    // Reached only by a break. For example, if audioVideo is found but btn_audio is absent, id
    // still holds btn_audio's id. Its full resource name, in the form package:id/btn_audio, then
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
