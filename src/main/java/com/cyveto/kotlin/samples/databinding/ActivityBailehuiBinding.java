/*
 * Binds a layout whose root is a ScrollView holding six Buttons. inflate creates the view tree and
 * passes its root to bind. bind looks up btn_audio, btn_collect, btn_dialog, btn_download,
 * btn_more and btn_video in that order. It either returns a binding with all six or throws a
 * NullPointerException naming the first missing button ID.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * getRoot() returns ScrollView instead of View, so callers can use scrolling methods without
 * casting.
 */
public final class ActivityBailehuiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAudio;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnVideo;

  /**
   * All six button parameters share the Button type, so two swapped arguments in bind would still
   * compile and silently bind the wrong buttons. The order must match the field order.
   */
  private ActivityBailehuiBinding(@NonNull ScrollView rootView, @NonNull Button btnAudio,
      @NonNull Button btnCollect, @NonNull Button btnDialog, @NonNull Button btnDownload,
      @NonNull Button btnMore, @NonNull Button btnVideo) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnCollect = btnCollect;
    this.btnDialog = btnDialog;
    this.btnDownload = btnDownload;
    this.btnMore = btnMore;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBailehuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBailehuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root, which bind needs, instead of
    // the parent. A non-null parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_bailehui, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBailehuiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Any break leaves this block with id set to the button just looked up, and the code after the
    // block reports that ID.
    missingId: {
      // Lookups run in field order. For example, if btn_collect and btn_more are both missing, the
      // error names btn_collect and btn_more is never searched.
      id = com.kidcastle.kidapp.plus.R.id.btn_audio;
      Button btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_collect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; a root of any other type throws
      // ClassCastException here.
      return new ActivityBailehuiBinding((ScrollView) rootView, btnAudio, btnCollect, btnDialog,
          btnDownload, btnMore, btnVideo);
    }
    // The numeric id becomes its package:type/entry resource name, so the exception message
    // identifies the missing button by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
