/*
 * Holds typed references to the views of layout_dlan_control_pad: two round buttons, a progress
 * seek bar, current and total labels, start and back images, a bottom container and a title. The
 * inflate overloads inflate this layout and hand its root to bind, or a caller binds an existing
 * view directly. bind performs nine id lookups in order and uses the root itself for
 * rlDlanControl. It throws with the first missing id's resource name if any lookup fails. Fields
 * are final and set only in the private constructor.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutDlanControlPadBinding implements ViewBinding {
  /**
   * Same object as rlDlanControl; bind passes the cast root into both constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton castBtnChangeConnect;

  @NonNull
  public final QMUIRoundButton castBtnDisconnect;

  @NonNull
  public final TextView dlanCurrent;

  @NonNull
  public final LinearLayout dlanLayoutBottom;

  @NonNull
  public final SeekBar dlanProgress;

  @NonNull
  public final ImageView dlanStart;

  @NonNull
  public final TextView dlanTotal;

  @NonNull
  public final ImageView imvCastBack;

  /**
   * Filled from the root view rather than by id, so it always equals getRoot.
   */
  @NonNull
  public final RelativeLayout rlDlanControl;

  @NonNull
  public final TextView tvCastTitle;

  private LayoutDlanControlPadBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton castBtnChangeConnect, @NonNull QMUIRoundButton castBtnDisconnect,
      @NonNull TextView dlanCurrent, @NonNull LinearLayout dlanLayoutBottom,
      @NonNull SeekBar dlanProgress, @NonNull ImageView dlanStart, @NonNull TextView dlanTotal,
      @NonNull ImageView imvCastBack, @NonNull RelativeLayout rlDlanControl,
      @NonNull TextView tvCastTitle) {
    this.rootView = rootView;
    this.castBtnChangeConnect = castBtnChangeConnect;
    this.castBtnDisconnect = castBtnDisconnect;
    this.dlanCurrent = dlanCurrent;
    this.dlanLayoutBottom = dlanLayoutBottom;
    this.dlanProgress = dlanProgress;
    this.dlanStart = dlanStart;
    this.dlanTotal = dlanTotal;
    this.imvCastBack = imvCastBack;
    this.rlDlanControl = rlDlanControl;
    this.tvCastTitle = tvCastTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDlanControlPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDlanControlPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own view, then attaches it by hand. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dlan_control_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDlanControlPadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is overwritten before every search, so after a break it names the view that was not
    // found. If dlan_start is absent, the first five lookups pass and the message names
    // dlan_start.
    missingId: {
      id = R.id.cast_btn_change_connect;
      QMUIRoundButton castBtnChangeConnect = ViewBindings.findChildViewById(rootView, id);
      if (castBtnChangeConnect == null) {
        break missingId;
      }

      id = R.id.cast_btn_disconnect;
      QMUIRoundButton castBtnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (castBtnDisconnect == null) {
        break missingId;
      }

      id = R.id.dlan_current;
      TextView dlanCurrent = ViewBindings.findChildViewById(rootView, id);
      if (dlanCurrent == null) {
        break missingId;
      }

      id = R.id.dlan_layout_bottom;
      LinearLayout dlanLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (dlanLayoutBottom == null) {
        break missingId;
      }

      id = R.id.dlan_progress;
      SeekBar dlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (dlanProgress == null) {
        break missingId;
      }

      id = R.id.dlan_start;
      ImageView dlanStart = ViewBindings.findChildViewById(rootView, id);
      if (dlanStart == null) {
        break missingId;
      }

      id = R.id.dlan_total;
      TextView dlanTotal = ViewBindings.findChildViewById(rootView, id);
      if (dlanTotal == null) {
        break missingId;
      }

      id = R.id.imv_cast_back;
      ImageView imvCastBack = ViewBindings.findChildViewById(rootView, id);
      if (imvCastBack == null) {
        break missingId;
      }

      // No lookup and no null check, so id still holds imv_cast_back. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlDlanControl = (RelativeLayout) rootView;

      id = R.id.tv_cast_title;
      TextView tvCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCastTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new LayoutDlanControlPadBinding((RelativeLayout) rootView, castBtnChangeConnect,
          castBtnDisconnect, dlanCurrent, dlanLayoutBottom, dlanProgress, dlanStart, dlanTotal,
          imvCastBack, rlDlanControl, tvCastTitle);
    }
    // Converts the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
