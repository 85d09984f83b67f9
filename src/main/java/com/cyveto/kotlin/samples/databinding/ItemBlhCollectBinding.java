/*
 * Binds the item_blh_collect layout, whose root is a QMUIRoundLinearLayout holding three image
 * views and one title text. inflate produces the tree and always goes through bind. bind fills the
 * four child fields only after every lookup has succeeded. The first id it cannot find is turned
 * into a NullPointerException naming that resource.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ItemBlhCollectBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemBlhCollectBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivPlay, @NonNull ImageView ivSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivPlay = ivPlay;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlhCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build the root's layout params. Adding to the parent
   * happens after inflation and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemBlhCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blh_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhCollectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The checks run in field order: iv_collect, iv_play, iv_selected, tv_title. If iv_play is
    // missing, id holds R.id.iv_play when the block is left, and iv_selected and tv_title are
    // never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a QMUIRoundLinearLayout, or this cast throws ClassCastException.
      return new ItemBlhCollectBinding((QMUIRoundLinearLayout) rootView, ivCollect, ivPlay,
          ivSelected, tvTitle);
    }
    // The resolved name, not the number, goes into the message; an id that these resources cannot
    // resolve raises Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
