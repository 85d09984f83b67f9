/*
 * Binds the layout_title_left view tree: a RelativeLayout root plus a back image, a prompt image
 * and a title text view located by id. inflate builds the tree from the layout resource and passes
 * the root to bind. bind checks the children in order and throws on the first one missing. The
 * root is returned by getRoot and again as layoutTop.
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

public final class LayoutTitleLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvBack,
      @NonNull ImageView ivPrompt, @NonNull RelativeLayout layoutTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.ivPrompt = ivPrompt;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater only reads layout params from parent. The real attach
    // is addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the message after the block can name whichever child
      // broke out.
      id = com.kidcastle.kidapp.plus.R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_prompt;
      ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      // The cast sits between lookups, so it is checked only once imv_back and iv_prompt were
      // found.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleLeftBinding((RelativeLayout) rootView, imvBack, ivPrompt, layoutTop,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
