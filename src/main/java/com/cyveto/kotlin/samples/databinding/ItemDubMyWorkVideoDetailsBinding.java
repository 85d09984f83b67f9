/*
 * Binds the item_dub_my_work_video_details layout to typed fields. Both inflate overloads end in
 * bind, which can also take an already inflated root. bind looks up each required child by id in a
 * fixed order, stops at the first one it cannot find and throws; otherwise it builds the holder.
 * getRoot returns the layout's root, which is also exposed as rlContent.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ItemDubMyWorkVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself for this field instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final QMUIRoundLinearLayout rlNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageSize;

  private ItemDubMyWorkVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlContent, @NonNull QMUIRoundLinearLayout rlNum,
      @NonNull TextView tvContent, @NonNull TextView tvPageNum, @NonNull TextView tvPageSize) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rlNum = rlNum;
    this.tvContent = tvContent;
    this.tvPageNum = tvPageNum;
    this.tvPageSize = tvPageSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubMyWorkVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters generated by a container and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubMyWorkVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent and false still lets the parent supply layout parameters. The root
    // is attached afterwards by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dub_my_work_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubMyWorkVideoDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      QMUIRoundLinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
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

      return new ItemDubMyWorkVideoDetailsBinding((ConstraintLayout) rootView, rlContent, rlNum,
          tvContent, tvPageNum, tvPageSize);
    }
    // id still holds the lookup that failed, so only the first missing view is named. For example,
    // if both tv_content and tv_page_size are absent, the message ends with the full resource name
    // of tv_content, in the form package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
