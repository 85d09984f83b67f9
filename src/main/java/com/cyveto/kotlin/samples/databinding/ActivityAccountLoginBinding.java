/*
 * Binds the views of the activity_account_login layout to typed fields, so calling code can reach
 * them without doing its own lookups. The inflate overloads inflate the layout and hand its root
 * to bind. bind looks up twenty child views one by one and fails on the first one that is absent,
 * so a binding object exists only when every field is filled. The root view must be a
 * RelativeLayout, because bind casts it after all the lookups succeed.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.LeafLoadingView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityAccountLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the view tree is otherwise reached through
   * the typed fields.
   */
  private final RelativeLayout rootView;

  public final Button btnFan;

  public final Button btnJian;

  public final EditText etPassword;

  public final EditText etPhone;

  public final EditText etVerify;

  public final ImageView ivAgree;

  public final ImageView ivClose;

  public final ImageView ivShowPassword;

  public final ImageView ivShowRemember;

  public final LinearLayout llAgree;

  public final LinearLayout llPassword;

  public final LinearLayout llVerify;

  public final QMUIRoundLinearLayout rlLanguage;

  public final TextView tvAgreement;

  public final TextView tvForgetPassword;

  public final TextView tvGetVerify;

  public final TextView tvLogin;

  public final TextView tvPasswordLogin;

  public final TextView tvVerifyLogin;

  public final LeafLoadingView viewLeaf;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivityAccountLoginBinding(RelativeLayout rootView, Button btnFan, Button btnJian,
      EditText etPassword, EditText etPhone, EditText etVerify, ImageView ivAgree, ImageView ivClose,
      ImageView ivShowPassword, ImageView ivShowRemember, LinearLayout llAgree,
      LinearLayout llPassword, LinearLayout llVerify, QMUIRoundLinearLayout rlLanguage,
      TextView tvAgreement, TextView tvForgetPassword, TextView tvGetVerify, TextView tvLogin,
      TextView tvPasswordLogin, TextView tvVerifyLogin, LeafLoadingView viewLeaf) {
    this.rootView = rootView;
    this.btnFan = btnFan;
    this.btnJian = btnJian;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.ivShowPassword = ivShowPassword;
    this.ivShowRemember = ivShowRemember;
    this.llAgree = llAgree;
    this.llPassword = llPassword;
    this.llVerify = llVerify;
    this.rlLanguage = rlLanguage;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerify = tvGetVerify;
    this.tvLogin = tvLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvVerifyLogin = tvVerifyLogin;
    this.viewLeaf = viewLeaf;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind was given, so a caller can place it in a window or
    // a container.
    return rootView;
  }

  public static ActivityAccountLoginBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout attributes
    // against any parent, so the caller must supply layout parameters if they are needed.
    return inflate(inflater, null, false);
  }

  public static ActivityAccountLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is taken from com.cyveto.kotlin.samples.R, while the view ids in bind() come
    // from com.kidcastle.kidapp.plus.R; lookups only succeed if those ids match the ones in this
    // layout.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    // The inflater is always told not to attach, and the view is added here instead, so a given
    // parent still supplies layout parameters during inflation; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means an inflated layout that lacks a required view throws instead of
    // yielding a partly filled binding.
    return bind(root);
  }

  public static ActivityAccountLoginBinding bind(View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below it, while the
    // success path returns from inside, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_fan;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // lookups run in field order, so only the first missing id is reported: with both et_phone
      // and tv_login absent, the message names et_phone.
      Button btnFan = ViewBindings.findChildViewById(rootView, id);
      if (btnFan == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_jian;
      Button btnJian = ViewBindings.findChildViewById(rootView, id);
      if (btnJian == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_show_remember;
      ImageView ivShowRemember = ViewBindings.findChildViewById(rootView, id);
      if (ivShowRemember == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_language;
      QMUIRoundLinearLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_get_verify;
      TextView tvGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerify == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_verify_login;
      TextView tvVerifyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLogin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_leaf;
      // Last lookup; getting past this check means all twenty views were found.
      LeafLoadingView viewLeaf = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaf == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException only when all the views are present.
      return new ActivityAccountLoginBinding((RelativeLayout) rootView, btnFan, btnJian,
          etPassword, etPhone, etVerify, ivAgree, ivClose, ivShowPassword, ivShowRemember,
          llAgree, llPassword, llVerify, rlLanguage, tvAgreement, tvForgetPassword, tvGetVerify,
          tvLogin, tvPasswordLogin, tvVerifyLogin, viewLeaf);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into
    // package:type/entry form, for example a name ending in id/tv_login, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
