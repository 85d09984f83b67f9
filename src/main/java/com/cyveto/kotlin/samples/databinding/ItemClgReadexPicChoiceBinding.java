/*
 * Binds an item layout whose root RelativeLayout also acts as rlContent and holds a status image,
 * an option image and an option container. Inflate builds the tree and passes it to bind. Bind
 * looks up the three children by id in order and, once all are found, wraps them in a new
 * instance. If a child is missing, bind throws instead of returning.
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

public final class ItemClgReadexPicChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlOption;

  private ItemClgReadexPicChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvStatus, @NonNull ImageView ivOption, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlOption) {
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
  public static ItemClgReadexPicChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgReadexPicChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters; the explicit addView below attaches the view
    // when the caller asks for it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_clg_readex_pic_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgReadexPicChoiceBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report the id that was not found.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      // The status image is tried first, so a layout missing both it and rl_option reports
      // imv_status.
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // The root doubles as rlContent, so rlContent and getRoot() refer to the same view; a root
      // of another type fails this cast.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rl_option;
      // Here rl_option only needs to be a RelativeLayout, and a subclass also passes.
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      return new ItemClgReadexPicChoiceBinding((RelativeLayout) rootView, imvStatus, ivOption,
          rlContent, rlOption);
    }
    // Replaces the numeric id with its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
