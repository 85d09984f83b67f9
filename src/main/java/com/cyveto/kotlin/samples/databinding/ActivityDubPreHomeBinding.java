/*
 * Wraps the inflated pre-home layout, whose root is a ConstraintLayout, in an object with typed
 * references to ten of its child views. Both inflate overloads inflate the layout and delegate to
 * bind. bind resolves the views one by one and builds the binding only when every view is present.
 * The child types include project widgets (MyRelativeLayout, TitleBar), a RecyclerView and a
 * QMUIRoundButton.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityDubPreHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnMyWork;

  @NonNull
  public final ImageView imvBottom;

  @NonNull
  public final ImageView imvLiuxing1;

  @NonNull
  public final ImageView imvLiuxing2;

  @NonNull
  public final ImageView imvLiuxing3;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyRelativeLayout rlMyWork;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after checking each child for null, so none of these fields can hold
   * null.
   */
  private ActivityDubPreHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnMyWork, @NonNull ImageView imvBottom,
      @NonNull ImageView imvLiuxing1, @NonNull ImageView imvLiuxing2,
      @NonNull ImageView imvLiuxing3, @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull MyRelativeLayout rlMyWork, @NonNull RecyclerView rvData,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnMyWork = btnMyWork;
    this.imvBottom = imvBottom;
    this.imvLiuxing1 = imvLiuxing1;
    this.imvLiuxing2 = imvLiuxing2;
    this.imvLiuxing3 = imvLiuxing3;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rlMyWork = rlMyWork;
    this.rvData = rvData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubPreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container: the root's layout parameters are not resolved
    // against a parent, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubPreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching, when requested, happens
    // through parent.addView below so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_dub_pre_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubPreHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup: break lands on the code after
    // the block, which reports the missing id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_my_work;
      // The generic findChildViewById infers its return type from the variable, so a view with
      // this id but a different class fails with ClassCastException, not with the missing-view
      // error.
      QMUIRoundButton btnMyWork = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_bottom;
      ImageView imvBottom = ViewBindings.findChildViewById(rootView, id);
      if (imvBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_1;
      ImageView imvLiuxing1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_2;
      ImageView imvLiuxing2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_3;
      ImageView imvLiuxing3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_my_work;
      MyRelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout.
      return new ActivityDubPreHomeBinding((ConstraintLayout) rootView, btnMyWork, imvBottom,
          imvLiuxing1, imvLiuxing2, imvLiuxing3, ivEmpty, llEmpty, rlMyWork, rvData, titleBar);
    }
    // Since the lookups run in a fixed order and stop at the first null, this reports only the
    // earliest missing view; if both iv_empty and rv_data are absent, the message names iv_empty
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
