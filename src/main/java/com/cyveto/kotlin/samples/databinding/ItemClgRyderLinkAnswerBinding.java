/*
 * Gives typed access to the views of one item layout: a ConstraintLayout root holding a background
 * image, a MyImageView picture, a status image and a TextView. Both inflate calls build the layout
 * and hand its root to bind, and bind can also be called on an existing root. bind looks up each
 * required child once and stores it in a final field, or fails fast if any child is absent.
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

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class ItemClgRyderLinkAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final MyImageView imvPic;

  @NonNull
  public final ImageView imvStatus;

  /**
   * Points to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvName;

  private ItemClgRyderLinkAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBg,
      @NonNull MyImageView imvPic, @NonNull ImageView imvStatus,
      @NonNull ConstraintLayout rlItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
    this.imvStatus = imvStatus;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgRyderLinkAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgRyderLinkAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters. The view is attached, if at
    // all, by the step below, so the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_clg_ryder_link_answer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgRyderLinkAnswerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error path below. Lookups run in field order, so if both
    // imv_pic and tv_name are absent, the message names imv_pic.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      MyImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even though the
      // earlier lookups succeeded.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemClgRyderLinkAnswerBinding((ConstraintLayout) rootView, imvBg, imvPic,
          imvStatus, rlItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
