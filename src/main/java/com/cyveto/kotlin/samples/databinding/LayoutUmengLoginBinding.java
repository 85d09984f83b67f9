/*
 * Binds a login layout's view tree: a ConstraintLayout root with a back image, a logo image and a
 * text view, each found by id. inflate builds the tree and passes the root to bind. bind returns a
 * binding only when all three children exist, and otherwise throws naming the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class LayoutUmengLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final TextView tvChange;

  private LayoutUmengLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBack,
      @NonNull ImageView imvLogo, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvLogo = imvLogo;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUmengLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUmengLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. attachToParent true then calls
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_umeng_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUmengLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run back image, then logo, then text. Each sets id first, so a break leaves the
      // failing id for the message.
      id = com.kidcastle.kidapp.plus.R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_logo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // Unlike the other holders, this one has no field that repeats the root. The cast here
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutUmengLoginBinding((ConstraintLayout) rootView, imvBack, imvLogo, tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
