/*
 * Gives typed access to the views of the activity_lbr_home_phone layout. It uses the same fifteen
 * ids, field names and lookup order as ActivityLbrHomeBinding, and differs only in which layout
 * the inflate overloads load. Inflating builds the tree and hands its root to bind. bind collects
 * every child by id and either returns a complete instance or throws, naming the first id it could
 * not find. Callers can also bind a tree they inflated themselves. Once built, an instance's
 * fields never change.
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
 * Only bind can create instances, because the constructor is private. Through ViewBinding, generic
 * code can still obtain the root view.
 */
public final class ActivityLbrHomePhoneBinding implements ViewBinding {
  /**
   * Root of the phone layout. bind casts the given view to RelativeLayout, so any other root type
   * makes binding fail with ClassCastException.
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

  /**
   * Only bind calls this, and only after every view has passed its null check, so no field is ever
   * null.
   */
  private ActivityLbrHomePhoneBinding(@NonNull RelativeLayout rootView,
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
   * Returns the concrete RelativeLayout type, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false. The
   * root's XML layout params are therefore not resolved against any container.
   */
  @NonNull
  public static ActivityLbrHomePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbrHomePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself. parent, when
    // given, only supplies the layout params the root is built with.
    View root = inflater.inflate(R.layout.activity_lbr_home_phone, parent, false);
    // Adds the root to parent by hand. This branch calls addView on parent, so a null parent is
    // only valid when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the full id check on the new tree, so a phone layout missing a required view fails at
    // inflate time.
    return bind(root);
  }

  /**
   * Checks all fifteen required children in the order the fields are declared and gives up at the
   * first missing one.
   */
  @NonNull
  public static ActivityLbrHomePhoneBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its value survives a break and can be reported.
    int id;
    // Any break jumps past the return and lands on the error path. Example: if all views up to
    // rv_task are found but title_bar is not, id holds the title_bar id when control leaves the
    // block.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_month_progress;
      // findChildViewById returns null when no child of rootView has this id, and that null
      // triggers the break.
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

      // Runs only when every lookup succeeded. rootView must actually be a RelativeLayout for the
      // cast to succeed.
      return new ActivityLbrHomePhoneBinding((RelativeLayout) rootView, ivMonthProgress,
          ivRecommendProgress, ivTitle, llEmpty, llMonthComplete, llMonthTask,
          llRecommendComplete, rlTaskComplete, rlToBookcase, rvTask, titleBar, tvHasReadUm,
          tvHasRecommendNum, tvRecommendNum, vpRecommended);
    }
    // Looks up the readable resource name for the failed id. An id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException rather than reaching the throw
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the name of the missing view, so callers never receive a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
