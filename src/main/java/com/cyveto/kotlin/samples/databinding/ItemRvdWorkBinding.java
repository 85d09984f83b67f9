/*
 * Wraps the item_rvd_work layout, whose QMUIRoundRelativeLayout root holds fifteen exposed views:
 * image views, a ScrollView, several layouts, and TextViews in pairs where one of each pair has
 * Horizontal in its name. inflate builds the tree and hands its root to bind. bind resolves
 * fourteen children by id in field order and reuses the root itself for rlContent. It then builds
 * the binding or throws on the first missing id. No state beyond these final references is kept.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ItemRvdWorkBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView imvPic;

  /**
   * Declared as QMUIRadiusImageView, so the view under iv_pic must be of that class or a subclass,
   * or bind fails on the assignment.
   */
  @NonNull
  public final QMUIRadiusImageView ivPic;

  @NonNull
  public final MyImageView ivPicHorizontal;

  @NonNull
  public final LinearLayout llNum;

  /**
   * Typed as ConstraintLayout; bind assigns the view under ll_vertical to this class and fails if
   * it is another layout type.
   */
  @NonNull
  public final ConstraintLayout llVertical;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final QMUIRoundLinearLayout rlNum;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentHorizontal;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageNumHorizontal;

  @NonNull
  public final TextView tvPageSize;

  @NonNull
  public final TextView tvPageSizeHorizontal;

  private ItemRvdWorkBinding(@NonNull QMUIRoundRelativeLayout rootView, @NonNull ImageView imvPic,
      @NonNull QMUIRadiusImageView ivPic, @NonNull MyImageView ivPicHorizontal,
      @NonNull LinearLayout llNum, @NonNull ConstraintLayout llVertical,
      @NonNull QMUIRoundRelativeLayout rlContent, @NonNull RelativeLayout rlHorizontal,
      @NonNull QMUIRoundLinearLayout rlNum, @NonNull ScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvContentHorizontal,
      @NonNull TextView tvPageNum, @NonNull TextView tvPageNumHorizontal,
      @NonNull TextView tvPageSize, @NonNull TextView tvPageSizeHorizontal) {
    this.rootView = rootView;
    this.imvPic = imvPic;
    this.ivPic = ivPic;
    this.ivPicHorizontal = ivPicHorizontal;
    this.llNum = llNum;
    this.llVertical = llVertical;
    this.rlContent = rlContent;
    this.rlHorizontal = rlHorizontal;
    this.rlNum = rlNum;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvContentHorizontal = tvContentHorizontal;
    this.tvPageNum = tvPageNum;
    this.tvPageNumHorizontal = tvPageNumHorizontal;
    this.tvPageSize = tvPageSize;
    this.tvPageSizeHorizontal = tvPageSizeHorizontal;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvdWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvdWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so bind always receives this layout's root.
    // With attachToParent true, a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.item_rvd_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvdWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fourteen lookups run in field order. Each reassigns id first, so a break leaves id on the
    // missing view and skips every later lookup.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_pic;
      QMUIRadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_pic_horizontal;
      MyImageView ivPicHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivPicHorizontal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_vertical;
      ConstraintLayout llVertical = ViewBindings.findChildViewById(rootView, id);
      if (llVertical == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root, stored as rlContent, is taken
      // by cast instead. This step has no null check and cannot break out of the block.
      QMUIRoundRelativeLayout rlContent = (QMUIRoundRelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rl_horizontal;
      RelativeLayout rlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      QMUIRoundLinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content_horizontal;
      TextView tvContentHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHorizontal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_page_num_horizontal;
      TextView tvPageNumHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumHorizontal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_page_size;
      TextView tvPageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSize == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_page_size_horizontal;
      TextView tvPageSizeHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSizeHorizontal == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field. Both casts target the same class,
      // and either would throw ClassCastException for any other root type.
      return new ItemRvdWorkBinding((QMUIRoundRelativeLayout) rootView, imvPic, ivPic,
          ivPicHorizontal, llNum, llVertical, rlContent, rlHorizontal, rlNum, scrollView, tvContent,
          tvContentHorizontal, tvPageNum, tvPageNumHorizontal, tvPageSize, tvPageSizeHorizontal);
    }
    // For example, if tv_page_size is absent, the block exits right after its lookup with id set
    // to it. tv_page_size_horizontal is never checked, and the message names
    // package:id/tv_page_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
