/*
 * Binds a video list row whose ConstraintLayout root holds a cover image, a status image, a QMUI
 * round relative layout and a title TextView. The inflate overloads produce a detached root, add
 * it to the parent only when asked, and pass it to bind. bind resolves the four children in order
 * and either returns a binding holding all of them or throws on the first one missing.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ItemBlhTaskVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final QMUIRoundRelativeLayout rlSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemBlhTaskVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvCover, @NonNull ImageView imvStatus,
      @NonNull QMUIRoundRelativeLayout rlSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvStatus = imvStatus;
    this.rlSelected = rlSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, so adding it to a parent or reading its
    // state acts on the bound tree.
    return rootView;
  }

  @NonNull
  public static ItemBlhTaskVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlhTaskVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here so that the explicit addView below is the only place the root
    // joins the parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_blh_task_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhTaskVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Four lookups in order. If imv_cover and imv_status resolve but rl_selected does not, the
    // break leaves id at rl_selected, which the exception reports, and tv_title is skipped.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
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

      // The cast needs a ConstraintLayout root; any other root element type fails with
      // ClassCastException.
      return new ItemBlhTaskVideoListBinding((ConstraintLayout) rootView, imvCover, imvStatus,
          rlSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
