/*
 * Wraps the RelativeLayout inflated from dialog_hompage_change_class_phone, exposing the same four
 * fields in the same lookup order as the non-phone change-class binding. inflate creates the root
 * and calls bind. bind finds the close image, list container and RecyclerView by id and throws
 * with the name of the first view it cannot find. rlPage is the root itself, so it and getRoot()
 * return the same object.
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

public final class DialogHompageChangeClassPhoneBinding implements ViewBinding {
  /**
   * The value getRoot() returns; bind hands the same object in as rlPage.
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

  private DialogHompageChangeClassPhoneBinding(@NonNull RelativeLayout rootView,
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
  public static DialogHompageChangeClassPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHompageChangeClassPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hompage_change_class_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHompageChangeClassPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before every lookup, so on break it names the missing view; with rv_data
    // absent, the first two lookups succeed and the exception reports rv_data.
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

      // Cast directly instead of looked up; a root of another type throws ClassCastException
      // before any later lookup runs.
      RelativeLayout rlPage = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new DialogHompageChangeClassPhoneBinding((RelativeLayout) rootView, imvClose, rlList,
          rlPage, rvData);
    }
    // Only reached through a break; getResourceName gives the readable package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
