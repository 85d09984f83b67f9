/*
 * Wraps the RelativeLayout inflated from dialog_home_history_task and exposes seven of its views
 * as final fields, so callers reach them without repeated lookups. Both inflate overloads inflate
 * the layout and hand the root to bind. bind finds each required child by id and throws if one is
 * absent. bind can also be called directly on a view inflated elsewhere. The root itself doubles
 * as rlPage, so getRoot() and rlPage return the same object.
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

public final class DialogHomeHistoryTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes this same instance in as rlPage.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView ivQvd;

  @NonNull
  public final MyRelativeLayout rlList;

  /**
   * Not a child found by id but the root view itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private DialogHomeHistoryTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull ImageView ivQvd, @NonNull MyRelativeLayout rlList,
      @NonNull RelativeLayout rlPage, @NonNull RecyclerView rvData, @NonNull TextView tvComplete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.ivQvd = ivQvd;
    this.rlList = rlList;
    this.rlPage = rlPage;
    this.rvData = rvData;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets a parent supply layout params during inflation
    // while attachment stays under the caller's flag; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_home_history_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeHistoryTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // for example, if iv_qvd is absent the block exits after the second lookup and the message
    // ends with the resource name of iv_qvd.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_qvd;
      ImageView ivQvd = ViewBindings.findChildViewById(rootView, id);
      if (ivQvd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_list;
      MyRelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-RelativeLayout root throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlPage = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHomeHistoryTaskBinding((RelativeLayout) rootView, imvClose, ivQvd, rlList,
          rlPage, rvData, tvComplete, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
