/*
 * Binds the activity_rvd_my_works_phone layout's root and eight child views to typed final fields.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. bind hands
 * the views to the private constructor only when all eight lookups succeed, so no public field is
 * ever null. The first lookup that fails instead throws a NullPointerException carrying that
 * view's resource name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Cannot be constructed directly; bind is the only path that creates an instance.
 */
public final class ActivityRvdMyWorksPhoneBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root view to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RecyclerView rvHistoryBook;

  @NonNull
  public final RecyclerView rvTodayBook;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores what bind found without checking it; bind's lookups are what keep every field non-null.
   */
  private ActivityRvdMyWorksPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlToday, @NonNull RecyclerView rvHistoryBook,
      @NonNull RecyclerView rvTodayBook, @NonNull NestedScrollView scrollContent,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llEmpty = llEmpty;
    this.rlHistory = rlHistory;
    this.rlToday = rlToday;
    this.rvHistoryBook = rvHistoryBook;
    this.rvTodayBook = rvTodayBook;
    this.scrollContent = scrollContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false; the returned root is not yet in any hierarchy.
   */
  @NonNull
  public static ActivityRvdMyWorksPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdMyWorksPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attach is always false here; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.activity_rvd_my_works_phone, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already-inflated view; rootView must be a RelativeLayout, because the return
   * casts it.
   */
  @NonNull
  public static ActivityRvdMyWorksPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Each null result breaks to the throw after this block; the constructor runs only if none of
    // the eight lookups fails.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_today;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_history_book;
      RecyclerView rvHistoryBook = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_today_book;
      RecyclerView rvTodayBook = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRvdMyWorksPhoneBinding((RelativeLayout) rootView, ivBg, llEmpty, rlHistory,
          rlToday, rvHistoryBook, rvTodayBook, scrollContent, titleBar);
    }
    // Names the first missing view only. For example, if every view up to rv_today_book is found
    // but scroll_content is not, id holds scroll_content's id and the message ends with
    // ":id/scroll_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
