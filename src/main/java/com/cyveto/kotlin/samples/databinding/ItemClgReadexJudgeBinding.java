/*
 * Holds references to the status and option images and the option container of an item layout
 * whose root is a RelativeLayout. The root also serves as rlContent, so getRoot() and rlContent
 * return the same view. The inflate overloads produce the tree and pass it to bind. Bind resolves
 * the three looked-up children in order and throws on the first one that is missing.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemClgReadexJudgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MyRelativeLayout rlOption;

  private ItemClgReadexJudgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvStatus, @NonNull ImageView ivOption, @NonNull RelativeLayout rlContent,
      @NonNull MyRelativeLayout rlOption) {
    this.rootView = rootView;
    this.imvStatus = imvStatus;
    this.ivOption = ivOption;
    this.rlContent = rlContent;
    this.rlOption = rlOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgReadexJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgReadexJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent affects only layout parameters at this point; attaching happens in the
    // branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clg_readex_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgReadexJudgeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report the id that was not found.
    int id;
    missingId: {
      // Searches run in the order status, option image, option container, so when several views
      // are missing the first of these is the one reported.
      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // rlContent is the root itself rather than a looked-up child, so it needs no id check; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rl_option;
      // The view with this id must be a MyRelativeLayout for the assignment to succeed, not just
      // any RelativeLayout.
      MyRelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      return new ItemClgReadexJudgeBinding((RelativeLayout) rootView, imvStatus, ivOption,
          rlContent, rlOption);
    }
    // The failed id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
