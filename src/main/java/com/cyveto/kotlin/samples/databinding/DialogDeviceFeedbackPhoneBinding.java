/*
 * Binds the dialog_device_feedback_phone layout to the same fourteen child ids and field types
 * used for dialog_device_feedback, under a ConstraintLayout root. inflate creates the view tree
 * and passes its root to bind. bind resolves each child by id in field order and builds the holder
 * through the private constructor only if all are present; otherwise it throws with the name of
 * the first absent id. That layout therefore has to declare every one of these ids with matching
 * view classes.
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

import com.cyveto.kotlin.samples.R;

public final class DialogDeviceFeedbackPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClose;

  /**
   * bind casts the rl_content lookup to LinearLayout, so that view must be a LinearLayout in this
   * layout.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RelativeLayout rlUnableSubmit;

  @NonNull
  public final TextView tvAuv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFlashback;

  @NonNull
  public final TextView tvKa;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvTask;

  /**
   * Arguments are positional and mostly TextViews, so the order here must match bind's call
   * exactly; a mismatch compiles but swaps views.
   */
  private DialogDeviceFeedbackPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvClose, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlSubmit, @NonNull RelativeLayout rlUnableSubmit,
      @NonNull TextView tvAuv, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvFlashback, @NonNull TextView tvKa, @NonNull TextView tvLibrary,
      @NonNull TextView tvOther, @NonNull TextView tvPark, @NonNull TextView tvSlow,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.rlContent = rlContent;
    this.rlSubmit = rlSubmit;
    this.rlUnableSubmit = rlUnableSubmit;
    this.tvAuv = tvAuv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFlashback = tvFlashback;
    this.tvKa = tvKa;
    this.tvLibrary = tvLibrary;
    this.tvOther = tvOther;
    this.tvPark = tvPark;
    this.tvSlow = tvSlow;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceFeedbackPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceFeedbackPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root. parent, when given, only
    // supplies layout parameters, and attachToParent set to true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_device_feedback_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceFeedbackPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      // findChildViewById returns null when no descendant of the root carries the id; the generic
      // result is cast to ImageView on assignment.
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_unable_submit;
      // Each RelativeLayout is required separately; a layout holding only rl_submit stops here and
      // reports rl_unable_submit.
      RelativeLayout rlUnableSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnableSubmit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_auv;
      TextView tvAuv = ViewBindings.findChildViewById(rootView, id);
      if (tvAuv == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_flashback;
      TextView tvFlashback = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashback == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_ka;
      TextView tvKa = ViewBindings.findChildViewById(rootView, id);
      if (tvKa == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_library;
      TextView tvLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvLibrary == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_park;
      TextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_slow;
      TextView tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_task;
      // Last lookup; passing it means all fourteen views exist and were type-checked by their
      // assignments.
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new DialogDeviceFeedbackPhoneBinding((ConstraintLayout) rootView, imvClose, rlContent,
          rlSubmit, rlUnableSubmit, tvAuv, tvCancel, tvConfirm, tvFlashback, tvKa, tvLibrary,
          tvOther, tvPark, tvSlow, tvTask);
    }
    // Runs only after a break, with id set to the failed lookup, e.g. tv_confirm if the first six
    // succeed; the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
