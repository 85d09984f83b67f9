/*
 * Binds an option item: a ConstraintLayout root holding a background image, a MyImageView picture
 * and an ImageView named imvSelected. Every instance comes from bind, which checks that all three
 * children exist before it builds the fixed set of references.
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

public final class ItemClgRyderPicsortOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final MyImageView imvPic;

  @NonNull
  public final ImageView imvSelected;

  /**
   * Alias of the root, taken from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  private ItemClgRyderPicsortOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBg, @NonNull MyImageView imvPic, @NonNull ImageView imvSelected,
      @NonNull ConstraintLayout rlItem) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
    this.imvSelected = imvSelected;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgRyderPicsortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgRyderPicsortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attachment to the explicit addView below, so the returned root is the
    // item view itself.
    View root = inflater.inflate(R.layout.item_clg_ryder_picsort_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgRyderPicsortOptionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, it still holds the id of the missing view.
    int id;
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

      // A missing imv_selected is reported only once imv_bg and imv_pic have been found, because
      // the lookups stop at the first null.
      id = R.id.imv_selected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      // Reached only when all children were found; throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      return new ItemClgRyderPicsortOptionBinding((ConstraintLayout) rootView, imvBg, imvPic,
          imvSelected, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
