/*
 * Gives typed access to the views of the activity_lbr_home layout, so callers do not have to look
 * them up one at a time. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up every child by id and creates an instance only when all fifteen are
 * found. Otherwise it throws, naming the first id it could not find. Callers can also call bind on
 * a tree they inflated themselves. All fields are final and set once, so an instance always points
 * to one fixed view tree.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * The constructor is private, so instances can only come from bind. Implementing ViewBinding lets
 * code that only knows that interface still reach the root through getRoot.
 */
public final class ActivityLbrHomeBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever root it is given to RelativeLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMonthProgress;

  @NonNull
  public final ImageView ivRecommendProgress;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMonthComplete;

  @NonNull
  public final LinearLayout llMonthTask;

  @NonNull
  public final LinearLayout llRecommendComplete;

  @NonNull
  public final RelativeLayout rlTaskComplete;

  @NonNull
  public final RelativeLayout rlToBookcase;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHasReadUm;

  @NonNull
  public final TextView tvHasRecommendNum;

  @NonNull
  public final TextView tvRecommendNum;

  @NonNull
  public final ViewPager vpRecommended;

  private ActivityLbrHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMonthProgress, @NonNull ImageView ivRecommendProgress,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMonthComplete, @NonNull LinearLayout llMonthTask,
      @NonNull LinearLayout llRecommendComplete, @NonNull RelativeLayout rlTaskComplete,
      @NonNull RelativeLayout rlToBookcase, @NonNull RecyclerView rvTask,
      @NonNull TitleBar titleBar, @NonNull TextView tvHasReadUm,
      @NonNull TextView tvHasRecommendNum, @NonNull TextView tvRecommendNum,
      @NonNull ViewPager vpRecommended) {
    this.rootView = rootView;
    this.ivMonthProgress = ivMonthProgress;
    this.ivRecommendProgress = ivRecommendProgress;
    this.ivTitle = ivTitle;
    this.llEmpty = llEmpty;
    this.llMonthComplete = llMonthComplete;
    this.llMonthTask = llMonthTask;
    this.llRecommendComplete = llRecommendComplete;
    this.rlTaskComplete = rlTaskComplete;
    this.rlToBookcase = rlToBookcase;
    this.rvTask = rvTask;
    this.titleBar = titleBar;
    this.tvHasReadUm = tvHasReadUm;
    this.tvHasRecommendNum = tvHasRecommendNum;
    this.tvRecommendNum = tvRecommendNum;
    this.vpRecommended = vpRecommended;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no container, LayoutInflater has nothing to build
   * the root's layout params from, so any params set on the root in XML are not applied.
   */
  @NonNull
  public static ActivityLbrHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbrHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_lbr_home, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind's id checks, so a layout missing a required
    // view fails here.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent.
   */
  @NonNull
  public static ActivityLbrHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A break skips the return at the end of this block and falls through to the error path.
    // Example: if iv_month_progress is found but iv_recommend_progress is not, id keeps the
    // iv_recommend_progress value and the exception names that id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_month_progress;
      // Each id is written to id before its lookup, so the error path always reports the current
      // view rather than the previous one.
      ImageView ivMonthProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_recommend_progress;
      ImageView ivRecommendProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_month_complete;
      LinearLayout llMonthComplete = ViewBindings.findChildViewById(rootView, id);
      if (llMonthComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_month_task;
      LinearLayout llMonthTask = ViewBindings.findChildViewById(rootView, id);
      if (llMonthTask == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_recommend_complete;
      LinearLayout llRecommendComplete = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_task_complete;
      RelativeLayout rlTaskComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_bookcase;
      RelativeLayout rlToBookcase = ViewBindings.findChildViewById(rootView, id);
      if (rlToBookcase == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_has_read_um;
      TextView tvHasReadUm = ViewBindings.findChildViewById(rootView, id);
      if (tvHasReadUm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_has_recommend_num;
      TextView tvHasRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHasRecommendNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_recommend_num;
      TextView tvRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.vp_recommended;
      ViewPager vpRecommended = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommended == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast requires the view passed
      // to bind to be a RelativeLayout.
      return new ActivityLbrHomeBinding((RelativeLayout) rootView, ivMonthProgress,
          ivRecommendProgress, ivTitle, llEmpty, llMonthComplete, llMonthTask,
          llRecommendComplete, rlTaskComplete, rlToBookcase, rvTask, titleBar, tvHasReadUm,
          tvHasRecommendNum, tvRecommendNum, vpRecommended);
    }
    // Turns the numeric id into its full resource name for the message. If these resources do not
    // know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can ever hold an instance with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
