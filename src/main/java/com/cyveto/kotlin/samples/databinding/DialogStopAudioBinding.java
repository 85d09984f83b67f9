/*
 * Wraps the stop-audio dialog layout, rooted in a QMUIRoundLinearLayout, in a holder with a
 * RecyclerView and a close TextView. inflate builds the root from R.layout.dialog_stop_audio and
 * delegates to bind. bind finds the two children by id and throws, naming the first one that is
 * absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogStopAudioBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rvStopAudio;

  @NonNull
  public final TextView tvClose;

  private DialogStopAudioBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView rvStopAudio, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rvStopAudio = rvStopAudio;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout params but does not attach, so the inflated root is
   * returned. addView attaches it when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static DialogStopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stop_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.rv_stop_audio;
      RecyclerView rvStopAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvStopAudio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new DialogStopAudioBinding((QMUIRoundLinearLayout) rootView, rvStopAudio, tvClose);
    }
    // For example, if rv_stop_audio is found but tv_close is not, id holds the tv_close id and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
