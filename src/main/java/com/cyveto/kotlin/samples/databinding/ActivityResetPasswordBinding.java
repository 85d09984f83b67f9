/*
 * Binds a RelativeLayout root and twelve views inside it: four EditText inputs, one ImageView,
 * three LinearLayout step containers and four TextViews. Both inflate overloads inflate the layout
 * resource and pass the root to bind. bind resolves every ID in declaration order and calls the
 * private constructor only if all twelve were found; otherwise it throws, naming the first missing
 * ID. The fields are final and set once, so a binding keeps referring to the same views for its
 * whole life, and any switching between the three step containers is left to the code that holds
 * the binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivResetStep;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirmStep1;

  @NonNull
  public final TextView tvConfirmStep2;

  @NonNull
  public final TextView tvGetVerify;

  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etPasswordAgain,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull ImageView ivResetStep,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull TextView tvClose, @NonNull TextView tvConfirmStep1,
      @NonNull TextView tvConfirmStep2, @NonNull TextView tvGetVerify) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivResetStep = ivResetStep;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.tvClose = tvClose;
    this.tvConfirmStep1 = tvConfirmStep1;
    this.tvConfirmStep2 = tvConfirmStep2;
    this.tvGetVerify = tvGetVerify;
  }

  /**
   * Returns the concrete RelativeLayout root in place of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the layout root rather than the parent. The parent
    // is passed only to build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // Attaching by hand afterwards needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well. The only requirements are that it is a
   * RelativeLayout and that its tree holds all twelve IDs.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Leaving the block early means a lookup failed and id names it. Falling off its end cannot
    // happen, because the last statement inside returns.
    missingId: {
      // Lookups run in field order, so if both new-password inputs are missing, only
      // et_new_password is reported.
      id = com.kidcastle.kidapp.plus.R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_reset_step;
      ImageView ivResetStep = ViewBindings.findChildViewById(rootView, id);
      if (ivResetStep == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_step2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_step3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_confirm_step1;
      TextView tvConfirmStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmStep1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_confirm_step2;
      TextView tvConfirmStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmStep2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_get_verify;
      TextView tvGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerify == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeded. A root of another type
      // fails here with ClassCastException rather than the NullPointerException below.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, etNewPassword,
          etPasswordAgain, etPhone, etVerifyCode, ivResetStep, llStep1, llStep2, llStep3, tvClose,
          tvConfirmStep1, tvConfirmStep2, tvGetVerify);
    }
    // getResourceName gives the package:id/name form, so a missing verify-code input produces a
    // message ending in id/et_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws so that bind never returns null, matching its @NonNull declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
