/*
 * Wraps one inflated item layout and keeps typed references to its image, status icon and
 * container views, so callers do not have to look them up again. Both inflate overloads build a
 * view tree and pass it to bind. Bind searches for each required child by id in a fixed order and
 * then builds the instance, and it can also be called directly on a tree inflated elsewhere. The
 * root is a ConstraintLayout that also fills the clMain role, so getRoot() and clMain return the
 * same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class ItemClgPicChoiceRyderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MyImageView imvOption;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final RelativeLayout rlImv;

  private ItemClgPicChoiceRyderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clMain,
      @NonNull MyImageView imvOption, @NonNull ImageView imvStatus,
      @NonNull RelativeLayout rlImv) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clMain = clMain;
    this.imvOption = imvOption;
    this.imvStatus = imvStatus;
    this.rlImv = rlImv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgPicChoiceRyderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgPicChoiceRyderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout parameters
    // while the next lines decide on attaching; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_clg_pic_choice_ryder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgPicChoiceRyderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report the id that was not found.
    int id;
    missingId: {
      // Every lookup stores its id before searching, so when a search returns null the value left
      // in id is the one reported after the block.
      id = com.kidcastle.kidapp.plus.R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is used; a root that is not a
      // ConstraintLayout fails at this cast with a ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.imv_option;
      MyImageView imvOption = ViewBindings.findChildViewById(rootView, id);
      if (imvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.rl_imv;
      RelativeLayout rlImv = ViewBindings.findChildViewById(rootView, id);
      if (rlImv == null) {
        break missingId;
      }

      return new ItemClgPicChoiceRyderBinding((ConstraintLayout) rootView, clBg, clMain, imvOption,
          imvStatus, rlImv);
    }
    // Converts the numeric id into its full resource name, so a missing status icon is reported by
    // a name ending in id/imv_status rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
