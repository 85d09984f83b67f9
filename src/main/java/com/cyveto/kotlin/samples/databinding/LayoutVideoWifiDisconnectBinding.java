/*
 * Gives typed access to the Wi-Fi disconnect layout, whose only looked-up child is a round
 * continue-play button. inflate inflates the layout detached, optionally adds it to parent, and
 * passes the root to bind. bind finds the button by id and reuses the root as rlWifiTip before
 * calling the private constructor.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding of a layout resource, `layout/layout_video_wifi_disconnect.xml`.
 */
@SuppressWarnings("unused")
public final class LayoutVideoWifiDisconnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton rlContinuePlay;

  @NonNull
  public final RelativeLayout rlWifiTip;

  private LayoutVideoWifiDisconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton rlContinuePlay, @NonNull RelativeLayout rlWifiTip) {
    this.rootView = rootView;
    this.rlContinuePlay = rlContinuePlay;
    this.rlWifiTip = rlWifiTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoWifiDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoWifiDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_wifi_disconnect, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoWifiDisconnectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.rl_continue_play;
      QMUIRoundButton rlContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (rlContinuePlay == null) {
        break missingId;
      }

      // rlWifiTip is the root itself, the same view getRoot() returns; a root that is not a
      // RelativeLayout makes this cast throw.
      RelativeLayout rlWifiTip = (RelativeLayout) rootView;

      return new LayoutVideoWifiDisconnectBinding((RelativeLayout) rootView, rlContinuePlay,
          rlWifiTip);
    }
    // With a single lookup, id here can only be rl_continue_play, so the error always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
