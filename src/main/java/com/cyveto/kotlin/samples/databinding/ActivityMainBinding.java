/*
 * Binds the main screen layout, whose root is a ScrollView holding nine buttons, two text inputs,
 * two images and a result text, all required. inflate creates the tree and delegates to bind,
 * which resolves each child by id in declaration order. The binding is built only when all
 * fourteen are present; otherwise bind throws naming the first missing id. Instances are immutable
 * holders, so their fields can be read from then on without null checks.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBailehui;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnFt;

  @NonNull
  public final Button btnGetBanner;

  @NonNull
  public final Button btnLog;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final Button btnZw;

  /**
   * Both input fields are EditText references only; the binding holds no text state of its own.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imvTest;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so every instance comes from bind with all fourteen references already checked
   * non-null.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull Button btnBailehui,
      @NonNull Button btnCollect, @NonNull Button btnFt, @NonNull Button btnGetBanner,
      @NonNull Button btnLog, @NonNull Button btnLogin, @NonNull Button btnLogout,
      @NonNull Button btnPermission, @NonNull Button btnZw, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ImageView imageView, @NonNull ImageView imvTest,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnBailehui = btnBailehui;
    this.btnCollect = btnCollect;
    this.btnFt = btnFt;
    this.btnGetBanner = btnGetBanner;
    this.btnLog = btnLog;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnPermission = btnPermission;
    this.btnZw = btnZw;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imageView = imageView;
    this.imvTest = imvTest;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view separately, because inflating with attach true
    // would return the parent instead of the layout root that bind needs. A true attachToParent
    // demands a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so when a lookup returns null the id left behind
    // is exactly the missing one. For example, with everything up to btn_zw present but
    // et_password absent, the block exits holding et_password's id and the remaining four lookups
    // are skipped.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_bailehui;
      Button btnBailehui = ViewBindings.findChildViewById(rootView, id);
      if (btnBailehui == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_collect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_ft;
      Button btnFt = ViewBindings.findChildViewById(rootView, id);
      if (btnFt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_get_banner;
      Button btnGetBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnGetBanner == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_log;
      Button btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_permission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_zw;
      Button btnZw = ViewBindings.findChildViewById(rootView, id);
      if (btnZw == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_test;
      ImageView imvTest = ViewBindings.findChildViewById(rootView, id);
      if (imvTest == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups; the ScrollView cast throws ClassCastException for
      // a root of any other type.
      return new ActivityMainBinding((ScrollView) rootView, btnBailehui, btnCollect, btnFt,
          btnGetBanner, btnLog, btnLogin, btnLogout, btnPermission, btnZw, etPassword, etUsername,
          imageView, imvTest, tvResult);
    }
    // Converts the int id to its resource name so the NullPointerException points at the layout
    // entry. getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
