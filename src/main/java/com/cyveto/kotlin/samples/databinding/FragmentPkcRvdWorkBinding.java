/*
 * Binds the fragment_pkc_rvd_work layout, which has a RelativeLayout root holding an empty-state
 * LinearLayout, two relative sections, two RecyclerViews and a NestedScrollView. The inflate
 * overloads inflate the resource and route its root through bind. bind checks six ids in the order
 * the fields are declared and returns a binding only when every view is found. A missing view ends
 * the lookups and raises a NullPointerException that names its id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class FragmentPkcRvdWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, it is non-null once the binding exists, since bind refuses to
   * build an instance while any lookup returns null.
   */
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

  /**
   * Private, with the parameters in the order bind passes them; bind is the only caller.
   */
  private FragmentPkcRvdWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlToday, @NonNull RecyclerView rvHistoryBook,
      @NonNull RecyclerView rvTodayBook, @NonNull NestedScrollView scrollContent) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlHistory = rlHistory;
    this.rlToday = rlToday;
    this.rvHistoryBook = rvHistoryBook;
    this.rvTodayBook = rvTodayBook;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkcRvdWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so callers must add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkcRvdWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the tree is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pkc_rvd_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkcRvdWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is written to id before it is searched for, so leaving the block by break keeps the
    // id that failed.
    missingId: {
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

      // Last of the six checks; a failure here means the five earlier views were all found.
      id = com.kidcastle.kidapp.plus.R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // Throws a ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all six children were found.
      return new FragmentPkcRvdWorkBinding((RelativeLayout) rootView, llEmpty, rlHistory, rlToday,
          rvHistoryBook, rvTodayBook, scrollContent);
    }
    // getResourceName produces the package:type/entry form of the missing id, for example the
    // entry ll_empty when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
