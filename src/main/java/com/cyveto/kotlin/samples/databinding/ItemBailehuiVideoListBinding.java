/*
 * Binds the item_bailehui_video_list layout: inflate builds the tree and bind looks up the cover
 * image, the rounded selection layout and the title text under the ConstraintLayout root. All
 * three lookups must succeed before the binding is built. The first child that cannot be found
 * makes bind throw a NullPointerException naming its resource id.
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

public final class ItemBailehuiVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final QMUIRoundRelativeLayout rlSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemBailehuiVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvCover, @NonNull QMUIRoundRelativeLayout rlSelected,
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
  public static ItemBailehuiVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. The root is added to the
   * parent afterwards, and only when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ItemBailehuiVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bailehui_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBailehuiVideoListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in the order imv_cover, rl_selected, tv_title. If both rl_selected and tv_title
    // were absent, only rl_selected would be reported, because the block is left at the first
    // miss.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemBailehuiVideoListBinding((ConstraintLayout) rootView, imvCover, rlSelected,
          tvTitle);
    }
    // The message carries the resolved resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
