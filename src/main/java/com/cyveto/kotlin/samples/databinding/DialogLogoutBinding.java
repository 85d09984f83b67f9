/*
 * Gives typed access to the dialog_logout layout: two ImageViews, a RelativeLayout and four
 * TextViews, with a RelativeLayout as the root. inflate creates the tree and calls bind, which
 * finds all seven children by id and throws, naming the first absent one, so every field of a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView ivIp;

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
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvClose,
      @NonNull ImageView ivIp, @NonNull RelativeLayout rlCancel, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.ivIp = ivIp;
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
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params during inflation; attaching, when requested,
   * happens afterwards so that bind still receives the dialog root.
   */
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view whose descendants carry these seven ids; the root's type is checked only at
   * the very end.
   */
  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if imv_close and iv_ip are found but rl_cancel is not, id holds rl_cancel's id
      // when the break jumps past the return.
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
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

      // The RelativeLayout cast comes after all lookups. A root of another type with every child
      // present fails here with ClassCastException, while a missing child fails earlier with
      // NullPointerException.
      return new DialogLogoutBinding((RelativeLayout) rootView, imvClose, ivIp, rlCancel, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // Only reached by a break, so id is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
