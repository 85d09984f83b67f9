/*
 * Binds dialog_agreement_big, a RelativeLayout root with nine required descendants: a rounded
 * LinearLayout container, two ImageViews, two LinearLayouts and four TextViews. Both inflate
 * overloads reach bind, which fills the nine references in declaration order and builds the holder
 * only when every one is found. The container's id comes from this package's R class like the
 * layout, while the other eight ids come from another package's R class.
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

public final class DialogAgreementBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with R.id.dialog from this package's R class; every other child id in bind comes
   * from the other R class.
   */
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
   * Private, so instances come only from bind, which has already checked all nine views for null.
   */
  private DialogAgreementBigBinding(@NonNull RelativeLayout rootView,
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
  public static DialogAgreementBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent decides whether the root is added to
    // parent afterwards, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_agreement_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order. The first null leaves the block with id set to that view's
    // id, so with both iv_agree and tv_title missing the message names iv_agree.
    missingId: {
      id = R.id.dialog;
      // findChildViewById is generic, so the assignment fixes the type; a view with this id but of
      // another class throws ClassCastException here rather than taking the missing-id path.
      QMUIRoundLinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // From here on the ids come from the other package's R class; each still has to match a view
      // inside this tree.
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

      // Reached only after all nine lookups succeed; the root cast still fails if rootView is not
      // a RelativeLayout.
      return new DialogAgreementBigBinding((RelativeLayout) rootView, dialog, ivAgree, ivTwHint,
          llAgree, llTwHint, tvAgree, tvAgreement, tvCancel, tvTitle);
    }
    // id holds whichever lookup broke out of the block, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
