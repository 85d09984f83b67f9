/*
 * Gives typed, ready-made references to the views of the cancel-account layout, so callers do not
 * look each one up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up eight child views in a fixed order and builds an instance only once all of them
 * are found; otherwise it throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a built instance never holds a null view.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBottomBg;

  @NonNull
  public final ImageView btnSelectBg;

  @NonNull
  public final QMUIRoundButton btnTopBg;

  @NonNull
  public final QMUIRoundButton btnUnselectBg;

  @NonNull
  public final LinearLayout llConfirmCancel;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnBottomBg, @NonNull ImageView btnSelectBg,
      @NonNull QMUIRoundButton btnTopBg, @NonNull QMUIRoundButton btnUnselectBg,
      @NonNull LinearLayout llConfirmCancel, @NonNull RelativeLayout rlCancelAccount,
      @NonNull RelativeLayout rlTop, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnBottomBg = btnBottomBg;
    this.btnSelectBg = btnSelectBg;
    this.btnTopBg = btnTopBg;
    this.btnUnselectBg = btnUnselectBg;
    this.llConfirmCancel = llConfirmCancel;
    this.rlCancelAccount = rlCancelAccount;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build layout
    // params from, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A non-null parent still lets the inflater build
    // the root's layout params, and attaching is done by hand below, so bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself. Lookups run in this order, so when several views are absent the earliest one is
      // reported: with btn_top_bg and title_bar both absent, id still holds btn_top_bg when the
      // block is left.
      id = com.kidcastle.kidapp.plus.R.id.btn_bottom_bg;
      QMUIRoundButton btnBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_select_bg;
      ImageView btnSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_top_bg;
      QMUIRoundButton btnTopBg = ViewBindings.findChildViewById(rootView, id);
      if (btnTopBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_unselect_bg;
      QMUIRoundButton btnUnselectBg = ViewBindings.findChildViewById(rootView, id);
      if (btnUnselectBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_confirm_cancel;
      LinearLayout llConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmCancel == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, btnBottomBg, btnSelectBg,
          btnTopBg, btnUnselectBg, llConfirmCancel, rlCancelAccount, rlTop, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing rl_top is reported with a name ending in id/rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
