/*
 * Binds the dialog_blh_change_week layout to typed fields: a close ImageView, a MyRelativeLayout,
 * a RecyclerView and a title TextView, with the RelativeLayout root also exposed as rlPage.
 * inflate builds the tree and hands the root to bind. bind resolves the four children in order,
 * throws a NullPointerException naming the first absent id, and otherwise constructs the binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class DialogBlhChangeWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final MyRelativeLayout rlList;

  /**
   * rlPage is the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the field order, since several parameters share a supertype and a
   * swap would still compile.
   */
  private DialogBlhChangeWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull MyRelativeLayout rlList,
      @NonNull RelativeLayout rlPage, @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.rlList = rlList;
    this.rlPage = rlPage;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlhChangeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlhChangeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.dialog_blh_change_week, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlhChangeWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view; for
    // example, if imv_close and rl_list are found but rv_data is not, the message names rv_data.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_list;
      MyRelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // No null check is needed here because this is the argument itself; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlPage = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBlhChangeWeekBinding((RelativeLayout) rootView, imvClose, rlList, rlPage,
          rvData, tvTitle);
    }
    // getResourceName turns the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
