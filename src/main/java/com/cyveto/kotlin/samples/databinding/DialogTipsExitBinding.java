/*
 * Gives typed access to the views of the dialog_tips_exit layout, so callers reach the close icon,
 * the title and content texts and the confirm and cancel controls without looking them up again.
 * Both inflate overloads end in bind, and bind can also be called directly on a view that was
 * inflated elsewhere. bind looks up eight child views in a fixed order and builds the object only
 * if every one is found. After construction nothing changes, because every field is final and is
 * set once in the private constructor.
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

public final class DialogTipsExitBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to RelativeLayout, and getRoot returns it to whoever adds
   * the dialog content to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it passes
   * only views it has already found to be non-null.
   */
  private DialogTipsExitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvClose,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.llBtn = llBtn;
    this.rlBg = rlBg;
    this.rlCancel = rlCancel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsExitBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the addView branch is skipped and the root
    // is inflated with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind needs. A non-null parent still supplies layout parameters,
    // and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_tips_exit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsExitBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the first null result breaks out, so later views
      // are never searched. For example, if imv_close is found but ll_btn is not, id holds the
      // ll_btn id at the break.
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. A different root type would
      // throw ClassCastException here.
      return new DialogTipsExitBinding((RelativeLayout) rootView, imvClose, llBtn, rlBg, rlCancel,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
