/*
 * Binds the account center layout. inflate builds R.layout.fragment_account_center, optionally
 * adds it to a parent, and hands the root to bind. bind resolves two QMUI round buttons, three
 * round relative layouts, a RecyclerView and two TextViews by id. It either returns a binding with
 * every field non-null or throws NullPointerException naming the first missing id. getRoot returns
 * the RelativeLayout root for the caller to place in its hierarchy.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class FragmentAccountCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCopy;

  @NonNull
  public final QMUIRoundButton btnLogout;

  @NonNull
  public final QMUIRoundRelativeLayout itemChangePassword;

  @NonNull
  public final QMUIRoundRelativeLayout rlEquity;

  @NonNull
  public final QMUIRoundRelativeLayout rlFeedback;

  /**
   * Only a reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvUserId;

  private FragmentAccountCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnCopy, @NonNull QMUIRoundButton btnLogout,
      @NonNull QMUIRoundRelativeLayout itemChangePassword,
      @NonNull QMUIRoundRelativeLayout rlEquity, @NonNull QMUIRoundRelativeLayout rlFeedback,
      @NonNull RecyclerView rv, @NonNull TextView tvPhoneNum, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnLogout = btnLogout;
    this.itemChangePassword = itemChangePassword;
    this.rlEquity = rlEquity;
    this.rlFeedback = rlFeedback;
    this.rv = rv;
    this.tvPhoneNum = tvPhoneNum;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the root's layout params,
    // and attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.fragment_account_center, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_copy;
      // Checks run in field order; the first null lookup breaks out, leaving id set to that view's
      // id.
      QMUIRoundButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_logout;
      QMUIRoundButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_change_password;
      QMUIRoundRelativeLayout itemChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePassword == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_equity;
      QMUIRoundRelativeLayout rlEquity = ViewBindings.findChildViewById(rootView, id);
      if (rlEquity == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_feedback;
      QMUIRoundRelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind gets a root of another type.
      return new FragmentAccountCenterBinding((RelativeLayout) rootView, btnCopy, btnLogout,
          itemChangePassword, rlEquity, rlFeedback, rv, tvPhoneNum, tvUserId);
    }
    // Turns the failing id into its resource name, for example the package:id/rv entry when the
    // RecyclerView is missing, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
