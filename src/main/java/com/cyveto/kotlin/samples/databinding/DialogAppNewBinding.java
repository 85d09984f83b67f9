/*
 * Wraps the views of the dialog_app_new layout so callers reach each named child through a typed
 * final field instead of looking it up by id. Both inflate overloads build the layout and pass its
 * root to bind. bind resolves every required child in a fixed order, then either returns a fully
 * populated instance or throws naming the first absent id. All references belong to the single
 * tree that getRoot returns and are set once in the private constructor.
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

public final class DialogAppNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to RelativeLayout, so the layout's top
   * element must be one.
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
   * Only bind calls this, and only after every lookup returned non-null, so none of the stored
   * references is null.
   */
  private DialogAppNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvIp,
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
  public static DialogAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false lets it derive the root's layout
    // params from the parent, while the actual add is left to the next step.
    View root = inflater.inflate(R.layout.dialog_app_new, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried; the
    // success path returns from inside the block and never reaches the error code after it.
    missingId: {
      // Lookups run in this order, so when several children are absent the message names the
      // earliest one: with imv_ip found but both iv_language and ll_btn absent, it reports
      // iv_language.
      id = R.id.imv_ip;
      ImageView imvIp = ViewBindings.findChildViewById(rootView, id);
      if (imvIp == null) {
        break missingId;
      }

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

      // The root is cast only after all twelve children were found; a root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      return new DialogAppNewBinding((RelativeLayout) rootView, imvIp, ivLanguage, llBtn, rlBg,
          tvCancel, tvConfirm, tvContent, tvNewTitle, tvNewVersion, tvNowTitle, tvNowVersion,
          viewBottomBg);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
