/*
 * Wraps the password-reset layout as typed final references to its RelativeLayout root and
 * thirteen children: four text fields, two images, three step containers and four text views. Both
 * inflate overloads build the tree from the layout resource and pass it to bind. bind finds every
 * child by id and only then calls the private constructor, so an instance either has all fields
 * set or is never created. The object holds nothing but these references, set once, so it stays
 * usable for as long as the inflated tree does.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept under its concrete RelativeLayout type so getRoot
   * can return it without a cast.
   */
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
  public final ImageView ivBack;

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

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null before any field is set.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etPasswordAgain,
      @NonNull EditText etPhone, @NonNull EditText etVerifyCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivResetStep, @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2,
      @NonNull LinearLayout llStep3, @NonNull TextView tvClose, @NonNull TextView tvConfirmStep1,
      @NonNull TextView tvConfirmStep2, @NonNull TextView tvGetVerify) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivResetStep = ivResetStep;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.tvClose = tvClose;
    this.tvConfirmStep1 = tvConfirmStep1;
    this.tvConfirmStep2 = tvConfirmStep2;
    this.tvGetVerify = tvGetVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the layout's root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for that
    // container. attachToRoot stays false, and attaching is done by hand below, so that bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the id of the view that was not
    // found.
    int id;
    // The labelled block is a single exit for failure. Each lookup that returns null breaks out,
    // skipping the rest, and falls through to the exception below. Lookups run in field order, so
    // only the first missing view is reported. For example, if et_phone is absent, id holds its
    // value when the break runs, and et_verify_code and the later ids are never searched.
    missingId: {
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

      id = com.kidcastle.kidapp.plus.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Reached only when all thirteen children were found. The cast assumes the layout's root is
      // a RelativeLayout; any other root type fails here with ClassCastException.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, etNewPassword,
          etPasswordAgain, etPhone, etVerifyCode, ivBack, ivResetStep, llStep1, llStep2, llStep3,
          tvClose, tvConfirmStep1, tvConfirmStep2, tvGetVerify);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view was missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
