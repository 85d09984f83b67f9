/*
 * Wraps one inflated layout with three image views and three text views as typed final fields. The
 * inflate overloads create the tree and pass its root to bind. bind looks up all six children,
 * builds the binding only if each is found, and otherwise throws with the missing view's name.
 * Callers with an existing tree can call bind directly.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class FragmentDubshowPicBinding implements ViewBinding {
  /**
   * Read through getRoot; bind supplies it by casting the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView imvContent;

  @NonNull
  public final MyImageView imvContent2;

  @NonNull
  public final MyImageView imvContent3;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so each instance comes from bind with all six views already non-null.
   */
  private FragmentDubshowPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView imvContent, @NonNull MyImageView imvContent2,
      @NonNull MyImageView imvContent3, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imvContent = imvContent;
    this.imvContent2 = imvContent2;
    this.imvContent3 = imvContent3;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached, with no container layout params.
   */
  @NonNull
  public static FragmentDubshowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDubshowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; a non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_dubshow_pic, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDubshowPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup leaves this block with id set to that view, so the views after it are never
    // searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      MyImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_content_2;
      MyImageView imvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (imvContent2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_content_3;
      MyImageView imvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (imvContent3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Six lookups passed, so no constructor argument is null.
      return new FragmentDubshowPicBinding((ConstraintLayout) rootView, imvContent, imvContent2,
          imvContent3, tvContent2, tvContent3, tvTips);
    }
    // For example, a layout lacking only tv_tips passes five lookups and the message ends with the
    // tv_tips resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
