/*
 * Binds an item layout with a ConstraintLayout root to typed fields for a background image, a
 * MyImageView picture, a status image and a further image, imvZi. inflate builds the layout and
 * delegates to bind, which looks up each child once and returns a binding only when all four are
 * found.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class ItemClgRyderPicsortAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final MyImageView imvPic;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView imvZi;

  /**
   * Same object as rootView: the root itself is the item container, so no child lookup is done for
   * it.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  private ItemClgRyderPicsortAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBg, @NonNull MyImageView imvPic, @NonNull ImageView imvStatus,
      @NonNull ImageView imvZi, @NonNull ConstraintLayout rlItem) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
    this.imvStatus = imvStatus;
    this.imvZi = imvZi;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgRyderPicsortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgRyderPicsortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout parameters and
    // leaves attachment to the next step.
    View root = inflater.inflate(R.layout.item_clg_ryder_picsort_answer, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgRyderPicsortAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      // Any view with this id must be a MyImageView; a view of another class makes the implicit
      // cast of the generic result throw ClassCastException.
      MyImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_zi;
      ImageView imvZi = ViewBindings.findChildViewById(rootView, id);
      if (imvZi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      return new ItemClgRyderPicsortAnswerBinding((ConstraintLayout) rootView, imvBg, imvPic,
          imvStatus, imvZi, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
