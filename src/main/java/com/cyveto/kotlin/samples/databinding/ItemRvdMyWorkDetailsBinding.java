/*
 * Wraps the item_rvd_my_work_details layout, whose root is a QMUIRoundRelativeLayout, in an object
 * that holds that root and seven views. Both inflate overloads hand the inflated view to bind.
 * bind looks up six children by id in a fixed order and takes rlContent from the root itself. The
 * first missing child aborts with a NullPointerException naming its id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ItemRvdMyWorkDetailsBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivPic;

  @NonNull
  public final ConstraintLayout llVertical;

  /**
   * Not a child lookup: bind fills this with the root view, so rlContent and getRoot() are the
   * same object.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlContent;

  @NonNull
  public final QMUIRoundLinearLayout rlNum;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageSize;

  private ItemRvdMyWorkDetailsBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivPic, @NonNull ConstraintLayout llVertical,
      @NonNull QMUIRoundRelativeLayout rlContent, @NonNull QMUIRoundLinearLayout rlNum,
      @NonNull ScrollView scrollView, @NonNull TextView tvContent, @NonNull TextView tvPageNum,
      @NonNull TextView tvPageSize) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llVertical = llVertical;
    this.rlContent = rlContent;
    this.rlNum = rlNum;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvPageNum = tvPageNum;
    this.tvPageSize = tvPageSize;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvdMyWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is detached and its root layout_ attributes stay
    // unapplied until the caller adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvdMyWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, addView does it afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rvd_my_work_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvdMyWorkDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking tv_page_num passes the earlier lookups, stores tv_page_num's id,
    // breaks, and the message below names it; tv_page_size is then not checked.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_pic;
      QMUIRadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_vertical;
      ConstraintLayout llVertical = ViewBindings.findChildViewById(rootView, id);
      if (llVertical == null) {
        break missingId;
      }

      // Takes the root directly and leaves id unchanged, so rl_content is never searched for or
      // reported. A root of another class throws ClassCastException here, before rl_num is looked
      // up.
      QMUIRoundRelativeLayout rlContent = (QMUIRoundRelativeLayout) rootView;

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

      id = com.kidcastle.kidapp.plus.R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_page_size;
      TextView tvPageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSize == null) {
        break missingId;
      }

      // The root cast is repeated for the rootView field, so the same object is passed twice.
      return new ItemRvdMyWorkDetailsBinding((QMUIRoundRelativeLayout) rootView, ivPic, llVertical,
          rlContent, rlNum, scrollView, tvContent, tvPageNum, tvPageSize);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
