/*
 * Gives typed access to eight views of the activity_login_privacy_show layout, whose root is a
 * ConstraintLayout. Inflation always ends in bind, which checks the ids one after another. bind
 * throws an error naming the first absent id, and otherwise hands all views to the private
 * constructor. The fields are final and set once.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * 隐私协议
 */
public final class ActivityLoginPrivacyShowBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout via the cast in bind, so a root of another type never reaches this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotAgree;

  /**
   * Bound under the id view as a plain View, so any view class with that id satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  private ActivityLoginPrivacyShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBg, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlConfirm, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvNotAgree, @NonNull View view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.rlBottom = rlBottom;
    this.rlConfirm = rlConfirm;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvNotAgree = tvNotAgree;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPrivacyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPrivacyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout params while keeping
    // the return value the inflated root itself.
    View root = inflater.inflate(R.layout.activity_login_privacy_show, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPrivacyShowBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in "id" for the error message below.
    int id;
    // Each null result breaks out of this block with id naming that lookup. Falling out of the
    // block is the only way to reach the throw below.
    missingId: {
      id = R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      TextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All eight lookups succeeded. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      return new ActivityLoginPrivacyShowBinding((ConstraintLayout) rootView, imvBg, rlBottom,
          rlConfirm, tvConfirm, tvName, tvNotAgree, view, webView);
    }
    // Example: if tv_name is absent, the first four lookups succeed, id is R.id.tv_name, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
