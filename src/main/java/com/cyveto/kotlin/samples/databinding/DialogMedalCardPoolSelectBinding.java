/*
 * Binds the dialog_medal_card_pool_select layout to typed fields: the root as clMain, plus two
 * ImageViews, a RelativeLayout, a RecyclerView and a TitleBar found by id. inflate produces the
 * tree and delegates to bind, which throws a NullPointerException naming the first id it cannot
 * find, so a returned instance holds no null fields.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class DialogMedalCardPoolSelectBinding implements ViewBinding {
  /**
   * Same object as clMain; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind casts the root view into this field.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  private DialogMedalCardPoolSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvSelect, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvData,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvSelect = imvSelect;
    this.ivBg = ivBg;
    this.rlContent = rlContent;
    this.rvData = rvData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalCardPoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only contributes layout params during inflation; adding the root to it is a
   * separate step, so bind always gets the layout root.
   */
  @NonNull
  public static DialogMedalCardPoolSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_medal_card_pool_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalCardPoolSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException at once, before missing children can be reported. No id is set here
      // because this step cannot break out.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // From here on, each id is stored before its lookup; for example, if imv_select and iv_bg
      // exist but rl_content does not, the break leaves id at rl_content.
      id = com.kidcastle.kidapp.plus.R.id.imv_select;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      // Reached only when all five lookups returned views; rootView and clMain are the same
      // ConstraintLayout.
      return new DialogMedalCardPoolSelectBinding((ConstraintLayout) rootView, clMain, imvSelect, ivBg, rlContent, rvData, titleBar);
    }
    // id is always set at this point, since every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
