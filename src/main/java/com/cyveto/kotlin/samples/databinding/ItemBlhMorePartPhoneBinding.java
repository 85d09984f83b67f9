/*
 * Binds the item_blh_more_part_phone layout. It matches the non-phone more-part binding except for
 * one extra required text, tv_type_title, so it holds nine children under a RelativeLayout root.
 * inflate always routes through bind. bind searches the children in a fixed order and builds the
 * holder only when all nine are present. A missing child makes bind throw a NullPointerException
 * whose message names that child's resource id.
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

public final class ItemBlhMorePartPhoneBinding implements ViewBinding {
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
  public final TextView tvTypeTitle;

  @NonNull
  public final RelativeLayout type;

  private ItemBlhMorePartPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivClassPic, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlStudy,
      @NonNull RecyclerView rvBlhMorePartType, @NonNull TextView tvClassMode,
      @NonNull TextView tvClassName, @NonNull TextView tvTypeTitle, @NonNull RelativeLayout type) {
    this.rootView = rootView;
    this.ivClassPic = ivClassPic;
    this.llMore = llMore;
    this.llParent = llParent;
    this.rlStudy = rlStudy;
    this.rvBlhMorePartType = rvBlhMorePartType;
    this.tvClassMode = tvClassMode;
    this.tvClassName = tvClassName;
    this.tvTypeTitle = tvTypeTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlhMorePartPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if present, only supplies layout params during inflation. The root is attached
   * afterwards, and only when attachToParent is true; that path calls addView on parent, so parent
   * must be non-null.
   */
  @NonNull
  public static ItemBlhMorePartPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blh_more_part_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhMorePartPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The nine lookups run in the order iv_class_pic, ll_more, ll_parent, rl_study,
    // rv_blh_more_part_type, tv_class_mode, tv_class_name, tv_type_title, type. When one fails, id
    // still holds that id; for example, a layout lacking tv_type_title reports it without ever
    // searching for type.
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

      // Only a reference to the RecyclerView is kept; no adapter or layout manager is set in this
      // binding.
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

      // This is the one child that the phone layout requires and the non-phone more-part binding
      // does not; it is checked between tv_class_name and type.
      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.type;
      RelativeLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. If the inflated root has another type, this throws
      // ClassCastException after all nine children were found.
      return new ItemBlhMorePartPhoneBinding((RelativeLayout) rootView, ivClassPic, llMore,
          llParent, rlStudy, rvBlhMorePartType, tvClassMode, tvClassName, tvTypeTitle, type);
    }
    // The failing id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
