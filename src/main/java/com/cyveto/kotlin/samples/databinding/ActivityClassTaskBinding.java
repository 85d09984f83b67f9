/*
 * Holds typed references to the views of a screen layout made of a root RelativeLayout, a custom
 * type view, a back image and a RecyclerView. inflate loads the layout and hands its root to bind.
 * bind resolves the children in order and throws on the first missing one, so a built instance
 * never has a null field.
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
import com.cyveto.kotlin.samples.widgets.ClassTaskTypeView;

public final class ActivityClassTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassTaskTypeView classTaskTypeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llBase;

  @NonNull
  public final RecyclerView rvClassTask;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityClassTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassTaskTypeView classTaskTypeView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llBase, @NonNull RecyclerView rvClassTask) {
    this.rootView = rootView;
    this.classTaskTypeView = classTaskTypeView;
    this.ivBack = ivBack;
    this.llBase = llBase;
    this.rvClassTask = rvClassTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTaskBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception that reports the id last assigned.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.class_task_type_view;
      ClassTaskTypeView classTaskTypeView = ViewBindings.findChildViewById(rootView, id);
      if (classTaskTypeView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // llBase is the root view itself, reached by a cast instead of a lookup because
      // findChildViewById never matches the root. llBase and getRoot() are therefore the same
      // object, and a non-RelativeLayout root throws ClassCastException before rv_class_task is
      // looked up.
      RelativeLayout llBase = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_class_task;
      RecyclerView rvClassTask = ViewBindings.findChildViewById(rootView, id);
      if (rvClassTask == null) {
        break missingId;
      }

      return new ActivityClassTaskBinding((RelativeLayout) rootView, classTaskTypeView, ivBack,
          llBase, rvClassTask);
    }
    // For example, if only rv_class_task is missing, id still holds its id and the message ends in
    // ":id/rv_class_task".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
