/*
 * Holds typed references to the views of layout_dlan_control: two round buttons, a seek bar,
 * current and total text views, start and back images, a bottom container and a title. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up nine child ids in a fixed
 * order and takes the tenth reference, rlDlanControl, from the root itself. Any missing child ends
 * the lookup with an exception naming that child's id. Every field is final and set once in the
 * private constructor.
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

public final class LayoutDlanControlBinding implements ViewBinding {
  /**
   * The same object as rlDlanControl, since bind passes the cast root for both.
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
   * Not looked up by id: bind assigns the root view here, so this and getRoot always return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlDlanControl;

  @NonNull
  public final TextView tvCastTitle;

  private LayoutDlanControlBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutDlanControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDlanControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the inflated view itself, which bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_dlan_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDlanControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id holding the failed lookup. For
    // example, if dlan_progress is absent, the four earlier lookups succeed, the fifth breaks, and
    // the message names dlan_progress.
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

      // The root is cast with no lookup and no null check, and id keeps the value imv_cast_back
      // here. A root that is not a RelativeLayout throws ClassCastException at this line, not the
      // missing-view exception.
      RelativeLayout rlDlanControl = (RelativeLayout) rootView;

      id = R.id.tv_cast_title;
      TextView tvCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCastTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is passed twice, as rootView and as
      // rlDlanControl.
      return new LayoutDlanControlBinding((RelativeLayout) rootView, castBtnChangeConnect,
          castBtnDisconnect, dlanCurrent, dlanLayoutBottom, dlanProgress, dlanStart, dlanTotal,
          imvCastBack, rlDlanControl, tvCastTitle);
    }
    // Converts the id left by the break into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
