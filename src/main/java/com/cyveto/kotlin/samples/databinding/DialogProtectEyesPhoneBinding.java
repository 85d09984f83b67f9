/*
 * Binds the dialog_protect_eyes_phone layout, whose four child ids and view types match those
 * bound by DialogProtectEyesBinding, with fields of the same names and types. inflate produces the
 * ConstraintLayout root and hands it to bind. bind checks iv_close, rl_confirm, tv_bottom_tip and
 * view_choose_time in that order and stops at the first one missing.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.ChooseTimeView;

public final class DialogProtectEyesPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final ChooseTimeView viewChooseTime;

  private DialogProtectEyesPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlConfirm, @NonNull TextView tvBottomTip,
      @NonNull ChooseTimeView viewChooseTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlConfirm = rlConfirm;
    this.tvBottomTip = tvBottomTip;
    this.viewChooseTime = viewChooseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtectEyesPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtectEyesPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as the layout root that
    // bind expects. Attaching happens only through addView below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_protect_eyes_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtectEyesPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_choose_time;
      ChooseTimeView viewChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseTime == null) {
        break missingId;
      }

      // The cast ties bind to this layout's ConstraintLayout root; another root type throws
      // ClassCastException.
      return new DialogProtectEyesPhoneBinding((ConstraintLayout) rootView, ivClose, rlConfirm,
          tvBottomTip, viewChooseTime);
    }
    // Only a break reaches here, so id names the first absent view. For example, a layout lacking
    // rl_confirm yields a message naming rl_confirm even if later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
