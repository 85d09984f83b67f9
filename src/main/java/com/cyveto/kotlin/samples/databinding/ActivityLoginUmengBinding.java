/*
 * Binds the two views of the activity_login_umeng layout, a Button and an ObjectFallingView under
 * a ConstraintLayout root. The inflate overloads funnel into bind, which looks up both ids in
 * order. bind throws an error naming the first missing id, and otherwise builds the binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.ObjectFallingView;

/**
 * umeng登录自定义页
 */
public final class ActivityLoginUmengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ObjectFallingView myView;

  private ActivityLoginUmengBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ObjectFallingView myView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.myView = myView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUmengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUmengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_umeng, parent, false);
    // Only reached with attachToParent true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUmengBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in "id" for the error message below.
    int id;
    // Example: if btn_login is found but my_view is not, the second break leaves id as
    // R.id.my_view, and the message names that resource.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.my_view;
      ObjectFallingView myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      // Only reached with both views found. The root must be a ConstraintLayout, or the cast
      // throws.
      return new ActivityLoginUmengBinding((ConstraintLayout) rootView, btnLogin, myView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
