/*
 * Gives typed, non-null access to the views of the login page layout. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and returns a binding only
 * when all eight are present. Callers can also call bind directly on a tree they inflated
 * themselves. The references are fixed at construction, so a binding keeps pointing at the tree it
 * was built from.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.LeafLoadingView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityLogpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFan;

  @NonNull
  public final Button btnJian;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final ImageView clBg;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final QMUIRoundLinearLayout rlLanguage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LeafLoadingView viewLeaf;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityLogpageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFan,
      @NonNull Button btnJian, @NonNull QMUIRoundButton btnLogin, @NonNull ImageView clBg,
      @NonNull ImageView imvIcon, @NonNull QMUIRoundLinearLayout rlLanguage,
      @NonNull TextView tvTitle, @NonNull LeafLoadingView viewLeaf) {
    this.rootView = rootView;
    this.btnFan = btnFan;
    this.btnJian = btnJian;
    this.btnLogin = btnLogin;
    this.clBg = clBg;
    this.imvIcon = imvIcon;
    this.rlLanguage = rlLanguage;
    this.tvTitle = tvTitle;
    this.viewLeaf = viewLeaf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and the view is added below by hand.
    // This way bind always receives the inflated root itself rather than the parent. With
    // attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_logpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogpageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. For example,
    // if btn_fan and btn_jian are found but btn_login is not, the block exits with id set to
    // btn_login's id and none of the later views are searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_fan;
      Button btnFan = ViewBindings.findChildViewById(rootView, id);
      if (btnFan == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_jian;
      Button btnJian = ViewBindings.findChildViewById(rootView, id);
      if (btnJian == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_login;
      QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_bg;
      ImageView clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_language;
      QMUIRoundLinearLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_leaf;
      LeafLoadingView viewLeaf = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaf == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityLogpageBinding((ConstraintLayout) rootView, btnFan, btnJian, btnLogin,
          clBg, imvIcon, rlLanguage, tvTitle, viewLeaf);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout's id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
