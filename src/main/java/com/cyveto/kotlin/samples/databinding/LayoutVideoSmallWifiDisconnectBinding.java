/*
 * Gives typed access to the small Wi-Fi disconnect tip: a round continue-play button and a tip
 * text view inside a MyRelativeLayout root. Both inflate overloads inflate the layout detached,
 * optionally add it to parent, then call bind. bind looks the two children up by id and passes
 * them to the private constructor. rlWifiTip is not looked up; it is the root itself.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding of a layout resource, `layout/layout_video_small_wifi_disconnect.xml`.
 */
@SuppressWarnings("unused")
public final class LayoutVideoSmallWifiDisconnectBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton rlContinuePlay;

  @NonNull
  public final MyRelativeLayout rlWifiTip;

  @NonNull
  public final TextView tvWifiTip;

  private LayoutVideoSmallWifiDisconnectBinding(@NonNull MyRelativeLayout rootView,
      @NonNull QMUIRoundButton rlContinuePlay, @NonNull MyRelativeLayout rlWifiTip,
      @NonNull TextView tvWifiTip) {
    this.rootView = rootView;
    this.rlContinuePlay = rlContinuePlay;
    this.rlWifiTip = rlWifiTip;
    this.tvWifiTip = tvWifiTip;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSmallWifiDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSmallWifiDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_small_wifi_disconnect, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSmallWifiDisconnectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.rl_continue_play;
      QMUIRoundButton rlContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (rlContinuePlay == null) {
        break missingId;
      }

      // rlWifiTip and getRoot() refer to the same view; the cast fails with ClassCastException if
      // the layout's root is not a MyRelativeLayout.
      MyRelativeLayout rlWifiTip = (MyRelativeLayout) rootView;

      id = R.id.tv_wifi_tip;
      TextView tvWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTip == null) {
        break missingId;
      }

      return new LayoutVideoSmallWifiDisconnectBinding((MyRelativeLayout) rootView, rlContinuePlay,
          rlWifiTip, tvWifiTip);
    }
    // Only a break reaches here. id is whichever of rl_continue_play or tv_wifi_tip was not found,
    // so the message names the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
