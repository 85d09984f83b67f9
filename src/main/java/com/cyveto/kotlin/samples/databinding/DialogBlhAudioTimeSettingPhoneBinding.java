/*
 * Gives typed access to the views of the dialog_blh_audio_time_setting_phone layout: a
 * ConstraintLayout root with three ImageViews, a MyLinearLayout, a LinearLayout, a RelativeLayout,
 * a TextView and a BlhAudioChooseTimeView. Both inflate overloads build the view tree and pass its
 * root to bind, and callers can also call bind on a root they already hold. bind looks up every
 * child in a fixed order and calls the private constructor only after all of them are found, so
 * each instance has all eight fields set. If a child is missing, bind throws a
 * NullPointerException that names that child's resource.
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

public final class DialogBlhAudioTimeSettingPhoneBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which getRoot returns; it is the same object that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAdd;

  @NonNull
  public final ImageView imvCut;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MyLinearLayout llMain;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BlhAudioChooseTimeView viewChooseTime;

  /**
   * The constructor is private, so instances come only from bind, and bind has already checked
   * every view argument for null.
   */
  private DialogBlhAudioTimeSettingPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogBlhAudioTimeSettingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlhAudioTimeSettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_blh_audio_time_setting_phone, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlhAudioTimeSettingPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step below stores its id before searching, so a break leaves id holding the first child
    // that was not found; the lookups after it never run.
    missingId: {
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

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the passed root is not a ConstraintLayout.
      return new DialogBlhAudioTimeSettingPhoneBinding((ConstraintLayout) rootView, imvAdd, imvCut,
          ivClose, llMain, llTime, rlConfirm, tvTime, viewChooseTime);
    }
    // Converts the numeric id into its full name, in package:id/entry form, so the exception
    // message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
