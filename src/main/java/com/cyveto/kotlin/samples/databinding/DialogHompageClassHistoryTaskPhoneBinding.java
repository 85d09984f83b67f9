/*
 * Maps the dialog_hompage_class_history_task_phone layout to typed fields, using the same field
 * names as DialogHompageClassHistoryTaskBinding, so callers read llSwitchClass, rvData, rvTaskData
 * and the text views the same way from either type. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves fifteen children by id in a fixed order and
 * throws when any one is absent, so no instance exists with a null field. The root view must be a
 * ConstraintLayout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class DialogHompageClassHistoryTaskPhoneBinding implements ViewBinding {
  /**
   * Shared with rlPage: both hold the root that bind received, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llKong;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llSwitchClass;

  @NonNull
  public final MyRelativeLayout rlList;

  /**
   * Holds the root view, not a child; bind performs no rl_page lookup for it.
   */
  @NonNull
  public final ConstraintLayout rlPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvTaskData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClassBranch;

  @NonNull
  public final TextView tvClassFull;

  @NonNull
  public final TextView tvClassSimple;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHasUndoneTask;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after each view lookup has produced a non-null result.
   */
  private DialogHompageClassHistoryTaskPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llKong, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llSwitchClass, @NonNull MyRelativeLayout rlList,
      @NonNull ConstraintLayout rlPage, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvTaskData, @NonNull TitleBar titleBar, @NonNull TextView tvClassBranch,
      @NonNull TextView tvClassFull, @NonNull TextView tvClassSimple, @NonNull TextView tvEndTime,
      @NonNull TextView tvHasUndoneTask, @NonNull TextView tvSchool, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llKong = llKong;
    this.llLeft = llLeft;
    this.llSwitchClass = llSwitchClass;
    this.rlList = rlList;
    this.rlPage = rlPage;
    this.rvData = rvData;
    this.rvTaskData = rvTaskData;
    this.titleBar = titleBar;
    this.tvClassBranch = tvClassBranch;
    this.tvClassFull = tvClassFull;
    this.tvClassSimple = tvClassSimple;
    this.tvEndTime = tvEndTime;
    this.tvHasUndoneTask = tvHasUndoneTask;
    this.tvSchool = tvSchool;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent is used, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogHompageClassHistoryTaskPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHompageClassHistoryTaskPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. With true,
    // inflate would return parent instead, and bind would be handed parent rather than the
    // dialog's root.
    View root = inflater.inflate(R.layout.dialog_hompage_class_history_task_phone, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, and needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in one fixed order, so when several views are missing, the exception names only
   * the first in that order, for example ll_kong before tv_title.
   */
  @NonNull
  public static DialogHompageClassHistoryTaskPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ll_kong;
      LinearLayout llKong = ViewBindings.findChildViewById(rootView, id);
      if (llKong == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_switch_class;
      LinearLayout llSwitchClass = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_list;
      MyRelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id, after the first four lookups. A root that
      // is not a ConstraintLayout raises ClassCastException here, unless one of those lookups has
      // already broken out.
      ConstraintLayout rlPage = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_task_data;
      RecyclerView rvTaskData = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_class_branch;
      TextView tvClassBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvClassBranch == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_class_full;
      TextView tvClassFull = ViewBindings.findChildViewById(rootView, id);
      if (tvClassFull == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_class_simple;
      TextView tvClassSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvClassSimple == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_has_undone_task;
      TextView tvHasUndoneTask = ViewBindings.findChildViewById(rootView, id);
      if (tvHasUndoneTask == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all views found; rootView is cast a second time for the root field,
      // giving the object already in rlPage.
      return new DialogHompageClassHistoryTaskPhoneBinding((ConstraintLayout) rootView, llKong,
          llLeft, llSwitchClass, rlList, rlPage, rvData, rvTaskData, titleBar, tvClassBranch,
          tvClassFull, tvClassSimple, tvEndTime, tvHasUndoneTask, tvSchool, tvStartTime, tvTitle);
    }
    // The break leaves id at the last id tried, which is the missing one; getResourceName turns it
    // into a readable name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
