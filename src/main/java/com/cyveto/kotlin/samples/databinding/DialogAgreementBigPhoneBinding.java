/*
 * Binds dialog_agreement_big_phone with the same nine-view shape, field names and lookup order as
 * the big agreement dialog binding. The layout is inflated without attaching, optionally added to
 * parent, and handed to bind. bind checks every required view before calling the private
 * constructor. Only the container id comes from this package's R class; the rest come from another
 * package's R class. The two bindings share no type beyond ViewBinding, so code that handles both
 * must treat them separately.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogAgreementBigPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout dialog;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivTwHint;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llTwHint;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has passed.
   */
  private DialogAgreementBigPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundLinearLayout dialog, @NonNull ImageView ivAgree,
      @NonNull ImageView ivTwHint, @NonNull LinearLayout llAgree, @NonNull LinearLayout llTwHint,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreement, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.ivAgree = ivAgree;
    this.ivTwHint = ivTwHint;
    this.llAgree = llAgree;
    this.llTwHint = llTwHint;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBigPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBigPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from the big binding only in this layout resource; bind searches for the same nine
    // ids.
    View root = inflater.inflate(R.layout.dialog_agreement_big_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBigPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is resolved first, so a tree missing it reports dialog no matter what else
      // is absent.
      id = R.id.dialog;
      QMUIRoundLinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // This and the following seven ids come from the other package's R class and must exist in
      // the inflated phone layout, or bind throws.
      id = com.kidcastle.kidapp.plus.R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_tw_hint;
      ImageView ivTwHint = ViewBindings.findChildViewById(rootView, id);
      if (ivTwHint == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_tw_hint;
      LinearLayout llTwHint = ViewBindings.findChildViewById(rootView, id);
      if (llTwHint == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine references are non-null here; the RelativeLayout cast is the last check and fails
      // with ClassCastException for any other root type.
      return new DialogAgreementBigPhoneBinding((RelativeLayout) rootView, dialog, ivAgree, ivTwHint,
          llAgree, llTwHint, tvAgree, tvAgreement, tvCancel, tvTitle);
    }
    // id holds the lookup that failed, so only the first missing view in field order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
