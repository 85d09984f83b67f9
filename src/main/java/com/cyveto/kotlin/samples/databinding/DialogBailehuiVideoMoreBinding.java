/*
 * Binds the dialog_bailehui_video_more layout, whose top-level ConstraintLayout plays the cl_bg
 * role itself, to fourteen typed fields. Callers inflate the layout, optionally attaching it to a
 * parent, or pass an already built tree to bind. bind takes the root as clBg and then resolves
 * thirteen descendants one after another by id. The first one missing stops the process with an
 * exception naming it, and a complete set is handed to the private constructor.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogBailehuiVideoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView: bind fills it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvDialogClose;

  @NonNull
  public final ImageView ivVideoOrder;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llEyeProtection;

  @NonNull
  public final LinearLayout llLocked;

  @NonNull
  public final LinearLayout llPalyType;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvPalyType;

  @NonNull
  public final View viewPad;

  /**
   * Called only by bind; clBg and rootView arrive as one object cast twice, so both fields point
   * to the root.
   */
  private DialogBailehuiVideoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clList,
      @NonNull ImageView imvCollect, @NonNull ImageView imvDialogClose,
      @NonNull ImageView ivVideoOrder, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llEyeProtection, @NonNull LinearLayout llLocked,
      @NonNull LinearLayout llPalyType, @NonNull LinearLayout llTimer,
      @NonNull TextView tvCollect, @NonNull TextView tvCountTime, @NonNull TextView tvPalyType,
      @NonNull View viewPad) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clList = clList;
    this.imvCollect = imvCollect;
    this.imvDialogClose = imvDialogClose;
    this.ivVideoOrder = ivVideoOrder;
    this.llCollect = llCollect;
    this.llEyeProtection = llEyeProtection;
    this.llLocked = llLocked;
    this.llPalyType = llPalyType;
    this.llTimer = llTimer;
    this.tvCollect = tvCollect;
    this.tvCountTime = tvCountTime;
    this.tvPalyType = tvPalyType;
    this.viewPad = viewPad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBailehuiVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBailehuiVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching is handled separately
    // so bind always gets the layout root, never the parent.
    View root = inflater.inflate(R.layout.dialog_bailehui_video_more, parent, false);
    // attachToParent true with a null parent throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBailehuiVideoMoreBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // A failed lookup leaves this labeled block with id naming the child just tried; success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // findChildViewById searches only below the root, so the root is cast here instead of being
      // looked up. A root that is not a ConstraintLayout throws ClassCastException at this point,
      // before any child is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // The order of the lookups decides which id is reported: with cl_list present but
      // imv_collect and ll_timer both absent, the message names imv_collect.
      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_dialog_close;
      ImageView imvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_video_order;
      ImageView ivVideoOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoOrder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_eye_protection;
      LinearLayout llEyeProtection = ViewBindings.findChildViewById(rootView, id);
      if (llEyeProtection == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_locked;
      LinearLayout llLocked = ViewBindings.findChildViewById(rootView, id);
      if (llLocked == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_paly_type;
      LinearLayout llPalyType = ViewBindings.findChildViewById(rootView, id);
      if (llPalyType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_paly_type;
      TextView tvPalyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPalyType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_pad;
      View viewPad = ViewBindings.findChildViewById(rootView, id);
      if (viewPad == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the cast for clBg already succeeded.
      return new DialogBailehuiVideoMoreBinding((ConstraintLayout) rootView, clBg, clList,
          imvCollect, imvDialogClose, ivVideoOrder, llCollect, llEyeProtection, llLocked,
          llPalyType, llTimer, tvCollect, tvCountTime, tvPalyType, viewPad);
    }
    // Converts the integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a lookup came back null; no instance is built in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
