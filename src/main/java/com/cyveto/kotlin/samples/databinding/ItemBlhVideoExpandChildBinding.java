/*
 * Binds the child row of an expandable video list. Its ConstraintLayout root holds a QMUI radius
 * image view for the cover, a QMUI round relative layout and a title TextView. The inflate
 * overloads produce the root and pass it to bind, which looks up the three children in order. bind
 * returns a binding only when all three are found and otherwise throws naming the first missing
 * one.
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

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ItemBlhVideoExpandChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a QMUI image view with rounded corners, and the field is typed to that class. The view
   * found under imv_cover must therefore be that type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView imvCover;

  @NonNull
  public final QMUIRoundRelativeLayout rlSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemBlhVideoExpandChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView imvCover, @NonNull QMUIRoundRelativeLayout rlSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.rlSelected = rlSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlhVideoExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters are not resolved against a container until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlhVideoExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added below only if requested. That step
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_blh_video_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhVideoExpandChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // As a worked case, a tree with imv_cover but no rl_selected breaks with id at rl_selected, so
    // the message names it and tv_title goes unchecked.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_cover;
      QMUIRadiusImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_selected;
      QMUIRoundRelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and any other root type throws
      // ClassCastException.
      return new ItemBlhVideoExpandChildBinding((ConstraintLayout) rootView, imvCover, rlSelected,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
