/*
 * Binds the dialog_blh_audio_time_setting_pad layout, rooted in a ConstraintLayout, to eight typed
 * child fields. Two of them are custom view classes, MyLinearLayout and BlhAudioChooseTimeView.
 * Callers go through inflate, which defers to bind, or call bind directly on an existing tree.
 * Each child is found by id in a fixed order. The instance is built only when all are present,
 * otherwise the first missing id is reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.BlhAudioChooseTimeView;

public final class DialogBlhAudioTimeSettingPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAdd;

  @NonNull
  public final ImageView imvCut;

  @NonNull
  public final ImageView ivClose;

  /**
   * The generic lookup in bind converts the found view to MyLinearLayout on assignment, so an
   * ll_main element of another class throws ClassCastException there.
   */
  @NonNull
  public final MyLinearLayout llMain;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvTime;

  /**
   * Its type comes from the same generic lookup, so the layout's view_choose_time element must be
   * a BlhAudioChooseTimeView or a subclass.
   */
  @NonNull
  public final BlhAudioChooseTimeView viewChooseTime;

  private DialogBlhAudioTimeSettingPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAdd, @NonNull ImageView imvCut, @NonNull ImageView ivClose,
      @NonNull MyLinearLayout llMain, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlConfirm, @NonNull TextView tvTime,
      @NonNull BlhAudioChooseTimeView viewChooseTime) {
    this.rootView = rootView;
    this.imvAdd = imvAdd;
    this.imvCut = imvCut;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.llTime = llTime;
    this.rlConfirm = rlConfirm;
    this.tvTime = tvTime;
    this.viewChooseTime = viewChooseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlhAudioTimeSettingPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlhAudioTimeSettingPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done explicitly next, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.dialog_blh_audio_time_setting_pad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlhAudioTimeSettingPadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // Each break exits with id holding the child just tried; success returns inside the block, so
    // the failure code after it never runs on a complete tree.
    missingId: {
      // Lookups go in this order: if imv_add is found but imv_cut and tv_time are absent, the
      // message names imv_cut.
      id = com.kidcastle.kidapp.plus.R.id.imv_add;
      ImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvAdd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_cut;
      ImageView imvCut = ViewBindings.findChildViewById(rootView, id);
      if (imvCut == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_main;
      MyLinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_choose_time;
      BlhAudioChooseTimeView viewChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes only after all eight children are found.
      return new DialogBlhAudioTimeSettingPadBinding((ConstraintLayout) rootView, imvAdd, imvCut,
          ivClose, llMain, llTime, rlConfirm, tvTime, viewChooseTime);
    }
    // Maps the numeric id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
