/*
 * Wraps the RelativeLayout inflated from dialog_hompage_change_class and exposes four views as
 * final fields. inflate produces the root and delegates to bind, which looks up the close image,
 * the list container and the RecyclerView by id, and throws naming the first absent one. rlPage is
 * the root cast to RelativeLayout, not a separate child. Unlike some sibling layouts, rlList here
 * is a plain RelativeLayout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogHompageChangeClassBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same instance as rlPage.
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

  private DialogHompageChangeClassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlPage,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.rlList = rlList;
    this.rlPage = rlPage;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHompageChangeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHompageChangeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so the parent only shapes layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hompage_change_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHompageChangeClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Before each lookup, id is set, so a break carries the id of the missing view; if rl_list is
    // absent the block exits after the second lookup and the message names rl_list.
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

      // The root is cast, not searched for, so a wrong root type throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout rlPage = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new DialogHompageChangeClassBinding((RelativeLayout) rootView, imvClose, rlList,
          rlPage, rvData);
    }
    // Reached only via break; converts id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
