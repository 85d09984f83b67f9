/*
 * Wraps the RelativeLayout inflated from dialog_hompage_change_week_phone, exposing five views as
 * final fields. It follows the same lookup order as the non-phone change-week binding, but types
 * rlList as a plain RelativeLayout. inflate creates the root and calls bind. bind resolves each
 * required child by id and fails naming the first missing one. rlPage is the root itself, so it
 * matches getRoot().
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

public final class DialogHompageChangeWeekPhoneBinding implements ViewBinding {
  /**
   * The object getRoot() returns, also stored as rlPage by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  private DialogHompageChangeWeekPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlPage,
      @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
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
  public static DialogHompageChangeWeekPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHompageChangeWeekPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater; the parent only shapes layout params, and addView
    // below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hompage_change_week_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHompageChangeWeekPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search, so when a break fires it still identifies the missing view; if
    // imv_close is absent the block exits at once and the message names imv_close.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // A direct cast with no null check; a root of any other type throws ClassCastException
      // instead of the missing-view exception.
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

      return new DialogHompageChangeWeekPhoneBinding((RelativeLayout) rootView, imvClose, rlList,
          rlPage, rvData, tvTitle);
    }
    // Reached only through break; getResourceName supplies the package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
