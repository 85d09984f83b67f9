/*
 * Holds typed references to the views of layout_dlan_control_blh. It carries the same ten view
 * references as the plain control layout plus one more text view, tvDlanBlhTip2. The inflate
 * overloads inflate this layout and pass the root to bind. bind resolves ten child ids in order
 * and reuses the root for rlDlanControl. It builds the instance only if every lookup succeeds, and
 * otherwise throws naming the first missing id. All fields are final and assigned once by the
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

public final class LayoutDlanControlBlhBinding implements ViewBinding {
  /**
   * Shares its object with rlDlanControl, because bind passes the same cast root for both.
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
   * Comes from the root rather than an id lookup, so it is never a separate child view.
   */
  @NonNull
  public final RelativeLayout rlDlanControl;

  @NonNull
  public final TextView tvCastTitle;

  /**
   * The one view this layout has beyond the other control bindings; it is the last lookup in bind,
   * so it is checked only after all the others were found.
   */
  @NonNull
  public final TextView tvDlanBlhTip2;

  private LayoutDlanControlBlhBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton castBtnChangeConnect, @NonNull QMUIRoundButton castBtnDisconnect,
      @NonNull TextView dlanCurrent, @NonNull LinearLayout dlanLayoutBottom,
      @NonNull SeekBar dlanProgress, @NonNull ImageView dlanStart, @NonNull TextView dlanTotal,
      @NonNull ImageView imvCastBack, @NonNull RelativeLayout rlDlanControl,
      @NonNull TextView tvCastTitle, @NonNull TextView tvDlanBlhTip2) {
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
    this.tvDlanBlhTip2 = tvDlanBlhTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDlanControlBlhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDlanControlBlhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view for bind. Attaching is done afterwards, and
    // when attachToParent is true it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dlan_control_blh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDlanControlBlhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so the value at a break identifies the failure. For
    // example, if only tv_dlan_blh_tip2 is absent, the first nine lookups succeed, id was last set
    // to tv_dlan_blh_tip2, and the exception names it.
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

      // A plain cast of the root with no null check. A root of another type throws
      // ClassCastException here instead of reaching the named-id exception.
      RelativeLayout rlDlanControl = (RelativeLayout) rootView;

      id = R.id.tv_cast_title;
      TextView tvCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCastTitle == null) {
        break missingId;
      }

      id = R.id.tv_dlan_blh_tip2;
      TextView tvDlanBlhTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDlanBlhTip2 == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned non-null views.
      return new LayoutDlanControlBlhBinding((RelativeLayout) rootView, castBtnChangeConnect,
          castBtnDisconnect, dlanCurrent, dlanLayoutBottom, dlanProgress, dlanStart, dlanTotal,
          imvCastBack, rlDlanControl, tvCastTitle, tvDlanBlhTip2);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
