/*
 * Holds typed references to the views of the cancel-account dialog layout, so callers need not
 * look them up by id. Both inflate overloads build the view tree from the layout and hand its root
 * to bind. bind finds each required child and throws an exception naming the first id that is
 * absent; otherwise it passes every view to the private constructor. Every field is final and set
 * once there, so a binding always reflects the one tree it was made from.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

/**
 * The root is private and exposed through getRoot, while the public fields give direct access to
 * the children that bind found.
 */
public final class DialogCancelAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field, btnConfirmBg2 and rlGetVerify are typed as MyRelativeLayout, so the layout must
   * declare that class for these ids; otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MyRelativeLayout btnConfirmBg1;

  @NonNull
  public final MyRelativeLayout btnConfirmBg2;

  @NonNull
  public final EditText etActivityCode;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlDialogConfirm;

  @NonNull
  public final MyRelativeLayout rlGetVerify;

  /**
   * This is the same object as the root view, not a separate child, because bind fills it by
   * casting the root.
   */
  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetVerify;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found and checked to be
   * non-null.
   */
  private DialogCancelAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRelativeLayout btnConfirmBg1, @NonNull MyRelativeLayout btnConfirmBg2,
      @NonNull EditText etActivityCode, @NonNull ImageView imvClose,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlConfirm,
      @NonNull RelativeLayout rlDialogConfirm, @NonNull MyRelativeLayout rlGetVerify,
      @NonNull RelativeLayout rlPage, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetVerify, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmBg1 = btnConfirmBg1;
    this.btnConfirmBg2 = btnConfirmBg2;
    this.etActivityCode = etActivityCode;
    this.imvClose = imvClose;
    this.rlCancel = rlCancel;
    this.rlConfirm = rlConfirm;
    this.rlDialogConfirm = rlDialogConfirm;
    this.rlGetVerify = rlGetVerify;
    this.rlPage = rlPage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGetVerify = tvGetVerify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout attributes get no container to resolve
    // against and the view is attached nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent; parent is still passed so the root's layout attributes produce params
    // that fit that container.
    View root = inflater.inflate(R.layout.dialog_cancel_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id that failed
    // for the message below.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_confirm_bg1;
      MyRelativeLayout btnConfirmBg1 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBg1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_confirm_bg2;
      MyRelativeLayout btnConfirmBg2 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBg2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.et_activity_code;
      EditText etActivityCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivityCode == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_dialog_confirm;
      RelativeLayout rlDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogConfirm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_get_verify;
      MyRelativeLayout rlGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlGetVerify == null) {
        break missingId;
      }

      // No lookup is needed here and this step cannot break out, but the cast throws a
      // ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout rlPage = (RelativeLayout) rootView;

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

      id = com.kidcastle.kidapp.plus.R.id.tv_get_verify;
      TextView tvGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerify == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCancelAccountBinding((RelativeLayout) rootView, btnConfirmBg1, btnConfirmBg2,
          etActivityCode, imvClose, rlCancel, rlConfirm, rlDialogConfirm, rlGetVerify, rlPage,
          tvCancel, tvConfirm, tvGetVerify, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, for example the name of
    // tv_title when that view is missing; throwing here stops a partly filled binding from being
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
