/*
 * Binds the fragment_pkc_dub_work layout, which has a ConstraintLayout root holding two relative
 * layouts, two RecyclerViews and a NestedScrollView. inflate creates the tree from the resource
 * and passes its root to bind. bind checks five ids in field order and builds the binding only
 * when all five are present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * Instances are immutable: the five view fields and the root are set once, in the private
 * constructor.
 */
public final class FragmentPkcDubWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlEarlier;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RecyclerView rvEarlier;

  @NonNull
  public final RecyclerView rvToday;

  /**
   * A NestedScrollView from AndroidX, not the platform ScrollView, so the view with id scroll_view
   * in this layout must be of that type or a subclass.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentPkcDubWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlEarlier, @NonNull RelativeLayout rlToday,
      @NonNull RecyclerView rvEarlier, @NonNull RecyclerView rvToday,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.rlEarlier = rlEarlier;
    this.rlToday = rlToday;
    this.rvEarlier = rvEarlier;
    this.rvToday = rvToday;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkcDubWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkcDubWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the inflated root when attachToRoot is false, even if a parent is
    // given. A true value here would make bind receive the parent instead.
    View root = inflater.inflate(R.layout.fragment_pkc_dub_work, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkcDubWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found; for example, a missing rv_today leaves id at rv_today.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.rl_earlier;
      RelativeLayout rlEarlier = ViewBindings.findChildViewById(rootView, id);
      if (rlEarlier == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_today;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_earlier;
      RecyclerView rvEarlier = ViewBindings.findChildViewById(rootView, id);
      if (rvEarlier == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_today;
      RecyclerView rvToday = ViewBindings.findChildViewById(rootView, id);
      if (rvToday == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all five views are non-null. The cast requires the view passed to bind
      // to be a ConstraintLayout.
      return new FragmentPkcDubWorkBinding((ConstraintLayout) rootView, rlEarlier, rlToday,
          rvEarlier, rvToday, scrollView);
    }
    // Reports the missing id by its package:type/entry resource name; views checked after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
