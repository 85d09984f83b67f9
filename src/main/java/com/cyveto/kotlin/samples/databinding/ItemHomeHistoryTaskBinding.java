/*
 * Gives typed, non-null references to the eight views of the item_home_history_task layout: a
 * RelativeLayout root, a medal image, two MyRelativeLayout panels, a not-complete container and
 * three text views. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or hand an already inflated view straight to bind. bind looks up each
 * child by id and then either builds the instance through the private constructor or throws. As a
 * result, every public field is assigned exactly once and is never null on a returned instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class ItemHomeHistoryTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final MyRelativeLayout rlHasTask;

  @NonNull
  public final MyRelativeLayout rlNoTask;

  @NonNull
  public final RelativeLayout rlNotComplete;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekNo;

  private ItemHomeHistoryTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMedal,
      @NonNull MyRelativeLayout rlHasTask, @NonNull MyRelativeLayout rlNoTask,
      @NonNull RelativeLayout rlNotComplete, @NonNull TextView tvComplete, @NonNull TextView tvWeek,
      @NonNull TextView tvWeekNo) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.rlHasTask = rlHasTask;
    this.rlNoTask = rlNoTask;
    this.rlNotComplete = rlNotComplete;
    this.tvComplete = tvComplete;
    this.tvWeek = tvWeek;
    this.tvWeekNo = tvWeekNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is not added anywhere, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent supplied lets the parent build the root's
    // layout params. It also makes the inflater return the item root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_home_history_task, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHistoryTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before its lookup, so breaking out of this block leaves id holding the
    // first view not found. Views after it are never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.rl_has_task;
      MyRelativeLayout rlHasTask = ViewBindings.findChildViewById(rootView, id);
      if (rlHasTask == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_no_task;
      MyRelativeLayout rlNoTask = ViewBindings.findChildViewById(rootView, id);
      if (rlNoTask == null) {
        break missingId;
      }

      id = R.id.rl_not_complete;
      RelativeLayout rlNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlNotComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_no;
      TextView tvWeekNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeHistoryTaskBinding((RelativeLayout) rootView, ivMedal, rlHasTask, rlNoTask,
          rlNotComplete, tvComplete, tvWeek, tvWeekNo);
    }
    // Turns the numeric id into its full resource name for the message. For example, if rl_no_task
    // is absent, the text ends with that entry's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
