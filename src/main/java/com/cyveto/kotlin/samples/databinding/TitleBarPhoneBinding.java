/*
 * Wraps the title_bar_phone layout in one object with typed fields for its five children: two
 * ImageViews and three TextViews under a ConstraintLayout root. Both inflate methods build the
 * view tree and pass the root to bind. bind finds each child by id in a fixed order and constructs
 * the binding only after all five lookups succeed. If any lookup fails, bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class TitleBarPhoneBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed by getRoot. bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStartTitle;

  /**
   * Private; instances come only from bind, after every view has been located.
   */
  private TitleBarPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPrompt, @NonNull TextView tvCenterTitle, @NonNull TextView tvSetting,
      @NonNull TextView tvStartTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPrompt = ivPrompt;
    this.tvCenterTitle = tvCenterTitle;
    this.tvSetting = tvSetting;
    this.tvStartTitle = tvStartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and has no container-derived layout
   * params.
   */
  @NonNull
  public static TitleBarPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since it receives addView.
   */
  @NonNull
  public static TitleBarPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent but returns
    // the root itself. Passing true would return parent and break the bind step.
    View root = inflater.inflate(R.layout.title_bar_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with all five views non-null, or throws; no partial binding is ever created.
   */
  @NonNull
  public static TitleBarPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Breaking out of this labeled block skips construction and leaves id at the failed lookup.
    // For example, if only tv_start_title is absent, the first four lookups succeed and the
    // message names tv_start_title.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_prompt;
      ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_start_title;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails if the layout's root is not a
      // ConstraintLayout.
      return new TitleBarPhoneBinding((ConstraintLayout) rootView, ivBack, ivPrompt, tvCenterTitle,
          tvSetting, tvStartTitle);
    }
    // Turns the numeric id into its package:type/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
