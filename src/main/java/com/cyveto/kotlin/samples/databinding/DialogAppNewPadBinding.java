/*
 * Binds the dialog_app_new_pad layout to typed fields, exposing the same twelve children, with the
 * same types and names, as DialogAppNewBinding. A caller either inflates the layout through one of
 * the two inflate methods or passes an existing tree to bind. bind looks up each child by id and
 * constructs the instance only when all of them exist. Otherwise it throws with the resource name
 * of the first missing view, so an instance never holds a null reference.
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

public final class DialogAppNewPadBinding implements ViewBinding {
  /**
   * Holds the same object that bind received; the private constructor is the only writer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvIp;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNowTitle;

  @NonNull
  public final TextView tvNowVersion;

  @NonNull
  public final View viewBottomBg;

  /**
   * Reached only from bind after all lookups succeed, so every annotated non-null parameter really
   * is non-null.
   */
  private DialogAppNewPadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvIp,
      @NonNull ImageView ivLanguage, @NonNull LinearLayout llBtn,
      @NonNull ConstraintLayout rlBg, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvNewTitle, @NonNull TextView tvNewVersion,
      @NonNull TextView tvNowTitle, @NonNull TextView tvNowVersion, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.imvIp = imvIp;
    this.ivLanguage = ivLanguage;
    this.llBtn = llBtn;
    this.rlBg = rlBg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvNewTitle = tvNewTitle;
    this.tvNewVersion = tvNewVersion;
    this.tvNowTitle = tvNowTitle;
    this.tvNowVersion = tvNowVersion;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppNewPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container-derived layout params and
    // is attached to nothing until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppNewPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done explicitly below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_app_new_pad, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since nothing checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNewPadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // id is assigned before each lookup so that, on a break, it identifies exactly the child that
    // was not found.
    missingId: {
      id = R.id.imv_ip;
      ImageView imvIp = ViewBindings.findChildViewById(rootView, id);
      if (imvIp == null) {
        break missingId;
      }

      // If both this view and tv_cancel are absent, the break happens here and the message names
      // iv_language; later ids are never tried.
      id = com.kidcastle.kidapp.plus.R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      ConstraintLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_now_title;
      TextView tvNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_now_version;
      TextView tvNowVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNowVersion == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The RelativeLayout cast is deferred until every child is known to exist, so a root of
      // another type surfaces as ClassCastException only when the children are all present.
      return new DialogAppNewPadBinding((RelativeLayout) rootView, imvIp, ivLanguage, llBtn, rlBg,
          tvCancel, tvConfirm, tvContent, tvNewTitle, tvNewVersion, tvNowTitle, tvNowVersion,
          viewBottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type marks a required view as null; no partial instance exists when it is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
