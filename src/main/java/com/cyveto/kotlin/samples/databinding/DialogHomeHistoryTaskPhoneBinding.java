/*
 * Wraps the RelativeLayout inflated from dialog_home_history_task_phone and holds seven of its
 * views as final fields, with the same field set and lookup order as the non-phone history-task
 * binding. Each inflate overload inflates the layout and passes the root to bind. bind resolves
 * every required child by id and fails with the name of the first one it cannot find. rlPage is
 * not looked up; it is the root itself, so it and getRoot() refer to one object.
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

public final class DialogHomeHistoryTaskPhoneBinding implements ViewBinding {
  /**
   * The object getRoot() returns; bind also stores it as rlPage.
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
   * Same instance as rootView, produced by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private DialogHomeHistoryTaskPhoneBinding(@NonNull RelativeLayout rootView,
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
  public static DialogHomeHistoryTaskPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeHistoryTaskPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment happens explicitly
    // below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_history_task_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeHistoryTaskPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before every lookup, so when a break fires it still holds the id of the view
    // that was not found; if tv_complete is missing, the first four lookups pass and the error
    // names tv_complete.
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

      // A direct cast with no null check: a root that is not a RelativeLayout raises
      // ClassCastException, not the missing-view exception.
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

      return new DialogHomeHistoryTaskPhoneBinding((RelativeLayout) rootView, imvClose, ivQvd,
          rlList, rlPage, rvData, tvComplete, tvTitle);
    }
    // Only reached via break; getResourceName maps id to a readable package:type/entry string for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
