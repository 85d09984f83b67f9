/*
 * Holds the nine required views of the activity_challenge_record_details layout: image views, a
 * title container, a TitleBar, a text view and a ViewPager2. Either inflate overload inflates the
 * layout detached and hands the root to bind. bind looks up each view by id in declaration order
 * and calls the private constructor only after all nine are found. A missing view stops the
 * lookups at once with a NullPointerException naming that id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityChallengeRecordDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg1;

  @NonNull
  public final ImageView ivAnalysis;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores the references; the null checks happen in bind, its only caller here.
   */
  private ActivityChallengeRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBg1, @NonNull ImageView ivAnalysis, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull ImageView ivStatus, @NonNull LinearLayout llTitle,
      @NonNull TitleBar titleBar, @NonNull TextView tvReport, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imvBg1 = imvBg1;
    this.ivAnalysis = ivAnalysis;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivStatus = ivStatus;
    this.llTitle = llTitle;
    this.titleBar = titleBar;
    this.tvReport = tvReport;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_challenge_record_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path after it. The
    // return inside the block is the only normal exit.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg1;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but another class throws ClassCastException here rather than yielding null.
      ImageView imvBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imvBg1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_analysis;
      ImageView ivAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysis == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      // This is the last lookup, so reaching the constructor means all nine views were found.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityChallengeRecordDetailsBinding((ConstraintLayout) rootView, imvBg1,
          ivAnalysis, ivLast, ivNext, ivStatus, llTitle, titleBar, tvReport, viewpager);
    }
    // id still holds the failed lookup's id. For example, if iv_next is absent, the three earlier
    // lookups succeeded, id is iv_next's, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
