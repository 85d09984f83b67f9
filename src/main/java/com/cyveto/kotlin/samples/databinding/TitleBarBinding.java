/*
 * Wraps the title_bar layout in a single object whose fields give typed access to its five
 * children: two ImageViews and three TextViews under a ConstraintLayout root. Both inflate methods
 * create the views and pass the root to bind. bind resolves each child by id in a fixed order and
 * builds the object only when all five are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class TitleBarBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout.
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
   * Private, so only bind creates instances, after checking that every view exists.
   */
  private TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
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
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with all five views set, or throws; it never returns null.
   */
  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // A break exits this labeled block before the constructor, with id left at the lookup that
    // failed. For example, if iv_back and iv_prompt are found but tv_center_title is not, the
    // error names tv_center_title and the last two lookups are skipped.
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

      // Reached only after all five lookups succeed. The cast of rootView fails if the layout's
      // root is not a ConstraintLayout.
      return new TitleBarBinding((ConstraintLayout) rootView, ivBack, ivPrompt, tvCenterTitle,
          tvSetting, tvStartTitle);
    }
    // Converts the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
