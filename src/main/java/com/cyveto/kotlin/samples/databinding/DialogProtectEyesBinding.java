/*
 * Gives typed access to the views of the dialog_protect_eyes layout: a ConstraintLayout root
 * holding an ImageView, a RelativeLayout, a TextView and a ChooseTimeView. inflate builds the view
 * tree and passes its root to bind. bind resolves the four children by id in declaration order. It
 * either returns a binding holding final references to them or throws when one is absent.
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

public final class DialogProtectEyesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvBottomTip;

  /**
   * Typed as ChooseTimeView, so a view of another type under view_choose_time throws
   * ClassCastException at the lookup assignment rather than yielding null.
   */
  @NonNull
  public final ChooseTimeView viewChooseTime;

  private DialogProtectEyesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlConfirm, @NonNull TextView tvBottomTip,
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
  public static DialogProtectEyesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtectEyesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. The parent
    // only lends its LayoutParams type, and the explicit addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_protect_eyes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtectEyesBinding bind(@NonNull View rootView) {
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

      // Binding succeeds only if rootView is itself the ConstraintLayout root of this layout,
      // given this cast.
      return new DialogProtectEyesBinding((ConstraintLayout) rootView, ivClose, rlConfirm,
          tvBottomTip, viewChooseTime);
    }
    // id still holds the lookup that broke out. If iv_close and rl_confirm are found but
    // tv_bottom_tip is not, the exception names tv_bottom_tip and view_choose_time is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
