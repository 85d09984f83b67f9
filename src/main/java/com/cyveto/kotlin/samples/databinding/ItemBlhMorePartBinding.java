/*
 * Binds the item_blh_more_part layout, whose RelativeLayout root holds eight required children: an
 * image, two LinearLayouts, two RelativeLayouts, a RecyclerView and two texts. inflate produces
 * the tree and goes through bind. bind searches the children in a fixed order and builds the
 * holder only when all eight are present. bind only stores the RecyclerView reference; it sets no
 * adapter or layout manager. The first absent child makes bind throw a NullPointerException naming
 * its resource id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemBlhMorePartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivClassPic;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final RecyclerView rvBlhMorePartType;

  @NonNull
  public final TextView tvClassMode;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final RelativeLayout type;

  private ItemBlhMorePartBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivClassPic, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlStudy,
      @NonNull RecyclerView rvBlhMorePartType, @NonNull TextView tvClassMode,
      @NonNull TextView tvClassName, @NonNull RelativeLayout type) {
    this.rootView = rootView;
    this.ivClassPic = ivClassPic;
    this.llMore = llMore;
    this.llParent = llParent;
    this.rlStudy = rlStudy;
    this.rvBlhMorePartType = rvBlhMorePartType;
    this.tvClassMode = tvClassMode;
    this.tvClassName = tvClassName;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlhMorePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. The root is added to parent
   * only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemBlhMorePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blh_more_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhMorePartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The order of search is iv_class_pic, ll_more, ll_parent, rl_study, rv_blh_more_part_type,
    // tv_class_mode, tv_class_name, type. The block is left at the first miss, so if rl_study is
    // missing, id holds R.id.rl_study and the last four ids are never searched.
    missingId: {
      id = R.id.iv_class_pic;
      QMUIRadiusImageView ivClassPic = ViewBindings.findChildViewById(rootView, id);
      if (ivClassPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_study;
      RelativeLayout rlStudy = ViewBindings.findChildViewById(rootView, id);
      if (rlStudy == null) {
        break missingId;
      }

      id = R.id.rv_blh_more_part_type;
      RecyclerView rvBlhMorePartType = ViewBindings.findChildViewById(rootView, id);
      if (rvBlhMorePartType == null) {
        break missingId;
      }

      id = R.id.tv_class_mode;
      TextView tvClassMode = ViewBindings.findChildViewById(rootView, id);
      if (tvClassMode == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // The field named type is a RelativeLayout found by id like the others; it is the last
      // required child checked.
      id = R.id.type;
      RelativeLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException, even though every child was found.
      return new ItemBlhMorePartBinding((RelativeLayout) rootView, ivClassPic, llMore, llParent,
          rlStudy, rvBlhMorePartType, tvClassMode, tvClassName, type);
    }
    // Resolves the failing id to its resource name for the message; an unknown id raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
