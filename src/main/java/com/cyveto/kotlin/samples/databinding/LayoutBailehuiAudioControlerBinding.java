/*
 * Wraps an audio-control layout whose RelativeLayout root holds text labels, a SeekBar, ImageViews
 * and a QMUIRoundButton. inflate builds the view and passes it to bind. bind resolves eight
 * children one by one in a fixed order, and the first one it cannot find ends binding with an
 * exception naming it. layoutAudio is not looked up: it is the root view itself. A successful bind
 * returns a binding whose final fields keep these exact view references.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Use this class to access [LayoutBailehuiAudioControlerBinding] instance, guide to [inflate],
 * [bind] and [getRoot].
 */
public final class LayoutBailehuiAudioControlerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioCurrent;

  @NonNull
  public final SeekBar audioProgress;

  @NonNull
  public final ImageView audioStart;

  @NonNull
  public final TextView audioTotal;

  @NonNull
  public final QMUIRoundButton btnAudioChange;

  @NonNull
  public final ImageView imvAudioBack;

  @NonNull
  public final ImageView ivMapBgMore;

  /**
   * This field holds the same object as rootView, because bind fills it with the root.
   */
  @NonNull
  public final RelativeLayout layoutAudio;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioTitle;

  /**
   * The constructor is private; bind is the only caller, and it passes views that have all been
   * found.
   */
  private LayoutBailehuiAudioControlerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioCurrent, @NonNull SeekBar audioProgress, @NonNull ImageView audioStart,
      @NonNull TextView audioTotal, @NonNull QMUIRoundButton btnAudioChange,
      @NonNull ImageView imvAudioBack, @NonNull ImageView ivMapBgMore,
      @NonNull RelativeLayout layoutAudio, @NonNull TextView tvAudioName,
      @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.audioCurrent = audioCurrent;
    this.audioProgress = audioProgress;
    this.audioStart = audioStart;
    this.audioTotal = audioTotal;
    this.btnAudioChange = btnAudioChange;
    this.imvAudioBack = imvAudioBack;
    this.ivMapBgMore = ivMapBgMore;
    this.layoutAudio = layoutAudio;
    this.tvAudioName = tvAudioName;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBailehuiAudioControlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBailehuiAudioControlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent only provides layout parameters.
    // The view is then added below only when attachToParent is true, and in that case a null
    // parent throws.
    View root = inflater.inflate(R.layout.layout_bailehui_audio_controler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBailehuiAudioControlerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here to the shared error code. id keeps the id of the child that
    // was being searched for.
    missingId: {
      // Lookups follow field order, so when several views are missing, the one earliest in this
      // sequence is the one reported.
      id = R.id.audio_current;
      TextView audioCurrent = ViewBindings.findChildViewById(rootView, id);
      if (audioCurrent == null) {
        break missingId;
      }

      id = R.id.audio_progress;
      SeekBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audio_start;
      ImageView audioStart = ViewBindings.findChildViewById(rootView, id);
      if (audioStart == null) {
        break missingId;
      }

      id = R.id.audio_total;
      TextView audioTotal = ViewBindings.findChildViewById(rootView, id);
      if (audioTotal == null) {
        break missingId;
      }

      id = R.id.btn_audio_change;
      QMUIRoundButton btnAudioChange = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioChange == null) {
        break missingId;
      }

      id = R.id.imv_audio_back;
      ImageView imvAudioBack = ViewBindings.findChildViewById(rootView, id);
      if (imvAudioBack == null) {
        break missingId;
      }

      id = R.id.iv_map_bg_more;
      ImageView ivMapBgMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBgMore == null) {
        break missingId;
      }

      // The root is this view, so no lookup is made and no break can happen at this step. The cast
      // throws if the root is not a RelativeLayout.
      RelativeLayout layoutAudio = (RelativeLayout) rootView;

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      // Example: if every earlier child is found but tv_audio_title is missing, id is left at
      // tv_audio_title. The message then ends with that name.
      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is passed twice: once as rootView
      // and once as layoutAudio.
      return new LayoutBailehuiAudioControlerBinding((RelativeLayout) rootView, audioCurrent,
          audioProgress, audioStart, audioTotal, btnAudioChange, imvAudioBack, ivMapBgMore,
          layoutAudio, tvAudioName, tvAudioTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name, so the message
    // identifies the layout view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
